/*
 * Loads two paged lists of links for the link screen. Each method requests one page of 10 through
 * UsersNet and forwards the MyLInkBean data to its own ILinkView callback, or the failure message
 * to onLoadError. Both build their subscriber from pageRequests(page), and both deliver the same
 * bean type, so only the callback tells the view which list a page belongs to.
 */
package com.ml.quyuan.mine.presenter;

import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.mine.bean.MyLInkBean;
import com.ml.quyuan.mine.viewmodel.ILinkView;
import com.ml.quyuan.net.UsersNet;

public class LinkPresenter extends BasePresenter<ILinkView> {

    public void getMyAgentBeConnectedPage(int page) {
        // Page size is fixed at 10, and the response fills getMyAgentBeConnectedPage on the view.
        UsersNet.getMyAgentBeConnectedPage(page, 10).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<MyLInkBean>>(pageRequests(page)) {
            @Override
            protected void onSuccess(BaseResponseBean<MyLInkBean> myLInkBeanBaseResponseBean) {
                getView().getMyAgentBeConnectedPage(myLInkBeanBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }

    public void getFollowerPage(int page) {
        // Same request shape and bean as above, but from a different endpoint. The result goes to
        // getFollowerPage.
        UsersNet.getFollowerPage(page, 10).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<MyLInkBean>>(pageRequests(page)) {
            @Override
            protected void onSuccess(BaseResponseBean<MyLInkBean> myLInkBeanBaseResponseBean) {
                getView().getFollowerPage(myLInkBeanBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }
}
