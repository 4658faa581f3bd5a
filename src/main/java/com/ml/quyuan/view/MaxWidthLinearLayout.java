/*
 * Caps a LinearLayout's measured width by rewriting the incoming width spec before normal
 * measurement.
 */
package com.ml.quyuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout no wider than its maximum width (unbounded until setMaxWidth).
 */
public class MaxWidthLinearLayout extends LinearLayout {
    private int maxWidth = Integer.MAX_VALUE;

    public MaxWidthLinearLayout(Context context) {
        super(context);
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The cap applies when the parent allows any width or more than maxWidth. The spec becomes
        // AT_MOST, so narrower content can still be smaller; e.g. an EXACTLY 400 spec with a max
        // of 300 measures at most 300.
        if (maxWidth < Integer.MAX_VALUE && (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || width > maxWidth)) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
