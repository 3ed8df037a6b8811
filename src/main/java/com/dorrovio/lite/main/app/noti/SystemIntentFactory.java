package com.dorrovio.lite.main.app.noti;

import android.content.Context;
import android.content.Intent;

import com.dorrovio.lite.main.mvp.ui.activity.OfficialActivity;

/**
 * Intent of a system notice notification (type 9999): the official notices screen.
 */
public class SystemIntentFactory implements IntentAPI {
    private final Context context;

    public SystemIntentFactory(Context context) {
        this.context = context;
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent(context, OfficialActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
