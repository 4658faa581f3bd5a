/*
 * Shows a paged two-column grid of creation records, filtered by a category tab and requested
 * through MinePresenter.getMyPageCreationPage. Every request passes pageNum, the fixed value 2 and
 * creationCategory. The reply arrives in getMyPageCreationPage, which feeds DataUtils.initDataNew
 * with the current pageNum and the shared recordsBeans list. Page 1 is requested from initView,
 * from onResume and whenever the fragment is unhidden, while refresh, load-more and the four tabs
 * change pageNum or creationCategory before asking again. A tapped card goes through the adapter's
 * action listener, which opens a picture, video or music detail screen chosen by the record's
 * category.
 */
package com.ml.quyuan.mine;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.DataUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.FragmentMyLikeBinding;
import com.ml.quyuan.home.MusicDetailsActivity;
import com.ml.quyuan.home.PictureDetailsActivity;
import com.ml.quyuan.home.VideoDetailsActivity;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.mine.adapter.MyLikeAdapter;
import com.ml.quyuan.mine.bean.MyCreatePageBean;
import com.ml.quyuan.mine.bean.UserInfoBeans;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.mine.presenter.MinePresenter;
import com.ml.quyuan.mine.viewmodel.IMeView;

import java.util.ArrayList;
import java.util.List;

