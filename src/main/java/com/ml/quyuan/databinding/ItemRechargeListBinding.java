/*
 * Holds typed references to the logo image and the money, recharge-count and recharge-first texts
 * of the item_recharge_list layout, plus static ways to obtain the binding. The overloads without
 * a component take the default component from DataBindingUtil and forward it to the deprecated
 * overloads. Those overloads call inflateInternal with R.layout.item_recharge_list, under a given
 * parent or with a null parent and no attachment. The bind pair wraps an existing view and casts
 * the base bind result to this type. The four views reach the fields only through the protected
 * constructor.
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

import com.ml.quyuan.R;

public abstract class ItemRechargeListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvRechargeCount;
    @NonNull
    public final TextView tvRechargeFirst;

    /**
     * The image comes first and then the three texts in the order money, count, first. All three
     * texts share the TextView type, so swapped arguments would compile but mislabel the fields.
     */
    protected ItemRechargeListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLogo, TextView tvMoney, TextView tvRechargeCount, TextView tvRechargeFirst) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.tvMoney = tvMoney;
        this.tvRechargeCount = tvRechargeCount;
        this.tvRechargeFirst = tvRechargeFirst;
    }

    @NonNull
    public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component. Attachment still follows the caller's attachToRoot
        // flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the parent only provides layout parameters for the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_list, null, false, component);
    }

    public static ItemRechargeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRechargeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by item_recharge_list, and its result is cast to this type, so
        // the view must come from that layout.
        return (ItemRechargeListBinding) bind(component, view, R.layout.item_recharge_list);
    }
}
