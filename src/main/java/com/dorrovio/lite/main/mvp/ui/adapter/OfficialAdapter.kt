/*
 * Lists OfficialEntity items, each row built as an OfficialHolder.
 */
package com.dorrovio.lite.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.dorrovio.lite.main.mvp.model.entity.OfficialEntity
import com.dorrovio.lite.main.mvp.ui.holder.OfficialHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

class OfficialAdapter(context: Context) : RecyclerArrayAdapter<OfficialEntity>(context) {
    /**
     * Each call returns a new OfficialHolder tied to the given parent, whatever viewType the base
     * class passes, so all rows share one holder type.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return OfficialHolder(parent)
    }
}
