/*
 * Draws a gift message sent by the current user. Unlike the received variant, the portrait and the
 * VIP badge come from the SPStaticUtils keys "user_portrait" and "user_is_vip" rather than from
 * the listener. Only TextMessageEntity data is bound.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.SPStaticUtils
import com.bumptech.glide.Glide
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.app.manager.GiftCache
import com.dorrovio.lite.main.app.greendao.TextMessageEntity
import com.dorrovio.lite.main.mvp.model.entity.TextChatType
import com.dorrovio.lite.main.mvp.ui.listener.TextChatListener
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder

class ChatGiftSendHolder(p: ViewGroup, val listener: TextChatListener) : BaseViewHolder<TextChatType>(p, R.layout.item_chart_gift_send) {

    override fun bind(data: TextChatType) {
        if (data is TextMessageEntity) {
            // The gift icon uses the same lookup as on the received side. The message text is
            // parsed as an Int id, with 0 used when it is not numeric, and an empty string is
            // loaded when GiftCache finds nothing.
            itemView.apply {

                Glide.with(context)
                        .load(SPStaticUtils.getString("user_portrait"))
                        .placeholder(R.drawable.holder_man)
                        .circleCrop()
                        .into(findViewById<ImageView>(R.id.img_chat_item_gift_send_head) as ImageView)

                //加载礼物图片
                Glide.with(context)
                        .load(GiftCache.getInstance().findGiftById(data.messageInfo.toIntOrNull()?:0)?.thumb_src?:"")
                        .into(findViewById<ImageView>(R.id.img_chat_item_gift_send_icon) as ImageView)

                //设置是否显示vip
                findViewById<ImageView>(R.id.iv_vip).visibility = if(SPStaticUtils.getBoolean("user_is_vip")) View.VISIBLE else View.GONE


            }
        }
    }
}
