/*
 * Exposes forty id-bearing views of the fragment_me layout as public final fields and holds one
 * click-listener variable for it. The static inflate and bind methods pass the layout id to the
 * data binding library, which creates the concrete subclass. That subclass collects the views and
 * passes them into the protected constructor, where each is assigned once. The listener lives in a
 * protected field that the subclass's setOnClickListener writes and getOnClickListener reads.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ml.quyuan.R;
import com.youth.banner.Banner;

/**
 * Fields are declared in alphabetical order of name, and the constructor takes them in that same
 * order; callers must match it, not the subclass's slot numbering.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Filled from slot 36 of the subclass's bindings array, the slot for the adv_viewpager id.
   */
  @NonNull
  public final ViewPager advViewpager;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView banana;

  /**
   * Declared with the banner library's own view type, so the subclass's cast fails at runtime if
   * the layout's view at this id is of another class.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivMemberLogo;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivOpenAndRenewalMember;

  @NonNull
  public final ImageView ivPerssions;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTaskSignBananaLogo;

  @NonNull
  public final ImageView ivUpdatePhoto;

  @NonNull
  public final LinearLayout llBeFocus;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llMyAgent;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llUpdateName;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final RelativeLayout rlMyBanana;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUpdatePhoto;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAgentCount;

  @NonNull
  public final TextView tvBeFocusCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLinkCount;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvMesasgeCount;

  @NonNull
  public final TextView tvMyBananaCount;

  @NonNull
  public final TextView tvMyFocusCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNewBeFocusCount;

  @NonNull
  public final TextView tvNewLinkCount;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvVipEndTime;

  /**
   * Typed as XTabLayout here, unlike the TabLayout field of the same name in the message fragment
   * binding, so code shared by both fragments cannot treat the two fields as one type.
   */
  @NonNull
  public final XTabLayout xTablayout;

  /**
   * Null until setOnClickListener runs; the subclass's setVariable sends variable id 2 here.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager advViewpager, AppBarLayout appBarLayout, ImageView banana, Banner banner,
      ImageView ivAllSelect, ImageView ivMemberLogo, ImageView ivMessage,
      ImageView ivOpenAndRenewalMember, ImageView ivPerssions, ImageView ivPhoto,
      ImageView ivSetting, ImageView ivTaskSignBananaLogo, ImageView ivUpdatePhoto,
      LinearLayout llBeFocus, LinearLayout llFocus, LinearLayout llLink, LinearLayout llMyAgent,
      LinearLayout llMyOrder, LinearLayout llUpdateName, RelativeLayout rlBottom,
      RelativeLayout rlMember, RelativeLayout rlMyBanana, RelativeLayout rlTitle,
      RelativeLayout rlUpdatePhoto, TextView tvAccount, TextView tvAgentCount,
      TextView tvBeFocusCount, TextView tvDelete, TextView tvLinkCount, TextView tvManage,
      TextView tvMesasgeCount, TextView tvMyBananaCount, TextView tvMyFocusCount, TextView tvName,
      TextView tvNameTitle, TextView tvNewBeFocusCount, TextView tvNewLinkCount,
      TextView tvPublish, TextView tvVipEndTime, XTabLayout xTablayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advViewpager = advViewpager;
    this.appBarLayout = appBarLayout;
    this.banana = banana;
    this.banner = banner;
    this.ivAllSelect = ivAllSelect;
    this.ivMemberLogo = ivMemberLogo;
    this.ivMessage = ivMessage;
    this.ivOpenAndRenewalMember = ivOpenAndRenewalMember;
    this.ivPerssions = ivPerssions;
    this.ivPhoto = ivPhoto;
    this.ivSetting = ivSetting;
    this.ivTaskSignBananaLogo = ivTaskSignBananaLogo;
    this.ivUpdatePhoto = ivUpdatePhoto;
    this.llBeFocus = llBeFocus;
    this.llFocus = llFocus;
    this.llLink = llLink;
    this.llMyAgent = llMyAgent;
    this.llMyOrder = llMyOrder;
    this.llUpdateName = llUpdateName;
    this.rlBottom = rlBottom;
    this.rlMember = rlMember;
    this.rlMyBanana = rlMyBanana;
    this.rlTitle = rlTitle;
    this.rlUpdatePhoto = rlUpdatePhoto;
    this.tvAccount = tvAccount;
    this.tvAgentCount = tvAgentCount;
    this.tvBeFocusCount = tvBeFocusCount;
    this.tvDelete = tvDelete;
    this.tvLinkCount = tvLinkCount;
    this.tvManage = tvManage;
    this.tvMesasgeCount = tvMesasgeCount;
    this.tvMyBananaCount = tvMyBananaCount;
    this.tvMyFocusCount = tvMyFocusCount;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNewBeFocusCount = tvNewBeFocusCount;
    this.tvNewLinkCount = tvNewLinkCount;
    this.tvPublish = tvPublish;
    this.tvVipEndTime = tvVipEndTime;
    this.xTablayout = xTablayout;
  }

  /**
   * The subclass decides whether storing a listener also schedules a rebind; in the shown subclass
   * it only stores the value.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root view gets no parent layout parameters at inflation
    // time.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View view) {
    // Same contract as the two-argument bind, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_me layout; the cast narrows the library's
    // general binding type to this class.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
