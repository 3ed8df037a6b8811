/* Coloured divider below list rows (EasyRecyclerView style): written from the app's callers. */
package com.dorrovio.lite.main.mvp.ui.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Leaves {@code height} pixels below every row but the last, filled with {@code color} (0 = none). */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * The colour lives only in the paint; onDraw reads it back to test for 0.
     */
    private final Paint paint = new Paint();
    private final int height;

    public DividerDecoration(int color, int height) {
        this.height = height;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last adapter item and views with no adapter position (-1) get no gap. With 5 items,
        // positions 0 to 3 get height pixels below them and position 4 gets none.
        outRect.bottom = position >= 0 && position < state.getItemCount() - 1 ? height : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Colour 0 is fully transparent, so drawing is skipped, but getItemOffsets still leaves
        // the empty gap.
        if (paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position >= 0 && position < state.getItemCount() - 1) {
                // Fills exactly the gap that getItemOffsets reserved: from the child's bottom down
                // height pixels, between the parent's left and right padding.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
            }
        }
    }
}
