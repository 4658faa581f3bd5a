/*
 * Shows a paged, pull-to-refresh list of records from LinkPresenter.getMyAgentBeConnectedPage, and
 * opens a chat with the tapped record's agent. initView sends the page-1 request, builds a
 * one-column list over homeAiChatRecorsList, and wires refresh and load-more to the same presenter
 * call with pageNum. The presenter answers through getMyAgentBeConnectedPage(MyLInkBean), which
 * hands the current pageNum, the shared list and the new records to DataUtils.initDataNew. pageNum
 * and refreshPending are shared between the listeners and that callback, so pageNum must still
 * match the outstanding request when the answer arrives.
 */
package com.ml.quyuan.mine;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.DataUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.AgentChatActivity;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityMyLinkBinding;
import com.ml.quyuan.mine.adapter.MyLinkAdapter;
import com.ml.quyuan.mine.bean.MyLInkBean;
import com.ml.quyuan.mine.presenter.LinkPresenter;
import com.ml.quyuan.mine.viewmodel.ILinkView;
import com.ml.quyuan.utils.ActivityCollector;

import java.util.ArrayList;

public class MyLinkActivity extends BaseActivity<ActivityMyLinkBinding, LinkPresenter>  implements ILinkView {

    private MyLinkAdapter myLinkAdapter;
    /**
     * Single backing list given to the adapter by setDataList; every response is handed this same
     * instance through initDataNew, so replacing it would detach it from the adapter.
     */
    private ArrayList<MyLInkBean.RecordsBean> homeAiChatRecorsList = new ArrayList<>();
    private int pageNum = 1;
    /**
     * True from a pull-to-refresh until the next response arrives; while it is set, load-more is
     * refused so pageNum stays at 1 for the answer to that refresh.
     */
    private boolean refreshPending;

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, false);
        mPresenter.getMyAgentBeConnectedPage(pageNum);
        GridItemDecoration mDivider = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(this, 0))
                .setVerticalSpan(ScreenUtils.dip2px(this, 0))
                .setShowLastLine(false)
                .build();
        // One span makes the grid manager lay out a plain vertical list; with 0 dp spans and a
        // transparent color, the divider above adds no visible spacing.
        GridLayoutManager  manager = new GridLayoutManager(this,1);
        manager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.rvLink.setLayoutManager(manager);
        mViewBinding.rvLink.addItemDecoration(mDivider);
        myLinkAdapter = new MyLinkAdapter(this,this);
        myLinkAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<MyLInkBean.RecordsBean>() {
            @Override
            public void onItemClick(MyLInkBean.RecordsBean bean, int i) {
                // Opens the chat screen in "chat" mode for the agent id of the tapped record.
                ActivitysBuilder.build(MyLinkActivity.this, AgentChatActivity.class).
                        putExtra("type","chat").
                        putExtra("id",bean.getAgentId()).
                        withAnimal(R.anim.fade_in,R.anim.fade_out).
                        startActivity();
            }
        });
        myLinkAdapter.setDataList(homeAiChatRecorsList);
        mViewBinding.rvLink.setAdapter(myLinkAdapter);
        // Resets to page 1 and finishes both the refresh and load-more spinners right away,
        // without waiting for the response.
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            refreshPending = true;
            mPresenter.getMyAgentBeConnectedPage(pageNum);
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: refresh sets pageNum to 1 and sends that request; if load-more ran now,
            // pageNum would become 2 before page 1 arrived, and the callback would pass 2 with
            // page-1 records.
            if (refreshPending) {
                mViewBinding.smartRefreshLayout.finishLoadMore();
                return;
            }
            pageNum++;
            mPresenter.getMyAgentBeConnectedPage(pageNum);
        });

    }

    @Override
    protected LinkPresenter createPresenter() {
        return new LinkPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_link;
    }

    @Override
    public void getFollowerPage(MyLInkBean myLInkBean) {

    }

    @Override
    public void getMyAgentBeConnectedPage(MyLInkBean myLInkBean) {
        // Cleared first so load-more works again once any response arrives; pageNum is read here
        // rather than carried with the response, which is why the listeners guard it.
        refreshPending = false;
        DataUtils.initDataNew(pageNum, homeAiChatRecorsList, myLInkBean.getRecords(), myLinkAdapter, mViewBinding.smartRefreshLayout, mViewBinding.llEmpty);
    }
}
