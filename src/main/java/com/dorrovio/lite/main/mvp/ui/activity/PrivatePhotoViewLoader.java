/*
 * Shows one fixed private video's source in the big-image viewer. The video is captured when the
 * loader is built and position is ignored, so every call displays that same source, with a
 * long-click listener that does not consume the press.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import me.panpf.sketch.SketchImageView;

import net.moyokoo.diooto.Diooto;

class PrivatePhotoViewLoader implements Diooto.OnLoadPhotoBeforeShowBigImageListener {
    final PrivateActivity activity;
    final PrivateVideo video;

    PrivatePhotoViewLoader(PrivateActivity activity, PrivateVideo video) {

        this.activity = activity;
        this.video = video;
    }

    @Override
    public void loadView(SketchImageView photo, int position) {
        photo.displayImage(video.getSrc());
        photo.setOnLongClickListener(new NoOpLongClickListener(PrivatePhotoViewLoader.this));
    }
}
