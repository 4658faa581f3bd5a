package com.ml.quyuan.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * For a ViewPager2 that shows its neighbours at the edges: the centred page is full size and the
 * pages beside it shrink and fade as they move away.
 */
public class MultiPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        page.setScaleY(1f - (1f - MIN_SCALE) * distance);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
