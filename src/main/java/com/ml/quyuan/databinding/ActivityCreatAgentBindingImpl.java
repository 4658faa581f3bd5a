/*
 * Builds the concrete binding for activity_creat_agent. A static table gives each view id a slot
 * number, and mapBindings walks the inflated tree once to fill a 41-slot array. The private
 * constructor then hands those slots, cast to their widget types, to the parent's fields. A
 * dirty-flag word is kept under the instance lock: invalidateAll marks it and asks for a rebind,
 * and executeBindings only clears it, because no layout expression reads the click listener or any
 * other value. Setting the listener, directly or through setVariable, therefore stores it without
 * touching any view.
 */
package com.ml.quyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ml.quyuan.R;

public class ActivityCreatAgentBindingImpl extends ActivityCreatAgentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 40 with no gaps. Adding a view with an id needs a new slot, a larger
        // array length in the constructor and a new constructor argument.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.rl_title_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rl_update_photo, 5);
        sViewsWithIds.put(R.id.iv_photo, 6);
        sViewsWithIds.put(R.id.iv_update_photo, 7);
        sViewsWithIds.put(R.id.tv_look_bg, 8);
        sViewsWithIds.put(R.id.rl_show_status, 9);
        sViewsWithIds.put(R.id.iv_logo_show_status_change, 10);
        sViewsWithIds.put(R.id.tv_show_status, 11);
        sViewsWithIds.put(R.id.et_input_name, 12);
        sViewsWithIds.put(R.id.tv_name_count, 13);
        sViewsWithIds.put(R.id.et_input_tip, 14);
        sViewsWithIds.put(R.id.tv_tip_count, 15);
        sViewsWithIds.put(R.id.et_input_setting, 16);
        sViewsWithIds.put(R.id.tv_setting_count, 17);
        sViewsWithIds.put(R.id.rl_choose_sort_item, 18);
        sViewsWithIds.put(R.id.tv_sort_text, 19);
        sViewsWithIds.put(R.id.tv_sort_point, 20);
        sViewsWithIds.put(R.id.tv_sort_name, 21);
        sViewsWithIds.put(R.id.iv_sort_next, 22);
        sViewsWithIds.put(R.id.et_input_open_start, 23);
        sViewsWithIds.put(R.id.tv_open_start_count, 24);
        sViewsWithIds.put(R.id.rv_recommand, 25);
        sViewsWithIds.put(R.id.tv_preview, 26);
        sViewsWithIds.put(R.id.tv_start_creat_agent, 27);
        sViewsWithIds.put(R.id.rl_choose_show_status, 28);
        sViewsWithIds.put(R.id.view_hide_choose_show_status, 29);
        sViewsWithIds.put(R.id.ll_bottom_show_status, 30);
        sViewsWithIds.put(R.id.rl_show_status_public, 31);
        sViewsWithIds.put(R.id.iv_show_one, 32);
        sViewsWithIds.put(R.id.iv_public_select_logo, 33);
        sViewsWithIds.put(R.id.rl_show_status_private, 34);
        sViewsWithIds.put(R.id.iv_show_two, 35);
        sViewsWithIds.put(R.id.iv_private_select_logo, 36);
        sViewsWithIds.put(R.id.rl_choose_sort, 37);
        sViewsWithIds.put(R.id.view_hide_choose_sort, 38);
        sViewsWithIds.put(R.id.ll_bottom_sort, 39);
        sViewsWithIds.put(R.id.rv_sort, 40);
    }

    public ActivityCreatAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array length: the root at slot 0 plus the 40 id slots, so the highest index,
        // 40 for rv_sort, stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityCreatAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given above. For example, et_input_name maps to
        // 12, so bindings[12] becomes etInputName. A cast throws ClassCastException if the
        // layout's widget type changes. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[38]
            );
        // Clears the layout tag on the root, which mapBindings read to put the root in slot 0.
        this.rllayout.setTag(null);
        // Stores this binding on the root view so that it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones start value with the single bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings; 0x2 is the only bit
                // this class ever sets.
                mDirtyFlags = 0x2L;
        }
        // requestRebind posts the work instead of running it at once, so the flag stays set until
        // the next frame or an explicit executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every write to the flags in these methods takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is routed to setOnClickListener. Any other id
        // returns false, so the caller knows nothing was set. A value that is not a listener,
        // passed with id 2, throws ClassCastException at the cast.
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
        // Only stores the value: no dirty bit is set and no rebind is requested, since no view
        // expression depends on it.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no rebind is ever triggered this way; with zero
        // tracked fields there is nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. With no expressions there are no views to
            // update, and hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
