/*
 * Shows the user's messages as a paged, single-column list. Page 1 is reloaded on every resume and
 * on pull-to-refresh, and load-more asks for the following page. Each request goes through
 * MessagePresenter.getUserMessageList with the current pageNum. The answer comes back through the
 * IMessageView callback getUserMessageList, which passes pageNum, the shared recordsBeans list,
 * the new records, the adapter, the refresh layout and the empty view to DataUtils.initDataNew.
 * The refreshPending flag links the two gestures: a refresh sets it, any arriving page clears it,
 * and while it is set load-more ends without sending a request.
 */
package com.ml.quyuan.mine;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.utilspro.utils.DataUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityMyMessageBinding;
import com.ml.quyuan.mine.adapter.MyMessageAdapter;
import com.ml.quyuan.mine.bean.MessageBean;
import com.ml.quyuan.mine.presenter.MessagePresenter;
import com.ml.quyuan.mine.viewmodel.IMessageView;
import com.ml.quyuan.utils.ActivityCollector;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity<ActivityMyMessageBinding, MessagePresenter> implements IMessageView {

    /**
     * Page of the latest request, starting at 1. The callback reads this field when the answer
     * arrives, not the page value that was sent with the request.
     */
    private int pageNum = 1;
    private boolean refreshPending;
    private MyMessageAdapter myMessageAdapter;
    private ArrayList<MessageBean.RecordsBean> recordsBeans = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        mPresenter.getUserMessageList(pageNum);
    }


    @Override
    public void initView() {
        ActivityCollector.addActivity(this);
        initImmersionBar(R.color.main, false);

        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(this, 0))
                .setVerticalSpan(ScreenUtils.dip2px(this, 0))
                .setShowLastLine(false)
                .build();
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        manager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.rvMessage.setLayoutManager(manager);
        mViewBinding.rvMessage.addItemDecoration(gridItemDecoration);

        myMessageAdapter = new MyMessageAdapter(this, this);
        // The adapter is given recordsBeans itself, which is the same list the callback later
        // hands to DataUtils.initDataNew.
        myMessageAdapter.setDataList(recordsBeans);

        mViewBinding.rvMessage.setAdapter(myMessageAdapter);

        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            refreshPending = true;
            mPresenter.getUserMessageList(pageNum);
            // The spinners are closed right after the request is sent, not when its answer
            // arrives.
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(l -> {
            // A refresh answer is still outstanding, so the load-more gesture is closed without
            // moving pageNum away from 1.
            if (refreshPending) {
                mViewBinding.smartRefreshLayout.finishLoadMore();
                return;
            }
            // Example: with pages 1 and 2 loaded, pageNum goes from 2 to 3 and page 3 is
            // requested.
            pageNum++;
            mPresenter.getUserMessageList(pageNum);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void getUserMessageList(MessageBean messageBean) {
        refreshPending = false;
        DataUtils.initDataNew(pageNum, recordsBeans, messageBean.getRecords(), myMessageAdapter, mViewBinding.smartRefreshLayout, mViewBinding.llEmpty);
    }
}
