/*
 * Callback contract for the user's agents: a paged list, one agent's details, and a delete result
 * passed as an untyped Object.
 */
package com.ml.quyuan.mine.viewmodel;

import com.ml.quyuan.agent.bean.AgentListBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.base.IBaseView;

public interface IMyAgentView extends IBaseView {

    /**
     * 获取代理商分页列表
     *
     * @param agentListBean
     */
    void getMyAgentList(AgentListBean agentListBean);

    /**
     * 查询代理商详情
     *
     * @param creatAgentInfoBean
     */
    void getAgentDetail(CreatAgentInfoBean creatAgentInfoBean);

    /**
     * 删除代理商
     *
     * @param obj
     */
    void deleteAgent(Object obj);
}
