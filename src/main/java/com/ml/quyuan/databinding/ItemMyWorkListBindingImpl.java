/*
 * Finds the eleven identified views of item_my_work_list under its FrameLayout root and hands them
 * to the parent binding. mapBindings uses sViewsWithIds to place each view at a fixed index in a
 * 12-slot array, and the private constructor picks those indices out for the parent's fields. It
 * then clears the root's tag, tags the root with this binding and calls invalidateAll. With no
 * variables or observed fields, executeBindings only resets mDirtyFlags, and hasPendingBindings
 * only reads it. Both hold the instance lock.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ItemMyWorkListBindingImpl extends ItemMyWorkListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indices 1 to 11 follow the order of the entries here, from iv_bg to tv_delete. Index 0
        // belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_video_logo, 2);
        sViewsWithIds.put(R.id.iv_select_logo, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ll_loading_layout, 6);
        sViewsWithIds.put(R.id.iv_gif, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
        sViewsWithIds.put(R.id.ll_fail_layout, 9);
        sViewsWithIds.put(R.id.iv_fail_delete, 10);
        sViewsWithIds.put(R.id.tv_delete, 11);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits set means pending. invalidateAll then sets the flag to 1 and executeBindings sets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemMyWorkListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 12: the eleven mapped ids, whose highest index is 11, plus the root at
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemMyWorkListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by its mapped index, so the array is read out of order. For
        // example, ivFailDelete takes bindings[10], ivGif takes bindings[7], llFailLayout takes
        // bindings[9] and tvDelete takes bindings[11].
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores the binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
