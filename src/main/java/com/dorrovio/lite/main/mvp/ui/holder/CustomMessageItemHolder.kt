/*
 * Binds a custom message list row from a MessageCustomEntity, showing its icon as a circle, its
 * title and an unread marker.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.mvp.model.entity.Entity
import com.dorrovio.lite.main.mvp.model.entity.MessageCustomEntity
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder

class CustomMessageItemHolder(p: ViewGroup) : BaseViewHolder<Entity>(p, R.layout.item_message_custom) {
    override fun bind(data: Entity) {
        // The cast throws ClassCastException for any other Entity subtype, so only
        // MessageCustomEntity items may be routed here.
        val mMessageCustomEntity = data as MessageCustomEntity
        val mItemView = itemView
        Glide.with(mItemView.context)
            .load(mMessageCustomEntity.icon)
            .circleCrop()
            .into(mItemView.findViewById<ImageView>(R.id.img_message_icon))
        val name = mItemView.findViewById<TextView>(R.id.tv_message_name)
        name.setText(mMessageCustomEntity.title)


        // Any positive unread count shows the same marker, and zero or negative values hide it;
        // the count itself is never displayed.
        if (mMessageCustomEntity.unread > 0) {
            mItemView.findViewById<View>(R.id.view_message_unread).visibility = View.VISIBLE
        } else {
            mItemView.findViewById<View>(R.id.view_message_unread).visibility = View.GONE
        }


    }


}
