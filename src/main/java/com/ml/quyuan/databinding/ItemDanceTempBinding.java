/*
 * Gives typed access to four views of the item_dance_temp layout: two image views and two text
 * views, held in final fields that the subclass constructor sets once. The static inflate
 * overloads build that layout through ViewDataBinding and return its binding, either with a parent
 * or without one. The bind overloads wrap a view that was already inflated from the layout.
 * Overloads that take no component argument pass DataBindingUtil's default component.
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

public abstract class ItemDanceTempBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final ImageView ivTemp;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvPre;

    /**
     * Only stores the views it is given; the subclass decides which mapped view fills each slot
     * before it calls this constructor.
     */
    protected ItemDanceTempBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSelected, ImageView ivTemp, TextView tvDes, TextView tvPre) {
        super(bindingComponent, root, localFieldCount);
        this.ivSelected = ivSelected;
        this.ivTemp = ivTemp;
        this.tvDes = tvDes;
        this.tvPre = tvPre;
    }

    @NonNull
    public static ItemDanceTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDanceTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_dance_temp, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDanceTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDanceTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the layout parameters on the layout's root element are not
        // resolved against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_dance_temp, null, false, component);
    }

    /**
     * The view must be the root of an item_dance_temp layout, because the lookup is keyed by that
     * layout id.
     */
    public static ItemDanceTempBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDanceTempBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDanceTempBinding) bind(component, view, R.layout.item_dance_temp);
    }
}
