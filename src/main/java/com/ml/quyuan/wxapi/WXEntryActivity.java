/*
 * Receives the WeChat login callback and turns it into an app session. onCreate hands the
 * launching intent to the WeChat API, which calls onReq or onResp on this activity; onCreate also
 * renders the agreement text with two clickable links. A successful authorization stores the code
 * in Wxcode and passes it to the presenter, whose answer arrives through wechatLogin. That
 * callback either saves the user's fields and opens the main screen, or, with no token, offers
 * phone binding that carries the same code.
 */
package com.ml.quyuan.wxapi;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.dialog.DialogPublicMain;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.base.utils.SpannableStringUtils;
import com.ml.quyuan.databinding.ActivityChooseLoginBinding;
import com.ml.quyuan.login.LoginActivity;
import com.ml.quyuan.login.bean.AgreementBean;
import com.ml.quyuan.login.bean.LoginResultBean;
import com.ml.quyuan.login.present.LoginPresenter;
import com.ml.quyuan.login.viewmodel.ILoginView;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.web.CommonWebActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @Description 微信登录
 */
public class WXEntryActivity extends BaseActivity<ActivityChooseLoginBinding, LoginPresenter> implements IWXAPIEventHandler, ILoginView {
    /**
     * Authorization code from the last ERR_OK response, or null before one arrives. It is kept so
     * that the phone-binding dialog can forward it to LoginActivity.
     */
    String Wxcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the response carried by the launching intent and dispatches it to
        // onReq or onResp, with this activity as the handler.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        initImmersionBar(R.color.main, true);
        // Registering here lets finishAll in wechatLogin close this screen together with the rest
        // of the login flow.
        ActivityCollector.addActivity(this);
        // The rule checkbox starts out drawn as checked.
        mViewBinding.ivRule.setImageResource(R.mipmap.ic_checkbox_on);
        // The text is assembled from four string resources, and the two click spans are chained
        // after the privacy and service pieces.
        mViewBinding.tvRule.setText(SpannableStringUtils.getBuilder(getString(R.string.login_rule_part1))
                .append(getString(R.string.login_rule_privacy)).setBold()
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // A transparent highlight keeps the TextView from flashing a selection
                        // background when the link is tapped.
                        if (widget instanceof TextView) {
                            ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                        }
                        // The page address comes from the MMKV value under user_agreement, so it
                        // depends on that key having been stored beforehand.
                        ActivitysBuilder.build(WXEntryActivity.this, CommonWebActivity.class)
                                .putExtra("url", (String) MMKVUtils.get("user_agreement", "", false))
                                .putExtra("title", "趣猿AI用户协议")
                                .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                .startActivity();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The default link styling is kept, except that the underline is removed
                        // and the color is replaced with a fixed one.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#F4F3F5"));
                    }
                })
                .append(getString(R.string.login_rule_part2))
                .append(getString(R.string.login_rule_service)).setBold()
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (widget instanceof TextView) {
                            ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                        }
                        // Same as the first link, except that the address is read from the MMKV
                        // key private_url.
                        ActivitysBuilder.build(WXEntryActivity.this, CommonWebActivity.class)
                                .putExtra("url", (String) MMKVUtils.get("private_url", "", false))
                                .putExtra("title", "趣猿AI隐私政策")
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
                }).create());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Any request arriving from WeChat simply closes this screen.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Type 1 is handled as a login authorization, as the cast to SendAuth.Resp shows. Denied
        // and cancelled share one toast and close the screen. Any other error code falls through
        // the switch and leaves the screen open.
        if (resp.getType() == 1) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showToast("您已取消操作");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    SendAuth.Resp authResp = (SendAuth.Resp) resp;
                    Wxcode = authResp.code;
                    // The code goes to the presenter, and the outcome comes back through this
                    // activity's wechatLogin callback.
                    mPresenter.wechatLogin(Wxcode);
                    break;
            }
        } else if (resp.getType() == 2) {
            int code = resp.errCode;
            finish();
        }
    }

    @Override
    public void wechatLogin(LoginResultBean data) {
        // TextUtils.isEmpty treats both null and an empty token as missing, and either case leads
        // to the binding dialog. Otherwise the session fields are stored in MMKV as strings, with
        // the numeric id and teenager mode converted through + "".
        if(!TextUtils.isEmpty(data.getToken())){
        MMKVUtils.put("token", data.getToken(), false);
        MMKVUtils.put("phone", data.getUserInfo().getPhone(), false);
        MMKVUtils.put("nickname", data.getUserInfo().getNickname(), false);
        MMKVUtils.put("user_head", data.getUserInfo().getAvatar(), false);
        MMKVUtils.put("user_request_id", data.getUserInfo().getId() + "", false);
        MMKVUtils.put("check_user_open_minors", data.getUserInfo().getTeenagerMode() + "", false);
        MMKVUtils.put("minors_pwd", data.getUserInfo().getTeenagerModePassword(), false);
        // Navigation to the main screen uses its ARouter path first. finishAll then closes the
        // collected activities, so Back does not return to the login flow.
        ARouter.getInstance().build("/app/MainActivity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .navigation(this);
        ActivityCollector.finishAll();
    }else {
            showDialog();
        }
    }

    /**
     * Confirm sends the saved Wxcode to LoginActivity under the extra key code and then finishes.
     * Cancel dismisses the dialog and also finishes, so either choice ends this activity.
     */
    private void showDialog() {
        DialogPublicMain dialogPublicMain = new DialogPublicMain(this,"您尚未完成手机号绑定，\n是否立即绑定？","立即绑定");
        dialogPublicMain.setListenerButton(new DialogPublicMain.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                ActivitysBuilder.build(WXEntryActivity.this, LoginActivity.class)
                        .putExtra("code",Wxcode)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
                finish();
            }

            @Override
            public void onCancelClick() {
                dialogPublicMain.dismiss();
                finish();
            }
        });
        dialogPublicMain.show();
    }

    /**
     * These remaining ILoginView callbacks play no part in the WeChat login flow and are empty
     * here.
     */
    @Override
    public void getAgreementUrl(AgreementBean data) {
    }

    @Override
    public void loginSuccess(LoginResultBean data) {

    }

    @Override
    public void sendSuccess() {

    }
}
