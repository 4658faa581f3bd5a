/*
 * Builds the home screen: a banner fed by the presenter, four create shortcuts, and a four-tab
 * pager of HomeListFragment feeds under a collapsing app bar. initView requests the banner items,
 * wires the shortcut buttons, calls initTab and installs the app bar offset listener. The
 * presenter answers through the IHomeView callbacks, and only getIndexPageBannerList acts on its
 * result here. Each shortcut click re-reads the minors-mode value from MMKV. Switching pages asks
 * the selected page to reload through the nested Refreshable interface, and getStatusBarHeight
 * supplies the top padding that both the app bar setup and its listener apply.
 */
package com.ml.quyuan.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.ai.AIDanceFromPicActivity;
import com.ml.quyuan.ai.AIPicRunActivity;
import com.ml.quyuan.ai.AIVideoFromPicActivity;
import com.ml.quyuan.ai.AIVoiceoverActivity;
import com.ml.quyuan.ai.AiBlackWhitePhotoActivity;
import com.ml.quyuan.ai.AiPhotoSingActivity;
import com.ml.quyuan.ai.CreateAIActivity;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.morefunction.viewpage.MyPagerAdapter;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.FragmentHomeBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.home.presenter.HomePresenter;
import com.ml.quyuan.home.viewmodel.IHomeView;
import com.ml.quyuan.mine.MemberActivity;
import com.ml.quyuan.utils.ClickInjectUtils;
import com.ml.quyuan.web.CommonWebActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomePresenter> implements IHomeView {

    /**
     * Filled together in initTab, so the fragment at index i pairs with the title at index i when
     * both are handed to MyPagerAdapter.
     */
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;

    /**
     * Pages that can reload on demand implement this; onPageSelected calls refreshData only when
     * the selected page implements it, and HomeListFragment does so by reloading its first page.
     */
    public interface Refreshable {
        void refreshData();
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Starts the banner request; the result comes back through getIndexPageBannerList, which
        // either fills and shows the banner or hides it.
        mPresenter.getIndexPageBannerList();
        mViewBinding.llCreateVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a stored value of exactly "0" lets the click through; null or any other
                // value shows the minors-mode toast, because "0".equals is false for null.
                if ("0".equals(MMKVUtils.getString("check_user_open_minors"))) {
                    // An empty type opens CreateAIActivity on its default page; the picture, music
                    // and more buttons below differ only in the type extra, and the music and more
                    // buttons send no from extra.
                    ActivitysBuilder.build(getActivity(), CreateAIActivity.class)
                            .putExtra("type", "")
                            .putExtra("from", "")
                            .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                            .startActivity();
                } else {
                    ToastUtils.showToast("未成年人模式开启中，无法使用");
                }
            }
        });
        mViewBinding.llCreatePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(MMKVUtils.getString("check_user_open_minors"))) {
                    ActivitysBuilder.build(getActivity(), CreateAIActivity.class)
                            .putExtra("type", "picture")
                            .putExtra("from", "")
                            .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                            .startActivity();
                } else {
                    ToastUtils.showToast("未成年人模式开启中，无法使用");
                }
            }
        });
        mViewBinding.llCreateMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(MMKVUtils.getString("check_user_open_minors"))) {
                    ActivitysBuilder.build(getActivity(), CreateAIActivity.class)
                            .putExtra("type", "music")
                            .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                            .startActivity();
                } else {
                    ToastUtils.showToast("未成年人模式开启中，无法使用");
                }
            }
        });
        mViewBinding.llCreateMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("0".equals(MMKVUtils.getString("check_user_open_minors"))) {
                    ActivitysBuilder.build(getActivity(), CreateAIActivity.class)
                            .putExtra("type", "more")
                            .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                            .startActivity();
                } else {
                    ToastUtils.showToast("未成年人模式开启中，无法使用");
                }

            }
        });
        // 初始化Tab
        initTab();
        // Pulls the app bar up by the status bar height while it is expanded; the listener below
        // changes this padding only when the bar's collapse state changes.
        mViewBinding.appBarLayout.setPadding(0, -getStatusBarHeight(), 0, 0);
        mViewBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private static final int STATE_EXPANDED = 0;
            private static final int STATE_COLLAPSED = 1;
            private static final int STATE_IDLE = 2;

            // Starts as STATE_IDLE, so the first callback in the middle range changes nothing,
            // while the first callback at offset 0 or in the collapsed range applies its padding.
            private int mLastState = 2;


            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int newState;

                // Offsets run from 0 down to minus the scroll range, and collapse is declared one
                // status bar height early: with a 600 px range and a 72 px status bar, any offset
                // from -528 to -600 counts as collapsed.
                if (verticalOffset == 0) {
                    // AppBar 完全展开
                    newState = STATE_EXPANDED;
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() - getStatusBarHeight()) {
                    // AppBar 完全折叠
                    newState = STATE_COLLAPSED;
                } else {
                    // 中间状态
                    newState = STATE_IDLE;
                }


                // 状态跳变时触发回调
                if (mLastState != newState) {
                    // Padding changes only on a state transition, not on every offset event.
                    // Collapsed clears the negative padding so the bar's content drops below the
                    // status bar, while expanded and idle both restore the -statusBarHeight
                    // offset.
                    switch (newState) {
                        case STATE_EXPANDED:
                            // AppBar 完全展开时执行的操作
                            Log.d("AppBar", "已完全展开");
                            mViewBinding.appBarLayout.setPadding(0, -getStatusBarHeight(), 0, 0);
                            break;

                        case STATE_COLLAPSED:
                            // AppBar 完全折叠时执行的操作
                            Log.d("AppBar", "已完全折叠");
                            mViewBinding.appBarLayout.setPadding(0, 0, 0, 0);
                            break;

                        case STATE_IDLE:
                            // AppBar 在中间状态时执行的操作
                            Log.d("AppBar", "中间状态");
                            mViewBinding.appBarLayout.setPadding(0, -getStatusBarHeight(), 0, 0);
                            break;
                    }
                    mLastState = newState;
                }
            }
        });
    }

    /**
     * Feed pages are loaded by each HomeListFragment, so this and the other feed callbacks do
     * nothing in this fragment.
     */
    @Override
    public void getIndexPageCreationPage(HomeListBean homeAgentBean) {
    }

    @Override
    public void cancelPublishCreation(Object o) {

    }

    @Override
    public void viewCreation(Object o) {

    }

    @Override
    public void thumbupCreation(Object o, int type, int position) {

    }

    /**
     * Rebuilds tabs and pages from scratch: four titles, then four HomeListFragment pages whose
     * creationCategory argument is the tab index 0 to 3, which HomeListFragment remaps. Any
     * exception during setup is caught and dropped, leaving the pager as far as setup got.
     */
    private void initTab() {
        try {
            mFragmentList = new ArrayList<>();
            mTitleList = new ArrayList<>();
            mTitleList.clear();
            mFragmentList.clear();
            // Removing existing tabs keeps a repeated call from stacking a second set of four
            // tabs.
            mViewBinding.xTablayout.removeAllTabs();
            mTitleList.add("推荐");
            mTitleList.add("视频");
            mTitleList.add("图片");
            mTitleList.add("音乐");

            // Both lists were just created, so this branch always runs and builds four new
            // fragments.
            if (mFragmentList.isEmpty()) {
                for (int i = 0; i < 4; i++) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("creationCategory", i);
                    HomeListFragment fragment = new HomeListFragment();
                    fragment.setArguments(bundle);
                    mFragmentList.add(fragment);
                }
            }
            for (int i = 0; i < mTitleList.size(); i++) {
                mViewBinding.xTablayout.addTab(mViewBinding.xTablayout.newTab().setText(mTitleList.get(i)));
            }
            // 设置 ViewPager 适配器
            MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mFragmentList, mTitleList);
            mViewBinding.homeViewpager.setAdapter(myPagerAdapter);
            mViewBinding.xTablayout.setupWithViewPager(mViewBinding.homeViewpager);
            // The page listener is added after this call, so the initial page 0 does not receive a
            // refreshData call here.
            mViewBinding.homeViewpager.setCurrentItem(0);
            mViewBinding.homeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // 获取当前选中的Fragment并调用刷新
                    Fragment currentFragment = (Fragment) myPagerAdapter.getItem(position);
                    if (currentFragment instanceof HomeFragment.Refreshable) {
                        ((HomeFragment.Refreshable) currentFragment).refreshData();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void getIndexPageBannerList(List<HomePopBean> homePopBeanList) {
        // An empty list hides the banner. A non-empty list builds an adapter over that same list,
        // so the image, the title and the click routing all index into it by position.
        if (homePopBeanList.size() > 0) {
            mViewBinding.banner.setVisibility(View.VISIBLE);
            BannerImageAdapter<HomePopBean> mBannerAdapter = new BannerImageAdapter<HomePopBean>(homePopBeanList) {
                @Override
                public void onBindView(BannerImageHolder holder, HomePopBean data, int position, int size) {
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // FIT_XY stretches each image to the banner frame; the URL is read from the
                    // captured list by position rather than from the data argument.
                    Glide.with(holder.itemView).load(homePopBeanList.get(position).getImageUrl())
                            .into(holder.imageView);
                    // Tags the image view with a click property whose $element_content is this
                    // banner's title.
                    ClickInjectUtils.injectClickProperties("{\"$element_content\":\"" + homePopBeanList.get(position).getTitle() + "\"}",  holder.imageView);
                }
            };
            mViewBinding.banner
                    .addBannerLifecycleObserver(this)//生命周期感知
                    .setAdapter(mBannerAdapter).addBannerLifecycleObserver(this)
                    //设置指示器
                    .setIndicator(new CircleIndicator(getContext()))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            HomePopBean homePopBean = homePopBeanList.get(position);
                            int jumpType = homePopBean.getJumpType();
                            /*跳转类型 0、h5页面（根据提供的链接地址进行跳转） 1、vip页面 2、图片生成页面 3、视频生成页面 4、音乐生成页面 5、更多页面*/
                            if (jumpType == 0) {
                                // H5 jumps are skipped when the URL is empty; the banner title is
                                // passed along with the URL.
                                if (!TextUtils.isEmpty(homePopBean.getJumpUrl())) {
                                    ActivitysBuilder.build(getContext(), CommonWebActivity.class).putExtra("url", homePopBean.getJumpUrl()).putExtra("title", homePopBean.getTitle()).withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
                                }
                            } else if (jumpType == 1) {
                                ActivitysBuilder.build(mActivityContext, MemberActivity.class).withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
                            } else if (jumpType == 2) {
                                ActivitysBuilder.build(getActivity(), CreateAIActivity.class)
                                        .putExtra("type", "picture")
                                        .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                                        .startActivity();
                            } else if (jumpType == 3) {
                                ActivitysBuilder.build(getActivity(), CreateAIActivity.class)
                                        .putExtra("type", "")
                                        .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                                        .startActivity();
                            } else if (jumpType == 4) {
                                ActivitysBuilder.build(getActivity(), CreateAIActivity.class)
                                        .putExtra("type", "music")
                                        .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                                        .startActivity();
                            } else if (jumpType == 5) {
                                ActivitysBuilder.build(getActivity(), CreateAIActivity.class)
                                        .putExtra("type", "more")
                                        .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                                        .startActivity();
                            } else if (jumpType == 6) {
                                // Values 6 to 11 open AIVideoFromPicActivity,
                                // AIDanceFromPicActivity, AIPicRunActivity, AIVoiceoverActivity,
                                // AiBlackWhitePhotoActivity and AiPhotoSingActivity in that order,
                                // with no extras; any other jumpType does nothing on click.
                                ActivitysBuilder.build(getActivity(), AIVideoFromPicActivity.class)
                                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                        .startActivity();
                            } else if (jumpType == 7) {
                                ActivitysBuilder.build(getActivity(), AIDanceFromPicActivity.class)
                                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                        .startActivity();
                            } else if (jumpType == 8) {
                                ActivitysBuilder.build(getActivity(), AIPicRunActivity.class)
                                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                        .startActivity();
                            } else if (jumpType == 9) {
                                ActivitysBuilder.build(getActivity(), AIVoiceoverActivity.class)
                                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                        .startActivity();
                            } else if (jumpType == 10) {
                                ActivitysBuilder.build(getActivity(), AiBlackWhitePhotoActivity.class)
                                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                        .startActivity();
                            } else if (jumpType == 11) {
                                ActivitysBuilder.build(getContext(), AiPhotoSingActivity.class)
                                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                        .startActivity();
                            }
                        }
                    });
        } else {
            // With no items, the banner takes no space in the layout.
            mViewBinding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * 获取状态栏高度的方法
     */
    private int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension. If it is not found, the id is 0,
        // the method returns 0 and the app bar padding becomes zero.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
