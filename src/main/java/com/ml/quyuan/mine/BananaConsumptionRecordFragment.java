/*
 * Shows a paged, pull-to-refresh list of banana records requested with change type 2. initView
 * asks BananaPresenter for page 1, sets up a one-column vertical grid whose adapter is backed by a
 * list the fragment keeps, and wires the refresh and load-more listeners. Each response arrives in
 * getUserBananaRecord, which passes the current page, the list, the new records, the adapter, the
 * refresh layout and the empty view to DataUtils.initDataNew. The refreshPending flag blocks
 * load-more between a refresh request and its response.
 */
package com.ml.quyuan.mine;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.leo.utilspro.utils.DataUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.FragmentBananaRecordBinding;
import com.ml.quyuan.mine.adapter.BananaRecordAdapter;
import com.ml.quyuan.mine.bean.PaymentCreateBean;
import com.ml.quyuan.mine.bean.RechargeHistoryBean;
import com.ml.quyuan.mine.bean.RechargePriceListBean;
import com.ml.quyuan.mine.bean.SignBean;
import com.ml.quyuan.mine.bean.UserBananaRecordBean;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.mine.bean.UserTaskListBean;
import com.ml.quyuan.mine.presenter.BananaPresenter;
import com.ml.quyuan.mine.viewmodel.IBananaView;

import java.util.ArrayList;

public class BananaConsumptionRecordFragment extends BaseFragment<FragmentBananaRecordBinding, BananaPresenter>  implements IBananaView{

    private BananaRecordAdapter bananaRecordAdapter;
    /**
     * Given to the adapter once through setDataList and then passed to initDataNew on every
     * response, so it carries the rows across pages.
     */
    private ArrayList<UserBananaRecordBean.RecordsBean> homeAiChatRecorsList=new ArrayList<>() ;
    /**
     * One-based page counter. Refresh resets it to 1 and load-more increments it. It is read again
     * when a response arrives, so its value at that time is what initDataNew receives.
     */
    private int pageNum = 1;
    /**
     * True from a refresh request until a response arrives; while it is set, load-more requests
     * are refused.
     */
    private boolean refreshPending;
    /**
     * Sent with every request to select which records come back; the getting-records fragment uses
     * 1.
     */
    private int changeType=2;

    @Override
    public void initView() {
        mPresenter.getUserBananaRecord( pageNum,changeType);
        GridItemDecoration build = new GridItemDecoration.Builder(requireContext())
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(getContext(), 0))
                .setVerticalSpan(ScreenUtils.dip2px(getContext(), 0))
                .setShowLastLine(false)
                .build();
        // One span in vertical orientation makes the grid behave as a plain vertical list. The
        // decoration adds zero spacing in a transparent colour.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewBinding.rvBananaRecord.setLayoutManager(gridLayoutManager);
        mViewBinding.rvBananaRecord.addItemDecoration(build);
        // Adapter mode 1 here, while the getting-records fragment passes 0.
        bananaRecordAdapter = new BananaRecordAdapter(getContext(),getActivity(),1);
        bananaRecordAdapter.setDataList(homeAiChatRecorsList);
        mViewBinding.rvBananaRecord.setAdapter(bananaRecordAdapter);
        // 刷新
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting the page and setting the flag before the request stops a load-more that
            // fires early from bumping pageNum to 2. Otherwise the refresh response would reach
            // initDataNew as page 2.
            pageNum =1;
            refreshPending = true;
            mPresenter.getUserBananaRecord( pageNum,changeType);
            // Both indicators are closed immediately, not when the data arrives, so a load-more
            // spinner left running is stopped too.
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        // 加载更多
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The load-more indicator must be finished before returning, or the layout stays in
            // its loading state.
            if (refreshPending) {
                mViewBinding.smartRefreshLayout.finishLoadMore();
                return;
            }
            // For example, after page 1 has loaded, pageNum becomes 2 and page 2 is requested.
            pageNum++;
            mPresenter.getUserBananaRecord( pageNum,changeType);
        });
    }

    /**
     * @return 布局资源文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_banana_record;
    }

    @Override
    protected BananaPresenter createPresenter() {
        return new BananaPresenter();
    }

    /**
     * The remaining IBananaView callbacks are empty, because this fragment only requests banana
     * records.
     */
    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean toastBean) {

    }

    @Override
    public void getUserBananaRecord(UserBananaRecordBean recorsBean) {
        // Any arriving response clears the flag, which lets load-more requests through again.
        refreshPending = false;
        DataUtils.initDataNew(pageNum, homeAiChatRecorsList, recorsBean.getRecords(), bananaRecordAdapter, mViewBinding.smartRefreshLayout, mViewBinding. llEmpty);
    }

    @Override
    public void getUserTodayTaskList(UserTaskListBean taskListBean) {

    }

    @Override
    public void userDailySign(SignBean toastBean) {

    }

    @Override
    public void getSignStatusAndDays(Object signBean) {

    }

    @Override
    public void getUserRechargeHistory(RechargeHistoryBean signBean) {

    }

    @Override
    public void getRechargePriceList(RechargePriceListBean priceListBean) {

    }

    @Override
    public void paymentCreate(PaymentCreateBean paymentCreateBean) {

    }
}
