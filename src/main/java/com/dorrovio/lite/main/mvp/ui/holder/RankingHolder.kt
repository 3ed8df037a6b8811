/*
 * Binds a ranking list row with the name, rank number, gift value and avatar, and marks VIP
 * entries with a colored name and a badge.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.mvp.model.entity.Charming
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder

class RankingHolder(p: ViewGroup) : BaseViewHolder<Charming>(p, R.layout.layout_ranking_item) {
    override fun bind(data: Charming) {
        val view = itemView
        view.findViewById<TextView>(R.id.tv_rank_item_name).text = data.nick_name
        // The rank shown is the adapter position plus 4, so position 0 displays 4 and position 2
        // displays 6.
        view.findViewById<TextView>(R.id.tv_rank_position).text = (position + 4).toString()
        view.findViewById<TextView>(R.id.tv_rank_item_gift).text = data.value_str.toString()
        val context = view.context
        Glide.with(context).load(data.portrait).placeholder(R.drawable.head_default)
            .circleCrop()
            .into(view.findViewById<ImageView>(R.id.iv_rank_item_header))

        view.findViewById<TextView>(R.id.tv_rank_item_name).setTextColor(context.resources.getColor(if (data.vip) R.color.vip_color else R.color.text_color_black))
        // Non-VIP rows use INVISIBLE, so the badge keeps its space in the layout instead of
        // collapsing.
        view.findViewById<ImageView>(R.id.iv_vip).visibility = if (data.vip) View.VISIBLE else View.INVISIBLE
    }
}
