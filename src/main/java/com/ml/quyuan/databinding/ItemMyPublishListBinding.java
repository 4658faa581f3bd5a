/*
 * Gives typed access to the background image, video logo, publish status text and title text of
 * the item_my_publish_list layout. Each inflate overload without a component takes
 * DataBindingUtil's default component and passes it to the matching deprecated overload. That
 * overload calls inflateInternal with R.layout.item_my_publish_list, either under the given parent
 * or with a null parent and no attachment. The bind pair follows the same chain for a view that
 * already exists and casts the base result to this type. A subclass provides the four views
 * through the protected constructor.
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

public abstract class ItemMyPublishListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivVideoLogo;
    @NonNull
    public final TextView tvPublishStatus;
    @NonNull
    public final TextView tvTitle;

    /**
     * The two images come first and then the two texts. Each one is stored unchanged in its final
     * field, so the argument order decides which view each field refers to.
     */
    protected ItemMyPublishListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBg, ImageView ivVideoLogo, TextView tvPublishStatus, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBg = ivBg;
        this.ivVideoLogo = ivVideoLogo;
        this.tvPublishStatus = tvPublishStatus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMyPublishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used for layout parameters, and the root is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyPublishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_publish_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyPublishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyPublishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root, which suits callers that
        // place it into a container later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_publish_list, null, false, component);
    }

    public static ItemMyPublishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyPublishListBinding bind(@NonNull View view, @Nullable Object component) {
        // A view inflated from another layout cannot be bound as this type.
        return (ItemMyPublishListBinding) bind(component, view, R.layout.item_my_publish_list);
    }
}
