/*
 * Loads voice catalogues and a voice access token from the server, and saves an agent's chosen
 * voice, handing every result to an IAgentVoiceView. Each public method starts one UsersNet
 * request, composes it with RxHelper.switchSchedulers, and subscribes an RxSubscribe built on the
 * inherited mSubscriptionList. Successful responses are unwrapped with getData and passed to the
 * matching view method. Every failure goes to the shared onLoadError callback. The presenter keeps
 * no state of its own, so the methods can be called in any order, and each call starts an
 * independent request.
 */
package com.ml.quyuan.agent.presenter;

import com.ml.quyuan.agent.bean.VoiceCategoryBean;
import com.ml.quyuan.agent.bean.VoiceListBean;
import com.ml.quyuan.agent.viewmodel.IAgentVoiceView;
import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.net.UsersNet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AgentVoicePresenter extends BasePresenter<IAgentVoiceView> {

    public void getVoiceList(int categoryId){
        // A categoryId of 0 selects the unfiltered getVoiceList overload, and any other value,
        // including a negative one, is sent as a category filter. Both branches report to the same
        // view method, so the view receives the list the same way whichever branch ran.
        if (categoryId==0){
            UsersNet.getVoiceList()
                    .compose(RxHelper.switchSchedulers())
                    .subscribe(new RxSubscribe<BaseResponseBean<ArrayList<VoiceListBean>>>(mSubscriptionList) {
                        @Override
                        protected void onSuccess(BaseResponseBean<ArrayList<VoiceListBean>> bean) {
                            // bean.getData() is forwarded with no null or empty check, so the view
                            // receives whatever list the response carries.
                            getView().getVoiceList(bean.getData());
                        }

                        @Override
                        protected void onFail(String error) {
                            getView().onLoadError(error);
                        }
                    });
        }else {
            UsersNet.getVoiceList(categoryId)
                    .compose(RxHelper.switchSchedulers())
                    .subscribe(new RxSubscribe<BaseResponseBean<ArrayList<VoiceListBean>>>(mSubscriptionList) {
                        @Override
                        protected void onSuccess(BaseResponseBean<ArrayList<VoiceListBean>> bean) {
                            getView().getVoiceList(bean.getData());
                        }

                        @Override
                        protected void onFail(String error) {
                            getView().onLoadError(error);
                        }
                    });
        }
    }

    public void getVoiceCategoryList(){
        UsersNet.getVoiceCategoryList()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<List<VoiceCategoryBean>>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<List<VoiceCategoryBean>> bean) {
                        getView().getVoiceCategoryList(bean.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    /**
     * The two ids travel in a map keyed "agentId" and "voiceId", and the response data is passed
     * on as an untyped Object.
     */
    public void updateVoiceForAgent(int agentId,int voiceId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("agentId",agentId);
        map.put("voiceId",voiceId);
        UsersNet.updateVoiceForAgent(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> bean) {
                        getView().updateVoiceForAgent(bean.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    /**
     * The token arrives as the response's String data and reaches the view unchanged, with no
     * caching between calls.
     */
    public void getVoiceAccessToken(){
        UsersNet.getVoiceAccessToken()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<String>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<String> bean) {
                        getView().getVoiceAccessToken(bean.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }
}
