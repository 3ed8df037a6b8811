/*
 * Draws a text message sent by the current user, reading the portrait and VIP flag from
 * SPStaticUtils under "user_portrait" and "user_is_vip". The message status drives the trailing
 * controls. The progress bar shows only at status 1 and the resend button only at status 2, so at
 * any other status both are hidden. Resend taps are throttled to one per second and handed to a
 * consumer with the button, this holder and the message.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.app.greendao.TextMessageEntity
import com.dorrovio.lite.main.mvp.model.entity.TextChatType
import com.dorrovio.lite.main.mvp.ui.listener.TextChatListener
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit

class ChatTextSendHolder(p: ViewGroup, val listener: TextChatListener) : BaseViewHolder<TextChatType>(p, R.layout.item_chart_text_send) {

    override fun bind(data: TextChatType) {
        if (data is TextMessageEntity) {
            itemView.apply {
                Glide.with(context)
                        .load(SPStaticUtils.getString("user_portrait"))
                        .placeholder(R.drawable.holder_man)
                        .circleCrop()
                        .into(findViewById<ImageView>(R.id.img_chat_item_text_send_head) as ImageView)

                findViewById<TextView>(R.id.txt_chat_item_text_send_content).text = data.messageInfo

                //设置显示加载或者重试 (发送状态: 1 发送中, 2 发送失败)
                findViewById<ProgressBar>(R.id.pgb_chat_item_text_send_text).visibility = if(data.status == 1) View.VISIBLE else View.GONE
                // Visibility is set on every bind, both when shown and when hidden, because rows
                // are reused. A row that showed a failed message may now hold a sent one.
                findViewById<ImageView>(R.id.img_chat_item_text_send_text_resend).apply {

                    //重新发送
                    visibility = if(data.status == 2) View.VISIBLE else View.GONE
                    clicks().throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(ChatTextSendClickConsumer(this, this@ChatTextSendHolder, data))
                }

                //设置vip头像框
                findViewById<ImageView>(R.id.iv_vip).visibility = if(SPStaticUtils.getBoolean("user_is_vip")) View.VISIBLE else View.GONE
            }
        }
    }
}
