package com.ml.quyuan.login.bean;

import com.ml.quyuan.mine.bean.UserInfoBeans;

/**
 * An empty token after a WeChat login means no phone is bound yet.
 */
public class LoginResultBean {
    private String token;
    private UserInfoBeans.UserInfoBean userInfo;

    public String getToken() {
        return token;
    }

    public UserInfoBeans.UserInfoBean getUserInfo() {
        return userInfo;
    }
}
