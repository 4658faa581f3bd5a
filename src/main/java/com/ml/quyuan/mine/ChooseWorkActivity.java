/*
 * Lets the user pick one of their own creations from a paged, two-column grid and return it to the
 * caller. initView requests page 1 through PublishPresenter, and the refresh and load-more
 * listeners request further pages. Each response arrives in getMyCreationList, which passes it
 * with recordsBeans, the adapter and the empty view to DataUtils.initDataNew. Tapping an item's
 * action sends that record back as the activity result and closes the screen.
 */
package com.ml.quyuan.mine;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.utilspro.utils.DataUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityChooseWorkBinding;
import com.ml.quyuan.mine.adapter.ChooseWorkAdapter;
import com.ml.quyuan.mine.bean.ChooseWorkBean;
import com.ml.quyuan.mine.presenter.PublishPresenter;
import com.ml.quyuan.mine.viewmodel.IPublishView;
import com.ml.quyuan.utils.ActivityCollector;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 选择作品
 */

public class ChooseWorkActivity extends BaseActivity<ActivityChooseWorkBinding, PublishPresenter> implements IPublishView, ChooseWorkAdapter.OnActionListener {

    private ChooseWorkAdapter chooseWorkAdapter;
    /**
     * Holds the page to request, starting at 1. Refresh resets it to 1 and load-more increments it
     * before asking.
     */
    private int pageNum = 1;
    /**
     * Set from a pull-to-refresh until its response arrives. While it is set, load-more is
     * refused, so a later page cannot be fetched ahead of the reset first page.
     */
    private boolean refreshPending;
    private ArrayList<ChooseWorkBean.RecordsBean> recordsBeans=new ArrayList<>();

    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        //更改状态栏的颜色
        initImmersionBar(R.color.main, false);

        mPresenter.getMyCreationList(pageNum);
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            refreshPending = true;

            mPresenter.getMyCreationList(pageNum);
            if (mViewBinding.smartRefreshLayout != null) {
                // The refresh indicator closes as soon as the request is sent, not when data
                // returns. That is why refreshPending, not the indicator, tracks the outstanding
                // request.
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(loadMoreLayout -> {
            if (refreshPending) {
                mViewBinding.smartRefreshLayout.finishLoadMore();
                return;
            }
            // Example: with pages 1 and 2 loaded, pageNum becomes 3 and page 3 is requested.
            pageNum++;
            mPresenter.getMyCreationList(pageNum);
        });

        GridItemDecoration decoration = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(ChooseWorkActivity.this, 1))
                .setVerticalSpan(ScreenUtils.dip2px(ChooseWorkActivity.this, 1))
                .setShowLastLine(false)
                .build();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.rvWork.setLayoutManager(manager);
        mViewBinding.rvWork.addItemDecoration(decoration);
        chooseWorkAdapter = new ChooseWorkAdapter(this, this);
        chooseWorkAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<ChooseWorkBean.RecordsBean>() {
            @Override
            public void onItemClick(ChooseWorkBean.RecordsBean o, int position) {

            }

        });
        chooseWorkAdapter.setDataList(recordsBeans);
        chooseWorkAdapter.setOnActionListener(this);
        mViewBinding.rvWork.setAdapter(chooseWorkAdapter);

    }

    @Override
    protected PublishPresenter createPresenter() {
        return new PublishPresenter();
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_choose_work;
    }

    @Override
    public void publishCreation(Object o, String message) {

    }

    @Override
    public void publishCreationFail() {

    }


    /**
     * Result code -1 is Activity.RESULT_OK. The record travels as the "result_data" extra, so
     * RecordsBean has to stay Parcelable or Serializable for putExtra to accept it.
     */
    @Override
    public void onClick(ChooseWorkBean.RecordsBean recordsBean, int position) {
        Intent intent = new Intent();
        intent.putExtra("result_data", recordsBean);
        setResult(-1, intent);
        finish();
    }

    @Override
    public void getMyCreationList(ChooseWorkBean chooseWorkBean) {
        // Clearing the flag here re-enables load-more. pageNum is passed alongside the records, so
        // it must not change between a request and its response.
        refreshPending = false;
        DataUtils.initDataNew(pageNum, recordsBeans, chooseWorkBean.getRecords(), chooseWorkAdapter, mViewBinding.smartRefreshLayout, mViewBinding.llEmpty);
    }

    @Override
    public void uploadFiles(List<String> paths) {

    }

}
