/*
 * Gives the last grid position span size 2 and every other position span size 1.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

class LangAnchorsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final LangAnchorsFragment fragment;

    LangAnchorsSpanSizeLookup(LangAnchorsFragment langAnchorsFragment) {
        this.fragment = langAnchorsFragment;
    }

    @Override
    public int getSpanSize(int i) {
        // With 4 items, positions 0–2 return 1 and position 3 returns 2.
        return i == fragment.recyclerView.getAdapter().getItemCount() - 1 ? 2 : 1;
    }
}
