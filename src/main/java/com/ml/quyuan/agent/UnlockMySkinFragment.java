/*
 * Shows the skins a user owns for one agent in a two-column grid, lets the user mark one, and
 * applies it. initView reads agentId and agentName from the arguments and asks MoreSkinPresenter
 * for the owned skins. getUserOwningAgentSkin then records the skin in use and fills the shared
 * adapter list, which also toggles the empty view. Taps mark a single skin and update skinId. The
 * use button sends agentId with skinId, and selectAndUseAgentSkin opens AgentChatActivity with
 * type "updatebg". The other interface callbacks are empty.
 */
package com.ml.quyuan.agent;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.DataUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.adapter.MySkinAdapter;
import com.ml.quyuan.agent.bean.AgentSkinNunBean;
import com.ml.quyuan.agent.bean.GachaSkinCostBean;
import com.ml.quyuan.agent.bean.UserGachaSkinBean;
import com.ml.quyuan.agent.presenter.MoreSkinPresenter;
import com.ml.quyuan.agent.viewmodel.IMoreSkinView;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.FragmentUnlockMySkinBinding;
import com.ml.quyuan.mine.bean.MyAgentSkinList;
import com.ml.quyuan.mine.bean.UserOwningAgentSkinBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class UnlockMySkinFragment extends BaseFragment<FragmentUnlockMySkinBinding, MoreSkinPresenter> implements IMoreSkinView {
    /**
     * Reads its items from userOwningAgentSkinBeanArrayList, set through setDataList, so filling
     * that list and notifying refreshes the grid.
     */
    public MySkinAdapter mySkinAdapter;
    /**
     * Backing list shared with the adapter; the tap handler edits its items in place.
     */
    private ArrayList<UserOwningAgentSkinBean> userOwningAgentSkinBeanArrayList = new ArrayList<>();
    private int agentId;
    private String agentName;
    /**
     * Skin to apply; it stays 0 until the server reports a skin in use or the user taps one.
     */
    private int skinId = 0;

    @Override
    public void initView() {
        // Without arguments, agentId stays 0 and agentName stays null.
        if (getArguments() != null) {
            agentId = getArguments().getInt("agentId");
            agentName = getArguments().getString("agentName");
        }
        // The request goes out before the adapter is built; its answer arrives in
        // getUserOwningAgentSkin, which fills the adapter.
        mPresenter.getUserOwningAgentSkin(agentId);
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(requireContext())
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan(ScreenUtils.dip2px(getContext(), 10))
                .setVerticalSpan(ScreenUtils.dip2px(getContext(), 10))
                .setShowLastLine(false)
                .build();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Sets a layout manager only when the RecyclerView has none.
        if (mViewBinding.rvSkin.getLayoutManager() == null) {
            mViewBinding.rvSkin.setLayoutManager(gridLayoutManager);
        }
        mViewBinding.rvSkin.addItemDecoration(gridItemDecoration);
        mySkinAdapter = new MySkinAdapter(getContext());
        mySkinAdapter.setDataList(userOwningAgentSkinBeanArrayList);
        mViewBinding.rvSkin.setAdapter(mySkinAdapter);
        mySkinAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<UserOwningAgentSkinBean>() {
            @Override
            public void onItemClick(UserOwningAgentSkinBean entity, int position) {
                // Single choice: every item is cleared and then the tapped entity, an element of
                // the same list, is marked in use.
                for (int i = 0; i < userOwningAgentSkinBeanArrayList.size(); i++) {
                    userOwningAgentSkinBeanArrayList.get(i).setUseStatus(0);
                }
                entity.setUseStatus(1);
                mySkinAdapter.notifyDataSetChanged();
                // Only records the choice locally; nothing is sent until the use button is
                // pressed.
                skinId = entity.getSkinId();
            }
        });
        mViewBinding.tvUserSkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the skin marked last; the reply arrives in selectAndUseAgentSkin.
                mPresenter.selectAndUseAgentSkin(agentId, skinId);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unlock_my_skin;
    }

    @Override
    protected MoreSkinPresenter createPresenter() {
        return new MoreSkinPresenter();
    }

    @Override
    public void getGachaSkinCost(GachaSkinCostBean gachaSkinCostBean) {

    }

    @Override
    public void getAgentSkinNum(AgentSkinNunBean agentSkinNunBean) {

    }

    @Override
    public void getAgentSkinList(MyAgentSkinList myAgentSkinList) {

    }

    @Override
    public void hideOrShowAgentSkin(Object result) {

    }

    @Override
    public void getUserOwningAgentSkin(List<UserOwningAgentSkinBean> userOwningAgentSkinBeans) {
        // If several items report useStatus 1, the last one wins; if none does, skinId keeps its
        // previous value.
        for (int i = 0; i < userOwningAgentSkinBeans.size(); i++) {
            if (userOwningAgentSkinBeans.get(i).getUseStatus() == 1) {
                skinId = userOwningAgentSkinBeans.get(i).getSkinId();
            }
        }
        // Hands the received list, the shared backing list, the adapter and llEmpty to
        // DataUtils.initDataNew, which fills the grid and handles the empty view.
        DataUtils.initDataNew(1, userOwningAgentSkinBeanArrayList, userOwningAgentSkinBeans, mySkinAdapter, null, mViewBinding.llEmpty);
    }

    @Override
    public void selectAndUseAgentSkin(Object result) {
        // After the server accepts the skin, chat opens with type "updatebg" and the agent id.
        ActivitysBuilder.build(getContext(), AgentChatActivity.class)
                .putExtra("type", "updatebg")
                .putExtra("id", agentId)
                .withAnimal(R.anim.fade_in, R.anim.fade_out)
                .startActivity();
    }

    @Override
    public void userGachaSkin(BaseResponseBean<List<UserGachaSkinBean>> result) {

    }

    @Override
    public void generateSkinDesc(String result) {

    }

    @Override
    public void generateAgentSkinByDesc(List<String> result) {

    }

    @Override
    public void generateAgentSkinByDescError(String error) {

    }
}
