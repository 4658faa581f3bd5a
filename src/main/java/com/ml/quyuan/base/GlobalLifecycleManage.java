package com.ml.quyuan.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ml.quyuan.base.utils.LogUtils;

/**
 * Observes every screen and logs when the app as a whole goes to the foreground or background.
 */
public class GlobalLifecycleManage implements DefaultLifecycleObserver {
    private static final GlobalLifecycleManage INSTANCE = new GlobalLifecycleManage();
    private int startedCount;

    public static GlobalLifecycleManage getInstance() {
        return INSTANCE;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (startedCount++ == 0) LogUtils.i("GlobalLifecycle", "foreground");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        if (--startedCount == 0) LogUtils.i("GlobalLifecycle", "background");
    }
}
