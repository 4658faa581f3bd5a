/*
 * Drops repeated clicks: onClick passes a click on to onSingleClick only when more than the
 * interval (default 1000 ms) has passed since the last accepted click. The analytics click
 * tracking runs on every click.
 */
package com.ml.quyuan.ai.utils;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 描述：防止重复点击
 */
public abstract class PreventDoubleClickListener implements View.OnClickListener {

    private static final long DEFAULT_INTERVAL = 1000;

    private long lastClickTime = 0;
    private long interval = DEFAULT_INTERVAL;

    public PreventDoubleClickListener() {
    }

    public PreventDoubleClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();

        // The test is strictly greater. With 1000 ms, accepted clicks at 5000 then 6000 drop the
        // second, and only accepted clicks move lastClickTime.
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime;
            onSingleClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public abstract void onSingleClick(View v);

}
