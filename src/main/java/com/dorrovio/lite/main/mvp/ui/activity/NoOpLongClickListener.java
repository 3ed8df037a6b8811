/*
 * Long-click listener for the private photo viewer; it returns false, so the long press is not
 * consumed and nothing else happens.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

class NoOpLongClickListener implements View.OnLongClickListener {
    final PrivatePhotoViewLoader photoLoader;

    NoOpLongClickListener(PrivatePhotoViewLoader photoLoader) {

        this.photoLoader = photoLoader;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
