/*
 * Declares the binding type for the item_tag_content layout, which exposes no view fields, and the
 * static factories that create it. Overloads without a component forward to their deprecated
 * twins, passing DataBindingUtil.getDefaultComponent(). Those twins let ViewDataBinding inflate or
 * bind the layout and return the concrete subclass.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public abstract class ItemTagContentBinding extends ViewDataBinding {

    /**
     * No views are stored here; the subclass keeps the root itself.
     */
    protected ItemTagContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemTagContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTagContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_content, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTagContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTagContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is detached and has no container layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_tag_content, null, false, component);
    }

    public static ItemTagContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTagContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an inflated view as item_tag_content and casts the result to this type.
        return (ItemTagContentBinding) bind(component, view, R.layout.item_tag_content);
    }
}
