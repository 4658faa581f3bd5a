/*
 * A Task whose run has an empty body, so it does no work.
 */
package com.ml.quyuan.base.morefunction.launchstater.mytasks;

import com.ml.quyuan.base.morefunction.launchstater.task.Task;

public class InitThreadTask extends Task {

    @Override
    public void run() {
    }
}
