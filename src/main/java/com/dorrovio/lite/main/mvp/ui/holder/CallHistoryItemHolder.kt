/*
 * Fills one call-history row from a CallHistoryEntity. The time and duration strings are copied as
 * given. The portrait is loaded by Glide as a circle, with a placeholder shown while it loads. The
 * divider is hidden only for the row at position 0.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.mvp.model.entity.CallHistoryEntity
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder

class CallHistoryItemHolder(p: ViewGroup) : BaseViewHolder<CallHistoryEntity>(p, R.layout.item_call_history_list_content) {

    override fun bind(data: CallHistoryEntity) {

        itemView.findViewById<ImageView>(R.id.iv_vip).visibility = if (data.isVip) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.tv_call_history_name).apply {
            text = data.nick_name
            // The same isVip flag that shows or hides the badge also picks the name colour, so a
            // VIP row always gets the theme colour and the badge together.
            setTextColor(context.resources.getColor(if (data.isVip) R.color.theme else R.color.text_color_schedule_gray))
        }

        itemView.findViewById<TextView>(R.id.tv_time_text).text = data.time
        itemView.findViewById<TextView>(R.id.tv_time_during).text = data.timeDuring
        //第一项不显示分割线
        itemView.findViewById<ImageView>(R.id.tv_item_decoration).visibility = if (position == 0) View.GONE else View.VISIBLE

        Glide.with(itemView.context)
                .load(data.portrait)
                .circleCrop()
                .placeholder(R.drawable.holder_man)
                .into(itemView.findViewById(R.id.iv_call_history_header) as ImageView)
    }
}
