/*
 * Gives the last grid position span size 2 and every other position span size 1.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

class AnchorHostSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final AnchorHostFragment fragment;

    AnchorHostSpanSizeLookup(AnchorHostFragment anchorHostFragment) {
        this.fragment = anchorHostFragment;
    }

    @Override
    public int getSpanSize(int i) {
        // With 5 items, positions 0–3 return 1 and position 4 returns 2.
        return i == fragment.recyclerView.getAdapter().getItemCount() - 1 ? 2 : 1;
    }
}
