/*
 * Lists VideoChatCountryEntity items with one row type, creating a VideoChatCountryHolder for each
 * new row.
 */
package com.dorrovio.lite.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.dorrovio.lite.main.mvp.model.entity.VideoChatCountryEntity
import com.dorrovio.lite.main.mvp.ui.holder.VideoChatCountryHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * ================================================
 * 视频聊天国家
 * ================================================
 */

class VideoChatCountryAdapter(context: Context) : RecyclerArrayAdapter<VideoChatCountryEntity>(context) {
    /**
     * viewType is ignored, and the holder needs only the parent ViewGroup, with no listener
     * supplied from this adapter.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return VideoChatCountryHolder(parent)
    }
}
