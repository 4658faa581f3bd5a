/*
 * Holds typed references to the four views with ids in the activity_minors_update_pwd layout, plus
 * one bindable click listener. Static factories either inflate that layout or attach to a root
 * view that is already inflated. Every factory ends in ViewDataBinding's inflateInternal or bind
 * with the same layout id, and the library returns the concrete subclass. Storing the listener is
 * left to that subclass, and this class only reads it back.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;
import com.ml.quyuan.base.customview.LeoTitleBar;
import com.ml.quyuan.view.SplitEditText;

public abstract class ActivityMinorsUpdatePwdBinding extends ViewDataBinding {
  @NonNull
  public final SplitEditText inputPwd;

  @NonNull
  public final LeoTitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Written only by the subclass's setOnClickListener and read only by getOnClickListener below.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its observable tracking by it.
   * The view arguments must already be cast to their declared types.
   */
  protected ActivityMinorsUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SplitEditText inputPwd, LeoTitleBar titleBar, TextView tvTitle, TextView tvUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputPwd = inputPwd;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  /**
   * Abstract, so the concrete binding decides whether setting the listener also schedules a
   * rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMinorsUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinorsUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMinorsUpdatePwdBinding>inflateInternal(inflater, R.layout.activity_minors_update_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMinorsUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinorsUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityMinorsUpdatePwdBinding>inflateInternal(inflater, R.layout.activity_minors_update_pwd, null, false, component);
  }

  public static ActivityMinorsUpdatePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinorsUpdatePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_minors_update_pwd layout. The cast relies
    // on the library returning this layout's binding for that id.
    return (ActivityMinorsUpdatePwdBinding)bind(component, view, R.layout.activity_minors_update_pwd);
  }
}
