/*
 * Gives typed access to three image views of the item_generate_skin_list layout, held in final
 * fields that the subclass constructor sets. The static inflate overloads build that layout
 * through ViewDataBinding and return its binding, with or without a parent. The bind overloads
 * wrap a view that was already inflated from the layout. Overloads without a component argument
 * use DataBindingUtil's default component.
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

public abstract class ItemGenerateSkinListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBgGray;
    @NonNull
    public final ImageView ivHideSkin;

    /**
     * Stores the three views in the order given; the subclass maps each one from its own array
     * index first.
     */
    protected ItemGenerateSkinListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBg, ImageView ivBgGray, ImageView ivHideSkin) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.ivBgGray = ivBgGray;
        this.ivHideSkin = ivHideSkin;
    }

    @NonNull
    public static ItemGenerateSkinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGenerateSkinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_generate_skin_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGenerateSkinListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGenerateSkinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the root's layout parameters are not resolved against a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_generate_skin_list, null, false, component);
    }

    /**
     * The view must be the root of item_generate_skin_list, since the lookup is keyed by that
     * layout id.
     */
    public static ItemGenerateSkinListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGenerateSkinListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGenerateSkinListBinding) bind(component, view, R.layout.item_generate_skin_list);
    }
}
