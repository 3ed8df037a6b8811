/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util): written from the app's callers. */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    private static InputMethodManager imm() {
        return (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = imm();
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = imm();
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The soft input counts as visible when it hides more than 200 px of the content frame. */
    public static boolean isSoftInputVisible(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null) return false;
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        View root = content.getRootView();
        return root.getHeight() - r.bottom > 200;
    }
}
