/*
 * Predicate for chat list items that keeps only text message entities, rejecting time items and
 * any other TextChatType.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

class TextMessageFilter implements Function1<TextChatType, Boolean> {
    final TextChatActivity activity;

    TextMessageFilter(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke(TextChatType data) {
        return data instanceof TextMessageEntity;
    }
}
