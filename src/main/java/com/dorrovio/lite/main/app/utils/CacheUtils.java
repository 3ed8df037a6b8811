package com.dorrovio.lite.main.app.utils;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.dorrovio.lite.main.mvp.ui.activity.LoginActivity;

/**
 * Ends the user's session: forgets the stored token, id and profile (the default preferences
 * file), closes the screens and opens Login.
 */
public class CacheUtils {

    public static void clear() {
        // Cleared first, so no screen left running can still read the old token.
        SPStaticUtils.clear();
        ActivityUtils.finishAllActivities();
        // The application context needs NEW_TASK; CLEAR_TASK starts Login in an empty task.
        Utils.getApp().startActivity(new Intent(Utils.getApp(), LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
