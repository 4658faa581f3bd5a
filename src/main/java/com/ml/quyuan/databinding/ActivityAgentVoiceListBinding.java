/*
 * Gives typed access to the fourteen views of the activity_agent_voice_list layout, among them a
 * RecyclerView and an XTabLayout, plus one bindable click listener. Instances come from the static
 * inflate and bind methods: each form without a component fetches DataBindingUtil's default
 * component and delegates to a deprecated overload that passes the fixed layout id to
 * ViewDataBinding. A concrete subclass supplies the views to the protected constructor and
 * implements the listener setter.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.ml.quyuan.R;

public abstract class ActivityAgentVoiceListBinding extends ViewDataBinding {
  /**
   * All view fields are final, non-null and set once by the constructor.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChooseVoice;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llShowVoice;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rllayout;

  @NonNull
  public final RecyclerView rvAgent;

  @NonNull
  public final TextView tvChooseVocieName;

  @NonNull
  public final TextView tvDefaut;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final XTabLayout xTablayout;

  /**
   * Stays null until the subclass setter runs, which getOnClickListener then reflects.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The fourteen views are taken in field-name order, so a subclass must pass them positionally in
   * exactly this sequence.
   */
  protected ActivityAgentVoiceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivChooseVoice, ImageView ivDelete,
      LinearLayout llEmpty, LinearLayout llShowVoice, LinearLayout llTop, RelativeLayout rlTab,
      RelativeLayout rlTitleBar, RelativeLayout rllayout, RecyclerView rvAgent,
      TextView tvChooseVocieName, TextView tvDefaut, TextView tvFinish, XTabLayout xTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivChooseVoice = ivChooseVoice;
    this.ivDelete = ivDelete;
    this.llEmpty = llEmpty;
    this.llShowVoice = llShowVoice;
    this.llTop = llTop;
    this.rlTab = rlTab;
    this.rlTitleBar = rlTitleBar;
    this.rllayout = rllayout;
    this.rvAgent = rvAgent;
    this.tvChooseVocieName = tvChooseVocieName;
    this.tvDefaut = tvDefaut;
    this.tvFinish = tvFinish;
    this.xTablayout = xTablayout;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityAgentVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentVoiceListBinding>inflateInternal(inflater, R.layout.activity_agent_voice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the caller attaches the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentVoiceListBinding>inflateInternal(inflater, R.layout.activity_agent_voice_list, null, false, component);
  }

  /**
   * Binds an existing view from activity_agent_voice_list rather than inflating one.
   */
  public static ActivityAgentVoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentVoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds; the result is narrowed to this
    // type.
    return (ActivityAgentVoiceListBinding)bind(component, view, R.layout.activity_agent_voice_list);
  }
}
