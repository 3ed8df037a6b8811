/*
 * Fills one item_video_chat row from an Anchors entry. It shows the name, the online state, a flag
 * and the nationality, the about text, the age and a rounded avatar. Both images are loaded by
 * Glide.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.blongho.country_data.World
import com.bumptech.glide.Glide
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.app.utils.transform.RoundedCornersTransform
import com.dorrovio.lite.main.mvp.model.entity.Anchors
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import kotlinx.android.synthetic.main.item_video_chat.view.*

class VideoChatHolder: BaseViewHolder<Anchors> {

    // The layout is inflated into parent through BaseViewHolder.
    constructor(parent: ViewGroup) : super(parent, R.layout.item_video_chat)

    override fun bind(data: Anchors) {
        itemView.run {
            tv_name.text = data.nick_name
            // isOnline_status chooses both the start icon and the label, so the two cannot
            // disagree.
            tv_online.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (data.isOnline_status) R.drawable.icon_chat_online else R.drawable.icon_chat_offline, 0, 0, 0)
            tv_online.setText(if (data.isOnline_status) R.string.status_online else R.string.status_offline)
            // The flag image comes from whatever World returns for the nationality string.
            Glide.with(context)
                    .load(World.getFlagOf(data.nationality))
                    .into(iv_flag)
            tv_nation.text = data.nationality
            tv_info.text = data.about_me
            tv_age.text = data.age.toString()
            // Only gender 1 gets bg_chat_man; every other value, including 0, gets bg_chat_female.
            tv_age.setBackgroundResource(if (data.gender == 1) R.drawable.bg_chat_man else R.drawable.bg_chat_female)

            // The 5dp corner radius is converted to pixels, e.g. 10px at density 2.
            Glide.with(context)
                    .load(data.portrait)
                    .transform(RoundedCornersTransform(SizeUtils.dp2px(5f)))
                    .into(iv_avatar)

            mapOf(1 to 1)
                    .forEach { }
            data.about_me.isBlank()

        }
    }
}
