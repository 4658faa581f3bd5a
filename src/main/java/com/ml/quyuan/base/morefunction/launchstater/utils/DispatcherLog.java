/*
 * Gives the launch-starter code the app's debug flag by delegating to AppData.
 */
package com.ml.quyuan.base.morefunction.launchstater.utils;

import com.ml.quyuan.base.retrofitwithrxjava.net.AppData;

public class DispatcherLog {

    public static boolean isDebug() {
        return AppData.getDebugStatue();
    }
}
