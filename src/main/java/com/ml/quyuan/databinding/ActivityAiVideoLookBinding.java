/*
 * Holds typed references to ten views of the activity_ai_video_look layout and one click-listener
 * variable. It also provides the static entry points that inflate that layout or attach to an
 * existing tree of it. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call inflateInternal or bind with
 * R.layout.activity_ai_video_look. The concrete subclass supplies every view reference through the
 * constructor and implements setOnClickListener, and getOnClickListener reads the protected field
 * they share.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ml.quyuan.R;
import com.ml.quyuan.base.customview.LeoTitleBar;

public abstract class ActivityAiVideoLookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPerssions;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlPublish;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final RelativeLayout rlSaveLocal;

  @NonNull
  public final LeoTitleBar titleBar;

  @NonNull
  public final TextView tvStartCreat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes the views already cast from its mapped view array, in alphabetical
   * parameter order rather than slot order. Four RelativeLayout arguments sit side by side, so
   * swapping two of them would still compile.
   */
  protected ActivityAiVideoLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPerssions, LinearLayout llBottom, RelativeLayout rlDelete,
      RelativeLayout rlPublish, RelativeLayout rlRefresh, RelativeLayout rlSaveLocal,
      LeoTitleBar titleBar, TextView tvStartCreat, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPerssions = ivPerssions;
    this.llBottom = llBottom;
    this.rlDelete = rlDelete;
    this.rlPublish = rlPublish;
    this.rlRefresh = rlRefresh;
    this.rlSaveLocal = rlSaveLocal;
    this.titleBar = titleBar;
    this.tvStartCreat = tvStartCreat;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * When attachToRoot is false and root is non-null, the root only supplies layout parameters, and
   * the inflated tree is not added to it.
   */
  @NonNull
  public static ActivityAiVideoLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiVideoLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiVideoLookBinding>inflateInternal(inflater, R.layout.activity_ai_video_look, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiVideoLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityAiVideoLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiVideoLookBinding>inflateInternal(inflater, R.layout.activity_ai_video_look, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from activity_ai_video_look instead of inflating a
   * new one.
   */
  public static ActivityAiVideoLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiVideoLookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiVideoLookBinding)bind(component, view, R.layout.activity_ai_video_look);
  }
}
