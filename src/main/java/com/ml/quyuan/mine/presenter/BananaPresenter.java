/*
 * Drives the banana screen: each public method issues one UsersNet request, composes it with
 * RxHelper.switchSchedulers, and hands the data of the response envelope to the matching
 * IBananaView method, or the failure message to onLoadError. The class holds no fields of its own,
 * so its methods are independent and can be called in any order. The two paged lists send a fixed
 * page size of 10 and build their subscriber from pageRequests(page), while every other call
 * registers with the shared mSubscriptionList. paymentCreate assembles the order body itself,
 * taking the user id from MMKV storage.
 */
package com.ml.quyuan.mine.presenter;

import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.mine.bean.PaymentCreateBean;
import com.ml.quyuan.mine.bean.RechargeHistoryBean;
import com.ml.quyuan.mine.bean.RechargePriceListBean;
import com.ml.quyuan.mine.bean.SignBean;
import com.ml.quyuan.mine.bean.SignStatusAndDaysBean;
import com.ml.quyuan.mine.bean.UserBananaRecordBean;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.mine.bean.UserTaskListBean;
import com.ml.quyuan.mine.viewmodel.IBananaView;
import com.ml.quyuan.net.UsersNet;

import java.util.HashMap;

public class BananaPresenter extends BasePresenter<IBananaView> {

    /**
     * 获取用户香蕉记录
     */
    public void getUserBananaRecord(int page, int event_type) {
        // Page size is fixed at 10, and event_type is passed through unchanged as a filter. Unlike
        // the non-paged calls, the subscriber is built from pageRequests(page) rather than
        // mSubscriptionList.
        UsersNet.getUserBananaRecord(page, 10, event_type).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<UserBananaRecordBean>>(pageRequests(page)) {
            @Override
            protected void onSuccess(BaseResponseBean<UserBananaRecordBean> userBananaRecordBeanBaseResponseBean) {
                // Only the data part of the envelope reaches the view. The view receives that
                // object as it came back from the request.
                getView().getUserBananaRecord(userBananaRecordBeanBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                // Each request in this class reports failure through this same onLoadError
                // callback, so the message alone has to tell the view which load failed.
                getView().onLoadError(message);
            }
        });
    }

    /**
     * 获取用户今日其他任务列表
     */
    public void getUserTodayTaskList() {
        // Takes no arguments. The task list for today is whatever the server returns for the
        // current session.
        UsersNet.getUserTodayTaskList().compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<UserTaskListBean>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<UserTaskListBean> userTaskListBeanBaseResponseBean) {
                getView().getUserTodayTaskList(userTaskListBeanBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }

    /**
     * 获得签到状态和天数
     */
    public void getSignStatusAndDays() {
        // Sign-in status and day count arrive together in one bean, so the view gets both in a
        // single callback.
        UsersNet.getSignStatusAndDays().compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<SignStatusAndDaysBean>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<SignStatusAndDaysBean> userSignStatusAndDaysBeanBaseResponseBean) {
                getView().getSignStatusAndDays(userSignStatusAndDaysBeanBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }

    /**
     * 用户每日签到
     */
    public void userDailySign() {
        // Sends the sign-in with no parameters. The resulting SignBean goes to userDailySign on
        // the view, separately from the status fetched by getSignStatusAndDays.
        UsersNet.userDailySign().compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<SignBean>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<SignBean> userSignBeanBaseResponseBean) {
                getView().userDailySign(userSignBeanBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }

    /**
     * 获得充值价格列表
     */
    public void getRechargePriceList() {
        // Price list request with no paging. It registers with mSubscriptionList like the other
        // one-shot calls.
        UsersNet.getRechargePriceList().compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<RechargePriceListBean>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<RechargePriceListBean> rechargePriceListBeanBaseResponseBean) {
                getView().getRechargePriceList(rechargePriceListBeanBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }

    /**
     * 获取用户充值历史记录
     */
    public void getUserRechargeHistory(int page) {
        // Same paging pattern as the banana record: page size 10 and a subscriber built from
        // pageRequests(page).
        UsersNet.getUserRechargeHistory(page, 10).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<RechargeHistoryBean>>(pageRequests(page)) {
            @Override
            protected void onSuccess(BaseResponseBean<RechargeHistoryBean> rechargeHistoryBeanBaseResponseBean) {
                getView().getUserRechargeHistory(rechargeHistoryBeanBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }

    /**
     * 获取用户任务完成吐司信息
     */
    public void getUserTaskCompletionToast(String taskCode) {
        // The first argument is always the fixed string "buy_banana"; only taskCode varies between
        // calls.
        UsersNet.getUserTaskCompletionToast("buy_banana",taskCode).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<UserTaskCompletionToastBean>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<UserTaskCompletionToastBean> userTaskCompletionToastBeanBaseResponseBean) {
                getView().getUserTaskCompletionToast(userTaskCompletionToastBeanBaseResponseBean.getData());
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
    public void paymentCreate(String productType, String productId, String orderAmount, String paymentMethod, int productQuantity) {
        // Builds the request body by hand from eight keys. userId, currency and orderSource are
        // filled here rather than by the caller.
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Whatever string is stored under user_request_id is sent as is, so the id must already be
        // saved before an order is created.
        params.put("userId", MMKVUtils.getString("user_request_id"));
        params.put("productType", productType);
        params.put("productId", productId);
        // Quantity goes in as an Integer, while orderAmount stays the String the caller passed.
        // For example, "6.00" is sent as "6.00" without being parsed.
        params.put("productQuantity", productQuantity);
        params.put("orderAmount", orderAmount);
        // Currency and order source are fixed, so every order created here is in CNY with source
        // "app".
        params.put("currency", "CNY");
        params.put("paymentMethod", paymentMethod);
        params.put("orderSource", "app");
        // On success the PaymentCreateBean is passed to the view's paymentCreate. What happens
        // with it next is up to the view.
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
