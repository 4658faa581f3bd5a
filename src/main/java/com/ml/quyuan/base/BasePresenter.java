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
    private final CompositeDisposable mPageRequests = new CompositeDisposable();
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

    /**
     * The container for a list page's request. A page-1 request (a refresh, a resume or another
     * category) first cancels the page requests still in flight, so an older page that answers
     * late is never merged as if it were the new first page.
     */
    protected CompositeDisposable pageRequests(int page) {
        if (page == 1) {
            mPageRequests.clear();
        }
        return mPageRequests;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        mSubscriptionList.dispose();
        mPageRequests.dispose();
        mView = null;
    }
}
