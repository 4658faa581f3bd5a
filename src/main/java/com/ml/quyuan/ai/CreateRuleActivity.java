/*
 * Shows a single "create role" tab that holds one CreateRuleFragment in a view pager linked to an
 * XTabLayout. The close button finishes the screen without setting a result, and each close click
 * is tracked by Sensors analytics.
 */
package com.ml.quyuan.ai;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.morefunction.viewpage.MyPagerAdapter;
import com.ml.quyuan.databinding.ActivityCreateRuleBinding;
import com.ml.quyuan.net.INormalView;
import com.ml.quyuan.net.NormalPresenter;
import com.ml.quyuan.utils.ActivityCollector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CreateRuleActivity extends BaseActivity<ActivityCreateRuleBinding, NormalPresenter>  implements INormalView{
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_rule;
    }

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, false);
        mViewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike CreateAIActivity, no result is set here, so a caller waiting for a result
                // gets the default one.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        initTab();
    }

    @Override
    protected NormalPresenter createPresenter() {
        return new NormalPresenter();
    }


    /**
     * Builds one title and one fragment; their positions must line up because the adapter pairs
     * them by index.
     */
    private void initTab() {
        mFragmentList = new ArrayList<>();
        mTitleList = new ArrayList<>();
        mTitleList.clear();
        mFragmentList.clear();
        mViewBinding.xTablayout.removeAllTabs();
        mTitleList.add("创建角色");

        mFragmentList.add(new CreateRuleFragment());


        for (int i = 0; i < mTitleList.size(); i++) {
            //设置Tab的标题
            mViewBinding.xTablayout.addTab(mViewBinding.xTablayout.newTab().setText(mTitleList.get(i)));
        }
        mViewBinding.advViewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList));
        mViewBinding.xTablayout.setupWithViewPager(mViewBinding.advViewpager);
        // Index 0 is the only page, so this selects the single role-creation tab.
        mViewBinding.advViewpager.setCurrentItem(0);
    }
}
