/*
 * Sends the discovery feed's network requests through UsersNet and passes the results to the
 * attached IFoundView. Each request is composed with RxHelper.switchSchedulers before it is
 * subscribed. getFoundDetail loads one page of records, thumbupCreation sends a like operation and
 * echoes the row position back, and viewCreation reports a view and only surfaces failures.
 */
package com.ml.quyuan.found.presenter;

import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.found.viewmodel.IFoundView;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.net.UsersNet;
import com.xuexiang.rxutil2.exception.RxException;
import com.xuexiang.rxutil2.subsciber.BaseSubscriber;

import java.util.HashMap;

public class FoundPresenter extends BasePresenter<IFoundView> {

    public void getFoundDetail(int pageNum, int pageSize) {
        // On success the page's records go straight to freshData; on error only the exception
        // message goes to onLoadError.
        UsersNet.getFoundPage(pageNum, pageSize)
                .compose(RxHelper.<BaseResponseBean<HomeListBean>>switchSchedulers())
                .subscribe(new BaseSubscriber<BaseResponseBean<HomeListBean>>() {
            @Override
            public void onSuccess(BaseResponseBean<HomeListBean> response) {
                getView().freshData(response.getData().getRecords());
            }

            @Override
            public void onError(RxException e) {
                getView().onLoadError(e.getMessage());
            }
        });
    }

    public void thumbupCreation(int creationMomentId, int operation, int position) {
        // Only the id and operation go into the request body; position never leaves the device.
        HashMap<String, Object> map = new HashMap<>();

        map.put("creationMomentId", creationMomentId);
        map.put("operation", operation);

        UsersNet.thumbupCreation(map)
                .compose(RxHelper.<BaseResponseBean<Object>>switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> dataResponse) {
                        // The position and operation passed in are handed back with the response
                        // data so the view knows which row to update.
                        getView().thumbupCreation(dataResponse.getData(), operation, position);
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        getView().onLoadError(errorMsg);
                    }


                });
    }

    /**
     * Reports a view of one creation moment; the response body is not used.
     */
    public void viewCreation(int creationMomentId) {
        HashMap<String,Object> map = new HashMap<>();

        map.put("creationMomentId", creationMomentId);
        UsersNet.viewCreation(map).compose(RxHelper.<BaseResponseBean<Object>>switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onFail(String errorMsg) {
                        getView().onLoadError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseResponseBean<Object> dataResponse) {

                    }
                });
    }
}
