/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util): written from the app's callers. */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The most recently created/started/resumed live activity, or null. */
    public static Activity getTopActivity() {
        Utils.getApp();
        synchronized (Utils.ACTIVITIES) {
            for (int i = Utils.ACTIVITIES.size() - 1; i >= 0; i--) {
                Activity a = Utils.ACTIVITIES.get(i);
                if (!a.isFinishing() && !a.isDestroyed()) return a;
            }
        }
        return null;
    }

    public static void startActivity(Class<? extends Activity> clz) {
        Activity top = getTopActivity();
        Context ctx = top != null ? top : Utils.getApp();
        startActivity(new Intent(ctx, clz));
    }

    public static void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
        }
    }

    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity a : snapshot()) {
            if (a.getClass().equals(clz)) a.finish();
        }
    }

    public static void finishAllActivities() {
        for (Activity a : snapshot()) a.finish();
    }

    private static List<Activity> snapshot() {
        Utils.getApp();
        synchronized (Utils.ACTIVITIES) {
            return new ArrayList<>(Utils.ACTIVITIES);
        }
    }
}
