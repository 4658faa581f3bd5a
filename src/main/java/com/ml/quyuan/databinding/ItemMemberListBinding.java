/*
 * Types the item_member_list layout. Its root LinearLayout is exposed as llLayout alongside title,
 * price and old-price text views. The constructor stores the four views supplied by the concrete
 * binding. The inflate and bind overloads without a component use DataBindingUtil's default one,
 * then defer to ViewDataBinding with this layout's id.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public abstract class ItemMemberListBinding extends ViewDataBinding {
    /**
     * All four fields are final and set only in the constructor. llLayout is the same object
     * getRoot() returns, because the subclass passes the root as this argument.
     */
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final TextView tvOldPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;

    /**
     * The text views arrive alphabetically as tvOldPrice, tvPrice, tvTitle, so callers of this
     * constructor must supply them in that order.
     */
    protected ItemMemberListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llLayout, TextView tvOldPrice, TextView tvPrice, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.llLayout = llLayout;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying the parent while leaving attachToRoot false is the usual form for list items.
        // The parent's layout params apply, but the view is not attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_member_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent at all, the root's layout_ width and height are not applied until it is
        // added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_member_list, null, false, component);
    }

    public static ItemMemberListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMemberListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_member_list.
        return (ItemMemberListBinding) bind(component, view, R.layout.item_member_list);
    }
}
