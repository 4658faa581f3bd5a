package com.ml.quyuan.base.morefunction.launchstater.task;

/**
 * A start-up task; runs off the main thread unless it is a MainTask.
 */
public abstract class Task implements Runnable {

    public boolean runOnMainThread() {
        return false;
    }
}
