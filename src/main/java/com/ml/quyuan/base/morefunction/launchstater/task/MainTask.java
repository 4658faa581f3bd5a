package com.ml.quyuan.base.morefunction.launchstater.task;

/**
 * A start-up task that must run on the main thread.
 */
public abstract class MainTask extends Task {

    @Override
    public boolean runOnMainThread() {
        return true;
    }
}
