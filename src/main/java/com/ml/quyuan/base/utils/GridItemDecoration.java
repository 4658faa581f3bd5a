/*
 * Builder sets the line sizes, colour and last-row flag; getItemOffsets reserves that space around
 * each cell and onDraw paints it. Both treat items as placed row by row in position order, so a
 * cell's column is its position modulo the span count.
 */
package com.ml.quyuan.base.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * description: 网格分割线。horizontalSpan 为行与行之间横线的高度，verticalSpan 为列与列之间竖线的宽度
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mHorizontalSpan;
    private final int mVerticalSpan;
    private final boolean mShowLastLine;

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        mHorizontalSpan = horizontalSpan;
        mVerticalSpan = verticalSpan;
        mShowLastLine = showLastLine;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A child being removed or not yet bound has position -1 and gets no offset.
        if (position < 0) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int column = position % spanCount;
        // 各列分摊竖线宽度，使每列宽度一致
        int left = column * mVerticalSpan / spanCount;
        // E.g. 3 columns, vertical span 30: columns 0, 1 and 2 get left/right 0/20, 10/10 and
        // 20/0, so every cell gives up 20 px and each gap is 30.
        int right = mVerticalSpan - (column + 1) * mVerticalSpan / spanCount;
        // Only a last-row cell with showLastLine off loses its bottom line.
        int bottom = mShowLastLine || !isLastRow(position, spanCount, state.getItemCount()) ? mHorizontalSpan : 0;
        outRect.set(left, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0) {
                continue;
            }
            // Adding the margins puts the lines outside any margin the child has.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (mShowLastLine || !isLastRow(position, spanCount, state.getItemCount())) {
                // The line runs on by the vertical span so it also fills the crossing with the
                // column gap.
                c.drawRect(child.getLeft() - params.leftMargin, bottom, right + mVerticalSpan, bottom + mHorizontalSpan, mPaint);
            }
            // No vertical line after the last column; with 3 spans, positions 2, 5 and 8 skip it.
            if ((position + 1) % spanCount != 0) {
                c.drawRect(right, child.getTop() - params.topMargin, right + mVerticalSpan, bottom, mPaint);
            }
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // Any other layout manager, such as a linear one, counts as one column.
        return 1;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // E.g. 10 items in 3 columns leave 1 in the last row, so only position 9 is last; 9 items
        // give a full row, positions 6 to 8.
        int lastRowCount = itemCount % spanCount == 0 ? spanCount : itemCount % spanCount;
        return position >= itemCount - lastRowCount;
    }

    public static class Builder {
        private int mHorizontalSpan;
        private int mVerticalSpan;
        /**
         * Defaults to 0, transparent, so lines are invisible until a colour is set.
         */
        private int mColor;
        private boolean mShowLastLine = true;

        public Builder(Context context) {
        }

        public Builder setColor(@ColorInt int color) {
            mColor = color;
            return this;
        }

        /**
         * @param horizontal 横线高度，单位px
         */
        public Builder setHorizontalSpan(float horizontal) {
            // The cast truncates, so 1.9 px becomes 1.
            mHorizontalSpan = (int) horizontal;
            return this;
        }

        /**
         * @param vertical 竖线宽度，单位px
         */
        public Builder setVerticalSpan(float vertical) {
            mVerticalSpan = (int) vertical;
            return this;
        }

        public Builder setShowLastLine(boolean show) {
            mShowLastLine = show;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(mHorizontalSpan, mVerticalSpan, mColor, mShowLastLine);
        }
    }
}
