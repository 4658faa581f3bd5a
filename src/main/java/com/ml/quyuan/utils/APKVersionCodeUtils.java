package com.ml.quyuan.utils;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class APKVersionCodeUtils {

    /**
     * 安装apk的Intent，带 NEW_TASK，可由 ApplicationContext 启动
     */
    public static Intent getInstallAppIntent(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
