/*
 * Holds typed references to the id-bearing views of the activity_ai_new layout. These run from the
 * title bar and model chooser at the top, through the chat list in a refreshable scroll area, down
 * to the input bar with its send, record and stop buttons. Callers get instances from the static
 * inflate and bind factories, which pass that layout resource to the data binding library to
 * create and fill a concrete subclass. The protected constructor stores each view in its final
 * field. The click listener variable is set through the abstract setOnClickListener and read back
 * with getOnClickListener.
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
import com.ml.quyuan.view.MaxWidthLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAiNewBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected View.OnClickListener mOnClickListener;
    public final ImageView imageView;
    public final EditText inputText;
    public final ImageView ivAdd;
    public final ImageView ivBack;
    public final ImageView ivLogo;
    public final ImageView ivMoreModel;
    public final ImageView ivSendRecord;
    public final MaxWidthLinearLayout llBg;
    public final RelativeLayout llBottom;
    public final LinearLayout llLayoutChooseModel;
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
    public final TextView tvContent;
    public final TextView tvLongRecord;
    public final TextView tvRecommend;
    public final TextView tvRecommendTitle;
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
     * Each view argument is stored in the field of the same name. The argument order must match
     * the order in which the subclass passes its slots, because many parameters share a type and a
     * swap would still compile.
     */
    protected ActivityAiNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, EditText inputText, ImageView ivAdd, ImageView ivBack
        , ImageView ivLogo, ImageView ivMoreModel, ImageView ivSendRecord, MaxWidthLinearLayout llBg
        , RelativeLayout llBottom, LinearLayout llLayoutChooseModel, LinearLayout llTop, NestedScrollView nestedScrollView
        , RelativeLayout rlItem, RelativeLayout rlTitleBar, RelativeLayout rllayout, RecyclerView rvAiChat
        , Button sendButton, Button sendRecordButton, SmartRefreshLayout smartRefreshLayout, Button stopButton
        , TextView tvContent, TextView tvLongRecord, TextView tvRecommend, TextView tvRecommendTitle
        , TextView tvTitle, TextView tvTitleContent) {
        // _localFieldCount is the number of observable fields the subclass tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.inputText = inputText;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.ivMoreModel = ivMoreModel;
        this.ivSendRecord = ivSendRecord;
        this.llBg = llBg;
        this.llBottom = llBottom;
        this.llLayoutChooseModel = llLayoutChooseModel;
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
        this.tvContent = tvContent;
        this.tvLongRecord = tvLongRecord;
        this.tvRecommend = tvRecommend;
        this.tvRecommendTitle = tvRecommendTitle;
        this.tvTitle = tvTitle;
        this.tvTitleContent = tvTitleContent;
    }
    /**
     * Uses the default binding component. When attachToRoot is true, the inflated view is added to
     * root, as with LayoutInflater.
     */
    @NonNull
    public static ActivityAiNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates the activity_ai_new layout resource; the views of the result are reached
        // through the final fields above.
        return androidx.databinding.ViewDataBinding.<ActivityAiNewBinding>inflateInternal(inflater, R.layout.activity_ai_new, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the resulting view is not attached to anything.
     */
    @NonNull
    public static ActivityAiNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAiNewBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAiNewBinding>inflateInternal(inflater, R.layout.activity_ai_new, null, false, component);
    }
    /**
     * Binds an already inflated view instead of inflating one. The view must come from
     * activity_ai_new, because the lookup passes that layout id.
     */
    public static ActivityAiNewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAiNewBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes that the library returns a binding for this layout id.
        return (ActivityAiNewBinding)bind(component, view, R.layout.activity_ai_new);
    }
}
