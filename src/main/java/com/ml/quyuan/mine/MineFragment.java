/*
 * Drives the user's own page: it shows profile data, counters, a promotional banner and three
 * content tabs, and sends taps on to the related screens. MinePresenter does the remote work and
 * reports back through the IMeView callbacks here, and each callback writes its result into
 * mViewBinding. Profile and unread-count refreshes run in onResume and again whenever the fragment
 * is shown after being hidden. The profile callback also caches avatar, nickname, minors-mode
 * values and QR code URL in MMKV, where the nickname dialog reads them back. Changing the avatar
 * runs as a chain: permission check, image picker, upload, avatar update, then a task-completion
 * toast request.
 */
package com.ml.quyuan.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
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
import com.ml.quyuan.base.customview.dialog.DialogUpdateName;
import com.ml.quyuan.base.morefunction.viewpage.MyPagerAdapter;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.databinding.FragmentMeBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.mine.adapter.MyWorkAdapter;
import com.ml.quyuan.mine.bean.MyCreatePageBean;
import com.ml.quyuan.mine.bean.UserInfoBeans;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.mine.presenter.MinePresenter;
import com.ml.quyuan.mine.viewmodel.IMeView;
import com.ml.quyuan.utils.ClickInjectUtils;
import com.ml.quyuan.web.CommonWebActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the IMeView the presenter reports to and as the MyWorkAdapter action listener; the
 * listener callbacks do nothing here.
 */
public class MineFragment extends BaseFragment<FragmentMeBinding, MinePresenter> implements IMeView, MyWorkAdapter.OnActionListener {
    /**
     * Request code for PublishActivity, matched in onActivityResult to show the text that screen
     * returns.
     */
    private static final int REQUEST_CODE = 1001;
    /**
     * Pages for the view pager, kept in the same order as mTitleList so tab index i shows fragment
     * i.
     */
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;
    /**
     * Latest profile received from the presenter, replaced on every getUserProfile callback.
     */
    UserInfoBeans userInfoBean;

    @Override
    public int getLayoutId() {
        // View binding generates FragmentMeBinding from this same fragment_me layout.
        return R.layout.fragment_me;
    }


    public View getParentView() {
        // Returns the fragment's root view, which is null before the view is created and after it
        // is destroyed.
        return getView();
    }

