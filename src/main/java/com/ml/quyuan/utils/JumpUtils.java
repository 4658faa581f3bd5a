package com.ml.quyuan.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ml.quyuan.base.utils.LogUtils;

public class JumpUtils {

    /**
     * 网页调起App页面，content 为路由路径，如 /mine/MemberActivity
     */
    public static void JumpRouter(Context context, String content) {
        if (TextUtils.isEmpty(content) || !content.startsWith("/")) {
            LogUtils.e("无效的跳转路径：" + content);
            return;
        }
        ARouter.getInstance().build(content).navigation(context);
    }
}
