package com.ml.quyuan.base.morefunction.launchstater.task;

/**
 * A start-up task.
 */
public abstract class Task implements Runnable {
}
