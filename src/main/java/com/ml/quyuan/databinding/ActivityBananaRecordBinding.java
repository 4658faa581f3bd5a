/*
 * Gives typed, non-null access to the three id-bearing views of the activity_banana_record layout:
 * a ViewPager, a TextView and an XTabLayout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout, and the bind overloads end in
 * ViewDataBinding's bind with it. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). ActivityBananaRecordBindingImpl looks up the views and
 * hands them to the protected constructor.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.ml.quyuan.R;

public abstract class ActivityBananaRecordBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager advViewpager;

    @NonNull
    public final TextView tvMyBananaCount;

    @NonNull
    public final XTabLayout xTablayout;

    /**
     * Only stores views the subclass has already found and cast; _localFieldCount goes to
     * ViewDataBinding as the number of observed fields, and ActivityBananaRecordBindingImpl passes
     * 0.
     */
    protected ActivityBananaRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager advViewpager, TextView tvMyBananaCount, XTabLayout xTablayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advViewpager = advViewpager;
        this.tvMyBananaCount = tvMyBananaCount;
        this.xTablayout = xTablayout;
    }

    @NonNull
    public static ActivityBananaRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBananaRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a given root only supplies layout params and does not receive
        // the inflated view.
        return ViewDataBinding.<ActivityBananaRecordBinding>inflateInternal(inflater, R.layout.activity_banana_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBananaRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBananaRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached and without parent layout
        // params.
        return ViewDataBinding.<ActivityBananaRecordBinding>inflateInternal(inflater, R.layout.activity_banana_record, null, false, component);
    }

    public static ActivityBananaRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBananaRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_banana_record layout.
        return (ActivityBananaRecordBinding) bind(component, view, R.layout.activity_banana_record);
    }
}
