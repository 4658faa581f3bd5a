/*
 * Fetches the user's messages one page at a time. Each page holds 10 messages, and the MessageBean
 * data goes to IMessageView.getUserMessageList, or the failure message to onLoadError.
 */
package com.ml.quyuan.mine.presenter;

import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.mine.bean.MessageBean;
import com.ml.quyuan.mine.viewmodel.IMessageView;
import com.ml.quyuan.net.UsersNet;

public class MessagePresenter extends BasePresenter<IMessageView> {

    public void getUserMessageList(int page) {
        // The subscriber is built from pageRequests(page), the same paging pattern as the other
        // list screens.
        UsersNet.getUserMessageList(page, 10).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<MessageBean>>(pageRequests(page)) {
            @Override
            protected void onSuccess(BaseResponseBean<MessageBean> messageBeanBaseResponseBean) {
                getView().getUserMessageList(messageBeanBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }
}
