/*
 * Registers a global-layout listener on the content view's first child; on each layout, if the
 * visible window height changed, it sets the child's height to that height when the keyboard seems
 * open, or back to MATCH_PARENT.
 */
package com.ml.quyuan.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * description: 全屏/沉浸式页面中 adjustResize 不生效（Android bug 5497）时，
 * 按软键盘弹起后的可见区域手动调整内容高度
 */
public class AndroidBug5497Workaround {
    private final View mChildOfContent;
    private int usableHeightPrevious;

    public static void assistActivity(Context context, Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // Acting only on a change keeps the requestLayout below from looping, as each layout fires
        // the listener again.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            ViewGroup.LayoutParams params = mChildOfContent.getLayoutParams();
            // 可见区域少了四分之一以上，认为软键盘已弹起
            if (usableHeightSansKeyboard - usableHeightNow > usableHeightSansKeyboard / 4) {
                // E.g. root height 2000: visible 1200 loses 800, more than 500, so the child takes
                // 1200; visible 1800 restores MATCH_PARENT.
                params.height = usableHeightNow;
            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
