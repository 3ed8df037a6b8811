/*
 * Kotlin predicate over chat items that returns true only for TextMessageEntity instances, so
 * filtering TextChatType items keeps just the text messages.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

class TextMessageTypeFilter implements Function1<TextChatType, Boolean> {
  final TextChatActivity activity;

  TextMessageTypeFilter(TextChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public Boolean invoke(TextChatType item) {
    // A null item fails instanceof and is rejected.
    return item instanceof TextMessageEntity;
  }
}
