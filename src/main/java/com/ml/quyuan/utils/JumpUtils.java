/*
 * Hands a route path to ARouter, which builds the route and starts its target screen from the
 * given context.
 */
package com.ml.quyuan.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public class JumpUtils {

    /**
     * 网页调起App页面，content 为路由路径，如 /mine/MemberActivity
     */
    public static void JumpRouter(Context context, String content) {
        ARouter.getInstance().build(content).navigation(context);
    }
}
