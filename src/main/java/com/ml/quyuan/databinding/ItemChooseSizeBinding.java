/*
 * Abstract binding type for the item_choose_size layout, holding its logo ImageView, root
 * LinearLayout and name TextView as public final fields that a subclass constructor sets once. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.item_choose_size,
 * either attached to a parent or not. bind wraps a view that was already inflated from that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public abstract class ItemChooseSizeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSizeLogo;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final TextView tvName;

    /**
     * The views arrive already found by the subclass, and ItemChooseSizeBindingImpl passes 0 as
     * localFieldCount because it observes nothing.
     */
    protected ItemChooseSizeBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSizeLogo, LinearLayout llLayout, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivSizeLogo = ivSizeLogo;
        this.llLayout = llLayout;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemChooseSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_size, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that has no parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_size, null, false, component);
    }

    public static ItemChooseSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseSizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from item_choose_size, which is the layout ID
        // that bind looks up.
        return (ItemChooseSizeBinding) bind(component, view, R.layout.item_choose_size);
    }
}
