/*
 * Exposes the background image, selection image and default-skin text of the item_my_skin_list
 * layout as final fields, plus static ways to create or attach a binding. The inflate overloads
 * without a component obtain DataBindingUtil's default component and forward it. The deprecated
 * overloads then call inflateInternal with R.layout.item_my_skin_list. The bind overloads do the
 * same for an existing view, ending in the base bind and a cast to this type. A subclass must
 * supply the three views when it calls the protected constructor.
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

public abstract class ItemMySkinListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvDefaultSkin;

    /**
     * The views are assigned in the order background, selection, default-skin text, so a subclass
     * passing them in a different order would swap the fields.
     */
    protected ItemMySkinListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBg, ImageView ivSelect, TextView tvDefaultSkin) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.ivSelect = ivSelect;
        this.tvDefaultSkin = tvDefaultSkin;
    }

    @NonNull
    public static ItemMySkinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload differs from the four-argument one only in supplying the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMySkinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_skin_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMySkinListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMySkinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: there is no parent and attachToRoot is false, so the caller decides
        // where the returned root goes.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_skin_list, null, false, component);
    }

    public static ItemMySkinListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMySkinListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to belong to item_my_skin_list, since the lookup is keyed by
        // that layout id.
        return (ItemMySkinListBinding) bind(component, view, R.layout.item_my_skin_list);
    }
}
