/*
 * Concrete binding for the create-rule layout. mapBindings fills a 12-slot array, with the root
 * RelativeLayout at slot 0 and eleven id-registered views at slots 1 to 11, which the constructor
 * casts and passes to the base class. It accepts one variable: setVariable routes the
 * onClickListener id into setOnClickListener, which stores the listener in an inherited field.
 * executeBindings reads no state and only clears the dirty flags, so storing the listener changes
 * no view in this class.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class FragmentCreateRuleBindingImpl extends FragmentCreateRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_create_title, 1);
        sViewsWithIds.put(R.id.tv_create_title_des, 2);
        sViewsWithIds.put(R.id.et_input_creat_content, 3);
        sViewsWithIds.put(R.id.tv_input_creat_content_count, 4);
        sViewsWithIds.put(R.id.iv_clear_content, 5);
        sViewsWithIds.put(R.id.rv_style, 6);
        sViewsWithIds.put(R.id.ll_layout_bottom, 7);
        sViewsWithIds.put(R.id.tv_free_count, 8);
        sViewsWithIds.put(R.id.rl_start_bg, 9);
        sViewsWithIds.put(R.id.tv_start_creat, 10);
        sViewsWithIds.put(R.id.rl_agent_creat_loading, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCreateRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentCreateRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order differs from slot order. For example, the first argument reads slot
        // 3, registered for R.id.et_input_creat_content, and the two RelativeLayouts read slots 11
        // and then 9.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Starts at bit 0x2 rather than 0x1. Any nonzero value makes hasPendingBindings true
            // until executeBindings writes 0.
            mDirtyFlags = 0x2L;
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
        // Compares the id with the onClickListener id. On a match, the value is cast and stored,
        // and a value that is not a listener fails the cast. Any other id returns false, reporting
        // that it was not handled.
        if (com.ml.quyuan.BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Assigns the field only: no dirty bit is set and no rebind is requested.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
