/*
 * Maps the activity_agent_voice_list view tree onto the fields of its abstract binding and keeps a
 * dirty-flag word, locked on the instance, that tracks whether a rebind is pending. Construction
 * resolves all views through one pass of mapBindings, then marks the binding dirty;
 * executeBindings only resets the flags, and the click listener is kept solely as a stored
 * reference.
 */
package com.ml.quyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ml.quyuan.R;

public class ActivityAgentVoiceListBindingImpl extends ActivityAgentVoiceListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirteen view ids map to slots 1 through 13; slot 0 is read as the root rllayout, so the
     * array requested below holds 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.rl_title_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_finish, 4);
        sViewsWithIds.put(R.id.tv_defaut, 5);
        sViewsWithIds.put(R.id.ll_show_voice, 6);
        sViewsWithIds.put(R.id.iv_choose_voice, 7);
        sViewsWithIds.put(R.id.tv_choose_vocie_name, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
        sViewsWithIds.put(R.id.rl_tab, 10);
        sViewsWithIds.put(R.id.xTablayout, 11);
        sViewsWithIds.put(R.id.rv_agent, 12);
        sViewsWithIds.put(R.id.ll_empty, 13);
    }

    public ActivityAgentVoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example rv_agent maps to slot 12, which the private constructor casts to
        // RecyclerView and passes as rvAgent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAgentVoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.androidkun.xtablayout.XTabLayout) bindings[11]
            );
        this.rllayout.setTag(null);
        // Attaches this binding to the root view after its tag has been cleared.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and asks for a rebind, so
        // hasPendingBindings is true right after construction.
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
        // 2 is the generated id of the onClickListener variable
        if (2 == variableId) {
            // An object of the wrong type under id 2 makes the cast throw ClassCastException; null
            // is accepted.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Other ids leave the binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all this method does, so pending becomes false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
