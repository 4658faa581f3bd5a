/*
 * Uploads files through UsersNet and reports the resulting URLs through ICallBack, adding each
 * subscription to the caller's CompositeDisposable. The path-list upload prefixes every returned
 * path with the base stored in MMKV under upload_image_oss and hands the whole list to onSuccess.
 * The byte upload hands back only the first returned entry, unprefixed, and then clears the
 * picture selector cache. Both show a toast on failure before calling onFail, and both accept a
 * null callBack.
 */
package com.ml.quyuan.service;

import android.content.Context;

import com.leo.utilspro.utils.ToastUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.net.UsersNet;
import com.ml.quyuan.utils.ContextUtilsNew;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * description oss服务
 */

public class OssServiceImpl implements IOssService {

    /**
     * 上传多个文件
     */
    @Override
    public void uploadFiles(CompositeDisposable disposable,List<String> files, ICallBack callBack) {


        // The map runs on the response before it reaches the subscriber, so callers get full URLs.
        // For example, with a stored prefix P and a returned path a.png, the list holds P + a.png.
        // The prefix is read again for each item.
        UsersNet.uploaderList(files).map(purchaseListBeanBaseResponseBean -> {
            // 拼接oss地址前缀
            List<String> list = purchaseListBeanBaseResponseBean.getData();
            List<String> listFiles = new ArrayList<>();
            for (String value : list) {
                listFiles.add(MMKVUtils.getString("upload_image_oss") + value);
            }
            purchaseListBeanBaseResponseBean.setData(listFiles);
            return purchaseListBeanBaseResponseBean;
        }).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<List<String>>>(disposable) {
            @Override
            protected void onSuccess(BaseResponseBean<List<String>> bean) {
                if (callBack!= null){
                    callBack.onSuccess(bean.getData());
                }
            }

            @Override
            protected void onFail(String error) {
                ToastUtils.showToast(error);
                if (callBack!= null){
                    callBack.onFail(error);
                }
            }
        });
    }

    /**
     * 上传一个文件
     * @param disposable
     * @param files
     * @param callBack
     */
    @Override
    public void uploadFiles(CompositeDisposable disposable, byte[] files, ICallBack callBack) {
        UsersNet.uploaderList(files).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<List<String>>>(disposable) {
            @Override
            protected void onSuccess(BaseResponseBean<List<String>> bean) {
                // The cache is cleared on every successful upload, even when no callBack is given.
                clearPictureSelectorCache(disposable);
                if (callBack != null) {
                    List<String> list = bean.getData();
                    // A null or empty list is reported as a failure, since there is no first URL
                    // to return.
                    if (list != null && list.size() > 0){
                        callBack.onSuccess(list.get(0));
                    } else {
                        callBack.onFail("文件URL为空");
                    }
                }
            }

            @Override
            protected void onFail(String error) {
                ToastUtils.showToast(error);
                if (callBack!= null){
                    callBack.onFail(error);
                }
            }
        });
    }

    private void clearPictureSelectorCache(CompositeDisposable disposable) {
        // The cleanup is added to the caller's disposable, so it is disposed together with the
        // upload. The map returns 0 because RxJava 2 rejects a null value from map.
        disposable.add(
                Observable.just(ContextUtilsNew.getContext())
                        .map(new Function<Context, Object>() {
                            @Override
                            public Object apply(final Context context) throws Exception {
                                PictureFileUtils.deleteAllCacheDirFile(context);
                                return 0;
                            }
                        })
                        .compose(RxHelper.switchSchedulers())
                        .subscribe()
        );
    }

    @Override
    public void init(Context context) {

    }
}
