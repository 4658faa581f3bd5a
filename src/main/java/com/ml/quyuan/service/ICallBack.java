/*
 * Reports an asynchronous result as an untyped value or as an error message.
 */
package com.ml.quyuan.service;

/**
 * @Description 数据回调
 */
public interface ICallBack {
    void onSuccess(Object o);
    void onFail(String msg);
}
