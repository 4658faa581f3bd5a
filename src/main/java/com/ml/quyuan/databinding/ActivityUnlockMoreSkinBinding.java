/*
 * Gives typed references to the six views of activity_unlock_more_skin: a ViewPager, three
 * ImageViews, a RelativeLayout and an XTabLayout. Instances come from inflating the layout or
 * wrapping an existing view tree. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated siblings, which pass
 * R.layout.activity_unlock_more_skin to ViewDataBinding to create the concrete binding. Each field
 * is final and assigned once in the constructor.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.ml.quyuan.R;

public abstract class ActivityUnlockMoreSkinBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager advViewpager;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBgBlack;
    @NonNull
    public final ImageView ivBgImage;
    @NonNull
    public final RelativeLayout rlTab;
    @NonNull
    public final XTabLayout xTablayout;

    /**
     * Arguments bind by position, and the three ImageView parameters are interchangeable to the
     * compiler. A subclass must pass them in this order, or ivBack, ivBgBlack and ivBgImage end up
     * holding each other's views.
     */
    protected ActivityUnlockMoreSkinBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager advViewpager, ImageView ivBack, ImageView ivBgBlack, ImageView ivBgImage, RelativeLayout rlTab, XTabLayout xTablayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advViewpager = advViewpager;
        this.ivBack = ivBack;
        this.ivBgBlack = ivBgBlack;
        this.ivBgImage = ivBgImage;
        this.rlTab = rlTab;
        this.xTablayout = xTablayout;
    }

    /**
     * root is the parent used during inflation and receives the tree only if attachToRoot is true.
     */
    @NonNull
    public static ActivityUnlockMoreSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnlockMoreSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnlockMoreSkinBinding>inflateInternal(inflater, R.layout.activity_unlock_more_skin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnlockMoreSkinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnlockMoreSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnlockMoreSkinBinding>inflateInternal(inflater, R.layout.activity_unlock_more_skin, null, false, component);
    }

    /**
     * Wraps a view inflated from activity_unlock_more_skin, using the default component; another
     * layout's view would not yield this binding.
     */
    public static ActivityUnlockMoreSkinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnlockMoreSkinBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUnlockMoreSkinBinding) bind(component, view, R.layout.activity_unlock_more_skin);
    }
}
