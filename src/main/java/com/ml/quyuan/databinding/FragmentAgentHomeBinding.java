/*
 * Gives typed access to the views of the fragment_agent_home layout: a ViewPager, two image
 * buttons, a content container and an XTabLayout tab strip. Inflate overloads build the tree from
 * that layout, and bind overloads wrap an existing one. All of them go through ViewDataBinding,
 * which creates the concrete subclass and passes the views into the constructor, where they are
 * kept in final fields.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.ml.quyuan.R;

public abstract class FragmentAgentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager advViewpager;
    @NonNull
    public final ImageView ivCreateAgent;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final XTabLayout xTablayout;

    /**
     * The views arrive in parameter order. ivCreateAgent and ivSearch share a type, so the
     * subclass must keep this order, or the two buttons would silently swap fields.
     */
    protected FragmentAgentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager advViewpager, ImageView ivCreateAgent, ImageView ivSearch, LinearLayout llContent, XTabLayout xTablayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advViewpager = advViewpager;
        this.ivCreateAgent = ivCreateAgent;
        this.ivSearch = ivSearch;
        this.llContent = llContent;
        this.xTablayout = xTablayout;
    }

    @NonNull
    public static FragmentAgentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which is null unless the app
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAgentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned tree
        // is left unattached.
        return ViewDataBinding.<FragmentAgentHomeBinding>inflateInternal(inflater, R.layout.fragment_agent_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAgentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAgentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached tree with no parent layout parameters.
        return ViewDataBinding.<FragmentAgentHomeBinding>inflateInternal(inflater, R.layout.fragment_agent_home, null, false, component);
    }

    public static FragmentAgentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAgentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree already inflated from fragment_agent_home rather than building a new one.
        return (FragmentAgentHomeBinding) bind(component, view, R.layout.fragment_agent_home);
    }
}
