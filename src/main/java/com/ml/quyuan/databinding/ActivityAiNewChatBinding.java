/*
 * Holds typed references to the id-bearing views of the activity_ai_new_chat layout. These are a
 * top bar with back, logo, titles and an add button; a refreshable scroll area holding the chat
 * RecyclerView; and a bottom bar with the text input, record, send and stop controls. Callers get
 * instances from the static inflate and bind factories, which hand that layout resource to the
 * data binding library. The protected constructor stores each view in its final field, and the
 * click listener variable is set through the abstract setOnClickListener.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAiNewChatBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected View.OnClickListener mOnClickListener;
    public final EditText inputText;
    public final ImageView ivAdd;
    public final ImageView ivBack;
    public final ImageView ivLogo;
    public final ImageView ivSendRecord;
    public final RelativeLayout llBottom;
    public final LinearLayout llLayout;
    public final LinearLayout llTop;
    public final NestedScrollView nestedScrollView;
    public final RelativeLayout rlItem;
    public final RelativeLayout rlTitleBar;
    public final RelativeLayout rllayout;
    public final RecyclerView rvAiChat;
    public final Button sendButton;
    public final Button sendRecordButton;
    public final SmartRefreshLayout smartRefreshLayout;
    public final Button stopButton;
    public final TextView tvLongRecord;
    public final TextView tvTitle;
    public final TextView tvTitleContent;
    /**
     * Implemented by the subclass, whose setVariable forwards variable id 2 here.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * The parameter order is the contract with the subclass. Neighbouring parameters of the same
     * type, such as the three RelativeLayouts rlItem, rlTitleBar and rllayout, would accept
     * swapped views without a compile error.
     */
    protected ActivityAiNewChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputText, ImageView ivAdd, ImageView ivBack, ImageView ivLogo
        , ImageView ivSendRecord, RelativeLayout llBottom, LinearLayout llLayout, LinearLayout llTop
        , NestedScrollView nestedScrollView, RelativeLayout rlItem, RelativeLayout rlTitleBar, RelativeLayout rllayout
        , RecyclerView rvAiChat, Button sendButton, Button sendRecordButton, SmartRefreshLayout smartRefreshLayout
        , Button stopButton, TextView tvLongRecord, TextView tvTitle, TextView tvTitleContent) {
        // The subclass passes 0 here, since it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.ivSendRecord = ivSendRecord;
        this.llBottom = llBottom;
        this.llLayout = llLayout;
        this.llTop = llTop;
        this.nestedScrollView = nestedScrollView;
        this.rlItem = rlItem;
        this.rlTitleBar = rlTitleBar;
        this.rllayout = rllayout;
        this.rvAiChat = rvAiChat;
        this.sendButton = sendButton;
        this.sendRecordButton = sendRecordButton;
        this.smartRefreshLayout = smartRefreshLayout;
        this.stopButton = stopButton;
        this.tvLongRecord = tvLongRecord;
        this.tvTitle = tvTitle;
        this.tvTitleContent = tvTitleContent;
    }
    /**
     * Delegates using the default binding component. With attachToRoot set to true, the new view
     * is added to root.
     */
    @NonNull
    public static ActivityAiNewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiNewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // All inflate paths end here or in the two-argument variant, and both use the
        // activity_ai_new_chat resource.
        return androidx.databinding.ViewDataBinding.<ActivityAiNewChatBinding>inflateInternal(inflater, R.layout.activity_ai_new_chat, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the returned root is not attached.
     */
    @NonNull
    public static ActivityAiNewChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiNewChatBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAiNewChatBinding>inflateInternal(inflater, R.layout.activity_ai_new_chat, null, false, component);
    }
    /**
     * Binds a view that has already been inflated. It must come from activity_ai_new_chat, since
     * that layout id drives the lookup.
     */
    public static ActivityAiNewChatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAiNewChatBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the library returning a binding for this layout id.
        return (ActivityAiNewChatBinding)bind(component, view, R.layout.activity_ai_new_chat);
    }
}
