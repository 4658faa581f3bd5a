package com.ml.quyuan.base.retrofitwithrxjava.net;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Subscriber for envelope responses. Its subscription joins the given container, so disposing that
 * cancels the request. Code 200, and 1001 (not enough bananas, which screens answer with a
 * recharge offer), reach onSuccess with the whole envelope; any other code reaches onFail with the
 * server's message, and a failed request with the failure's message.
 */
public abstract class RxSubscribe<T> implements Observer<T> {
    private final CompositeDisposable disposables;

    public RxSubscribe(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFail(String message);

    @Override
    public void onSubscribe(Disposable d) {
        if (disposables != null) {
            disposables.add(d);
        }
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponseBean) {
            BaseResponseBean<?> bean = (BaseResponseBean<?>) t;
            if (bean.getCode() != 200 && bean.getCode() != 1001) {
                onFail(bean.getMessage());
                return;
            }
        }
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFail(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
