/*
 * Gives typed access to the three id-bearing views of the fragment_main_message layout and holds
 * one click-listener variable for it. Callers get an instance from a static inflate or bind
 * method, which passes the layout id to the data binding library. The library builds the concrete
 * subclass, and that subclass passes the views it collected into the protected constructor. The
 * listener sits in a protected field that the subclass writes through setOnClickListener and
 * callers read back through getOnClickListener.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ml.quyuan.R;

public abstract class FragmentMainMessageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager advViewpager;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TabLayout xTablayout;

  /**
   * Null until a listener is set; the subclass's setVariable sends variable id 2 to this field
   * through setOnClickListener.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Views arrive in the order advViewpager, rlTab, xTablayout, and each final field can be
   * assigned only here, so a caller must pass its collected views in exactly this order.
   */
  protected FragmentMainMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager advViewpager, RelativeLayout rlTab, TabLayout xTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advViewpager = advViewpager;
    this.rlTab = rlTab;
    this.xTablayout = xTablayout;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which stays null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMainMessageBinding>inflateInternal(inflater, R.layout.fragment_main_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentMainMessageBinding>inflateInternal(inflater, R.layout.fragment_main_message, null, false, component);
  }

  @NonNull
  public static FragmentMainMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_main_message layout; the cast narrows the
    // library's general binding type to this one.
    return (FragmentMainMessageBinding)bind(component, view, R.layout.fragment_main_message);
  }
}
