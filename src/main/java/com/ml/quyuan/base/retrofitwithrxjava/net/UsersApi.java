/*
 * Caches two Retrofit instances with the domain each was built for; each getter compares that with
 * the current domain and rebuilds on a change, so an environment switch applies to the next
 * service created. The shared token interceptor reads the stored token on every request, so
 * logging in or out needs no rebuild.
 */
package com.ml.quyuan.base.retrofitwithrxjava.net;

import android.text.TextUtils;

import com.ml.quyuan.base.utils.MMKVUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the services on Env.getDomain(); every request made while logged in carries the stored
 * login token in the "token" header. Both instances are rebuilt when the domain changes; the file
 * instance allows uploads more time.
 */
public class UsersApi {
    private static final int TIMEOUT = 30;
    private static final int FILE_TIMEOUT = 120;
    private static Retrofit retrofit;
    private static Retrofit fileRetrofit;
    private static String domain;
    private static String fileDomain;

    private static final Interceptor TOKEN = chain -> {
        String token = MMKVUtils.getString("token", false);
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(chain.request());
        }
        // header() replaces any token header the request already carries.
        return chain.proceed(chain.request().newBuilder().header("token", token).build());
    };

    /**
     * Synchronized because the check-and-rebuild of shared static fields must not interleave
     * across threads.
     */
    public static synchronized <T> T getInstance(Class<T> service) {
        String current = Env.getDomain();
        // Services created earlier keep their old base URL; only later getInstance calls see a new
        // domain.
        if (retrofit == null || !current.equals(domain)) {
            retrofit = build(current, TIMEOUT);
            domain = current;
        }
        return retrofit.create(service);
    }

    public static synchronized <T> T getFileInstance(Class<T> service) {
        String current = Env.getDomain();
        if (fileRetrofit == null || !current.equals(fileDomain)) {
            fileRetrofit = build(current, FILE_TIMEOUT);
            fileDomain = current;
        }
        return fileRetrofit.create(service);
    }

    private static Retrofit build(String baseUrl, int timeout) {
        // Connect timeout is TIMEOUT for both; only read and write use the given value, e.g. 120
        // seconds for files.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(TOKEN)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
