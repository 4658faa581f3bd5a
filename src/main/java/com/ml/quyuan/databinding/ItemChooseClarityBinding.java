/*
 * Abstract binding type for the item_choose_clarity layout, exposing its root LinearLayout and
 * name TextView as public final fields that a subclass constructor sets once. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_choose_clarity, and both
 * bind overloads attach to a view that is already inflated. The short forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public abstract class ItemChooseClarityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final TextView tvName;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, and
     * ItemChooseClarityBindingImpl passes 0.
     */
    protected ItemChooseClarityBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llLayout, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.llLayout = llLayout;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemChooseClarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseClarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_clarity, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChooseClarityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChooseClarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false returns a root that is not attached to anything and has
        // no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_clarity, null, false, component);
    }

    public static ItemChooseClarityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseClarityBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding by this layout ID, so the view must have been inflated from
        // item_choose_clarity for the cast to hold.
        return (ItemChooseClarityBinding) bind(component, view, R.layout.item_choose_clarity);
    }
}
