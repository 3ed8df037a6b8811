/*
 * Shows the same CallHistoryEntity items as CallHistoryListAdapter but builds each row with
 * CallItemHolder, so only the holder differs between the two adapters.
 */
package com.dorrovio.lite.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.dorrovio.lite.main.mvp.model.entity.CallHistoryEntity
import com.dorrovio.lite.main.mvp.ui.holder.CallItemHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * ================================================
 * 通话历史
 * ================================================
 */

class CallListAdapter(context: Context) : RecyclerArrayAdapter<CallHistoryEntity>(context) {
    /**
     * viewType is not read, so every created row is a CallItemHolder.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return CallItemHolder(parent)
    }
}
