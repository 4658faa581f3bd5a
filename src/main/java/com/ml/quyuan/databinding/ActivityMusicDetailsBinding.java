/*
 * Holds typed references to the sixteen views with ids in the activity_music_details layout. Among
 * them are an ExoPlayer PlayerView, a LeoTitleBar, image and text views, and the layouts that
 * contain them. The class also keeps one bindable click listener. Static factories inflate the
 * layout or attach to an existing root, and all of them pass the same layout id to
 * ViewDataBinding's inflateInternal or bind. The library then returns the concrete subclass, which
 * also supplies the listener setter.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.ml.quyuan.R;
import com.ml.quyuan.base.customview.LeoTitleBar;

public abstract class ActivityMusicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMainPuture;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDes;

  /**
   * Typed as ExoPlayer's PlayerView, so any player attached to it is set up by whoever holds this
   * binding, not by the binding itself.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout rlCanclePublish;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rllayout;

  @NonNull
  public final LeoTitleBar titleBar;

  @NonNull
  public final TextView tvAiTipText;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCountLike;

  @NonNull
  public final TextView tvCreateThis;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTip;

  /**
   * Written only through the subclass's setOnClickListener and read back by getOnClickListener.
   * Nothing in this class attaches it to a view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each view into the field of the same name. Callers must pass the sixteen views in
   * exactly this parameter order, because several parameters share a type and a mix-up would
   * compile silently.
   */
  protected ActivityMusicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLike, ImageView ivMainPuture, ImageView ivPhoto, LinearLayout llBottom,
      LinearLayout llDes, PlayerView playerView, RelativeLayout rlCanclePublish,
      RelativeLayout rlLike, RelativeLayout rllayout, LeoTitleBar titleBar, TextView tvAiTipText,
      TextView tvAuthor, TextView tvCountLike, TextView tvCreateThis, TextView tvDes,
      TextView tvTip) {
    // _localFieldCount tells ViewDataBinding how many observables to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.ivMainPuture = ivMainPuture;
    this.ivPhoto = ivPhoto;
    this.llBottom = llBottom;
    this.llDes = llDes;
    this.playerView = playerView;
    this.rlCanclePublish = rlCanclePublish;
    this.rlLike = rlLike;
    this.rllayout = rllayout;
    this.titleBar = titleBar;
    this.tvAiTipText = tvAiTipText;
    this.tvAuthor = tvAuthor;
    this.tvCountLike = tvCountLike;
    this.tvCreateThis = tvCreateThis;
    this.tvDes = tvDes;
    this.tvTip = tvTip;
  }

  /**
   * Abstract, so the concrete binding decides whether setting the listener marks anything dirty.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMusicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that pass an explicit component. Whether the root is attached to the parent
    // follows attachToRoot.
    return ViewDataBinding.<ActivityMusicDetailsBinding>inflateInternal(inflater, R.layout.activity_music_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must place the returned
    // root in a hierarchy itself.
    return ViewDataBinding.<ActivityMusicDetailsBinding>inflateInternal(inflater, R.layout.activity_music_details, null, false, component);
  }

  public static ActivityMusicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_music_details layout. The cast relies on the
    // library returning this layout's binding type for that id.
    return (ActivityMusicDetailsBinding)bind(component, view, R.layout.activity_music_details);
  }
}
