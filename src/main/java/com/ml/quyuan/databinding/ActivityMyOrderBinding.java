/*
 * Gives typed access to three views of the activity_my_order layout: an empty-state LinearLayout,
 * a RecyclerView and a SmartRefreshLayout. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_my_order, and those without a component
 * argument fill in DataBindingUtil's default component. The bind methods attach to an existing
 * view instead of inflating one. The class is abstract, and its constructor only keeps the three
 * views from a subclass, after the base constructor has taken the component, root and
 * observed-field count.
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

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rvOrder;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The fields are final and set only here, so a subclass must pass llEmpty, rvOrder and
     * smartRefreshLayout in that order when it is built.
     */
    protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty, RecyclerView rvOrder, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.rvOrder = rvOrder;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is not null, the inflated layout is added to root.
        // Otherwise root only supplies layout parameters.
        return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the returned root view has no container
        // until the caller adds it.
        return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
    }

    public static ActivityMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base lookup which layout the view came from, and the result is
        // cast to this type.
        return (ActivityMyOrderBinding) bind(component, view, R.layout.activity_my_order);
    }
}
