/*
 * Long-click listener for the anchor photo viewer; it returns false, so the long press is not
 * consumed and nothing else happens.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

class PhotoLongClickListener implements View.OnLongClickListener {
    final AnchorPhotoViewLoader photoLoader;

    PhotoLongClickListener(AnchorPhotoViewLoader photoLoader) {

        this.photoLoader = photoLoader;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
