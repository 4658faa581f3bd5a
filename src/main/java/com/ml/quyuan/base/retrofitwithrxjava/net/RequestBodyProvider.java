package com.ml.quyuan.base.retrofitwithrxjava.net;

import com.google.gson.GsonBuilder;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyProvider {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The map as a JSON body; null values are sent as null, not dropped.
     */
    public static RequestBody createRequestBody(Map<String, Object> params) {
        return RequestBody.create(JSON, new GsonBuilder().serializeNulls().create().toJson(params));
    }
}
