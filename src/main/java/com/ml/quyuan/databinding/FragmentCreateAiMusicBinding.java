/*
 * Declares the view handles for the AI music creation layout: two EditTexts, four ImageViews, two
 * LinearLayouts, a RelativeLayout, two RecyclerViews and seven TextViews. It also provides static
 * factories that inflate R.layout.fragment_create_ai_music or bind to a view inflated from it.
 * Each field is final and is assigned once, in the protected constructor, from views the concrete
 * subclass has mapped. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which name the layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.R;

public abstract class FragmentCreateAiMusicBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInputCreatContent;
    @NonNull
    public final EditText etInputLyrics;
    @NonNull
    public final ImageView ivClearContent;
    @NonNull
    public final ImageView ivClearLyrics;
    @NonNull
    public final ImageView ivCreateDes;
    @NonNull
    public final ImageView ivLyricsSwitch;
    @NonNull
    public final LinearLayout llExample;
    @NonNull
    public final LinearLayout llLyrics;
    @NonNull
    public final RelativeLayout rlStartBg;
    @NonNull
    public final RecyclerView rvExample;
    @NonNull
    public final RecyclerView rvRecommand;
    @NonNull
    public final TextView tvDesText;
    @NonNull
    public final TextView tvFreeCount;
    @NonNull
    public final TextView tvInputCreatContentCount;
    @NonNull
    public final TextView tvInputLyricsCount;
    @NonNull
    public final TextView tvLyricsCreate;
    @NonNull
    public final TextView tvRefresh;
    @NonNull
    public final TextView tvStartCreat;

    /**
     * The eighteen view parameters are ordered by field name, grouped by type, not by position in
     * the layout. Callers must pass them in exactly this order: several share a type, so a swap
     * would compile but bind the wrong view. For example, the subclass passes slot 2 as
     * etInputCreatContent and slot 10 as etInputLyrics.
     */
    protected FragmentCreateAiMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInputCreatContent, EditText etInputLyrics, ImageView ivClearContent, ImageView ivClearLyrics, ImageView ivCreateDes, ImageView ivLyricsSwitch, LinearLayout llExample, LinearLayout llLyrics, RelativeLayout rlStartBg, RecyclerView rvExample, RecyclerView rvRecommand, TextView tvDesText, TextView tvFreeCount, TextView tvInputCreatContentCount, TextView tvInputLyricsCount, TextView tvLyricsCreate, TextView tvRefresh, TextView tvStartCreat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputCreatContent = etInputCreatContent;
        this.etInputLyrics = etInputLyrics;
        this.ivClearContent = ivClearContent;
        this.ivClearLyrics = ivClearLyrics;
        this.ivCreateDes = ivCreateDes;
        this.ivLyricsSwitch = ivLyricsSwitch;
        this.llExample = llExample;
        this.llLyrics = llLyrics;
        this.rlStartBg = rlStartBg;
        this.rvExample = rvExample;
        this.rvRecommand = rvRecommand;
        this.tvDesText = tvDesText;
        this.tvFreeCount = tvFreeCount;
        this.tvInputCreatContentCount = tvInputCreatContentCount;
        this.tvInputLyricsCount = tvInputLyricsCount;
        this.tvLyricsCreate = tvLyricsCreate;
        this.tvRefresh = tvRefresh;
        this.tvStartCreat = tvStartCreat;
    }

    @NonNull
    public static FragmentCreateAiMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateAiMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the music layout under root and attaches it only if attachToRoot is true. Root
        // may be null, in which case no parent layout params apply.
        return ViewDataBinding.<FragmentCreateAiMusicBinding>inflateInternal(inflater, R.layout.fragment_create_ai_music, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateAiMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateAiMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but with no parent and no attachment, so the caller adds the
        // root view itself.
        return ViewDataBinding.<FragmentCreateAiMusicBinding>inflateInternal(inflater, R.layout.fragment_create_ai_music, null, false, component);
    }

    public static FragmentCreateAiMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateAiMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of binding the given view against the music layout id, so the view must
        // be that layout's root.
        return (FragmentCreateAiMusicBinding) bind(component, view, R.layout.fragment_create_ai_music);
    }
}
