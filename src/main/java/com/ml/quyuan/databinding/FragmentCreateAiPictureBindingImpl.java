/*
 * Provides the concrete binding for fragment_create_ai_picture. It maps each id-bearing view of
 * the inflated tree to a slot in an array and passes those views to the abstract parent in its
 * parameter order. Pending work is tracked in a dirty-flag field guarded by this object's lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. No view is updated from a variable during executeBindings.
 */
package com.ml.quyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ml.quyuan.R;

public class FragmentCreateAiPictureBindingImpl extends FragmentCreateAiPictureBinding  {

    /**
     * No included layouts are declared, so mapBindings has nothing beyond the id map to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the layout root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, ll_layout_bottom goes to slot 1, which the constructor casts to
        // LinearLayout and passes as llLayoutBottom.
        sViewsWithIds.put(R.id.ll_layout_bottom, 1);
        sViewsWithIds.put(R.id.tv_free_count, 2);
        sViewsWithIds.put(R.id.rl_start_bg, 3);
        sViewsWithIds.put(R.id.tv_start_creat, 4);
        sViewsWithIds.put(R.id.rv_style, 5);
        sViewsWithIds.put(R.id.iv_create_des, 6);
        sViewsWithIds.put(R.id.et_input_creat_content, 7);
        sViewsWithIds.put(R.id.tv_input_creat_content_count, 8);
        sViewsWithIds.put(R.id.iv_clear_content, 9);
        sViewsWithIds.put(R.id.ll_layout_choose_size, 10);
        sViewsWithIds.put(R.id.rv_size, 11);
        sViewsWithIds.put(R.id.tv_count_tip, 12);
        sViewsWithIds.put(R.id.seekBar, 13);
        sViewsWithIds.put(R.id.tv_count, 14);
        sViewsWithIds.put(R.id.ll_layout_free_example, 15);
        sViewsWithIds.put(R.id.tv_free_trial, 16);
        sViewsWithIds.put(R.id.rv_free_example, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array size of 18 is the 17 mapped ids plus slot 0 for the root, and every index the
     * constructor reads must fall below it.
     */
    public FragmentCreateAiPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAiPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in parameter order, not slot order: slot 7, et_input_creat_content,
        // comes first as etInputCreatContent. The local field count is 0 because no observable
        // field is watched.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ml.quyuan.view.CustomSeekBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the layout root, cast to RelativeLayout, and its tag is cleared once mapping
        // has used it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    /**
     * The flags are replaced, not OR-ed, and the rebind is requested after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, and reports
     * true while any bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id to tell the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of onClickListener
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener for getOnClickListener; no dirty bit is set and no rebind is
     * requested.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    /**
     * Always returns false, because with a local field count of 0 no observable field is
     * registered to report changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every dirty bit under the lock; no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
