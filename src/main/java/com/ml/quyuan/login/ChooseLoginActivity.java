/*
 * Login choice screen. The user must tick the agreement box before WeChat login; otherwise a
 * dialog appears whose confirm button starts WeChat login itself. Phone login opens LoginActivity.
 * On start it asks LoginPresenter for the agreement URLs, and getAgreementUrl stores them in MMKV,
 * where the two clickable agreement links read them when tapped. Of the ILoginView callbacks, only
 * onLoadError and getAgreementUrl do anything here.
 */
package com.ml.quyuan.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.dialog.DialogLoginUrl;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.base.utils.SpannableStringUtils;
import com.ml.quyuan.databinding.ActivityChooseLoginBinding;
import com.ml.quyuan.login.bean.AgreementBean;
import com.ml.quyuan.login.bean.LoginResultBean;
import com.ml.quyuan.login.present.LoginPresenter;
import com.ml.quyuan.login.viewmodel.ILoginView;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.web.CommonWebActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ChooseLoginActivity extends BaseActivity<ActivityChooseLoginBinding, LoginPresenter> implements ILoginView {

    /**
     * Checkbox state. It starts unticked each time the activity is created, is never read from
     * storage, and only the checkbox tap changes it.
     */
    boolean accept = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_login;
    }

    @Override
    public void initView() {
        initImmersionBar(R.color.white, true);
        ActivityCollector.addActivity(this);
        // The request is asynchronous, so until getAgreementUrl runs, the links below read
        // whatever MMKV already holds, or the empty default.
        mPresenter.getAgreementUrl();
        mViewBinding.tvRule.setText(SpannableStringUtils.getBuilder(getString(R.string.login_rule_part1))
                .append("《" + getString(R.string.login_rule_privacy) + "》").setBold().setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Clearing the highlight color stops LinkMovementMethod drawing a
                        // highlight behind the pressed span.
                        if (widget instanceof TextView) {
                            ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                        }
                        // The URL is read from MMKV at click time, not when the text is built, so
                        // a link picks up URLs that arrive after initView.
                        ActivitysBuilder.build(ChooseLoginActivity.this, CommonWebActivity.class)
                                .putExtra("url",(String) MMKVUtils.get("user_agreement", "",false))
                                .putExtra("title",getString(R.string.login_rule_privacy))
                                .withAnimal(R.anim.fade_in,R.anim.fade_out)
                                .startActivity();
                        // Every branch of the listeners in initView calls this before it ends, so
                        // each tap is tracked.
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Keeps the base link styling but drops the underline and sets the link
                        // color.
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#F4F3F5"));
                    }
                })
                .append(getString(R.string.login_rule_part2))
                .append("《" + getString(R.string.login_rule_service) + "》")
                .setBold()
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (widget instanceof TextView) {
                            ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                        }
                        ActivitysBuilder.build(ChooseLoginActivity.this, CommonWebActivity.class)
                                .putExtra("url",(String) MMKVUtils.get("private_url", "", false))
                                .putExtra("title",getString(R.string.login_rule_service))
                                .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                .startActivity();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#F4F3F5"));
                    }
                })
                .create());
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpans, and neither
        // agreement link would open.
        mViewBinding.tvRule.setMovementMethod(LinkMovementMethod.getInstance());

        mViewBinding.ivRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips accept and swaps the icon in the same branch, so the image always matches
                // the flag.
                if (accept) {
                    accept = false;
                    mViewBinding.ivRule.setImageResource(R.mipmap.ic_checkbox_no);
                } else {
                    accept = true;
                    mViewBinding.ivRule.setImageResource(R.mipmap.ic_checkbox_on);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mViewBinding.llWxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticked: show the consent dialog instead of logging in.
                if (accept == false){
                    showDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Consent is recorded before the installed check, so it is stored even when WeChat
                // is missing.
                MMKVUtils.put("check_user_private","select",false);
                IWXAPI api = WXAPIFactory.createWXAPI(ChooseLoginActivity.this,"YOUR_WECHAT_APP_ID");
                // With no WeChat app there is nothing to send the request to, so the user is told
                // and the click ends here.
                if (!api.isWXAppInstalled()){
                    ToastUtils.showToast("未安装微信");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo requests profile access. The state is the prefix plus the
                // current milliseconds, so each request carries a different value.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_login_" + System.currentTimeMillis();
                api.sendReq(req);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mViewBinding.llPhoneLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChooseLoginActivity.this,LoginActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected LoginPresenter  createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onLoadError(String errorMsg) {
        ToastUtils.showToast(errorMsg);
    }

    /**
     * This screen does nothing in these three callbacks.
     */
    @Override
    public void sendSuccess() {

    }

    @Override
    public void wechatLogin(LoginResultBean loginResultBean) {

    }

    @Override
    public void loginSuccess(LoginResultBean loginResultBean) {

    }

    @Override
    public void getAgreementUrl(AgreementBean agreementBean) {
        // Stores both URLs under the keys the agreement links read at click time; a later call
        // overwrites them.
        MMKVUtils.put("user_agreement", agreementBean.getUserServiceAgreementUrl(),false);
        MMKVUtils.put("private_url", agreementBean.getPrivacyPolicyUrl(),false);
    }

    /**
     * Confirming the dialog counts as consent for this one login, but it neither sets accept nor
     * stores check_user_private.
     */
    private void showDialog(){
        DialogLoginUrl dialogLoginUrl = new DialogLoginUrl(this);
        dialogLoginUrl.setListenerButton(new DialogLoginUrl.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                IWXAPI api = WXAPIFactory.createWXAPI(ChooseLoginActivity.this,"YOUR_WECHAT_APP_ID");
                // This return comes before dismiss, so the dialog stays open when WeChat is not
                // installed.
                if (!api.isWXAppInstalled()){
                    ToastUtils.showToast("未安装微信");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_login_" + System.currentTimeMillis();
                api.sendReq(req);
                // Dismissed only after the request has been sent.
                dialogLoginUrl.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialogLoginUrl.dismiss();
            }
        });
        dialogLoginUrl.show();
    }
}
