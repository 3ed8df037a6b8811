/*
 * Shows a ChatTiemEntity as a time separator line in the chat list.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.app.utils.formatMessageTime
import com.dorrovio.lite.main.mvp.model.entity.ChatTiemEntity
import com.dorrovio.lite.main.mvp.model.entity.TextChatType
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder

class ChatTiemHolder(p: ViewGroup) : BaseViewHolder<TextChatType>(p, R.layout.item_chart_tiem) {

    override fun bind(data: TextChatType) {
        if (data is ChatTiemEntity) {
            itemView.apply {
                // Padding and text are applied only when the inflated root itself is a TextView;
                // any other root leaves the row blank. Positions other than 0 get a top padding of
                // 0, so a reused row does not keep the first row's gap.
                if (this is TextView) {
                    //第一项顶部留出间距
                    this.setPaddingRelative(0, if (position == 0) SizeUtils.dp2px(15f) else 0, 0, 0)
                    text = formatMessageTime(data.time)
                }
            }
        }
    }
}
