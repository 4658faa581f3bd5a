/*
 * Shows the user's recharge history as a paged, single-column list with pull-to-refresh and
 * load-more. initView asks the presenter for page 1, binds the RecyclerView to an adapter that
 * shares the recordsBeans list, and registers listeners that set pageNum and request again. The
 * presenter answers through getUserRechargeHistory, which passes pageNum, the shared list, the new
 * records and the views to DataUtils.initDataNew. Since pageNum is read when the answer arrives,
 * it must still hold the page that was requested.
 */
package com.ml.quyuan.mine;

import androidx.recyclerview.widget.GridLayoutManager;

import com.leo.utilspro.utils.DataUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityMyRechargeRecordBinding;
import com.ml.quyuan.mine.adapter.RechargeRecordAdapter;
import com.ml.quyuan.mine.bean.PaymentCreateBean;
import com.ml.quyuan.mine.bean.RechargeHistoryBean;
import com.ml.quyuan.mine.bean.RechargePriceListBean;
import com.ml.quyuan.mine.bean.SignBean;
import com.ml.quyuan.mine.bean.UserBananaRecordBean;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.mine.bean.UserTaskListBean;
import com.ml.quyuan.mine.presenter.BananaPresenter;
import com.ml.quyuan.mine.viewmodel.IBananaView;
import com.ml.quyuan.utils.ActivityCollector;

import java.util.ArrayList;

/**
 * 我的充值記錄
 */
public class MyRechargeRecordActivity extends BaseActivity<ActivityMyRechargeRecordBinding, BananaPresenter> implements IBananaView {
    private RechargeRecordAdapter rechargeRecordAdapter;
    private ArrayList<RechargeHistoryBean.RecordsBean> recordsBeans = new ArrayList<>();
    private int pageNum = 1;//加載頁數
    /**
     * Set when a refresh requests page 1 and cleared when a history answer arrives; while set,
     * load-more is refused.
     */
    private boolean refreshPending;

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, false);
        pageNum = 1;
        mPresenter.getUserRechargeHistory(pageNum);
        //設置recyclerView屬性
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))//顏色
                .setHorizontalSpan(ScreenUtils.dip2px(this, 0))//水平間距
                .setVerticalSpan(ScreenUtils.dip2px(this, 0))//垂直間距
                .setShowLastLine(false)//不顯示最後一行
                .build();
        // A span count of 1 turns the grid into a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mViewBinding.rvRechargeRecord.setLayoutManager(gridLayoutManager);
        mViewBinding.rvRechargeRecord.addItemDecoration(gridItemDecoration);

        rechargeRecordAdapter = new RechargeRecordAdapter(this, this);
        // The adapter gets the same list object that getUserRechargeHistory later passes to
        // initDataNew.
        rechargeRecordAdapter.setDataList(recordsBeans);
        mViewBinding.rvRechargeRecord.setAdapter(rechargeRecordAdapter);
        //刷新
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            this.pageNum = 1;
            refreshPending = true;
            mPresenter.getUserRechargeHistory(this.pageNum);
            // The refresh and load-more indicators are finished right after the request is sent,
            // not when the data arrives.
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        //加載更多
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Without this, refresh sets pageNum to 1, a load-more before that answer raises it to
            // 2, and the page-1 answer would be handled as page 2.
            if (refreshPending) {
                mViewBinding.smartRefreshLayout.finishLoadMore();
                return;
            }
            // pageNum is raised before the request, so after page 1 has loaded, load-more asks for
            // page 2 and the callback sees 2.
            this.pageNum++;
            mPresenter.getUserRechargeHistory(this.pageNum);
        });

    }

    @Override
    protected BananaPresenter createPresenter() {
        return new BananaPresenter();
    }

    @Override
    public void getUserTodayTaskList(UserTaskListBean userModelList) {

    }

    @Override
    public void userDailySign(SignBean signBean) {

    }

    @Override
    public void getSignStatusAndDays(Object signStatusAndDays) {

    }

    @Override
    public void getUserBananaRecord(UserBananaRecordBean recordBean) {

    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean toastBean) {

    }

    @Override
    public void getRechargePriceList(RechargePriceListBean rechargePriceListBean) {

    }

    @Override
    public void paymentCreate(PaymentCreateBean paymentCreateBean) {

    }

    @Override
    public void getUserRechargeHistory(RechargeHistoryBean bean) {
        // Cleared before the data is handled so load-more works again once any page has arrived.
        refreshPending = false;
        DataUtils.initDataNew(pageNum, recordsBeans, bean.getRecords(), rechargeRecordAdapter, mViewBinding.smartRefreshLayout, mViewBinding.llEmpty);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_recharge_record;
    }
}
