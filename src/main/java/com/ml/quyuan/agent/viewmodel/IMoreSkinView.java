/*
 * Lists the callbacks MoreSkinPresenter delivers to a skin screen, one per request, together with
 * a separate error callback.
 */
package com.ml.quyuan.agent.viewmodel;

import com.ml.quyuan.agent.bean.AgentSkinNunBean;
import com.ml.quyuan.agent.bean.GachaSkinCostBean;
import com.ml.quyuan.agent.bean.UserGachaSkinBean;
import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.mine.bean.MyAgentSkinList;
import com.ml.quyuan.mine.bean.UserOwningAgentSkinBean;

import java.util.List;

public interface IMoreSkinView extends IBaseView {
    void getAgentSkinList(MyAgentSkinList agentSkinList);

    void generateSkinDesc(String skinDesc);

    void getAgentSkinNum(AgentSkinNunBean agentSkinNum);

    void hideOrShowAgentSkin(Object showOrHideResult);

    void generateAgentSkinByDesc(List<String> skinDescList);

    /**
     * MoreSkinPresenter also routes userGachaSkin and selectAndUseAgentSkin failures here, so this
     * handler must cope with all three requests.
     */
    void generateAgentSkinByDescError(String errorMsg);

    void getGachaSkinCost(GachaSkinCostBean gachaSkinCost);

    /**
     * Takes the whole response wrapper rather than just the list, matching what MoreSkinPresenter
     * passes.
     */
    void userGachaSkin(BaseResponseBean<List<UserGachaSkinBean>> listBaseResponseBean);

    /**
     * Receives the full BaseResponseBean from MoreSkinPresenter, declared here only as Object.
     */
    void selectAndUseAgentSkin(Object skinResult);

    void getUserOwningAgentSkin(List<UserOwningAgentSkinBean> userOwningAgentSkinList);
}
