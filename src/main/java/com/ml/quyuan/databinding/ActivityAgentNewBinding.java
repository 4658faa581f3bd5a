/*
 * Gives typed access to the 23 views of the activity_agent_new layout plus one bindable click
 * listener, and supplies the static entry points that produce such a binding. Each factory without
 * a component argument looks up DataBindingUtil's default component and forwards to a deprecated
 * overload, which passes the fixed layout id to ViewDataBinding. A concrete subclass fills the
 * view fields once in its constructor and decides how the listener is stored, so callers read
 * views through the fields and never construct this class themselves.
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

import com.ml.quyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAgentNewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it names the same view for the
   * binding's whole life.
   */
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
   * Typed RelativeLayout, unlike the LinearLayout fields llLayout and llTop, so code using it gets
   * RelativeLayout methods.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llLayoutRecommend;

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
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Null until the subclass setter stores a listener, so getOnClickListener can return null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive ordered by field name, not by position in the layout, so a subclass passing them
   * positionally must follow this list exactly; _localFieldCount goes to ViewDataBinding as the
   * number of observed fields.
   */
  protected ActivityAgentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, ImageView ivBack, ImageView ivBackImage, ImageView ivFocus,
      ImageView ivLogo, ImageView ivReadOpen, ImageView ivSendRecord, RelativeLayout llBottom,
      LinearLayout llLayout, LinearLayout llLayoutRecommend, LinearLayout llTop,
      NestedScrollView nestedScrollView, RelativeLayout rlItem, RelativeLayout rlTitleBar,
      RelativeLayout rllayout, Button sendButton, Button sendRecordButton,
      SmartRefreshLayout smartRefreshLayout, Button stopButton, TextView tvLongRecord,
      TextView tvRecommend, TextView tvTitle, TextView tvTitleContent) {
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
    this.llLayoutRecommend = llLayoutRecommend;
    this.llTop = llTop;
    this.nestedScrollView = nestedScrollView;
    this.rlItem = rlItem;
    this.rlTitleBar = rlTitleBar;
    this.rllayout = rllayout;
    this.sendButton = sendButton;
    this.sendRecordButton = sendRecordButton;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stopButton = stopButton;
    this.tvLongRecord = tvLongRecord;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAgentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in a call like this one with the fixed layout id, so the result
    // always reflects activity_agent_new.
    return ViewDataBinding.<ActivityAgentNewBinding>inflateInternal(inflater, R.layout.activity_agent_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned binding's root itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityAgentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentNewBinding>inflateInternal(inflater, R.layout.activity_agent_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_agent_new instead of inflating a new tree.
   */
  public static ActivityAgentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is
    // narrowed to this type.
    return (ActivityAgentNewBinding)bind(component, view, R.layout.activity_agent_new);
  }
}
