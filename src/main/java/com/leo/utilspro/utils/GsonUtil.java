/*
 * Converts objects to and from JSON with Gson and reads JSON text out of the app's assets. Every
 * call builds its own Gson configured to write null fields, so no instance is shared between calls
 * or threads. The deser overloads print and swallow parse errors and return null. getJson likewise
 * returns whatever it read before an IOException.
 */
package com.leo.utilspro.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * <pre>
 *     desc  : Gson 解析工具封装
 * </pre>
 */
public class GsonUtil {

    private GsonUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static Gson getGsonObject() {
        //序列化null
        return new GsonBuilder().serializeNulls().create();
    }

    /**
     * 转成json
     */
    public static <T> String ser(T object) {
        Gson gson = getGsonObject();
        return gson.toJson(object);


    }

    /**
     * 转成bean
     */
    public static <T> T deser(String gsonString, Class<T> cls) {
        Gson gson = getGsonObject();
        T t = null;
        try {
            t = gson.fromJson(gsonString, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Takes a Type for generic targets, such as a parameterized List, which a Class cannot
     * express.
     */
    public static <T> T deser(String json, Type type) {
        Gson gson = getGsonObject();
        T t = null;
        try {
            t = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }


    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                // Line breaks are dropped because readLine strips line terminators; JSON does not
                // need whitespace between its tokens.
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
