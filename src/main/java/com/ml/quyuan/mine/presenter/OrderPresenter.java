/*
 * Loads the signed-in user's orders one page of 10 at a time and forwards the MyOrderBean data to
 * IOrderView.orderlist, or the failure message to onLoadError.
 */
package com.ml.quyuan.mine.presenter;

import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.mine.bean.MyOrderBean;
import com.ml.quyuan.mine.viewmodel.IOrderView;
import com.ml.quyuan.net.UsersNet;

public class OrderPresenter extends BasePresenter<IOrderView> {


    /**
     * 获取我的订单列表
     */
    public void orderlist(int page) {
        // Integer.parseInt runs before the request is built. If the value stored under
        // user_request_id is not a decimal integer, it throws NumberFormatException here and no
        // request or callback follows. For example, a stored "42" is sent as 42.
        UsersNet.orderlist(page, 10, Integer.parseInt(MMKVUtils.getString("user_request_id"))).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<MyOrderBean>>(pageRequests(page)) {
            @Override
            protected void onSuccess(BaseResponseBean<MyOrderBean> myOrderBeanBaseResponseBean) {
                getView().orderlist(myOrderBeanBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }
}
