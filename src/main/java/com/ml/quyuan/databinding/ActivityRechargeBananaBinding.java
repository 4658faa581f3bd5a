/*
 * Holds typed references to the views of R.layout.activity_recharge_banana, including two
 * RecyclerViews and a LeoTitleBar, and offers static inflate and bind entry points for that
 * layout. Each entry point passes the layout id to a ViewDataBinding library method, which builds
 * the concrete binding whose constructor assigns these fields; this class never looks views up
 * itself. Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms that take an Object.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;
import com.ml.quyuan.base.customview.LeoTitleBar;

public abstract class ActivityRechargeBananaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llRechargeDialog;

    @NonNull
    public final RelativeLayout rlPayLayout;

    @NonNull
    public final RecyclerView rvPayList;

    @NonNull
    public final RecyclerView rvRecharge;

    @NonNull
    public final LeoTitleBar titleBar;

    @NonNull
    public final TextView tvGoMember;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMyBananaCount;

    @NonNull
    public final TextView tvRechargeBananaCount;

    @NonNull
    public final TextView tvStartPay;

    /**
     * Constructor for subclasses only. The views arrive already found and cast, and
     * _localFieldCount is handed to ViewDataBinding for its observable-field bookkeeping.
     */
    protected ActivityRechargeBananaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llRechargeDialog, RelativeLayout rlPayLayout, RecyclerView rvPayList, RecyclerView rvRecharge, LeoTitleBar titleBar, TextView tvGoMember, TextView tvMoney, TextView tvMyBananaCount, TextView tvRechargeBananaCount, TextView tvStartPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llRechargeDialog = llRechargeDialog;
        this.rlPayLayout = rlPayLayout;
        this.rvPayList = rvPayList;
        this.rvRecharge = rvRecharge;
        this.titleBar = titleBar;
        this.tvGoMember = tvGoMember;
        this.tvMoney = tvMoney;
        this.tvMyBananaCount = tvMyBananaCount;
        this.tvRechargeBananaCount = tvRechargeBananaCount;
        this.tvStartPay = tvStartPay;
    }

    /**
     * The parent is optional. With attachToRoot false, it still lends its layout parameters to the
     * inflated root without the root being added to it.
     */
    @NonNull
    public static ActivityRechargeBananaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that the three-argument inflate forwards to. The component is typed
     * Object and is passed to the library call as received.
     */
    @NonNull
    @Deprecated
    public static ActivityRechargeBananaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRechargeBananaBinding>inflateInternal(inflater, R.layout.activity_recharge_banana, root, attachToRoot, component);
    }

    /**
     * Parentless inflation with the default component, so the root's layout_ attributes from XML
     * have no parent to resolve against.
     */
    @NonNull
    public static ActivityRechargeBananaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot set to false; these are the choices the
     * one-argument inflate uses.
     */
    @NonNull
    @Deprecated
    public static ActivityRechargeBananaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRechargeBananaBinding>inflateInternal(inflater, R.layout.activity_recharge_banana, null, false, component);
    }

    /**
     * Creates a binding over an existing hierarchy of this layout instead of inflating a new one.
     */
    public static ActivityRechargeBananaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library result, so the view is expected to be the root of activity_recharge_banana
     * for the returned binding to be of this type.
     */
    @Deprecated
    public static ActivityRechargeBananaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRechargeBananaBinding) bind(component, view, R.layout.activity_recharge_banana);
    }
}
