/*
 * Concrete binding for item_ai_model_top_list, whose root MaxWidthLinearLayout is exposed directly
 * as llBg. Two TextViews are located through the id-to-slot table, and the constructor hands all
 * three slots to the parent, clears the root's marker tag, tags the root and marks it dirty.
 * Having no variables, each rebind only clears the dirty flags.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ItemAiModelTopListBindingImpl extends ItemAiModelTopListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tv_title takes slot 1 and tv_content slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemAiModelTopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAiModelTopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes llBg, so the class keeps no separate root field; slot 2
        // becomes tvContent and slot 1 tvTitle.
        super(bindingComponent, root, 0, (com.ml.quyuan.view.MaxWidthLinearLayout) bindings[0], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        // Clears the marker tag through llBg, since it is the root.
        this.llBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit, cleared when the rebind that requestRebind schedules runs.
            mDirtyFlags = 1L;
        }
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
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound expressions, so zeroing the flags is all the rebind does.
            mDirtyFlags = 0L;
        }
    }
}
