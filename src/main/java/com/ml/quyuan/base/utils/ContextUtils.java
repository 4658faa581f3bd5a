package com.ml.quyuan.base.utils;

import android.content.Context;

/**
 * Holds the application context, set once by the application.
 */
public class ContextUtils {
    private static Context context;

    public static void init(Context context) {
        ContextUtils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
