/*
 * Bottom navigation bar for the picture selector that keeps the library bar's behaviour but builds
 * its view tree from the app's own layout resource.
 */
package com.ml.quyuan.base.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.luck.picture.lib.widget.BottomNavBar;
import com.ml.quyuan.R;

public class CustomBottomNavBar extends BottomNavBar implements View.OnClickListener {

    public CustomBottomNavBar(Context context) {
        super(context);
    }

    public CustomBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Supplies the bar's content by inflating ps_custom_bottom_nav_bar directly into this view,
     * which is passed as the root.
     */
    @Override
    protected void inflateLayout() {
        inflate(getContext(), R.layout.ps_custom_bottom_nav_bar, this);
    }
}
