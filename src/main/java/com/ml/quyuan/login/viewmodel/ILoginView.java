/*
 * Callbacks LoginPresenter uses to deliver results; errors arrive through onLoadError inherited
 * from IBaseView.
 */
package com.ml.quyuan.login.viewmodel;

import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.login.bean.AgreementBean;
import com.ml.quyuan.login.bean.LoginResultBean;

public interface ILoginView  extends IBaseView {
    void loginSuccess(LoginResultBean loginResultBean);
    void sendSuccess();
    void getAgreementUrl(AgreementBean bean);
    void wechatLogin(LoginResultBean dataDTO);
}
