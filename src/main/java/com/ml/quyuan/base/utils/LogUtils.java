/*
 * Debug logging helpers for five Android log levels that share one tag scheme. Each level has a
 * one-argument form that uses the fixed prefix as its tag and a two-argument form that accepts a
 * String, a Class or any object; the tag is resolved to a short class name and appended to the
 * prefix. Nothing is logged while isDebug is false.
 */
package com.ml.quyuan.base.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * description: 日志打印-用于调试
 */
public class LogUtils {
    /**
     * 日志打印控制开关
     */
    public static boolean isDebug = true;

    /**
     * Every log tag starts with this; the one-argument methods also pass it as the tag, giving
     * QuYuanAiQuYuanAi.
     */
    public static final String SELF_FlAG = "QuYuanAi";

    public static void i(String msg){
        i(SELF_FlAG, msg);
    }

    public static void i(Object tag, String msg) {
        if (!isDebug) {
            return;
        }
        // A String tag is used as is, a Class gives its simple name, and any other object gives
        // its runtime class name after the last dot, cut at the first $; an anonymous class
        // com.a.MainActivity$1 yields MainActivity, logged as QuYuanAiMainActivity.
        String className;
        if (tag instanceof String) {
            className = (String) tag;
        } else if (tag instanceof Class) {
            className = ((Class) tag).getSimpleName();
        } else {
            // A null tag reaches this branch and throws NullPointerException from getClass.
            String[] splits = tag.getClass().getName().split("\\.");
            String name = splits[splits.length - 1];
            className = name.split("\\$")[0];
        }
        // Null or empty messages are replaced by a fixed placeholder saying the message is empty,
        // so the call still shows up in the log.
        if (TextUtils.isEmpty(msg)) {
            Log.i(SELF_FlAG+className, "该log输出信息为空");
        } else {
            Log.i(SELF_FlAG+className, msg);
        }
    }

    public static void e(String msg){
        e(SELF_FlAG, msg);
    }


    public static void e(Object tag, String msg) {
        if (!isDebug) {
            return;
        }
        // Same tag resolution as i; the empty initial value is always overwritten by one of the
        // branches.
        String className = "";
        if (tag instanceof String) {
            className = (String) tag;
        } else if (tag instanceof Class) {
            className = ((Class) tag).getSimpleName();
        } else {
            String[] splits = tag.getClass().getName().split("\\.");
            String name = splits[splits.length - 1];
            className = name.split("\\$")[0];
        }
        if (TextUtils.isEmpty(msg)) {
            Log.e(SELF_FlAG + className, "该log输出信息为空");
        } else {
            Log.e(SELF_FlAG + className, msg);
        }
    }


    public static void v(String msg){
        v(SELF_FlAG, msg);
    }


    public static void v(Object tag, String msg) {
        if (!isDebug) {
            return;
        }
        String className;
        if (tag instanceof String) {
            className = (String) tag;
        } else if (tag instanceof Class) {
            className = ((Class) tag).getSimpleName();
        } else {
            String[] splits = tag.getClass().getName().split("\\.");
            String name = splits[splits.length - 1];
            className = name.split("\\$")[0];
        }
        if (TextUtils.isEmpty(msg)) {
            Log.v(SELF_FlAG + className, "该log输出信息为空");
        } else {
            Log.v(SELF_FlAG + className, msg);
        }
    }



    public static void w(String msg){w(SELF_FlAG, msg);}

    public static void w(Object tag, String msg) {
        if (!isDebug) {
            return;
        }
        String className;
        if (tag instanceof String) {
            className = (String) tag;
        } else if (tag instanceof Class) {
            className = ((Class) tag).getSimpleName();
        } else {
            String[] splits = tag.getClass().getName().split("\\.");
            String name = splits[splits.length - 1];
            className = name.split("\\$")[0];
        }
        if (TextUtils.isEmpty(msg)) {
            Log.w(SELF_FlAG + className, "该log输出信息为空");
        } else {
            Log.w(SELF_FlAG + className, msg);
        }
    }


    public static void d(String msg){d(SELF_FlAG, msg);}


    /**
     * Debug level; the same tag and empty-message rules apply as for the other levels.
     */
    public static void d(Object tag, String msg) {
        if (!isDebug) {
            return;
        }
        String className;
        if (tag instanceof String) {
            className = (String) tag;
        } else if (tag instanceof Class) {
            className = ((Class) tag).getSimpleName();
        } else {
            String[] splits = tag.getClass().getName().split("\\.");
            String name = splits[splits.length - 1];
            className = name.split("\\$")[0];
        }
        if (TextUtils.isEmpty(msg)) {
            Log.d(SELF_FlAG + className, "该log输出信息为空");
        } else {
            Log.d(SELF_FlAG + className, msg);
        }
    }
}
