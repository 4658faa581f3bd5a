package com.xuexiang.xutil.display;

// Stand-in for the XUtil library, which the registry does not serve: only the members the app calls.

import com.xuexiang.xutil.XUtil;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int getScreenWidth() {
        return XUtil.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
