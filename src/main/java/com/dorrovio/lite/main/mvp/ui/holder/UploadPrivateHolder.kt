package com.dorrovio.lite.main.mvp.ui.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import b.c.a.b.a_2
import com.bumptech.glide.Glide
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo
import com.dorrovio.lite.main.mvp.ui.listener.InnerItemOnclickListener
import com.dorrovio.lite.main.mvp.ui.widget.adapter.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import java.util.concurrent.TimeUnit

class UploadPrivateHolder(p: ViewGroup, private val listener: InnerItemOnclickListener<PrivateVideo>) :
    BaseViewHolder<PrivateVideo>(p, R.layout.item_upload_private) {
    override fun bindData(data: PrivateVideo) {
        val view = itemView

        Glide.with(view.context).load(data.thumb).into(view.findViewById<RoundedImageView>(R.id.iv_cover))
        view.findViewById<ImageView>(R.id.iv_play_icon).visibility =
            if (data.type == 1) View.VISIBLE else View.GONE
        // Delete taps are throttled to the first click per 500 ms so one item is not deleted
        // twice.
        a_2.a(view.findViewById<View>(R.id.rl_delete_board))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(PrivateVideoDeleteClickConsumer(view, this, data))

    }

}
