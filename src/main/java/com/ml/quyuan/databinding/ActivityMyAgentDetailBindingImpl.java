/*
 * Concrete binding for activity_my_agent_detail. It walks the view tree once into a 24-slot array
 * and passes slots 1 to 23 to the parent constructor in its parameter order. It keeps the root
 * RelativeLayout from slot 0. Unlike the other layouts here, it accepts one variable, a click
 * listener, stored through setVariable or setOnClickListener. Dirty flags track only whether a
 * rebind is pending, and executeBindings resets them without touching any view.
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ActivityMyAgentDetailBindingImpl extends ActivityMyAgentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Twenty-three ids take slots 1 to 23 in put order. With the root in slot 0 the size passed is
     * 24, so adding an id means updating both this map and that count.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.rl_title_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_author, 6);
        sViewsWithIds.put(R.id.tv_hot_count, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.rl_show_status, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.tv_show_status_content, 11);
        sViewsWithIds.put(R.id.tv_show_status, 12);
        sViewsWithIds.put(R.id.rl_change_voice, 13);
        sViewsWithIds.put(R.id.iv_logo_voice, 14);
        sViewsWithIds.put(R.id.tv_voice_status, 15);
        sViewsWithIds.put(R.id.iv_next_one, 16);
        sViewsWithIds.put(R.id.rl_update_agent, 17);
        sViewsWithIds.put(R.id.iv_logo_one, 18);
        sViewsWithIds.put(R.id.rl_delete_agent, 19);
        sViewsWithIds.put(R.id.iv_logo_two, 20);
        sViewsWithIds.put(R.id.ll_layout_bottom, 21);
        sViewsWithIds.put(R.id.tv_more_skin, 22);
        sViewsWithIds.put(R.id.tv_start_chat, 23);
    }

    /**
     * Root view kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits set, so the binding is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyAgentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityMyAgentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. iv_back is slot 3 and
        // comes first, iv_logo is slot 10 and comes second, and tv_voice_status is slot 15 and
        // comes last. Each cast must match the view's real class, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 0x2 rather than 0x1. hasPendingBindings only tests whether any bit is
            // non-zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction (-1) or invalidateAll (0x2), false once executeBindings sets
            // the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 is passed to setOnClickListener. The cast is unchecked, so a value that is
        // not a View.OnClickListener throws ClassCastException, while null passes through. Any
        // other id returns false, telling the caller the variable was not taken.
        boolean variableSet = true;
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only stores the listener in the parent's mOnClickListener field; no flag is set and no
        // rebind is requested.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags to 0, ending the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never asks for a rebind.
        return false;
    }
}
