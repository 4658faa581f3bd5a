/*
 * Abstract binding for the activity_agent layout, exposing twenty-seven views as final public
 * fields (twenty-six found by id, plus the root) and a bindable click-listener. The concrete
 * ActivityAgentBindingImpl looks the views up and passes them to the protected constructor. The
 * static inflate and bind factories route through ViewDataBinding with R.layout.activity_agent.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public abstract class ActivityAgentBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackImage;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPerssions;

  @NonNull
  public final ImageView ivReadOpen;

  @NonNull
  public final ImageView ivSendRecord;

  /**
   * The Impl casts slot 16, the ll_bottom id, to RelativeLayout, so the view type in the layout
   * and this field must stay in step or the cast fails at bind time.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llLayoutRecommend;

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

  /**
   * Not looked up by id: the Impl fills it from slot 0, the layout's root view.
   */
  @NonNull
  public final RelativeLayout rllayout;

  @NonNull
  public final RecyclerView rvAiChat;

  @NonNull
  public final RecyclerView rvChatRecommand;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button sendRecordButton;

  /**
   * Its type comes from the com.scwang smartrefresh library, which must be on the classpath for
   * this binding to load.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final TextView tvLongRecord;

  @NonNull
  public final TextView tvSendRecordTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Parameters follow the alphabetical field order, not the layout order. Seven ImageViews, three
   * Buttons and five TextViews share types, so a swapped argument in the subclass compiles and
   * silently binds the wrong view.
   */
  protected ActivityAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, ImageView ivBack, ImageView ivBackImage, ImageView ivFocus,
      ImageView ivLogo, ImageView ivPerssions, ImageView ivReadOpen, ImageView ivSendRecord,
      RelativeLayout llBottom, LinearLayout llLayoutRecommend, LinearLayout llSendRecord,
      LinearLayout llTop, NestedScrollView nestedScrollView, RelativeLayout rlItem,
      RelativeLayout rlTitleBar, RelativeLayout rllayout, RecyclerView rvAiChat,
      RecyclerView rvChatRecommand, Button sendButton, Button sendRecordButton,
      SmartRefreshLayout smartRefreshLayout, Button stopButton, TextView tvLongRecord,
      TextView tvSendRecordTip, TextView tvTip, TextView tvTitle, TextView tvTitleContent) {
    // The local field count is passed through; the Impl gives 0, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.ivBack = ivBack;
    this.ivBackImage = ivBackImage;
    this.ivFocus = ivFocus;
    this.ivLogo = ivLogo;
    this.ivPerssions = ivPerssions;
    this.ivReadOpen = ivReadOpen;
    this.ivSendRecord = ivSendRecord;
    this.llBottom = llBottom;
    this.llLayoutRecommend = llLayoutRecommend;
    this.llSendRecord = llSendRecord;
    this.llTop = llTop;
    this.nestedScrollView = nestedScrollView;
    this.rlItem = rlItem;
    this.rlTitleBar = rlTitleBar;
    this.rllayout = rllayout;
    this.rvAiChat = rvAiChat;
    this.rvChatRecommand = rvChatRecommand;
    this.sendButton = sendButton;
    this.sendRecordButton = sendRecordButton;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stopButton = stopButton;
    this.tvLongRecord = tvLongRecord;
    this.tvSendRecordTip = tvSendRecordTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  /**
   * Implemented in ActivityAgentBindingImpl as a plain field store.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    // Returns whatever the last setOnClickListener or setVariable call stored; null before any.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_agent into root when attachToRoot is true; otherwise root is used
    // only for layout params.
    return ViewDataBinding.<ActivityAgentBinding>inflateInternal(inflater, R.layout.activity_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view is returned detached.
    return ViewDataBinding.<ActivityAgentBinding>inflateInternal(inflater, R.layout.activity_agent, null, false, component);
  }

  public static ActivityAgentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through ViewDataBinding using this layout id and casts it to this type.
    return (ActivityAgentBinding)bind(component, view, R.layout.activity_agent);
  }
}
