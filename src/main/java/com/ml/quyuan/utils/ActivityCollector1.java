package com.ml.quyuan.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * A second, separate collector: the minors-mode password steps, closed together when done.
 */
public class ActivityCollector1 {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
