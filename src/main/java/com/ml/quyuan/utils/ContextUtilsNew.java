/*
 * Passes through MyApplication.getContext(), so callers need not import the application class.
 */
package com.ml.quyuan.utils;

import android.content.Context;

import com.ml.quyuan.MyApplication;

public class ContextUtilsNew {

    public static Context getContext() {
        return MyApplication.getContext();
    }
}
