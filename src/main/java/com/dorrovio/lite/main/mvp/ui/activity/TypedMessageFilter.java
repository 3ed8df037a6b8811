/*
 * Predicate that accepts a chat item only when it is a text message entity whose message type and
 * status both equal 3. The instanceof test runs first, so neither cast can fail.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

class TypedMessageFilter implements Function1<TextChatType, Boolean> {
    final TextChatActivity activity;

    TypedMessageFilter(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke(TextChatType data) {
        return data instanceof TextMessageEntity && ((TextMessageEntity) data).getMessageType() == 3 && ((TextMessageEntity) data).getStatus() == 3;
    }
}
