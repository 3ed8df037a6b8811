/*
 * Draws a received image message: the peer's portrait, the image with 5 dp rounded corners, and a
 * VIP badge chosen by the listener. Taps on the portrait and on the image each become an RxBinding
 * click stream that keeps only the first tap in each one-second window. Each tap is passed to a
 * consumer together with the view, this holder and the message. Only TextMessageEntity data is
 * bound.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.app.greendao.TextMessageEntity
import com.dorrovio.lite.main.app.utils.transform.RoundedCornersTransform
import com.dorrovio.lite.main.mvp.model.entity.TextChatType
import com.dorrovio.lite.main.mvp.ui.listener.TextChatListener
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit

class ChatImageReceiveHolder(p: ViewGroup, val listener: TextChatListener) : BaseViewHolder<TextChatType>(p, R.layout.item_chart_image_receive) {

    override fun bind(data: TextChatType) {


        if (data is TextMessageEntity) {
            itemView.apply {

                val head = findViewById<ImageView>(R.id.img_chat_item_img_receive_head)

                Glide.with(head.context)
                        .load(listener.head())
                        .placeholder(R.drawable.holder_man)
                        .circleCrop()
                        .into(head)



                //头像点击
                head.clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(ChatImageReceiveClickConsumer(head, this@ChatImageReceiveHolder, data))


                val imageView = findViewById<ImageView>(R.id.img_chat_item_img_receive_content)

                // Here messageInfo holds the image source and is handed straight to Glide.
                // SizeUtils.dp2px converts 5 dp to pixels for the screen density, for example 15
                // px at density 3.
                Glide.with(imageView.context)
                        .load(data.messageInfo)
                        .transform(RoundedCornersTransform(SizeUtils.dp2px(5f)))
                        .into(imageView)

                //图片点击
                imageView.clicks().throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(ChatImageReceiveTypeClickConsumer(imageView, this@ChatImageReceiveHolder, data))

                //设置vip头像框
                findViewById<ImageView>(R.id.iv_vip).visibility = if(listener.is_vip()) View.VISIBLE else View.GONE

            }
        }
    }
}
