/*
 * Callbacks that SearchPresenter uses to deliver search results and the agent-click response to
 * the screen; errors arrive through onLoadError.
 */
package com.ml.quyuan.search.viewmodel;

import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.search.bean.SearchChatAndAgentBean;

public interface ISearchView extends IBaseView {

    void searchAgentAndChatList(SearchChatAndAgentBean bean);

    void searchAgentList(SearchChatAndAgentBean bean);

    void searchChatList(SearchChatAndAgentBean bean);

    void clickAgent(Object bean);
}
