package com.ml.quyuan.base.morefunction.launchstater.task;

/**
 * A start-up task meant for the main thread.
 */
public abstract class MainTask extends Task {
}
