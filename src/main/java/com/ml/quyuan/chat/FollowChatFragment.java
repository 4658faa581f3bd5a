/*
 * Shows the user's followed chats in a one-column RecyclerView with pull-to-refresh and paged
 * loading, fetched through ChatPresenter with chatGroup passed unchanged on every request.
 * Requests go out from onResume, from becoming visible, from refresh and load-more, and from some
 * pin or follow results. Each response arrives in getUserChatList, which merges records into
 * homeAiChatRecorsList; sortList then stamps group headings on that list. Row actions from
 * FollowChatListAdapter go to the presenter first, and the matching IChatView callback then edits
 * the list in place or reloads page 1.
 */
package com.ml.quyuan.chat;

import android.os.Handler;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.DataUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.AgentChatActivity;
import com.ml.quyuan.ai.AiChatActivity;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.chat.adapter.FollowChatListAdapter;
import com.ml.quyuan.chat.presenter.ChatPresenter;
import com.ml.quyuan.chat.viewmodel.IChatView;
import com.ml.quyuan.databinding.FragmentFollowHomeBinding;
import com.ml.quyuan.home.bean.HomeAiChatListBean;

import java.util.ArrayList;
import java.util.List;

public class FollowChatFragment extends BaseFragment<FragmentFollowHomeBinding, ChatPresenter> implements IChatView, FollowChatListAdapter.OnActionListener {
    private FollowChatListAdapter chatListAdapter;

    /**
     * Handed to the adapter at setup; the callbacks below change it by position and then notify
     * the adapter, so adapter positions must index into this list.
     */
    private ArrayList<HomeAiChatListBean.RecordsBean> homeAiChatRecorsList = new ArrayList<>();
    private int pageNum = 1;
    /**
     * True from a pull-to-refresh until its response arrives; while set, load-more is refused, so
     * a page increment cannot follow a reset to page 1 before page 1 returns.
     */
    private boolean refreshPending;

