/*
 * Lists Product entries with a single row type: each row is a GetCoinHolder built from the parent
 * ViewGroup.
 */
package com.dorrovio.lite.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.dorrovio.lite.main.mvp.model.entity.Product
import com.dorrovio.lite.main.mvp.ui.holder.GetCoinHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

/**
 * ================================================
 * 获取金币
 * ================================================
 */

class GetCoinAdapter(context: Context) : RecyclerArrayAdapter<Product>(context) {
    /**
     * Holder creation does not depend on viewType, so Product items never get distinct holders
     * here.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return GetCoinHolder(parent)
    }
}
