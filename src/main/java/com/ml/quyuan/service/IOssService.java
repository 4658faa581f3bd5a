/*
 * Uploads files given as paths or as raw bytes, ties each request to the caller's
 * CompositeDisposable and reports through ICallBack.
 */
package com.ml.quyuan.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * description oss服务
 */
public interface IOssService extends IProvider {
    // 上传文件
    void uploadFiles(CompositeDisposable disposable, List<String> files, ICallBack callBack);
    void uploadFiles(CompositeDisposable disposable, byte[] bytes, ICallBack callBack);
}
