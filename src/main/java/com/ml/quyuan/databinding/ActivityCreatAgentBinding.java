/*
 * Gives typed access to every view with an id in the activity_creat_agent layout, plus one
 * click-listener variable. The static factories either inflate that layout or attach to a view
 * that is already inflated. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, and the data binding library returns the
 * concrete subclass. That subclass passes the looked-up views to the protected constructor and
 * implements the listener setter. Callers read widgets through the public final fields, which are
 * assigned once in the constructor and never changed.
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

/**
 * Abstract because setOnClickListener has no body here, so instances come only from the factories
 * below, which return the implementing subclass.
 */
public abstract class ActivityCreatAgentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputName;

  @NonNull
  public final EditText etInputOpenStart;

  @NonNull
  public final EditText etInputSetting;

  @NonNull
  public final EditText etInputTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogoShowStatusChange;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPrivateSelectLogo;

  @NonNull
  public final ImageView ivPublicSelectLogo;

  @NonNull
  public final ImageView ivShowOne;

  @NonNull
  public final ImageView ivShowTwo;

  @NonNull
  public final ImageView ivSortNext;

  @NonNull
  public final ImageView ivUpdatePhoto;

  @NonNull
  public final LinearLayout llBottomShowStatus;

  @NonNull
  public final LinearLayout llBottomSort;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlChooseShowStatus;

  @NonNull
  public final RelativeLayout rlChooseSort;

  @NonNull
  public final RelativeLayout rlChooseSortItem;

  @NonNull
  public final RelativeLayout rlShowStatus;

  @NonNull
  public final RelativeLayout rlShowStatusPrivate;

  @NonNull
  public final RelativeLayout rlShowStatusPublic;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlUpdatePhoto;

  /**
   * The layout's root container; the subclass passes the root view itself here rather than a child
   * found by id.
   */
  @NonNull
  public final RelativeLayout rllayout;

  @NonNull
  public final RecyclerView rvRecommand;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLookBg;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvOpenStartCount;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSettingCount;

  @NonNull
  public final TextView tvShowStatus;

  @NonNull
  public final TextView tvSortName;

  @NonNull
  public final TextView tvSortPoint;

  @NonNull
  public final TextView tvSortText;

  @NonNull
  public final TextView tvStartCreatAgent;

  @NonNull
  public final TextView tvTipCount;

  @NonNull
  public final View viewHideChooseShowStatus;

  @NonNull
  public final View viewHideChooseSort;

  /**
   * Holds the last listener given to setOnClickListener or setVariable, and stays null until one
   * of them is called; the getter is the only code here that reads it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes the views in a fixed order that the subclass must match argument by argument. Swapping
   * two views of the same type would still compile but would wire the wrong widget to a field.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityCreatAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputName, EditText etInputOpenStart, EditText etInputSetting,
      EditText etInputTip, ImageView ivBack, ImageView ivLogoShowStatusChange, ImageView ivPhoto,
      ImageView ivPrivateSelectLogo, ImageView ivPublicSelectLogo, ImageView ivShowOne,
      ImageView ivShowTwo, ImageView ivSortNext, ImageView ivUpdatePhoto,
      LinearLayout llBottomShowStatus, LinearLayout llBottomSort, LinearLayout llTop,
      RelativeLayout rlChooseShowStatus, RelativeLayout rlChooseSort,
      RelativeLayout rlChooseSortItem, RelativeLayout rlShowStatus,
      RelativeLayout rlShowStatusPrivate, RelativeLayout rlShowStatusPublic,
      RelativeLayout rlTitleBar, RelativeLayout rlUpdatePhoto, RelativeLayout rllayout,
      RecyclerView rvRecommand, RecyclerView rvSort, TextView title, TextView tvLookBg,
      TextView tvNameCount, TextView tvOpenStartCount, TextView tvPreview, TextView tvSettingCount,
      TextView tvShowStatus, TextView tvSortName, TextView tvSortPoint, TextView tvSortText,
      TextView tvStartCreatAgent, TextView tvTipCount, View viewHideChooseShowStatus,
      View viewHideChooseSort) {
    // ViewDataBinding keeps the root view and component and sizes its observer table from
    // _localFieldCount before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputName = etInputName;
    this.etInputOpenStart = etInputOpenStart;
    this.etInputSetting = etInputSetting;
    this.etInputTip = etInputTip;
    this.ivBack = ivBack;
    this.ivLogoShowStatusChange = ivLogoShowStatusChange;
    this.ivPhoto = ivPhoto;
    this.ivPrivateSelectLogo = ivPrivateSelectLogo;
    this.ivPublicSelectLogo = ivPublicSelectLogo;
    this.ivShowOne = ivShowOne;
    this.ivShowTwo = ivShowTwo;
    this.ivSortNext = ivSortNext;
    this.ivUpdatePhoto = ivUpdatePhoto;
    this.llBottomShowStatus = llBottomShowStatus;
    this.llBottomSort = llBottomSort;
    this.llTop = llTop;
    this.rlChooseShowStatus = rlChooseShowStatus;
    this.rlChooseSort = rlChooseSort;
    this.rlChooseSortItem = rlChooseSortItem;
    this.rlShowStatus = rlShowStatus;
    this.rlShowStatusPrivate = rlShowStatusPrivate;
    this.rlShowStatusPublic = rlShowStatusPublic;
    this.rlTitleBar = rlTitleBar;
    this.rlUpdatePhoto = rlUpdatePhoto;
    this.rllayout = rllayout;
    this.rvRecommand = rvRecommand;
    this.rvSort = rvSort;
    this.title = title;
    this.tvLookBg = tvLookBg;
    this.tvNameCount = tvNameCount;
    this.tvOpenStartCount = tvOpenStartCount;
    this.tvPreview = tvPreview;
    this.tvSettingCount = tvSettingCount;
    this.tvShowStatus = tvShowStatus;
    this.tvSortName = tvSortName;
    this.tvSortPoint = tvSortPoint;
    this.tvSortText = tvSortText;
    this.tvStartCreatAgent = tvStartCreatAgent;
    this.tvTipCount = tvTipCount;
    this.viewHideChooseShowStatus = viewHideChooseShowStatus;
    this.viewHideChooseSort = viewHideChooseSort;
  }

  /**
   * The subclass only stores the value, so changing the listener after inflation does not by
   * itself attach it to any view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCreatAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_creat_agent and returns the binding built for
    // that layout id, typed to this class.
    return ViewDataBinding.<ActivityCreatAgentBinding>inflateInternal(inflater, R.layout.activity_creat_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatAgentBinding>inflateInternal(inflater, R.layout.activity_creat_agent, null, false, component);
  }

  /**
   * For a view already inflated from activity_creat_agent, for example through setContentView; the
   * view passed must be that layout's root.
   */
  public static ActivityCreatAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the binding for the given layout id as a general type, so it is
    // cast back to this class.
    return (ActivityCreatAgentBinding)bind(component, view, R.layout.activity_creat_agent);
  }
}
