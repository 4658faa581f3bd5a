/*
 * Implements the banana binding: mapBindings fills a 12-slot array from the root and the id table,
 * and the private constructor casts each slot into the parent's fields, taking slot 0 as the
 * RelativeLayout root. setVariable routes variable id 2 to setOnClickListener, which only stores
 * the listener. mDirtyFlags is guarded by the object's monitor; invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without writing any view property.
 */
package com.ml.quyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ActivityBananaBindingImpl extends ActivityBananaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so ids run from 1 to 11. For example, R.id.rv_sign is 4 and becomes
        // bindings[4], passed as rvSign, while R.id.rv_task at 7 becomes bindings[7] for rvTask.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_my_banana_count, 2);
        sViewsWithIds.put(R.id.tv_sign_connect_count, 3);
        sViewsWithIds.put(R.id.rv_sign, 4);
        sViewsWithIds.put(R.id.tv_sign_status, 5);
        sViewsWithIds.put(R.id.tv_today_max_banana, 6);
        sViewsWithIds.put(R.id.rv_task, 7);
        sViewsWithIds.put(R.id.tv_banana_record, 8);
        sViewsWithIds.put(R.id.tv_recharge_banana, 9);
        sViewsWithIds.put(R.id.ll_sign_dialog, 10);
        sViewsWithIds.put(R.id.tv_sign_banana_count, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBananaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBananaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ml.quyuan.base.customview.LeoTitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then sets flag 0x2
        // and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not an OnClickListener fails the cast with
        // ClassCastException, while null passes the cast and clears the listener.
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
        // Does not touch mDirtyFlags or request a rebind, so this call does not change
        // hasPendingBindings.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags in one step, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
