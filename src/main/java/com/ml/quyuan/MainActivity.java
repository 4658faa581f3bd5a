/*
 * Hosts the home screen: a five-tab bottom bar whose positions 0, 1, 3 and 4 swap fragments in a
 * shared frame, while position 2 launches CreateAIActivity instead. It also builds a four-page
 * chat pager and a search entry. initView fills framensts, builds both tab sets and fires
 * presenter requests, and the IMainView callbacks may show the teenager-mode or home pop-up
 * dialogs. mTempFragment tracks the visible bottom fragment, and switchFragment hides it and shows
 * the next, pausing or resuming FoundFragment playback. The MMKV key check_user_open_minors,
 * written by changeTeenagerModeStatus, gates the creation tab on every tap.
 */
package com.ml.quyuan;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.ai.AIDanceFromPicActivity;
import com.ml.quyuan.ai.AIPicRunActivity;
import com.ml.quyuan.ai.AIVideoFromPicActivity;
import com.ml.quyuan.ai.AIVoiceoverActivity;
import com.ml.quyuan.ai.AiBlackWhitePhotoActivity;
import com.ml.quyuan.ai.AiPhotoSingActivity;
import com.ml.quyuan.ai.CreateAIActivity;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.MyFragmentStateAdapter;
import com.ml.quyuan.base.customview.dialog.DialogHomeActivity;
import com.ml.quyuan.base.customview.dialog.DialogMinorsMode;
import com.ml.quyuan.base.morefunction.viewpage.MyPagerAdapter;
import com.ml.quyuan.base.utils.LogUtils;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.chat.AgentChatFragment;
import com.ml.quyuan.chat.ChatAllFragment;
import com.ml.quyuan.chat.FollowChatFragment;
import com.ml.quyuan.chat.NewChatFragment;
import com.ml.quyuan.databinding.ActivityMainBinding;
import com.ml.quyuan.found.FoundFragment;
import com.ml.quyuan.home.presenter.MainPresenter;
import com.ml.quyuan.home.viewmodel.IMainView;
import com.ml.quyuan.mine.MemberActivity;
import com.ml.quyuan.mine.MinorsUpdatePwdActivity;
import com.ml.quyuan.search.SearchActivity;
import com.ml.quyuan.utils.ActivityCollector;
import com.ml.quyuan.view.DataGenerator;
import com.ml.quyuan.web.CommonWebActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements IMainView {
    /**
     * Assigned in initView, giving static access to the most recently initialised MainActivity.
     */
    public static MainActivity instance;
    private FragmentManager manager;
    /**
     * Bottom-bar fragments indexed by tab position; index 2 is never shown because that tab
     * launches an activity instead.
     */
    private Fragment[] framensts;
    private MyFragmentStateAdapter pagerAdapter;
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;
    /**
     * The bottom fragment currently shown in frameLayout; null until the first switchFragment
     * call, which only records it.
     */
    Fragment mTempFragment;
    /**
     * Request code for the CreateAIActivity launched from tab 2; onActivityResult matches it to
     * resume playback after a cancel.
     */
    private static final int REQUEST_CODE = 1001;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Registers the listener before adding any tab, so TabLayout's automatic selection of the
     * first added tab already reaches onTabSelected; each of the count tabs gets its custom view
     * from DataGenerator.
     */
    private void initTab(int count) {
        ((ActivityMainBinding) mViewBinding).bottomTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("aaaaa", "onTabSelected:" + tab.getText());
                // Tabs other than 2 are real pages: every tab is recoloured, pressed icon and
                // white text for the chosen one, normal icon and grey text for the rest, then the
                // fragment switches. Tab 2 never recolours or switches, so the previous page stays
                // visible behind the launched screen.
                if (tab.getPosition() != 2) {
                    for (int i = 0; i < ((ActivityMainBinding) mViewBinding).bottomTabLayout.getTabCount(); i++) {
                        View tabView = ((ActivityMainBinding) mViewBinding).bottomTabLayout.getTabAt(i).getCustomView();
                        ImageView ivImg = tabView.findViewById(R.id.tab_content_image);
                        TextView textView = tabView.findViewById(R.id.tab_content_text);
                        if (i == tab.getPosition()) {
                            ivImg.setImageResource(DataGenerator.mTabResPressedFour[i]);
                            textView.setTextColor(Color.parseColor("#FFFFFF"));
                        } else {
                            ivImg.setImageResource(DataGenerator.mTabResFour[i]);
                            textView.setTextColor(Color.parseColor("#908E92"));
                        }
                    }
                    onTabItemSelected(tab.getPosition());
                } else {
                    // Only the exact stored string "0" lets the creation screen open; any other
                    // value shows the teenager-mode toast instead.
                    if ("0".equals(MMKVUtils.getString("check_user_open_minors"))) {
                        ActivitysBuilder.build(MainActivity.this,CreateAIActivity.class)
                                .putExtra("type", "")
                                .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                                .startActivityForResult(REQUEST_CODE);
                    }else {
                        ToastUtils.showToast("未成年人模式开启中，无法使用");
                    }
                    // Playback is paused whether or not the screen opened; onActivityResult
                    // resumes it when CreateAIActivity comes back cancelled.
                    if (mTempFragment instanceof FoundFragment) {
                        ((FoundFragment) mTempFragment).pausePlay();
                    }
                }

                // Reports the selection to Sensors Data auto-tracking after it has been handled.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.e("aaaaa", "onTabUnselected：" + tab.getText());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.e("aaaaa", "onTabReselected:" + tab.getText());
                // Tapping the current tab again: on tab 1 this refreshes FoundFragment's data, but
                // only while it is visible.
                if (tab.getPosition() == 1) {
                    FoundFragment foundFragment = (FoundFragment) framensts[1];
                    if (foundFragment.isVisible()) {
                        foundFragment.freshData();
                    }
                }
                // Tab 2 stays selected after its screen closes, so the next tap on it arrives here
                // as a reselection; repeating the same gated launch keeps the button working.
                if (tab.getPosition() == 2) {
                    if ("0".equals(MMKVUtils.getString("check_user_open_minors"))) {
                        ActivitysBuilder.build(MainActivity.this,CreateAIActivity.class)
                                .putExtra("type", "")
                                .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                                .startActivityForResult(REQUEST_CODE);
                    }else {
                        ToastUtils.showToast("未成年人模式开启中，无法使用");
                    }
                }
            }
        });
        // Adding the first tab selects it, so onTabSelected(0) runs here and switchFragment merely
        // records framensts[0] as current.
        for (int i = 0; i < count; i++) {
            ((ActivityMainBinding) mViewBinding).bottomTabLayout.addTab(((ActivityMainBinding) mViewBinding).bottomTabLayout.newTab().setCustomView(DataGenerator.getTabFourView(this, i)));
        }
        ((ActivityMainBinding) mViewBinding).bottomTabLayout.getTabAt(0).select();
        // This replace is what actually places framensts[0] in frameLayout; later switches hide it
        // and add or show the other fragments next to it.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, framensts[0]).commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this new intent rather than the one that first started
        // the activity.
        setIntent(intent);
        // A jump extra of "agent" opens tab 3 and "mine" opens tab 4; any other value leaves the
        // current tab. Selecting the tab fires the listener, and the replace then puts that
        // fragment directly into frameLayout.
        if ("agent".equals(getIntent().getStringExtra("jump"))) {
            ((ActivityMainBinding) mViewBinding).bottomTabLayout.getTabAt(3).select();
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, framensts[3]).commit();
        } else if ("mine".equals(getIntent().getStringExtra("jump"))) {
            ((ActivityMainBinding) mViewBinding).bottomTabLayout.getTabAt(4).select();
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, framensts[4]).commit();
        }
    }

    /**
     * Maps a bottom position to its fragment and a white status bar with dark text; position 2 or
     * any unknown value leaves fragment null, so nothing switches.
     */
    public void onTabItemSelected(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // Selecting a tab that is already selected is reported by TabLayout as a
                // reselection, so the select calls here do not re-enter onTabSelected.
                fragment = framensts[0];
                ((ActivityMainBinding) mViewBinding).bottomTabLayout.getTabAt(0).select();
                setStatusBackColor(R.color.white, true);
                break;
            case 1:
                fragment = framensts[1];
                ((ActivityMainBinding) mViewBinding).bottomTabLayout.getTabAt(1).select();
                setStatusBackColor(R.color.white, true);
                break;
            case 3:
                fragment = framensts[3];
                ((ActivityMainBinding) mViewBinding).bottomTabLayout.getTabAt(3).select();
                setStatusBackColor(R.color.white, true);
                break;
            case 4:
                fragment = framensts[4];
                ((ActivityMainBinding) mViewBinding).bottomTabLayout.getTabAt(4).select();
                setStatusBackColor(R.color.white, true);
                break;
        }
        if (null != fragment) {
            switchFragment(fragment);
        }
    }

    /**
     * Hides the current fragment and shows the new one in one transaction, adding it to
     * frameLayout on first use so each fragment keeps its state across switches. Example: going
     * from tab 0 to tab 1 the first time hides framensts[0] and adds framensts[1]; going back
     * hides 1 and shows 0.
     */
    private void switchFragment(Fragment fragment) {
        LogUtils.e(MainActivity.class.getSimpleName() + " select fragment:" + fragment.toString());
        // The first call only records the fragment, because initTab has already placed
        // framensts[0] with replace.
        if (mTempFragment == null) {
            mTempFragment = fragment;
            return;
        }
        // Switching to the fragment that is already current does nothing.
        if (fragment != mTempFragment) {
            // Playback follows visibility: leaving FoundFragment pauses it and entering it resumes
            // it.
            if (mTempFragment instanceof FoundFragment) {
                ((FoundFragment) mTempFragment).pausePlay();
            }
            if (fragment instanceof FoundFragment) {
                ((FoundFragment) fragment).resumePlay();
            }
            if (!fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().hide(mTempFragment).add(R.id.frameLayout, fragment).commit();
            } else {
                getSupportFragmentManager().beginTransaction().hide(mTempFragment).show(fragment).commit();
            }
            mTempFragment = fragment;
        }

    }

    /**
     * Passes the colour resource and the dark-text flag to the base class's immersion-bar setup.
     */
    public void setStatusBackColor(@ColorRes int color, boolean isDarkFont) {
        initImmersionBar(color, isDarkFont);
    }

    @Override
    public void initView() {
        // Registers with ActivityCollector and runs ARouter injection on this activity.
        ActivityCollector.addActivity(this);
        ARouter.getInstance().inject(this);
        setStatusBackColor(R.color.color_f6f8fc, false);
        instance = this;
        // framensts must be filled before initTab(5), whose listener and initial replace index
        // into it.
        framensts = DataGenerator.getFourFragments();
        initTab(5);
        // Presenter calls made once per initView; of the like-named callbacks below, only
        // getIndexPagePopWindow and getTeenagerModePopup act in this class.
        mPresenter.addActive();
        mPresenter.getOssFileUrl();
        mPresenter.getIndexPagePopWindow();
        mPresenter.getTeenagerModePopup();

        // The no-argument overload builds the chat pager, separate from the bottom bar built by
        // initTab(5).
        initTab();
        ((ActivityMainBinding) mViewBinding).tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, SearchActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void openDrawer() {
        // Opens the drawer from the start edge only when the binding has a drawerLayout.
        if (((ActivityMainBinding) mViewBinding).drawerLayout != null) {
            ((ActivityMainBinding) mViewBinding).drawerLayout.openDrawer(Gravity.START);
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }


    @Override
    public void addActive(Object o) {

    }

    @Override
    public void getTeenagerModePopup(Integer no) {
        // Only a value of 1 shows the teenager-mode dialog; any other number is ignored.
        if (no == 1) {
            showMinorsDialog();
        }
    }

    @Override
    public void changeTeenagerModeStatus(Object o, int b, String p) {
        // Stores b as text under the key the creation tab checks, so b of 1 stores "1" and later
        // taps on tab 2 show the toast instead of launching.
        MMKVUtils.put("check_user_open_minors", "" + b, false);
        ToastUtils.showToast("未成年人模式已开启");
    }

    @Override
    public void showOssFileUrl() {

    }

    /**
     * On confirm, a missing or empty stored password, or the literal text "null", sends the user
     * to MinorsUpdatePwdActivity with from=open to set one first. Otherwise the presenter is asked
     * to switch the mode on with status 1 and an empty string. Cancel only dismisses.
     */
    private void showMinorsDialog() {
        DialogMinorsMode dialogMinorsMode = new DialogMinorsMode(MainActivity.this);
        dialogMinorsMode.setListenerButton(new DialogMinorsMode.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogMinorsMode.dismiss();
                String password = MMKVUtils.getString("minors_pwd");
                if (TextUtils.isEmpty(password) || "null".equals(password)) {
                    ActivitysBuilder.build(MainActivity.this, MinorsUpdatePwdActivity.class)
                            .putExtra("from", "open")
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                } else {
                    //开启未成年人模式
                    mPresenter.changeTeenagerModeStatus(1, "");
                }
            }

            @Override
            public void onCancelClick() {
                dialogMinorsMode.dismiss();
            }
        });
        dialogMinorsMode.show();
    }

    /**
     * Builds the four chat pages with titles and fragments appended in matching order, so index i
     * of mTitleList labels index i of mFragmentList, then binds the tabs to advViewpager. The
     * offscreen limit of size minus one (3) keeps all four pages alive; any exception is caught
     * and ignored, leaving the pager only as far set up as it got.
     */
    private void initTab() {
        try {
            mFragmentList = new ArrayList<>();
            mTitleList = new ArrayList<>();
            mTitleList.clear();
            mFragmentList.clear();
            ((ActivityMainBinding) mViewBinding).xTablayout.removeAllTabs();
            mTitleList.add("全部");
            mTitleList.add("新对话");
            mTitleList.add("智能体");
            mTitleList.add("关注");
            mFragmentList.add(new ChatAllFragment());
            mFragmentList.add(new NewChatFragment());
            mFragmentList.add(new AgentChatFragment());
            mFragmentList.add(new FollowChatFragment());
            for (int i = 0; i < mTitleList.size(); i++) {
                ((ActivityMainBinding) mViewBinding).xTablayout.addTab(((ActivityMainBinding) mViewBinding).xTablayout.newTab().setText(mTitleList.get(i)));
            }
            ((ActivityMainBinding) mViewBinding).advViewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitleList));
            ((ActivityMainBinding) mViewBinding).xTablayout.setupWithViewPager(((ActivityMainBinding) mViewBinding).advViewpager);
            ((ActivityMainBinding) mViewBinding).advViewpager.setCurrentItem(0);
            ((ActivityMainBinding) mViewBinding).advViewpager.setOffscreenPageLimit(mFragmentList.size() - 1);
        } catch (Exception e) {
        }
    }

    @Override
    public void getIndexPagePopWindow(HomePopBean homePopBean) {
        // The pop-up is shown only when the bean is non-null and has a non-empty image URL.
        if (homePopBean != null && !TextUtils.isEmpty(homePopBean.getImageUrl())) {
            showDialog(homePopBean);
        }
    }

    /**
     * Tapping the pop-up routes by jumpType: 0 opens the web page if a jump URL exists, 1 the
     * member screen, 2 to 5 CreateAIActivity with type "picture", "", "music" or "more", and 6 to
     * 11 individual AI screens. Any other type, or type 0 without a URL, opens nothing, but the
     * dialog is still dismissed.
     */
    private void showDialog(HomePopBean homePopBean) {
        DialogHomeActivity dialogHomeActivity = new DialogHomeActivity(MainActivity.this, homePopBean);
        dialogHomeActivity.setListenerButton(new DialogHomeActivity.OnItemClickListener() {
            @Override
            public void onBgClick() {
                int type = homePopBean.getJumpType();
                if (type == 0) {//h5
                    if (!TextUtils.isEmpty(homePopBean.getJumpUrl())) {
                        ActivitysBuilder.build(MainActivity.this, CommonWebActivity.class)
                                .putExtra("url", homePopBean.getJumpUrl())
                                .putExtra("title", homePopBean.getTitle())
                                .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                .startActivity();
                    }
                } else if (type == 1) {//充值页面
                    ActivitysBuilder.build(MainActivity.this, MemberActivity.class)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                } else if (type == 2) {//AI绘画
                    // These launches use startActivity rather than REQUEST_CODE, so returning from
                    // them never reaches the resume in onActivityResult.
                    ActivitysBuilder.build(MainActivity.this, CreateAIActivity.class)
                            .putExtra("type", "picture")
                            .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                            .startActivity();
                } else if (type == 3) {
                    ActivitysBuilder.build(MainActivity.this, CreateAIActivity.class)
                            .putExtra("type", "")
                            .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                            .startActivity();
                } else if (type == 4) {//歌词创作
                    ActivitysBuilder.build(MainActivity.this, CreateAIActivity.class)
                            .putExtra("type", "music")
                            .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                            .startActivity();
                } else if (type == 5) {//更多创作
                    ActivitysBuilder.build(MainActivity.this, CreateAIActivity.class)
                            .putExtra("type", "more")
                            .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                            .startActivity();
                } else if (type == 6) {//图生视频
                    ActivitysBuilder.build(MainActivity.this, AIVideoFromPicActivity.class)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                } else if (type == 7) {//AI跳舞
                    ActivitysBuilder.build(MainActivity.this, AIDanceFromPicActivity.class)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                } else if (type == 8) {
                    ActivitysBuilder.build(MainActivity.this, AIPicRunActivity.class)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                } else if (type == 9) {//AI配音
                    ActivitysBuilder.build(MainActivity.this, AIVoiceoverActivity.class)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                } else if (type == 10) {//AI黑白照片上色
                    ActivitysBuilder.build(MainActivity.this, AiBlackWhitePhotoActivity.class)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                } else if (type == 11) {//AI翻唱
                    ActivitysBuilder.build(MainActivity.this, AiPhotoSingActivity.class)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                }
                // Dismissal runs after every branch, including types that open nothing.
                dialogHomeActivity.dismiss();
            }
        });
        dialogHomeActivity.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a cancelled return from the tab-2 launch resumes FoundFragment; any other result
        // leaves playback paused.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CANCELED) {
            if (mTempFragment instanceof FoundFragment) {
                ((FoundFragment) mTempFragment).resumePlay();
            }
        }
    }
}
