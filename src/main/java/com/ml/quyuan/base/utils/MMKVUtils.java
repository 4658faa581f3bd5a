/*
 * Wraps a single MMKV store as a typed key-value cache keyed per user. put and get pick the MMKV
 * method from the runtime type of the value or of the default, storing any other object as Gson
 * JSON, and remove and getString build on the same keys. By default each key is suffixed with the
 * stored userId, which itself is read without a suffix.
 */
package com.ml.quyuan.base.utils;

import android.app.Application;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * description: mmkv封装
 */
public class MMKVUtils {
    /**
     * Null until initMMKV runs; every other method dereferences it, so initMMKV must be called
     * first.
     */
    private static MMKV mmkv;

    /**
     * 初始化mmkv
     */
    public static void initMMKV(Application application) {
        MMKV.initialize(application);
        mmkv = MMKV.defaultMMKV();
    }

    public static void put(String key, Object value) {
        put(key, value, true);
    }

    public static void put(String key, Object value, boolean needUserId) {
        String userId = "";
        if (needUserId) {
            // Reading userId with needUserId false avoids recursion; with userId 42, put("token",
            // v) writes key token42, and with no userId stored the key stays token.
            userId = (String) get("userId","",false);
        }
        if (value instanceof Integer) {
            mmkv.encode(key+userId, (Integer) value);
        } else if (value instanceof Float) {
            mmkv.encode(key+userId, (Float) value);
        } else if (value instanceof Long) {
            mmkv.encode(key+userId, (Long) value);
        } else if (value instanceof Double) {
            mmkv.encode(key+userId, (Double) value);
        } else if (value instanceof Boolean) {
            mmkv.encode(key+userId, (Boolean) value);
        } else if (value instanceof String) {
            mmkv.encode(key+userId, (String) value);
        } else if (value instanceof Parcelable) {
            mmkv.encode(key+userId, (Parcelable) value);
        } else {
            // Any other type is stored as a JSON string, which get only reads back when given a
            // non-null default of that class.
            mmkv.encode(key+userId, new Gson().toJson(value));
        }
    }

    public static Object get(String key, Object defaultObject) {
        return get(key,defaultObject,true);
    }

    public static Object get(String key, Object defaultObject, boolean needUserId) {
        String userId = "";
        if (needUserId) {
            userId = (String)get("userId","",false);
        }
        // The default's type decides which decode method runs, so read a value with a default of
        // the type it was written with.
        if (defaultObject instanceof Integer) {
            return mmkv.decodeInt(key+userId, (Integer) defaultObject);
        } else if (defaultObject instanceof Float) {
            return mmkv.decodeFloat(key+userId, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return mmkv.decodeLong(key+userId, (Long) defaultObject);
        } else if (defaultObject instanceof Double) {
            return mmkv.decodeDouble(key+userId, (Double) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return mmkv.decodeBool(key+userId, (Boolean) defaultObject);
        } else if (defaultObject instanceof String) {
            return mmkv.decodeString(key+userId, (String) defaultObject);
        } else if (defaultObject instanceof Parcelable) {
            return mmkv.decodeParcelable(key+userId, (Class<Parcelable>) defaultObject.getClass(), (Parcelable) defaultObject);
        } else {
            // A null default skips the lookup and returns null; a missing or empty stored string
            // also returns the default.
            if(defaultObject != null){
                String jsonStr = mmkv.decodeString(key+userId,"");
                if(jsonStr != null && !"".equals(jsonStr)){
                    return new Gson().fromJson(jsonStr,defaultObject.getClass());
                }
            }
            return defaultObject;
        }
    }

    public static void remove(String key){
        remove(key,true);
    }

    public static void remove(String key,boolean needUserId){
        String userId = "";
        if (needUserId) {
            userId = (String)get("userId","",false);
        }
        mmkv.remove(key+userId);
    }

    public static String getString(String key){
        return getString(key,true);
    }

    public static String getString(String key,boolean needUserId){
        return (String)get(key,"",needUserId);
    }
}
