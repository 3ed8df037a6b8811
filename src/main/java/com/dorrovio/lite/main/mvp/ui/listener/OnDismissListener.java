/*
 * Single-method callback, onDismis, run to report a dismissal.
 */
package com.dorrovio.lite.main.mvp.ui.listener;

public interface OnDismissListener {
    void onDismis();
}
