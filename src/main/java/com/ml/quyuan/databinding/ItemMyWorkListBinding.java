/*
 * Holds typed references to eleven views of the item_my_work_list layout: five images, two linear
 * layouts and four texts, covering the background, video logo, selection mark, count, title,
 * loading area and failure area. The inflate and bind overloads without a component take the
 * default component from DataBindingUtil and delegate to the deprecated overloads. Those overloads
 * call inflateInternal with R.layout.item_my_work_list or bind an existing view and cast the
 * result. A subclass locates each view and passes all eleven through the protected constructor,
 * after which the fields stay fixed for the life of the binding.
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

public abstract class ItemMyWorkListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivFailDelete;
    @NonNull
    public final ImageView ivGif;
    @NonNull
    public final ImageView ivSelectLogo;
    @NonNull
    public final ImageView ivVideoLogo;
    @NonNull
    public final LinearLayout llFailLayout;
    @NonNull
    public final LinearLayout llLoadingLayout;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters follow the field order, not the order of the views in the layout: images
     * first, then the two linear layouts, then the texts. A subclass must match this order,
     * because a swap between two views of the same type would compile but point the fields at the
     * wrong views.
     */
    protected ItemMyWorkListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBg, ImageView ivFailDelete, ImageView ivGif, ImageView ivSelectLogo, ImageView ivVideoLogo, LinearLayout llFailLayout, LinearLayout llLoadingLayout, TextView tvCount, TextView tvDelete, TextView tvTip, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.ivFailDelete = ivFailDelete;
        this.ivGif = ivGif;
        this.ivSelectLogo = ivSelectLogo;
        this.ivVideoLogo = ivVideoLogo;
        this.llFailLayout = llFailLayout;
        this.llLoadingLayout = llLoadingLayout;
        this.tvCount = tvCount;
        this.tvDelete = tvDelete;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMyWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and leaves attachment to the caller's attachToRoot flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the parent only supplies layout parameters, and the caller
        // adds the root later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_work_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyWorkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, returning a detached root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_work_list, null, false, component);
    }

    public static ItemMyWorkListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyWorkListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_my_work_list layout for the cast to hold.
        return (ItemMyWorkListBinding) bind(component, view, R.layout.item_my_work_list);
    }
}
