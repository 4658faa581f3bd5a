/*
 * Gives typed access to the single text view of the item_diancai_feedback layout. The static
 * inflate overloads build that layout through ViewDataBinding, with or without a parent, and
 * return its binding. The bind overloads wrap a view that was already inflated from the layout.
 * Overloads without a component argument fall back to DataBindingUtil's default component, so
 * callers rarely pass one.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public abstract class ItemDiancaiFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    /**
     * tvContent must be the TextView found in the inflated layout; the subclass supplies it from
     * its mapped array.
     */
    protected ItemDiancaiFeedbackBinding(Object bindingComponent, View root, int localFieldCount, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemDiancaiFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDiancaiFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_diancai_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDiancaiFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDiancaiFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_diancai_feedback, null, false, component);
    }

    /**
     * The view has to come from item_diancai_feedback, because the lookup is keyed by that layout
     * id.
     */
    public static ItemDiancaiFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDiancaiFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDiancaiFeedbackBinding) bind(component, view, R.layout.item_diancai_feedback);
    }
}
