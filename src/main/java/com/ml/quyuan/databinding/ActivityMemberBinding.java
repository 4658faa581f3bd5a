/*
 * Binds the activity_member layout to nine typed, final fields: two image views, two RecyclerViews
 * and five text views. Static inflate and bind methods go through ViewDataBinding helpers, which
 * build the concrete subclass. That subclass finds each view and passes it to the protected
 * constructor. The fields are assigned once there, so each always refers to the same view for the
 * life of the binding.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;

public abstract class ActivityMemberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMemberTip;

    @NonNull
    public final ImageView ivPhoto;

    /**
     * One of two RecyclerViews; the other is rvPayList. Any adapter or layout manager has to be
     * set by the caller.
     */
    @NonNull
    public final RecyclerView rvMember;

    @NonNull
    public final RecyclerView rvPayList;

    @NonNull
    public final TextView tvAccount;

    /**
     * Named exactly as the view id tv_memeber_xieyi.
     */
    @NonNull
    public final TextView tvMemeberXieyi;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOpenMember;

    @NonNull
    public final TextView tvVipEndTime;

    /**
     * Stores the views in parameter order. The subclass must pass them in this same order, or its
     * casts fail or fields get swapped.
     */
    protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMemberTip, ImageView ivPhoto, RecyclerView rvMember, RecyclerView rvPayList, TextView tvAccount, TextView tvMemeberXieyi, TextView tvName, TextView tvOpenMember, TextView tvVipEndTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMemberTip = ivMemberTip;
        this.ivPhoto = ivPhoto;
        this.rvMember = rvMember;
        this.rvPayList = rvPayList;
        this.tvAccount = tvAccount;
        this.tvMemeberXieyi = tvMemeberXieyi;
        this.tvName = tvName;
        this.tvOpenMember = tvOpenMember;
        this.tvVipEndTime = tvVipEndTime;
    }

    /**
     * Uses the default binding component, which stays null unless
     * DataBindingUtil.setDefaultComponent was called.
     */
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the layout id, parent and attach flag unchanged to inflateInternal.
        return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes go unresolved.
     */
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
    }

    /**
     * Wraps an existing activity_member root instead of inflating one.
     */
    public static ActivityMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base ViewDataBinding returned by the static bind.
        return (ActivityMemberBinding) bind(component, view, R.layout.activity_member);
    }
}
