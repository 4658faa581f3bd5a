/*
 * Fills in the suggestion form binding from FragmentSuggestionBinding. The public constructor has
 * mapBindings collect eight views from the root through the id table. The private constructor
 * casts them into the superclass fields, keeps the root RelativeLayout, and marks the binding
 * dirty. Only the click listener variable can be set, and it is simply stored. executeBindings
 * updates no views and only clears the dirty flags, under the same lock that invalidateAll and
 * hasPendingBindings use.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class FragmentSuggestionBindingImpl extends FragmentSuggestionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 7 follow the id order in this block, and slot 0 is the root, giving the array
    // size of 8 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_question, 1);
    sViewsWithIds.put(R.id.tv_qeustion_count, 2);
    sViewsWithIds.put(R.id.rl_choose_product_name, 3);
    sViewsWithIds.put(R.id.tv_product_name, 4);
    sViewsWithIds.put(R.id.rcl_img, 5);
    sViewsWithIds.put(R.id.rl_next, 6);
    sViewsWithIds.put(R.id.tv_finish_next, 7);
  }
  /**
   * The root view from slot 0, kept so its tag can be cleared once the views are mapped.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes its views in a different order from the slots. For example, rcl_img
    // sits in slot 5 but is the second view argument, and tv_qeustion_count in slot 2 is the last.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag attaches this binding to root. invalidateAll comes last, so the first rebind is
    // scheduled only after every field exists.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with the single bit 0x2, and requestRebind then runs outside the
      // lock.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means a rebind has been requested but executeBindings has not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only id 2. Other ids return false, and a value of the wrong type throws
    // ClassCastException from the cast.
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
    this.mOnClickListener = OnClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there is nothing to observe, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only work done per rebind is clearing the flags.
      mDirtyFlags = 0;
    }
  }

  /**
   * The all-ones start value is replaced with 0x2 by the constructor's invalidateAll, because
   * instance initializers run first.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
