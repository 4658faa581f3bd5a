/*
 * Holds typed references to twenty-eight views of the activity_ai_voiceover layout and provides
 * the static entry points that inflate or bind that layout. Unlike the other two bindings, it
 * declares no layout variable, so it has no listener getter or setter. The views include a text
 * input with its counter, two ExoPlayer PlayerView instances, a RecyclerView, and several image
 * and text views. The binding keeps only their references. The component-free overloads pass
 * DataBindingUtil's default component on to the deprecated ones, which name
 * R.layout.activity_ai_voiceover.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ml.quyuan.R;

public abstract class ActivityAiVoiceoverBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputCreatContent;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearContent;

  @NonNull
  public final ImageView ivCreateDes;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMainPicture;

  @NonNull
  public final ImageView ivPerssions;

  @NonNull
  public final ImageView ivPre;

  /**
   * linePic and lineVideo are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View linePic;

  @NonNull
  public final View lineVideo;

  @NonNull
  public final LinearLayout llBottomCreate;

  @NonNull
  public final LinearLayout llImgDes;

  @NonNull
  public final LinearLayout llPreTag;

  /**
   * PlayerView comes from ExoPlayer's UI module; the binding holds only the view, and no player is
   * attached to it here.
   */
  @NonNull
  public final PlayerView player;

  @NonNull
  public final PlayerView playerPre;

  @NonNull
  public final RelativeLayout rlStartBg;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvVoice;

  /**
   * Declared as ImageView despite the tv prefix, which matches the cast the subclass applies to
   * slot 13.
   */
  @NonNull
  public final ImageView tvExplain;

  @NonNull
  public final TextView tvInputCreatContentCount;

  @NonNull
  public final TextView tvMediaTag;

  @NonNull
  public final TextView tvMediaTag2;

  @NonNull
  public final TextView tvMediaTag3;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvStartCreat;

  @NonNull
  public final TextView tvVideo;

  /**
   * Parameters follow alphabetical field order, so argument positions do not follow slot numbers.
   * The subclass must pass all 28 in exactly this order, because many neighbours share a type and
   * a swap between them would still compile.
   */
  protected ActivityAiVoiceoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputCreatContent, ImageView ivAddImg, ImageView ivBack,
      ImageView ivClearContent, ImageView ivCreateDes, ImageView ivDel, ImageView ivImg,
      ImageView ivMainPicture, ImageView ivPerssions, ImageView ivPre, View linePic, View lineVideo,
      LinearLayout llBottomCreate, LinearLayout llImgDes, LinearLayout llPreTag, PlayerView player,
      PlayerView playerPre, RelativeLayout rlStartBg, RelativeLayout rlTitleBar,
      RecyclerView rvVoice, ImageView tvExplain, TextView tvInputCreatContentCount,
      TextView tvMediaTag, TextView tvMediaTag2, TextView tvMediaTag3, TextView tvPic,
      TextView tvStartCreat, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputCreatContent = etInputCreatContent;
    this.ivAddImg = ivAddImg;
    this.ivBack = ivBack;
    this.ivClearContent = ivClearContent;
    this.ivCreateDes = ivCreateDes;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
    this.ivMainPicture = ivMainPicture;
    this.ivPerssions = ivPerssions;
    this.ivPre = ivPre;
    this.linePic = linePic;
    this.lineVideo = lineVideo;
    this.llBottomCreate = llBottomCreate;
    this.llImgDes = llImgDes;
    this.llPreTag = llPreTag;
    this.player = player;
    this.playerPre = playerPre;
    this.rlStartBg = rlStartBg;
    this.rlTitleBar = rlTitleBar;
    this.rvVoice = rvVoice;
    this.tvExplain = tvExplain;
    this.tvInputCreatContentCount = tvInputCreatContentCount;
    this.tvMediaTag = tvMediaTag;
    this.tvMediaTag2 = tvMediaTag2;
    this.tvMediaTag3 = tvMediaTag3;
    this.tvPic = tvPic;
    this.tvStartCreat = tvStartCreat;
    this.tvVideo = tvVideo;
  }

  /**
   * When attachToRoot is false and root is non-null, the root only supplies layout parameters, and
   * the inflated tree is not added to it.
   */
  @NonNull
  public static ActivityAiVoiceoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiVoiceoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiVoiceoverBinding>inflateInternal(inflater, R.layout.activity_ai_voiceover, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiVoiceoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityAiVoiceoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiVoiceoverBinding>inflateInternal(inflater, R.layout.activity_ai_voiceover, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from activity_ai_voiceover instead of inflating a new
   * one.
   */
  public static ActivityAiVoiceoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiVoiceoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiVoiceoverBinding)bind(component, view, R.layout.activity_ai_voiceover);
  }
}
