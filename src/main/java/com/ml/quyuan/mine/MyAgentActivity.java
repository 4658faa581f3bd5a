/*
 * Lists the user's agents in a two-column grid, paged the same way as the message list. Page 1 is
 * requested at setup, on every resume and on pull-to-refresh; load-more asks for the next page,
 * and refreshPending blocks load-more while a refresh answer is still outstanding. Answers from
 * MyAgentPresenter arrive in getMyAgentList, which hides the skeleton placeholder, passes the page
 * to DataUtils.initDataNew together with the shared homeAiChatRecorsList, and writes the list's
 * size into the title. Tapping an item opens MyAgentDetailActivity with that agent's id.
 */
package com.ml.quyuan.mine;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.DataUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.AgentListBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityMyAgentBinding;
import com.ml.quyuan.mine.adapter.MyAgentAdapter;
import com.ml.quyuan.mine.presenter.MyAgentPresenter;
import com.ml.quyuan.mine.viewmodel.IMyAgentView;
import com.ml.quyuan.utils.ActivityCollector;

import java.util.ArrayList;

public class MyAgentActivity extends BaseActivity<ActivityMyAgentBinding, MyAgentPresenter> implements IMyAgentView {

    private MyAgentAdapter myAgentAdapter;
    private int pageNum = 1;
    private boolean refreshPending;
    /**
     * The adapter holds this same list, so the title count is its size after DataUtils.initDataNew
     * has run, not a total reported by the server.
     */
    private ArrayList<AgentListBean.RecordsBean> homeAiChatRecorsList = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        mPresenter.getMyAgentList(pageNum);
    }

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, false);
        // onResume also resets to page 1 and requests it, so each path starts the list from the
        // first page.
        pageNum = 1;
        mPresenter.getMyAgentList(pageNum);
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(this, 0))
                .setVerticalSpan(ScreenUtils.dip2px(this, 9))
                .setShowLastLine(false)
                .build();
        // Two spans put two agents on each row; the decoration is built with a 0 dp horizontal
        // span and a 9 dp vertical span.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.rvAgent.setLayoutManager(manager);
        mViewBinding.rvAgent.addItemDecoration(gridItemDecoration);
        myAgentAdapter = new MyAgentAdapter(this, this);
        myAgentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<AgentListBean.RecordsBean>() {
            @Override
            public void onItemClick(AgentListBean.RecordsBean data, int position) {
                // The detail screen receives only the agent's id.
                ActivitysBuilder.build(MyAgentActivity.this, MyAgentDetailActivity.class).putExtra("id", data.getId()).withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
            }
        });
        myAgentAdapter.setDataList(homeAiChatRecorsList);
        mViewBinding.rvAgent.setAdapter(myAgentAdapter);

        // Placeholder rows built from item_agent_main_list_news cover the list until the first
        // answer arrives. skeletonScreen is assigned only here, and getMyAgentList calls hide on
        // it.
        skeletonScreen = Skeleton.bind(mViewBinding.rvAgent)
                .adapter(myAgentAdapter)
                .load(R.layout.item_agent_main_list_news)
                .shimmer(false)
                .show();

        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            refreshPending = true;
            mPresenter.getMyAgentList(pageNum);
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(l -> {
            // Same guard as pull-to-refresh: while page 1 is still awaited, load-more is closed
            // and pageNum stays at 1.
            if (refreshPending) {
                mViewBinding.smartRefreshLayout.finishLoadMore();
                return;
            }
            pageNum++;
            mPresenter.getMyAgentList(pageNum);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_agent;
    }

    @Override
    protected MyAgentPresenter createPresenter() {
        return new MyAgentPresenter();
    }

    @Override
    public void getMyAgentList(AgentListBean agentListBean) {
        refreshPending = false;
        skeletonScreen.hide();
        DataUtils.initDataNew(pageNum, homeAiChatRecorsList, agentListBean.getRecords(), myAgentAdapter, mViewBinding.smartRefreshLayout, mViewBinding.llEmpty);
        // The number shown is the count of agents currently held in homeAiChatRecorsList.
        mViewBinding.titleBar.txt_title.setText("我的智能体（" + homeAiChatRecorsList.size() + ")");
    }

    @Override
    public void deleteAgent(Object data) {

    }

    @Override
    public void getAgentDetail(CreatAgentInfoBean data) {

    }
    /**
     * Set in initView and hidden in getMyAgentList when the first answer arrives.
     */
    SkeletonScreen skeletonScreen;
}
