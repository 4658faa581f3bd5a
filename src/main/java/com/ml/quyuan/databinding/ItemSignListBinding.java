/*
 * Holds typed references to the sign list item's status icon and two text views, and supplies the
 * static factories for the item_sign_list layout. Overloads without a component forward to
 * deprecated twins, passing DataBindingUtil.getDefaultComponent(). Those twins let ViewDataBinding
 * inflate or bind the layout and construct the concrete subclass.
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

public abstract class ItemSignListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSignStatus;
    @NonNull
    public final TextView tvSignDay;
    @NonNull
    public final TextView tvSignScore;

    /**
     * The fields are final and filled once from the subclass's casts; localFieldCount passes
     * straight through to ViewDataBinding.
     */
    protected ItemSignListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSignStatus, TextView tvSignDay, TextView tvSignScore) {
        super(bindingComponent, root, localFieldCount);
        this.ivSignStatus = ivSignStatus;
        this.tvSignDay = tvSignDay;
        this.tvSignScore = tvSignScore;
    }

    @NonNull
    public static ItemSignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root inflates a detached item. Otherwise root supplies layout parameters, and it
        // also receives the item if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sign_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSignListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSignListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sign_list, null, false, component);
    }

    public static ItemSignListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSignListBinding bind(@NonNull View view, @Nullable Object component) {
        // view must belong to item_sign_list, because the layout id is supplied here rather than
        // read from view.
        return (ItemSignListBinding) bind(component, view, R.layout.item_sign_list);
    }
}
