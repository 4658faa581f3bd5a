/*
 * Concrete binding for fragment_new_agent. The constructor calls mapBindings with four slots, then
 * casts slot 1 to SmartRefreshLayout, slot 2 to RecyclerView, slot 3 to LinearLayout and slot 0 to
 * the LinearLayout root. A dirty-flag mask guarded by the instance lock records whether a bind is
 * pending. invalidateAll sets it and requests a rebind, and executeBindings zeroes it. The click
 * listener is stored but not applied to any view.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class FragmentNewAgentBindingImpl extends FragmentNewAgentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from this table and slot 0 is the root. For example, R.id.rv_ai_chat
        // goes to slot 2 and then into rvAiChat.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv_ai_chat, 2);
        sViewsWithIds.put(R.id.ll_empty, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        // The root here is a LinearLayout, so this cast fails if the layout's root type changes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, after which setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mask already holds all ones from its initializer. This call sets it to 0x2, so a
        // first bind remains pending.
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
        // Accepts only variable id 2. Other ids return false, and a non-listener value with id 2
        // throws ClassCastException.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Keeps the reference only; no dirty bit is set and no rebind is requested.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock lets hasPendingBindings report false after this bind.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set when the object is created, before the constructor body replaces them
     * through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
