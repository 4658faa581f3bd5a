/*
 * Binds the views of the fragment_my_work layout to typed final fields. The eight views are set
 * once by the protected constructor, and static factories inflate the layout or attach to an
 * existing view by passing this layout id to ViewDataBinding. A click listener is the layout's
 * only variable; it is stored in mOnClickListener through a setter that a subclass implements, and
 * read back through the getter.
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

public abstract class FragmentMyWorkBinding extends ViewDataBinding {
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
   * Null until the subclass setter runs; getOnClickListener returns exactly this value.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments bind by position. Five are TextViews, so reordering those compiles without error but
   * points fields at the wrong views.
   */
  protected FragmentMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot decides whether root
    // becomes the parent or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWorkBinding>inflateInternal(inflater, R.layout.fragment_my_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the result's getRoot() still has to be added
    // to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWorkBinding>inflateInternal(inflater, R.layout.fragment_my_work, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_my_work, so no second inflation
   * happens.
   */
  public static FragmentMyWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The id passed here tells ViewDataBinding which layout the view came from, so it can build
    // the matching binding class.
    return (FragmentMyWorkBinding)bind(component, view, R.layout.fragment_my_work);
  }
}
