/*
 * Binds the item_my_work_list_new layout, which has no view fields, so callers can only reach its
 * root through the base class. The inflate overloads without a component take DataBindingUtil's
 * default component and pass it on to the deprecated overloads. Those overloads call
 * inflateInternal with R.layout.item_my_work_list_new. The bind pair wraps a view that already
 * exists and casts the base result to this type. A subclass only passes the component, root and
 * observed-field count to the protected constructor.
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

public abstract class ItemMyWorkListNewBinding extends ViewDataBinding {

    /**
     * There are no view parameters, because the class exposes no child views.
     */
    protected ItemMyWorkListNewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemMyWorkListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyWorkListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under the given parent and attaches the root to it only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_work_list_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyWorkListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyWorkListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_work_list_new, null, false, component);
    }

    public static ItemMyWorkListNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyWorkListNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_my_work_list_new.
        return (ItemMyWorkListNewBinding) bind(component, view, R.layout.item_my_work_list_new);
    }
}
