/*
 * Callback for a click inside a list item, receiving position, item and view.
 */
package com.dorrovio.lite.main.mvp.ui.listener;

import android.view.View;

public interface InnerItemOnclickListener<T> {
  void innerClick(int position, T obj, View view);

}
