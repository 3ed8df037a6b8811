/*
 * Builds the chat display list from the message list, one call per index. Each message is copied
 * into the item list, and time items are placed before the first message and between neighbours
 * that are far apart in time.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.mvp.model.entity.ChatTiemEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

class ChatTimeInserter implements Function2<Integer, TextMessageEntity, Unit> {
    final TextChatActivity activity;
    final List messages;
    final List chatItems;

    ChatTimeInserter(TextChatActivity activity, List list, List list2) {
        this.activity = activity;
        this.messages = list;
        this.chatItems = list2;
    }

    @Override
    public Unit invoke(Integer index, TextMessageEntity data) {
        // A leading time item is added only when the message count is not a multiple of 50, so 50
        // or 100 messages get none.
        if (index == 0) {
            if (this.messages.size() % 50 != 0) {
                chatItems.add(new ChatTiemEntity(data.getTime()));
            }

        }
        chatItems.add(data);
        // 180000 ms is three minutes. Times 0 and 200000 differ by 200000, so a time item carrying
        // the next message's time follows. The last index has no neighbour and is skipped.
        if (index != this.messages.size() - 1 && Math.abs(data.getTime() - ((TextMessageEntity) this.messages.get(index + 1)).getTime()) >= 180000) {
            chatItems.add(new ChatTiemEntity(((TextMessageEntity) this.messages.get(index + 1)).getTime()));
        }
        return null;
    }
}
