/*
 * Exposes typed references to the five views of activity_unlock_skin_look: two ImageViews, two
 * TextViews and a ViewPager2. A binding comes from inflating the layout or from wrapping an
 * existing tree. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated siblings, which give R.layout.activity_unlock_skin_look to ViewDataBinding to
 * create the concrete binding. Fields are final and set once.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ml.quyuan.R;

public abstract class ActivityUnlockSkinLookBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBgImage;
    @NonNull
    public final TextView pageIndicator;
    @NonNull
    public final TextView tvGetSkin;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Values are assigned by position. ivBack and ivBgImage share a type, as do pageIndicator and
     * tvGetSkin, so a subclass passing either pair in swapped order compiles but binds the wrong
     * widgets.
     */
    protected ActivityUnlockSkinLookBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivBgImage, TextView pageIndicator, TextView tvGetSkin, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBgImage = ivBgImage;
        this.pageIndicator = pageIndicator;
        this.tvGetSkin = tvGetSkin;
        this.viewPager = viewPager;
    }

    /**
     * attachToRoot decides whether the new tree joins root; a null root means no parent is
     * involved.
     */
    @NonNull
    public static ActivityUnlockSkinLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnlockSkinLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnlockSkinLookBinding>inflateInternal(inflater, R.layout.activity_unlock_skin_look, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnlockSkinLookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnlockSkinLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnlockSkinLookBinding>inflateInternal(inflater, R.layout.activity_unlock_skin_look, null, false, component);
    }

    /**
     * Expects a view from activity_unlock_skin_look, since that layout id selects the binding.
     */
    public static ActivityUnlockSkinLookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnlockSkinLookBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUnlockSkinLookBinding) bind(component, view, R.layout.activity_unlock_skin_look);
    }
}
