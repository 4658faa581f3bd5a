/*
 * Hosts the AI creation screen as four tabs (text-to-video, AI picture, AI music and more ideas)
 * in a view pager linked to an XTabLayout. The "from" intent extra decides whether a serialized
 * HomeListBean.RecordsBean is read. It also decides which one of the video, picture or music
 * fragments gets that bean as its "recordsBean" argument. The "type" extra picks the page shown
 * first. Each tab selection is reported to Sensors analytics with the tab's text as the element
 * content.
 */
package com.ml.quyuan.ai;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.androidkun.xtablayout.XTabLayout;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.morefunction.viewpage.MyPagerAdapter;
import com.ml.quyuan.databinding.ActivityCreateAiBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.net.INormalView;
import com.ml.quyuan.net.NormalPresenter;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.utils.ClickInjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;

public class CreateAIActivity extends BaseActivity<ActivityCreateAiBinding, NormalPresenter>  implements INormalView{
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;
    HomeListBean.RecordsBean recordsBean;
    String from = "";
    @Override
    public int getLayoutId() {
        return R.layout.activity_create_ai;
    }

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, false);
        mViewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the result as cancelled before finishing, so a caller that started this
                // screen for a result can tell the close button apart from a completed creation.
                setResult(RESULT_CANCELED);
                finish();
                // finish() does not end this handler, so the click is still tracked after the
                // activity is marked as finishing.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The extra may be absent and leave from null; the constant-first equals checks below then
        // simply fail and recordsBean stays null.
        from = getIntent().getStringExtra("from");
        if("video".equals(from)||"music".equals(from)||"picture".equals(from)){
            recordsBean = (HomeListBean.RecordsBean) getIntent().getSerializableExtra("bean");
        }

        // initTab reads both from and recordsBean, so it must run after they are set here.
        initTab();
    }

    @Override
    protected NormalPresenter createPresenter() {
        return new NormalPresenter();
    }


    /**
     * Builds parallel title and fragment lists whose indexes must stay aligned, because the
     * adapter pairs them by position and the "type" checks below select pages by index.
     */
    private void initTab() {
        mFragmentList = new ArrayList<>();
        mTitleList = new ArrayList<>();
        mTitleList.clear();
        mFragmentList.clear();
        mViewBinding.xTablayout.removeAllTabs();
        mTitleList.add("文生视频");
        mTitleList.add("AI 图片");
        mTitleList.add("AI 音乐");
        mTitleList.add("更多创意");

        // One bundle is shared by the three candidate fragments, but only the fragment matching
        // "from" is kept. For example, with from = "music" the video and picture tabs get fresh
        // argument-less fragments and only the music tab receives recordsBean.
        Bundle bundle = new Bundle();
        bundle.putSerializable("recordsBean",recordsBean);
        CreateAiVideoFragment createAiVideoFragment = new CreateAiVideoFragment();
        createAiVideoFragment.setArguments(bundle);
        if("video".equals(from)){
            mFragmentList.add(createAiVideoFragment);
        }else {
            mFragmentList.add(new CreateAiVideoFragment());
        }

        //图片

        CreateAiPictureFragment fragment = new CreateAiPictureFragment();
        fragment.setArguments(bundle);
        if("picture".equals(from)){
            mFragmentList.add(fragment);
        }else {
            mFragmentList.add(new CreateAiPictureFragment());
        }

        //音乐
        CreateAiMusicFragment musicFragment = new CreateAiMusicFragment();
        musicFragment.setArguments(bundle);
        if("music".equals(from)){
            mFragmentList.add(musicFragment);
        }else {
            mFragmentList.add(new CreateAiMusicFragment());
        }
        // The fourth tab never receives the bean, whatever "from" is.
        mFragmentList.add(new CreateAiMoreFragment());




        for (int i = 0; i < mTitleList.size(); i++) {
            //设置Tab的标题
            mViewBinding.xTablayout.addTab(mViewBinding.xTablayout.newTab().setText(mTitleList.get(i)));
        }
        mViewBinding.advViewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList));
        mViewBinding.xTablayout.setupWithViewPager(mViewBinding.advViewpager);
        mViewBinding.xTablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab text has its spaces stripped before it is embedded in the JSON, so "AI 图片"
                // becomes {"$element_content":"AI图片"}.
                ClickInjectUtils.injectClickProperties("{\"$element_content\":\"" + tab.getText().toString().replace(" ", "") + "\"}", mViewBinding.xTablayout);
                // The properties are injected first so this click event carries the tab's text.
                SensorsDataAPI.sharedInstance().trackViewAppClick(mViewBinding.xTablayout);

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // "type" is read independently of "from"; any other value, or none, leaves the pager on
        // page 0, the video tab.
        if("picture".equals(getIntent().getStringExtra("type"))){
            mViewBinding.advViewpager.setCurrentItem(1);
        }else if("music".equals(getIntent().getStringExtra("type"))){
            mViewBinding.advViewpager.setCurrentItem(2);
        }else if("more".equals(getIntent().getStringExtra("type"))){
            mViewBinding.advViewpager.setCurrentItem(3);
        }
    }
}
