/*
 * Builds an explicit Intent for one target activity, collects extras and an optional enter/exit
 * animation pair through chained calls, then starts it. Every setter returns the same builder, so
 * the calls can be chained in any order, but they must all come before a start method, which reads
 * the Intent and animations. Starting goes through the fragment when one was given, otherwise
 * through the context. The animation pair is applied right after the start, and only when the
 * context is an activity.
 */
package com.leo.utilspro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Chained start of a screen: build(context, Target.class).putExtra(...).withAnimal(in, out)
 * .startActivity().
 */
public class ActivitysBuilder {
    private final Context context;
    private final Fragment fragment;
    private final Intent intent;
    private int enterAnim;
    private int exitAnim;

    private ActivitysBuilder(Context context, Fragment fragment, Class<?> target) {
        this.context = context;
        this.fragment = fragment;
        this.intent = new Intent(context, target);
    }

    public static ActivitysBuilder build(Context context, Class<?> target) {
        return new ActivitysBuilder(context, null, target);
    }

    /**
     * Started from the fragment, so results come back to it.
     */
    public static ActivitysBuilder build(Fragment fragment, Class<?> target) {
        // requireActivity gives the host activity as context, so overrideTransition can still
        // apply the animations; it throws if the fragment is not attached.
        return new ActivitysBuilder(fragment.requireActivity(), fragment, target);
    }

    public ActivitysBuilder putExtra(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivitysBuilder putExtra(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivitysBuilder putExtra(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivitysBuilder putParcelableArrayListExtra(String key, ArrayList<? extends Parcelable> value) {
        intent.putParcelableArrayListExtra(key, value);
        return this;
    }

    /**
     * Leaving both values at 0 keeps the system's default transition, because overrideTransition
     * skips the call in that case.
     */
    public ActivitysBuilder withAnimal(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public void startActivity() {
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an activity, such as the application.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        // overridePendingTransition only takes effect when called right after the start call, so
        // it follows both branches.
        overrideTransition();
    }

    /**
     * Needs an activity or fragment; the result comes back to its onActivityResult.
     */
    public void startActivityForResult(int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
        overrideTransition();
    }

    private void overrideTransition() {
        // A non-activity context cannot override transitions, so animations set on such a builder
        // have no effect.
        if (context instanceof Activity && (enterAnim != 0 || exitAnim != 0)) {
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
