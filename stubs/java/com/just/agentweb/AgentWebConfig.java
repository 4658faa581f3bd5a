package com.just.agentweb;

// Stand-in for the AgentWeb library, which the registry does not serve: only the members the app calls.

import android.content.Context;
import android.webkit.CookieManager;

import java.io.File;

public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    public static void syncCookie(String url, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie);
        cookieManager.flush();
    }

    public static void removeAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
    }

    @SuppressWarnings("deprecation")
    public static void removeExpiredCookies() {
        CookieManager.getInstance().removeExpiredCookie();
    }

    /** Deletes the WebView's disk cache folders under the app's cache dir. */
    public static void clearDiskCache(Context context) {
        delete(new File(context.getCacheDir(), "WebView"));
        delete(new File(context.getCacheDir(), "org.chromium.android_webview"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
