/*
 * Hosts a two-tab pager, with QuanAiChatFragment on tab 0 and AgentHomeFragment on tab 1, plus
 * header buttons for the drawer and search. initView builds the tabs once. The stored "jumpAgent"
 * value picks the opening tab, both at setup and each time the fragment is shown again. That value
 * is cleared once used, so one request switches tabs only once. The IChatView callbacks have empty
 * bodies, so presenter results change nothing here.
 */
package com.ml.quyuan.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ml.quyuan.MainActivity;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.AgentHomeFragment;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.morefunction.viewpage.MyPagerAdapter;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.chat.presenter.ChatPresenter;
import com.ml.quyuan.chat.viewmodel.IChatView;
import com.ml.quyuan.databinding.FragmentChatBinding;
import com.ml.quyuan.home.bean.HomeAiChatListBean;
import com.ml.quyuan.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends BaseFragment<FragmentChatBinding, ChatPresenter> implements IChatView {
    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }


    @Override
    public void initView() {
        initTab();

        mViewBinding.ivOpenDrawerlayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openActivityDrawer();

            }
        });
        mViewBinding.ivSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchActivity.class));
            }
        });

    }

    /**
     * The drawer belongs to the host activity, so the click only has an effect when this fragment
     * sits inside MainActivity; in any other activity it does nothing.
     */
    private void openActivityDrawer() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openDrawer();
        }
    }


    /**
     * Left empty like the other presenter callbacks below: this fragment only hosts the tabs and
     * ignores list results.
     */
    @Override
    public void getUserChatList(HomeAiChatListBean aiChatListBean) {

    }


    @Override
    public void deleteChatById(Object chatId, int position) {

    }

    @Override
    public void pinOrUnpinUserChat(Object chatId, int position, int chatIsPinned) {


    }

    @Override
    public void followUserChat(Object chatId, int position, int chatIsFollowed) {

    }

    @Override
    public void remarkUserChat(Object remark, int position, String chatTitle) {

    }
    private List<Fragment> mFragmentList;
    private List<String> mTitleList ;
    /**
     * Titles and fragments are added in the same order, so index 0 pairs 智能问答 with
     * QuanAiChatFragment and index 1 pairs 角色聊天 with AgentHomeFragment; the pager adapter relies
     * on that pairing by index.
     */
    private void initTab() {
        try {
            mFragmentList = new ArrayList<>();
            mTitleList = new ArrayList<>();
            mTitleList.clear();
            mFragmentList.clear();
            mViewBinding.xTablayout.removeAllTabs();
            mTitleList.add("智能问答");
            mTitleList.add("角色聊天");
            mFragmentList.add(new QuanAiChatFragment());
            mFragmentList.add(new AgentHomeFragment());
            for (int i = 0; i < mTitleList.size(); i++) {
                mViewBinding.xTablayout.addTab(mViewBinding.xTablayout
                        .newTab().setText(mTitleList.get(i)));
            }
            MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), mFragmentList, mTitleList);
            mViewBinding.advViewpager.setAdapter(adapter);
            mViewBinding.xTablayout.setupWithViewPager(mViewBinding.advViewpager);
            // The stored value is turned into a string by concatenation, so any non-empty stored
            // value opens tab 1; writing back an empty string makes the next check fall through to
            // tab 0.
            Object homeTab = MMKVUtils.get("jumpAgent", "", false);
            if (!TextUtils.isEmpty(homeTab+"")) {
                mViewBinding.advViewpager.setCurrentItem(1);
                MMKVUtils.put("jumpAgent","",false);
            } else {
                mViewBinding.advViewpager.setCurrentItem(0);
            }

        }catch (Exception e){

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show/hide do not rerun initView, so the same jumpAgent check is
        // repeated each time this fragment becomes visible again.
        if (!hidden) {
            Object homeTab = MMKVUtils.get("jumpAgent", "", false);
            if (!TextUtils.isEmpty(homeTab+"")) {
                mViewBinding.advViewpager.setCurrentItem(1);
                MMKVUtils.put("jumpAgent","",false);
            } else {
                mViewBinding.advViewpager.setCurrentItem(0);
            }
        }

    }
}
