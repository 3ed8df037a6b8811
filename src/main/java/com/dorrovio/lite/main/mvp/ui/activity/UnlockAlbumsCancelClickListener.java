/*
 * Forwards debounced clicks on an UnlockAlbumsActivity view to the activity's onViewClicked,
 * passing the tapped view so the activity can decide the response.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnlockAlbumsCancelClickListener extends DebouncingOnClickListener {

    final UnlockAlbumsActivity_ViewBinding binding;
    final UnlockAlbumsActivity activity;

    UnlockAlbumsCancelClickListener(UnlockAlbumsActivity_ViewBinding binding, UnlockAlbumsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
