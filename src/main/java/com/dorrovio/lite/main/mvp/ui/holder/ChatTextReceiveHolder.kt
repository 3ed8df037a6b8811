/*
 * Draws a received text message. The peer's portrait and VIP badge come from the listener, and the
 * message text goes into the bubble as it is. Taps on the portrait become an RxBinding stream that
 * keeps the first tap per second and hands it to a consumer with the view, this holder and the
 * message. Rows whose data is not a TextMessageEntity are left untouched.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.app.greendao.TextMessageEntity
import com.dorrovio.lite.main.mvp.model.entity.TextChatType
import com.dorrovio.lite.main.mvp.ui.listener.TextChatListener
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit

class ChatTextReceiveHolder(p: ViewGroup, val listener: TextChatListener) : BaseViewHolder<TextChatType>(p, R.layout.item_chart_text_receive) {

    override fun bind(data: TextChatType) {
        if (data is TextMessageEntity) {
            itemView.apply {

                val head = findViewById<ImageView>(R.id.img_chat_item_text_receive_head)
                Glide.with(head.context)
                        .load(listener.head())
                        .placeholder(R.drawable.holder_man)
                        .circleCrop()
                        .into(head)

                //头像点击
                head.clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(ChatTextReceiveClickConsumer(head, this@ChatTextReceiveHolder, data))


                // messageInfo is set as plain text, with no formatting or link handling applied
                // here.
                findViewById<TextView>(R.id.txt_chat_item_text_receive_content).text = data.messageInfo

                //设置vip头像框
                findViewById<ImageView>(R.id.iv_vip).visibility = if(listener.is_vip()) View.VISIBLE else View.GONE
            }
        }
    }
}
