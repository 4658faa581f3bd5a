/*
 * Runs a two-column grid of the user's creations with four category tabs, pull-to-refresh and
 * load-more, all feeding MinePresenter.getMyPageCreationPage with pageNum, a fixed second argument
 * of 1, and creationCategory. Responses come back through getMyPageCreationPage(HomeListBean),
 * which passes pageNum, recordsBeans and the new records to DataUtils.initDataNew, so pageNum and
 * creationCategory must describe the outstanding request when it answers. The grid reloads from
 * page 1 on resume, when the fragment is shown again, and when a tab changes. The publish button
 * and onActivityResult are joined by REQUEST_CODE.
 */
package com.ml.quyuan.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.DataUtils;
import com.leo.utilspro.utils.ToastUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.FragmentMyPublishBinding;
import com.ml.quyuan.home.MusicDetailsActivity;
import com.ml.quyuan.home.PictureDetailsActivity;
import com.ml.quyuan.home.VideoDetailsActivity;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.mine.adapter.MyPublishAdapter;
import com.ml.quyuan.mine.bean.MyCreatePageBean;
import com.ml.quyuan.mine.bean.UserInfoBeans;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.mine.presenter.MinePresenter;
import com.ml.quyuan.mine.viewmodel.IMeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the user's own creations, filtered by creationCategory. Tapping an item opens the
 * details screen that matches its category. The publish button starts PublishActivity and shows
 * the toast of the work it returns.
 */
public class MyPublishFragment extends BaseFragment<FragmentMyPublishBinding, MinePresenter> implements IMeView, MyPublishAdapter.OnActionListener {

    private MyPublishAdapter myPublishAdapter;
    /**
     * Category sent with each request: 0 all, 1 picture, 2 video, 3 music, matching the tab
     * listeners and the dispatch in onClick.
     */
    private int creationCategory = 0;
    private int pageNum = 1;
    /**
     * Set by pull-to-refresh and cleared by the response; onResume, onHiddenChanged and tab
     * changes reset pageNum without setting it.
     */
    private boolean refreshPending;


    /**
     * Links the startActivityForResult call in the publish button to the check in
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 1001;

    /**
     * Backing list given to the adapter by setDataList; tabs clear it in place, and responses go
     * into the same instance.
     */
    private ArrayList<HomeListBean.RecordsBean> recordsBeans = new ArrayList<>();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a request; hiding sends none. Page 1 of the current
        // category is fetched again.
        if (!hidden) {
            pageNum = 1;
            mPresenter.getMyPageCreationPage(pageNum, 1, creationCategory);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from PublishActivity, so the grid restarts
        // from page 1 of the current category.
        pageNum = 1;
        mPresenter.getMyPageCreationPage(pageNum, 1, creationCategory);
    }

    @Override
    public void initView() {
        mPresenter.getMyPageCreationPage(pageNum, 1, creationCategory);

        // Works like the activities' refresh: refreshPending stays true until a response, and the
        // spinners are finished immediately.
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            refreshPending = true;
            mPresenter.getMyPageCreationPage(pageNum, 1, creationCategory);
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // While a refresh is outstanding, load-more is refused; otherwise pageNum would
            // advance, for example to 2, before page 1 arrived, and the callback would treat
            // page-1 records as page 2.
            if (refreshPending) {
                mViewBinding.smartRefreshLayout.finishLoadMore();
                return;
            }
            pageNum++;
            mPresenter.getMyPageCreationPage(pageNum, 1, creationCategory);
        });
        mViewBinding.tvTabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.tvTabAll.setTextColor(Color.parseColor("#916FF2"));
                mViewBinding.tvTabVideo.setTextColor(Color.parseColor("#FFFFFF"));
                mViewBinding.tvTabPicture.setTextColor(Color.parseColor("#FFFFFF"));
                mViewBinding.tvTabMusic.setTextColor(Color.parseColor("#FFFFFF"));

                // Clearing the list and notifying the adapter empties the grid at once, before the
                // new category's page arrives. myPublishAdapter is assigned later in initView, but
                // this listener only runs after initView returns.
                recordsBeans.clear();
                pageNum = 1;
                creationCategory = 0;
                mPresenter.getMyPageCreationPage(pageNum, 1, creationCategory);
                myPublishAdapter.notifyDataSetChanged();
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
                creationCategory = 2;
                mPresenter.getMyPageCreationPage(pageNum, 1, creationCategory);
                myPublishAdapter.notifyDataSetChanged();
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
                creationCategory = 1;
                mPresenter.getMyPageCreationPage(pageNum, 1, creationCategory);
                myPublishAdapter.notifyDataSetChanged();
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
                creationCategory = 3;
                mPresenter.getMyPageCreationPage(pageNum, 1, creationCategory);
                myPublishAdapter.notifyDataSetChanged();
            }
        });

