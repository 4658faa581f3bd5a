/*
 * Gives typed access to eight id-tagged views of the fragment_home layout. These are an
 * AppBarLayout, a Banner, a ViewPager, four LinearLayout entries for the create actions, and an
 * XTabLayout. The inflate overloads create R.layout.fragment_home through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated form with an explicit component. The concrete subclass, built on either path, sets
 * every final field once through the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ml.quyuan.R;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ViewPager homeViewpager;
    @NonNull
    public final LinearLayout llCreateMore;
    @NonNull
    public final LinearLayout llCreateMusic;
    @NonNull
    public final LinearLayout llCreatePicture;
    @NonNull
    public final LinearLayout llCreateVideo;
    @NonNull
    public final XTabLayout xTablayout;

    /**
     * Fields are assigned only here. Subclasses cast views from their bindings array and pass them
     * in this order, so inserting a view means changing both sides together.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Banner banner, ViewPager homeViewpager, LinearLayout llCreateMore, LinearLayout llCreateMusic, LinearLayout llCreatePicture, LinearLayout llCreateVideo, XTabLayout xTablayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.homeViewpager = homeViewpager;
        this.llCreateMore = llCreateMore;
        this.llCreateMusic = llCreateMusic;
        this.llCreatePicture = llCreatePicture;
        this.llCreateVideo = llCreateVideo;
        this.xTablayout = xTablayout;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params; the caller attaches the
     * view.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root view has no parent layout params until the caller
     * adds it somewhere.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * Binds to a view already built from fragment_home instead of inflating a new one.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id given here decides which binding is created, so a view from any other
        // layout does not fit.
        return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
    }
}
