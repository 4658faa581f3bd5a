/*
 * Holds typed references to the four views with ids in the activity_my_agent layout: a title bar,
 * a SmartRefreshLayout, a RecyclerView and a LinearLayout named for the empty state. It also keeps
 * one bindable click listener. Static factories inflate this layout or attach to an already
 * inflated root through ViewDataBinding's inflateInternal or bind. The concrete subclass returned
 * by the library supplies the listener setter.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;
import com.ml.quyuan.base.customview.LeoTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyAgentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvAgent;

  /**
   * Typed as SmartRefreshLayout from the scwang library. Refresh and load callbacks are registered
   * by whoever owns this binding.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LeoTitleBar titleBar;

  /**
   * Set through the subclass's setOnClickListener and returned unchanged by getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Assigns the four views passed in. _localFieldCount is handed to ViewDataBinding to size its
   * observable tracking.
   */
  protected ActivityMyAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView rvAgent, SmartRefreshLayout smartRefreshLayout,
      LeoTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvAgent = rvAgent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Abstract, so storing the listener, and whether that triggers a rebind, is up to the concrete
   * binding.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAgentBinding>inflateInternal(inflater, R.layout.activity_my_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityMyAgentBinding>inflateInternal(inflater, R.layout.activity_my_agent, null, false, component);
  }

  public static ActivityMyAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_agent layout. The cast depends on the
    // library returning this layout's binding.
    return (ActivityMyAgentBinding)bind(component, view, R.layout.activity_my_agent);
  }
}
