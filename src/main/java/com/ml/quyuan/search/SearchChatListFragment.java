/*
 * Shows the type-2 (chat) results for one keyword as a paged list with pull-to-refresh and
 * load-more, using the same layout and paging rules as SearchAgentFragment. The keyword comes from
 * the arguments set by SearchActivity.initTab; page 1 is requested at start, and each response is
 * passed with pageNum and the backing list to DataUtils.initDataNew. A tapped row opens one of two
 * chat screens depending on its chat type.
 */
package com.ml.quyuan.search;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.DataUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.AgentChatActivity;
import com.ml.quyuan.ai.AiChatActivity;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.FragmentSearchAgentBinding;
import com.ml.quyuan.search.adapter.SearchChatListAdapter;
import com.ml.quyuan.search.bean.SearchChatAndAgentBean;
import com.ml.quyuan.search.presenter.SearchPresenter;
import com.ml.quyuan.search.viewmodel.ISearchView;

import java.util.ArrayList;

public class SearchChatListFragment
    extends BaseFragment<FragmentSearchAgentBinding, SearchPresenter> implements ISearchView {

  private ArrayList<SearchChatAndAgentBean.RecordsBean> homeAiChatRecorsList = new ArrayList<>();
  private SearchChatListAdapter searchChatListAdapter;
  /**
   * Page currently requested: reset to 1 by refresh and advanced by load-more.
   */
  private int pageNum = 1;
  /**
   * Set on refresh and cleared when the response lands; load-more does nothing while it is set.
   */
  private boolean refreshPending;
  private String keyword = "";

  @Override
  public void initView() {
    // No arguments means an empty keyword and no initial request.
    if (getArguments() != null) {
      keyword = getArguments().getString("keyword");
      mPresenter.searchAgentAndChatList(pageNum, 2, keyword);
    }
    GridItemDecoration gridItemDecoration =
        new GridItemDecoration.Builder(requireContext())
            .setColor(getResources().getColor(R.color.transparent))
            .setHorizontalSpan(ScreenUtils.dip2px(getContext(), 0))
            .setVerticalSpan(ScreenUtils.dip2px(getContext(), 0))
            .setShowLastLine(false)
            .build();
    GridLayoutManager layoutManagerService = new GridLayoutManager(getContext(), 1);
    layoutManagerService.setOrientation(LinearLayoutManager.VERTICAL);
    mViewBinding.rvAiChat.setLayoutManager(layoutManagerService);
    mViewBinding.rvAiChat.addItemDecoration(gridItemDecoration);
    searchChatListAdapter = new SearchChatListAdapter(getContext(), getActivity());
    searchChatListAdapter.setOnItemClickListener(
        new BaseAdapter.OnItemClickListener<SearchChatAndAgentBean.RecordsBean>() {
          @Override
          public void onItemClick(SearchChatAndAgentBean.RecordsBean chatListBean, int i) {
            // Chat type 3 opens AgentChatActivity keyed by the row's agentId rather than its own
            // id; every other type opens AiChatActivity with the chat id plus the model id, model
            // names, deep-thinking flag and title.
            if (chatListBean.getChatType() == 3) {
              ActivitysBuilder.build(getContext(), AgentChatActivity.class)
                  .putExtra("type", "chat")
                  .putExtra("id", chatListBean.getAgentId())
                  .withAnimal(R.anim.fade_in, R.anim.fade_out)
                  .startActivity();
            } else {
              ActivitysBuilder.build(getActivity(), AiChatActivity.class)
                  .putExtra("id", chatListBean.getId())
                  .putExtra("chatType", chatListBean.getChatType())
                  .putExtra("modelId", chatListBean.getModelId())
                  .putExtra("modelFullName", chatListBean.getModelFullName())
                  .putExtra("isDeepThinking", chatListBean.getIsDeepThinking())
                  .putExtra("modelName", chatListBean.getModelName())
                  .putExtra("chatTitle", chatListBean.getChatTitle())
                  .withAnimal(R.anim.fade_in, R.anim.fade_out)
                  .startActivity();
            }
          }
        });
    // The adapter is bound to homeAiChatRecorsList itself, the list handed to
    // DataUtils.initDataNew on every response.
    searchChatListAdapter.setDataList(homeAiChatRecorsList);
    mViewBinding.rvAiChat.setAdapter(searchChatListAdapter);
    mViewBinding.smartRefreshLayout.setOnRefreshListener(
        refreshLayout -> {
          pageNum = 1;
          // The refresh is marked before requesting so a load-more fired meanwhile is refused; the
          // refresh indicator is closed right away, not when the response arrives.
          refreshPending = true;
          mPresenter.searchAgentAndChatList(pageNum, 2, keyword);
          if (mViewBinding.smartRefreshLayout != null) {
            mViewBinding.smartRefreshLayout.finishRefresh();
            mViewBinding.smartRefreshLayout.finishLoadMore();
          }
        });
    mViewBinding.smartRefreshLayout.setOnLoadMoreListener(
        refreshLayout -> {
          if (refreshPending) {
            mViewBinding.smartRefreshLayout.finishLoadMore();
            return;
          }
          // Example: pageNum 3 becomes 4 and page 4 of type 2 is requested.
          pageNum = pageNum + 1;
          mPresenter.searchAgentAndChatList(pageNum, 2, keyword);
        });
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_search_agent;
  }

  @Override
  protected SearchPresenter createPresenter() {
    return new SearchPresenter();
  }

  @Override
  public void searchAgentList(SearchChatAndAgentBean searchChatAndAgentBean) {}

  @Override
  public void searchChatList(SearchChatAndAgentBean searchChatAndAgentBean) {}

  @Override
  public void searchAgentAndChatList(SearchChatAndAgentBean searchChatAndAgentBean) {
    // Clearing the flag first re-enables load-more for the page just delivered.
    refreshPending = false;
    DataUtils.initDataNew(
        pageNum,
        homeAiChatRecorsList,
        searchChatAndAgentBean.getRecords(),
        searchChatListAdapter,
        mViewBinding.smartRefreshLayout,
        mViewBinding.llEmpty);
  }

  @Override
  public void clickAgent(Object object) {}
}
