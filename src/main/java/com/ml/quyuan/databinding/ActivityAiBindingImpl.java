/*
 * Binds the AI chat screen layout to typed view fields. A static table gives each id'd view a
 * slot, the public constructor has mapBindings fill a 29-slot array from the inflated hierarchy,
 * and the private constructor passes the slots to the parent in its parameter order. The only
 * variable it accepts is a click listener, which is stored but never applied to any view, so a
 * binding pass only clears the dirty flags. Those flags are the one piece of shared state and are
 * read and written inside synchronized(this).
 */
package com.ml.quyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ActivityAiBindingImpl extends ActivityAiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array; index 0 is kept for the root view, which
        // the constructor reads as rllayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.rl_title_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.rl_item, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_title_content, 7);
        sViewsWithIds.put(R.id.iv_add, 8);
        sViewsWithIds.put(R.id.ll_layout_choose_model, 9);
        sViewsWithIds.put(R.id.rv_chat_choose_model, 10);
        sViewsWithIds.put(R.id.iv_more_model, 11);
        sViewsWithIds.put(R.id.tv_recommend_title, 12);
        sViewsWithIds.put(R.id.rv_chat_recommand, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.smartRefreshLayout, 15);
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.rv_ai_chat, 17);
        sViewsWithIds.put(R.id.iv_scroll_bottom, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.input_text, 20);
        sViewsWithIds.put(R.id.tv_long_record, 21);
        sViewsWithIds.put(R.id.send_record_button, 22);
        sViewsWithIds.put(R.id.send_button, 23);
        sViewsWithIds.put(R.id.stop_button, 24);
        sViewsWithIds.put(R.id.ll_send_record, 25);
        sViewsWithIds.put(R.id.tv_send_record_tip, 26);
        sViewsWithIds.put(R.id.iv_send_record, 27);
        sViewsWithIds.put(R.id.iv_perssions, 28);
    }

    public ActivityAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 29 covers the root at index 0 plus slots 1 through 28, so every index put in
        // the table must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order exactly: a swapped pair
        // throws ClassCastException at runtime or, if both views have the same type, binds the
        // wrong view with no error. The 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root's layout tag is cleared before setRootTag attaches this binding to the root,
        // and invalidateAll runs last so the first pass is scheduled only after every field is
        // assigned.
        this.rllayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        // Only variable id 2 is accepted; any other id returns false and leaves the listener as it
        // was. A value of the wrong type throws ClassCastException from the cast.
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
        // No dirty bit is set and no rebind is requested, since no view reads the listener during
        // a binding pass.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass only resets the flags that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
