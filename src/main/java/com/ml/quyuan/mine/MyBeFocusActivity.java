/*
 * Shows a one-column paged list of follower records fetched through LinkPresenter, and opens an
 * agent chat when a row is tapped. initView requests page 1, binds the adapter to
 * homeAiChatRecorsList, and installs refresh and load-more handlers that change pageNum before
 * each request. The presenter answers in getFollowerPage, which passes the current pageNum, the
 * shared list, the new records, the adapter, the refresh layout and the empty view to
 * DataUtils.initDataNew. That callback reads pageNum when the reply arrives, so refreshPending
 * blocks load-more between a refresh request and its reply.
 */
package com.ml.quyuan.mine;

import androidx.recyclerview.widget.GridLayoutManager;

import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.DataUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.AgentChatActivity;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityMyBeFocusBinding;
import com.ml.quyuan.mine.adapter.MyBeFocusAdapter;
import com.ml.quyuan.mine.bean.MyLInkBean;
import com.ml.quyuan.mine.presenter.LinkPresenter;
import com.ml.quyuan.mine.viewmodel.ILinkView;
import com.ml.quyuan.utils.ActivityCollector;

import java.util.ArrayList;

public class MyBeFocusActivity extends BaseActivity<ActivityMyBeFocusBinding, LinkPresenter> implements ILinkView {
    private MyBeFocusAdapter myBeFocusAdapter;
    /**
     * Backing list shared with the adapter; initDataNew receives this same instance on every
     * reply, so its contents are what the rows show.
     */
    private ArrayList<MyLInkBean.RecordsBean> homeAiChatRecorsList = new ArrayList<>();
    /**
     * Page counter starting at 1; refresh resets it to 1 and each load-more increments it before
     * the request is sent.
     */
    private int pageNum = 1;
    /** True from a refresh request until its page arrives; load-more waits until then. */
    private boolean refreshPending = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_be_focus;
    }

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, false);
        mPresenter.getFollowerPage(pageNum);

        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(this, 0))
                .setVerticalSpan(ScreenUtils.dip2px(this, 0)).
                        setShowLastLine(false).build();

        GridLayoutManager manager = new GridLayoutManager(this, 1);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mViewBinding.rvBeFocus.setLayoutManager(manager);
        mViewBinding.rvBeFocus.addItemDecoration(gridItemDecoration);
        myBeFocusAdapter = new MyBeFocusAdapter(this, this);
        myBeFocusAdapter.setDataList(homeAiChatRecorsList);
        mViewBinding.rvBeFocus.setAdapter(myBeFocusAdapter);

        myBeFocusAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<MyLInkBean.RecordsBean>() {
            @Override
            public void onItemClick(MyLInkBean.RecordsBean bean, int position) {

                // The tapped record's agent id, not its row position, goes to the chat screen
                // under the "id" extra, together with type "chat".
                ActivitysBuilder.build(MyBeFocusActivity.this, AgentChatActivity.class)
                        .putExtra("type", "chat")
                        .putExtra("id", bean.getAgentId())
                        .withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
            }
        });

        // 刷新
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNum = 1;
            refreshPending = true;
            mPresenter.getFollowerPage(pageNum);
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });

        // 加载更多
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Example: refresh sets pageNum to 1. Without this guard, a load-more before the reply
            // would raise pageNum to 2, and the page-1 reply would then reach initDataNew as page
            // 2.
            if (refreshPending) {
                mViewBinding.smartRefreshLayout.finishLoadMore();
                return;
            }
            pageNum++;
            mPresenter.getFollowerPage(pageNum);
        });


    }

    @Override
    protected LinkPresenter createPresenter() {
        return new LinkPresenter();
    }

    @Override
    public void getMyAgentBeConnectedPage(MyLInkBean myLInkBean) {

    }

    @Override
    public void getFollowerPage(MyLInkBean followerPageBeans) {
        // Cleared before the data is handed on, so load-more is allowed again once any reply has
        // arrived, whether it came from a refresh or not.
        refreshPending = false;
        DataUtils.initDataNew(pageNum, homeAiChatRecorsList, followerPageBeans.getRecords(),
                myBeFocusAdapter, mViewBinding.smartRefreshLayout, mViewBinding.llEmpty);
    }
}
