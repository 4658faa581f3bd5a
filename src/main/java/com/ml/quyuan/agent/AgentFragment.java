/*
 * Shows a paged two-column list of agents for one category. The category id comes from the
 * fragment arguments. Page 1 is requested at once, and a skeleton placeholder shows until the
 * first result. Pull-to-refresh resets pageNum to 1 and sets refreshPending. Load-more is ignored
 * while that flag is set, and the getAgentList callback clears it, so a load-more cannot advance
 * the page during a refresh. Tapping an item reports the click through the presenter and opens the
 * chat screen.
 */
package com.ml.quyuan.agent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.DataUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.adapter.AgentMainListAdapter;
import com.ml.quyuan.agent.bean.AgentListBean;
import com.ml.quyuan.agent.bean.AgentSortBean;
import com.ml.quyuan.agent.presenter.AgentPresenter;
import com.ml.quyuan.agent.viewmodel.IAgentView;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.FragmentAgentBinding;

import java.util.ArrayList;
import java.util.List;

public class AgentFragment extends BaseFragment<FragmentAgentBinding, AgentPresenter> implements IAgentView {
    /**
     * One-based page number shared by the request listeners and the result callback, which passes
     * it on to the merge.
     */
    private int pageNum = 1;
    /**
     * True from a refresh request until its result arrives; it blocks load-more in between.
     */
    private boolean refreshPending;
    private AgentMainListAdapter agentMainListAdapter;
    /**
     * Backing list shared by the adapter and DataUtils.initDataNew, which fills it from each
     * result page.
     */
    private ArrayList<AgentListBean.RecordsBean> homeAiChatRecorsList = new ArrayList<>();
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int categoryId;
    SkeletonScreen skeletonScreen;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agent;
    }


    @Override
    public void initView() {
        if (getArguments() != null) {
            categoryId = getArguments().getInt("id");
        }
        // The request is sent before the adapter and skeleton below are created, although the
        // result callback uses both.
        mPresenter.getAgentList(pageNum, categoryId);
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(requireContext())
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(getContext(), 0))
                .setVerticalSpan(ScreenUtils.dip2px(getContext(), 9))
                .setShowLastLine(false)
                .build();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // A layout manager is set only if the RecyclerView has none yet.
        if (mViewBinding.rvAgent.getLayoutManager() == null) {
            mViewBinding.rvAgent.setLayoutManager(gridLayoutManager);
        }
        agentMainListAdapter = new AgentMainListAdapter(getContext(), getActivity());
        agentMainListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<AgentListBean.RecordsBean>() {
            @Override
            public void onItemClick(AgentListBean.RecordsBean recordsBean, int i) {
                // The click is reported first, then the chat screen opens with type "chat" and the
                // agent id.
                mPresenter.clickAgent(recordsBean.getId());
                ActivitysBuilder.build(getContext(), AgentChatActivity.class)
                        .putExtra("type", "chat")
                        .putExtra("id", recordsBean.getId())
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
            }
        });

        agentMainListAdapter.setDataList(homeAiChatRecorsList);
        mViewBinding.rvAgent.setAdapter(agentMainListAdapter);
        mViewBinding.rvAgent.addItemDecoration(gridItemDecoration);

        // Shows item placeholders over the list until getAgentList hides them.
        skeletonScreen = Skeleton.bind(mViewBinding.rvAgent)
                .adapter(agentMainListAdapter)
                .shimmer(false)
                .load(R.layout.item_agent_main_list_news)
                .show();

        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            refreshPending = true;
            mPresenter.getAgentList(pageNum, categoryId);
            // The refresh and load-more indicators close right away instead of waiting for the
            // response.
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });

        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Ignored while a refresh is pending; otherwise pageNum would grow before page 1
            // returns.
            if (refreshPending) {
                mViewBinding.smartRefreshLayout.finishLoadMore();
                return;
            }
            // After page 1, the next request asks for page 2.
            pageNum++;
            mPresenter.getAgentList(pageNum, categoryId);
        });

    }

    @Override
    protected AgentPresenter createPresenter() {
        return new AgentPresenter();
    }

    @Override
    public void getAgentList(AgentListBean agentListBean) {
        refreshPending = false;
        // Receives pageNum, so the merge knows which page these records belong to.
        DataUtils.initDataNew(pageNum, homeAiChatRecorsList, agentListBean.getRecords(), agentMainListAdapter, mViewBinding.smartRefreshLayout, mViewBinding.llEmpty);

        skeletonScreen.hide();
    }

    /**
     * Required by IAgentView; this screen has nothing to do here.
     */
    @Override
    public void getAllCategoryList(List<AgentSortBean> agentSortBeanList) {

    }


    @Override
    public void getFollowingAgentPage(AgentListBean agentListBean) {

    }

    @Override
    public void clickAgent(Object o) {

    }

}
