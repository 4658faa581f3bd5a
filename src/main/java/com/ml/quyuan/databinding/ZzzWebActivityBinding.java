/*
 * Exposes the web activity layout's root LinearLayout, title bar and X5 web view as final fields.
 * Every inflate overload ends in inflateInternal with the web activity layout id. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated ones
 * that take it explicitly. The bind overloads attach this type to a view that has already been
 * inflated.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;
import com.ml.quyuan.base.customview.LeoTitleBar;
import com.ml.quyuan.base.customview.x5webview.X5WebView;

public abstract class ZzzWebActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LeoTitleBar titleBar;

    @NonNull
    public final X5WebView webViewX5;

    /**
     * The concrete binding supplies the three views it found; the fields cannot be reassigned
     * afterward.
     */
    protected ZzzWebActivityBinding(Object component, View root, int localFieldCount, LinearLayout rootView, LeoTitleBar titleBar, X5WebView webViewX5) {
        super(component, root, localFieldCount);
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webViewX5 = webViewX5;
    }

    @NonNull
    public static ZzzWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZzzWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding class inflateInternal creates.
        return ViewDataBinding.inflateInternal(inflater, R.layout.zzz_web_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ZzzWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ZzzWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated hierarchy is returned detached and no container layout
        // parameters apply.
        return ViewDataBinding.inflateInternal(inflater, R.layout.zzz_web_activity, null, false, component);
    }

    /**
     * Uses the default component and wraps an existing view instead of inflating.
     */
    public static ZzzWebActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZzzWebActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if the view came from a different layout and so got another binding
        // type.
        return (ZzzWebActivityBinding) bind(component, view, R.layout.zzz_web_activity);
    }
}
