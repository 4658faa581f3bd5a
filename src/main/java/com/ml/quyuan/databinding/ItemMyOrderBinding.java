/*
 * Holds typed references to the three text views of the item_my_order layout and offers the ways
 * to obtain a binding for it. The inflate and bind overloads that take no component fetch the
 * default component from DataBindingUtil and pass it to the overloads that do take one. Those
 * overloads, which are marked deprecated, either inflate R.layout.item_my_order through
 * inflateInternal or wrap an existing view through the base bind. The view instances themselves
 * come from a subclass through the protected constructor.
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

import com.ml.quyuan.R;

public abstract class ItemMyOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount is forwarded to the base class as the number of observed fields the subclass
     * tracks. The views are stored exactly as passed, so a subclass must hand them over in the
     * order money, time, title or the fields will point at the wrong text views.
     */
    protected ItemMyOrderBinding(Object bindingComponent, View root, int localFieldCount, TextView tvMoney, TextView tvTime, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so callers get the same result as the component overload
        // without choosing one themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root comes back detached and
        // the caller must add it to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_order, null, false, component);
    }

    public static ItemMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, so the view passed in must be the root of an
        // item_my_order layout.
        return (ItemMyOrderBinding) bind(component, view, R.layout.item_my_order);
    }
}
