/*
 * Holds typed references to the search chat list item's image and three text views, and supplies
 * the static factories for it. The inflate and bind overloads without a component forward to their
 * deprecated twins, passing DataBindingUtil.getDefaultComponent(). The twins hand the
 * item_search_chat_list layout id to ViewDataBinding, which returns the concrete subclass with
 * every field already set.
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

public abstract class ItemSearchChatListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvModelName;
    @NonNull
    public final TextView tvTitle;

    /**
     * Each view field is final and is set only here, from the casts in the subclass constructor.
     */
    protected ItemSearchChatListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLogo, TextView tvContent, TextView tvModelName, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.tvContent = tvContent;
        this.tvModelName = tvModelName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSearchChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. When it is not null and attachToRoot is false, it only shapes the
        // item's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_chat_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_chat_list, null, false, component);
    }

    public static ItemSearchChatListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchChatListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed in rather than read from the view, so view should come from
        // item_search_chat_list.
        return (ItemSearchChatListBinding) bind(component, view, R.layout.item_search_chat_list);
    }
}
