/*
 * Handles a tap on a row of the messages list. A custom entry opens the official screen, and a
 * regular message is marked read, redrawn and opened in text chat.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;

import com.dorrovio.lite.main.mvp.model.entity.Entity;
import com.dorrovio.lite.main.mvp.model.entity.MessageCustomEntity;
import com.dorrovio.lite.main.mvp.model.entity.MessageEntity;
import com.dorrovio.lite.main.mvp.ui.activity.OfficialActivity;
import com.dorrovio.lite.main.mvp.ui.activity.TextChatActivity;
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

class MessageItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {
    final MessagesFragment fragment;

    MessageItemClickListener(MessagesFragment f) {
        fragment = f;
    }

    @Override
    public void onItemClick(int position) {
        // Negative positions are dropped before getItem is called.
        if (position < 0) {
            return;
        }
        Entity it = fragment.messageAdapter.getItem(position);
        if (it instanceof MessageCustomEntity) {
            Context context = fragment.getContext();
            Intent intent = new Intent(context, OfficialActivity.class);
            fragment.startActivity(intent);
        } else if (it instanceof MessageEntity) {
            MessageEntity messageEntity = (MessageEntity) it;
            // A value of 1 marks the message read, and notifying the row redraws it before the
            // chat opens; rows of any other type do nothing.
            messageEntity.setReaded(1);
            fragment.messageAdapter.notifyItemChanged(position);
            fragment.startActivity(TextChatActivity.createIntent(fragment.getContext(), messageEntity.getId(), messageEntity.getNick_name(), messageEntity.getPortrait(), messageEntity.isIs_vip(), messageEntity.getOnline()));
        }
    }
}
