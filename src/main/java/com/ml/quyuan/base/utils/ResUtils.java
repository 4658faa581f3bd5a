/*
 * Reads colors and strings by resource id through MyApplication.getContext(), so callers need no
 * Context of their own; colors go through ContextCompat.getColor.
 */
package com.ml.quyuan.base.utils;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.ml.quyuan.MyApplication;

/**
 * description: 读取应用资源
 */
public class ResUtils {

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(MyApplication.getContext(), id);
    }

    public static String getString(@StringRes int id) {
        return MyApplication.getContext().getString(id);
    }
}
