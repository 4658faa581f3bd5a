/*
 * Exposes the views of the fragment_my_publish layout as typed final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding's inflateInternal or bind, called with this layout id, and that call
 * builds the concrete binding. The fields are filled once through the protected constructor and do
 * not change afterwards. The one bindable variable, a click listener, is kept here and is set
 * through an abstract setter that a subclass supplies.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyPublishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSevenTip;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabMusic;

  @NonNull
  public final TextView tvTabPicture;

  @NonNull
  public final TextView tvTabVideo;

  /**
   * Only the subclass setter writes this field. getOnClickListener returns it as stored, so it is
   * null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The nine views are matched to fields by position. Seven of them are TextViews, so swapping two
   * of those arguments still compiles but ties each field to the other view.
   */
  protected FragmentMyPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView rvWork, SmartRefreshLayout smartRefreshLayout,
      TextView tvPublish, TextView tvSevenTip, TextView tvTabAll, TextView tvTabMusic,
      TextView tvTabPicture, TextView tvTabVideo) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
    // observed fields; the subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvWork = rvWork;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPublish = tvPublish;
    this.tvSevenTip = tvSevenTip;
    this.tvTabAll = tvTabAll;
    this.tvTabMusic = tvTabMusic;
    this.tvTabPicture = tvTabPicture;
    this.tvTabVideo = tvTabVideo;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated tree is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPublishBinding>inflateInternal(inflater, R.layout.fragment_my_publish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no layout parameters from a parent are applied to the
    // root view.
    return ViewDataBinding.<FragmentMyPublishBinding>inflateInternal(inflater, R.layout.fragment_my_publish, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example a fragment view inflated from this
   * layout, to get typed fields without inflating a second time.
   */
  public static FragmentMyPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyPublishBinding)bind(component, view, R.layout.fragment_my_publish);
  }
}
