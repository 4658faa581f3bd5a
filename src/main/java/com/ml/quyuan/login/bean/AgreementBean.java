/*
 * Plain data holder for the two agreement URLs. LoginPresenter.getAgreementUrl delivers one to
 * ILoginView.getAgreementUrl unchanged.
 */
package com.ml.quyuan.login.bean;

public class AgreementBean {

    private String userServiceAgreementUrl;
    private String privacyPolicyUrl;

    public String getUserServiceAgreementUrl() {
        return userServiceAgreementUrl;
    }

    public void setUserServiceAgreementUrl(String userServiceAgreementUrl) {
        this.userServiceAgreementUrl = userServiceAgreementUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }
}
