/*
 * Hashes a string with MD5 and returns the digest as lowercase hex, or an empty string for null or
 * empty input.
 */
package com.ml.quyuan.base.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 */
public class MD5Utils {

    /**
     * 计算传入字符串的MD5值（小写十六进制）
     */
    public static String md5(String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] results = digest.digest(source.getBytes());
            int len = results.length;
            String sb = "";
            for (int i = 0; i < len; i++) {
                // Without the mask a byte such as -1 would give ffffffff instead of ff.
                int number = results[i] & 0xff;//转为无符号字节值
                String hex = Integer.toHexString(number);
                if (hex.length() == 1) {
                    // Pads single digits, so 10 gives a and then 0a, and the 16 digest bytes
                    // always make 32 characters.
                    hex = "0" + hex;
                }
                sb += hex;
            }
            return sb;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
