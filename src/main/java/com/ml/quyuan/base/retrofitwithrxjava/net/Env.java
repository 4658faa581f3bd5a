package com.ml.quyuan.base.retrofitwithrxjava.net;

import android.text.TextUtils;

import com.ml.quyuan.base.utils.MMKVUtils;

/**
 * Backend addresses. The one in use is a stored setting ("change_env" for the API, "change_env_h5"
 * for the web pages) and defaults to production. API domains end with "/", H5 domains do not.
 */
public class Env {
    public static final String DOMAIN_PRODUCT = "https://api.example.com/";
    public static final String DOMAIN_TEST = "https://api-test.example.com/";
    public static final String DOMAIN_PRODUCT_H5 = "https://h5.example.com";
    public static final String DOMAIN_TEST_H5 = "https://h5-test.example.com";

    private static final String KEY_DOMAIN = "change_env";
    private static final String KEY_H5_DOMAIN = "change_env_h5";

    public static String getDomain() {
        String domain = MMKVUtils.getString(KEY_DOMAIN, false);
        return TextUtils.isEmpty(domain) ? DOMAIN_PRODUCT : domain;
    }

    public static void setDomain(String domain) {
        MMKVUtils.put(KEY_DOMAIN, domain, false);
    }

    public static String getH5Domain() {
        String domain = MMKVUtils.getString(KEY_H5_DOMAIN, false);
        return TextUtils.isEmpty(domain) ? DOMAIN_PRODUCT_H5 : domain;
    }

    public static void setH5Domain(String domain) {
        MMKVUtils.put(KEY_H5_DOMAIN, domain, false);
    }
}
