/*
 * Declares the typed handle for the suggestion form layout: seven view fields for the question
 * input, image list and product-name and next controls, plus a click listener variable. Static
 * inflate overloads without a component supply DataBindingUtil's default one. They end in
 * ViewDataBinding.inflateInternal for R.layout.fragment_suggestion, whose type parameter fixes the
 * return type without an explicit cast. The bind overloads wrap an already inflated view the same
 * way. The listener is written by the subclass setter and read back through getOnClickListener.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;

public abstract class FragmentSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final RecyclerView rclImg;

  @NonNull
  public final RelativeLayout rlChooseProductName;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final TextView tvFinishNext;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQeustionCount;

  /**
   * Set only through the subclass's setOnClickListener, and null until then.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * All seven views arrive already located. The subclass passes them in this parameter order,
   * which differs from their slot order in its id table.
   */
  protected FragmentSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etQuestion, RecyclerView rclImg, RelativeLayout rlChooseProductName,
      RelativeLayout rlNext, TextView tvFinishNext, TextView tvProductName,
      TextView tvQeustionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuestion = etQuestion;
    this.rclImg = rclImg;
    this.rlChooseProductName = rlChooseProductName;
    this.rlNext = rlNext;
    this.tvFinishNext = tvFinishNext;
    this.tvProductName = tvProductName;
    this.tvQeustionCount = tvQeustionCount;
  }

  /**
   * FragmentSuggestionBindingImpl stores the value in mOnClickListener and does nothing else.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    // Returns the last value the subclass setter stored, with no copy or default.
    return mOnClickListener;
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSuggestionBinding>inflateInternal(inflater, R.layout.fragment_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so no parent layout params are applied to the
    // new tree.
    return ViewDataBinding.<FragmentSuggestionBinding>inflateInternal(inflater, R.layout.fragment_suggestion, null, false, component);
  }

  public static FragmentSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_suggestion and casts the result to this type.
    return (FragmentSuggestionBinding)bind(component, view, R.layout.fragment_suggestion);
  }
}
