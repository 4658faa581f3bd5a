/*
 * Shows the skins just won from a pull, taken from the "userGachaSkinBeans" list extra. A
 * ViewPager2 gallery pages through them, and on each page change the full-screen background and
 * the "(n/total)" indicator follow the selected page. Both the accept button and the back button
 * store the "unlock_skin" flag and close the screen. When the activity is the root of its task it
 * opens WelcomeActivity and finishes before reading any extras. The presenter is created, but this
 * screen makes no presenter calls, so its IMoreSkinView callbacks are all empty.
 */
package com.ml.quyuan.agent;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.adapter.GalleryAdapter;
import com.ml.quyuan.agent.bean.AgentSkinNunBean;
import com.ml.quyuan.agent.bean.GachaSkinCostBean;
import com.ml.quyuan.agent.bean.UserGachaSkinBean;
import com.ml.quyuan.agent.presenter.MoreSkinPresenter;
import com.ml.quyuan.agent.viewmodel.IMoreSkinView;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.ActivityUnlockSkinLookBinding;
import com.ml.quyuan.login.WelcomeActivity;
import com.ml.quyuan.mine.bean.MyAgentSkinList;
import com.ml.quyuan.mine.bean.UserOwningAgentSkinBean;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.view.MultiPageTransformer;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class UnlockSkinLookActivity extends BaseActivity<ActivityUnlockSkinLookBinding, MoreSkinPresenter> implements IMoreSkinView {
    /**
     * Read from the launching intent, and must hold at least one item because index 0 is read
     * right away.
     */
    ArrayList<UserGachaSkinBean> userGachaSkinBeanArrayList;

    @Override
    protected MoreSkinPresenter createPresenter() {
        return new MoreSkinPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unlock_skin_look;
    }

    @Override
    public void initView() {
        initImmersionBar(R.color.white, true);
        // Registration happens before the root check, so it also happens on the redirect path.
        ActivityCollector.addActivity(this);
        if (isTaskRoot()) {//判断当前是直接开户应用还是重启开户
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
            finish();
            // Returning here skips all setup, so the extras are never read when redirecting.
            return;
        }

        // If the extra is missing this is null and the next line fails.
        userGachaSkinBeanArrayList = getIntent().getParcelableArrayListExtra("userGachaSkinBeans");

        Glide.with(this).load(userGachaSkinBeanArrayList.get(0).getSkinUrl()).into(mViewBinding.ivBgImage);
        // Example: three skins show the indicator and label the button "全部收下"; a single skin hides
        // the indicator and uses "收下".
        if (userGachaSkinBeanArrayList.size()>1){
            mViewBinding.pageIndicator.setVisibility(View.VISIBLE);
            mViewBinding.tvGetSkin.setText("全部收下");
        }else {
            mViewBinding.pageIndicator.setVisibility(View.GONE);
            mViewBinding.tvGetSkin.setText("收下");
        }
        mViewBinding.tvGetSkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button below writes the same key and value, so leaving either way
                // records the flag.
                MMKVUtils.put("unlock_skin", "1", false);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MMKVUtils.put("unlock_skin", "1", false);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        GalleryAdapter adapter = new GalleryAdapter(this, userGachaSkinBeanArrayList);
        mViewBinding.viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current page attached.
        mViewBinding.viewPager.setOffscreenPageLimit(3);

        // Turning off clipping, together with the side padding set below, lets neighbouring pages
        // show at the edges, where MultiPageTransformer styles them.
        mViewBinding.viewPager.setClipToPadding(false);
        mViewBinding.viewPager.setClipChildren(false);

        // The first child of a ViewPager2 is its inner RecyclerView, and the overscroll glow is
        // turned off there.
        View child = mViewBinding.viewPager.getChildAt(0);
        child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        int offset = getResources().getDimensionPixelOffset(R.dimen.page_margin);
        mViewBinding.viewPager.setPadding(offset, 0, offset, 0);
        mViewBinding.viewPager.setPageTransformer(new MultiPageTransformer());

        // Sets the starting text; with the current item at 0 this shows "(1/N)".
        updatePageIndicator();

        mViewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updatePageIndicator();
                // Loads the background from the newly selected page's skin URL, by the given
                // position.
                Glide.with(UnlockSkinLookActivity.this).load(userGachaSkinBeanArrayList.get(position).getSkinUrl()).into(mViewBinding.ivBgImage);
            }
        });
    }

    private void updatePageIndicator() {
        // The index is shown 1-based. Example: four skins with the current item at index 2 give
        // "(3/4)".
        mViewBinding.pageIndicator.setText("(" + (mViewBinding.viewPager.getCurrentItem() + 1) + "/" + userGachaSkinBeanArrayList.size() + ")");
    }

    /**
     * None of the IMoreSkinView callbacks from here to the end do anything on this screen.
     */
    @Override
    public void generateSkinDesc(String desc) {

    }

    @Override
    public void generateAgentSkinByDesc(List<String> agentUrls) {

    }

    @Override
    public void generateAgentSkinByDescError(String desc) {

    }

    @Override
    public void hideOrShowAgentSkin(Object data) {

    }

    @Override
    public void selectAndUseAgentSkin(Object data) {

    }

    @Override
    public void getUserOwningAgentSkin(List<UserOwningAgentSkinBean> userOwningAgentSkinBeans) {

    }

    @Override
    public void getGachaSkinCost(GachaSkinCostBean gachaSkinCostBean) {

    }

    @Override
    public void userGachaSkin(BaseResponseBean<List<UserGachaSkinBean>> userGachaSkinBean) {

    }

    @Override
    public void getAgentSkinNum(AgentSkinNunBean agentSkinNunBean) {

    }

    @Override
    public void getAgentSkinList(MyAgentSkinList myAgentSkinList) {

    }
}
