/*
 * Concrete binding for fragment_me. A static id-to-slot table lets the library collect forty views
 * into a 41-slot array. The constructor casts each slot into the base fields, clears the root's
 * layout tag and attaches this binding to the root. A lock-guarded long of dirty flags is set by
 * invalidateAll and cleared by executeBindings, and hasPendingBindings reads it.
 */
package com.ml.quyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ml.quyuan.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Forty view ids map to slots 1 through 40, and slot 0 is kept for the root
        // RelativeLayout, which is why mapBindings is asked for 41 slots. Adding an id means
        // changing this table, that count and the base constructor together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_name_title, 2);
        sViewsWithIds.put(R.id.iv_message, 3);
        sViewsWithIds.put(R.id.tv_mesasge_count, 4);
        sViewsWithIds.put(R.id.iv_setting, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.rl_update_photo, 7);
        sViewsWithIds.put(R.id.iv_photo, 8);
        sViewsWithIds.put(R.id.iv_update_photo, 9);
        sViewsWithIds.put(R.id.ll_update_name, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_account, 12);
        sViewsWithIds.put(R.id.tv_vip_end_time, 13);
        sViewsWithIds.put(R.id.ll_link, 14);
        sViewsWithIds.put(R.id.tv_link_count, 15);
        sViewsWithIds.put(R.id.tv_new_link_count, 16);
        sViewsWithIds.put(R.id.ll_be_focus, 17);
        sViewsWithIds.put(R.id.tv_be_focus_count, 18);
        sViewsWithIds.put(R.id.tv_new_be_focus_count, 19);
        sViewsWithIds.put(R.id.ll_my_agent, 20);
        sViewsWithIds.put(R.id.tv_agent_count, 21);
        sViewsWithIds.put(R.id.ll_focus, 22);
        sViewsWithIds.put(R.id.tv_my_focus_count, 23);
        sViewsWithIds.put(R.id.rl_my_banana, 24);
        sViewsWithIds.put(R.id.banana, 25);
        sViewsWithIds.put(R.id.tv_my_banana_count, 26);
        sViewsWithIds.put(R.id.iv_task_sign_banana_logo, 27);
        sViewsWithIds.put(R.id.ll_my_order, 28);
        sViewsWithIds.put(R.id.rl_member, 29);
        sViewsWithIds.put(R.id.iv_member_logo, 30);
        sViewsWithIds.put(R.id.iv_open_and_renewal_member, 31);
        sViewsWithIds.put(R.id.banner, 32);
        sViewsWithIds.put(R.id.xTablayout, 33);
        sViewsWithIds.put(R.id.tv_manage, 34);
        sViewsWithIds.put(R.id.tv_publish, 35);
        sViewsWithIds.put(R.id.adv_viewpager, 36);
        sViewsWithIds.put(R.id.rl_bottom, 37);
        sViewsWithIds.put(R.id.iv_all_select, 38);
        sViewsWithIds.put(R.id.tv_delete, 39);
        sViewsWithIds.put(R.id.iv_perssions, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 41-slot array from the tree under root before the private
        // constructor runs, since the super call needs every view at once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, so slot numbers
        // jump around: for example, advViewpager is slot 36, appBarLayout slot 6 and banana slot
        // 25. Swapping two slots of different view types fails a cast at runtime, while swapping
        // two of the same type binds the wrong view without any error.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[36]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (com.youth.banner.Banner) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (com.androidkun.xtablayout.XTabLayout) bindings[33]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag that let mapBindings recognise the root; setRootTag then stores
        // this binding on root so that later bind calls return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit 0x2 before scheduling a
                // rebind, so hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; reading the flags under the same lock that writers
            // use keeps the check consistent across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 2 and returns true for it; any other id returns false and changes
        // nothing. For id 2, null clears the listener, and a value of another type throws
        // ClassCastException.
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

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stores the listener only; no flag is set and no rebind is requested, so no view receives
        // it from this class.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields exist whose changes could need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the only effect, so after a pending rebind runs, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
