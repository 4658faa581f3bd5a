/*
 * Gives typed access to the two images and the name text of the item_pay_list layout and offers
 * the ways to create that binding. The overloads without a component fetch the default component
 * from DataBindingUtil and delegate to the deprecated overloads. Those either inflate
 * R.layout.item_pay_list through inflateInternal or wrap an existing view through the base bind,
 * whose result is cast to this type. A subclass passes the found views through the protected
 * constructor, which stores them in final fields.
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

public abstract class ItemPayListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPayCheck;
    @NonNull
    public final ImageView ivPayPic;
    @NonNull
    public final TextView tvName;

    /**
     * The check image comes before the picture image, and both are ImageViews. A subclass that
     * swapped them would still compile, so it must follow this order.
     */
    protected ItemPayListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivPayCheck, ImageView ivPayPic, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivPayCheck = ivPayCheck;
        this.ivPayPic = ivPayPic;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's choice of parent and attachment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned detached for the caller to
        // place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_list, null, false, component);
    }

    public static ItemPayListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPayListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_pay_list, since the lookup uses that layout id.
        return (ItemPayListBinding) bind(component, view, R.layout.item_pay_list);
    }
}
