package com.dorrovio.lite.main.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts; a null context falls back to the application, an empty text shows nothing.
 */
public class MessageUtils {

    public static void showMessage(Context context, String message) {
        if (TextUtils.isEmpty(message)) return;
        Context ctx = context != null ? context : Utils.getApp();
        // The application context keeps the toast from holding a finishing activity; the call must
        // come from a thread with a Looper, normally the main one.
        if (ctx != null) Toast.makeText(ctx.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String message) {
        showMessage(context, message);
    }

    public static void showToast(Context context, String message) {
        showMessage(context, message);
    }
}
