/*
 * Wraps the fragment_agent_home_new layout with data binding. It offers inflate overloads that
 * build the tree from the layout and bind overloads that attach to an already inflated tree. The
 * layout exposes no views by id, so the class holds no view fields, and its content is reached
 * through getRoot.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public abstract class FragmentAgentHomeNewBinding extends ViewDataBinding {

    /**
     * Takes no view parameters, since no ids are mapped for this layout.
     */
    protected FragmentAgentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentAgentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAgentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the tree is added to root at once; otherwise root only gives
        // layout parameters.
        return ViewDataBinding.<FragmentAgentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_agent_home_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAgentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAgentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAgentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_agent_home_new, null, false, component);
    }

    public static FragmentAgentHomeNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAgentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree already built from fragment_agent_home_new instead of inflating another
        // copy.
        return (FragmentAgentHomeNewBinding) bind(component, view, R.layout.fragment_agent_home_new);
    }
}
