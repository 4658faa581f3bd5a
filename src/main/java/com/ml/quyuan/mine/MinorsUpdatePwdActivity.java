/*
 * Handles one step of the minors-mode password flow, chosen by the "from" extra. Each step is a
 * separate instance of this activity, and each registers with ActivityCollector1 so the whole
 * stack can be closed at once. Steps chain by starting this same activity again: "update" checks
 * the old password and moves to "open"; "open" takes a new password and passes it as the "pwd"
 * extra to "enter"; "enter" compares the re-entry with it. A match either enables the mode with
 * that password, when none is stored, or replaces the stored password. "minors" checks the stored
 * password and turns the mode off. Presenter answers return through the ISettingView callbacks,
 * which save the flag or password and close the stack.
 */
package com.ml.quyuan.mine;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.ActivityMinorsUpdatePwdBinding;
import com.ml.quyuan.mine.presenter.SettingPresenter;
import com.ml.quyuan.mine.viewmodel.ISettingView;
import com.ml.quyuan.utils.ActivityCollector1;
import com.ml.quyuan.view.SplitEditText;

public class MinorsUpdatePwdActivity extends BaseActivity<ActivityMinorsUpdatePwdBinding, SettingPresenter> implements ISettingView {

    /**
     * Step name, read once in initView and checked again each time input is completed. Any other
     * value keeps the default title, and completed input then does nothing.
     */
    String from;


    @Override
    public int getLayoutId() {
        return R.layout.activity_minors_update_pwd;
    }

    @Override
    public void initView() {
        ActivityCollector1.addActivity(this);
        initImmersionBar(R.color.main, false);

        mViewBinding.titleBar.txt_title.setText("未成年人模式");

        from = getIntent().getStringExtra("from");
        if ("update".equals(from)) {
            mViewBinding.tvTitle.setText("修改密码");
            mViewBinding.tvUpdateTitle.setVisibility(View.VISIBLE);
        } else if ("open".equals(from)) {
            mViewBinding.tvTitle.setText("请输入新密码");
        } else if ("enter".equals(from)) {
            mViewBinding.tvTitle.setText("确认新密码");
        } else if ("minors".equals(from)) {
            mViewBinding.tvTitle.setText("关闭未成年人模式");
        }

        mViewBinding.inputPwd.setOnTextInputListener(new SplitEditText.OnTextInputListener() {
            @Override
            public void onTextInputCompleted(String text) {
                if ("update".equals(from)) {
                    String pwd = MMKVUtils.getString("minors_pwd");
                    // Example: if "1234" is stored and "1234" is typed, a new "open" step starts.
                    // This instance stays underneath until finishAll runs.
                    if (pwd.equals(text)) {
                        ActivitysBuilder
                                .build(MinorsUpdatePwdActivity.this, MinorsUpdatePwdActivity.class)
                                .putExtra("from", "open")
                                .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                .startActivity();
                    } else {
                        ToastUtils.showToast("旧密码验证失败，请重新输入");
                    }
                } else if ("open".equals(from)) {
                    ActivitysBuilder
                            .build(MinorsUpdatePwdActivity.this, MinorsUpdatePwdActivity.class)
                            .putExtra("from", "enter")
                            .putExtra("pwd", text)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                } else if ("enter".equals(from)) {
                    // The first entry, carried over from the "open" step.
                    String pwd = getIntent().getStringExtra("pwd");
                    if (pwd.equals(text)) {
                        String pwd2 = MMKVUtils.getString("minors_pwd");
                        // Uses the same empty-or-"null" test as MinorsModeActivity to choose
                        // between enabling the mode with a first password and changing an existing
                        // one.
                        if (TextUtils.isEmpty(pwd2) || "null".equals(pwd2)) {
                            mPresenter.changeTeenagerModeStatus(1, text);
                        } else {
                            mPresenter.updateTeenagerModePassword(text);
                        }
                    } else {
                        ToastUtils.showToast("新密码确认失败，请重试");
                    }
                } else if ("minors".equals(from)) {
                    String pwd = MMKVUtils.getString("minors_pwd");
                    if (pwd.equals(text)) {
                        mPresenter.changeTeenagerModeStatus(0, "");
                    } else {
                        ToastUtils.showToast("旧密码验证失败，请重新输入");
                    }
                }
            }

            @Override
            public void onTextInputChanged(String text, int length) {

            }
        });

        //自动弹出键盘
        mViewBinding.inputPwd.requestFocus();
        // Focus is requested first, and the keyboard is shown 100 ms later through a Handler. The
        // flag value 1 passed to showSoftInput is InputMethodManager.SHOW_IMPLICIT.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(mViewBinding.inputPwd, 1);
        }, 100);
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public void changeTeenagerModeStatus(Object o,int check, String pwd) {
        // check 1 saves both the flag and the confirmed password. check 0 only resets the flag and
        // keeps minors_pwd. A later enable in MinorsModeActivity therefore goes straight to the
        // presenter without asking for a new password.
        if (check == 1) {
            MMKVUtils.put("check_user_open_minors", "" + check, false);
            MMKVUtils.put("minors_pwd", pwd, false);
            ToastUtils.showToast("未成年人模式已开启");
            // Each step registered itself with ActivityCollector1 in initView, so finishAll ends
            // the flow. MinorsModeActivity registers with ActivityCollector instead, so it is not
            // in this group.
            ActivityCollector1.finishAll();
        } else {
            MMKVUtils.put("check_user_open_minors", "" + check, false);
            ToastUtils.showToast("已关闭未成年人模式");
            ActivityCollector1.finishAll();
        }
    }

    @Override
    public void updateTeenagerModePassword(Object o,String pwd) {
        ToastUtils.showToast("修改密码成功");
        // The new password is saved only after the presenter's success callback, never when the
        // user simply types it.
        MMKVUtils.put("minors_pwd", pwd, false);
        ActivityCollector1.finishAll();
    }

    @Override
    public void deleteAccount(Object data) {

    }
}
