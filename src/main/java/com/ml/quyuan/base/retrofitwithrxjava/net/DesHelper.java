package com.ml.quyuan.base.retrofitwithrxjava.net;

import com.google.gson.Gson;
import com.ml.quyuan.base.utils.Des;
import com.ml.quyuan.base.utils.LogUtils;

import java.util.HashMap;

public class DesHelper {

    /**
     * Encrypts the parameters as JSON with Des under its key; the result holds the endpoint path
     * ("path") and the cipher text ("data"), which is left out if encryption fails.
     */
    public static HashMap<String, Object> encode(HashMap<String, Object> params, String path) {
        HashMap<String, Object> result = new HashMap<>();
        result.put("path", path);
        try {
            result.put("data", Des.encode(Des.RENNIYONG_KEY, new Gson().toJson(params)));
        } catch (Exception e) {
            LogUtils.e("DesHelper", "encode failed: " + e.getMessage());
        }
        return result;
    }
}
