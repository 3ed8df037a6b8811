/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util): written from the app's callers. */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Short toasts on the main thread; null or empty text shows nothing. */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        if (text == null || text.length() == 0) return;
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        showShort(Utils.getApp().getResources().getText(resId));
    }

    private static void show(final CharSequence text, final int duration) {
        Runnable r = () -> Toast.makeText(Utils.getApp(), text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else MAIN.post(r);
    }
}
