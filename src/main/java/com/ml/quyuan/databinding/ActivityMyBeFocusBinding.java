/*
 * Gives typed access to three views of the activity_my_be_focus layout: an empty-state
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_my_be_focus, and the overloads without a
 * component argument fill in DataBindingUtil's default component. The two bind methods wrap a view
 * that already exists instead of inflating a new one. The class is abstract, and its constructor
 * only stores the views a subclass hands it, after the base constructor has taken the component,
 * root and observed-field count.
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

public abstract class ActivityMyBeFocusBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rvBeFocus;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Each view field is final and set only here, so a subclass must supply all three views at
     * construction, in the order llEmpty, rvBeFocus, smartRefreshLayout.
     */
    protected ActivityMyBeFocusBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty, RecyclerView rvBeFocus, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.rvBeFocus = rvBeFocus;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ActivityMyBeFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyBeFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBeFocusBinding>inflateInternal(inflater, R.layout.activity_my_be_focus, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyBeFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyBeFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned binding's root is not
        // added to any container and the caller must place it.
        return ViewDataBinding.<ActivityMyBeFocusBinding>inflateInternal(inflater, R.layout.activity_my_be_focus, null, false, component);
    }

    public static ActivityMyBeFocusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyBeFocusBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base lookup which layout the view was inflated from, and the
        // result is cast to this type.
        return (ActivityMyBeFocusBinding) bind(component, view, R.layout.activity_my_be_focus);
    }
}
