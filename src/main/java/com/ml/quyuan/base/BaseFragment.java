/*
 * Base fragment whose presenter is created in onCreate but attached, observed and started in
 * onCreateView, after the binding and title bar are set up. It tracks ViewPager visibility through
 * setUserVisibleHint and onViewCreated, firing onFragmentFirstVisible once per view and
 * onFragmentVisibleChange on each change. A separate path reports onFragmentVisible from
 * onHiddenChanged and onResume. onDestroyView clears the binding, disposes subscriptions and
 * resets the visibility flags, so a recreated view starts over as first-visible.
 */
package com.ml.quyuan.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.base.customview.dialog.LoadDialog;
import com.ml.quyuan.base.utils.LogUtils;
import com.ml.quyuan.wrapper.ViewWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment<VB extends ViewBinding, P extends BasePresenter>
        extends Fragment implements IBaseView {
    /**
     * Captured once in onCreate from requireContext and used for the loading dialog and for
     * starting activities.
     */
    protected Context mActivityContext;
    protected CompositeDisposable mCompositeDisposable;
    protected VB mViewBinding;
    protected ImmersionBar mImmersionBar;
    /**
     * Created once per fragment instance, but attached again on every onCreateView.
     */
    public P mPresenter;
    private TextView mTvTitleName;
    private RelativeLayout mRlBack;
    private ImageView mIvBack;
    private TextView mTvLeftTitle;
    private TextView mTvRightTitle;
    private ImageView mIvRight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置fragment是否是第一次显示
        isFirstVisible = true;
        isFragmentVisible = false;
        // Creating the presenter here, before any view exists, lets onCreateView attach it right
        // away.
        mPresenter = createPresenter();
        mActivityContext = requireContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mPresenter.attachView(this);
        getLifecycle().addObserver(mPresenter);
        // A fresh container is created for each view, because the previous one is disposed in
        // onDestroyView and a disposed container would dispose anything added to it later.
        mCompositeDisposable = new CompositeDisposable();
        mViewBinding = ViewWrapper.createViewBinding(getClass(), inflater);
        if (mViewBinding != null) {
            // rootView is only assigned here and cleared in onDestroyView, so with a null
            // binding null is returned.
            rootView = mViewBinding.getRoot();
        }
        // Does nothing when no binding was created, because rootView is still null.
        initTitleBar();
        // The presenter starts before onViewCreated, so it runs before initView.
        mPresenter.start(mActivityContext);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs here, after the view is returned, so rootView and the binding are
        // available to it.
        initView();
        //如果setUserVisibleHint()在rootView创建前调用时，那么
        //就等到rootView创建完后才回调onFragmentVisibleChange(true)
        //保证onFragmentVisibleChange()的回调发生在rootView创建完成之后，以便支持ui操作
        if (getUserVisibleHint()) {
            if (isFirstVisible) {
                onFragmentFirstVisible();
                isFirstVisible = false;
            }
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Fragment可见性变化的回调
     * @param isVisible 是否可见
     */
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            LogUtils.i(getClass().getSimpleName(), "显示");

        } else {
            LogUtils.i(getClass().getSimpleName(), "隐藏");
        }
    }

    /**
     * Reset to true in onDestroyView, so onFragmentFirstVisible fires once for each created view,
     * not just once per fragment.
     */
    private boolean isFirstVisible;
    /**
     * Remembers whether visible was last reported, so a hide is reported only after a show.
     */
    private boolean isFragmentVisible;
    /**
     * Non-null only between onCreateView and onDestroyView. setUserVisibleHint uses it to tell
     * whether a view exists yet.
     */
    private View rootView;

    /**
     * viewpager下的Fragment切换的监听方法，类似Activity的onResume
     *
     * @param isVisibleToUser Fragment是否显示
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // While no view exists only tracking runs; onViewCreated later delivers the
        // visible state from getUserVisibleHint.
        if (rootView == null) {
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
            return;
        }
        //和{@link #onViewCreated(View, Bundle)}对应
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        // Every visible hint reports true, even a repeated one, and tracking runs before the early
        // return.
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
            return;
        }
        // The hidden state is reported only after a visible one. For example, the hint sequence
        // true, false, false gives callbacks true then false, and the third call reports nothing.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    public boolean isFull() {
        return false;
    }

    public void onFragmentFirstVisible() {
    }

    /**
     * Looks up the title-bar views inside this fragment's own root view, not the activity's. The
     * initTitle hook runs only when the toolbar exists.
     */
    private void initTitleBar() {
        if (rootView == null) return;
        Toolbar toolbar = rootView.findViewById(R.id.m_toolbar);
        mTvTitleName = rootView.findViewById(R.id.tv_title);
        mRlBack = rootView.findViewById(R.id.rl_back);
        mIvBack = rootView.findViewById(R.id.imv_Left);
        mTvLeftTitle = rootView.findViewById(R.id.tv_left_title);
        mTvRightTitle = rootView.findViewById(R.id.tv_right);
        mIvRight = rootView.findViewById(R.id.imv_Right);
        if (toolbar != null)
            initTitle(mIvBack, mTvLeftTitle, mTvTitleName, mTvRightTitle, mIvRight, toolbar);
    }

    /**
     * Empty hook that subclasses override to set up title views. Any argument except the toolbar
     * may be null.
     */
    protected void initTitle(ImageView ivLeft, TextView tvLeftTitle, TextView title, TextView tvRightTitle, ImageView ivRight, Toolbar toolbar) {

    }

    protected abstract P createPresenter();

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void onLoadData(Object t) {

    }

    @Override
    public void onLoadError(String msg) {
        // Unlike the activity base, the loading dialog is hidden before the error toast is shown.
        hideLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onDestroyView() {
        // Resetting the flags here lets the next onCreateView and onViewCreated treat the fragment
        // as first visible again.
        super.onDestroyView();
        mViewBinding = null;
        rootView = null;
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        isFirstVisible = true;
        isFragmentVisible = false;
    }

    public Context getActivityContext() {
        return mActivityContext;
    }

    protected void showLoading(String msg) {
        // Uses the context captured in onCreate, so the dialog is tied to the hosting activity.
        LoadDialog.show(getActivityContext(), msg);
    }

    @Override
    public void showLoading() {
        showLoading(null);
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(getActivityContext());
    }

    protected void start2Activity(Class<?> clz) {
        startActivity(new Intent(getActivityContext(), clz));
    }

    public void showSuspendButton(Object btnView) {

    }


    /**
     * A non-null titleBar wins and ignores barColor and isTextColorWhite, always using a light
     * font with no navigation color. Otherwise isTextColorWhite picks a transparent bar with a
     * light font, or a barColor-filled bar with a dark font. isTextColorWhite is a boxed Boolean,
     * so a null value throws when titleBar is null.
     */
    public void initImmersionBar(int barColor, Boolean isTextColorWhite, View titleBar) {
        mImmersionBar = ImmersionBar.with(this);
        if (barColor == R.color.transparent && Build.VERSION.SDK_INT < 23) {//运行在6.0以下的手机不能改变状态栏文字颜色
            barColor = R.color.half_transparent;
        }
        if (barColor == android.R.color.white && Build.VERSION.SDK_INT < 23) {
            barColor = R.color.main;
        }
        if (titleBar != null) {
            ImmersionBar.with(this)
                    .titleBar(titleBar)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(false)
                    .init();
        } else if (isTextColorWhite) {
            mImmersionBar.transparentStatusBar()
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(false)
                    .navigationBarColor(R.color.white)
                    .init();
        } else {
            mImmersionBar.statusBarColor(barColor)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    /**
     * Passing no title bar means isTextColorWhite must be non-null here.
     */
    public void initImmersionBar(int barColor, Boolean isTextColorWhite) {
        initImmersionBar(barColor, isTextColorWhite, null);
    }


    /**
     * 生命周期可见性监听
     *
     * @param hidden true 不显示，false 显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again through hide or show fires onFragmentVisible right away.
        // Becoming hidden calls nothing.
        if (!hidden) onFragmentVisible();
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Visible here means all five conditions hold: added, not hidden, visible hint true, view
     * present and resumed.
     */
    private boolean isFragmentVisible() {
        return isAdded() && !isHidden() && getUserVisibleHint() && getView() != null && isResumed();
    }

    protected void onFragmentVisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming reports visibility only when the fragment is actually on screen, so a hidden or
        // off-page fragment in a pager stays silent.
        if (isFragmentVisible()) {
            onFragmentVisible();
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only analytics tracking runs on pause. No visibility callback is sent here.
        FragmentTrackHelper.trackFragmentPause(this);
    }
}
