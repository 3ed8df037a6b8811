/*
 * Binds an uploaded private media tile: a thumbnail cover, a play icon for type 1 items, and a
 * throttled delete action handed to PrivateVideoDeleteClickConsumer together with this holder and
 * the item.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.jakewharton.rxbinding2.view.clicks
import com.bumptech.glide.Glide
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo
import com.dorrovio.lite.main.mvp.ui.listener.InnerItemOnclickListener
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import java.util.concurrent.TimeUnit

class UploadPrivateHolder(p: ViewGroup, val listener: InnerItemOnclickListener<PrivateVideo>) :
    BaseViewHolder<PrivateVideo>(p, R.layout.item_upload_private) {
    override fun bind(data: PrivateVideo) {
        val view = itemView

        Glide.with(view.context).load(data.thumb).into(view.findViewById<RoundedImageView>(R.id.iv_cover))
        // Only type 1 shows the play icon; every other type hides it.
        view.findViewById<ImageView>(R.id.iv_play_icon).visibility =
            if (data.type == 1) View.VISIBLE else View.GONE
        // Only the first delete tap in each 500 ms window gets through, half the interval the chat
        // holders use.
        view.findViewById<View>(R.id.rl_delete_board).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(PrivateVideoDeleteClickConsumer(view, this, data))

    }

}
