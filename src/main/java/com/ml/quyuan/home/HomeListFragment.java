/*
 * Shows one paginated, two-column staggered feed of creations for a single category, and keeps
 * each item's like state in step with the server and the detail screens. initView fixes the
 * category, requests page 1 and wires the list, the skeleton placeholder, pull-to-refresh and
 * load-more. Every page request goes through HomePresenter and returns in
 * getIndexPageCreationPage, which merges the records into the shared homeAiChatRecorsList. pageNum
 * and refreshPending coordinate refresh with load-more. Like taps go out through onClick and come
 * back in thumbupCreation, while changes made in a detail screen come back through
 * onActivityResult.
 */
package com.ml.quyuan.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.leo.utilspro.utils.DataUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.FragmentHomeListBinding;
import com.ml.quyuan.home.adapter.HomeListAdapter;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.home.presenter.HomePresenter;
import com.ml.quyuan.home.viewmodel.IHomeView;

import java.util.ArrayList;
import java.util.List;

public class HomeListFragment extends BaseFragment<FragmentHomeListBinding, HomePresenter> implements IHomeView, HomeListAdapter.OnActionListener, HomeFragment.Refreshable {
    /**
     * Request code for the detail screens; onActivityResult acts only on results that carry it
     * together with RESULT_OK.
     */
    private static final int REQUEST_CODE = 1001;
    private int creationCategory = 0;//作品类型 0-全部 1-图片 2-视频 3-音乐
    /**
     * Page last requested. Refresh and refreshData reset it to 1, load-more increments it, and it
     * is read when merging results and when restoring the scroll position.
     */
    private int pageNum = 1;
    /**
     * Set while a pull-to-refresh request is outstanding; load-more is refused until
     * getIndexPageCreationPage clears it.
     */
    private boolean refreshPending;
    private HomeListAdapter homeListAdapter;
    /**
     * Backing list shared with the adapter by reference; like-count edits and removals change it
     * in place and then notify the adapter.
     */
    private ArrayList<HomeListBean.RecordsBean> homeAiChatRecorsList = new ArrayList<>();
    SkeletonScreen skeletonScreen;

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            creationCategory = getArguments().getInt("creationCategory");
            // Remaps the tab index to the server category: tab 1 (titled 视频) requests 2 and tab 2
            // (titled 图片) requests 1, matching the field comment, while 0 and 3 pass through
            // unchanged.
            if (creationCategory == 1) {
                creationCategory = 2;
            } else if (creationCategory == 2) {
                creationCategory = 1;
            }
        }
        mPresenter.getIndexPageCreationPage(pageNum, creationCategory);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            private final int spacingH = ScreenUtils.dip2px(getContext(), 0.5f); // 水平间距
            private final int spacingV = ScreenUtils.dip2px(getContext(), 0f); // 垂直间距

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // getChildAdapterPosition returns -1 for a view that is leaving the adapter, and
                // that case skips the vertical offsets below.
                int position = parent.getChildAdapterPosition(view);
                StaggeredGridLayoutManager.LayoutParams lp =
                        (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = lp.getSpanIndex();

                // 水平间距
                outRect.left = spanIndex == 0 ? 0 : spacingH;  // 左侧列右间距，右侧列左间距
                outRect.right = spanIndex == 0 ? spacingH : 0;

                // 垂直间距
                if (position >= 0) {
                    outRect.top = spacingV;
                    outRect.bottom = spacingV;
                }
            }
        };
        mViewBinding.rvAgent.addItemDecoration(itemDecoration);
        // 使用瀑布流布局管理器
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items between columns on its own;
        // getIndexPageCreationPage instead calls invalidateSpanAssignments after each page.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // An existing layout manager is kept, and the later casts assume it is a
        // StaggeredGridLayoutManager.
        if (mViewBinding.rvAgent.getLayoutManager() == null) {
            mViewBinding.rvAgent.setLayoutManager(layoutManager);
        }
        mViewBinding.rvAgent.setNestedScrollingEnabled(true);
        homeListAdapter = new HomeListAdapter(getContext(), getActivity());
        // Records a view for the item, then opens the detail screen for its category (1, 2 or 3)
        // and waits for a result; any other category only records the view.
        homeListAdapter.setOnItemClickListener((bean, position) -> {
            mPresenter.viewCreation(bean.getId());
            if (bean.getCreationCategory() == 1) {
                Intent intent = new Intent(getContext(), PictureDetailsActivity.class);
                intent.putExtra("bean", bean);
                startActivityForResult(intent, REQUEST_CODE);
            } else if (bean.getCreationCategory() == 2) {
                Intent intent = new Intent(getContext(), VideoDetailsActivity.class);
                intent.putExtra("bean", bean);
                startActivityForResult(intent, REQUEST_CODE);
            } else if (bean.getCreationCategory() == 3) {
                Intent intent = new Intent(getContext(), MusicDetailsActivity.class);
                intent.putExtra("bean", bean);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        homeListAdapter.setDataList(homeAiChatRecorsList);
        mViewBinding.rvAgent.setAdapter(homeListAdapter);

        homeListAdapter.setOnActionListener(HomeListFragment.this);
        // Placeholder rows stay visible until the first result arrives; getIndexPageCreationPage
        // hides them on every result.
        skeletonScreen = Skeleton.bind(mViewBinding.rvAgent).adapter(homeListAdapter).shimmer(false).load(com.ml.quyuan.R.layout.item_agent_main_list_news).show();
        //刷新
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator closes right after the request is sent, not when data arrives;
            // refreshPending blocks load-more until that response comes back.
            pageNum = 1;
            refreshPending = true;
            mPresenter.getIndexPageCreationPage(pageNum, creationCategory);

            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();//刷新关闭
                mViewBinding.smartRefreshLayout.finishLoadMore();//加载更多关闭
            }
        });
        //加载更多
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more is dropped while a refresh is pending, so a request for the next page
            // cannot overlap a reset to page 1.
            if (refreshPending) {
                mViewBinding.smartRefreshLayout.finishLoadMore();
                return;
            }
            // pageNum is incremented inside the posted runnable, so it changes only when the
            // request is actually sent.
            mViewBinding.rvAgent.post(() -> {
                pageNum++;
                mPresenter.getIndexPageCreationPage(pageNum, creationCategory);
            });
        });
    }

    @Override
    public void getIndexPageCreationPage(HomeListBean homeAgentBean) {
        refreshPending = false;
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mViewBinding.rvAgent.getLayoutManager();
        // One first-visible position per column, two here, captured before the new records are
        // merged.
        int[] firstVisiblePositions = layoutManager.findFirstVisibleItemPositions(null);
        // Receives the page number last requested, the shared list, the new records, the adapter,
        // the refresh layout and the empty-state view.
        DataUtils.initDataRevised(mViewBinding.rvAgent, pageNum, homeAiChatRecorsList, homeAgentBean.getRecords(), homeListAdapter, mViewBinding.smartRefreshLayout, mViewBinding.llEmpty);
        // 修复状态恢复
        mViewBinding.rvAgent.post(() -> {
            // 强制重新计算布局
            StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) mViewBinding.rvAgent.getLayoutManager();
            // Reassigns items to columns after the merge, since automatic gap handling is off.
            lm.invalidateSpanAssignments();
            // 延迟恢复位置（确保布局计算完成）
            mViewBinding.rvAgent.postDelayed(() -> {
                // After 50 ms, and only for pages after the first, scrolls back so that the item
                // first visible in column 0 before the merge sits at the top again.
                if (pageNum > 1 && firstVisiblePositions != null) {
                    lm.scrollToPositionWithOffset(
                            firstVisiblePositions[0], 0
                    );
                }
                // 强制重新布局
                mViewBinding.rvAgent.requestLayout();
            }, 50);
        });
        skeletonScreen.hide();
    }

    @Override
    public void cancelPublishCreation(Object o) {

    }

    @Override
    public void getIndexPageBannerList(List<HomePopBean> homePopBeans) {

    }

    @Override
    public void viewCreation(Object o) {

    }

    @Override
    public void thumbupCreation(Object o, int type, int position) {
        // Type 1 marks the item liked and adds one to its count; any other type unlikes it and
        // subtracts one, so a count of 5 becomes 6 or 4.
        if (type == 1) {
            homeAiChatRecorsList.get(position).setIsThumbup(1);
            int thumbupCount = homeAiChatRecorsList.get(position).getThumbupCount() + 1;
            homeAiChatRecorsList.get(position).setThumbupCount(thumbupCount);
        } else {
            homeAiChatRecorsList.get(position).setIsThumbup(0);
            int thumbupCount = homeAiChatRecorsList.get(position).getThumbupCount() - 1;
            homeAiChatRecorsList.get(position).setThumbupCount(thumbupCount);
        }
        homeListAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClick(HomeListBean.RecordsBean recordsBean, int position) {
        // Sends type 1 to like an unliked item and type 2 to unlike a liked one; the local list
        // changes only when thumbupCreation is called back.
        if (recordsBean.getIsThumbup() == 0) {
            mPresenter.thumbupCreation(recordsBean.getId(), 1, position);
        } else {
            mPresenter.thumbupCreation(recordsBean.getId(), 2, position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // 获取成功数据
            if (data != null) {
                // 获取转换后的数据
                HomeListBean.RecordsBean recordsBean = (HomeListBean.RecordsBean) data.getSerializableExtra("result_data");
                // Matches the returned record by id. When the like state differs, the count moves
                // one step toward the new state (1 to 0 subtracts one, 0 to 1 adds one) and the
                // new state is copied; a record flagged as publish-cancelled is then removed and
                // the adapter redraws.
                for (int i = 0; i < homeAiChatRecorsList.size(); i++) {
                    if (recordsBean.getId() == homeAiChatRecorsList.get(i).getId()) {
                        if (recordsBean.getIsThumbup() != homeAiChatRecorsList.get(i).getIsThumbup()) {
                            if (homeAiChatRecorsList.get(i).getIsThumbup() == 1) {
                                homeAiChatRecorsList.get(i).setThumbupCount(homeAiChatRecorsList.get(i).getThumbupCount() - 1);
                            } else {
                                homeAiChatRecorsList.get(i).setThumbupCount(homeAiChatRecorsList.get(i).getThumbupCount() + 1);
                            }
                            homeAiChatRecorsList.get(i).setIsThumbup(recordsBean.getIsThumbup());
                            homeListAdapter.notifyItemChanged(i);
                        }

                        if (recordsBean.isCanclePublish()) {
                            homeAiChatRecorsList.remove(i);
                            homeListAdapter.notifyItemRemoved(i);
                            homeListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void refreshData() {
        // Reloads page 1 without setting refreshPending, so load-more stays allowed while this
        // request is outstanding.
        pageNum = 1;
        mPresenter.getIndexPageCreationPage(pageNum, creationCategory);
    }
}
