/*
 * Holds typed references to eleven views of the activity_banana layout and one click-listener
 * variable, and provides the static entry points that inflate or bind that layout. The views
 * include two RecyclerView lists, a LeoTitleBar and several TextViews, and the binding keeps only
 * their references. The subclass fills the fields in its constructor and implements
 * setOnClickListener, while getOnClickListener reads the protected field they share. The
 * component-free overloads supply DataBindingUtil's default component before reaching
 * inflateInternal or bind with R.layout.activity_banana.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;
import com.ml.quyuan.base.customview.LeoTitleBar;

public abstract class ActivityBananaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSignDialog;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final LeoTitleBar titleBar;

  @NonNull
  public final TextView tvBananaRecord;

  @NonNull
  public final TextView tvMyBananaCount;

  @NonNull
  public final TextView tvRechargeBanana;

  @NonNull
  public final TextView tvSignBananaCount;

  @NonNull
  public final TextView tvSignConnectCount;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvTodayMaxBanana;

  /**
   * Written only through setOnClickListener in the subclass; it is null until a listener is set,
   * and getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments follow alphabetical field order, not slot order. rvSign and rvTask share a type, as
   * do the seven TextViews, so swapping any two of them would still compile.
   */
  protected ActivityBananaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSignDialog, RecyclerView rvSign, RecyclerView rvTask, LeoTitleBar titleBar,
      TextView tvBananaRecord, TextView tvMyBananaCount, TextView tvRechargeBanana,
      TextView tvSignBananaCount, TextView tvSignConnectCount, TextView tvSignStatus,
      TextView tvTodayMaxBanana) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSignDialog = llSignDialog;
    this.rvSign = rvSign;
    this.rvTask = rvTask;
    this.titleBar = titleBar;
    this.tvBananaRecord = tvBananaRecord;
    this.tvMyBananaCount = tvMyBananaCount;
    this.tvRechargeBanana = tvRechargeBanana;
    this.tvSignBananaCount = tvSignBananaCount;
    this.tvSignConnectCount = tvSignConnectCount;
    this.tvSignStatus = tvSignStatus;
    this.tvTodayMaxBanana = tvTodayMaxBanana;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * When attachToRoot is false and root is non-null, the root only supplies layout parameters, and
   * the inflated tree is not added to it.
   */
  @NonNull
  public static ActivityBananaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBananaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBananaBinding>inflateInternal(inflater, R.layout.activity_banana, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBananaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityBananaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBananaBinding>inflateInternal(inflater, R.layout.activity_banana, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from activity_banana instead of inflating a new one.
   */
  public static ActivityBananaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBananaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBananaBinding)bind(component, view, R.layout.activity_banana);
  }
}
