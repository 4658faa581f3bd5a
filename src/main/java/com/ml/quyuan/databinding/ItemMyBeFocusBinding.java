/*
 * Types the item_my_be_focus layout by exposing two images, for a photo and an agent mark, and
 * three text views for name, content and time. The constructor stores the views the concrete
 * binding resolved. The static inflate and bind overloads fall back to DataBindingUtil's default
 * component and then let ViewDataBinding build the binding for this layout id.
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

public abstract class ItemMyBeFocusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAgent;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * The parameter order is alphabetical: ivAgent before ivPhoto, then tvContent, tvName, tvTime.
     * This differs from the order the subclass maps them.
     */
    protected ItemMyBeFocusBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAgent, ImageView ivPhoto, TextView tvContent, TextView tvName, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.ivAgent = ivAgent;
        this.ivPhoto = ivPhoto;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemMyBeFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false gives the root the parent's layout params
        // without adding it to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyBeFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_be_focus, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyBeFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyBeFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with a null parent, so no container-based layout params are applied
        // yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_be_focus, null, false, component);
    }

    public static ItemMyBeFocusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyBeFocusBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from item_my_be_focus; any other view fails the cast.
        return (ItemMyBeFocusBinding) bind(component, view, R.layout.item_my_be_focus);
    }
}
