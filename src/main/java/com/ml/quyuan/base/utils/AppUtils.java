package com.ml.quyuan.base.utils;

import android.text.TextUtils;

public class AppUtils {

    /**
     * Logged in while a token is stored; logging out stores an empty one.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(MMKVUtils.getString("token", false));
    }
}
