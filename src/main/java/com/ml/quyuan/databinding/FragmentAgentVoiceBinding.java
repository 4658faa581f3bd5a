/*
 * Wraps the fragment_agent_voice layout for data binding. Static inflate overloads create the
 * tree, and bind overloads wrap a tree that was already created. No views carry ids to expose, so
 * the binding has no fields of its own and callers work with getRoot.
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

public abstract class FragmentAgentVoiceBinding extends ViewDataBinding {

    /**
     * Only base-class state is set up here, since there are no views to store.
     */
    protected FragmentAgentVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentAgentVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null when the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAgentVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the tree stays
        // detached.
        return ViewDataBinding.<FragmentAgentVoiceBinding>inflateInternal(inflater, R.layout.fragment_agent_voice, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAgentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAgentVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAgentVoiceBinding>inflateInternal(inflater, R.layout.fragment_agent_voice, null, false, component);
    }

    public static FragmentAgentVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAgentVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree already inflated from fragment_agent_voice instead of inflating a new one.
        return (FragmentAgentVoiceBinding) bind(component, view, R.layout.fragment_agent_voice);
    }
}