    /**
     * 只在当前Fragment完全隐藏或者显示的时候调用
     * 可以利用这个方法来刷新fragment
     * 触发该方法的时候fragment必须是add()之后再调用hide()而非replace()，否则不会被调用
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the transition to visible triggers a reload; hiding does no work.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Unlike onResume, this path also reloads the banner, because showing a hidden
            // fragment does not resume it again.
            mPresenter.getUserProfile();
            mPresenter.getMyPageBannerList();
            mPresenter.getUserUnreadMessageCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes profile and unread count each time the fragment resumes; the banner is loaded
        // only in initView and onHiddenChanged.
        mPresenter.getUserProfile();
        mPresenter.getUserUnreadMessageCount();
    }

    @Override
    public void initView() {
        // Tabs are built before any listener is attached, so the tab listener is in place before
        // the user can switch pages.
        initTab();
        mPresenter.getMyPageBannerList();
        mViewBinding.ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), MessageActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mViewBinding.rlUpdatePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar picker only runs once READ_MEDIA_IMAGES is granted; otherwise the
                // request is made first and the picker opens from onGranted.
                if (XXPermissions.isGranted(getContext(), "android.permission.READ_MEDIA_IMAGES")) {
                    // ivPerssions is visible only while a permission request is pending and is
                    // hidden again on grant or denial.
                    mViewBinding.ivPerssions.setVisibility(View.GONE);
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    // Single-image, cropped selection without a camera entry; request code 100 is
                    // matched in onActivityResult to start the upload.
                    imagePicker.setCrop(true);
                    imagePicker.setMultiMode(false);
                    imagePicker.setShowCamera(false);
                    imagePicker.setSelectLimit(1);
                    Intent intent1 = new Intent(getContext(), ImageGridActivity.class);
                    startActivityForResult(intent1, 100);
                } else {
                    // Shown before the request so the hint stays on screen while the system
                    // permission dialog is open.
                    mViewBinding.ivPerssions.setVisibility(View.VISIBLE);
                    XXPermissions.with(getContext())
                            .permission("android.permission.READ_MEDIA_IMAGES")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Same picker setup as the already-granted branch, so both
                                    // paths deliver the image to onActivityResult the same way.
                                    mViewBinding.ivPerssions.setVisibility(View.GONE);
                                    ImagePicker imagePicker = ImagePicker.getInstance();
                                    imagePicker.setCrop(true);
                                    imagePicker.setMultiMode(false);
                                    imagePicker.setShowCamera(false);
                                    imagePicker.setSelectLimit(1);
                                    Intent intent1 = new Intent(getContext(), ImageGridActivity.class);
                                    startActivityForResult(intent1, 100);

                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // On denial only the hint is hidden; the picker is not opened
                                    // and the never flag is not used.
                                    mViewBinding.ivPerssions.setVisibility(View.GONE);
                                }
                            });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mViewBinding.llUpdateName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is prefilled from the cached MMKV nickname, not from userInfoBean.
                showUpdateNameDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 我的代理
        mViewBinding.llMyAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each entry row opens its screen with the same fade animation pair; none of them
                // passes extras.
                ActivitysBuilder.build(mActivityContext, MyAgentActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 名片
        mViewBinding.llLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivitysBuilder.build(mActivityContext, MyLinkActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 关注我的
        mViewBinding.llBeFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivitysBuilder.build(mActivityContext, MyBeFocusActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 我的关注
        mViewBinding.llFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivitysBuilder.build(mActivityContext, MyFocusActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 我的订单
        mViewBinding.llMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivitysBuilder.build(mActivityContext, MyOrderActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 开通会员
        mViewBinding.rlMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivitysBuilder.build(mActivityContext, MemberActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 我的蕉蕉
        mViewBinding.rlMyBanana .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivitysBuilder.build(mActivityContext, MyBananaActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //  设置
        mViewBinding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivitysBuilder.build(mActivityContext, SettingActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 发布
        mViewBinding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivityContext, PublishActivity.class);
                // Started for a result so that onActivityResult can show the result_data text
                // PublishActivity sends back.
                startActivityForResult(intent, REQUEST_CODE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 折叠时显示标题昵称
        mViewBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // States are kept per listener, so the title toggles only when the app bar crosses
            // between expanded, collapsed and partly scrolled.
            private int STATE_EXPANDED = 0;     // 完全展开
            private int STATE_COLLAPSED = 1;    // 完全折叠
            private int STATE_IDLE = 2;         // 中间状态
            // Starts as idle, so scroll events that stay in the middle range do nothing until the
            // bar first reaches an edge.
            private int mLastState = STATE_IDLE; // 初始状态

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 判断当前状态
                int currentState;
                // verticalOffset is zero when fully expanded and becomes more negative as the bar
                // collapses.
                if (verticalOffset == 0) {
                    currentState = STATE_EXPANDED;
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    currentState = STATE_COLLAPSED;
                } else {
                    currentState = STATE_IDLE;
                }

                // 只有当状态发生变化时才执行操作
                if (mLastState != currentState) {
                    // The case labels are the literal values of the three state fields, so
                    // changing those fields needs matching case labels.
                    switch (currentState) {
                        case 0: // STATE_EXPANDED
                            Log.d("AppBar", "已完全展开");
                            mViewBinding.tvNameTitle.setVisibility(View.GONE);
                            break;
                        case 1: // STATE_COLLAPSED
                            Log.d("AppBar", "已完全折叠");
                            // The nickname title is visible only when the header is fully
                            // collapsed, replacing the name that has scrolled away.
                            mViewBinding.tvNameTitle.setVisibility(View.VISIBLE);

                            break;
                        case 2: // STATE_IDLE
                            Log.d("AppBar", "中间状态");
                            mViewBinding.tvNameTitle.setVisibility(View.GONE);
                            break;
                    }
                    mLastState = currentState;
                }
            }
        });
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void getUserProfile(UserInfoBeans userInfoBean) {
        this.userInfoBean = userInfoBean;
        // Loads the avatar with a circle crop into ivPhoto; the same URL is then cached under
        // user_head.
        RequestBuilder<Drawable> load = Glide.with(getContext()).load(userInfoBean.getUserInfo().getAvatar());
        RequestOptions options = new RequestOptions();
        load.apply(options.circleCropTransform())
                .into(mViewBinding.ivPhoto);
        MMKVUtils.put("user_head", userInfoBean.getUserInfo().getAvatar(), false);
        // The nickname cached here is what showUpdateNameDialog prefills and what updateNickname
        // overwrites.
        MMKVUtils.put("nickname", userInfoBean.getUserInfo().getNickname(), false);

        // Teenager mode is stored as its string form, since the value is concatenated with an
        // empty string before being put.
        MMKVUtils.put("check_user_open_minors", userInfoBean.getUserInfo().getTeenagerMode()+"", false);
        MMKVUtils.put("minors_pwd", userInfoBean.getUserInfo().getTeenagerModePassword(), false);
        MMKVUtils.put("wx_qrCode", userInfoBean.getQrCodeImageUrl(), false);
        // Both the large name and the collapsed-toolbar title get the nickname, so the app bar
        // listener only has to switch visibility.
        mViewBinding.tvName.setText(userInfoBean.getUserInfo().getNickname());
        mViewBinding.tvNameTitle.setText(userInfoBean.getUserInfo().getNickname());
        // 账号
        String phone = userInfoBean.getUserInfo().getPhone();
        //前三后四显示手机号
        phone = phone.substring(0, 3) + "****" + phone.substring(7);
        // Keeps the first three and everything from index 7; for example 12345678901 becomes
        // 123****8901.
        mViewBinding.tvAccount.setText("账号：" + phone);
        // 会员状态
        if (userInfoBean.getUserInfo().getMemberStatus() == 1) {
            mViewBinding.tvVipEndTime.setVisibility(View.VISIBLE);
            mViewBinding.tvVipEndTime.setText(userInfoBean.getUserInfo().getMemberExpireTime());
            mViewBinding.ivOpenAndRenewalMember.setBackgroundResource(R.mipmap.icon_renewal_logo);
            // The account line sits 4 dp below the name when the expiry text is shown and 10 dp
            // below otherwise, set through setTopMargin.
            setTopMargin(mViewBinding.tvAccount,4);
        } else {
            mViewBinding.tvVipEndTime.setVisibility(View.GONE);
            mViewBinding.ivOpenAndRenewalMember.setBackgroundResource(R.mipmap.icon_open_member_logo);
            setTopMargin(mViewBinding.tvAccount,10);
        }
        // 名片
        mViewBinding.tvLinkCount.setText("" + userInfoBean.getConnectionNum());
        // The new-connections badge appears only for counts above zero; zero or less hides it.
        if (userInfoBean.getNewConnectionNum() > 0) {
            mViewBinding.tvNewLinkCount.setVisibility(View.VISIBLE);
            mViewBinding.tvNewLinkCount.setText("" + userInfoBean.getNewConnectionNum());
        } else {
            mViewBinding.tvNewLinkCount.setVisibility(View.GONE);
        }
        // 关注我的
        mViewBinding.tvBeFocusCount.setText("" + userInfoBean.getFollowerNum());
        // Same badge rule as connections: new followers above zero show the badge, otherwise it is
        // hidden.
        if (userInfoBean.getNewFollowerNum() > 0) {
            mViewBinding.tvNewBeFocusCount.setVisibility(View.VISIBLE);
            mViewBinding.tvNewBeFocusCount.setText("" + userInfoBean.getNewFollowerNum());
        } else {
            mViewBinding.tvNewBeFocusCount.setVisibility(View.GONE);

        }
        // 我的代理数
        mViewBinding.tvAgentCount.setText("" + userInfoBean.getMyAgentNum());
        // 我的关注数
        mViewBinding.tvMyFocusCount.setText("" + userInfoBean.getFollowingNum());
        // 我的蕉蕉数
        mViewBinding.tvMyBananaCount.setText("我的蕉蕉 " + userInfoBean.getUserInfo().getBananaScore());

        // TodaySigned equal to 1 picks the task icon; any other value shows the sign-in icon.
        if (userInfoBean.getTodaySigned() == 1) {
            mViewBinding.ivTaskSignBananaLogo.setBackgroundResource(R.mipmap.icon_task_get_banana);
        } else {
            mViewBinding.ivTaskSignBananaLogo.setBackgroundResource(R.mipmap.icon_sign_get_banana);
        }

    }

    /**
     * Holds the picked image path passed to the upload; it is cleared and refilled each time the
     * picker returns.
     */
    private List<String> mImagesList = new ArrayList<>();

