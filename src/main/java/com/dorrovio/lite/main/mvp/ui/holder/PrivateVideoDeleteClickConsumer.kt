/*
 * Each emitted click calls innerClick on the UploadPrivateHolder listener with the holder's
 * position and the PrivateVideo captured at construction.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.view.View
import com.dorrovio.lite.main.R
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo
import io.reactivex.functions.Consumer

internal class PrivateVideoDeleteClickConsumer(val view: View, val holder: UploadPrivateHolder, val video: PrivateVideo) : Consumer<Unit> {

    override fun accept(t: Unit?) {
        holder.run {
            // The view handed on is rl_delete_board, searched for inside view on every click.
            listener.innerClick(position, video, view.findViewById<View>(R.id.rl_delete_board))
        }
    }
}
