/*
 * Binds a sent image message, reading the user's own portrait and VIP flag from SPStaticUtils. The
 * numeric status decides three things at once: where the image is loaded from, whether the
 * progress bar shows and whether the resend button shows. The image and the resend button each
 * feed throttled clicks to their own consumer, along with the view, this holder and the message.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.app.greendao.TextMessageEntity
import com.dorrovio.lite.main.app.utils.transform.RoundedCornersTransform
import com.dorrovio.lite.main.mvp.model.entity.TextChatType
import com.dorrovio.lite.main.mvp.ui.listener.TextChatListener
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import com.jakewharton.rxbinding2.view.clicks
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Sent image message; the row also shows send progress and a resend button that follow status.
 */
class ChatImageSendHolder(p: ViewGroup, val listener: TextChatListener) : BaseViewHolder<TextChatType>(p, R.layout.item_chart_image_send) {

    override fun bind(data: TextChatType) {


        if (data is TextMessageEntity) {
            itemView.apply {

                Glide.with(context)
                        .load(SPStaticUtils.getString("user_portrait"))
                        .placeholder(R.drawable.holder_man)
                        .circleCrop()
                        .into(findViewById<ImageView>(R.id.img_chat_item_img_send_head) as ImageView)

                // Only status 0 loads the source held in messageInfo. Any other status, including
                // values outside 0 to 2, loads the file at localPath, so an image that is still
                // sending or has failed is shown from disk.
                val imageView = findViewById<ImageView>(R.id.img_chat_item_img_send_content)

                //发送状态: 0 已发送, 1 发送中, 2 发送失败
                Glide.with(imageView.context)
                        .load(if(data.status == 0) data.messageInfo else File(data.localPath))
                        .transform(RoundedCornersTransform(SizeUtils.dp2px(5f)))
                        .into(imageView)


                //图片点击
                imageView.clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(ChatImageSendClickConsumer(imageView, this@ChatImageSendHolder, data))


                //设置vip头像框
                findViewById<ImageView>(R.id.iv_vip).visibility = if(SPStaticUtils.getBoolean("user_is_vip")) View.VISIBLE else View.GONE

                //设置显示加载或者重试
                findViewById<ProgressBar>(R.id.pgb_chat_item_img_send_text).visibility = if(data.status == 1) View.VISIBLE else View.GONE
                // The resend button is visible only at status 2, but its click stream is
                // subscribed on every bind whatever the status is.
                findViewById<ImageView>(R.id.img_chat_item_img_send_text_resend).apply {

                    //重新发送
                    visibility = if(data.status == 2) View.VISIBLE else View.GONE
                    clicks().throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(ChatImageSendTypeClickConsumer(this, this@ChatImageSendHolder, data))
                }

            }
        }
    }
}
