/*
 * Shows the agent home screen: it places a skeleton over the content and requests the category
 * list. When the categories arrive, it builds one AgentFragment per category, with that category's
 * id in its arguments, and binds the fragments to a ViewPager and a tab layout titled with the
 * category names. The search icon opens SearchActivity. The create icon opens CreateRuleActivity
 * only when the stored "check_user_open_minors" value is "0", and shows a toast otherwise. Both
 * clicks are reported to Sensors.
 */
package com.ml.quyuan.agent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.AgentListBean;
import com.ml.quyuan.agent.bean.AgentSortBean;
import com.ml.quyuan.agent.presenter.AgentPresenter;
import com.ml.quyuan.agent.viewmodel.IAgentView;
import com.ml.quyuan.ai.CreateRuleActivity;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.morefunction.viewpage.MyPagerAdapter;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.FragmentAgentHomeBinding;
import com.ml.quyuan.search.SearchActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AgentHomeFragment extends BaseFragment<FragmentAgentHomeBinding, AgentPresenter> implements IAgentView {
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;
    SkeletonScreen skeletonScreen;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_agent_home;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void initView() {
        skeletonScreen = Skeleton.bind(mViewBinding.llContent)
                .shimmer(false)
                .load(R.layout.fragment_agent_home_new)
                .show();
        mPresenter.getAllCategoryList();
        mViewBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(),SearchActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewBinding.ivCreateAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Only an exact "0" allows creation; any other value, including a missing key,
               // shows the toast.
               if ("0".equals(MMKVUtils.getString("check_user_open_minors"))) {
                   ActivitysBuilder.build(getContext(), CreateRuleActivity.class)
                           .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                           .startActivity();
               }else {
                   ToastUtils.showToast("未成年人模式开启中，无法使用");
               }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    @Override
    protected AgentPresenter createPresenter() {
        return new AgentPresenter();
    }

    @Override
    public void clickAgent(Object o) {

    }

    @Override
    public void getAgentList(AgentListBean agentListBean) {

    }

    @Override
    public void getAllCategoryList(List<AgentSortBean> agentSortBeanList) {
        // Hides the skeleton before the tabs are built, whatever the list holds.
        skeletonScreen.hide();
        initTab(agentSortBeanList);
    }
    private void initTab(List<AgentSortBean> agentSortBeanList) {
        // Both lists are recreated on each call, so every category response replaces the earlier
        // tabs and pages.
        mFragmentList = new ArrayList<>();
        mTitleList = new ArrayList<>();
        mTitleList.clear();
        mFragmentList.clear();
        mViewBinding.xTablayout.removeAllTabs();
        for (int i = 0; i < agentSortBeanList.size(); i++) {
            mTitleList.add(agentSortBeanList.get(i).getCategoryName());
        }
        // This is always true here, because the list was just created.
        if (mFragmentList.isEmpty()){
            for (int i = 0; i < agentSortBeanList.size(); i++) {
                Bundle bundle=new Bundle();
                // Stored under "id", the key that AgentFragment reads as its category.
                bundle.putInt("id",agentSortBeanList.get(i).getId());
                AgentFragment agentFragment = new AgentFragment();
                agentFragment.setArguments(bundle);
                mFragmentList.add(agentFragment);
            }
        }

        for (int i = 0; i < mTitleList.size(); i++) {
            mViewBinding.xTablayout.addTab(mViewBinding.xTablayout.newTab().setText(mTitleList.get(i)));
        }
        // Fragments and titles share indexes, so tab i shows category i.
        mViewBinding.advViewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragmentList, mTitleList));
        mViewBinding.xTablayout.setupWithViewPager(mViewBinding.advViewpager);
        // Each rebuild opens the first category.
        mViewBinding.advViewpager.setCurrentItem(0);
        mViewBinding.advViewpager.setOffscreenPageLimit(0);
    }


    @Override
    public void getFollowingAgentPage(AgentListBean agentListBean) {

    }

}
