/*
 * Gives typed access to seven views of the item_home_chat_list layout: a logo image, a
 * relative-layout container, four text views and a plain view. These are held in final fields that
 * the subclass constructor sets once. The static inflate overloads build that layout through
 * ViewDataBinding and return its binding, with or without a parent. The bind overloads wrap a view
 * already inflated from the layout. Overloads without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class ItemHomeChatListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvModelName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewLine;

    /**
     * The parameters are in alphabetical order of field name, not in the order the subclass maps
     * the views; each argument must be the view matching its field.
     */
    protected ItemHomeChatListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLogo, RelativeLayout rlItem, TextView tvContent, TextView tvDay, TextView tvModelName, TextView tvTitle, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.rlItem = rlItem;
        this.tvContent = tvContent;
        this.tvDay = tvDay;
        this.tvModelName = tvModelName;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ItemHomeChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_chat_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach leave the root's layout parameters unresolved until a
        // container adds the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_chat_list, null, false, component);
    }

    /**
     * The view must be the root of item_home_chat_list, because the lookup is keyed by that layout
     * id.
     */
    public static ItemHomeChatListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeChatListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeChatListBinding) bind(component, view, R.layout.item_home_chat_list);
    }
}
