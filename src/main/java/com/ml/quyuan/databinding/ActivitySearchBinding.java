/*
 * Gives typed access to the search screen's views in R.layout.activity_search, among them an
 * EditText, a RecyclerView, an XTabLayout and a ViewPager, and supplies static inflate and bind
 * factories for that layout. The factories differ only in how they handle the parent and in
 * whether the caller passes a component; those without one fill in
 * DataBindingUtil.getDefaultComponent(). Fields are assigned in the protected constructor, which a
 * concrete subclass calls once the layout's views have been found.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.ml.quyuan.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager advViewpager;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llResultLayout;

    @NonNull
    public final LinearLayout llSearchHistory;

    @NonNull
    public final RelativeLayout rlDeletePhone;

    @NonNull
    public final RecyclerView rvSearchHistory;

    @NonNull
    public final TextView tvClearHistory;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final XTabLayout xTablayout;

    /**
     * Stores each view reference as given. The subclass must pass the right view in each position,
     * since several parameters share a type, such as the two LinearLayouts and the two TextViews.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager advViewpager, EditText etSearch, ImageView ivBack, LinearLayout llResultLayout, LinearLayout llSearchHistory, RelativeLayout rlDeletePhone, RecyclerView rvSearchHistory, TextView tvClearHistory, TextView tvSearch, XTabLayout xTablayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advViewpager = advViewpager;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.llResultLayout = llResultLayout;
        this.llSearchHistory = llSearchHistory;
        this.rlDeletePhone = rlDeletePhone;
        this.rvSearchHistory = rvSearchHistory;
        this.tvClearHistory = tvClearHistory;
        this.tvSearch = tvSearch;
        this.xTablayout = xTablayout;
    }

    /**
     * Inflates activity_search against an optional parent; whether the result is added to that
     * parent depends on attachToRoot.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that makes the actual library call; it accepts the component as an
     * Object.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    /**
     * Equivalent to inflating with a null parent and attachToRoot set to false.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Because the parent is null, the root's XML layout parameters are not resolved against any
     * container.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    /**
     * Binds views that already exist from activity_search, using the default component.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The returned binding is cast to this type, so the view passed in must come from
     * activity_search.
     */
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchBinding) bind(component, view, R.layout.activity_search);
    }
}
