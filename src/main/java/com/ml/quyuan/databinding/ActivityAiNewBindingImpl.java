/*
 * Wires the activity_ai_new view tree into the fields of its abstract parent. A static table gives
 * each of 25 view ids a slot from 1 to 25, and mapBindings walks the inflated root to fill a
 * 26-slot array, with slot 0 holding the root RelativeLayout. The private constructor casts the
 * slots and passes them in parameter order. The single variable, the click listener, is stored
 * through setVariable or setOnClickListener. A lock-guarded dirty flag tracks pending rebinds,
 * which executeBindings clears without touching any view.
 */
package com.ml.quyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public class ActivityAiNewBindingImpl extends ActivityAiNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes read in the private constructor. For example,
        // R.id.input_text gets slot 20, which becomes the parent's inputText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.rl_title_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.rl_item, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_title_content, 7);
        sViewsWithIds.put(R.id.iv_add, 8);
        sViewsWithIds.put(R.id.ll_layout_choose_model, 9);
        sViewsWithIds.put(R.id.ll_bg, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.iv_more_model, 12);
        sViewsWithIds.put(R.id.tv_recommend_title, 13);
        sViewsWithIds.put(R.id.tv_recommend, 14);
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.smartRefreshLayout, 16);
        sViewsWithIds.put(R.id.nestedScrollView, 17);
        sViewsWithIds.put(R.id.rv_ai_chat, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.input_text, 20);
        sViewsWithIds.put(R.id.tv_long_record, 21);
        sViewsWithIds.put(R.id.send_record_button, 22);
        sViewsWithIds.put(R.id.send_button, 23);
        sViewsWithIds.put(R.id.stop_button, 24);
        sViewsWithIds.put(R.id.iv_send_record, 25);
    }

    public ActivityAiNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root in slot 0 plus the 25 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAiNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 15 goes first as
        // imageView, and slot 0, the root, becomes rllayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (com.ml.quyuan.view.MaxWidthLinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // rllayout is the root view here, so its tag is cleared before setRootTag stores this
        // binding on the root.
        this.rllayout.setTag(null);
        setRootTag(root);
        // Starts with work pending so that a rebind pass is requested at once.
        invalidateAll();
    }

    /**
     * The flag is written under the same lock that hasPendingBindings and executeBindings take,
     * and requestRebind runs only after that lock is released.
     */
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

    /**
     * Returns true only for variable id 2; any other id leaves the state unchanged and returns
     * false. A value for id 2 that is not a View.OnClickListener fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the onClickListener variable
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    /**
     * Only resets the flag, because no view expression reads the listener in this layout.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Always returns false, since no observable objects are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
