/*
 * Uses system density, not an activity's; adding 0.5 rounds, e.g. 10 dp at 2.75 gives 28.
 */
package com.ml.quyuan.base.utils;

import android.content.res.Resources;

/**
 * description: 单位换算（按系统屏幕密度）
 */
public class ConvertUtils {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
