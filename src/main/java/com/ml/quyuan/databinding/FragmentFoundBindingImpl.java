/*
 * Binds the fragment_found layout, whose root is a RelativeLayout. It holds no variables, so its
 * rebind cycle does nothing beyond flag bookkeeping. The constructor uses mapBindings to collect
 * the root and the four id-tagged views into a five-slot array. It passes the cast slots to the
 * superclass, tags the root with this binding, and calls invalidateAll to schedule the first
 * rebind. executeBindings then clears the flag.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class FragmentFoundBindingImpl extends FragmentFoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fresh, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.ll_empty, 3);
        // Slot numbers follow insertion order here, with 0 kept for the root. For example, iv_add
        // sits at 4, which is why the constructor casts bindings[4] to ImageView.
        sViewsWithIds.put(R.id.iv_add, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * An all-ones start keeps hasPendingBindings true until the first executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order (fresh, ivAdd, llEmpty, rv), not in
        // slot order 1 to 4.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared so the binding can be stored in its place by
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, because one flag covers the whole layout when no variables
            // exist.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
