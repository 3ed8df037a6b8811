/*
 * Binds an official notice row with the notice body, its formatted time and the bundled app logo
 * as a circular avatar, so every row shows the same image.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.app.utils.formatMessageTime
import com.dorrovio.lite.main.mvp.model.entity.OfficialEntity
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder

class OfficialHolder(p: ViewGroup) : BaseViewHolder<OfficialEntity>(
    p,
    R.layout.item_official
) {
    override fun bind(data: OfficialEntity) {
        val view = itemView
        Glide.with(view.context).load(R.mipmap.logo).circleCrop().into(view.findViewById<ImageView>(R.id.img_chat_item_text_receive_head))
        val content = view.findViewById<TextView>(R.id.txt_chat_item_text_receive_content)
        content.text = data.body
        // time is multiplied by 1000 before formatting, so a value of 5 reaches formatMessageTime
        // as 5000.
        view.findViewById<TextView>(R.id.txt_chat_item_time).text = formatMessageTime(data.time * 1000)
    }
}
