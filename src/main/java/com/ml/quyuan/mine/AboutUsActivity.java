/*
 * About screen that shows the app version and two rows opening CommonWebActivity. initView
 * registers the activity with ActivityCollector, sets the status bar colour, binds both row labels
 * and click handlers, and fills in the version. Each row reads its URL from MMKV only when
 * clicked, using the "user_agreement" or "private_url" key, and passes it with a title string.
 */
package com.ml.quyuan.mine;

import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.ActivityAboutUsBinding;
import com.ml.quyuan.mine.presenter.AboutPresenter;
import com.ml.quyuan.mine.viewmodel.IAboutView;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.web.CommonWebActivity;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, AboutPresenter> implements IAboutView {


    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main,false);
        mViewBinding.tvUserXieyi.setText(getString(R.string.login_rule_privacy));
        mViewBinding.tvPrivateXieyi.setText(getString(R.string.login_rule_service));
        mViewBinding.rlUserXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read at click time, so a value stored after this screen opened is
                // still used. A missing key yields "", which is passed on as the url extra.
                ActivitysBuilder.build(AboutUsActivity.this, CommonWebActivity.class).
                        putExtra("url", (String) MMKVUtils.get("user_agreement", "", false)).
                        putExtra("title", getString(R.string.login_rule_privacy)).
                        withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
            }
        });

        mViewBinding.rlPriviteXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivitysBuilder.build(AboutUsActivity.this, CommonWebActivity.class).putExtra("url", (String) MMKVUtils.get("private_url", "", false)).
                        putExtra("title", getString(R.string.login_rule_service)).
                        withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
            }
        });
        // AppUtils here is the utility-library class, not the app's own AppUtils. A version name
        // of 1.2.0 displays as "v1.2.0".
        mViewBinding.tvVersionCode.setText("v"+AppUtils.getAppVersionName());
    }

    /**
     * @return 布局资源文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter();
    }



}
