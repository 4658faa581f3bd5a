/*
 * Gives typed access to the eight id-bearing views of the fragment_my_like layout and holds one
 * click-listener variable for it. The static inflate and bind methods pass the layout id to the
 * data binding library, which builds the concrete subclass. That subclass passes the collected
 * views into the protected constructor, and the listener is kept in a protected field that
 * setOnClickListener writes and getOnClickListener reads.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

/**
 * Constructor parameters follow the alphabetical order of the field names, from llEmpty to
 * tvTabVideo, and callers must pass their views in that order.
 */
public abstract class FragmentMyLikeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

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
   * Null until a listener is set; the subclass's setVariable sends variable id 2 here.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  protected FragmentMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView rvWork, SmartRefreshLayout smartRefreshLayout,
      TextView tvSevenTip, TextView tvTabAll, TextView tvTabMusic, TextView tvTabPicture,
      TextView tvTabVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvWork = rvWork;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSevenTip = tvSevenTip;
    this.tvTabAll = tvTabAll;
    this.tvTabMusic = tvTabMusic;
    this.tvTabPicture = tvTabPicture;
    this.tvTabVideo = tvTabVideo;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which stays null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMyLikeBinding>inflateInternal(inflater, R.layout.fragment_my_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentMyLikeBinding>inflateInternal(inflater, R.layout.fragment_my_like, null, false, component);
  }

  @NonNull
  public static FragmentMyLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_my_like layout; the cast narrows the
    // library's general binding type to this class.
    return (FragmentMyLikeBinding)bind(component, view, R.layout.fragment_my_like);
  }
}
