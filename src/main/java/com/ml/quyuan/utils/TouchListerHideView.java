/*
 * Helps hide a popup on an outside touch: one method tests visibility, the other compares a
 * touch's screen coordinates with the view's bounds on screen.
 */
package com.ml.quyuan.utils;

import android.view.MotionEvent;
import android.view.View;

/**
 * 点击弹出层以外区域时隐藏弹出层的判断
 */
public class TouchListerHideView {

    public static boolean isViewShown(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * 触摸点（屏幕坐标）是否落在 view 之外
     */
    public static boolean isClickOutsideView(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        // Both sides use screen coordinates, and the edges count as inside; e.g. a view at x 100
        // with width 50 treats x 150 as inside and x 151 as outside.
        return x < location[0] || x > location[0] + view.getWidth()
                || y < location[1] || y > location[1] + view.getHeight();
    }
}
