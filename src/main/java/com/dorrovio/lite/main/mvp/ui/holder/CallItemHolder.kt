/*
 * Fills a compact call row with the entity's time and duration text and hides the divider for the
 * first position. It leaves out the name, portrait and VIP marks that the call-history row shows.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.mvp.model.entity.CallHistoryEntity
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder

class CallItemHolder(p: ViewGroup) : BaseViewHolder<CallHistoryEntity>(p, R.layout.item_call_list_content) {

    override fun bind(data: CallHistoryEntity) {

        itemView.findViewById<TextView>(R.id.tv_call_time).text = data.time
        itemView.findViewById<TextView>(R.id.tv_call_during).text = data.timeDuring
        //第一项不显示分割线
        itemView.findViewById<ImageView>(R.id.tv_item_decoration).visibility = if (position == 0) View.GONE else View.VISIBLE
    }
}