    private int chatGroup = 3;

    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        mPresenter.getUserChatList(pageNum, chatGroup);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Runs after 100 ms and resets to page 1, so becoming visible always reloads from the
            // first page.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNum = 1;
                    mPresenter.getUserChatList(pageNum, chatGroup);
                }
            }, 100);
        }
    }

    @Override
    public void initView() {
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(requireContext())
                .setColor(getResources().getColor(R.color.transparent))//间隔线颜色
                .setHorizontalSpan(ScreenUtils.dip2px(getContext(), 0))//间隔线宽度
                .setVerticalSpan(ScreenUtils.dip2px(getContext(), 0))
                .setShowLastLine(false)
                .build();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mViewBinding.rvAiChat.setLayoutManager(gridLayoutManager);
        mViewBinding.rvAiChat.addItemDecoration(itemDecoration);
        chatListAdapter = new FollowChatListAdapter( getContext(), getActivity());
        chatListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<HomeAiChatListBean.RecordsBean>() {
            @Override
            public void onItemClick(HomeAiChatListBean.RecordsBean homeChatRecordsBean, int position) {
                // Chat type 3 opens the agent chat with the agent id; every other type opens the
                // model chat with the record's model and title fields.
                if (homeChatRecordsBean.getChatType() == 3) {
                    ActivitysBuilder.build(getContext(), AgentChatActivity.class)
                            .putExtra("type", "chat")
                            .putExtra("id", homeChatRecordsBean.getAgentId())
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                } else {
                    ActivitysBuilder.build(getActivity(), AiChatActivity.class)
                            .putExtra("id", homeChatRecordsBean.getId())
                            .putExtra("chatType", homeChatRecordsBean.getChatType())
                            .putExtra("modelId", homeChatRecordsBean.getModelId())
                            .putExtra("modelFullName", homeChatRecordsBean.getModelFullName())
                            .putExtra("isDeepThinking", homeChatRecordsBean.getIsDeepThinking())
                            .putExtra("modelName", homeChatRecordsBean.getModelName())
                            .putExtra("chatTitle", homeChatRecordsBean.getChatTitle())
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                }
            }
        });
        chatListAdapter.setDataList(homeAiChatRecorsList);
        chatListAdapter.setOnActionListener(this);
        mViewBinding.rvAiChat.setAdapter(chatListAdapter);
        skeletonScreen = Skeleton.bind(mViewBinding.rvAiChat)
                .adapter(chatListAdapter)
                .shimmer(false)
                .load(R.layout.item_home_chat_list_new)
                .show();
        // finishRefresh is called right after the request is sent, not when data returns;
        // refreshPending stays set until getUserChatList runs.
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            refreshPending = true;
            mPresenter.getUserChatList(pageNum, chatGroup);
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        // Example: after page 1 loads, load-more sets pageNum to 2 and requests it; if a refresh
        // is still pending, the gesture is ended without touching pageNum.
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (refreshPending) {
                mViewBinding.smartRefreshLayout.finishLoadMore();
                return;
            }
            pageNum += 1;
            mPresenter.getUserChatList(pageNum, chatGroup);

        });

    }

    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter();
    }

    @Override
    public void getUserChatList(HomeAiChatListBean aiChatListBean) {
        // pageNum still holds the page that was requested and is passed to DataUtils.initDataNew
        // with the new records, so it must not change between request and response.
        refreshPending = false;
        skeletonScreen.hide();
        DataUtils.initDataNew(pageNum, homeAiChatRecorsList, aiChatListBean.getRecords(), chatListAdapter, mViewBinding.smartRefreshLayout, mViewBinding.llEmpty);
        sortList();
    }

    List<HomeAiChatListBean.RecordsBean> threeList;
    List<HomeAiChatListBean.RecordsBean> ServernList;
    List<HomeAiChatListBean.RecordsBean> ThwtyList;
    SkeletonScreen skeletonScreen;

    /**
     * Does not reorder anything: it splits unpinned records by getChatDaysAgo into three groups
     * and labels the first record of each. Example: unpinned records aged 1, 5, 8, 40 and 35 days
     * give groups [5], [8] and [40, 35]; the 1-day record is in none, and the 5, 8 and 40-day
     * records get 3天前, 7天前 and 30天前. Pinned records are never grouped.
     */
    public void sortList() {
        threeList = new ArrayList<>();
        ServernList = new ArrayList<>();
        ThwtyList = new ArrayList<>();
        for (int i = 0; i < homeAiChatRecorsList.size(); i++) {
            if (homeAiChatRecorsList.get(i).getChatIsPinned() == 0) {
                //未置顶的按天数分组：≥30、7~29、3~6 天
                if (homeAiChatRecorsList.get(i).getChatDaysAgo() >= 30) {
                    ThwtyList.add(homeAiChatRecorsList.get(i));
                } else if (homeAiChatRecorsList.get(i).getChatDaysAgo() >= 7 && homeAiChatRecorsList.get(i).getChatDaysAgo() < 30) {
                    ServernList.add(homeAiChatRecorsList.get(i));
                } else if (homeAiChatRecorsList.get(i).getChatDaysAgo() >= 3) {
                    threeList.add(homeAiChatRecorsList.get(i));
                }
            }
        }
        //每组第一条显示分组标题
        for (int i = 0; i < homeAiChatRecorsList.size(); i++) {
            // Group heads are matched by id, so the label lands on that record wherever it sits in
            // the list.
            if (ThwtyList.size() > 0 && ThwtyList.get(0).getId() == homeAiChatRecorsList.get(i).getId()) {
                homeAiChatRecorsList.get(i).setDayText("30天前");
            }
            if (ServernList.size() > 0 && ServernList.get(0).getId() == homeAiChatRecorsList.get(i).getId()) {
                homeAiChatRecorsList.get(i).setDayText("7天前");
            }
            if (threeList.size() > 0 && threeList.get(0).getId() == homeAiChatRecorsList.get(i).getId()) {
                homeAiChatRecorsList.get(i).setDayText("3天前");
            }
        }
        chatListAdapter.notifyDataSetChanged();
    }

    /**
     * When chatIsPinned is 1, page 1 is reloaded instead of editing locally; otherwise the row
     * moves to the top as pinned, and labels are recomputed because a group head may have moved.
     */
    @Override
    public void pinOrUnpinUserChat(Object chatId, int position, int chatIsPinned) {
        //对置顶进行操作  置首,或取消置顶
        if (chatIsPinned == 1) {
            pageNum = 1;
            mPresenter.getUserChatList(pageNum, chatGroup);
        } else {
            moveItemToTop(position);

            sortList();
        }
    }

    @Override
    public void followUserChat(Object chatId, int position, int chatIsFollowed) {
        // Only the value-0 case is applied locally by setting the flag to 1; a value of 1 reloads
        // page 1 so the fetched list replaces the current one.
        if (chatIsFollowed == 1) {
            pageNum = 1;
            mPresenter.getUserChatList(pageNum, chatGroup);
        } else {
            homeAiChatRecorsList.get(position).setChatIsFollowed(1);
            chatListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void remarkUserChat(Object chatId, int position, String chatTitle) {
        // The first argument carries the new title text and is cast to String; chatTitle is not
        // read here.
        homeAiChatRecorsList.get(position).setChatTitle((String) chatId);
        chatListAdapter.notifyDataSetChanged();
    }


    @Override
    public void onPinned(int id, int position, int chatIsPinned) {
//        对置顶进行操作  置首,或取消置顶
        mPresenter.pinOrUnpinUserChat(id, position, chatIsPinned);

    }

    @Override
    public void onFollow(int id, int position, int chatIsFollowed) {
        mPresenter.followUserChat(id, position, chatIsFollowed);
    }

    /**
     * Out-of-range positions are ignored. The record is removed, marked pinned and has its day
     * label cleared so it shows no group heading, then reinserted at index 0; the index expression
     * always yields 0 because a list size is never negative.
     */
    public void moveItemToTop(int position) {
        if (position >= 0 && position < homeAiChatRecorsList.size()) {
            HomeAiChatListBean.RecordsBean item = homeAiChatRecorsList.remove(position);

            item.setChatIsPinned(1);
            item.setDayText("");
            // 通知 RecyclerView 移除旧位置
            chatListAdapter.notifyItemRemoved(position);

            // 插入到首位
            homeAiChatRecorsList.add(homeAiChatRecorsList.size() < 0 ? homeAiChatRecorsList.size() : 0, item);

            // 通知 RecyclerView 插入到顶部
            chatListAdapter.notifyItemInserted(homeAiChatRecorsList.size() < 0 ? homeAiChatRecorsList.size() : 0);
            // A full refresh follows the single-item notices so every bound row matches the
            // reordered list.
            chatListAdapter.notifyDataSetChanged();
            if (mViewBinding.rvAiChat != null) {
                mViewBinding.rvAiChat.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onDelete(int chatId, int position) {
        mPresenter.deleteChatById(chatId, position);

    }

    @Override
    public void onRemark(String remark, int chatId, int position) {
        mPresenter.remarkUserChat(remark, chatId, position);

    }


    @Override
    public void deleteChatById(Object chatId, int position) {
        // Relabeling after removal matters when the deleted record was a group head, since the
        // next record of that group must receive the heading.
        homeAiChatRecorsList.remove(position);
        chatListAdapter.notifyItemRemoved(position);
        sortList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the adapter's reference to this fragment once its view is gone.
        chatListAdapter.setOnActionListener(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_home;
    }
}
