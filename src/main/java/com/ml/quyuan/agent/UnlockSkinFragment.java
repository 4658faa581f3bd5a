/*
 * Lets the user spend currency or a free chance to unlock more skins for one agent and preview the
 * skins on offer. initView reads the agent id and name from the arguments, asks MoreSkinPresenter
 * for the cost data and wires the single and multi pull buttons. getGachaSkinCost stores that data
 * in gachaSkinCostBeans and freeGacha and builds the horizontal preview list; both buttons later
 * read those fields, so they must be filled before the buttons behave fully. userGachaSkin handles
 * the pull result: it either opens UnlockSkinLookActivity with the won skins or offers a recharge
 * dialog.
 */
package com.ml.quyuan.agent;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.ToastUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.adapter.UnlockSkinAdapter;
import com.ml.quyuan.agent.bean.AgentSkinNunBean;
import com.ml.quyuan.agent.bean.GachaSkinCostBean;
import com.ml.quyuan.agent.bean.UnlockSkinBean;
import com.ml.quyuan.agent.bean.UserGachaSkinBean;
import com.ml.quyuan.agent.presenter.MoreSkinPresenter;
import com.ml.quyuan.agent.viewmodel.IMoreSkinView;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.customview.dialog.DialogMemberUnlock;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.databinding.FragmentUnlockSkinBinding;
import com.ml.quyuan.mine.RechargeBananaActivity;
import com.ml.quyuan.mine.bean.MyAgentSkinList;
import com.ml.quyuan.mine.bean.UserOwningAgentSkinBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class UnlockSkinFragment extends BaseFragment<FragmentUnlockSkinBinding, MoreSkinPresenter> implements IMoreSkinView {
    /**
     * Stays 0 when the fragment has no arguments, and that 0 is then sent to the presenter.
     */
    private int agentId;
    private String agentName;
    /**
     * Set to 1 when the cost data reports a free chance and to 0 otherwise, then passed with the
     * single pull. It stays 0 until the cost data arrives.
     */
    private int freeGacha;
    /**
     * Shared with the adapter, which draws from this same list, so changing a selection flag here
     * shows after notifyDataSetChanged.
     */
    private ArrayList<UnlockSkinBean> unlockSkinBeans = new ArrayList<>();
    public UnlockSkinAdapter unlockSkinAdapter;
    /**
     * Null until getGachaSkinCost runs; the multi pull button checks for this.
     */
    GachaSkinCostBean gachaSkinCostBeans;

    @Override
    protected MoreSkinPresenter createPresenter() {
        return new MoreSkinPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unlock_skin;
    }

    /**
     * This callback and the other empty IMoreSkinView methods below do nothing on this screen.
     */
    @Override
    public void generateSkinDesc(String desc) {

    }

    @Override
    public void generateAgentSkinByDesc(List<String> agentUrls) {

    }

    @Override
    public void generateAgentSkinByDescError(String desc) {

    }

    @Override
    public void hideOrShowAgentSkin(Object data) {

    }

    @Override
    public void selectAndUseAgentSkin(Object data) {

    }

    @Override
    public void initView() {
        // Without arguments agentName stays null, and the success toast would then print "null".
        if (getArguments() != null) {
            agentId = getArguments().getInt("agentId");
            agentName = getArguments().getString("agentName");
        }
        // Asks for the cost data for this agent; getGachaSkinCost below uses the answer.
        mPresenter.getGachaSkinCost(agentId);
        mViewBinding.tvStartChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single pull (count 1), which carries the current free flag.
                mPresenter.userGachaSkin(agentId, 1, freeGacha);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mViewBinding.tvMoreSkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the cost data arrives, a tap still reaches the analytics call but sends
                // no request.
                if (gachaSkinCostBeans != null) {
                    // A multi pull never asks for the free chance (flag 0), even when one is
                    // available.
                    mPresenter.userGachaSkin(agentId, gachaSkinCostBeans.getMaxGachaCount(), 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void getGachaSkinCost(GachaSkinCostBean gachaSkinCostBean) {
        gachaSkinCostBeans = gachaSkinCostBean;
        // Only exactly 0 counts as "no free chance". Example: free chance 0, cost 10 per pull, max
        // 5 pulls gives "花费：10蕉蕉" on the single button and 50 on the multi cost label.
        if (gachaSkinCostBeans.getFreeChance() == 0) {
            mViewBinding.tvOneSkin.setText("花费：" + gachaSkinCostBeans.getBananaCostPerGacha() + "蕉蕉");
            freeGacha = 0;
        } else {
            freeGacha = 1;
            mViewBinding.tvOneSkin.setText("免费");
        }
        mViewBinding.tvMoreSkin.setText("开启" + gachaSkinCostBeans.getMaxGachaCount() + "次");
        // Total for the multi pull is the per-pull cost times the max count, in int arithmetic.
        mViewBinding.tvBananaCount.setText("花费：" + (gachaSkinCostBeans.getBananaCostPerGacha() * gachaSkinCostBeans.getMaxGachaCount()) + "蕉蕉");
        // Clearing first stops a repeated cost callback from appending duplicate previews.
        unlockSkinBeans.clear();
        for (int i = 0; i < gachaSkinCostBeans.getSkinUrlList().size(); i++) {
            UnlockSkinBean unlockSkinBean = new UnlockSkinBean();
            unlockSkinBean.setUrl(gachaSkinCostBeans.getSkinUrlList().get(i));
            unlockSkinBeans.add(unlockSkinBean);
        }
        // Requires a non-empty skin URL list; the first skin starts out selected and is used as
        // the background.
        unlockSkinBeans.get(0).setSelect(true);
        // The background ImageView is looked up in the host activity's layout, not the fragment's
        // binding.
        ImageView iv_book = getActivity().findViewById(R.id.iv_bg_image);
        Glide.with(getContext()).load(unlockSkinBeans.get(0).getUrl()).into(iv_book);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvSkin.setLayoutManager(layoutManager);
        // A new adapter and click listener are built on every cost callback, replacing the earlier
        // ones.
        unlockSkinAdapter = new UnlockSkinAdapter(getContext());
        unlockSkinAdapter.setDataList(unlockSkinBeans);
        mViewBinding.rvSkin.setAdapter(unlockSkinAdapter);

        unlockSkinAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<UnlockSkinBean>() {
            @Override
            public void onItemClick(UnlockSkinBean data, int position) {
                // Clears every flag before setting the tapped item, so only one skin is marked
                // selected at a time.
                for (int i = 0; i < unlockSkinBeans.size(); i++) {
                    unlockSkinBeans.get(i).setSelect(false);
                }
                ImageView iv_book = getActivity().findViewById(R.id.iv_bg_image);
                Glide.with(getContext()).load(data.getUrl()).into(iv_book);
                data.setSelect(true);
                unlockSkinAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void userGachaSkin(BaseResponseBean<List<UserGachaSkinBean>> userGachaSkinBean) {
        // Code 200 opens the result screen and code 1001 opens the recharge dialog; any other code
        // does nothing visible.
        if (userGachaSkinBean.getCode() == 200) {
            ToastUtils.showToast("成功收获‘" + agentName + "’的其他皮肤");
            ArrayList<UserGachaSkinBean> userGachaSkinBeans = new ArrayList<>();
            // Copies into an ArrayList because putParcelableArrayListExtra only accepts an
            // ArrayList of Parcelable items.
            userGachaSkinBeans.addAll(userGachaSkinBean.getData());
            Intent intent = new Intent(getContext(), UnlockSkinLookActivity.class);
            intent.putParcelableArrayListExtra("userGachaSkinBeans", userGachaSkinBeans);
            startActivity(intent);
        } else if (userGachaSkinBean.getCode() == 1001) {
            showNoBananaDialog();
        }
    }

    @Override
    public void getUserOwningAgentSkin(List<UserOwningAgentSkinBean> userOwningAgentSkinBeans) {

    }

    @Override
    public void getAgentSkinNum(AgentSkinNunBean agentSkinNunBean) {

    }

    @Override
    public void getAgentSkinList(MyAgentSkinList myAgentSkinList) {

    }

    /**
     * Confirming closes the dialog and then opens the recharge screen with fade animations;
     * cancelling only closes it.
     */
    private void showNoBananaDialog() {
        DialogMemberUnlock dialogMemberUnlock = new DialogMemberUnlock(getContext(), "蕉蕉不足", "是否立即充值蕉蕉", "立即充值");
        dialogMemberUnlock.setListenerButton(new DialogMemberUnlock.OnItemClickListener() {
            @Override
            public void onEnterClick() {
                dialogMemberUnlock.dismiss();
                ActivitysBuilder.build(getContext(), RechargeBananaActivity.class)
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
            }

            @Override
            public void onCancelClick() {
                dialogMemberUnlock.dismiss();
            }
        });
        dialogMemberUnlock.show();
    }
}
