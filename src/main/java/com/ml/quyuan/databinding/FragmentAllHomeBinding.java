/*
 * Exposes the views of the fragment_all_home layout: an empty-state container, a RecyclerView and
 * a SmartRefreshLayout. Inflate overloads create the tree from the layout, and bind overloads wrap
 * an existing one. All of them go through ViewDataBinding, which constructs the concrete subclass
 * and passes the views to the constructor to store in final fields.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAllHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView rvAiChat;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Each of the three arguments has a distinct type, and the fields are fixed once set, so the
     * binding can be kept and its views reached without further lookups.
     */
    protected FragmentAllHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEmpty, RecyclerView rvAiChat, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.rvAiChat = rvAiChat;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static FragmentAllHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which is null unless the app
        // has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the returned tree is
        // not added to it.
        return ViewDataBinding.<FragmentAllHomeBinding>inflateInternal(inflater, R.layout.fragment_all_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached tree that the caller must place.
        return ViewDataBinding.<FragmentAllHomeBinding>inflateInternal(inflater, R.layout.fragment_all_home, null, false, component);
    }

    public static FragmentAllHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree already inflated from fragment_all_home rather than inflating a new one.
        return (FragmentAllHomeBinding) bind(component, view, R.layout.fragment_all_home);
    }
}
