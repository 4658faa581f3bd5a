/*
 * Types the item_my_like_list layout by exposing a background image, a video marker image and a
 * title text view as final public fields. The constructor stores the views resolved by the
 * concrete binding. The inflate and bind overloads without a component use DataBindingUtil's
 * default and delegate to ViewDataBinding with this layout's id.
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

public abstract class ItemMyLikeListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivVideoLogo;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters are alphabetical: ivBg, ivVideoLogo, tvTitle. Here that also happens to match
     * the slot order the subclass uses.
     */
    protected ItemMyLikeListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBg, ImageView ivVideoLogo, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.ivVideoLogo = ivVideoLogo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMyLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a parent given, the parent only lends layout params to the
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_like_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyLikeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyLikeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is involved, so the root's layout_ attributes wait until the view is placed in
        // a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_like_list, null, false, component);
    }

    public static ItemMyLikeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyLikeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from item_my_like_list, or the cast fails.
        return (ItemMyLikeListBinding) bind(component, view, R.layout.item_my_like_list);
    }
}
