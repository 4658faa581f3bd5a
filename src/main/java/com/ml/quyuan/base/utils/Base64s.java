/*
 * Decodes with Android's Base64; malformed input throws IllegalArgumentException instead of
 * returning null.
 */
package com.ml.quyuan.base.utils;

import android.util.Base64;

/**
 * description: 标准Base64解码，忽略换行
 */
public class Base64s {

    public static byte[] decode(char[] data) {
        return Base64.decode(new String(data), Base64.DEFAULT);
    }
}
