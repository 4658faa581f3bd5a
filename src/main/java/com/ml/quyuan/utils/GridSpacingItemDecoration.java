/*
 * Sets per-item offsets for a grid so that columns end up the same width. Each item's left and
 * right insets are derived from its column, which is taken as its position modulo spanCount.
 */
package com.ml.quyuan.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：列间距 spacingHorizontal，行间距 spacingVertical；includeEdge 时四周也留同样的间距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacingHorizontal;
    private final int spacingVertical;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacingHorizontal, int spacingVertical, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacingHorizontal = spacingHorizontal;
        this.spacingVertical = spacingVertical;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Skips items that have no adapter position, such as views being removed.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: the columns get left/right insets of 30/10,
            // 20/20 and 10/30. Every gap is then 30, and each item gives up 40 in total.
            outRect.left = spacingHorizontal - column * spacingHorizontal / spanCount;
            outRect.right = (column + 1) * spacingHorizontal / spanCount;
            if (position < spanCount) {
                outRect.top = spacingVertical;
            }
            outRect.bottom = spacingVertical;
        } else {
            // The same numbers without edges: 0/20, 10/10 and 20/0. Inner gaps stay 30, outer
            // edges are 0, and each item gives up 20.
            outRect.left = column * spacingHorizontal / spanCount;
            outRect.right = spacingHorizontal - (column + 1) * spacingHorizontal / spanCount;
            if (position >= spanCount) {
                outRect.top = spacingVertical;
            }
        }
    }
}
