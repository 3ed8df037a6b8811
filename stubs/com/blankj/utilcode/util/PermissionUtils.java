/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util): written from the app's callers. */
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * permission(...).callback(...).request(): onGranted when every permission is granted per
 * ContextCompat.checkSelfPermission, otherwise onDenied (no request screen is shown).
 */
public final class PermissionUtils {
    private final List<String> mPermissions;
    private SimpleCallback mSimpleCallback;
    private FullCallback mFullCallback;

    private PermissionUtils(String... permissions) {
        mPermissions = new ArrayList<>(Arrays.asList(permissions));
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public static boolean isGranted(String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public PermissionUtils callback(SimpleCallback callback) {
        mSimpleCallback = callback;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        mFullCallback = callback;
        return this;
    }

    public void request() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : mPermissions) {
            (isGranted(p) ? granted : denied).add(p);
        }
        if (denied.isEmpty()) {
            if (mSimpleCallback != null) mSimpleCallback.onGranted();
            if (mFullCallback != null) mFullCallback.onGranted(granted);
        } else {
            if (mSimpleCallback != null) mSimpleCallback.onDenied();
            // The first list is always empty in this stub, while the library lists there the
            // permissions the user has denied permanently; here every refused permission goes into
            // the second list.
            if (mFullCallback != null) mFullCallback.onDenied(new ArrayList<String>(), denied);
        }
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }
}
