/*
 * Lists PrivateVideo items, giving each UploadPrivateHolder the InnerItemOnclickListener passed at
 * construction, so every row shares the same listener instance.
 */
package com.dorrovio.lite.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo
import com.dorrovio.lite.main.mvp.ui.holder.UploadPrivateHolder
import com.dorrovio.lite.main.mvp.ui.listener.InnerItemOnclickListener
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * ================================================
 * 上传私密视频
 * ================================================
 */

class UploadPrivateAdapter(context: Context, private val listener: InnerItemOnclickListener<PrivateVideo>) : RecyclerArrayAdapter<PrivateVideo>(context) {
    /**
     * The listener is held for the adapter's lifetime and handed to every holder created,
     * regardless of viewType.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return UploadPrivateHolder(parent, listener)
    }
}
