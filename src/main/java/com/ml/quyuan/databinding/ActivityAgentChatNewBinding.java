/*
 * Abstract binding for the activity_agent_chat_new layout, exposing nineteen views as final public
 * fields (eighteen found by id, plus the root) and a bindable click-listener.
 * ActivityAgentChatNewBindingImpl resolves the views and calls the protected constructor. The
 * static factories reach ViewDataBinding with R.layout.activity_agent_chat_new.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public abstract class ActivityAgentChatNewBinding extends ViewDataBinding {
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
  public final ImageView ivReadOpen;

  @NonNull
  public final ImageView ivSendRecord;

  /**
   * Declared as a RelativeLayout; the Impl casts slot 12 to it, so the layout's view type and this
   * field must stay in step.
   */
  @NonNull
  public final RelativeLayout llBottom;

  /**
   * Filled from slot 11, the ll_layout id.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * Filled from slot 0, the layout root, rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rllayout;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button sendRecordButton;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final TextView tvLongRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Arguments arrive in alphabetical field order. Six ImageViews, three Buttons, four
   * RelativeLayouts and three TextViews share types, so a swapped argument compiles but binds the
   * wrong view.
   */
  protected ActivityAgentChatNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, ImageView ivBack, ImageView ivBackImage, ImageView ivFocus,
      ImageView ivLogo, ImageView ivReadOpen, ImageView ivSendRecord, RelativeLayout llBottom,
      LinearLayout llLayout, LinearLayout llTop, RelativeLayout rlItem, RelativeLayout rlTitleBar,
      RelativeLayout rllayout, Button sendButton, Button sendRecordButton, Button stopButton,
      TextView tvLongRecord, TextView tvTitle, TextView tvTitleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.ivBack = ivBack;
    this.ivBackImage = ivBackImage;
    this.ivFocus = ivFocus;
    this.ivLogo = ivLogo;
    this.ivReadOpen = ivReadOpen;
    this.ivSendRecord = ivSendRecord;
    this.llBottom = llBottom;
    this.llLayout = llLayout;
    this.llTop = llTop;
    this.rlItem = rlItem;
    this.rlTitleBar = rlTitleBar;
    this.rllayout = rllayout;
    this.sendButton = sendButton;
    this.sendRecordButton = sendRecordButton;
    this.stopButton = stopButton;
    this.tvLongRecord = tvLongRecord;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  /**
   * The Impl only stores the value; neither class pushes it to a view.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    // Null until a listener is set through setOnClickListener or setVariable.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAgentChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityAgentChatNewBinding>inflateInternal(inflater, R.layout.activity_agent_chat_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentChatNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is returned unattached.
    return ViewDataBinding.<ActivityAgentChatNewBinding>inflateInternal(inflater, R.layout.activity_agent_chat_new, null, false, component);
  }

  public static ActivityAgentChatNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentChatNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through ViewDataBinding with this layout id and casts it to this type.
    return (ActivityAgentChatNewBinding)bind(component, view, R.layout.activity_agent_chat_new);
  }
}
