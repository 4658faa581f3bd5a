/*
 * Hosts the skin pages for the agent passed in as the "bean" extra, in a ViewPager tied to an
 * XTabLayout. An agent with selfCreate 1 gets one "我的皮肤" page with the tab row hidden; any other
 * agent gets "生成皮肤" and "我的皮肤" tabs. initView only reads the bean, and onResume rebuilds the pages
 * through initTab on every resume. The MMKV flag "unlock_skin" equal to "1" opens the second page
 * once and is then reset to "0". The skin data callbacks here are empty, because each page
 * fragment creates its own MoreSkinPresenter and handles its own results.
 */
package com.ml.quyuan.agent;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.androidkun.xtablayout.XTabLayout;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.AgentSkinNunBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.agent.bean.GachaSkinCostBean;
import com.ml.quyuan.agent.bean.UserGachaSkinBean;
import com.ml.quyuan.agent.presenter.MoreSkinPresenter;
import com.ml.quyuan.agent.viewmodel.IMoreSkinView;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.morefunction.viewpage.MyPagerAdapter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.ActivityUnlockMoreSkinBinding;
import com.ml.quyuan.mine.bean.MyAgentSkinList;
import com.ml.quyuan.mine.bean.UserOwningAgentSkinBean;
import com.ml.quyuan.utils.ActivityCollector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class UnlockMoreSkinActivity extends BaseActivity<ActivityUnlockMoreSkinBinding, MoreSkinPresenter> implements IMoreSkinView {
    /**
     * Page titles, rebuilt by each initTab call in the same order as mFragmentList.
     */
    private List<String> mTitleList;//每页标题
    /**
     * Page fragments, index-aligned with mTitleList, given to the pager adapter.
     */
    private List<Fragment> mFragmentList;//滑动fragment集合
    /**
     * Agent data from the "bean" extra; initTab reads selfCreate, id and name from it.
     */
    CreatAgentInfoBean creatAgentInfoBean;

    /**
     * The bean is read here, before the first onResume, so that initTab can use it.
     */
    @Override
    public void initView() {
        initImmersionBar(R.color.white, true);
        ActivityCollector.addActivity(this);
        creatAgentInfoBean = (CreatAgentInfoBean) getIntent().getSerializableExtra("bean");
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is consumed: it is set back to "0" so that later resumes open page 0 again,
        // unless something sets it to "1" again.
        if (MMKVUtils.getString("unlock_skin").equals("1")) {
            MMKVUtils.put("unlock_skin", "0", false);
            initTab(1);
        } else {
            initTab(0);
        }

    }

    @Override
    protected MoreSkinPresenter createPresenter() {
        return new MoreSkinPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unlock_more_skin;
    }

    /**
     * isUnloack is the page index to show; in the two-page layout 1 means "我的皮肤".
     */
    private void initTab(int isUnloack) {
        // New lists on each call, so repeated resumes rebuild the pages rather than append to the
        // old ones.
        mFragmentList = new ArrayList<>();
        mTitleList = new ArrayList<>();
        mFragmentList.clear();
        // Clears the tabs left by an earlier call before new ones are added.
        mViewBinding.xTablayout.removeAllTabs();
        int selfCreate = creatAgentInfoBean.getSelfCreate();
        // A self-created agent has only the owned-skins page, so the tab row and image background
        // are hidden and the black background is shown.
        if (selfCreate == 1) {
            mViewBinding.rlTab.setVisibility(View.GONE);
            mViewBinding.ivBgImage.setVisibility(View.GONE);
            mViewBinding.ivBgBlack.setVisibility(View.VISIBLE);
            mTitleList.add("我的皮肤");
            Bundle bundle = new Bundle();
            bundle.putInt("agentId", creatAgentInfoBean.getId());
            bundle.putString("agentName", creatAgentInfoBean.getName());
            UnlockMySkinFragment unlockMySkinFragment = new UnlockMySkinFragment();
            unlockMySkinFragment.setArguments(bundle);
            mFragmentList.add(unlockMySkinFragment);
        } else {
            mViewBinding.rlTab.setVisibility(View.VISIBLE);
            mTitleList.add("生成皮肤");
            mTitleList.add("我的皮肤");
            // One Bundle carries agentId and agentName to both fragments, so both pages work on
            // the same agent.
            Bundle bundle = new Bundle();
            bundle.putInt("agentId", creatAgentInfoBean.getId());
            bundle.putString("agentName", creatAgentInfoBean.getName());
            UnlockSkinFragment unlockSkinFragment = new UnlockSkinFragment();
            unlockSkinFragment.setArguments(bundle);
            mFragmentList.add(unlockSkinFragment);
            UnlockMySkinFragment mySkinFragment = new UnlockMySkinFragment();
            mySkinFragment.setArguments(bundle);
            mFragmentList.add(mySkinFragment);
        }

        for (int i = 0; i < mTitleList.size(); i++) {
            mViewBinding.xTablayout.addTab(mViewBinding.xTablayout.newTab().setText(mTitleList.get(i)));
        }
        // The adapter gets the two lists built above, so page titles and fragments line up by
        // index.
        mViewBinding.advViewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList));
        // Links the tabs with the pager, so that swiping and tapping a tab stay in step.
        mViewBinding.xTablayout.setupWithViewPager(mViewBinding.advViewpager);//将TabLayout和ViewPager关联起来。
        // Runs after the adapter is set, so the requested index refers to the new pages.
        mViewBinding.advViewpager.setCurrentItem(isUnloack);
        // The background follows the tab position: position 0 shows the image, every other
        // position shows the black background.
        mViewBinding.xTablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    mViewBinding.ivBgImage.setVisibility(View.VISIBLE);
                    mViewBinding.ivBgBlack.setVisibility(View.GONE);
                } else
                {
                    mViewBinding.ivBgImage.setVisibility(View.GONE);
                    mViewBinding.ivBgBlack.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    /**
     * Empty; the interface requires it, but this activity makes no presenter calls that would
     * produce these results.
     */
    @Override
    public void getGachaSkinCost(GachaSkinCostBean gachaSkinCostBean) {

    }

    @Override
    public void getAgentSkinNum(AgentSkinNunBean agentSkinNunBean) {

    }

    @Override
    public void getAgentSkinList(MyAgentSkinList myAgentSkinList) {

    }

    @Override
    public void hideOrShowAgentSkin(Object result) {

    }

    @Override
    public void getUserOwningAgentSkin(List<UserOwningAgentSkinBean> userOwningAgentSkinBeans) {

    }

    @Override
    public void selectAndUseAgentSkin(Object result) {

    }

    @Override
    public void userGachaSkin(BaseResponseBean<List<UserGachaSkinBean>> result) {

    }

    @Override
    public void generateSkinDesc(String result) {

    }

    @Override
    public void generateAgentSkinByDesc(List<String> result) {

    }

    @Override
    public void generateAgentSkinByDescError(String error) {

    }
}
