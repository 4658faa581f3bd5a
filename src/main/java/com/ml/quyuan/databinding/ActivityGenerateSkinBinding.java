/*
 * Exposes six id-bearing views of activity_generate_skin as typed, non-null fields: two
 * ImageViews, a LinearLayout, a RecyclerView and two TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and every bind overload ends in
 * ViewDataBinding's bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). ActivityGenerateSkinBindingImpl looks up the views and
 * passes them to the protected constructor in field order.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;

public abstract class ActivityGenerateSkinBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rvMoreSkin;

    @NonNull
    public final TextView tvGenerateSkin;

    @NonNull
    public final TextView tvSkinCount;

    /**
     * Does no lookup itself; it only keeps the views and forwards _localFieldCount, which the
     * subclass sets to 0.
     */
    protected ActivityGenerateSkinBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivBg, LinearLayout llEmpty, RecyclerView rvMoreSkin, TextView tvGenerateSkin, TextView tvSkinCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.llEmpty = llEmpty;
        this.rvMoreSkin = rvMoreSkin;
        this.tvGenerateSkin = tvGenerateSkin;
        this.tvSkinCount = tvSkinCount;
    }

    @NonNull
    public static ActivityGenerateSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGenerateSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, the inflated view is not added to root, which then only lends
        // layout params.
        return ViewDataBinding.<ActivityGenerateSkinBinding>inflateInternal(inflater, R.layout.activity_generate_skin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGenerateSkinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGenerateSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityGenerateSkinBinding>inflateInternal(inflater, R.layout.activity_generate_skin, null, false, component);
    }

    public static ActivityGenerateSkinBinding bind(@NonNull View view) {
        // Supplies the default component and calls the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGenerateSkinBinding bind(@NonNull View view, @Nullable Object component) {
        // view has to be the root of an activity_generate_skin layout for this cast to hold.
        return (ActivityGenerateSkinBinding) bind(component, view, R.layout.activity_generate_skin);
    }
}
