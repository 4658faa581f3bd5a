/*
 * Exposes the views of the fragment_create_ai_picture layout as public final fields, plus one
 * bindable click-listener slot. Callers get an instance from an inflate overload or from bind, and
 * each of these passes this layout's id to the ViewDataBinding helpers. A concrete subclass
 * locates the views, hands them to the constructor and implements setOnClickListener. After
 * construction the view references never change, while the listener can be replaced at any time
 * and read back through getOnClickListener.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;
import com.ml.quyuan.view.CustomSeekBar;

public abstract class FragmentCreateAiPictureBinding extends ViewDataBinding {
  /**
   * Holds whatever setOnClickListener last stored. It stays null until a listener is set, and
   * getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final EditText etInputCreatContent;

  public final ImageView ivClearContent;

  public final ImageView ivCreateDes;

  public final LinearLayout llLayoutBottom;

  public final LinearLayout llLayoutChooseSize;

  public final LinearLayout llLayoutFreeExample;

  public final RelativeLayout rlStartBg;

  public final RecyclerView rvFreeExample;

  public final RecyclerView rvSize;

  public final RecyclerView rvStyle;

  public final CustomSeekBar seekBar;

  public final TextView tvCount;

  public final TextView tvCountTip;

  public final TextView tvFreeCount;

  public final TextView tvFreeTrial;

  public final TextView tvInputCreatContentCount;

  public final TextView tvStartCreat;

  /**
   * Each argument is stored unchanged in the field of the same name, so the subclass must pass the
   * views in exactly this parameter order.
   */
  protected FragmentCreateAiPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputCreatContent, ImageView ivClearContent, ImageView ivCreateDes,
      LinearLayout llLayoutBottom, LinearLayout llLayoutChooseSize,
      LinearLayout llLayoutFreeExample, RelativeLayout rlStartBg, RecyclerView rvFreeExample,
      RecyclerView rvSize, RecyclerView rvStyle, CustomSeekBar seekBar, TextView tvCount,
      TextView tvCountTip, TextView tvFreeCount, TextView tvFreeTrial,
      TextView tvInputCreatContentCount, TextView tvStartCreat) {
    // The base class keeps the component, the root view and the number of observed local fields
    // before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputCreatContent = etInputCreatContent;
    this.ivClearContent = ivClearContent;
    this.ivCreateDes = ivCreateDes;
    this.llLayoutBottom = llLayoutBottom;
    this.llLayoutChooseSize = llLayoutChooseSize;
    this.llLayoutFreeExample = llLayoutFreeExample;
    this.rlStartBg = rlStartBg;
    this.rvFreeExample = rvFreeExample;
    this.rvSize = rvSize;
    this.rvStyle = rvStyle;
    this.seekBar = seekBar;
    this.tvCount = tvCount;
    this.tvCountTip = tvCountTip;
    this.tvFreeCount = tvFreeCount;
    this.tvFreeTrial = tvFreeTrial;
    this.tvInputCreatContentCount = tvInputCreatContentCount;
    this.tvStartCreat = tvStartCreat;
  }

  /**
   * The subclass stores the listener in mOnClickListener, and setVariable sends the
   * onClickListener variable id here.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentCreateAiPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_create_ai_picture with root as the parent, attaching it only when
   * attachToRoot is true, and inflateInternal builds the binding from the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateAiPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAiPictureBinding>inflateInternal(inflater, R.layout.fragment_create_ai_picture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by way of the two-argument overload below, which passes a null root
   * and attachToRoot false.
   */
  @NonNull
  public static FragmentCreateAiPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root the binding's root view belongs to no parent until the caller adds it
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateAiPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateAiPictureBinding>inflateInternal(inflater, R.layout.fragment_create_ai_picture, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentCreateAiPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id, so the view passed in must be the
   * root of fragment_create_ai_picture.
   */
  @Deprecated
  public static FragmentCreateAiPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateAiPictureBinding)bind(component, view, R.layout.fragment_create_ai_picture);
  }
}
