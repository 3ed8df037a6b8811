/*
 * Binds an outgoing voice message row in the same way as the receive holder, but it takes the
 * avatar and VIP badge from the SPStaticUtils keys user_portrait and user_is_vip instead of a
 * listener. The message status drives three views: 1 shows the sending progress bar, 2 shows the
 * resend icon and 3 plays the voice animation, so a single status turns on at most one of these
 * cues. Clicks on the bubble and on the resend icon are throttled to one per second before they
 * reach their consumers.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.app.greendao.TextMessageEntity
import com.dorrovio.lite.main.mvp.model.entity.TextChatType
import com.dorrovio.lite.main.mvp.ui.listener.TextChatListener
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import java.util.concurrent.TimeUnit

class ChatVoiceSendHolder(p: ViewGroup, val listener: TextChatListener) :
    BaseViewHolder<TextChatType>(p, R.layout.item_chat_voice_send){
    override fun bind(data: TextChatType) {
        // Non-TextMessageEntity items leave the row untouched, including the progress and resend
        // visibility from an earlier binding.
        if(data !is TextMessageEntity)
            return

        val view = itemView
        // The loaded File goes to FileResourceAltTarget, not to the target the receive side uses.
        Glide.with(view)
            .asFile()
            .load(data.messageInfo)
            .into(FileResourceAltTarget())

        val headImg = view.findViewById<ImageView>(R.id.img_chat_item_voice_send_head)
        Glide.with(view.context).load(SPStaticUtils.getString("user_portrait"))
            .placeholder(R.drawable.head_default)
            .circleCrop()
            .into(headImg)

        //发送中显示进度
        view.findViewById<ProgressBar>(R.id.pgb_chat_item_voice_send_text).visibility=
            if (data.status == 1){
                View.VISIBLE
            } else{
                View.GONE
            }

        val content = view.findViewById<TextView>(R.id.txt_chat_item_voice_send_content)
        content.clicks()
            .throttleFirst(1L,TimeUnit.SECONDS)
            .subscribe(
                ChatVoiceSendContentClickConsumer(
                    itemView,
                    this,
                    data
                )
            )

        //发送失败显示重发
        val imgRetry = view.findViewById<ImageView>(R.id.img_chat_item_voice_send_text_resend)
        // The resend icon is visible only for status 2, but the click subscription below is made
        // for every status.
        imgRetry.visibility =
            if (data.status == 2) {
                View.VISIBLE
            } else View.GONE
        imgRetry.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe(
                ChatVoiceSendIconClickConsumer(
                    imgRetry,
                    this,
                    data
                )
            )

        view.findViewById<ImageView>(R.id.iv_vip).visibility = if (SPStaticUtils.getBoolean("user_is_vip")) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.txt_chat_item_voice_send_time).let {
            // Uses the same duration format as received messages, so a during of 12 shows 12″.
            it.text = "${data.during}″"
        }

        (view.findViewById<ImageView>(R.id.img_chat_item_voice_send_playanim)).let {
            it.setImageResource(R.drawable.ic_voice_send_anim)
            val animationDrawable = it.drawable

            if (animationDrawable != null) {
                val drawable = animationDrawable as AnimationDrawable
                // Status 3 starts the animation, and every other status stops it, so a recycled
                // row does not keep playing.
                if (data.status == 3) {
                    //正在播放动画
                    drawable.start()
                } else {
                    drawable.stop()
                }
            }
        }

    }


}
