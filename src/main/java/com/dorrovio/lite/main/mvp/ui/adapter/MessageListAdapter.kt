/*
 * Lists Entity items in two layouts: getViewType tags each position 0 for a MessageEntity and 1
 * for anything else, and OnCreateViewHolder turns that tag into a MessageItemHolder or a
 * CustomMessageItemHolder.
 */
package com.dorrovio.lite.main.mvp.ui.adapter

import android.content.Context
import android.view.ViewGroup

import com.dorrovio.lite.main.mvp.model.entity.Entity
import com.dorrovio.lite.main.mvp.model.entity.MessageEntity
import com.dorrovio.lite.main.mvp.ui.holder.CustomMessageItemHolder
import com.dorrovio.lite.main.mvp.ui.holder.MessageItemHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter

class MessageListAdapter(context: Context) : RecyclerArrayAdapter<Entity>(context) {
    override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Both methods must use the same numbers, and any nonzero type, not only 1, yields a
        // CustomMessageItemHolder.
        return if (viewType == 0) MessageItemHolder(parent) else CustomMessageItemHolder(parent)
    }

    override fun getViewType(position: Int): Int {
        return if (getItem(position) is MessageEntity) 0 else 1
    }
}