public class MyLikeFragment extends BaseFragment<FragmentMyLikeBinding, MinePresenter> implements IMeView, MyLikeAdapter.OnActionListener {
    private MyLikeAdapter myLikeAdapter;
    /**
     * Category filter sent with each request: 0 for the All tab, 1 for picture, 2 for video and 3
     * for music, matching the detail screens chosen in onClick.
     */
    private int creationCategory = 0;
    private int pageNum = 1;
    /**
     * Set by refresh and cleared by each reply; while it is true, load-more only stops its
     * spinner.
     */
    private boolean refreshPending;
    /**
     * Shared with myLikeAdapter; tab switches clear it directly, and initDataNew receives the same
     * instance on each reply.
     */
    private ArrayList<HomeListBean.RecordsBean> recordsBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_like;
    }

    /**
     * When the hidden fragment is shown again, it reloads page 1 of the current category and keeps
     * the selected tab.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            pageNum = 1;
            mPresenter.getMyPageCreationPage(pageNum, 2, creationCategory);
        }
    }

    /**
     * Also reloads page 1 of the current category each time the fragment resumes, for example
     * after returning from a detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        mPresenter.getMyPageCreationPage(pageNum, 2, creationCategory);
    }

    @Override
    public void uploadFiles(List<String> strings) {

    }

    @Override
    public void updateNickname(Object data, String nickname) {

    }

    @Override
    public void deleteMyCreations(Object data, int position, int deletePosition) {

    }

    @Override
    public void updateAvatar(Object data, String avatarUrl) {

    }

    @Override
    public void getMyPageCreationPage(HomeListBean homeListBean) {
        // Cleared first, so load-more works again after any reply.
        refreshPending = false;

        // pageNum is read when the reply arrives, so it must still match the page that was
        // requested.
        DataUtils.initDataNew(pageNum, recordsBeans, homeListBean.getRecords(),
                myLikeAdapter, mViewBinding.smartRefreshLayout, mViewBinding.llEmpty);
    }

    @Override
    public void getMyCreationPage(MyCreatePageBean myCreatePageBean) {

    }

    @Override
    public void getUserProfile(UserInfoBeans userInfoBeans) {

    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean userTaskCompletionToastBean) {

    }

    @Override
    public void getUserUnreadMessageCount(Integer integer) {

    }

    @Override
    public void getMyPageBannerList(List<HomePopBean> homePopBeans) {

    }


    @Override
    public void initView() {

        // First request, for page 1 of the All category, since creationCategory starts at 0.
        mPresenter.getMyPageCreationPage(pageNum, 2, creationCategory);
        // 刷新
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNum = 1;
            refreshPending = true;
            mPresenter.getMyPageCreationPage(pageNum, 2, creationCategory);
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });

        // 加载更多
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Example: after refresh sets pageNum to 1, a load-more before the reply would make it
            // 2, and the page-1 records would then be handled as page 2; the guard prevents this.
            if (refreshPending) {
                mViewBinding.smartRefreshLayout.finishLoadMore();
                return;
            }
            pageNum++;
            mPresenter.getMyPageCreationPage(pageNum, 2, creationCategory);
        });

        // Each tab handler paints its own label in the accent colour and the other three in white,
        // then resets the list and page and requests page 1 of its category.
        mViewBinding.tvTabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.tvTabAll.setTextColor(Color.parseColor("#916FF2"));
                mViewBinding.tvTabVideo.setTextColor(Color.parseColor("#FFFFFF"));
                mViewBinding.tvTabPicture.setTextColor(Color.parseColor("#FFFFFF"));
                mViewBinding.tvTabMusic.setTextColor(Color.parseColor("#FFFFFF"));

                // Clearing the list and notifying the adapter empties the grid at once, so rows
                // from the previous category don't stay visible while the new request is pending.
                // myLikeAdapter is assigned later in initView, and clicks only reach these
                // handlers after initView returns.
                recordsBeans.clear();
                pageNum = 1;
                creationCategory = 0;
                mPresenter.getMyPageCreationPage(pageNum, 2, creationCategory);
                myLikeAdapter.notifyDataSetChanged();
            }
        });

        mViewBinding.tvTabVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.tvTabAll.setTextColor(Color.parseColor("#FFFFFF"));
                mViewBinding.tvTabVideo.setTextColor(Color.parseColor("#916FF2"));
                mViewBinding.tvTabPicture.setTextColor(Color.parseColor("#FFFFFF"));
                mViewBinding.tvTabMusic.setTextColor(Color.parseColor("#FFFFFF"));

                recordsBeans.clear();
                pageNum = 1;
                // The Video tab maps to 2, the same value onClick routes to VideoDetailsActivity.
                creationCategory = 2;
                mPresenter.getMyPageCreationPage(pageNum, 2, creationCategory);
                myLikeAdapter.notifyDataSetChanged();

            }
        });

        mViewBinding.tvTabPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.tvTabAll.setTextColor(Color.parseColor("#FFFFFF"));
                mViewBinding.tvTabVideo.setTextColor(Color.parseColor("#FFFFFF"));
                mViewBinding.tvTabPicture.setTextColor(Color.parseColor("#916FF2"));
                mViewBinding.tvTabMusic.setTextColor(Color.parseColor("#FFFFFF"));

                recordsBeans.clear();
                pageNum = 1;
                // The Picture tab maps to 1.
                creationCategory = 1;
                mPresenter.getMyPageCreationPage(pageNum, 2, creationCategory);
                myLikeAdapter.notifyDataSetChanged();

            }
        });

        mViewBinding.tvTabMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.tvTabAll.setTextColor(Color.parseColor("#FFFFFF"));
                mViewBinding.tvTabVideo.setTextColor(Color.parseColor("#FFFFFF"));
                mViewBinding.tvTabPicture.setTextColor(Color.parseColor("#FFFFFF"));
                mViewBinding.tvTabMusic.setTextColor(Color.parseColor("#916FF2"));

                recordsBeans.clear();
                pageNum = 1;
                // The Music tab maps to 3.
                creationCategory = 3;
                mPresenter.getMyPageCreationPage(pageNum, 2, creationCategory);
                myLikeAdapter.notifyDataSetChanged();

            }
        });


        // 1dp gaps between cells in both directions.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(getContext())
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(getContext(), 1))
                .setVerticalSpan(ScreenUtils.dip2px(getContext(), 1)).
                        setShowLastLine(false).build();

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mViewBinding.rvWork.setLayoutManager(manager);
        mViewBinding.rvWork.addItemDecoration(gridItemDecoration);

        myLikeAdapter = new MyLikeAdapter(getContext(), getActivity());
        // The plain item click does nothing; taps are handled through setOnActionListener(this)
        // and the onClick method below.
        myLikeAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<HomeListBean.RecordsBean>() {
            @Override
            public void onItemClick(HomeListBean.RecordsBean bean, int position) {


            }
        });


        myLikeAdapter.setDataList(recordsBeans);
        myLikeAdapter.setOnActionListener(this);
        mViewBinding.rvWork.setAdapter(myLikeAdapter);

    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    /**
     * Routes by the record's own category, not by the selected tab: 1 opens picture details, 2
     * video and 3 music, and each screen receives the whole record under "bean". Any other value
     * opens nothing.
     */
    @Override
    public void onClick(HomeListBean.RecordsBean bean, int position) {
        if (bean.getCreationCategory() == 1) {
            ActivitysBuilder.build(getContext(), PictureDetailsActivity.class)
                    .putExtra("bean", bean).withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
        } else if (bean.getCreationCategory() == 2) {
            ActivitysBuilder.build(getContext(), VideoDetailsActivity.class)
                    .putExtra("bean", bean).withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
        } else if (bean.getCreationCategory() == 3) {
            ActivitysBuilder.build(getContext(), MusicDetailsActivity.class)
                    .putExtra("bean", bean).withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
        }


    }
}
