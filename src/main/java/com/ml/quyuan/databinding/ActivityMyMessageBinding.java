/*
 * Gives typed access to three views of the activity_my_message layout: an empty-state
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_my_message, and the overloads without a
 * component fill in DataBindingUtil's default component. The bind methods wrap a view that is
 * already inflated instead of creating a new one. The class is abstract, and its constructor
 * stores the views a subclass passes in, after the base constructor has taken the component, root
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

public abstract class ActivityMyMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rvMessage;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Each view field is final and assigned only here, so a subclass must supply llEmpty,
     * rvMessage and smartRefreshLayout in that order.
     */
    protected ActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty, RecyclerView rvMessage, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.rvMessage = rvMessage;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the layout is added to root. With
        // attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and nothing is attached, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, null, false, component);
    }

    public static ActivityMyMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base lookup which layout to expect, and the result is cast to
        // this type.
        return (ActivityMyMessageBinding) bind(component, view, R.layout.activity_my_message);
    }
}
