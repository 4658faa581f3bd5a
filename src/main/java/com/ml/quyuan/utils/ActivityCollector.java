/*
 * Keeps a static list of activities; finishAll finishes each one that is not already finishing and
 * then empties the list.
 */
package com.ml.quyuan.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens registered here are closed together by finishAll, e.g. on logout.
 */
public class ActivityCollector {
    /**
     * Holds strong references, so an activity must be removed when it is destroyed or it stays
     * here. Adding one twice stores it twice, and remove drops only the first copy.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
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