// 初始化 GridLayoutManager
        GridItemDecoration mDivider = new GridItemDecoration.Builder(getContext())
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(getContext(), 1))
                .setVerticalSpan(ScreenUtils.dip2px(getContext(), 1))
                .setShowLastLine(false)
                .build();
        // Two spans give a two-column grid, with 1 dp transparent gaps from the divider above.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.rvWork.setLayoutManager(manager);
        mViewBinding.rvWork.addItemDecoration(mDivider);
        myPublishAdapter = new MyPublishAdapter(getContext(), getActivity());

        // Left empty; the navigation to details lives in onClick, registered through
        // setOnActionListener(this).
        myPublishAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<HomeListBean.RecordsBean>() {
            @Override
            public void onItemClick(HomeListBean.RecordsBean bean, int i) {

            }
        });

        myPublishAdapter.setDataList(recordsBeans);
        myPublishAdapter.setOnActionListener(this);
        mViewBinding.rvWork.setAdapter(myPublishAdapter);
        mViewBinding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started for a result so that onActivityResult can show the text PublishActivity
                // sends back.
                Intent intent = new Intent(mActivityContext, PublishActivity.class);
                startActivityForResult(intent, REQUEST_CODE);

            }
        });

    }

    @Override
    public void onClick(HomeListBean.RecordsBean bean, int position) {
        // Category 1 opens picture details, 2 video details and 3 music details; any other value
        // does nothing. The whole bean is passed as the "bean" extra.
        if (bean.getCreationCategory() == 1) {
            ActivitysBuilder.build(getContext(), PictureDetailsActivity.class).
                    putExtra("bean", bean).
                    withAnimal(R.anim.fade_in, R.anim.fade_out).
                    startActivity();
        } else if (bean.getCreationCategory() == 2) {
            ActivitysBuilder.build(getContext(), VideoDetailsActivity.class).
                    putExtra("bean", bean).
                    withAnimal(R.anim.fade_in, R.anim.fade_out).
                    startActivity();
        } else if (bean.getCreationCategory() == 3) {
            ActivitysBuilder.build(getContext(), MusicDetailsActivity.class).
                    putExtra("bean", bean).
                    withAnimal(R.anim.fade_in, R.anim.fade_out).
                    startActivity();
        }
    }

    @Override
    public void getMyPageCreationPage(HomeListBean homeListBean) {
        // Cleared first so load-more is allowed again after any response; pageNum and the list are
        // used as the last request left them.
        refreshPending = false;
        DataUtils.initDataNew(pageNum, recordsBeans, homeListBean.getRecords(), myPublishAdapter, mViewBinding.smartRefreshLayout, mViewBinding.llEmpty);

    }

    /**
     * This and the other IMeView callbacks below have empty bodies; in this fragment only
     * getMyPageCreationPage changes the grid.
     */
    @Override
    public void deleteMyCreations(Object tag, int resource, int position) {

    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void updateNickname(Object tag, String message) {

    }

    @Override
    public void updateAvatar(Object tag, String message) {

    }

    @Override
    public void uploadFiles(List<String> fileUrl) {

    }

    @Override
    public void getMyCreationPage(MyCreatePageBean myCreatePageBean) {

    }

    @Override
    public void getMyPageBannerList(List<HomePopBean> list) {

    }

    @Override
    public void getUserProfile(UserInfoBeans meBean) {

    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean userTaskCompletionToastBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_publish;
    }

    @Override
    public void getUserUnreadMessageCount(Integer integer) {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All three checks must pass, so a cancelled publish or a missing intent shows nothing.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // This is null if PublishActivity did not put the extra, and that null is passed
            // straight to the toast.
            String result = data.getStringExtra("result_data");
            ToastUtils.showCustomToast(getActivity(), result);

        }
    }

}
