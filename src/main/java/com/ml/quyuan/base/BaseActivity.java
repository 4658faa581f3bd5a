/*
 * Base screen that builds a view binding for the subclass, creates and attaches a presenter, wires
 * the shared title bar and colors the status and navigation bars during onCreate. The first
 * generic type argument's simple name becomes an analytics timer key, which is started in onResume
 * and ended in onPause. Two independent loading indicators exist: showLoading and hideLoading use
 * LoadDialog, while onLoading and dismissDialog use a lazily created CustomProgress. Subscriptions
 * added to the shared CompositeDisposable are disposed in onDestroy.
 */
package com.ml.quyuan.base;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.base.customview.CustomProgress;
import com.ml.quyuan.base.customview.dialog.LoadDialog;
import com.ml.quyuan.wrapper.ViewWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<VB extends ViewBinding, P extends BasePresenter>
        extends AbsBaseActivity implements IBaseView {
    protected ImmersionBar mImmersionBar;
    private TextView mTvTitle;
    private RelativeLayout mRlBack;
    private ImageView mIvBack;
    private ImageView mIvRight;
    private TextView tvLeftTitle;
    private TextView tvRightTitle;

    /**
     * Created lazily on the first onLoading call and then reused.
     */
    private CustomProgress dialog;//加载进度条
    protected P mPresenter;
    /**
     * Created only when a binding exists, so it stays null otherwise; onDestroy checks for that.
     */
    public CompositeDisposable mSubscriptionList;
    public VB mViewBinding;
    /**
     * Holds the simple name of the binding class, for example ActivityMainBinding, and serves as
     * the timer key in onResume and onPause.
     */
    private String timeTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            mViewBinding = ViewWrapper.createViewBinding(getClass(), getLayoutInflater());
            // Subclasses must extend this class directly with concrete type arguments; otherwise
            // this cast fails and the screen does not start.
            Type mType = getClass().getGenericSuperclass();
            ParameterizedType mTp = (ParameterizedType) mType;
            timeTag = ((Class) mTp.getActualTypeArguments()[0]).getSimpleName();
            // Without a binding, no content view is set and mPresenter is never created. The
            // presenter, title bar and initView steps are all skipped.
            if (mViewBinding != null) {
                setContentView(mViewBinding.getRoot());
                // The presenter is attached and observing the lifecycle before initView, so
                // initView code can already call into it. start runs last, after the views are
                // bound.
                mPresenter = createPresenter();
                mPresenter.attachView(this);
                getLifecycle().addObserver(mPresenter);
                // The app's white resource with dark status-bar font. It is not
                // android.R.color.white, so the pre-API-23 substitution to main does not apply
                // here.
                initImmersionBar(R.color.white, false, true);
                mSubscriptionList = new CompositeDisposable();
                // Must precede initView so the back handlers and initTitleBar hook are in place
                // before subclass setup.
                getTitleBar();
                initView();
                mPresenter.start(this);
            }
        } catch (Exception e) {
            // A screen whose setup failed is not left open half-built and blank.
            throw new RuntimeException(e);
        }
        // Runs after the try block, so the navigation bar is colored even when no binding was
        // created.
        int androidVer = Build.VERSION.SDK_INT;
        if (androidVer >= 21) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.main));
        }
    }

    /**
     * Each title-bar view is optional. Back handlers are attached only where the view exists, and
     * the initTitleBar hook runs only when the layout contains the toolbar.
     */
    private void getTitleBar() {
        Toolbar toolbar = findViewById(R.id.m_toolbar);
        mTvTitle = findViewById(R.id.tv_title);
        mRlBack = findViewById(R.id.rl_back);
        mIvBack = findViewById(R.id.imv_Left);
        tvLeftTitle = findViewById(R.id.tv_left_title);
        tvRightTitle = findViewById(R.id.tv_right);
        mIvRight = findViewById(R.id.imv_Right);
        if (mRlBack != null) {
            // A tap goes back and is then reported to analytics. Both the container and the icon
            // get this handler, so either one goes back.
            mRlBack.setOnClickListener(v -> {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if (mIvBack != null) {
            mIvBack.setOnClickListener(v -> {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if (toolbar != null) initTitleBar(mIvBack, tvLeftTitle, mTvTitle, tvRightTitle, mIvRight, toolbar);
    }

    /**
     * Empty hook that subclasses override to fill in title texts and icons. Any of the view
     * arguments may be null.
     */
    protected void initTitleBar(ImageView ivLeft, TextView tvLeftTitle, TextView title, TextView tvRightTitle, ImageView ivRight, Toolbar toolbar) {

    }

    protected abstract P createPresenter();

    public abstract int getLayoutId();

    public abstract void initView();

    protected void showLoading(String msg) {
        LoadDialog.show(this, msg);
    }

    @Override
    public void showLoading() {
        // Shows the LoadDialog with a null message. This is a different indicator from the one
        // onLoading uses, so it must be closed with hideLoading.
        showLoading(null);
    }

    @Override
    public void hideLoading() {
        LoadDialog.dismiss(this);
    }

    @Override
    public void onLoadData(Object data) {
    }

    @Override
    public void onLoadError(String msg) {
        // Default error handling only shows a toast. It does not hide any loading indicator.
        ToastUtils.showToast(msg);
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are disposed before super.onDestroy so that no pending result reaches a
        // destroyed screen.
        hideKeyBoard();
        if (mSubscriptionList != null) {
            mSubscriptionList.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts and ends the timer with the same key in onResume and onPause, so each visible
        // period is measured. The timer is skipped when timeTag was never set.
        if (!TextUtils.isEmpty(timeTag)) {
            SensorsDataAPI.sharedInstance().trackTimerStart(timeTag);
        }
    }

    @Override
    protected void onPause() {
        // super also hides the keyboard through the base class's onPause.
        super.onPause();
        if (!TextUtils.isEmpty(timeTag)) {
            SensorsDataAPI.sharedInstance().trackTimerEnd(timeTag);
        }
    }


    /**
     * On API levels below 23, two colors are swapped because the status-bar text color cannot
     * change there: transparent becomes half_transparent, and android.R.color.white becomes main.
     * When isTextColorWhite is true, the bar is transparent and content is drawn under it.
     * Otherwise the bar is filled with barColor and content fits below it. The third argument,
     * despite its name, sets a dark status-bar font.
     */
    public void initImmersionBar(int barColor, boolean isTextColorWhite, boolean isNavigationWhite) {
        mImmersionBar = ImmersionBar.with(this);
        if (barColor == R.color.transparent && Build.VERSION.SDK_INT < 23) {//运行在6.0以下的手机不能改变状态栏文字颜色
            barColor = R.color.half_transparent;
        }
        if (barColor == android.R.color.white && Build.VERSION.SDK_INT < 23) {
            barColor = R.color.main;
        }
        if (isTextColorWhite) {
            mImmersionBar.transparentStatusBar()
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(isNavigationWhite)
                    .navigationBarColor(R.color.main)
                    .init();
        } else {
            mImmersionBar.statusBarColor(barColor)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(isNavigationWhite)
                    .navigationBarColor(R.color.main)
                    .init();
        }
    }

    /**
     * Defaults to a light status-bar font.
     */
    public void initImmersionBar(int barColor, boolean isTextColorWhite) {
        initImmersionBar(barColor, isTextColorWhite, false);
    }

    /**
     * Creates the progress dialog once and shows it again only if it is hidden, so repeated calls
     * never stack dialogs.
     */
    public void onLoading() {
        if (dialog == null) {
            dialog = CustomProgress.show(this, "", true, null);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        // A no-op when onLoading never ran or the dialog is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
