/*
 * Concrete binding for the music details layout. It gathers the root and the sixteen views with
 * ids into one array and passes them, cast, to the abstract parent. A dirty-flag word tracks
 * whether a rebind is pending. Since no view reads the listener or any observable, executing
 * bindings only resets that word.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ActivityMusicDetailsBindingImpl extends ActivityMusicDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Gives every view id a slot in the bindings array. Slot 0 is reserved for the root, so
    // mapBindings is asked for 17 slots for these 16 ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rllayout, 1);
    sViewsWithIds.put(R.id.player_view, 2);
    sViewsWithIds.put(R.id.iv_main_puture, 3);
    sViewsWithIds.put(R.id.tv_tip, 4);
    sViewsWithIds.put(R.id.iv_photo, 5);
    sViewsWithIds.put(R.id.tv_author, 6);
    sViewsWithIds.put(R.id.tv_ai_tip_text, 7);
    sViewsWithIds.put(R.id.ll_des, 8);
    sViewsWithIds.put(R.id.tv_des, 9);
    sViewsWithIds.put(R.id.title_bar, 10);
    sViewsWithIds.put(R.id.rl_cancle_publish, 11);
    sViewsWithIds.put(R.id.ll_bottom, 12);
    sViewsWithIds.put(R.id.rl_like, 13);
    sViewsWithIds.put(R.id.iv_like, 14);
    sViewsWithIds.put(R.id.tv_count_like, 15);
    sViewsWithIds.put(R.id.tv_create_this, 16);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Every bit starts set, so the binding counts as dirty from creation until invalidateAll sets
   * the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityMusicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityMusicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, slot 14, from
    // iv_like, goes first as ivLike, and slot 1, from rllayout, goes ninth. A local field count of
    // 0 means no observables.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[8]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.ml.quyuan.base.customview.LeoTitleBar) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root view so a later
    // bind() can retrieve it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single tracked bit under the same lock that executeBindings uses to clear it,
        // then schedules the rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts, including the initial -1 and 0x2.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 2 and routes it to setOnClickListener. Other ids return false, and
    // a non-listener value for id 2 throws ClassCastException.
    if (2 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    // Only stores the field. No dirty bit is set and no rebind is requested.
    this.mOnClickListener = OnClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observables registered, no field change is ever handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The whole rebind is clearing the flags. No view is updated from the listener.
      mDirtyFlags = 0;
    }
  }
}