    @Override
    public void uploadFiles(List<String> list) {
        // Ends the loading state started in onActivityResult before the upload began.
        hideLoading();
        if (list != null && list.size() > 0) {
            // Only the first returned URL becomes the new avatar; an empty or null list leaves the
            // avatar unchanged.
            mPresenter.updateAvatar(list.get(0).toString());
        }
    }
    private void showUpdateNameDialog() {
        DialogUpdateName dialogLoginUrl = new DialogUpdateName(getContext(), "编辑昵称", MMKVUtils.getString("nickname"));
        dialogLoginUrl.setListenerButton(new DialogUpdateName.OnItemClickListener() {
            @Override
            public void onEnterClick(String s) {
                // Empty text keeps the dialog open with a toast; a non-empty name is sent to the
                // presenter and the dialog closes before the server replies.
                if (!TextUtils.isEmpty(s)) {
                    mPresenter.updateNickname(s);
                    dialogLoginUrl.dismiss();
                } else {
                    ToastUtils.showToast("昵称不能为空");
                }
            }
        });
        dialogLoginUrl.show();
    }


    @Override
    public void updateNickname(Object tag, String s) {
        // The new nickname is cached first and tvName is then set from the cache, so the page and
        // the next dialog show the same value.
        MMKVUtils.put("nickname", s, false);
        mViewBinding.tvName.setText(MMKVUtils.getString("nickname"));
    }

