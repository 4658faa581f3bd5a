/*
 * Fills in the unlocked-skin list binding from FragmentUnlockMySkinBinding. The public constructor
 * has mapBindings collect four views from the root through the id table. The private constructor
 * then passes three of them to the superclass and keeps the root RelativeLayout. A click listener
 * can be set through setVariable or directly, and is only stored. invalidateAll sets the dirty
 * flags and executeBindings clears them, both under the instance lock, so hasPendingBindings
 * reflects whether a rebind is outstanding.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;

public class FragmentUnlockMySkinBindingImpl extends FragmentUnlockMySkinBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts rv_skin in slot 1, ll_empty in slot 2 and tv_user_skin in slot 3. Slot 0 is the root,
     * so the array holds 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_skin, 1);
        sViewsWithIds.put(R.id.ll_empty, 2);
        sViewsWithIds.put(R.id.tv_user_skin, 3);
    }

    /**
     * The root view from slot 0, cast to RelativeLayout; the cast fails if the layout's root is
     * another type.
     */
    private final RelativeLayout mboundView0;
    /**
     * Starts as -1, all bits set, and becomes 0x2 when the constructor calls invalidateAll.
     * Guarded by the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentUnlockMySkinBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    private FragmentUnlockMySkinBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The superclass order is llEmpty, rvSkin, tvUserSkin, which here means slots 2, 1, 3.
        super(
                bindingComponent, root, 0,
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[1],
                (TextView) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to root before invalidateAll schedules the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags wholesale with 0x2 before requesting the rebind outside the lock.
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
        // Handles only id 2 and reports false for any other. A value that is not a listener throws
        // ClassCastException.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Plain assignment: no dirty bit, no rebind.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here; no view property is set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
