/*
 * Fills the big-image viewer's photo with the source of the activity's currentVideo, read when
 * each photo loads, and attaches a long-click listener that does not consume the press.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import me.panpf.sketch.SketchImageView;

import net.moyokoo.diooto.Diooto;

class AnchorPhotoViewLoader implements Diooto.OnLoadPhotoBeforeShowBigImageListener {
    final AnchorDetailActivity activity;

    AnchorPhotoViewLoader(AnchorDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void loadView(SketchImageView photo, int position) {
        photo.displayImage(activity.currentVideo.getSrc());
        photo.setOnLongClickListener(new PhotoLongClickListener(AnchorPhotoViewLoader.this));
    }
}
