/*
 * Provides the concrete binding for fragment_create_ai_video. A static table assigns each of 25
 * view ids to a slot. mapBindings fills an array from the inflated tree, and the constructor casts
 * each slot and passes it to the parent in parameter order. A lock-guarded dirty-flag field drives
 * the cycle: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. Variable values are never pushed into views during
 * executeBindings.
 */
package com.ml.quyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ml.quyuan.R;

public class FragmentCreateAiVideoBindingImpl extends FragmentCreateAiVideoBinding  {

    /**
     * With no included layouts, mapBindings resolves only the ids in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 through 25, leaving slot 0 for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, iv_create_des takes slot 1, and the constructor casts that slot to
        // ImageView and passes it as ivCreateDes.
        sViewsWithIds.put(R.id.iv_create_des, 1);
        sViewsWithIds.put(R.id.et_input_creat_content, 2);
        sViewsWithIds.put(R.id.tv_input_creat_content_count, 3);
        sViewsWithIds.put(R.id.iv_clear_content, 4);
        sViewsWithIds.put(R.id.tv_refresh, 5);
        sViewsWithIds.put(R.id.rv_recommand, 6);
        sViewsWithIds.put(R.id.rv_size, 7);
        sViewsWithIds.put(R.id.cl_example, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.rv_example, 13);
        sViewsWithIds.put(R.id.ll_bottom_create, 14);
        sViewsWithIds.put(R.id.tv_free_count, 15);
        sViewsWithIds.put(R.id.rl_start_bg, 16);
        sViewsWithIds.put(R.id.tv_start_creat, 17);
        sViewsWithIds.put(R.id.ll_crate_tip_dialog, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.rl_bottom, 20);
        sViewsWithIds.put(R.id.iv_close_create_tip_dialog, 21);
        sViewsWithIds.put(R.id.et_input_tip_content, 22);
        sViewsWithIds.put(R.id.tv_input_tip_content_count, 23);
        sViewsWithIds.put(R.id.iv_clear_tip_content, 24);
        sViewsWithIds.put(R.id.tv_start_creat_tip, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The size of 26 covers the 25 mapped ids plus the root at slot 0, and an index of 26 or more
     * would be out of range.
     */
    public FragmentCreateAiVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAiVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 8, cl_example, comes
        // first as clExample, then slot 2 as etInputCreatContent. The local field count of 0 means
        // no observable field is watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the layout root, taken as a RelativeLayout, and its tag is cleared after
        // mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with one set bit under the lock, then requests the rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Holds the lock while reading so the result agrees with the latest invalidateAll or
     * executeBindings, and returns true for any nonzero value, including the initial all-ones
     * value.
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
     * Any id other than 2 leaves the binding unchanged and returns false.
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
     * Stores the listener only, without marking anything dirty or requesting a rebind.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    /**
     * Never reports a change, since no observable local field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets every dirty bit to zero under the lock and updates no view.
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
