/*
 * A MainTask whose run has an empty body, so it does no work.
 */
package com.ml.quyuan.base.morefunction.launchstater.mytasks;

import com.ml.quyuan.base.morefunction.launchstater.task.MainTask;

public class InitUiTask extends MainTask {

    @Override
    public void run() {
    }
}
