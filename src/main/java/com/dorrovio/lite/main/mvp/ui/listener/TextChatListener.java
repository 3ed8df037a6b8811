/*
 * Callbacks that return a head string and a VIP flag, plus a click on a TextChatType item.
 */
package com.dorrovio.lite.main.mvp.ui.listener;

import android.view.View;

import com.dorrovio.lite.main.mvp.model.entity.TextChatType;

public interface TextChatListener {
  String head();

  boolean is_vip();

  void innerClick(int position, TextChatType obj, View view);
}
