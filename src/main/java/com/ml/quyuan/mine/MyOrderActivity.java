/*
 * Shows the user's order records as a paged, pull-to-refresh single-column list, fetched through
 * OrderPresenter.orderlist. initView sends the page-1 request, binds MyOrderAdapter to
 * homeAiChatRecorsList, and wires refresh and load-more to the same call. The presenter replies
 * via orderlist(MyOrderBean), which hands pageNum, the list and the page's records to
 * DataUtils.initDataNew. Items get no click handling here.
 */
package com.ml.quyuan.mine;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.utilspro.utils.DataUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityMyOrderBinding;
import com.ml.quyuan.mine.adapter.MyOrderAdapter;
import com.ml.quyuan.mine.bean.MyOrderBean;
import com.ml.quyuan.mine.presenter.OrderPresenter;
import com.ml.quyuan.mine.viewmodel.IOrderView;
import com.ml.quyuan.utils.ActivityCollector;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity<ActivityMyOrderBinding, OrderPresenter>  implements IOrderView {

    private MyOrderAdapter myOrderAdapter;
    /**
     * Shared with the adapter through setDataList; each response is applied to this same instance.
     */
    private ArrayList<MyOrderBean.RecordsBean> homeAiChatRecorsList = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Set by pull-to-refresh and cleared by orderlist; it blocks load-more in between so pageNum
     * cannot move past 1 before the refreshed page arrives.
     */
    private boolean refreshPending;

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, false);
        mPresenter.orderlist(pageNum);
        GridItemDecoration mDivider = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(this, 0))
                .setVerticalSpan(ScreenUtils.dip2px(this, 0))
                .setShowLastLine(false)
                .build();
        GridLayoutManager manager = new GridLayoutManager(this,1);
        manager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.rvOrder.setLayoutManager(manager);
        mViewBinding.rvOrder.addItemDecoration(mDivider);
        myOrderAdapter = new MyOrderAdapter(this,this);
        myOrderAdapter.setDataList(homeAiChatRecorsList);
        mViewBinding.rvOrder.setAdapter(myOrderAdapter);
        // The spinners are stopped right after the request is sent, not when the data returns.
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            refreshPending = true;
            mPresenter.orderlist(pageNum);
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (refreshPending) {
                mViewBinding.smartRefreshLayout.finishLoadMore();
                return;
            }
            // The page is advanced before the request, so the callback reads the page number that
            // was asked for.
            pageNum++;
            mPresenter.orderlist(pageNum);
        });

    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void orderlist(MyOrderBean myOrderBean) {
        // Clearing the flag re-enables load-more; pageNum still holds the requested page because
        // the listeners only change it when sending a new request.
        refreshPending = false;
        DataUtils.initDataNew(pageNum, homeAiChatRecorsList, myOrderBean.getRecords(), myOrderAdapter, mViewBinding.smartRefreshLayout, mViewBinding.llEmpty);
    }
}
