/*
 * Abstract binding type for the item_choose_style layout, exposing a background ImageView, a
 * selection ImageView and a name TextView as public final fields that a subclass sets once. The
 * root view is not exposed in this class. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.item_choose_style. The bind overloads wrap a view
 * already inflated from that layout, and they use DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

public abstract class ItemChooseStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvName;

    protected ItemChooseStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBg, ImageView ivSelect, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemChooseStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params, while with true the
        // inflated root is added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_style, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_style, null, false, component);
    }

    public static ItemChooseStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_choose_style, whose layout ID
        // selects the binding.
        return (ItemChooseStyleBinding) bind(component, view, R.layout.item_choose_style);
    }
}
