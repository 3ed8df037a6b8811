/*
 * Relays item clicks from the gift list to the listener stored in the fragment's itemClickListener
 * field, passing the view, both ints and the gift through unchanged.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;

class GiftItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse> {
    final GiftFragmentFragment fragment;

    GiftItemClickListener(GiftFragmentFragment giftFragmentFragment) {
        this.fragment = giftFragmentFragment;
    }

    @Override
    public void onItemClick(@NonNull View view, int i, @NonNull GiftResponse gift, int i2) {
        // When no listener is set, the click is dropped silently.
        if (this.fragment.itemClickListener != null) {
            fragment.itemClickListener.onItemClick(view, i, gift, i2);
        }
    }
}
