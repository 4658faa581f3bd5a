/*
 * Lets the user turn minors mode on or off. The stored flag check_user_open_minors decides which:
 * "0" means off, and any other value is treated as on. showStatus reads this flag on every resume
 * and after a successful enable, then sets the status icon, the button text, the button's bottom
 * margin and whether the change-password entry is visible. The main button opens
 * MinorsUpdatePwdActivity either to set a first password (from "open") or to confirm turning the
 * mode off (from "minors"). Only when the mode is off and a password is already stored does it
 * enable the mode directly through SettingPresenter.changeTeenagerModeStatus(1, "").
 */
package com.ml.quyuan.mine;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.ActivityMinorsModeBinding;
import com.ml.quyuan.mine.presenter.SettingPresenter;
import com.ml.quyuan.mine.viewmodel.ISettingView;
import com.ml.quyuan.utils.ActivityCollector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MinorsModeActivity extends BaseActivity<ActivityMinorsModeBinding, SettingPresenter> implements ISettingView {


    @Override
    protected void onResume() {
        super.onResume();
        showStatus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_minors_mode;
    }

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, false);

        mViewBinding.tvMinorsStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(MMKVUtils.getString("check_user_open_minors"))) {
                    String pwd = MMKVUtils.getString("minors_pwd");
                    // A password counts as missing when the stored value is empty or is the
                    // literal text "null". In that case the user must first choose one in the
                    // "open" step.
                    if (TextUtils.isEmpty(pwd) || "null".equals(pwd)) {
                        ActivitysBuilder
                                .build(MinorsModeActivity.this, MinorsUpdatePwdActivity.class)
                                .putExtra("from", "open")
                                .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                .startActivity();
                    } else {
                        // Enables the mode with an empty password argument. The answer reaches
                        // changeTeenagerModeStatus below, which saves only the flag and leaves
                        // minors_pwd unchanged.
                        mPresenter.changeTeenagerModeStatus(1, "");
                    }
                } else {
                    // Any flag other than "0" counts as on, so this branch asks for the stored
                    // password before the mode can be turned off.
                    ActivitysBuilder
                            .build(MinorsModeActivity.this, MinorsUpdatePwdActivity.class)
                            .putExtra("from", "minors")
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This entry is visible only while the mode is on; see showStatus.
        mViewBinding.tvModifyPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitysBuilder
                        .build(MinorsModeActivity.this, MinorsUpdatePwdActivity.class)
                        .putExtra("from", "update")
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public void changeTeenagerModeStatus(Object o,int check, String pwd) {
        // The check value is stored as text, so 1 becomes "1", which showStatus treats as on. The
        // toast always reports enabling, because this screen only ever requests check 1.
        MMKVUtils.put("check_user_open_minors", "" + check, false);
        ToastUtils.showToast("未成年人模式已开启");
        showStatus();
    }

    @Override
    public void updateTeenagerModePassword(Object o,String s) {

    }

    @Override
    public void deleteAccount(Object data) {

    }

    // 修改 View 底部外边距
    private void changeTextViewMarginBottom(View view, int bottomMarginDp) {
        // 检查布局参数类型
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            // Only MarginLayoutParams carry margins, so any other layout params are left
            // untouched. dp is converted by multiplying by the display density and truncating: for
            // example, 30 dp at density 2.75 gives 82 px.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

            // 将 dp 转换为像素值
            int bottomMarginPx = (int) (bottomMarginDp * getResources().getDisplayMetrics().density);

            // 设置底部外边距
            layoutParams.bottomMargin = bottomMarginPx;

            // 应用更新后的布局参数
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Only the flag decides the state here; the password read on the next line plays no part in
     * the branch.
     */
    private void showStatus() {
        String isOpen = MMKVUtils.getString("check_user_open_minors");
        String pwd = MMKVUtils.getString("minors_pwd");
        // Off state: the password entry is hidden and the button gets a 30 dp bottom margin. In
        // the on state the margin is 0 and the entry is shown.
        if ("0".equals(isOpen)) {
            mViewBinding.ivOpenStatus.setBackgroundResource(R.mipmap.icon_minors_close);
            mViewBinding.tvMinorsStart.setText("开启未成年人模式");
            changeTextViewMarginBottom(mViewBinding.tvMinorsStart, 30);
            mViewBinding.tvModifyPwd.setVisibility(View.GONE);
        } else {
            mViewBinding.ivOpenStatus.setBackgroundResource(R.mipmap.icon_minors_open);
            mViewBinding.tvMinorsStart.setText("关闭未成年人模式");
            changeTextViewMarginBottom(mViewBinding.tvMinorsStart, 0);
            mViewBinding.tvModifyPwd.setVisibility(View.VISIBLE);
        }
    }
}
