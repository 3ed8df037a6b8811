package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

/**
 * Keeps only chat items that are TextMessageEntity instances, excluding every other TextChatType.
 */
class TextMessageTypeFilter2 implements Function1<TextChatType, Boolean> {
    final TextChatActivity activity;

    TextMessageTypeFilter2(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean invoke(TextChatType data) {
        return data instanceof TextMessageEntity;
    }
}
