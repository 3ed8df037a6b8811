/*
 * Lists Anchors items, each row built as a VideoChatHolder.
 */
package com.dorrovio.lite.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.dorrovio.lite.main.mvp.model.entity.Anchors
import com.dorrovio.lite.main.mvp.ui.holder.VideoChatHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * ================================================
 * 视频聊天
 * ================================================
 */

class VideoChatAdapter(context: Context) : RecyclerArrayAdapter<Anchors>(context) {
    /**
     * Every call builds a fresh VideoChatHolder from parent; viewType is not read, so all Anchors
     * rows share one holder type.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return VideoChatHolder(parent)
    }
}
