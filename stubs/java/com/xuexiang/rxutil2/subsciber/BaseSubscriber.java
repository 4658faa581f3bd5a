package com.xuexiang.rxutil2.subsciber;

// Stand-in for the RxUtil2 library, which the registry does not serve: only the members the app calls.

import com.xuexiang.rxutil2.exception.RxException;

import io.reactivex.observers.DisposableObserver;

/** Hands each item to onSuccess and any failure, wrapped, to onError(RxException). */
public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    protected abstract void onSuccess(T t);

    public abstract void onError(RxException e);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public final void onError(Throwable e) {
        onError(e instanceof RxException ? (RxException) e : new RxException(e));
    }

    @Override
    public void onComplete() {
    }
}
