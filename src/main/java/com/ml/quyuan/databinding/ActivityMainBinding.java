/*
 * Binds the activity_main layout to typed, final fields: a DrawerLayout, a ViewPager, a material
 * TabLayout, an XTabLayout and a search TextView. Static inflate and bind methods route through
 * ViewDataBinding helpers that build the concrete subclass. The subclass looks the views up and
 * passes them to the protected constructor. Unlike the layouts whose root is kept privately, here
 * the DrawerLayout field is itself the layout root.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.ml.quyuan.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager advViewpager;

    @NonNull
    public final TabLayout bottomTabLayout;

    /**
     * Holds the layout's root view.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final XTabLayout xTablayout;

    /**
     * Stores the views in the order the subclass supplies them. A mismatch in order would break
     * the casts in the subclass.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager advViewpager, TabLayout bottomTabLayout, DrawerLayout drawerLayout, TextView tvSearch, XTabLayout xTablayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advViewpager = advViewpager;
        this.bottomTabLayout = bottomTabLayout;
        this.drawerLayout = drawerLayout;
        this.tvSearch = tvSearch;
        this.xTablayout = xTablayout;
    }

    /**
     * Falls back to the default binding component, null unless one was set with
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_main into the given parent, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Inflates detached with no parent, so the root's layout_ attributes are not applied against
     * any container.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * The view passed in should be the root of an inflated activity_main layout.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base ViewDataBinding from the static bind to this type.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
