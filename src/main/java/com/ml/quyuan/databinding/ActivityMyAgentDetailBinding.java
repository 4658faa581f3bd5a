/*
 * Holds typed references to the twenty-three views with ids in the activity_my_agent_detail
 * layout: seven image views, two linear layouts, five relative layouts and nine text views. It
 * also keeps one bindable click listener. Static factories either inflate that layout or attach to
 * an already inflated root. All of them pass the same layout id to ViewDataBinding's
 * inflateInternal or bind, and the library returns the matching concrete subclass. That subclass
 * must supply setOnClickListener, because only the getter is implemented here.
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

import com.ml.quyuan.R;

public abstract class ActivityMyAgentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoOne;

  @NonNull
  public final ImageView ivLogoTwo;

  @NonNull
  public final ImageView ivLogoVoice;

  @NonNull
  public final ImageView ivNextOne;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llLayoutBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlChangeVoice;

  @NonNull
  public final RelativeLayout rlDeleteAgent;

  @NonNull
  public final RelativeLayout rlShowStatus;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlUpdateAgent;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHotCount;

  @NonNull
  public final TextView tvMoreSkin;

  @NonNull
  public final TextView tvShowStatus;

  @NonNull
  public final TextView tvShowStatusContent;

  @NonNull
  public final TextView tvStartChat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceStatus;

  /**
   * Bindable listener slot, written through the abstract setter and returned as stored by
   * getOnClickListener. No view here is wired to it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Copies each of the twenty-three views into the field of the same name. Many parameters share a
   * type, so callers must keep exactly this order or views end up in the wrong fields without any
   * compile error. _localFieldCount goes to ViewDataBinding to size its observable tracking.
   */
  protected ActivityMyAgentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivLogo, ImageView ivLogoOne, ImageView ivLogoTwo,
      ImageView ivLogoVoice, ImageView ivNextOne, ImageView ivPhoto, LinearLayout llLayoutBottom,
      LinearLayout llTop, RelativeLayout rlChangeVoice, RelativeLayout rlDeleteAgent,
      RelativeLayout rlShowStatus, RelativeLayout rlTitleBar, RelativeLayout rlUpdateAgent,
      TextView tvAuthor, TextView tvContent, TextView tvHotCount, TextView tvMoreSkin,
      TextView tvShowStatus, TextView tvShowStatusContent, TextView tvStartChat, TextView tvTitle,
      TextView tvVoiceStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivLogoOne = ivLogoOne;
    this.ivLogoTwo = ivLogoTwo;
    this.ivLogoVoice = ivLogoVoice;
    this.ivNextOne = ivNextOne;
    this.ivPhoto = ivPhoto;
    this.llLayoutBottom = llLayoutBottom;
    this.llTop = llTop;
    this.rlChangeVoice = rlChangeVoice;
    this.rlDeleteAgent = rlDeleteAgent;
    this.rlShowStatus = rlShowStatus;
    this.rlTitleBar = rlTitleBar;
    this.rlUpdateAgent = rlUpdateAgent;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvHotCount = tvHotCount;
    this.tvMoreSkin = tvMoreSkin;
    this.tvShowStatus = tvShowStatus;
    this.tvShowStatusContent = tvShowStatusContent;
    this.tvStartChat = tvStartChat;
    this.tvTitle = tvTitle;
    this.tvVoiceStatus = tvVoiceStatus;
  }

  /**
   * Abstract, so the concrete binding decides how the listener is stored and whether a rebind
   * follows.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns whatever the last setter call stored, or null if none has run.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMyAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers with an explicit component. Attachment to root follows attachToRoot.
    return ViewDataBinding.<ActivityMyAgentDetailBinding>inflateInternal(inflater, R.layout.activity_my_agent_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMyAgentDetailBinding>inflateInternal(inflater, R.layout.activity_my_agent_detail, null, false, component);
  }

  public static ActivityMyAgentDetailBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAgentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_agent_detail layout. The cast relies on
    // the library returning that layout's binding type.
    return (ActivityMyAgentDetailBinding)bind(component, view, R.layout.activity_my_agent_detail);
  }
}
