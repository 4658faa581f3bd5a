/*
 * Opens the system settings screen for this app's notifications, choosing the intent by Android
 * version.
 */
package com.ml.quyuan.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class NotificationsUtils {

    /**
     * 打开本应用的通知设置页，系统不支持时打开应用详情页
     */
    public static void openPush(Activity activity) {
        Intent intent;
        // The per-app notification settings action and its package extra need Android 8.0; older
        // systems get the app details page, addressed by a package: Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
