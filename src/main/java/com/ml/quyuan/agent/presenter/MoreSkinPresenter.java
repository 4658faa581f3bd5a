/*
 * Drives an agent's skin screen by sending requests through UsersNet and handing each result to
 * the attached IMoreSkinView. Every public method follows one pattern: build the request (a bare
 * agentId, or a HashMap of named fields), compose it with RxHelper.switchSchedulers, and subscribe
 * an RxSubscribe built with the inherited mSubscriptionList. On success the view method of the
 * same name receives the payload. On failure the message goes to onLoadError for plain reads and
 * for hideOrShowAgentSkin, and to generateAgentSkinByDescError for generation, drawing and
 * selection. The presenter keeps no fields of its own, so it imposes no order on these calls.
 */
package com.ml.quyuan.agent.presenter;

import com.ml.quyuan.agent.bean.AgentSkinNunBean;
import com.ml.quyuan.agent.bean.GachaSkinCostBean;
import com.ml.quyuan.agent.bean.UserGachaSkinBean;
import com.ml.quyuan.agent.viewmodel.IMoreSkinView;
import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.mine.bean.MyAgentSkinList;
import com.ml.quyuan.mine.bean.UserOwningAgentSkinBean;
import com.ml.quyuan.net.UsersNet;

import java.util.HashMap;
import java.util.List;

/**
 * getView() and mSubscriptionList are not declared here; they come from BasePresenter, which is
 * typed to IMoreSkinView so each callback can call the view methods directly.
 */
public class MoreSkinPresenter extends BasePresenter<IMoreSkinView> {
    /**
     * Loads the skin list for agentId and passes only getData(), not the response wrapper, to the
     * view.
     */
    public void getAgentSkinList(int agentId) {
        UsersNet.getAgentSkinList(agentId)
                .compose(RxHelper.<BaseResponseBean<MyAgentSkinList>>switchSchedulers())
                .subscribe(
                        new RxSubscribe<BaseResponseBean<MyAgentSkinList>>(mSubscriptionList) {
                            @Override
                            protected void onSuccess(BaseResponseBean<MyAgentSkinList> myAgentSkinListBaseResponseBean) {
                                getView().getAgentSkinList(myAgentSkinListBaseResponseBean.getData());
                            }

                            @Override
                            protected void onFail(String errorMsg) {
                                getView().onLoadError(errorMsg);
                            }
                        });
    }

    /**
     * Asks for a generated skin description for agentId and forwards the returned String
     * unchanged.
     */
    public void generateSkinDesc(int agentId) {
        UsersNet.generateSkinDesc(agentId)
                .compose(RxHelper.<BaseResponseBean<String>>switchSchedulers())
                .subscribe(
                        new RxSubscribe<BaseResponseBean<String>>(mSubscriptionList) {
                            @Override
                            protected void onSuccess(BaseResponseBean<String> stringBaseResponseBean) {
                                getView().generateSkinDesc(stringBaseResponseBean.getData());
                            }

                            @Override
                            protected void onFail(String errorMsg) {
                                getView().onLoadError(errorMsg);
                            }
                        });
    }

    /**
     * Reads the AgentSkinNunBean for agentId and forwards its data; a failure goes to the same
     * onLoadError path as the other reads.
     */
    public void getAgentSkinNum(int agentId) {
        UsersNet.getAgentSkinNum(agentId)
                .compose(RxHelper.<BaseResponseBean<AgentSkinNunBean>>switchSchedulers())
                .subscribe(
                        new RxSubscribe<BaseResponseBean<AgentSkinNunBean>>(mSubscriptionList) {
                            @Override
                            protected void onSuccess(BaseResponseBean<AgentSkinNunBean> agentSkinNunBeanBaseResponseBean) {
                                getView().getAgentSkinNum(agentSkinNunBeanBaseResponseBean.getData());
                            }

                            @Override
                            protected void onFail(String errorMsg) {
                                getView().onLoadError(errorMsg);
                            }
                        });
    }

