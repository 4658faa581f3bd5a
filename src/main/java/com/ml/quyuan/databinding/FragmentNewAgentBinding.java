/*
 * Typed access to the three views of the fragment_new_agent layout: an empty-state container, a
 * RecyclerView and a SmartRefreshLayout. The protected constructor sets them once. Static inflate
 * and bind factories pass this layout id to ViewDataBinding, which builds the concrete binding. A
 * bindable click listener is the only variable; a subclass implements its setter, and
 * getOnClickListener reads it back.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentNewAgentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvAiChat;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Written by the subclass setter only, and returned unchanged by the getter; null before any
   * set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The three views have distinct types (LinearLayout, RecyclerView and SmartRefreshLayout), so
   * the order of arguments fixes which view goes into which field.
   */
  protected FragmentNewAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView rvAiChat, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvAiChat = rvAiChat;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentNewAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewAgentBinding>inflateInternal(inflater, R.layout.fragment_new_agent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewAgentBinding>inflateInternal(inflater, R.layout.fragment_new_agent, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from fragment_new_agent instead of inflating
   * again.
   */
  public static FragmentNewAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewAgentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewAgentBinding)bind(component, view, R.layout.fragment_new_agent);
  }
}
