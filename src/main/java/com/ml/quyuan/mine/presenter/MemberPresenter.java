/*
 * Backs the membership screen in two steps: fetching member prices and creating a payment order
 * for a chosen product. Each call goes through UsersNet, is composed with
 * RxHelper.switchSchedulers, and reports to IMemberView, with every failure going to onLoadError.
 * Both subscribers register with mSubscriptionList.
 */
package com.ml.quyuan.mine.presenter;

import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.mine.bean.MemberPriceBean;
import com.ml.quyuan.mine.bean.PaymentCreateBean;
import com.ml.quyuan.mine.viewmodel.IMemberView;
import com.ml.quyuan.net.UsersNet;

import java.util.HashMap;

public class MemberPresenter extends BasePresenter<IMemberView> {

    public void getMemberPrice() {
        // No paging here. The whole price bean arrives in one response and is handed to
        // getMemberPrice.
        UsersNet.getMemberPrice().compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<MemberPriceBean>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<MemberPriceBean> memberPriceBeanBaseResponseBean) {
                getView().getMemberPrice(memberPriceBeanBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }
    /**
     * 创建支付
     */
    public void paymentCreate(String productType, String productId, String orderAmount, String paymentMethod) {
        // Builds the same eight-key order body as the banana purchase, but the caller cannot set a
        // quantity.
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The user id is read from the value stored under user_request_id and sent unchanged as a
        // String.
        params.put("userId", MMKVUtils.getString("user_request_id"));
        params.put("productType", productType);
        params.put("productId", productId);
        // Quantity is always 1 here, so orderAmount is expected to be the price of a single
        // membership item.
        params.put("productQuantity", 1);
        params.put("orderAmount", orderAmount);
        // Currency "CNY" and source "app" are fixed for every membership order.
        params.put("currency", "CNY");
        params.put("paymentMethod", paymentMethod);
        params.put("orderSource", "app");
        UsersNet.paymentCreate(params).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<PaymentCreateBean>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<PaymentCreateBean> paymentCreateBeanBaseResponseBean) {
                getView().paymentCreate(paymentCreateBeanBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }
}
