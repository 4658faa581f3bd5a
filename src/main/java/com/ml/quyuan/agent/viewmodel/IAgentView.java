/*
 * Lists the callbacks an agent listing screen receives: categories, the agent list pages, and the
 * click result.
 */
package com.ml.quyuan.agent.viewmodel;

import com.ml.quyuan.agent.bean.AgentListBean;
import com.ml.quyuan.agent.bean.AgentSortBean;
import com.ml.quyuan.base.IBaseView;

import java.util.List;

public interface IAgentView extends IBaseView {
    void getAllCategoryList(List<AgentSortBean> allCategoryList);

    void getAgentList(AgentListBean agent);

    void getFollowingAgentPage(AgentListBean agent);

    void clickAgent(Object clickAgent);
}
