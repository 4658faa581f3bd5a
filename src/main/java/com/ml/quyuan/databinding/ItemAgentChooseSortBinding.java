/*
 * Gives typed access to the two id-tagged views of the item_agent_choose_sort layout: a
 * select-logo ImageView and a content TextView. The static inflate overloads create
 * R.layout.item_agent_choose_sort through ViewDataBinding.inflateInternal. The bind overloads wrap
 * a view that is already inflated. Non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. A concrete subclass sets
 * both final fields once through the protected constructor.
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

public abstract class ItemAgentChooseSortBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelectLogo;
    @NonNull
    public final TextView tvContent;

    /**
     * Subclasses pass the image view first and the text view second; that order must match the
     * cast slots.
     */
    protected ItemAgentChooseSortBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelectLogo, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectLogo = ivSelectLogo;
        this.tvContent = tvContent;
    }

    /**
     * With attachToRoot false, root only supplies layout params, which suits inflating list items.
     */
    @NonNull
    public static ItemAgentChooseSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAgentChooseSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAgentChooseSortBinding>inflateInternal(inflater, R.layout.item_agent_choose_sort, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller attaches the returned root.
     */
    @NonNull
    public static ItemAgentChooseSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAgentChooseSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAgentChooseSortBinding>inflateInternal(inflater, R.layout.item_agent_choose_sort, null, false, component);
    }

    /**
     * Binds an existing item view instead of inflating a new one.
     */
    public static ItemAgentChooseSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAgentChooseSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The item_agent_choose_sort id decides the binding built, so view must come from that
        // layout.
        return (ItemAgentChooseSortBinding) bind(component, view, R.layout.item_agent_choose_sort);
    }
}
