/*
 * Exposes the views of the fragment_create_rule layout as public final fields, plus a bindable
 * click listener. Callers obtain an instance with an inflate overload or with bind, each passing
 * this layout's id to the ViewDataBinding helpers. A concrete subclass supplies the located views
 * to the constructor and implements setOnClickListener. The eleven view references are fixed after
 * construction, while the listener can be replaced and read back.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.ml.quyuan.R;

public abstract class FragmentCreateRuleBinding extends ViewDataBinding {
  /**
   * Stays null until setOnClickListener stores a listener, and getOnClickListener returns it
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final EditText etInputCreatContent;

  public final ImageView ivClearContent;

  public final LinearLayout llLayoutBottom;

  public final RelativeLayout rlAgentCreatLoading;

  public final RelativeLayout rlStartBg;

  public final RecyclerView rvStyle;

  public final TextView tvCreateTitle;

  public final TextView tvCreateTitleDes;

  public final TextView tvFreeCount;

  public final TextView tvInputCreatContentCount;

  public final TextView tvStartCreat;

  /**
   * Assigns each argument unchanged to the field with the same name, so callers must keep this
   * parameter order.
   */
  protected FragmentCreateRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputCreatContent, ImageView ivClearContent, LinearLayout llLayoutBottom,
      RelativeLayout rlAgentCreatLoading, RelativeLayout rlStartBg, RecyclerView rvStyle,
      TextView tvCreateTitle, TextView tvCreateTitleDes, TextView tvFreeCount,
      TextView tvInputCreatContentCount, TextView tvStartCreat) {
    // The base class keeps the component, the root view and the observed local field count before
    // the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputCreatContent = etInputCreatContent;
    this.ivClearContent = ivClearContent;
    this.llLayoutBottom = llLayoutBottom;
    this.rlAgentCreatLoading = rlAgentCreatLoading;
    this.rlStartBg = rlStartBg;
    this.rvStyle = rvStyle;
    this.tvCreateTitle = tvCreateTitle;
    this.tvCreateTitleDes = tvCreateTitleDes;
    this.tvFreeCount = tvFreeCount;
    this.tvInputCreatContentCount = tvInputCreatContentCount;
    this.tvStartCreat = tvStartCreat;
  }

  /**
   * Left to the subclass, which decides how the listener is stored.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Supplies the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentCreateRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_create_rule under root, attaching it only if attachToRoot is true, and
   * inflateInternal builds the binding from the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateRuleBinding>inflateInternal(inflater, R.layout.fragment_create_rule, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument overload, so the view has no parent after inflation.
   */
  @NonNull
  public static FragmentCreateRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and attachToRoot false leave the returned root view detached until the caller adds
   * it.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateRuleBinding>inflateInternal(inflater, R.layout.fragment_create_rule, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentCreateRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id, so the view passed in must be the
   * root of fragment_create_rule.
   */
  @Deprecated
  public static FragmentCreateRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateRuleBinding)bind(component, view, R.layout.fragment_create_rule);
  }
}
