/*
 * Exposes typed references to the search agent list item's views, along with the static factories
 * that produce them. Each overload without a component forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The twins pass the item_search_agent_list layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills the five final view
 * fields once, through the protected constructor.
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

public abstract class ItemSearchAgentListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only through a subclass constructor; localFieldCount is how many observed fields
     * the subclass tracks.
     */
    protected ItemSearchAgentListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivLogo, TextView tvAuthor, TextView tvContent, TextView tvHot, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvHot = tvHot;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSearchAgentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchAgentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_agent_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchAgentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchAgentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the item's root gets no container layout parameters here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_agent_list, null, false, component);
    }

    public static ItemSearchAgentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchAgentListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSearchAgentListBinding) bind(component, view, R.layout.item_search_agent_list);
    }
}
