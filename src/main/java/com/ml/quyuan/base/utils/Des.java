/*
 * Encrypts and decrypts strings with Triple DES in CBC mode and PKCS5 padding, using a key passed
 * in by the caller and one fixed IV shared by both directions. encode turns UTF-8 text into Base64
 * cipher text and decode reverses it, so a value only round-trips under the same key.
 */
package com.ml.quyuan.base.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Des {
    private static final String iv = "58471939";
    private static final String encoding = "utf-8";
    public static String RENNIYONG_KEY = "REPLACE_WITH_DESEDE_KEY_32_CHARS";

    public static String encode(String key, String data) throws Exception {
        // DESedeKeySpec takes the first 24 bytes of the key and throws InvalidKeyException when it
        // has fewer.
        DESedeKeySpec dks = new DESedeKeySpec(key.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey securekey = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, securekey, ips);
        byte[] bOut = cipher.doFinal(data.getBytes(encoding));
        // Base64.DEFAULT wraps output at 76 characters and appends a newline.
        return new String(Base64.encode(bOut, Base64.DEFAULT));
    }

    public static String decode(String key, String data) throws Exception {
        DESedeKeySpec dks = new DESedeKeySpec(key.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey securekey = keyFactory.generateSecret(dks);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, securekey, ips);
        byte[] buf = Base64s.decode(data.toCharArray());
        byte[] bOut = cipher.doFinal(buf);
        return new String(bOut, encoding);
    }
}
