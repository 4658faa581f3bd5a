package com.xuexiang.xutil;

// Stand-in for the XUtil library, which the registry does not serve: only the members the app calls.

import android.content.Context;

public final class XUtil {

    private static Context sContext;

    private XUtil() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUtil.init(context) has not been called");
        }
        return sContext;
    }
}
