/*
 * Abstract binding type for the item_create_ai_more layout, exposing a background ImageView and a
 * title TextView as public final fields that a subclass sets once. The root view is not among
 * these fields. All inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.item_create_ai_more, and bind wraps an already inflated view of that layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCreateAiMoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final TextView tvTitle;

    /**
     * ItemCreateAiMoreBindingImpl passes 0 for localFieldCount, so no observable field is watched.
     */
    protected ItemCreateAiMoreBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBg, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemCreateAiMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCreateAiMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_create_ai_more, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCreateAiMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCreateAiMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached root that has no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_create_ai_more, null, false, component);
    }

    public static ItemCreateAiMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCreateAiMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from item_create_ai_more, which is the layout ID that
        // selects the binding.
        return (ItemCreateAiMoreBinding) bind(component, view, R.layout.item_create_ai_more);
    }
}
