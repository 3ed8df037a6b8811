/*
 * Shows the loading layout as a list row. bind ignores its data, so the row looks the same for any
 * TextChatType it is given.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.ViewGroup
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.mvp.model.entity.TextChatType
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder

class ChatLoadingHolder(p: ViewGroup) : BaseViewHolder<TextChatType>(p, R.layout.item_chart_loading) {

    override fun bind(data: TextChatType) {


    }
}
