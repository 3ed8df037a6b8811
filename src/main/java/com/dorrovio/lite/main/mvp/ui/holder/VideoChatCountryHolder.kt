/*
 * Binds a country entry in a selection list, showing its name and copying the entity's is_select
 * flag onto the TextView.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.ViewGroup
import android.widget.TextView
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.mvp.model.entity.VideoChatCountryEntity
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder

class VideoChatCountryHolder(p: ViewGroup) : BaseViewHolder<VideoChatCountryEntity>(p, R.layout.item_video_chat_country) {
    override fun bind(data: VideoChatCountryEntity) {
        val view = itemView
        view.findViewById<TextView>(R.id.txt_country_item_name).apply {
            text = data.country

            // Setting isSelected puts the view in the selected state, which state-list drawables
            // or colors can react to.
            isSelected = data.is_select
        }
    }
}
