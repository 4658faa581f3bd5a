package com.xuexiang.xutil.data;

// Stand-in for the XUtil library, which the registry does not serve: only the members the app calls.

import android.content.Context;
import android.content.SharedPreferences;

import com.xuexiang.xutil.XUtil;

public final class SPUtils {

    private SPUtils() {
    }

    public static SharedPreferences getSharedPreferences(String spName) {
        return XUtil.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }
}
