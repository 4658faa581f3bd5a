/*
 * Gives typed access to the twenty-nine views of the activity_ai layout, including three
 * RecyclerViews, a NestedScrollView, a SmartRefreshLayout, an input EditText and send, record and
 * stop buttons, plus one bindable click listener. Static factories either inflate activity_ai or
 * bind to a view already inflated from it; each form lacking a component argument takes
 * DataBindingUtil's default component and forwards to a deprecated overload that hands the fixed
 * layout id to ViewDataBinding. The constructor is protected and the listener setter abstract, so
 * a concrete subclass fills the fields and stores the listener.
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

public abstract class ActivityAiBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor, so a reference taken
   * from it stays the same view for the binding's lifetime.
   */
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
   * Typed RelativeLayout although the other ll-prefixed fields are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llLayoutChooseModel;

  @NonNull
  public final LinearLayout llSendRecord;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rllayout;

  /**
   * rvAiChat, rvChatChooseModel and rvChatRecommand are distinct RecyclerViews; each shows nothing
   * until it has an adapter and a layout manager.
   */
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
  public final TextView tvLongRecord;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvSendRecordTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Null until the subclass setter stores a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Twenty-nine views in field-name order, not layout order; a subclass must pass them in exactly
   * this sequence, and _localFieldCount tells ViewDataBinding how many fields it observes.
   */
  protected ActivityAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, EditText inputText, ImageView ivAdd, ImageView ivBack, ImageView ivLogo,
      ImageView ivMoreModel, ImageView ivPerssions, ImageView ivScrollBottom,
      ImageView ivSendRecord, RelativeLayout llBottom, LinearLayout llLayoutChooseModel,
      LinearLayout llSendRecord, LinearLayout llTop, NestedScrollView nestedScrollView,
      RelativeLayout rlItem, RelativeLayout rlTitleBar, RelativeLayout rllayout,
      RecyclerView rvAiChat, RecyclerView rvChatChooseModel, RecyclerView rvChatRecommand,
      Button sendButton, Button sendRecordButton, SmartRefreshLayout smartRefreshLayout,
      Button stopButton, TextView tvLongRecord, TextView tvRecommendTitle,
      TextView tvSendRecordTip, TextView tvTitle, TextView tvTitleContent) {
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
    this.tvLongRecord = tvLongRecord;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSendRecordTip = tvSendRecordTip;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  /**
   * Abstract so the subclass controls how the listener is kept; null is permitted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only contributes
   * layout parameters.
   */
  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end at inflateInternal with R.layout.activity_ai, so the binding
    // always describes that layout.
    return ViewDataBinding.<ActivityAiBinding>inflateInternal(inflater, R.layout.activity_ai, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches getRoot() itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attachToRoot mean the inflated root gets no parent and no layout
    // parameters from this call.
    return ViewDataBinding.<ActivityAiBinding>inflateInternal(inflater, R.layout.activity_ai, null, false, component);
  }

  /**
   * Uses an existing activity_ai view instead of inflating a new tree.
   */
  public static ActivityAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // narrowed to ActivityAiBinding.
    return (ActivityAiBinding)bind(component, view, R.layout.activity_ai);
  }
}
