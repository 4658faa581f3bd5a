/*
 * Fills in the agent search binding declared by FragmentSearchAgentBinding. The public constructor
 * lets mapBindings collect four views from the root using the id table. The private constructor
 * then hands three of them to the superclass and keeps the root LinearLayout itself. A click
 * listener is the only settable variable and is just stored. The dirty flags are set by
 * invalidateAll and cleared by executeBindings, both under the instance lock, and
 * hasPendingBindings reports whether they are nonzero.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentSearchAgentBindingImpl extends FragmentSearchAgentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives smartRefreshLayout slot 1, rv_ai_chat slot 2 and ll_empty slot 3. Slot 0 is left for
     * the root, hence the array size of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv_ai_chat, 2);
        sViewsWithIds.put(R.id.ll_empty, 3);
    }

    /**
     * Holds the root view from slot 0 so its tag can be cleared after mapping.
     */
    private final LinearLayout mboundView0;
    /**
     * Starts as -1, all bits set, but the constructor's invalidateAll replaces it with 0x2.
     * Guarded by the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchAgentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    private FragmentSearchAgentBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The superclass expects llEmpty, rvAiChat and then smartRefreshLayout, so the slots are
        // passed in reverse order: 3, 2, 1.
        super(
                bindingComponent, root, 0,
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[2],
                (SmartRefreshLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to root. invalidateAll comes after every field is set,
        // so the scheduled rebind sees a complete object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits rather than adding one, then asks for a rebind outside the
            // synchronized block.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only accepted variable, and the result tells the caller whether it was
        // handled. A non-listener value fails the cast with ClassCastException.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the local field count is 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Writes nothing to the views; the only effect is that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
