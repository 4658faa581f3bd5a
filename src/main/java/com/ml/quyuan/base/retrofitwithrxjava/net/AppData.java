package com.ml.quyuan.base.retrofitwithrxjava.net;

import com.ml.quyuan.BuildConfig;

public class AppData {

    /**
     * True only in debug builds; shows the environment switch and SDK logs.
     */
    public static boolean getDebugStatue() {
        return BuildConfig.DEBUG;
    }
}
