/*
 * Gives typed access to the views with ids in activity_creat_agent_success, including a Material
 * ShapeableImageView and a NestedScrollView, plus one click-listener variable. The static
 * factories inflate that layout or attach to an existing root, and each funnels into a
 * ViewDataBinding call keyed by the same layout resource. The library returns the implementing
 * subclass, which fills the fields through the protected constructor. The fields are final and set
 * only there.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ml.quyuan.R;

/**
 * Abstract because the listener setter is left to the subclass; obtain instances through inflate
 * or bind.
 */
public abstract class ActivityCreatAgentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ShapeableImageView, so its shape API is available without a cast.
   */
  @NonNull
  public final ShapeableImageView ivBackImage;

  @NonNull
  public final ImageView ivBackgroudImage;

  @NonNull
  public final ImageView ivLogoChangeVoice;

  @NonNull
  public final ImageView ivLogoShowStatusChange;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNextOne;

  @NonNull
  public final ImageView ivPrivateSelectLogo;

  @NonNull
  public final ImageView ivPublicSelectLogo;

  @NonNull
  public final ImageView ivScrollLogo;

  @NonNull
  public final ImageView ivShowOne;

  @NonNull
  public final ImageView ivShowTwo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUpdateName;

  /**
   * Kept as a NestedScrollView, the scrolling container for the middle of the screen, so scroll
   * calls can be made on it directly.
   */
  @NonNull
  public final NestedScrollView middleLayout;

  @NonNull
  public final RelativeLayout rlChangeVoice;

  @NonNull
  public final RelativeLayout rlChooseShowStatus;

  @NonNull
  public final RelativeLayout rlShowStatus;

  @NonNull
  public final RelativeLayout rlShowStatusPrivate;

  @NonNull
  public final RelativeLayout rlShowStatusPublic;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * Root container of the layout; the subclass fills it from slot 0 rather than by id.
   */
  @NonNull
  public final RelativeLayout rllayout;

  @NonNull
  public final TextView tvMoreSkin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvScrollText;

  @NonNull
  public final TextView tvShowStatus;

  @NonNull
  public final TextView tvStartChat;

  @NonNull
  public final TextView tvVoiceStatus;

  /**
   * Last listener set through the setter or setVariable, and null until then; only the getter
   * reads it here.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The argument order is the contract with the subclass. Inserting a parameter means updating the
   * subclass's call in the same position, or a same-typed view silently lands in the wrong field.
   */
  protected ActivityCreatAgentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ShapeableImageView ivBackImage,
      ImageView ivBackgroudImage, ImageView ivLogoChangeVoice, ImageView ivLogoShowStatusChange,
      ImageView ivNext, ImageView ivNextOne, ImageView ivPrivateSelectLogo,
      ImageView ivPublicSelectLogo, ImageView ivScrollLogo, ImageView ivShowOne,
      ImageView ivShowTwo, LinearLayout llBottom, LinearLayout llTop, LinearLayout llUpdateName,
      NestedScrollView middleLayout, RelativeLayout rlChangeVoice, RelativeLayout rlChooseShowStatus,
      RelativeLayout rlShowStatus, RelativeLayout rlShowStatusPrivate,
      RelativeLayout rlShowStatusPublic, RelativeLayout rlTitleBar, RelativeLayout rllayout,
      TextView tvMoreSkin, TextView tvName, TextView tvReview, TextView tvScrollText,
      TextView tvShowStatus, TextView tvStartChat, TextView tvVoiceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBackImage = ivBackImage;
    this.ivBackgroudImage = ivBackgroudImage;
    this.ivLogoChangeVoice = ivLogoChangeVoice;
    this.ivLogoShowStatusChange = ivLogoShowStatusChange;
    this.ivNext = ivNext;
    this.ivNextOne = ivNextOne;
    this.ivPrivateSelectLogo = ivPrivateSelectLogo;
    this.ivPublicSelectLogo = ivPublicSelectLogo;
    this.ivScrollLogo = ivScrollLogo;
    this.ivShowOne = ivShowOne;
    this.ivShowTwo = ivShowTwo;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.llUpdateName = llUpdateName;
    this.middleLayout = middleLayout;
    this.rlChangeVoice = rlChangeVoice;
    this.rlChooseShowStatus = rlChooseShowStatus;
    this.rlShowStatus = rlShowStatus;
    this.rlShowStatusPrivate = rlShowStatusPrivate;
    this.rlShowStatusPublic = rlShowStatusPublic;
    this.rlTitleBar = rlTitleBar;
    this.rllayout = rllayout;
    this.tvMoreSkin = tvMoreSkin;
    this.tvName = tvName;
    this.tvReview = tvReview;
    this.tvScrollText = tvScrollText;
    this.tvShowStatus = tvShowStatus;
    this.tvStartChat = tvStartChat;
    this.tvVoiceStatus = tvVoiceStatus;
  }

  /**
   * The subclass stores the value only; it does not wire the listener to any view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityCreatAgentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatAgentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_creat_agent_success and returns its binding typed to this class.
    return ViewDataBinding.<ActivityCreatAgentSuccessBinding>inflateInternal(inflater, R.layout.activity_creat_agent_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatAgentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatAgentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatAgentSuccessBinding>inflateInternal(inflater, R.layout.activity_creat_agent_success, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_creat_agent_success layout.
   */
  public static ActivityCreatAgentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatAgentSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned for this layout id back to this class.
    return (ActivityCreatAgentSuccessBinding)bind(component, view, R.layout.activity_creat_agent_success);
  }
}
