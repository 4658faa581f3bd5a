/*
 * Concrete binding for activity_generate_more_skin. It maps the inflated tree into fifteen slots,
 * hands all of them to the parent as typed fields, and tracks pending work in mDirtyFlags. No
 * expressions are bound, so a binding pass only clears the flags, and the click listener is just
 * stored. Every read and write of the flags is synchronized on this.
 */
package com.ml.quyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ActivityGenerateMoreSkinBindingImpl extends ActivityGenerateMoreSkinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps fourteen view ids to slots 1 through 14. Slot 0 is left for the root, which
        // mapBindings fills itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.rl_title_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_ai_loading, 4);
        sViewsWithIds.put(R.id.et_input_conent, 5);
        sViewsWithIds.put(R.id.tv_input_content_count, 6);
        sViewsWithIds.put(R.id.ll_layout_bottom, 7);
        sViewsWithIds.put(R.id.tv_skin_count, 8);
        sViewsWithIds.put(R.id.tv_generate_skin, 9);
        sViewsWithIds.put(R.id.ll_generate_layout, 10);
        sViewsWithIds.put(R.id.ll_layout, 11);
        sViewsWithIds.put(R.id.rv_more_skin, 12);
        sViewsWithIds.put(R.id.tv_generate_skin_satus, 13);
        sViewsWithIds.put(R.id.rl_agent_creat_loading, 14);
    }

    public ActivityGenerateMoreSkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGenerateMoreSkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are watched. The slot casts must match the id
        // table; for example, slot 12 is cast to RecyclerView because rv_more_skin maps to 12.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The root is exposed as rllayout, so its layout tag is cleared through that field.
        // setRootTag then stores this binding on the root.
        this.rllayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer, which ran right after super(), with 0x2 and
        // requests the first pass.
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
        // Only id 2 is handled. A value that is not a listener throws ClassCastException, and
        // other ids return false with nothing changed.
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
        // Stores the listener only; no dirty bit is set and no rebind is requested.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass updates no views. Resetting the flags is what lets hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
