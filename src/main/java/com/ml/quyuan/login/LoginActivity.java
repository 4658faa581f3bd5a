/*
 * Runs a phone-number and SMS-code login screen. initView wires the phone and code watchers, which
 * enable the get-code button only for 11 digits once spaces are removed and the login button only
 * when that phone also has a 4-digit code. It also sets up the agreement links, the consent
 * checkbox and the click handlers that call the presenter. The presenter answers through the
 * ILoginView callbacks. getAgreementUrl stores the URLs that the links read later, sendSuccess
 * starts a 60-second resend countdown, and loginSuccess saves the user fields and opens the main
 * screen. The accept flag and code field are shared by the login button and the consent dialog.
 */
package com.ml.quyuan.login;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.customview.dialog.DialogChangeEnv;
import com.ml.quyuan.base.customview.dialog.DialogLoginUrl;
import com.ml.quyuan.base.retrofitwithrxjava.net.AppData;
import com.ml.quyuan.base.retrofitwithrxjava.net.Env;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.base.utils.SpannableStringUtils;
import com.ml.quyuan.databinding.ActivityLoginBinding;
import com.ml.quyuan.login.bean.AgreementBean;
import com.ml.quyuan.login.bean.LoginResultBean;
import com.ml.quyuan.login.present.LoginPresenter;
import com.ml.quyuan.login.viewmodel.ILoginView;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.web.CommonWebActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginPresenter> implements ILoginView {

    /**
     * Tracks the consent checkbox: it flips together with the ivRule icon, and it starts true when
     * a saved phone is restored. When it is false, the login button shows the consent dialog
     * instead of logging in.
     */
    boolean accept = false;
    /**
     * Stays "" unless the launching intent carries a non-empty "code" extra, so it is never null.
     * It is passed as the third argument of every login call.
     */
    String code = "";
    /**
     * Kept so onDestroy can cancel it; each sendSuccess assigns a new timer.
     */
    MyCountDownTimer myCountDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        initImmersionBar(R.color.main, false);
        // Registers this screen so that ActivityCollector.finishAll in loginSuccess also closes
        // it.
        ActivityCollector.addActivity(this);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("code")))
            code = getIntent().getStringExtra("code");
        // The environment switch label is only visible when AppData reports debug status.
        if (AppData.getDebugStatue()) {
            mViewBinding.tvChangeEnv.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvChangeEnv.setVisibility(View.GONE);
        }
        mViewBinding.tvChangeEnv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice sets the API domain and the H5 domain as a pair and updates the
                // label at once; onResume later rebuilds the label from the stored "change_env"
                // value.
                DialogChangeEnv env = new DialogChangeEnv(LoginActivity.this);
                env.setListenerButton(new DialogChangeEnv.OnItemClickListener() {
                    @Override
                    public void onTestOnClick() {
                        Env.setDomain(Env.DOMAIN_TEST);
                        Env.setH5Domain(Env.DOMAIN_TEST_H5);
                        mViewBinding.tvChangeEnv.setText("当前测试环境，点击切换");
                    }

                    @Override
                    public void onFormalOnClick() {
                        Env.setDomain(Env.DOMAIN_PRODUCT);
                        Env.setH5Domain(Env.DOMAIN_PRODUCT_H5);
                        mViewBinding.tvChangeEnv.setText("当前正式环境，点击切换");
                    }

                    @Override
                    public void closeDialog() {

                    }
                });
                env.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Fetches the agreement URLs up front; until getAgreementUrl answers, the links open
        // whatever URL was stored earlier, or "".
        mPresenter.getAgreementUrl();

        String phone = (String) MMKVUtils.get("phone", "", false);
        if (!TextUtils.isEmpty(phone)) {
            mViewBinding.etInputPhone.setText(phone);
            mViewBinding.tvGetCode.setEnabled(true);
            mViewBinding.tvGetCode.setTextColor(Color.parseColor("#D4C5FF"));
            accept = true;
            mViewBinding.ivRule.setImageResource(R.mipmap.ic_checkbox_on);
        }
        mViewBinding.etInputPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Allows up to 13 characters, while the watcher counts characters with spaces removed and
        // needs exactly 11.
        mViewBinding.etInputPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});

        mViewBinding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "138 0013 8000" has 13 characters and becomes 11 once spaces are
                // removed, so it takes the next branch. An empty or all-space field disables both
                // buttons.
                if (s.toString().replaceAll(" ", "").isEmpty()) {
                    mViewBinding.tvGetCode.setEnabled(false);
                    mViewBinding.tvGetCode.setTextColor(Color.parseColor("#908E92"));
                    mViewBinding.tvLogin.setBackgroundResource(R.drawable.bg_round_r32_login_btn);
                    mViewBinding.tvLogin.setTextColor(Color.parseColor("#80f4f3f5"));
                    mViewBinding.tvLogin.setEnabled(false);
                } else if (s.toString().replaceAll(" ", "").length() == 11) {
                    mViewBinding.tvGetCode.setEnabled(true);
                    mViewBinding.tvGetCode.setTextColor(Color.parseColor("#D4C5FF"));

                    // Login is enabled only if the code field already holds 4 characters, so the
                    // fields can be filled in either order; the code watcher checks the phone the
                    // same way.
                    if (mViewBinding.etInputCode.getText().toString().length() == 4) {
                        mViewBinding.tvLogin.setBackgroundResource(R.drawable.bg_916ff2_round_r32);
                        mViewBinding.tvLogin.setTextColor(Color.parseColor("#F4F3F5"));
                        mViewBinding.tvLogin.setEnabled(true);
                    } else {
                        mViewBinding.tvLogin.setBackgroundResource(R.drawable.bg_round_r32_login_btn);
                        mViewBinding.tvLogin.setTextColor(Color.parseColor("#80f4f3f5"));
                        mViewBinding.tvLogin.setEnabled(false);
                    }
                } else {
                    // Any other length, such as 10 or 12 digits, disables both get-code and login.
                    mViewBinding.tvGetCode.setEnabled(false);
                    mViewBinding.tvGetCode.setTextColor(Color.parseColor("#908E92"));
                    mViewBinding.tvLogin.setBackgroundResource(R.drawable.bg_round_r32_login_btn);
                    mViewBinding.tvLogin.setTextColor(Color.parseColor("#80f4f3f5"));
                    mViewBinding.tvLogin.setEnabled(false);
                }
            }
        });

        mViewBinding.etInputCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        mViewBinding.etInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-digits are stripped. The setText call fires this watcher again with the
                // cleaned text, which then falls into one of the branches below. Example: "12a4"
                // becomes "124", and its 3 characters disable login. setSelection puts the cursor
                // back at the end.
                if (!TextUtils.isDigitsOnly(s)) {
                    mViewBinding.etInputCode.setText(s.toString().replaceAll("\\D", ""));
                    mViewBinding.etInputCode.setSelection(mViewBinding.etInputCode.getText().length());
                } else if (s.toString().isEmpty()) {
                    mViewBinding.tvLogin.setBackgroundResource(R.drawable.bg_round_r32_login_btn);
                    mViewBinding.tvLogin.setTextColor(Color.parseColor("#80f4f3f5"));
                    mViewBinding.tvLogin.setEnabled(false);
                } else if (s.length() == 4) {
                    // The phone check removes spaces with replace, which gives the same 11-digit
                    // test as the phone watcher's replaceAll.
                    if (mViewBinding.etInputPhone.getText().toString().replace(" ", "").length() == 11) {
                        mViewBinding.tvLogin.setBackgroundResource(R.drawable.bg_916ff2_round_r32);
                        mViewBinding.tvLogin.setTextColor(Color.parseColor("#F4F3F5"));
                        mViewBinding.tvLogin.setEnabled(true);
                    } else {
                        mViewBinding.tvLogin.setBackgroundResource(R.drawable.bg_round_r32_login_btn);
                        mViewBinding.tvLogin.setTextColor(Color.parseColor("#80f4f3f5"));
                        mViewBinding.tvLogin.setEnabled(false);
                    }
                } else {
                    mViewBinding.tvLogin.setBackgroundResource(R.drawable.bg_round_r32_login_btn);
                    mViewBinding.tvLogin.setTextColor(Color.parseColor("#80f4f3f5"));
                    mViewBinding.tvLogin.setEnabled(false);
                }
            }
        });
        // Builds the consent text from part1, a bold privacy title in 《》, part2, and a bold
        // service title in 《》. Both titles are clickable and drawn in the same light color without
        // underline.
        mViewBinding.tvRule.setText(SpannableStringUtils.getBuilder(getString(R.string.login_rule_part1))
                .append("《" + getString(R.string.login_rule_privacy) + "》").setBold()
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The transparent highlight stops the link from showing a colored
                        // background while it is pressed.
                        if (widget instanceof TextView) {
                            ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                        }

                        // The URL is read from the "user_agreement" key when clicked, not when
                        // built, so a value stored later by getAgreementUrl is still used.
                        ActivitysBuilder.build(LoginActivity.this, CommonWebActivity.class)
                                .putExtra("url", (String) MMKVUtils.get("user_agreement", "", false))
                                .putExtra("title", getString(R.string.login_rule_privacy))
                                .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                .startActivity();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);//去除超链接的下划线
                        ds.setColor(Color.parseColor("#F4F3F5"));
                    }
                }).append(getString(R.string.login_rule_part2))
                .append("《" + getString(R.string.login_rule_service) + "》").setBold()
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (widget instanceof TextView) {
                            ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                        }
                        // This link reads the "private_url" key, which getAgreementUrl fills from
                        // the privacy policy URL.
                        ActivitysBuilder.build(LoginActivity.this, CommonWebActivity.class)
                                .putExtra("url", (String) MMKVUtils.get("private_url", "", false))
                                .putExtra("title", getString(R.string.login_rule_service))
                                .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                .startActivity();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);//去除超链接的下划线
                        ds.setColor(Color.parseColor("#F4F3F5"));
                    }
                }).create());
        // Without LinkMovementMethod, the TextView would not send taps to the ClickableSpans.
        mViewBinding.tvRule.setMovementMethod(LinkMovementMethod.getInstance());
        mViewBinding.ivRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        mViewBinding.rlDeletePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text runs the phone watcher's empty branch, which disables get-code
                // and login.
                mViewBinding.etInputPhone.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mViewBinding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces are removed before sending; on success the presenter calls sendSuccess,
                // which starts the countdown.
                mPresenter.sendLoginSmsCode(mViewBinding.etInputPhone.getText().toString().replace(" ",""));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mViewBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without consent, the dialog asks first. Its confirm button calls the same login,
                // but accept keeps its value.
                if (!accept) {
                    showDialog();
                } else {
                    mPresenter.login(mViewBinding.etInputPhone.getText().toString().replace(" ",""),
                            mViewBinding.etInputCode.getText().toString(), code);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onLoadError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void loginSuccess(LoginResultBean bean) {
        // The saved phone number is used as the analytics login id.
        SensorsDataAPI.sharedInstance().login(bean.getUserInfo().getPhone());
        MMKVUtils.put("token", bean.getToken(), false);
        MMKVUtils.put("phone", bean.getUserInfo().getPhone(), false);
        MMKVUtils.put("nickname", bean.getUserInfo().getNickname(), false);
        MMKVUtils.put("user_head", bean.getUserInfo().getAvatar(), false);
        // Numeric fields such as the id and teenager mode are turned into strings by concatenating
        // them with "".
        MMKVUtils.put("user_request_id", "" + bean.getUserInfo().getId(), false);

        MMKVUtils.put("check_user_open_minors", "" + bean.getUserInfo().getTeenagerMode(), false);
        MMKVUtils.put("minors_pwd", bean.getUserInfo().getTeenagerModePassword(), false);

        // Opens the main screen by route, then finishAll closes every collected activity, this one
        // included.
        ARouter.getInstance().build("/app/MainActivity")
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .navigation(LoginActivity.this);

        ActivityCollector.finishAll();
    }


    @Override
    public void sendSuccess() {
        // Counts down 60,000 ms in 1,000 ms ticks; onTick shows the seconds left and onFinish
        // re-enables the button.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        myCountDownTimer.start();
    }

    @Override
    public void wechatLogin(LoginResultBean bean) {
    }

    @Override
    public void getAgreementUrl(AgreementBean bean) {
        MMKVUtils.put("user_agreement", bean.getUserServiceAgreementUrl(), false);
        MMKVUtils.put("private_url", bean.getPrivacyPolicyUrl(), false);
    }

    /**
     * Confirming logs in with the current field values. Only cancel dismisses the dialog in this
     * code.
     */
    private void showDialog() {

        DialogLoginUrl dialogLoginUrl = new DialogLoginUrl(this);

        dialogLoginUrl.setListenerButton(new DialogLoginUrl.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                mPresenter.login(mViewBinding.etInputPhone.getText().toString().replace(" ",""),
                        mViewBinding.etInputCode.getText().toString(), code);
            }

            @Override
            public void onCancelClick() {
                dialogLoginUrl.dismiss();
            }
        });

        dialogLoginUrl.show();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from touching the views after the screen is destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Inner class, so its callbacks reach mViewBinding of the enclosing activity.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick disables the button again, so a phone edit that re-enables it lasts at
            // most about one tick. Integer division shows whole seconds: 45,600 ms left gives
            // "45s后重新获取".
            mViewBinding.tvGetCode.setEnabled(false);
            mViewBinding.tvGetCode.setTextColor(Color.parseColor("#908E92"));
            mViewBinding.tvGetCode.setText((millisUntilFinished / 1000) + "s后重新获取");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is enabled again with resend text, whatever the
            // phone field holds.
            mViewBinding.tvGetCode.setText("重新发送");
            mViewBinding.tvGetCode.setTextColor(Color.parseColor("#D4C5FF"));
            mViewBinding.tvGetCode.setEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the two known domain values change the label; any other stored value, including the
        // "" default, leaves the current text as it is.
        String env = (String) MMKVUtils.get("change_env", "", false);
        if (env.equals(Env.DOMAIN_PRODUCT)) {
            mViewBinding.tvChangeEnv.setText("当前正式环境，点击切换");
        } else if (env.equals(Env.DOMAIN_TEST)) {
            mViewBinding.tvChangeEnv.setText("当前测试环境，点击切换");
        }
    }
}