    @Override
    public void updateAvatar(Object tag, String s) {
        // Shows the uploaded avatar with the same circle crop used in getUserProfile.
        RequestBuilder<Drawable> load = Glide.with(getContext()).load(s);
        RequestOptions options = new RequestOptions();
        load.apply(options.circleCropTransform())
                .into(mViewBinding.ivPhoto);
        MMKVUtils.put("user_head", s, false);
        // After a successful avatar change, the presenter is asked whether a task-completion toast
        // should appear.
        mPresenter.getUserTaskCompletionToast();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1004 from the picker with request code 100 means images were returned; any
        // other result is checked against the publish request instead.
        if (resultCode == 1004) { // 获取图像
            if (requestCode == 100) {
                //添加图片返回
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    // Clearing inside the loop leaves only the last path; with the select limit of
                    // one this is the single picked image.
                    for (int i = 0; i <images.size() ; i++) {
                        mImagesList.clear();
                        mImagesList.add(images.get(i).path);
                    }
                    // The loading indicator stays up until uploadFiles reports back and calls
                    // hideLoading.
                    showLoading();
                    mPresenter.uploadFiles(mImagesList);
                }
            }
        } else if(requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null){
            String resultData = data.getStringExtra("result_data");
            // 处理返回的数据
            ToastUtils.showCustomToast(getActivity(),resultData);
        }
    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean bean) {
        // NeedToast equal to 1 shows the message; any other value shows nothing.
        if(bean.getNeedToast()==1){
            ToastUtils.showToast(bean.getToastMessage());
        }
    }

    // 设置 TextView 的 topMargin（单位：dp）
    public static void setTopMargin(View textView, int dp) {
        // Only views whose parent uses MarginLayoutParams are changed; other layout params are
        // left as they are.
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            // dp is converted to pixels for the screen density, for example 4 dp at density 2.0
            // gives 8 px.
            marginParams.topMargin = ConvertUtils.dp2px(dp);
            // Setting the params again is what makes the view request a new layout with the
            // changed margin.
            textView.setLayoutParams(marginParams);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getUserUnreadMessageCount(Integer integer) {
        // A positive count shows the badge with the number; zero or less hides it.
        if(integer>0){
            mViewBinding.tvMesasgeCount.setVisibility(View.VISIBLE);
            mViewBinding.tvMesasgeCount.setText(integer+"");

        }else{
            mViewBinding.tvMesasgeCount.setVisibility(View.GONE);
        }
    }

    private void initTab() {
        try {
            //初始化Fragment
            mFragmentList = new ArrayList<>();
            //初始化Tab文字
            mTitleList = new ArrayList<>();
            mTitleList.clear();
            mFragmentList.clear();
            // Clears any tabs already on the layout so that the three tabs below are added only
            // once.
            mViewBinding.xTablayout.removeAllTabs();
            mTitleList.add("我的作品");
            mTitleList.add("我的发布");
            mTitleList.add("我的喜欢");
            mFragmentList.add( new MyWorkFragment());
            mFragmentList.add( new MyPublishFragment());
            mFragmentList.add( new MyLikeFragment());
            for (int i=0;i<mTitleList.size();i++){
                mViewBinding.xTablayout.addTab(mViewBinding.xTablayout.newTab().setText(mTitleList.get(i)));
            }
            // Child fragment manager ties the tab fragments to this fragment's lifecycle instead
            // of the activity's.
            mViewBinding.advViewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragmentList, mTitleList));
            // Binding the tabs to the pager keeps swipes and tab taps in step in both directions.
            mViewBinding.xTablayout.setupWithViewPager(mViewBinding.advViewpager);
            mViewBinding.advViewpager.setCurrentItem(0);
            // Tab 0 shows the manage action, tab 1 the publish action, and any other tab hides
            // both; each branch also moves the pager to that page.
            mViewBinding.xTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    if(tab.getPosition()==0){
                        mViewBinding.tvManage.setVisibility(View.VISIBLE);
                        mViewBinding.tvPublish.setVisibility(View.GONE);
                        mViewBinding.advViewpager.setCurrentItem(0);
                    }else if(tab.getPosition()==1){
                        mViewBinding.tvManage.setVisibility(View.GONE);
                        mViewBinding.tvPublish.setVisibility(View.VISIBLE);
                        mViewBinding.advViewpager.setCurrentItem(1);
                    }else{
                        mViewBinding.tvManage.setVisibility(View.GONE);
                        mViewBinding.tvPublish.setVisibility(View.GONE);
                        mViewBinding.advViewpager.setCurrentItem(2);
                    }
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {

                }
            });
        } catch (Exception e) {

        }

    }


    @Override
    public void getMyCreationPage(MyCreatePageBean bean) {

    }

    @Override
    public void getMyPageCreationPage(HomeListBean bean) {

    }

    @Override
    public void getMyPageBannerList(List<HomePopBean> homePopBeanList) {
        // An empty list hides the banner; otherwise the banner is shown and given a new adapter on
        // every load.
        if(homePopBeanList.size()>0){
            mViewBinding.banner.setVisibility(View.VISIBLE);
            mViewBinding.banner.addBannerLifecycleObserver(this).setAdapter(new BannerImageAdapter<HomePopBean>(homePopBeanList) {
                @Override
                public void onBindView(BannerImageHolder holder, HomePopBean data, int position, int size) {
                    // FIT_XY with adjusted bounds stretches each image to the banner cell.
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    holder.imageView.setAdjustViewBounds(true);
                    // The image is read from homePopBeanList by position rather than from the data
                    // argument, so both must refer to the same list.
                    Glide.with(holder.itemView)
                            .load(homePopBeanList.get(position).getImageUrl())
                            .into(holder.imageView);
                    // Attaches the banner title as analytics element content on each image view.
                    ClickInjectUtils.injectClickProperties("{\"$element_content\":\""+ homePopBeanList.get(position).getTitle() + "\"}", holder.imageView);
                }
            }).addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicator(new CircleIndicator(getContext()))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // The clicked item decides the destination through jumpType; values
                            // outside 0 to 11 do nothing.
                            HomePopBean popInfoBean = homePopBeanList .get(position);
                            // Type 0 opens the web page only when jumpUrl is non-empty, passing
                            // the banner title as the page title.
                            if(popInfoBean.getJumpType()==0){
                                if (!TextUtils.isEmpty(popInfoBean.getJumpUrl())) {
                                    ActivitysBuilder.build(getContext(), CommonWebActivity.class)
                                            .putExtra("url", popInfoBean.getJumpUrl())
                                            .putExtra("title", popInfoBean.getTitle())
                                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                            .startActivity();
                                }
                            }else if(popInfoBean.getJumpType()==1){
                                ActivitysBuilder.build(mActivityContext, MemberActivity.class)
                                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                        .startActivity();
                            }else if(popInfoBean.getJumpType()==2) {
                                // Types 2 to 5 all open CreateAIActivity and differ only in the
                                // type extra: picture, empty, music or more.
                                ActivitysBuilder.build(getActivity(), CreateAIActivity.class)
                                        .putExtra("type", "picture")
                                        .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                                        .startActivity();

                            }else if(popInfoBean.getJumpType()==3) {
                                ActivitysBuilder.build(getActivity(), CreateAIActivity.class)
                                        .putExtra("type", "")
                                        .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                                        .startActivity();

                            }else if(popInfoBean.getJumpType()==4) {
                                ActivitysBuilder.build(getActivity(), CreateAIActivity.class)
                                        .putExtra("type", "music")
                                        .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                                        .startActivity();

                            }else if(popInfoBean.getJumpType()==5) {
                                ActivitysBuilder.build(getActivity(), CreateAIActivity.class)
                                        .putExtra("type", "more")
                                        .withAnimal(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                                        .startActivity();

                            }else if(popInfoBean.getJumpType()==6) {
                                // Types 6 to 11 each open one AI feature screen directly, with no
                                // extras.
                                ActivitysBuilder.build(getActivity(), AIVideoFromPicActivity.class)
                                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                        .startActivity();

                            }else if(popInfoBean.getJumpType()==7) {
                                ActivitysBuilder.build(getActivity(), AIDanceFromPicActivity.class)
                                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                        .startActivity();

                            }else if(popInfoBean.getJumpType()==8) {
                                ActivitysBuilder.build(getActivity(), AIPicRunActivity.class)
                                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                        .startActivity();

                            }else if(popInfoBean.getJumpType()==9) {
                                ActivitysBuilder.build(getActivity(), AIVoiceoverActivity.class)
                                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                        .startActivity();

                            }else if(popInfoBean.getJumpType()==10) {
                                ActivitysBuilder.build(getActivity(), AiBlackWhitePhotoActivity.class)
                                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                        .startActivity();
                            }else if(popInfoBean.getJumpType()==11) {
                                ActivitysBuilder.build(getContext(), AiPhotoSingActivity.class)
                                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                                        .startActivity();
                            }
                        }
                    });

        }else{
            mViewBinding.banner.setVisibility(View.GONE);
        }
    }


    @Override
    public void delete(MyCreatePageBean.RecordsBean recordsBean, int type, boolean active) {

    }

    @Override
    public void deleteMyCreations(Object tag, int isShow, int position) {

    }

    @Override
    public void onClick(MyCreatePageBean.RecordsBean recordsBean, int position) {

    }

    @Override
    public void showDelete(MyCreatePageBean.RecordsBean recordsBean, int position) {

    }

    @Override
    public void select(MyCreatePageBean.RecordsBean recordsBean, int position) {

    }

}
