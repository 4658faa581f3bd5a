/*
 * Binds the activity_look_agent_detail layout to ten typed, final fields: two back images, a
 * change-voice container, and text views for title, author, hot count, content, voice status, more
 * skins and starting a chat. Static inflate and bind calls go through ViewDataBinding helpers that
 * build the concrete subclass. The subclass finds the views and passes them, in parameter order,
 * to the protected constructor. Because the fields are final, a caller holding a binding always
 * sees the same view objects.
 */
package com.ml.quyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.R;

public abstract class ActivityLookAgentDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackImage;

    /**
     * The only layout container exposed; the other fields are image or text views.
     */
    @NonNull
    public final RelativeLayout rlChangeVoice;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvChangeVoiceStatus;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvHotCount;

    @NonNull
    public final TextView tvMoreSkin;

    @NonNull
    public final TextView tvStartChat;

    @NonNull
    public final TextView tvTitle;

    /**
     * Copies each view into its final field. The parameter order here must match the order in
     * which the subclass passes the views, or fields get the wrong view or fail the cast.
     */
    protected ActivityLookAgentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivBackImage, RelativeLayout rlChangeVoice, TextView tvAuthor, TextView tvChangeVoiceStatus, TextView tvContent, TextView tvHotCount, TextView tvMoreSkin, TextView tvStartChat, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBackImage = ivBackImage;
        this.rlChangeVoice = rlChangeVoice;
        this.tvAuthor = tvAuthor;
        this.tvChangeVoiceStatus = tvChangeVoiceStatus;
        this.tvContent = tvContent;
        this.tvHotCount = tvHotCount;
        this.tvMoreSkin = tvMoreSkin;
        this.tvStartChat = tvStartChat;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default binding component, which is null unless one was set with
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ActivityLookAgentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLookAgentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id, parent and attach flag unchanged to inflateInternal.
        return ViewDataBinding.<ActivityLookAgentDetailBinding>inflateInternal(inflater, R.layout.activity_look_agent_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
     * against any container.
     */
    @NonNull
    public static ActivityLookAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLookAgentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLookAgentDetailBinding>inflateInternal(inflater, R.layout.activity_look_agent_detail, null, false, component);
    }

    /**
     * Wraps an existing root of activity_look_agent_detail rather than inflating a new one.
     */
    public static ActivityLookAgentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLookAgentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base ViewDataBinding returned by the static bind to this type.
        return (ActivityLookAgentDetailBinding) bind(component, view, R.layout.activity_look_agent_detail);
    }
}
