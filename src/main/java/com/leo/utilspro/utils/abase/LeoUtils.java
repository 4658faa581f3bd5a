package com.leo.utilspro.utils.abase;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for the utilities of this package.
 */
public class LeoUtils {
    private static Application application;

    public static void initContext(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
