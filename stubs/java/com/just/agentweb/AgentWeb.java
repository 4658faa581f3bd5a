package com.just.agentweb;

// Stand-in for the AgentWeb library, which the registry does not serve: only the members the app calls.
// A WebView (with an optional top progress bar) put into the given parent, set up by the app's settings.

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class AgentWeb {

    /** Strict checking matters below API 17 only; above it just @JavascriptInterface methods are exposed anyway. */
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView mWebView;
    private final IAgentWebSettings mAgentWebSettings;
    private final JsInterfaceHolder mJsInterfaceHolder = new JsInterfaceHolder();
    private final WebCreator mWebCreator = new WebCreator();
    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle();

    private AgentWeb(Builder builder) {
        Activity activity = builder.mActivity;
        mWebView = new WebView(activity);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.mIndicatorHeight > 0) {
            ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            if (builder.mIndicatorColor != -1) {
                bar.setProgressTintList(ColorStateList.valueOf(builder.mIndicatorColor));
            }
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, builder.mIndicatorHeight,
                    activity.getResources().getDisplayMetrics());
            frame.addView(bar, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    bar.setProgress(newProgress);
                    bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            });
        }
        builder.mParent.addView(frame, builder.mLayoutParams);
        mWebView.setWebViewClient(new DefaultWebClient(activity, builder.mOpenOtherPageWays, builder.mInterceptUnknownUrl));
        mAgentWebSettings = builder.mAgentWebSettings;
        if (mAgentWebSettings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) mAgentWebSettings).bindAgentWebSupport(this);
        }
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    private void ready() {
        mAgentWebSettings.toSetting(mWebView);
        if (mAgentWebSettings instanceof WebListenerManager) {
            ((WebListenerManager) mAgentWebSettings).setDownloader(mWebView, null);
        }
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mAgentWebSettings;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /** No builder step here sets a permission interceptor. */
    public PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    public AgentWeb clearWebCache() {
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.clearFormData();
        return this;
    }

    public static final class Builder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private int mIndicatorColor = -1;
        private int mIndicatorHeight;
        private IAgentWebSettings mAgentWebSettings;
        private DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean mInterceptUnknownUrl;

        private Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /** color -1 keeps the theme's colour; height is in dp. */
        public Builder useDefaultIndicator(int color, int height) {
            mIndicatorColor = color;
            mIndicatorHeight = height;
            return this;
        }

        public Builder setAgentWebWebSettings(IAgentWebSettings settings) {
            mAgentWebSettings = settings;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            // The chosen type is dropped here. The library keeps it and uses it when objects are
            // added as JavaScript interfaces.
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            mOpenOtherPageWays = ways;
            return this;
        }

        public Builder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;
        private boolean mReady;

        private PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            if (!mReady) {
                mReady = true;
                mAgentWeb.ready();
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            if (url != null && !url.isEmpty()) {
                mAgentWeb.mWebView.loadUrl(url);
            }
            return mAgentWeb;
        }
    }

    public final class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public final class WebCreator {
        public WebView getWebView() {
            return mWebView;
        }
    }

    public final class WebLifeCycle {
        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        public void onPause() {
            mWebView.onPause();
            mWebView.pauseTimers();
        }

        public void onDestroy() {
            mWebView.resumeTimers();
            mWebView.stopLoading();
            View frame = (View) mWebView.getParent();
            if (frame != null && frame.getParent() instanceof ViewGroup) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            mWebView.destroy();
        }
    }
}
