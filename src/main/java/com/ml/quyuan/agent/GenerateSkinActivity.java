/*
 * Lists an agent's skins in a three-column grid over the agent's background image, lets the user
 * switch whether a skin is shown, and opens GenerateMoreSkinActivity. The agent arrives in the
 * intent extra "bean" and is forwarded unchanged to the generate screen. Loading is driven from
 * onResume: the presenter's reply lands in getAgentSkinList, which rebuilds the list. A status
 * change from the adapter goes through onShowStatus to the presenter, and its reply in
 * hideOrShowAgentSkin triggers a fresh load, so the grid always shows the server's state.
 */
package com.ml.quyuan.agent;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.DataUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.adapter.GenerateSkinListAdapter;
import com.ml.quyuan.agent.bean.AgentSkinNunBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.agent.bean.GachaSkinCostBean;
import com.ml.quyuan.agent.bean.UserGachaSkinBean;
import com.ml.quyuan.agent.presenter.MoreSkinPresenter;
import com.ml.quyuan.agent.viewmodel.IMoreSkinView;
import com.ml.quyuan.base.BaseActivity;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.ActivityGenerateSkinBinding;
import com.ml.quyuan.mine.bean.MyAgentSkinList;
import com.ml.quyuan.mine.bean.UserOwningAgentSkinBean;
import com.ml.quyuan.utils.ActivityCollector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GenerateSkinActivity extends BaseActivity<ActivityGenerateSkinBinding, MoreSkinPresenter> implements IMoreSkinView, GenerateSkinListAdapter.OnActionListener {
    CreatAgentInfoBean creatAgentInfoBeans;
    private int pageNum = 1;
    private GenerateSkinListAdapter generateSkinListAdapter;
    /**
     * Shared with the adapter through setDataList and rebuilt on every load.
     */
    private ArrayList<MyAgentSkinList.SkinListBean> homeAiChatRecorsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_generate_skin;
    }

    @Override
    public void initView() {
        initImmersionBar(R.color.white, true);
        ActivityCollector.addActivity(this);
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // getBackgroundUrl is read at once, so the "bean" extra must be present.
        CreatAgentInfoBean creatAgentInfoBean = (CreatAgentInfoBean) getIntent().getSerializableExtra("bean");
        creatAgentInfoBeans = creatAgentInfoBean;
        Glide.with(this)
                .load(creatAgentInfoBeans.getBackgroundUrl())
                .into(mViewBinding.ivBg);
        // No horizontal gap, 12dp between rows, and no divider under the last row.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(GenerateSkinActivity.this, 0))
                .setVerticalSpan(ScreenUtils.dip2px(GenerateSkinActivity.this, 12))
                .setShowLastLine(false)
                .build();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Keeps a layout manager that was already set, for example from the layout XML.
        if (mViewBinding.rvMoreSkin.getLayoutManager() == null) {
            mViewBinding.rvMoreSkin.setLayoutManager(gridLayoutManager);
        }
        generateSkinListAdapter = new GenerateSkinListAdapter(this, this);
        generateSkinListAdapter.setDataList(homeAiChatRecorsList);
        mViewBinding.rvMoreSkin.setAdapter(generateSkinListAdapter);
        mViewBinding.rvMoreSkin.addItemDecoration(itemDecoration);
        // Routes the adapter's show/hide actions to onShowStatus.
        generateSkinListAdapter.setOnActionListener(this);
        mViewBinding.tvGenerateSkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same agent under the "bean" key that GenerateMoreSkinActivity reads;
                // when that screen closes, onResume here reloads the list.
                ActivitysBuilder.build(GenerateSkinActivity.this, GenerateMoreSkinActivity.class)
                        .putExtra("bean", creatAgentInfoBean)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected MoreSkinPresenter createPresenter() {
        return new MoreSkinPresenter();
    }

    @Override
    public void getUserOwningAgentSkin(List<UserOwningAgentSkinBean> bean) {

    }

    @Override
    public void selectAndUseAgentSkin(Object bean) {

    }

    @Override
    public void hideOrShowAgentSkin(Object bean) {
        // After a toggle, the whole list is fetched again rather than patched locally.
        mPresenter.getAgentSkinList(creatAgentInfoBeans.getId());
    }

    @Override
    public void generateSkinDesc(String bean) {

    }

    @Override
    public void getAgentSkinNum(AgentSkinNunBean bean) {

    }

    @Override
    public void generateAgentSkinByDesc(List<String> bean) {

    }

    @Override
    public void generateAgentSkinByDescError(String errorMsg) {

    }

    @Override
    public void getGachaSkinCost(GachaSkinCostBean bean) {

    }

    @Override
    public void userGachaSkin(BaseResponseBean<List<UserGachaSkinBean>> bean) {

    }

    @Override
    public void getAgentSkinList(MyAgentSkinList bean) {
        // Cleared first because this runs on every resume and after every toggle; without it, the
        // skins would be appended again each time.
        homeAiChatRecorsList.clear();
        // With showNum 2 and totalNum 5 this reads "展示皮肤(2/5)": two of five skins displayed.
        mViewBinding.tvSkinCount.setText("展示皮肤" + "(" + bean.getShowNum() + "/" + bean.getTotalNum() + ")");
        // Hands the list helper page 1, the cleared list, the server's skins, the adapter and the
        // llEmpty view.
        DataUtils.initDataNew(pageNum, homeAiChatRecorsList, bean.getSkinList(), generateSkinListAdapter, null, mViewBinding.llEmpty);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in initView loads the list on first display and again whenever
        // the user comes back to this screen.
        mPresenter.getAgentSkinList(creatAgentInfoBeans.getId());
    }


    @Override
    public void onShowStatus(int status) {
        // Sends the status value exactly as the adapter reported it; the reply arrives in
        // hideOrShowAgentSkin.
        mPresenter.hideOrShowAgentSkin(creatAgentInfoBeans.getId(), status);
    }
}
