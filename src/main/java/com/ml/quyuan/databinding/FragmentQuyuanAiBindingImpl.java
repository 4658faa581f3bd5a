/*
 * Binds the views of the chat screen layout to typed fields so callers reach them without id
 * lookups. The public constructor runs mapBindings over the root view, which fills a 32-slot array
 * using the id-to-slot table built in the static block. The private constructor then casts each
 * slot, hands it to the superclass and marks the binding dirty. Only one variable, a click
 * listener, can be set, and it is stored without touching any view. A rebind just clears the dirty
 * flags under the instance lock, so hasPendingBindings is true only between invalidateAll and the
 * next executeBindings.
 */
package com.ml.quyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ml.quyuan.R;

public class FragmentQuyuanAiBindingImpl extends FragmentQuyuanAiBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is held by the root, so the
     * indices run 1 to 31 and the array size passed to mapBindings is 32.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.rl_title_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.rl_item, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_title_content, 7);
        sViewsWithIds.put(R.id.tv_change_model, 8);
        sViewsWithIds.put(R.id.iv_add, 9);
        sViewsWithIds.put(R.id.ll_layout_choose_model, 10);
        sViewsWithIds.put(R.id.rv_chat_choose_model, 11);
        sViewsWithIds.put(R.id.iv_more_model, 12);
        sViewsWithIds.put(R.id.tv_recommend_title, 13);
        sViewsWithIds.put(R.id.rv_chat_recommand, 14);
        sViewsWithIds.put(R.id.imageView, 15);
        sViewsWithIds.put(R.id.smartRefreshLayout, 16);
        sViewsWithIds.put(R.id.nestedScrollView, 17);
        sViewsWithIds.put(R.id.rv_ai_chat, 18);
        sViewsWithIds.put(R.id.iv_scroll_bottom, 19);
        sViewsWithIds.put(R.id.rl_bottom, 20);
        sViewsWithIds.put(R.id.ll_bottom, 21);
        sViewsWithIds.put(R.id.input_text, 22);
        sViewsWithIds.put(R.id.tv_long_record, 23);
        sViewsWithIds.put(R.id.send_record_button, 24);
        sViewsWithIds.put(R.id.send_button, 25);
        sViewsWithIds.put(R.id.stop_button, 26);
        sViewsWithIds.put(R.id.tv_tip, 27);
        sViewsWithIds.put(R.id.ll_send_record, 28);
        sViewsWithIds.put(R.id.tv_send_record_tip, 29);
        sViewsWithIds.put(R.id.iv_send_record, 30);
        sViewsWithIds.put(R.id.iv_perssions, 31);
    }

    /**
     * mapBindings walks root, collects the views whose ids appear in sViewsWithIds, and the
     * private constructor consumes the resulting array.
     */
    public FragmentQuyuanAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds)
        );
    }

    private FragmentQuyuanAiBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments follow the superclass parameter order, not slot order. For example, the table
        // puts input_text in slot 22, and that view arrives here as the second view argument. The
        // 0 means no observable fields are tracked, which matches onFieldChange returning false.
        super(
                bindingComponent, root, 0,
                (android.widget.ImageView) bindings[15],
                (android.widget.EditText) bindings[22],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[31],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[30],
                (android.widget.RelativeLayout) bindings[21],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[28],
                (android.widget.LinearLayout) bindings[1],
                (androidx.core.widget.NestedScrollView) bindings[17],
                (android.widget.RelativeLayout) bindings[20],
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.RelativeLayout) bindings[2],
                (android.widget.RelativeLayout) bindings[0],
                (androidx.recyclerview.widget.RecyclerView) bindings[18],
                (androidx.recyclerview.widget.RecyclerView) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[14],
                (android.widget.Button) bindings[25],
                (android.widget.Button) bindings[24],
                (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16],
                (android.widget.Button) bindings[26],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[29],
                (android.widget.TextView) bindings[27],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7]
        );
        // Slot 0 is the root RelativeLayout. Its tag is cleared after mapping, and setRootTag then
        // attaches this binding to root.
        this.rllayout.setTag(null);
        setRootTag(root);
        // This is called last, once every view field is assigned. It replaces the all-ones
        // starting value of mDirtyFlags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every bit is overwritten with 0x2 rather than OR-ed in. requestRebind runs outside
            // the lock.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the local flags are consulted, since this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is recognised, and it routes to setOnClickListener. Any other id returns false
        // and changes nothing. A non-null value of another type throws ClassCastException from the
        // cast, while null is accepted.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener for getOnClickListener. It sets no dirty bit and requests no rebind, so
     * no view picks it up.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; running the bindings only zeroes the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value never survives construction: instance initializers run before the
     * constructor body, and invalidateAll there sets it to 0x2. It is read and written only under
     * the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
