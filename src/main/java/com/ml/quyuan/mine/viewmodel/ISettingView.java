package com.ml.quyuan.mine.viewmodel;

import com.ml.quyuan.base.IBaseView;

public interface ISettingView extends IBaseView {
    /**
     * 注销
     */
    void deleteAccount(Object obj);

    /**
     * 是否打开青少年模式
     *
     * @param obj
     * @param status
     */
    void changeTeenagerModeStatus(Object obj, int status, String password);

    /**
     * 修改青少年模式密码
     *
     * @param obj
     * @param newPassword
     */
    void updateTeenagerModePassword(Object obj, String newPassword);
}
