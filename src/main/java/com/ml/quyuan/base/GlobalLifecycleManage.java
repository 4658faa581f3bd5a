package com.ml.quyuan.base;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * The observer every screen registers on its lifecycle.
 */
public class GlobalLifecycleManage implements DefaultLifecycleObserver {
    private static final GlobalLifecycleManage INSTANCE = new GlobalLifecycleManage();

    public static GlobalLifecycleManage getInstance() {
        return INSTANCE;
    }
}
