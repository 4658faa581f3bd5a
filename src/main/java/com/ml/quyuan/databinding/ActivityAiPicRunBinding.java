/*
 * Holds typed references to the 24 id'd views of the activity_ai_pic_run layout: two input fields,
 * clear and count views for each, image add, preview and delete controls, the start-create area
 * and a create-tip panel. It declares no bindable variable, so it only gives access to views and
 * carries no data. The static factories follow the same chain as the other bindings: the short
 * forms pass the default component, and the deprecated forms call inflateInternal or the base bind
 * with R.layout.activity_ai_pic_run. ActivityAiPicRunBindingImpl supplies each view to the
 * protected constructor.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

/**
 * With no bindable fields, all screen state lives in the views reached through these fields.
 */
public abstract class ActivityAiPicRunBinding extends ViewDataBinding {

    @NonNull
    public final EditText etInputCreatContent;

    @NonNull
    public final EditText etInputTipContent;

    @NonNull
    public final ImageView ivAddImg;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClearContent;

    @NonNull
    public final ImageView ivClearTipContent;

    @NonNull
    public final ImageView ivCloseCreateTipDialog;

    @NonNull
    public final ImageView ivCreateDes;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivPerssions;

    @NonNull
    public final ImageView ivPre;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llBottomCreate;

    /**
     * Declared as a RelativeLayout even though its name starts with ll; code that casts or swaps
     * it must use the declared type.
     */
    @NonNull
    public final RelativeLayout llCrateTipDialog;

    @NonNull
    public final LinearLayout llImgDes;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlStartBg;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final TextView tvFreeCount;

    @NonNull
    public final TextView tvInputCreatContentCount;

    @NonNull
    public final TextView tvInputTipContentCount;

    @NonNull
    public final TextView tvStartCreat;

    @NonNull
    public final TextView tvStartCreatTip;

    /**
     * Arguments follow the field order, which is alphabetical, not layout order. Many share a type
     * (ten ImageViews, five TextViews, three LinearLayouts, four RelativeLayouts), so a swapped
     * argument still compiles but wires the wrong view.
     */
    protected ActivityAiPicRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etInputCreatContent, EditText etInputTipContent, ImageView ivAddImg, ImageView ivBack,
        ImageView ivClearContent, ImageView ivClearTipContent, ImageView ivCloseCreateTipDialog,
        ImageView ivCreateDes, ImageView ivDel, ImageView ivImg, ImageView ivPerssions, ImageView ivPre,
        LinearLayout llBottom, LinearLayout llBottomCreate, RelativeLayout llCrateTipDialog, LinearLayout llImgDes,
        RelativeLayout rlBottom, RelativeLayout rlStartBg, RelativeLayout rlTitleBar, TextView tvFreeCount,
        TextView tvInputCreatContentCount, TextView tvInputTipContentCount, TextView tvStartCreat,
        TextView tvStartCreatTip) {
        // Local field count reaches the base class, which uses it to size its table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputCreatContent = etInputCreatContent;
        this.etInputTipContent = etInputTipContent;
        this.ivAddImg = ivAddImg;
        this.ivBack = ivBack;
        this.ivClearContent = ivClearContent;
        this.ivClearTipContent = ivClearTipContent;
        this.ivCloseCreateTipDialog = ivCloseCreateTipDialog;
        this.ivCreateDes = ivCreateDes;
        this.ivDel = ivDel;
        this.ivImg = ivImg;
        this.ivPerssions = ivPerssions;
        this.ivPre = ivPre;
        this.llBottom = llBottom;
        this.llBottomCreate = llBottomCreate;
        this.llCrateTipDialog = llCrateTipDialog;
        this.llImgDes = llImgDes;
        this.rlBottom = rlBottom;
        this.rlStartBg = rlStartBg;
        this.rlTitleBar = rlTitleBar;
        this.tvFreeCount = tvFreeCount;
        this.tvInputCreatContentCount = tvInputCreatContentCount;
        this.tvInputTipContentCount = tvInputTipContentCount;
        this.tvStartCreat = tvStartCreat;
        this.tvStartCreatTip = tvStartCreatTip;
    }

    /**
     * Default component and no parent, so the returned root is detached.
     */
    @NonNull
    public static ActivityAiPicRunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Default component; root is the parent, and attachToRoot decides whether the layout is added
     * to it.
     */
    @NonNull
    public static ActivityAiPicRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation goes through inflateInternal with this layout id and the given component.
     */
    @NonNull
    @Deprecated
    public static ActivityAiPicRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiPicRunBinding>inflateInternal(inflater, R.layout.activity_ai_pic_run, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with no parent and no attaching.
     */
    @NonNull
    @Deprecated
    public static ActivityAiPicRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiPicRunBinding>inflateInternal(inflater, R.layout.activity_ai_pic_run, null, false, component);
    }

    /**
     * Binds an already-inflated view of this layout using the default component.
     */
    public static ActivityAiPicRunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind works from the layout id; the result is cast to this type.
     */
    @Deprecated
    public static ActivityAiPicRunBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAiPicRunBinding)bind(component, view, R.layout.activity_ai_pic_run);
    }
}
