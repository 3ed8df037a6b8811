/* Even spacing between list/grid rows (EasyRecyclerView style): written from the app's callers. */
package com.dorrovio.lite.main.mvp.ui.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts {@code space} pixels between columns and below each row. With padding at the edge sides the
 * outer columns and the first row get the same space on their outer side.
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private boolean paddingEdgeSide;

    public SpaceDecoration(int space) {
        this.space = space;
    }

    public void setPaddingEdgeSide(boolean paddingEdgeSide) {
        this.paddingEdgeSide = paddingEdgeSide;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any layout that is not a grid counts as one column, and the row is the adapter position.
        int spanCount = 1, spanIndex = 0, spanSize = 1, row = parent.getChildAdapterPosition(view);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = manager.getSpanCount();
            // The clamps keep a -1 span index or a 0 span size from entering the sums below.
            spanIndex = Math.max(lp.getSpanIndex(), 0);
            spanSize = Math.max(lp.getSpanSize(), 1);
            // Using the span group makes every item in the first grid row count as row 0.
            row = manager.getSpanSizeLookup().getSpanGroupIndex(Math.max(row, 0), spanCount);
        }
        int end = spanIndex + spanSize;
        if (paddingEdgeSide) {
            // Example with space 30 and 3 columns: left is 30, 20, 10 and right is 10, 20, 30.
            // Neighbours add up to 30, and every column gives up 40, so the columns stay equally
            // wide.
            outRect.left = space - spanIndex * space / spanCount;
            outRect.right = end * space / spanCount;
            outRect.top = row == 0 ? space : 0;
        } else {
            // Same example without edges: left is 0, 10, 20 and right is 20, 10, 0. Inner gaps are
            // 30 and every column gives up 20.
            outRect.left = spanIndex * space / spanCount;
            outRect.right = space - end * space / spanCount;
        }
        outRect.bottom = space;
    }
}
