/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util): written from the app's callers. */
package com.blankj.utilcode.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtils {
    private AppUtils() {
    }

    private static PackageInfo info() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getAppVersionCode() {
        PackageInfo pi = info();
        return pi == null ? -1 : pi.versionCode;
    }

    public static String getAppVersionName() {
        PackageInfo pi = info();
        return pi == null || pi.versionName == null ? "" : pi.versionName;
    }

    /** True while at least one of the app's activities is started. */
    public static boolean isAppForeground() {
        Utils.getApp();
        return Utils.sStartedCount > 0;
    }
}
