/*
 * Runs the search and agent-click requests through UsersNet and hands the results to the attached
 * ISearchView. The three search methods send the same request with a fixed page size of 10 plus
 * the caller's search type and text. They differ only in which view callback receives the data.
 * Every failure goes to onLoadError. Each request switches schedulers through RxHelper before
 * subscribing, and each RxSubscribe is given a container from BasePresenter.
 */
package com.ml.quyuan.search.presenter;

import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.net.UsersNet;
import com.ml.quyuan.search.bean.SearchChatAndAgentBean;
import com.ml.quyuan.search.viewmodel.ISearchView;

import java.util.HashMap;

public class SearchPresenter extends BasePresenter<ISearchView> {

    public void searchAgentAndChatList(int page,int searchType,String searchContent){
        // Unlike the other calls, this subscriber is built with pageRequests(page) rather than
        // mSubscriptionList.
        UsersNet.searchAgentAndChatList(page,10,searchType,searchContent).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<SearchChatAndAgentBean>>(pageRequests(page)) {
            @Override
            protected void onSuccess(BaseResponseBean<SearchChatAndAgentBean> bean) {
                getView().searchAgentAndChatList(bean.getData());
            }

            @Override
            protected void onFail(String error) {
                getView().onLoadError(error);
            }
        });
    }
    /**
     * The result goes to searchAgentList; only searchType, passed through unchanged, shapes what
     * the request asks for.
     */
    public void searchAgentList(int page,int searchType,String searchContent){
        UsersNet.searchAgentAndChatList(page,10,searchType,searchContent).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<SearchChatAndAgentBean>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<SearchChatAndAgentBean> bean) {
                getView().searchAgentList(bean.getData());
            }

            @Override
            protected void onFail(String error) {
                getView().onLoadError(error);
            }
        });
    }

    public void searchChatList(int page,int searchType,String searchContent){
        UsersNet.searchAgentAndChatList(page,10,searchType,searchContent).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<SearchChatAndAgentBean>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<SearchChatAndAgentBean> bean) {
                getView().searchChatList(bean.getData());
            }

            @Override
            protected void onFail(String error) {
                getView().onLoadError(error);
            }
        });
    }

    public void clickAgent(int agentId){
        // The agent id is sent as a one-entry map under the key id, and the untyped response data
        // is passed to the view unchanged.
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",agentId);
        UsersNet.clickAgent(map).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<Object> bean) {
                getView().clickAgent(bean.getData());
            }

            @Override
            protected void onFail(String error) {
                getView().onLoadError(error);
            }
        });
    }

}
