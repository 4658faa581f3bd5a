package com.hjq.permissions;

// Stand-in for the XXPermissions library, which the registry does not serve: only the members the app calls.

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
