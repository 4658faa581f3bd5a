/*
 * Lists followed agents in a two-column grid, paged through AgentPresenter and covered by a
 * skeleton placeholder until the first reply. initView requests page 1, builds the grid and
 * adapter over homeAiChatRecorsList, binds the skeleton, and installs refresh and load-more
 * handlers. Replies arrive in getFollowingAgentPage, which passes the current pageNum and the
 * shared list to DataUtils.initDataNew and then hides the skeleton. Tapping a card reports the
 * click to the presenter and opens the agent chat; the other view callbacks here are empty.
 */
package com.ml.quyuan.mine;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.DataUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.AgentChatActivity;
import com.ml.quyuan.agent.adapter.AgentMainListAdapter;
import com.ml.quyuan.agent.bean.AgentListBean;
import com.ml.quyuan.agent.bean.AgentSortBean;
import com.ml.quyuan.agent.presenter.AgentPresenter;
import com.ml.quyuan.agent.viewmodel.IAgentView;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityMyFocusBinding;
import com.ml.quyuan.utils.ActivityCollector;

import java.util.ArrayList;
import java.util.List;

public class MyFocusActivity extends BaseActivity<ActivityMyFocusBinding, AgentPresenter> implements IAgentView {
    private AgentMainListAdapter agentMainListAdapter;
    private int pageNum = 1;
    /**
     * True from a refresh request until its reply arrives; it starts false, so the first load-more
     * is not blocked.
     */
    private boolean refreshPending;
    private ArrayList<AgentListBean.RecordsBean> homeAiChatRecorsList = new ArrayList<>();
    /**
     * Placeholder laid over rvFocus from initView until a page reply hides it.
     */
    SkeletonScreen skeletonScreen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_focus;
    }

    @Override
    public void initView() {

        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, false);

        mPresenter.getFollowingAgentPage(pageNum);

        // No horizontal gap, and 9dp between rows.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(this, 0))
                .setVerticalSpan(ScreenUtils.dip2px(this, 9)).
                        setShowLastLine(false).build();

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        // Keeps any layout manager already attached to rvFocus, for example one set in the layout
        // file, and installs the two-column grid only when none is present.
        if (mViewBinding.rvFocus.getLayoutManager() == null) {
            mViewBinding.rvFocus.setLayoutManager(manager);
        }


        agentMainListAdapter = new AgentMainListAdapter(this, this);
        agentMainListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<AgentListBean.RecordsBean>() {
            @Override
            public void onItemClick(AgentListBean.RecordsBean bean, int position) {
                // The click is reported before the chat screen opens; the matching clickAgent view
                // callback does nothing with the result.
                mPresenter.clickAgent(bean.getId());

                ActivitysBuilder.build(MyFocusActivity.this, AgentChatActivity.class)
                        .putExtra("type", "chat")
                        .putExtra("id", bean.getId())
                        .withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();


            }
        });
        //设置数据
        agentMainListAdapter.setDataList(homeAiChatRecorsList);
        //设置适配器

        mViewBinding.rvFocus.setAdapter(agentMainListAdapter);

        mViewBinding.rvFocus.addItemDecoration(gridItemDecoration);

        //骨架图
        skeletonScreen = Skeleton.bind(mViewBinding.rvFocus)
                .adapter(agentMainListAdapter)
                .shimmer(false)
                .load(R.layout.item_agent_main_list_news)
                .show();

        // 刷新
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNum = 1;
            refreshPending = true;
            mPresenter.getFollowingAgentPage(pageNum);
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });

        // 加载更多
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Skips paging while a refresh is in flight, so pageNum stays 1 for that reply;
            // otherwise a quick load-more would turn it into 2 before page 1 arrives.
            if (refreshPending) {
                mViewBinding.smartRefreshLayout.finishLoadMore();
                return;
            }
            pageNum++;
            mPresenter.getFollowingAgentPage(pageNum);
        });


    }

    @Override
    protected AgentPresenter createPresenter() {
        return new AgentPresenter();
    }

    @Override
    public void getFollowingAgentPage(AgentListBean agentListBean) {
        refreshPending = false;

        DataUtils.initDataNew(pageNum, homeAiChatRecorsList, agentListBean.getRecords(),
                agentMainListAdapter, mViewBinding.smartRefreshLayout, mViewBinding.llEmpty);

        // Runs on every reply, not only the first, after the list has been updated.
        skeletonScreen.hide();
    }

    @Override
    public void getAgentList(AgentListBean agentListBean) {

    }

    @Override
    public void clickAgent(Object agentListBean) {

    }

    @Override
    public void getAllCategoryList(List<AgentSortBean> agentSortBeans) {

    }
}
