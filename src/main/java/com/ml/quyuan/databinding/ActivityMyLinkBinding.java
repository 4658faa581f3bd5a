/*
 * Gives typed access to three views of the activity_my_link layout: an empty-state LinearLayout, a
 * RecyclerView and a SmartRefreshLayout. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_my_link, and those without a component
 * argument fill in DataBindingUtil's default component. The bind methods attach to a view that
 * already exists instead of inflating one. The class is abstract, and its constructor just keeps
 * the three views a subclass supplies, after the base constructor has taken the component, root
 * and observed-field count.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyLinkBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rvLink;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The fields are final and set only here, so a subclass must provide llEmpty, rvLink and
     * smartRefreshLayout, in that order, at construction.
     */
    protected ActivityMyLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty, RecyclerView rvLink, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.rvLink = rvLink;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ActivityMyLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up at call time and passed to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyLinkBinding>inflateInternal(inflater, R.layout.activity_my_link, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This passes no parent and does not attach, so the returned root view has no container
        // until the caller adds it.
        return ViewDataBinding.<ActivityMyLinkBinding>inflateInternal(inflater, R.layout.activity_my_link, null, false, component);
    }

    public static ActivityMyLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id directs the base lookup to this layout, and the result is cast to this
        // type.
        return (ActivityMyLinkBinding) bind(component, view, R.layout.activity_my_link);
    }
}