    /**
     * Only agentId and skinId are sent, with no target state, so whether the skin ends up hidden
     * or shown is left to the server; the view gets the untyped data.
     */
    public void hideOrShowAgentSkin(int agentId, int skinId) {
        // The map keys name the request fields, so agentId 5 and skinId 12 become {"agentId": 5,
        // "skinId": 12} with the ints boxed to Integer.
        HashMap<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("skinId", skinId);

        UsersNet.hideOrShowAgentSkin(params)
                .compose(RxHelper.<BaseResponseBean<Object>>switchSchedulers())
                .subscribe(
                        new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                            @Override
                            protected void onSuccess(BaseResponseBean<Object> objectBaseResponseBean) {
                                getView().hideOrShowAgentSkin(objectBaseResponseBean.getData());
                            }

                            @Override
                            protected void onFail(String errorMsg) {
                                getView().onLoadError(errorMsg);
                            }
                        });
    }

    /**
     * Asks the server to generate skins from skinDesc and hands the list of strings to the view.
     */
    public void generateAgentSkinByDesc(int agentId, String skinDesc) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        // skinDesc is stored as given; a HashMap accepts null, so a null or empty description
        // still reaches the request.
        params.put("skinDesc", skinDesc);

        UsersNet.generateAgentSkinByDesc(params)
                .compose(RxHelper.<BaseResponseBean<List<String>>>switchSchedulers())
                .subscribe(
                        new RxSubscribe<BaseResponseBean<List<String>>>(mSubscriptionList) {
                            @Override
                            protected void onSuccess(BaseResponseBean<List<String>> listBaseResponseBean) {
                                getView().generateAgentSkinByDesc(listBaseResponseBean.getData());
                            }

                            @Override
                            protected void onFail(String errorMsg) {
                                // Generation failures go to generateAgentSkinByDescError instead
                                // of onLoadError, so the view can handle a failed generation apart
                                // from a failed load.
                                getView().generateAgentSkinByDescError(errorMsg);
                            }
                        });
    }

    /**
     * Loads the draw cost for agentId and forwards the GachaSkinCostBean data.
     */
    public void getGachaSkinCost(int agentId) {
        UsersNet.getGachaSkinCost(agentId)
                .compose(RxHelper.<BaseResponseBean<GachaSkinCostBean>>switchSchedulers())
                .subscribe(
                        new RxSubscribe<BaseResponseBean<GachaSkinCostBean>>(mSubscriptionList) {
                            @Override
                            protected void onSuccess(BaseResponseBean<GachaSkinCostBean> gachaSkinCostBeanBaseResponseBean) {
                                getView().getGachaSkinCost(gachaSkinCostBeanBaseResponseBean.getData());
                            }

                            @Override
                            protected void onFail(String errorMsg) {
                                getView().onLoadError(errorMsg);
                            }
                        });
    }

    /**
     * agentId, gachaCount and freeGacha are sent exactly as passed, with no range checks here, so
     * a gachaCount of 0 or less reaches the server unchanged.
     */
    public void userGachaSkin(int agentId, int gachaCount, int freeGacha) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("gachaCount", gachaCount);
        params.put("freeGacha", freeGacha);

        UsersNet.userGachaSkin(params)
                .compose(RxHelper.<BaseResponseBean<List<UserGachaSkinBean>>>switchSchedulers())
                .subscribe(
                        new RxSubscribe<BaseResponseBean<List<UserGachaSkinBean>>>(mSubscriptionList) {
                            @Override
                            protected void onSuccess(BaseResponseBean<List<UserGachaSkinBean>> listBaseResponseBean) {
                                // Unlike most methods here, the whole BaseResponseBean is passed
                                // instead of getData(), so the view sees the wrapper as well as
                                // the drawn list.
                                getView().userGachaSkin(listBaseResponseBean);
                            }

                            @Override
                            protected void onFail(String errorMsg) {
                                // Draw failures share generateAgentSkinByDescError with skin
                                // generation, so that one view handler covers both cases.
                                getView().generateAgentSkinByDescError(errorMsg);
                            }
                        });
    }

    /**
     * Sends agentId and skinId to select a skin for use; the full response wrapper is forwarded,
     * and failures go to generateAgentSkinByDescError.
     */
    public void selectAndUseAgentSkin(int agentId, int skinId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("skinId", skinId);

        UsersNet.selectAndUseAgentSkin(params)
                .compose(RxHelper.<BaseResponseBean<Object>>switchSchedulers())
                .subscribe(
                        new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                            @Override
                            protected void onSuccess(BaseResponseBean<Object> objectBaseResponseBean) {
                                getView().selectAndUseAgentSkin(objectBaseResponseBean);
                            }

                            @Override
                            protected void onFail(String errorMsg) {
                                getView().generateAgentSkinByDescError(errorMsg);
                            }
                        });
    }

    /**
     * Loads the list of skins the user owns for agentId and forwards the unwrapped list; errors
     * use onLoadError.
     */
    public void getUserOwningAgentSkin(int agentId) {
        UsersNet.getUserOwningAgentSkin(agentId)
                .compose(RxHelper.<BaseResponseBean<List<UserOwningAgentSkinBean>>>switchSchedulers())
                .subscribe(
                        new RxSubscribe<BaseResponseBean<List<UserOwningAgentSkinBean>>>(mSubscriptionList) {
                            @Override
                            protected void onSuccess(BaseResponseBean<List<UserOwningAgentSkinBean>> listBaseResponseBean) {
                                getView().getUserOwningAgentSkin(listBaseResponseBean.getData());
                            }

                            @Override
                            protected void onFail(String errorMsg) {
                                getView().onLoadError(errorMsg);
                            }
                        });
    }

}
