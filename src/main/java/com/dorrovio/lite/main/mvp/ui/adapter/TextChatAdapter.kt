/*
 * Renders a chat thread of TextChatType items with ten row kinds. getViewType maps each position
 * to a code from 1 to 10, and OnCreateViewHolder maps that code to a holder, so the two tables
 * must change together. Message rows get the shared TextChatListener passed to their holder, while
 * time rows and loading rows are created without it.
 */
package com.dorrovio.lite.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.dorrovio.lite.main.app.greendao.TextMessageEntity
import com.dorrovio.lite.main.mvp.model.entity.ChatLoadingEntity
import com.dorrovio.lite.main.mvp.model.entity.ChatTiemEntity
import com.dorrovio.lite.main.mvp.model.entity.TextChatType
import com.dorrovio.lite.main.mvp.ui.holder.ChatGiftReceiveHolder
import com.dorrovio.lite.main.mvp.ui.holder.ChatGiftSendHolder
import com.dorrovio.lite.main.mvp.ui.holder.ChatImageReceiveHolder
import com.dorrovio.lite.main.mvp.ui.holder.ChatImageSendHolder
import com.dorrovio.lite.main.mvp.ui.holder.ChatLoadingHolder
import com.dorrovio.lite.main.mvp.ui.holder.ChatTextReceiveHolder
import com.dorrovio.lite.main.mvp.ui.holder.ChatTextSendHolder
import com.dorrovio.lite.main.mvp.ui.holder.ChatTiemHolder
import com.dorrovio.lite.main.mvp.ui.holder.ChatVoiceReceiveHolder
import com.dorrovio.lite.main.mvp.ui.holder.ChatVoiceSendHolder
import com.dorrovio.lite.main.mvp.ui.listener.TextChatListener
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * ================================================
 * 普通对话
 * ================================================
 */

class TextChatAdapter(context: Context, private val listener: TextChatListener) : RecyclerArrayAdapter<TextChatType>(context) {
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Codes 1 to 8 come in send and receive pairs for text, image, gift and voice, and any
        // code outside 1 to 10 throws IllegalArgumentException.
        return when (viewType) {
            1 -> ChatTextSendHolder(parent, listener)
            2 -> ChatTextReceiveHolder(parent, listener)
            3 -> ChatImageSendHolder(parent, listener)
            4 -> ChatImageReceiveHolder(parent, listener)
            5 -> ChatGiftSendHolder(parent, listener)
            6 -> ChatGiftReceiveHolder(parent, listener)
            7 -> ChatVoiceSendHolder(parent, listener)
            8 -> ChatVoiceReceiveHolder(parent, listener)
            9 -> ChatTiemHolder(parent)
            10-> ChatLoadingHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }

    // Message type 0..3 is text, image, gift, voice; a positive send flag selects the sent-side layout
    override fun getViewType(position: Int): Int {
        val value = getItem(position)
        return if (value is TextMessageEntity) {
            // Example: a TextMessageEntity with message type 2 and self 0 maps to 6, a
            // ChatGiftReceiveHolder; with self 1 it maps to 5, a ChatGiftSendHolder.
            when (value.getMessageType()) {
                // self is compared with > 0, so zero or any negative value counts as received.
                0 -> if (value.getSelf() > 0) 1 else 2
                1 -> if (value.getSelf() > 0) 3 else 4
                2 -> if (value.getSelf() > 0) 5 else 6
                3 -> if (value.getSelf() > 0) 7 else 8
                else -> 0
            }
        } else {
            // Non-message items are told apart by class: a ChatTiemEntity gives 9 and a
            // ChatLoadingEntity gives 10.
            if (value is ChatTiemEntity) {
                9
            } else if (value is ChatLoadingEntity) {
                10
            } else {
                0
            }
        }
    }
}
