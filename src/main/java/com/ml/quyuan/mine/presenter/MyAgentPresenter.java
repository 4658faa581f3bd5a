/*
 * Manages the user's own agents for IMyAgentView. It does this through three independent calls: a
 * paged list, deleting an agent by id, and loading one agent's details. Each call composes its
 * UsersNet request with RxHelper.switchSchedulers and forwards the response data, or the failure
 * message to onLoadError. The list uses pageRequests(page), while the single-item calls use
 * mSubscriptionList.
 */
package com.ml.quyuan.mine.presenter;

import com.ml.quyuan.agent.bean.AgentListBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.mine.viewmodel.IMyAgentView;
import com.ml.quyuan.net.UsersNet;

import java.util.HashMap;

public class MyAgentPresenter extends BasePresenter<IMyAgentView> {

    public void getMyAgentList(int page) {
        // This list asks for 20 agents per page, twice the page size of 10 used by the other
        // presenters here.
        UsersNet.getMyAgentList(page, 20).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<AgentListBean>>(pageRequests(page)) {
            @Override
            protected void onSuccess(BaseResponseBean<AgentListBean> agentListBeanBaseResponseBean) {
                getView().getMyAgentList(agentListBeanBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }

    public void deleteAgent(int id) {
        // The delete body carries a single key, "id", holding the agent's numeric id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        UsersNet.deleteAgent(params).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<Object> objectBaseResponseBean) {
                // The response data is typed only as Object, so the view receives it untyped and
                // must not assume a particular shape.
                getView().deleteAgent(objectBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }

    public void getAgentDetail(int id) {
        // The id is passed straight to the request rather than in a map, unlike deleteAgent. The
        // detail arrives as a CreatAgentInfoBean.
        UsersNet.getAgentDetail(id).compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<CreatAgentInfoBean>>(mSubscriptionList) {
            @Override
            protected void onSuccess(BaseResponseBean<CreatAgentInfoBean> creatAgentInfoBeanBaseResponseBean) {
                getView().getAgentDetail(creatAgentInfoBeanBaseResponseBean.getData());
            }

            @Override
            protected void onFail(String message) {
                getView().onLoadError(message);
            }
        });
    }
}
