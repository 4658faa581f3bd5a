/*
 * Parses a JSON string and attaches it to a view through the analytics SDK, so that the view's
 * click events carry those properties.
 */
package com.ml.quyuan.utils;

import android.view.View;

import com.ml.quyuan.base.utils.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickInjectUtils {

    /**
     * 给控件附加埋点属性（JSON），该控件的点击事件上报时一并带上
     */
    public static void injectClickProperties(String properties, View view) {
        try {
            SensorsDataAPI.sharedInstance().setViewProperties(view, new JSONObject(properties));
        } catch (JSONException e) {
            // Malformed JSON is logged and the view is left without extra properties.
            LogUtils.e("埋点属性格式错误：" + properties);
        }
    }
}
