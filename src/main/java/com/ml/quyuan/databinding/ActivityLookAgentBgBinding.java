/*
 * Binds the activity_look_agent_bg layout to typed, final fields: two back image views, a loading
 * container and an update text. Each static inflate or bind method ends in a ViewDataBinding
 * helper that builds the concrete subclass. That subclass finds the views and hands them to the
 * protected constructor, so all four fields are set once and are never reassigned.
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

public abstract class ActivityLookAgentBgBinding extends ViewDataBinding {
    /**
     * Filled from the view with id iv_back; like the other fields, it is set only in the
     * constructor.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackImage;

    @NonNull
    public final RelativeLayout rlAgentLoading;

    @NonNull
    public final TextView tvStartUpdate;

    /**
     * Stores each view in its final field in the order the subclass passes them. The local field
     * count goes to ViewDataBinding unchanged.
     */
    protected ActivityLookAgentBgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivBackImage, RelativeLayout rlAgentLoading, TextView tvStartUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBackImage = ivBackImage;
        this.rlAgentLoading = rlAgentLoading;
        this.tvStartUpdate = tvStartUpdate;
    }

    /**
     * Uses the default binding component, which is null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ActivityLookAgentBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLookAgentBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id, parent and attach flag straight to inflateInternal. With
        // attachToRoot true the new root is also added to the parent, not only measured against
        // it.
        return ViewDataBinding.<ActivityLookAgentBgBinding>inflateInternal(inflater, R.layout.activity_look_agent_bg, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container and the view is left detached.
     */
    @NonNull
    public static ActivityLookAgentBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLookAgentBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLookAgentBgBinding>inflateInternal(inflater, R.layout.activity_look_agent_bg, null, false, component);
    }

    /**
     * The view should be the root of an inflated activity_look_agent_bg layout.
     */
    public static ActivityLookAgentBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLookAgentBgBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns the base type, so the result is cast to this
        // binding.
        return (ActivityLookAgentBgBinding) bind(component, view, R.layout.activity_look_agent_bg);
    }
}
