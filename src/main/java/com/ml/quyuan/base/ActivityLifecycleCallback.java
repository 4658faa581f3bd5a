/*
 * Three callbacks that report foreground, background and self-destruction events to an
 * implementer.
 */
package com.ml.quyuan.base;

public interface ActivityLifecycleCallback {

    void onForeground();
    void onBackground();
    void onDestroyedSelf();

}
