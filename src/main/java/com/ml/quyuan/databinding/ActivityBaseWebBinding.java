/*
 * Gives typed, non-null access to five views of the activity_base_web layout: a LinearLayout held
 * as frameLayout, three ImageViews and a LeoTitleBar. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout, and each bind overload reaches
 * ViewDataBinding's bind. The shorter overloads fill in DataBindingUtil.getDefaultComponent().
 * ActivityBaseWebBindingImpl supplies the views it finds to the protected constructor.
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

import com.ml.quyuan.R;
import com.ml.quyuan.base.customview.LeoTitleBar;

public abstract class ActivityBaseWebBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout frameLayout;

    @NonNull
    public final ImageView ivShareLocal;

    @NonNull
    public final ImageView ivShareWx;

    @NonNull
    public final ImageView ivShareWxCircle;

    @NonNull
    public final LeoTitleBar titleBar;

    /**
     * Argument order matches the field order; the subclass passes each view from the slot its id
     * was mapped to, and passes 0 for observed fields.
     */
    protected ActivityBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout frameLayout, ImageView ivShareLocal, ImageView ivShareWx, ImageView ivShareWxCircle, LeoTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivShareLocal = ivShareLocal;
        this.ivShareWx = ivShareWx;
        this.ivShareWxCircle = ivShareWxCircle;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given with attachToRoot false, it only supplies layout params for the
        // inflated root.
        return ViewDataBinding.<ActivityBaseWebBinding>inflateInternal(inflater, R.layout.activity_base_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no parent layout params.
        return ViewDataBinding.<ActivityBaseWebBinding>inflateInternal(inflater, R.layout.activity_base_web, null, false, component);
    }

    /**
     * Fills in the default component, then calls the component-taking bind below.
     */
    public static ActivityBaseWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an activity_base_web layout.
        return (ActivityBaseWebBinding) bind(component, view, R.layout.activity_base_web);
    }
}
