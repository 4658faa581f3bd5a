/*
 * Builds the concrete binding for activity_agent_new by walking the inflated tree once, using a
 * table from view id to array slot, and casting each slot into the matching field of the parent
 * class. Pending work is a single dirty-flag word guarded by locking the instance: invalidateAll
 * marks it and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether any bit remains. The click listener arrives through setVariable or its typed setter and
 * is only stored.
 */
package com.ml.quyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ml.quyuan.R;

public class ActivityAgentNewBindingImpl extends ActivityAgentNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array; slot 0 is not listed because the constructor
     * reads it as the root, rllayout, hence the size 23 below, one more than the 22 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_image, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.rl_title_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.rl_item, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_title_content, 8);
        sViewsWithIds.put(R.id.iv_read_open, 9);
        sViewsWithIds.put(R.id.iv_focus, 10);
        sViewsWithIds.put(R.id.smartRefreshLayout, 11);
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.ll_layout, 13);
        sViewsWithIds.put(R.id.ll_layout_recommend, 14);
        sViewsWithIds.put(R.id.tv_recommend, 15);
        sViewsWithIds.put(R.id.ll_bottom, 16);
        sViewsWithIds.put(R.id.input_text, 17);
        sViewsWithIds.put(R.id.tv_long_record, 18);
        sViewsWithIds.put(R.id.send_record_button, 19);
        sViewsWithIds.put(R.id.send_button, 20);
        sViewsWithIds.put(R.id.stop_button, 21);
        sViewsWithIds.put(R.id.iv_send_record, 22);
    }

    public ActivityAgentNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example the view with id input_text goes to slot 17, which the private constructor
        // casts to EditText and hands over as inputText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAgentNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's tag now that mapping is done, then setRootTag attaches this binding to
        // the root view.
        this.rllayout.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x2 and requests a rebind.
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
            // Any set bit, such as the 0x2 from invalidateAll, counts as pending until
            // executeBindings writes 0.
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
            // A non-null object that is not a View.OnClickListener makes this cast throw
            // ClassCastException; null passes and clears the listener.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stores the reference without touching mDirtyFlags, so hasPendingBindings does not change
        // here.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since zero local fields were registered and nothing is observed.
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
