/*
 * Abstract binding type for the item_choose_work_list layout, whose only exposed view is the
 * ImageView in ivBg, set once by a subclass constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_choose_work_list. The bind overloads wrap an
 * existing view from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemChooseWorkListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    /**
     * In ItemChooseWorkListBindingImpl, ivBg is the root view itself and localFieldCount is 0.
     */
    protected ItemChooseWorkListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBg) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
    }

    @NonNull
    public static ItemChooseWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_work_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseWorkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root without parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_work_list, null, false, component);
    }

    public static ItemChooseWorkListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseWorkListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_choose_work_list, since that layout ID selects which
        // binding the cast receives.
        return (ItemChooseWorkListBinding) bind(component, view, R.layout.item_choose_work_list);
    }
}
