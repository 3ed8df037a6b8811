/*
 * Binds a list of CallHistoryEntity items to rows, creating a CallHistoryItemHolder for each new
 * row.
 */
package com.dorrovio.lite.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.dorrovio.lite.main.mvp.model.entity.CallHistoryEntity
import com.dorrovio.lite.main.mvp.ui.holder.CallHistoryItemHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * ================================================
 * 通话历史
 * ================================================
 */

class CallHistoryListAdapter(context: Context) : RecyclerArrayAdapter<CallHistoryEntity>(context) {
    /**
     * The viewType argument is ignored, so every row uses one holder type whatever the base class
     * reports for a position.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return CallHistoryItemHolder(parent)
    }
}
