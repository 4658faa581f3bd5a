/*
 * Exposes the views of the fragment_create_ai_video layout as public final fields, plus a bindable
 * click listener. The fields include two EditText inputs, three RecyclerViews, a ConstraintLayout
 * and several RelativeLayout and LinearLayout containers. Instances come from the inflate
 * overloads or from bind, which pass this layout's id to the ViewDataBinding helpers. The concrete
 * subclass finds the views and implements setOnClickListener. After that the view references stay
 * fixed while the listener may change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;

public abstract class FragmentCreateAiVideoBinding extends ViewDataBinding {
  /**
   * Holds the listener from setOnClickListener, or null if none has been set, and
   * getOnClickListener returns it as is.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final ConstraintLayout clExample;

  public final EditText etInputCreatContent;

  public final EditText etInputTipContent;

  public final ImageView ivClearContent;

  public final ImageView ivClearTipContent;

  public final ImageView ivCloseCreateTipDialog;

  public final ImageView ivCreateDes;

  public final LinearLayout llBottom;

  public final LinearLayout llBottomCreate;

  /**
   * Its declared type is RelativeLayout, so code that treats it as a LinearLayout, for example by
   * casting it or building LinearLayout params for it, fails.
   */
  public final RelativeLayout llCrateTipDialog;

  public final RelativeLayout rlBottom;

  public final RelativeLayout rlStartBg;

  public final RecyclerView rvExample;

  public final RecyclerView rvRecommand;

  public final RecyclerView rvSize;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  public final TextView tvFreeCount;

  public final TextView tvInputCreatContentCount;

  public final TextView tvInputTipContentCount;

  public final TextView tvRefresh;

  public final TextView tvStartCreat;

  public final TextView tvStartCreatTip;

  public final TextView tvTitle;

  /**
   * Takes 25 views in this fixed order and stores each unchanged in the field of the same name, so
   * a subclass passing them out of order would put views under the wrong fields.
   */
  protected FragmentCreateAiVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clExample, EditText etInputCreatContent,
      EditText etInputTipContent, ImageView ivClearContent, ImageView ivClearTipContent,
      ImageView ivCloseCreateTipDialog, ImageView ivCreateDes, LinearLayout llBottom,
      LinearLayout llBottomCreate, RelativeLayout llCrateTipDialog, RelativeLayout rlBottom,
      RelativeLayout rlStartBg, RecyclerView rvExample, RecyclerView rvRecommand,
      RecyclerView rvSize, TextView tv1, TextView tv2, TextView tv3, TextView tvFreeCount,
      TextView tvInputCreatContentCount, TextView tvInputTipContentCount, TextView tvRefresh,
      TextView tvStartCreat, TextView tvStartCreatTip, TextView tvTitle) {
    // The base class records the component, the root view and the observed local field count
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clExample = clExample;
    this.etInputCreatContent = etInputCreatContent;
    this.etInputTipContent = etInputTipContent;
    this.ivClearContent = ivClearContent;
    this.ivClearTipContent = ivClearTipContent;
    this.ivCloseCreateTipDialog = ivCloseCreateTipDialog;
    this.ivCreateDes = ivCreateDes;
    this.llBottom = llBottom;
    this.llBottomCreate = llBottomCreate;
    this.llCrateTipDialog = llCrateTipDialog;
    this.rlBottom = rlBottom;
    this.rlStartBg = rlStartBg;
    this.rvExample = rvExample;
    this.rvRecommand = rvRecommand;
    this.rvSize = rvSize;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvFreeCount = tvFreeCount;
    this.tvInputCreatContentCount = tvInputCreatContentCount;
    this.tvInputTipContentCount = tvInputTipContentCount;
    this.tvRefresh = tvRefresh;
    this.tvStartCreat = tvStartCreat;
    this.tvStartCreatTip = tvStartCreatTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared here so the subclass decides how the listener is stored; setVariable routes the
   * onClickListener id to it.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentCreateAiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_create_ai_video under root and attaches it only when attachToRoot is true;
   * inflateInternal then builds the binding from the result.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateAiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAiVideoBinding>inflateInternal(inflater, R.layout.fragment_create_ai_video, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument overload, so the view is inflated without a parent.
   */
  @NonNull
  public static FragmentCreateAiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, which leaves adding the returned root view to a
   * parent to the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateAiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAiVideoBinding>inflateInternal(inflater, R.layout.fragment_create_ai_video, null, false, component);
  }

  /**
   * Binds an existing view tree using the default component.
   */
  public static FragmentCreateAiVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id, so the view must be the root
   * of fragment_create_ai_video.
   */
  @Deprecated
  public static FragmentCreateAiVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateAiVideoBinding)bind(component, view, R.layout.fragment_create_ai_video);
  }
}
