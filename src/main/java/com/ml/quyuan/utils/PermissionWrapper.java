/*
 * Checks and requests runtime permissions for an activity. checkPermanentDenied reads the grant
 * state directly from the platform. request delegates to XXPermissions and folds its two callbacks
 * into one OnPermissionResult.
 */
package com.ml.quyuan.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionWrapper {

    public interface OnPermissionResult {
        void onResult(boolean isAllGranted, boolean isNeverAsk);
    }

    /**
     * 是否有权限未授予且系统已不再弹出申请（被永久拒绝）
     */
    public static boolean checkPermanentDenied(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            // The first permission that is both ungranted and without a rationale ends the loop
            // with true; an empty array returns false.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 申请权限，结果只回调一次：全部授予为 (true, false)，否则为 (false, 是否被永久拒绝)
     */
    public static void request(Activity activity, String[] permissions, OnPermissionResult result) {
        XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean allGranted) {
                // A partial grant reports nothing here, and the denied remainder is left to
                // onDenied.
                if (allGranted) {
                    result.onResult(true, false);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean doNotAskAgain) {
                result.onResult(false, doNotAskAgain);
            }
        });
    }
}
