/*
 * Shows the user's AI creations in a two-column grid and pages them through MinePresenter,
 * filtered by a category tab (0 from the All tab, 1 picture, 2 video, 3 music). A main-looper
 * Handler polls the current page every five seconds, except while a refresh, load or manage mode
 * is running. Manage mode uses a bottom bar, a manage button, an all-select icon and a delete
 * button taken from the parent MineFragment's view, and lets the user mark items and delete them
 * in one batch. A long press marks one item for single deletion. The presenter answers through
 * getMyCreationPage and deleteMyCreations, which update recordsBeans; the adapter shows that same
 * list, so each change there needs a notify call.
 */
package com.ml.quyuan.mine;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.DataUtils;
import com.leo.utilspro.utils.ToastUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.ai.AIMusicLookActivity;
import com.ml.quyuan.ai.AIPictureLookActivity;
import com.ml.quyuan.ai.AIVideoLookActivity;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.customview.dialog.DialogPublic;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.FragmentMyWorkBinding;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.mine.adapter.MyWorkAdapter;
import com.ml.quyuan.mine.bean.MyCreatePageBean;
import com.ml.quyuan.mine.bean.UserInfoBeans;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.mine.presenter.MinePresenter;
import com.ml.quyuan.mine.viewmodel.IMeView;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MyWorkFragment extends BaseFragment<FragmentMyWorkBinding, MinePresenter> implements IMeView, MyWorkAdapter.OnActionListener {

    /**
     * Category sent with every page request and reset by the tab handlers; the poll and load-more
     * reuse it, so the list stays filtered until another tab is clicked.
     */
    private int creationCategory = 0;
    /**
     * One-based page index: set to 1 on pull-to-refresh, tab switch and batch delete, raised by
     * load-more, and re-requested unchanged by each poll.
     */
    private int pageNum = 1;
    private MyWorkAdapter myWorkAdapter;
    /**
     * Handed to the adapter through setDataList, so this fragment and the adapter share one list;
     * removing or clearing here changes what the grid draws once a notify call runs.
     */
    private ArrayList<MyCreatePageBean.RecordsBean> recordsBeans = new ArrayList<>();
    /**
     * These controls belong to the parent fragment's layout, not this fragment's binding, and are
     * looked up in initView.
     */
    RelativeLayout rlBottom;
    TextView tvManage, tvDelete;
    ImageView ivAllSelect;
    /**
     * isManaageSelect is true while multi-select mode is on, and polling is held off for that
     * time; isSelectAll tracks the state of the all-select icon.
     */
    private boolean isManaageSelect = false, isSelectAll = false;
    /**
     * Runs timerRunnable on the main thread, so presenter calls and view updates from the poll
     * stay on the UI thread.
     */
    private Handler handler;
    private Runnable timerRunnable;
    private final long delayMillis = 5000; // 计时器间隔，单位为毫秒
    View parentView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_work;
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void initView() {
        // The manage controls live in the parent's view, so they are found through getParentView
        // rather than mViewBinding.
        MineFragment parentFragment = (MineFragment) getParentFragment();
        if (parentFragment != null) {
            //在这里调用父Fragment的方法
            parentView = parentFragment.getParentView();
            rlBottom = parentView.findViewById(R.id.rl_bottom);
            tvManage = parentView.findViewById(R.id.tv_manage);
            ivAllSelect = parentView.findViewById(R.id.iv_all_select);
            tvDelete = parentView.findViewById(R.id.tv_delete);
        }
        ((FragmentMyWorkBinding) mViewBinding).smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Drops any pending poll so it cannot send a second request during the refresh; the
            // page response posts the next poll.
            handler.removeCallbacks(timerRunnable);
            pageNum = 1;
            mPresenter.getMyCreationPage(pageNum, creationCategory);
        });
        ((FragmentMyWorkBinding) mViewBinding).smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            handler.removeCallbacks(timerRunnable);
            // Load-more moves to the next page; later polls then ask for this higher page number.
            pageNum++;
            mPresenter.getMyCreationPage(pageNum, creationCategory);
        });
        ((FragmentMyWorkBinding) mViewBinding).tvTabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentMyWorkBinding) mViewBinding).tvTabAll.setTextColor(Color.parseColor("#916FF2"));
                ((FragmentMyWorkBinding) mViewBinding).tvTabVideo.setTextColor(Color.parseColor("#FFFFFF"));
                ((FragmentMyWorkBinding) mViewBinding).tvTabPicture.setTextColor(Color.parseColor("#FFFFFF"));
                ((FragmentMyWorkBinding) mViewBinding).tvTabMusic.setTextColor(Color.parseColor("#FFFFFF"));
                // The four tab handlers differ only in which tab is highlighted and which category
                // is set. Each leaves manage mode, stops polling, empties the list and requests
                // page 1 of the new category; the response starts polling again.
                isManaageSelect = false;
                rlBottom.setVisibility(View.GONE);
                tvManage.setText("管理");
                myWorkAdapter.setShowSelect(false);
                handler.removeCallbacks(timerRunnable);
                // Clearing before the request lets the grid empty right away at the
                // notifyDataSetChanged below, so items from the old category do not stay on screen
                // while the new page loads.
                recordsBeans.clear();
                pageNum = 1;
                creationCategory = 0;
                mPresenter.getMyCreationPage(pageNum, creationCategory);
                myWorkAdapter.notifyDataSetChanged();
                isSelectAll = false;
                ivAllSelect.setBackgroundResource(R.mipmap.icon_check_new_no);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ((FragmentMyWorkBinding) mViewBinding).tvTabVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentMyWorkBinding) mViewBinding).tvTabAll.setTextColor(Color.parseColor("#FFFFFF"));
                ((FragmentMyWorkBinding) mViewBinding).tvTabVideo.setTextColor(Color.parseColor("#916FF2"));
                ((FragmentMyWorkBinding) mViewBinding).tvTabPicture.setTextColor(Color.parseColor("#FFFFFF"));
                ((FragmentMyWorkBinding) mViewBinding).tvTabMusic.setTextColor(Color.parseColor("#FFFFFF"));
                isManaageSelect = false;
                rlBottom.setVisibility(View.GONE);
                tvManage.setText("管理");
                myWorkAdapter.setShowSelect(false);
                handler.removeCallbacks(timerRunnable);
                recordsBeans.clear();
                pageNum = 1;
                creationCategory = 2;
                mPresenter.getMyCreationPage(pageNum, creationCategory);
                myWorkAdapter.notifyDataSetChanged();
                isSelectAll = false;
                ivAllSelect.setBackgroundResource(R.mipmap.icon_check_new_no);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ((FragmentMyWorkBinding) mViewBinding).tvTabPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentMyWorkBinding) mViewBinding).tvTabAll.setTextColor(Color.parseColor("#FFFFFF"));
                ((FragmentMyWorkBinding) mViewBinding).tvTabVideo.setTextColor(Color.parseColor("#FFFFFF"));
                ((FragmentMyWorkBinding) mViewBinding).tvTabPicture.setTextColor(Color.parseColor("#916FF2"));
                ((FragmentMyWorkBinding) mViewBinding).tvTabMusic.setTextColor(Color.parseColor("#FFFFFF"));
                isManaageSelect = false;
                rlBottom.setVisibility(View.GONE);
                tvManage.setText("管理");
                myWorkAdapter.setShowSelect(false);
                handler.removeCallbacks(timerRunnable);
                recordsBeans.clear();
                pageNum = 1;
                creationCategory = 1;
                mPresenter.getMyCreationPage(pageNum, creationCategory);
                myWorkAdapter.notifyDataSetChanged();
                isSelectAll = false;
                ivAllSelect.setBackgroundResource(R.mipmap.icon_check_new_no);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ((FragmentMyWorkBinding) mViewBinding).tvTabMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentMyWorkBinding) mViewBinding).tvTabAll.setTextColor(Color.parseColor("#FFFFFF"));
                ((FragmentMyWorkBinding) mViewBinding).tvTabVideo.setTextColor(Color.parseColor("#FFFFFF"));
                ((FragmentMyWorkBinding) mViewBinding).tvTabPicture.setTextColor(Color.parseColor("#FFFFFF"));
                ((FragmentMyWorkBinding) mViewBinding).tvTabMusic.setTextColor(Color.parseColor("#916FF2"));
                isManaageSelect = false;
                rlBottom.setVisibility(View.GONE);
                tvManage.setText("管理");
                myWorkAdapter.setShowSelect(false);
                handler.removeCallbacks(timerRunnable);
                recordsBeans.clear();
                pageNum = 1;
                creationCategory = 3;
                mPresenter.getMyCreationPage(pageNum, creationCategory);
                myWorkAdapter.notifyDataSetChanged();
                isSelectAll = false;
                ivAllSelect.setBackgroundResource(R.mipmap.icon_check_new_no);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving manage mode posts a poll with no delay so the list refreshes at once,
                // then clears every selection. Entering it stops polling so no page response
                // reaches the list while the user is choosing items.
                if (isManaageSelect) {
                    handler.postDelayed(timerRunnable, 0);
                    isManaageSelect = false;
                    rlBottom.setVisibility(View.GONE);
                    tvManage.setText("管理");
                    myWorkAdapter.setShowSelect(false);
                    for (int i = 0; i < recordsBeans.size(); i++) {
                        recordsBeans.get(i).setSelect(false);
                    }
                    myWorkAdapter.notifyDataSetChanged();
                    isSelectAll = false;
                    ivAllSelect.setBackgroundResource(R.mipmap.icon_check_new_no);
                } else {
                    handler.removeCallbacks(timerRunnable);
                    isManaageSelect = true;
                    rlBottom.setVisibility(View.VISIBLE);
                    tvManage.setText("取消");
                    myWorkAdapter.setShowSelect(true);
                    // Each manage session starts with nothing selected, even if flags were left
                    // from an earlier session.
                    for (int i = 0; i < recordsBeans.size(); i++) {
                        recordsBeans.get(i).setSelect(false);
                    }
                    myWorkAdapter.notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // count adds up the result lists of the selected records, so one record can count
                // as several works. For example, selecting records with 4 and 1 results gives
                // count 5, and the dialog asks about 5 works.
                int count = 0;
                StringBuilder selectedTaskIds = new StringBuilder(""); // 用于存储选中项的 taskId
                for (int i = 0; i < recordsBeans.size(); i++) {
                    if (recordsBeans.get(i).isSelect()) {
                        // 将选中项的 taskId 添加到 selectedTaskIds 中
                        selectedTaskIds.append(recordsBeans.get(i).getTaskIdList() + ",");
                        count = count + recordsBeans.get(i).getCreationResultVOList().size();
                    }
                }
                // A count above zero means at least one id was appended, so dropping the last
                // character removes only the trailing comma.
                if (count > 0) {
                    String taskIdList = selectedTaskIds.toString().substring(0, selectedTaskIds.toString().length() - 1);
                    DialogPublic dialogLoginUrl = new DialogPublic(getContext(), "是否确认删除所选的" + count + "个作品？", "", "确认");
                    dialogLoginUrl.setListenerButton(new DialogPublic.OnItemClickListener() {
                        @Override
                        public void onEnterClick() {
                            dialogLoginUrl.dismiss();
                            Log.e("delete", taskIdList + "          ");
                            // isAll 1 makes the deleteMyCreations callback reload from page 1
                            // instead of removing one row, so the position argument 0 has no
                            // effect here.
                            mPresenter.deleteMyCreations(taskIdList, 0, 1);
                        }
                    });
                    dialogLoginUrl.show();
                } else {
                    ToastUtils.showToast("请至少选择一个作品");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ivAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting all marks only records whose taskStatus is 3 or negative, the same
                // rule select() uses; records with other statuses stay unmarked.
                if (isSelectAll) {
                    isSelectAll = false;
                    ivAllSelect.setBackgroundResource(R.mipmap.icon_check_new_no);
                    for (int i = 0; i < recordsBeans.size(); i++) {
                        recordsBeans.get(i).setSelect(false);
                    }
                    myWorkAdapter.notifyDataSetChanged();
                } else {
                    isSelectAll = true;
                    ivAllSelect.setBackgroundResource(R.mipmap.icon_check_new_select);
                    for (int i = 0; i < recordsBeans.size(); i++) {
                        if (recordsBeans.get(i).getTaskStatus() == 3 || recordsBeans.get(i).getTaskStatus() < 0) {
                            recordsBeans.get(i).setSelect(true);
                        }
                    }
                    myWorkAdapter.notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The listeners above use handler only when they fire later, so creating it after them
        // still works; initView must run before any poll or presenter callback uses it.
        handler = new Handler(Looper.getMainLooper());
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isRefreshingOrLoading()) {
                    mPresenter.getMyCreationPage(pageNum, creationCategory);
                }
                handler.postDelayed(this, delayMillis);
            }
        };
        // A zero delay makes the first poll the initial load of page 1.
        handler.postDelayed(timerRunnable, 0);
        // Transparent 1dp gaps both ways between cells, and none after the last row.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(getContext())
                .setColor(getResources().getColor(R.color.transparent))//颜色自己改
                .setHorizontalSpan(ScreenUtils.dip2px(getContext(), 1))//g高度自己改
                .setVerticalSpan(ScreenUtils.dip2px(getContext(), 1))//宽度自己改
                .setShowLastLine(false)
                .build();
        // Two columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((FragmentMyWorkBinding) mViewBinding).rvWork.setLayoutManager(layoutManager);
        ((FragmentMyWorkBinding) mViewBinding).rvWork.addItemDecoration(itemDecoration);
        myWorkAdapter = new MyWorkAdapter(getContext(), getActivity());
        myWorkAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<MyCreatePageBean.RecordsBean>() {
            @Override
            public void onItemClick(MyCreatePageBean.RecordsBean data, int position) {
            }
        });
        // Passes the shared list itself, not a copy.
        myWorkAdapter.setDataList(recordsBeans);
        myWorkAdapter.setOnActionListener(this);
        ((FragmentMyWorkBinding) mViewBinding).rvWork.setAdapter(myWorkAdapter);
    }

    // 判断 SmartRefreshLayout 是否在正常的刷新或加载状态
    private boolean isRefreshingOrLoading() {
        RefreshState refreshState = ((FragmentMyWorkBinding) mViewBinding).smartRefreshLayout.getState();
        // Only the real refresh and load states count; other states such as pulling do not block a
        // poll.
        return refreshState == RefreshState.Refreshing || refreshState == RefreshState.Loading;
    }

    @Override
    public void select(MyCreatePageBean.RecordsBean recordsBean, int position) {
        // Deselecting is always allowed, but a record can become selected only when its taskStatus
        // is 3 or negative.
        if (recordsBean.isSelect()) {
            recordsBean.setSelect(false);
        } else {
            if (recordsBean.getTaskStatus() == 3 || recordsBean.getTaskStatus() < 0) {
                recordsBean.setSelect(true);
            }
        }
        myWorkAdapter.notifyItemChanged(position);
        // The all-select icon turns on when no selectable record is left unselected. For example,
        // with statuses [3, 1, -1], selecting the 3 and the -1 records turns it on even though the
        // status-1 record stays unselected.
        boolean isSelectAllHave = false;
        for (int i = 0; i < recordsBeans.size(); i++) {
            if (!recordsBeans.get(i).isSelect()) {
                if (recordsBeans.get(i).getTaskStatus() == 3 || recordsBeans.get(i).getTaskStatus() < 0) {
                    isSelectAllHave = true;
                }
            }
        }
        if (isSelectAllHave) {
            isSelectAll = false;
            ivAllSelect.setBackgroundResource(R.mipmap.icon_check_new_no);
        } else {
            isSelectAll = true;
            ivAllSelect.setBackgroundResource(R.mipmap.icon_check_new_select);
        }
    }

    @Override
    public void onClick(MyCreatePageBean.RecordsBean recordsBean, int position) {
        // Only records with taskStatus 3 open a viewer, and the record's category picks the
        // activity. Other statuses or categories do nothing. The record goes along as "bean" with
        // "from" set to "mine".
        if (recordsBean.getTaskStatus() == 3) {
            if (recordsBean.getCreationCategory() == 1) {
                ActivitysBuilder.build(mActivityContext, AIPictureLookActivity.class).putExtra("bean", recordsBean).putExtra("from", "mine").withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
            } else if (recordsBean.getCreationCategory() == 2) {
                ActivitysBuilder.build(mActivityContext, AIVideoLookActivity.class).putExtra("bean", recordsBean).putExtra("from", "mine").withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
            } else if (recordsBean.getCreationCategory() == 3) {
                ActivitysBuilder.build(mActivityContext, AIMusicLookActivity.class).putExtra("bean", recordsBean).putExtra("from", "mine").withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
            }
        }
    }

    @Override
    public void showDelete(MyCreatePageBean.RecordsBean recordsBean, int position) {
        // Only one long-touch group is marked at a time: every flag is cleared, then only records
        // whose taskIdList equals the pressed record's list are set again.
        for (int i = 0; i < recordsBeans.size(); i++) {
            recordsBeans.get(i).setLongTouch(false);
            if (recordsBean.getTaskIdList().equals(recordsBeans.get(i).getTaskIdList())) {
                recordsBeans.get(i).setLongTouch(true);
            }
        }
        myWorkAdapter.notifyDataSetChanged();
    }

    @Override
    public void delete(MyCreatePageBean.RecordsBean recordsBean, int position, boolean isTip) {
        // Any long-touch highlight is cleared first, then isTip decides between asking for
        // confirmation and deleting at once; both paths pass isAll 0, so only this position is
        // removed.
        for (int i = 0; i < recordsBeans.size(); i++) {
            recordsBeans.get(i).setLongTouch(false);
        }
        myWorkAdapter.notifyDataSetChanged();
        if (isTip) {
            // The number in the prompt is the size of this record's result list, not 1, because
            // one record can hold several works.
            DialogPublic dialogLoginUrl = new DialogPublic(getContext(), "是否确认删除所选的" + recordsBean.getCreationResultVOList().size() + "个作品？", "", "确认");
            dialogLoginUrl.setListenerButton(new DialogPublic.OnItemClickListener() {
                @Override
                public void onEnterClick() {
                    dialogLoginUrl.dismiss();
                    mPresenter.deleteMyCreations(recordsBean.getTaskIdList(), position, 0);
                }
            });
            dialogLoginUrl.show();
        } else {
            mPresenter.deleteMyCreations(recordsBean.getTaskIdList(), position, 0);
        }

    }

    @Override
    public void getMyCreationPage(MyCreatePageBean myCreatePageBean) {
        // DataUtils.initDataNew receives the current pageNum, the shared list, the new records,
        // the adapter, the refresh layout and the empty view, and handles how this page reaches
        // the grid.
        DataUtils.initDataNew(pageNum, recordsBeans, myCreatePageBean.getRecords(), myWorkAdapter, ((FragmentMyWorkBinding) mViewBinding).smartRefreshLayout, ((FragmentMyWorkBinding) mViewBinding).llEmpty);
        // The refresh or load indicator is closed only when the layout is in that state, so a poll
        // response arriving while idle does not touch it.
        if (((FragmentMyWorkBinding) mViewBinding).smartRefreshLayout.getState() == RefreshState.Refreshing) {
            ((FragmentMyWorkBinding) mViewBinding).smartRefreshLayout.finishRefresh();
        }
        if (((FragmentMyWorkBinding) mViewBinding).smartRefreshLayout.getState() == RefreshState.Loading) {
            ((FragmentMyWorkBinding) mViewBinding).smartRefreshLayout.finishLoadMore();
        }
        // The tip is hidden only when page 1 comes back empty; any other page, even an empty one,
        // shows it.
        if (pageNum == 1 && myCreatePageBean.getRecords().size() == 0) {
            ((FragmentMyWorkBinding) mViewBinding).tvSevenTip.setVisibility(View.GONE);
        } else {
            ((FragmentMyWorkBinding) mViewBinding).tvSevenTip.setVisibility(View.VISIBLE);
        }
        // Outside manage mode the next poll is set for five seconds after this response. The
        // removeCallbacks first drops the repost that run() already queued, so only one poll is
        // waiting. For example, a response at time t means the next request goes out at t plus
        // five seconds.
        if (!isManaageSelect) {
            handler.removeCallbacks(timerRunnable);
            handler.postDelayed(timerRunnable, delayMillis);
            isSelectAll = false;
            ivAllSelect.setBackgroundResource(R.mipmap.icon_check_new_no);
        }
    }

    @Override
    public void deleteMyCreations(Object object, int position, int isAll) {
        // A batch delete clears the list and polls at once to reload page 1; a single delete
        // removes just that row so the grid can animate it.
        if (isAll == 1) {
            recordsBeans.clear();
            pageNum = 1;
            handler.postDelayed(timerRunnable, 0);
        } else {
            // position must still be this record's index in recordsBeans; it was captured when the
            // delete was triggered, before any confirmation dialog.
            recordsBeans.remove(position);
            myWorkAdapter.notifyItemRemoved(position);
        }
        // Both paths leave manage mode and clear all selections and the all-select icon, matching
        // what the manage button does on cancel.
        isManaageSelect = false;
        rlBottom.setVisibility(View.GONE);
        tvManage.setText("管理");
        myWorkAdapter.setShowSelect(false);
        for (int i = 0; i < recordsBeans.size(); i++) {
            recordsBeans.get(i).setSelect(false);
        }
        myWorkAdapter.notifyDataSetChanged();
        isSelectAll = false;
        ivAllSelect.setBackgroundResource(R.mipmap.icon_check_new_no);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this the self-reposting runnable would keep polling after the view is gone.
        handler.removeCallbacks(timerRunnable); // 释放资源，避免内存泄漏
    }

    @Override
    public void onFragmentVisible() {
        // When the fragment becomes visible, the current page is requested at once; the response
        // sets the next poll, so the pending one is removed to avoid a double request.
        handler.removeCallbacks(timerRunnable);
        mPresenter.getMyCreationPage(pageNum, creationCategory);
    }

    @Override
    public void getMyPageBannerList(List<HomePopBean> datas) {

    }

    @Override
    public void getMyPageCreationPage(HomeListBean myCreatePageBean) {

    }

    @Override
    public void getUserProfile(UserInfoBeans userInfoBeans) {

    }

    @Override
    public void updateNickname(Object object, String nickname) {

    }

    @Override
    public void updateAvatar(Object object, String imgUrl) {

    }

    @Override
    public void uploadFiles(List<String> response) {

    }

    @Override
    public void getUserUnreadMessageCount(Integer unreadCount) {

    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean object) {

    }
}
