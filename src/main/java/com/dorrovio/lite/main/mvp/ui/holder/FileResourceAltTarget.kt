/*
 * A Glide target for File results whose callbacks are empty, so both the loaded File and the
 * cleared placeholder are ignored.
 */
package com.dorrovio.lite.main.mvp.ui.holder

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

class FileResourceAltTarget internal constructor() : CustomTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
