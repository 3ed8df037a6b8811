/*
 * Predicate over chat list items that accepts only text message entities; every other TextChatType
 * item, time items included, is rejected.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

class TextMessageSendDividerFilter implements Function1<TextChatType, Boolean> {
    final TextChatActivity activity;

    TextMessageSendDividerFilter(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke(TextChatType data) {
        return data instanceof TextMessageEntity;
    }
}
