/*
 * Callbacks delivering main-screen results: home popup, teenager-mode status and popup, an added
 * active, and the OSS file-URL signal.
 */
package com.ml.quyuan.home.viewmodel;

import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.base.IBaseView;

public interface IMainView extends IBaseView {

    void getIndexPagePopWindow(HomePopBean bean);

    void changeTeenagerModeStatus(Object object,int status,String code);

    void getTeenagerModePopup(Integer data);

    void addActive(Object object);

    void showOssFileUrl();
}
