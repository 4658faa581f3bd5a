/*
 * Loads the agent browsing screen's data, namely the category list, pages of agents, pages of
 * followed agents and a click report, each delivered to an IAgentView. Each request passes through
 * RxHelper.switchSchedulers() and an RxSubscribe whose success forwards data.getData() to the view
 * and whose failure goes to onLoadError. The paged methods give RxSubscribe pageRequests(pageNum)
 * rather than mSubscriptionList.
 */
package com.ml.quyuan.agent.presenter;

import com.ml.quyuan.agent.bean.AgentListBean;
import com.ml.quyuan.agent.bean.AgentSortBean;
import com.ml.quyuan.agent.viewmodel.IAgentView;
import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.net.UsersNet;

import java.util.HashMap;
import java.util.List;

public class AgentPresenter extends BasePresenter<IAgentView> {
    public void getAllCategoryList() {
        UsersNet.getAllCategoryList().compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<List<AgentSortBean>>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<List<AgentSortBean>> data) {
                getView().getAllCategoryList(data.getData());
            }

            @Override
            protected void onFail(String error) {
                getView().onLoadError(error);
            }
        });
    }

    public void getAgentList(int pageNum, int categoryId) {
        // categoryId 0 selects the endpoint with no category argument: getAgentList(2, 0) calls
        // getAgentListNocategoryId(2, 10), while getAgentList(2, 7) calls getAgentList(2, 10, 7).
        // Both branches answer through the same view method, so the view cannot tell which one
        // ran.
        if (categoryId == 0) {
            UsersNet.getAgentListNocategoryId(pageNum, 10).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<AgentListBean>>(pageRequests(pageNum)) {
                @Override
                protected void onSuccess(BaseResponseBean<AgentListBean> data) {
                    getView().getAgentList(data.getData());
                }

                @Override
                protected void onFail(String error) {
                    getView().onLoadError(error);
                }
            });
        } else {
            UsersNet.getAgentList(pageNum, 10, categoryId).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<AgentListBean>>(pageRequests(pageNum)) {
                @Override
                protected void onSuccess(BaseResponseBean<AgentListBean> data) {
                    getView().getAgentList(data.getData());
                }

                @Override
                protected void onFail(String error) {
                    getView().onLoadError(error);
                }
            });
        }
    }

    /**
     * The click is reported with id under the key "id", the same map shape followAgent in
     * AgentChatPresenter sends.
     */
    public void clickAgent(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        UsersNet.clickAgent(map).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<Object> data) {
                getView().clickAgent(data.getData());
            }

            @Override
            protected void onFail(String error) {
                getView().onLoadError(error);
            }
        });
    }

    public void getFollowingAgentPage(int pageNum) {
        // The same constant 10 goes with pageNum as in getAgentList, but replies arrive in
        // getFollowingAgentPage, kept apart from getAgentList.
        UsersNet.getFollowingAgentPage(pageNum, 10).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<AgentListBean>>(pageRequests(pageNum)) {
                    @Override
                    protected void onSuccess(BaseResponseBean<AgentListBean> data) {
                        getView().getFollowingAgentPage(data.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }
}
