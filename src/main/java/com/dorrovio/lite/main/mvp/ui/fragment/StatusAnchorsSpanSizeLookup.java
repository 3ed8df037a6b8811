/*
 * Gives the last grid position span size 2 and every other position span size 1.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

class StatusAnchorsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final StatusAnchorsFragment fragment;

    StatusAnchorsSpanSizeLookup(StatusAnchorsFragment statusAnchorsFragment) {
        this.fragment = statusAnchorsFragment;
    }

    @Override
    public int getSpanSize(int i) {
        // With 6 items, positions 0–4 return 1 and position 5 returns 2.
        return i == fragment.recyclerView.getAdapter().getItemCount() - 1 ? 2 : 1;
    }
}
