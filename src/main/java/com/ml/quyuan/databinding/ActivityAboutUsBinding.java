/*
 * Abstract binding for the activity_about_us layout: it holds direct references to seven views
 * that carry ids, plus one bindable click-listener variable. The static inflate and bind factories
 * all end in ViewDataBinding calls keyed to R.layout.activity_about_us. The concrete
 * ActivityAboutUsBindingImpl supplies the view references and implements the setter.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;
import com.ml.quyuan.base.customview.LeoTitleBar;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPriviteXieyi;

  @NonNull
  public final RelativeLayout rlUserXieyi;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final LeoTitleBar titleBar;

  @NonNull
  public final TextView tvPrivateXieyi;

  @NonNull
  public final TextView tvUserXieyi;

  @NonNull
  public final TextView tvVersionCode;

  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Receives the views the subclass has already looked up. The argument order follows the field
   * names alphabetically, so a subclass must match it exactly: three RelativeLayouts and three
   * TextViews could be swapped without a type error.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPriviteXieyi, RelativeLayout rlUserXieyi, RelativeLayout rlVersion,
      LeoTitleBar titleBar, TextView tvPrivateXieyi, TextView tvUserXieyi, TextView tvVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPriviteXieyi = rlPriviteXieyi;
    this.rlUserXieyi = rlUserXieyi;
    this.rlVersion = rlVersion;
    this.titleBar = titleBar;
    this.tvPrivateXieyi = tvPrivateXieyi;
    this.tvUserXieyi = tvUserXieyi;
    this.tvVersionCode = tvVersionCode;
  }

  /**
   * Implemented in ActivityAboutUsBindingImpl, where it only stores the listener in
   * mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this type.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
