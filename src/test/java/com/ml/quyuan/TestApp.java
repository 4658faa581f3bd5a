package com.ml.quyuan;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app as on a device, where onTerminate never runs. The host runs it after each test, and its
 * release of the process-wide video cache (a static pool) would reject the next test's preloads.
 */
public class TestApp extends MyApplication {
    @Override
    public void onTerminate() {
        ARouter.getInstance().destroy();
    }
}
