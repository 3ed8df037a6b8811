/*
 * Binds a received voice message row: it ignores anything that is not a TextMessageEntity, loads
 * the message file and the peer's avatar through Glide, and sends throttled clicks on the avatar
 * and the bubble to their consumers. It also fills in the VIP badge, the duration and the playback
 * animation. Avatar and VIP state come from the TextChatListener passed in rather than from the
 * message, and status 3 is the only value that runs the voice animation.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.bumptech.glide.Glide
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.app.greendao.TextMessageEntity
import com.dorrovio.lite.main.mvp.model.entity.TextChatType
import com.dorrovio.lite.main.mvp.ui.listener.TextChatListener
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import java.util.concurrent.TimeUnit

class ChatVoiceReceiveHolder(p: ViewGroup,val listener: TextChatListener) :
    BaseViewHolder<TextChatType>(p, R.layout.item_chat_voice_receive){
    override fun bind(data: TextChatType) {

        // Any other TextChatType returns early, so a recycled row keeps whatever the previous
        // binding put on screen.
        if(data !is TextMessageEntity)
            return

        val view  = itemView
        // messageInfo is loaded as a File and handed to FileResourceTarget; nothing else in this
        // method waits on that load.
        Glide.with(view)
            .asFile()
            .load(data.messageInfo)
            .into(FileResourceTarget())

        //头像设置
        val headImg = view.findViewById<ImageView>(R.id.img_chat_item_voice_receive_head)
        Glide.with(headImg.context)
            .load(listener.head())
            .placeholder(R.drawable.head_default)
            .circleCrop()
            .into(headImg.findViewById<ImageView>(R.id.img_chat_item_voice_receive_head))
        // throttleFirst lets only the first click in each one-second window reach the consumer, so
        // a double tap fires once.
        headImg.clicks()
            .throttleFirst(1L,TimeUnit.SECONDS)
            .subscribe(ChatVoiceReceiveIconClickConsumer(headImg,this,data))

        val content = view.findViewById<TextView>(R.id.txt_chat_item_voice_receive_content)
        content.clicks()
            .throttleFirst(1L,TimeUnit.SECONDS)
            .subscribe(
                ChatVoiceReceiveContentClickConsumer(
                    view,
                    this,
                    data
                )
            )


        view.findViewById<ImageView>(R.id.iv_vip).visibility = if (listener.is_vip()) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.txt_chat_item_voice_receive_time).let {
            // The duration is shown with a trailing ″ sign, so a during of 7 displays as 7″.
            it.text = "${data.during}″"
        }

        //语音动画
        (view.findViewById<ImageView>(R.id.img_chat_item_voice_receive_playanim)).let {
            it.setImageResource(R.drawable.ic_voice_receive_anim)
            val animationDrawable = it.drawable
            if (animationDrawable != null) {
                val drawable = animationDrawable as AnimationDrawable
                // The else branch matters for recycled rows: a holder that last showed a playing
                // message stops animating once its new data has any status other than 3.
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
