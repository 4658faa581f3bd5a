/*
 * Exposes typed references to the share item's views, including its RelativeLayout container
 * rlItem, together with the static factories for the item_share layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins. The twins call
 * ViewDataBinding to inflate or bind the layout and return the concrete subclass with all four
 * fields set.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public abstract class ItemShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelectLogo;
    @NonNull
    public final TextView messageAiText;
    @NonNull
    public final TextView messageUserText;
    /**
     * Unlike the other fields, this is the item's root container, so it is also the view that
     * getRoot() returns.
     */
    @NonNull
    public final RelativeLayout rlItem;

    /**
     * Only subclass constructors reach this; the four views stay fixed for the binding's lifetime.
     */
    protected ItemShareBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSelectLogo, TextView messageAiText, TextView messageUserText, RelativeLayout rlItem) {
        super(bindingComponent, root, localFieldCount);
        this.ivSelectLogo = ivSelectLogo;
        this.messageAiText = messageAiText;
        this.messageUserText = messageUserText;
        this.rlItem = rlItem;
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated RelativeLayout to root; false uses root only for
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_share, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_share, null, false, component);
    }

    public static ItemShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShareBinding) bind(component, view, R.layout.item_share);
    }
}
