/*
 * Kotlin predicate that is true only for a TextMessageEntity whose time equals the stored value
 * exactly; any other chat item type, or null, gives false.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.mvp.model.entity.TextChatType;

import kotlin.jvm.functions.Function1;

class TextMessageTimeFilter implements Function1<TextChatType, Boolean> {
    final TextChatActivity activity;
    final long time;

    TextMessageTimeFilter(TextChatActivity activity, long time) {

        this.activity = activity;
        this.time = time;
    }

    @Override
    public Boolean invoke(TextChatType type) {
        return type instanceof TextMessageEntity && (((TextMessageEntity) type).getTime() == time);
    }
}
