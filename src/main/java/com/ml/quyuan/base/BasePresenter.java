package com.ml.quyuan.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the attached view and the subscriptions of its requests; observes the owner's lifecycle
 * and, on destroy, disposes the subscriptions and drops the view.
 */
public class BasePresenter<V extends IBaseView> implements DefaultLifecycleObserver {
    protected CompositeDisposable mSubscriptionList = new CompositeDisposable();
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }

    /**
     * Called once the owner's views exist.
     */
    public void start(Context context) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        mSubscriptionList.dispose();
        mView = null;
    }
}
