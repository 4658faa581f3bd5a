/*
 * Gives typed access to the thirty-two views of the fragment_quyuan_ai layout. They include eight
 * ImageViews, an EditText, three Buttons, seven TextViews, three RecyclerViews, a
 * NestedScrollView, a SmartRefreshLayout and eight Linear or Relative layouts. Instances come from
 * static factories that inflate the layout or wrap an existing view, each passing this layout id
 * to ViewDataBinding's inflateInternal or bind. The protected constructor fills every final field
 * once. The single bindable variable, a click listener, lives in mOnClickListener, is set through
 * an abstract setter and is read back through getOnClickListener.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentQuyuanAiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMoreModel;

  @NonNull
  public final ImageView ivPerssions;

  @NonNull
  public final ImageView ivScrollBottom;

  @NonNull
  public final ImageView ivSendRecord;

  /**
   * llBottom is typed as a RelativeLayout, so code must treat it with RelativeLayout layout
   * parameters and methods, not LinearLayout ones.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llLayoutChooseModel;

  @NonNull
  public final LinearLayout llSendRecord;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The field is typed as NestedScrollView, so scrolling calls on it use NestedScrollView methods.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rllayout;

  @NonNull
  public final RecyclerView rvAiChat;

  @NonNull
  public final RecyclerView rvChatChooseModel;

  @NonNull
  public final RecyclerView rvChatRecommand;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button sendRecordButton;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final TextView tvChangeModel;

  @NonNull
  public final TextView tvLongRecord;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvSendRecordTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Null until a subclass setter stores a listener; the getter returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * All thirty-two views are passed by position. The eight ImageView, seven TextView, three
   * Button, three RecyclerView and five RelativeLayout arguments each share a type, so a
   * misordering within one of those groups still compiles but ties a field to the wrong view.
   */
  protected FragmentQuyuanAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, EditText inputText, ImageView ivAdd, ImageView ivBack, ImageView ivLogo,
      ImageView ivMoreModel, ImageView ivPerssions, ImageView ivScrollBottom,
      ImageView ivSendRecord, RelativeLayout llBottom, LinearLayout llLayoutChooseModel,
      LinearLayout llSendRecord, LinearLayout llTop, NestedScrollView nestedScrollView,
      RelativeLayout rlBottom, RelativeLayout rlItem, RelativeLayout rlTitleBar,
      RelativeLayout rllayout, RecyclerView rvAiChat, RecyclerView rvChatChooseModel,
      RecyclerView rvChatRecommand, Button sendButton, Button sendRecordButton,
      SmartRefreshLayout smartRefreshLayout, Button stopButton, TextView tvChangeModel,
      TextView tvLongRecord, TextView tvRecommendTitle, TextView tvSendRecordTip, TextView tvTip,
      TextView tvTitle, TextView tvTitleContent) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its table of
    // observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.inputText = inputText;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivMoreModel = ivMoreModel;
    this.ivPerssions = ivPerssions;
    this.ivScrollBottom = ivScrollBottom;
    this.ivSendRecord = ivSendRecord;
    this.llBottom = llBottom;
    this.llLayoutChooseModel = llLayoutChooseModel;
    this.llSendRecord = llSendRecord;
    this.llTop = llTop;
    this.nestedScrollView = nestedScrollView;
    this.rlBottom = rlBottom;
    this.rlItem = rlItem;
    this.rlTitleBar = rlTitleBar;
    this.rllayout = rllayout;
    this.rvAiChat = rvAiChat;
    this.rvChatChooseModel = rvChatChooseModel;
    this.rvChatRecommand = rvChatRecommand;
    this.sendButton = sendButton;
    this.sendRecordButton = sendRecordButton;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stopButton = stopButton;
    this.tvChangeModel = tvChangeModel;
    this.tvLongRecord = tvLongRecord;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSendRecordTip = tvSendRecordTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  /**
   * A subclass supplies the body. The value can be read back through getOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentQuyuanAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot true the new tree joins root; with
    // false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuyuanAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects fragment_quyuan_ai, and ViewDataBinding builds the concrete binding
    // class for it.
    return ViewDataBinding.<FragmentQuyuanAiBinding>inflateInternal(inflater, R.layout.fragment_quyuan_ai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuyuanAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so getRoot() must later be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuyuanAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false leave the root view without parent-supplied layout
    // parameters.
    return ViewDataBinding.<FragmentQuyuanAiBinding>inflateInternal(inflater, R.layout.fragment_quyuan_ai, null, false, component);
  }

  public static FragmentQuyuanAiBinding bind(@NonNull View view) {
    // Use this on a view tree already inflated from fragment_quyuan_ai to get its thirty-two typed
    // fields without a second inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuyuanAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, so callers get the typed fields directly.
    return (FragmentQuyuanAiBinding)bind(component, view, R.layout.fragment_quyuan_ai);
  }
}
