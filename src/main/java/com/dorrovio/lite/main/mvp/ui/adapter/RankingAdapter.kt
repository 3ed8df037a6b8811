/*
 * Lists Charming items, each row built as a RankingHolder.
 */
package com.dorrovio.lite.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.dorrovio.lite.main.mvp.model.entity.Charming
import com.dorrovio.lite.main.mvp.ui.holder.RankingHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

class RankingAdapter(context: Context) : RecyclerArrayAdapter<Charming>(context) {
    /**
     * Returns a new RankingHolder for the given parent; viewType is not consulted, so every row
     * uses one holder type.
     */
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return RankingHolder(parent)
    }
}
