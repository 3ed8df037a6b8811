/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util): written from the app's callers. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.os.Vibrator;

public final class VibrateUtils {
    private VibrateUtils() {
    }

    private static Vibrator vibrator() {
        return (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static void vibrate(long milliseconds) {
        Vibrator v = vibrator();
        if (v != null) v.vibrate(milliseconds);
    }

    public static void vibrate(long[] pattern, int repeat) {
        Vibrator v = vibrator();
        if (v != null) v.vibrate(pattern, repeat);
    }

    public static void cancel() {
        Vibrator v = vibrator();
        if (v != null) v.cancel();
    }
}
