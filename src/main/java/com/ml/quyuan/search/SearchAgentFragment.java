/*
 * Shows the type-1 (agent) results for one keyword as a paged list with pull-to-refresh and
 * load-more. initView reads the keyword from the arguments set by SearchActivity.initTab and
 * requests page 1; each response arrives in searchAgentAndChatList, which passes pageNum, the
 * backing list and the new records to DataUtils.initDataNew along with the adapter and views.
 * Tapping a row reports the click to the presenter and opens AgentChatActivity for that row's id.
 */
package com.ml.quyuan.search;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.DataUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.AgentChatActivity;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.FragmentSearchAgentBinding;
import com.ml.quyuan.search.adapter.SearchAgentAdapter;
import com.ml.quyuan.search.bean.SearchChatAndAgentBean;
import com.ml.quyuan.search.presenter.SearchPresenter;
import com.ml.quyuan.search.viewmodel.ISearchView;

import java.util.ArrayList;

/** 搜索-智能体 */
public class SearchAgentFragment extends BaseFragment<FragmentSearchAgentBinding, SearchPresenter>
    implements ISearchView {

  private ArrayList<SearchChatAndAgentBean.RecordsBean> homeAiChatRecorsList = new ArrayList<>();
  private SearchAgentAdapter searchAgentAdapter;
  /**
   * Page currently requested: 1 after a refresh, incremented by each load-more.
   */
  private int pageNum = 1;
  /**
   * True from a refresh request until its response arrives; while set, load-more is refused so no
   * later page is requested while the list is being reset to page 1.
   */
  private boolean refreshPending;

  private String keyword = "";

  @Override
  public void initView() {
    // Without arguments the keyword stays empty and nothing is requested until the user refreshes.
    if (getArguments() != null) {
      keyword = getArguments().getString("keyword");
      mPresenter.searchAgentAndChatList(pageNum, 1, keyword);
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
    searchAgentAdapter = new SearchAgentAdapter(getContext(), getActivity());
    searchAgentAdapter.setOnItemClickListener(
        new BaseAdapter.OnItemClickListener<SearchChatAndAgentBean.RecordsBean>() {
          @Override
          public void onItemClick(SearchChatAndAgentBean.RecordsBean chatListBean, int i) {
            // The click is reported to the presenter before the chat screen opens with type "chat"
            // and the row's id.
            mPresenter.clickAgent(chatListBean.getId());
            ActivitysBuilder.build(getContext(), AgentChatActivity.class)
                .putExtra("type", "chat")
                .putExtra("id", chatListBean.getId())
                .withAnimal(R.anim.fade_in, R.anim.fade_out)
                .startActivity();
          }
        });
    // The adapter holds homeAiChatRecorsList itself, the same list passed to DataUtils.initDataNew
    // on each response.
    searchAgentAdapter.setDataList(homeAiChatRecorsList);
    mViewBinding.rvAiChat.setAdapter(searchAgentAdapter);
    mViewBinding.smartRefreshLayout.setOnRefreshListener(
        refreshLayout -> {
          pageNum = 1;
          refreshPending = true;
          mPresenter.searchAgentAndChatList(pageNum, 1, keyword);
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
          // Example: after page 1 a load-more asks for page 2 with the same keyword and type 1.
          pageNum = pageNum + 1;
          mPresenter.searchAgentAndChatList(pageNum, 1, keyword);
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
    refreshPending = false;
    DataUtils.initDataNew(
        pageNum,
        homeAiChatRecorsList,
        searchChatAndAgentBean.getRecords(),
        searchAgentAdapter,
        mViewBinding.smartRefreshLayout,
        mViewBinding.llEmpty);
  }

  @Override
  public void clickAgent(Object object) {}
}
