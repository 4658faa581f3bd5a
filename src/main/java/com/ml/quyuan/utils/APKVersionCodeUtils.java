package com.ml.quyuan.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ml.quyuan.MyApplication;

import java.io.File;

public class APKVersionCodeUtils {

    /**
     * 安装apk的Intent，带 NEW_TASK，可由 ApplicationContext 启动。From Android 7 a file: Uri may not
     * leave the app, so the installer is given the app's FileProvider Uri with read access.
     */
    public static Intent getInstallAppIntent(File file) {
        Context context = MyApplication.getContext();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
