/*
 * Typed view holder for the item_unlock_skin_list layout: it exposes the layout's two ImageViews
 * as fields and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_unlock_skin_list. The
 * library then returns the concrete subclass it has registered for that layout. The non-deprecated
 * overloads differ only in supplying DataBindingUtil.getDefaultComponent() as the binding
 * component.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public abstract class ItemUnlockSkinListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivSelect;

    /**
     * Called by the generated subclass, which passes in the views it found in the inflated tree;
     * localFieldCount sizes the library's table of observed fields.
     */
    protected ItemUnlockSkinListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBg, ImageView ivSelect) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.ivSelect = ivSelect;
    }

    @NonNull
    public static ItemUnlockSkinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUnlockSkinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_unlock_skin_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUnlockSkinListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against a container, and
        // the returned view is left detached for the caller to add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUnlockSkinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_unlock_skin_list, null, false, component);
    }

    public static ItemUnlockSkinListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUnlockSkinListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUnlockSkinListBinding) bind(component, view, R.layout.item_unlock_skin_list);
    }
}
