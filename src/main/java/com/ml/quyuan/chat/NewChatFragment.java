/*
 * Shows the user's chat list (group 2) in a paged, pull-to-refresh RecyclerView and keeps it in
 * step with server actions. Page 1 is loaded on resume, when the fragment becomes visible and on
 * refresh, and load-more raises pageNum. Every result goes through getUserChatList, which hides
 * the skeleton, merges the records into homeAiChatRecorsList and calls sortList to put an age
 * heading on the first record of each age group. Row actions from the adapter go to ChatPresenter,
 * and its callbacks change the shared list in place and then notify the adapter.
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
import com.ml.quyuan.chat.adapter.NewChatListAdapter;
import com.ml.quyuan.chat.presenter.ChatPresenter;
import com.ml.quyuan.chat.viewmodel.IChatView;
import com.ml.quyuan.databinding.FragmentAllHomeBinding;
import com.ml.quyuan.home.bean.HomeAiChatListBean;

import java.util.ArrayList;
import java.util.List;

public class NewChatFragment extends BaseFragment<FragmentAllHomeBinding,ChatPresenter> implements IChatView, NewChatListAdapter.OnActionListener{
    /**
     * Backing list handed to the adapter through setDataList; every callback below changes it in
     * place and then notifies the adapter.
     */
    private ArrayList<HomeAiChatListBean.RecordsBean> homeAiChatRecorsList = new ArrayList<>();
    /**
     * Page of the latest request; every full reload sets it back to 1, and getUserChatList reads
     * it again to tell the merge which page arrived.
     */
    private int pageNum = 1;
    /**
     * True from a pull-to-refresh until its result arrives, so load-more cannot push pageNum past
     * 1 while page 1 is still loading.
     */
    private boolean refreshPending;
    /**
     * Group id sent with every list request.
     */
    private int chatGroup = 2;
    private NewChatListAdapter chatListAdapter;
    SkeletonScreen skeletonScreen;

    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        mPresenter.getUserChatList(pageNum,chatGroup);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            // The reload waits 100 ms on the current thread's looper instead of running inline;
            // onResume also reloads, so both paths can send a page-1 request.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNum = 1;
                    mPresenter.getUserChatList(pageNum,chatGroup);
                }
            },100);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_home;
    }

    @Override
    public void initView() {
        GridItemDecoration gridItemDecoration =
                new GridItemDecoration.Builder(requireContext())
                        .setColor(getResources().getColor(R.color.transparent))
                        .setHorizontalSpan(ScreenUtils.dip2px(getContext(), 0))
                        .setVerticalSpan(ScreenUtils.dip2px(getContext(), 0))
                        .setShowLastLine(false)
                        .build();
        // A one-column vertical grid, which lays rows out like a plain list; the decoration above
        // adds zero spacing in a transparent color.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mViewBinding.rvAiChat.setLayoutManager(layoutManager);
        mViewBinding.rvAiChat.addItemDecoration(gridItemDecoration);
        chatListAdapter = new NewChatListAdapter(getContext(),getActivity());
        chatListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<HomeAiChatListBean.RecordsBean>() {
            @Override
            public void onItemClick(HomeAiChatListBean.RecordsBean homeAiChatListBean, int pos) {
                // Chat type 3 opens the agent screen keyed by agentId; every other type opens the
                // AI chat screen with the id, model fields and title so it can restore the
                // conversation.
                if( homeAiChatListBean.getChatType() == 3){
                    ActivitysBuilder.build(getContext(), AgentChatActivity.class)
                            .putExtra("type","chat")
                            .putExtra("id",homeAiChatListBean.getAgentId())
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                }else {
                    ActivitysBuilder.build(getActivity(), AiChatActivity.class)
                            .putExtra("id",homeAiChatListBean.getId())
                            .putExtra("chatType",homeAiChatListBean.getChatType())
                            .putExtra("modelId",homeAiChatListBean.getModelId())
                            .putExtra("modelFullName",homeAiChatListBean.getModelFullName())
                            .putExtra("isDeepThinking",homeAiChatListBean.getIsDeepThinking())
                            .putExtra("modelName",homeAiChatListBean.getModelName())
                            .putExtra("chatTitle",homeAiChatListBean.getChatTitle())
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                }

            }
        });
        chatListAdapter.setDataList(homeAiChatRecorsList);
        chatListAdapter.setOnActionListener(this);
        mViewBinding.rvAiChat.setAdapter(chatListAdapter);
        // Placeholder rows in the list item layout stay on screen until the first result reaches
        // getUserChatList and hides them.
        skeletonScreen = Skeleton.bind(mViewBinding.rvAiChat).adapter(chatListAdapter).shimmer(false).load(R.layout.item_home_chat_list_new).show();
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            refreshPending = true;
            mPresenter.getUserChatList(pageNum,chatGroup);
            // The refresh and load-more spinners are closed right after the request is sent, not
            // when the data arrives.
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: a refresh has set pageNum to 1, and load-more firing now would ask for page
            // 2 before page 1 is merged, so it is closed and skipped.
            if (refreshPending) {
                mViewBinding.smartRefreshLayout.finishLoadMore();
                return;
            }
            pageNum++;
            mPresenter.getUserChatList(pageNum,chatGroup);
        });
    }

    @Override
    protected  ChatPresenter createPresenter() {
        return new ChatPresenter();
    }

    @Override
    public void getUserChatList(HomeAiChatListBean homeAiChatListBean) {
        refreshPending = false;
        skeletonScreen.hide();
        // The current pageNum field tells initDataNew which page these records belong to.
        DataUtils.initDataNew(pageNum,homeAiChatRecorsList,homeAiChatListBean.getRecords(),chatListAdapter,mViewBinding.smartRefreshLayout,mViewBinding.llEmpty);
        // Headings are worked out again after every merge, because a new page can change which
        // record comes first in each age group.
        sortList();
    }

    List<HomeAiChatListBean.RecordsBean> threeList ;
    List<HomeAiChatListBean.RecordsBean> ServernList ;
    List<HomeAiChatListBean.RecordsBean> ThwtyList ;
    /**
     * Splits unpinned records by chatDaysAgo into 30 and over, 7 to 29, and 3 to 6 days; pinned
     * records and those under 3 days join no group. The first record of each group, in list order,
     * then gets that group's heading, which the adapter shows above the row. Example: unpinned
     * ages [1, 5, 8, 40, 9] put 5 in threeList, 8 and 9 in ServernList and 40 in ThwtyList, so 5
     * gets "3天前", 8 gets "7天前" and 40 gets "30天前".
     */
    public void sortList(){
        threeList = new ArrayList<>();
        ServernList = new ArrayList<>();
        ThwtyList = new ArrayList<>();


        for (int i = 0; i < homeAiChatRecorsList.size(); i++) {
            if( homeAiChatRecorsList.get(i).getChatIsPinned() == 0 ) {
                if (homeAiChatRecorsList.get(i).getChatDaysAgo() >= 30) {
                    ThwtyList.add(homeAiChatRecorsList.get(i));
                } else if (homeAiChatRecorsList.get(i).getChatDaysAgo() >= 7 && homeAiChatRecorsList.get(i).getChatDaysAgo() < 30) {
                    ServernList.add(homeAiChatRecorsList.get(i));
                } else if (homeAiChatRecorsList.get(i).getChatDaysAgo() >= 3 ) {
                    threeList.add(homeAiChatRecorsList.get(i));
                }
            }
        }

        // Label the first item of each age group
        for (int i = 0; i < homeAiChatRecorsList.size(); i++) {
            if(ThwtyList.size()>0) {
                if (ThwtyList.get(0).getId() == homeAiChatRecorsList.get(i).getId()) {
                    homeAiChatRecorsList.get(i).setDayText("30天前");
                }
            }
            if(ServernList.size() > 0) {
                if (ServernList.get(0).getId() == homeAiChatRecorsList.get(i).getId()) {
                    homeAiChatRecorsList.get(i).setDayText("7天前");
                }
            }
            if(threeList.size() > 0) {
                if (threeList.get(0).getId() == ( homeAiChatRecorsList.get(i).getId())) {
                    homeAiChatRecorsList.get(i).setDayText("3天前");
                }
            }
        }
        chatListAdapter.notifyDataSetChanged();
    }

    @Override
    public void pinOrUnpinUserChat(Object o, int id, int isPinned) {
        // When isPinned is 1 the whole list is reloaded from page 1; any other value moves the row
        // at index id to the head, marks it pinned and groups the list again.
        if(isPinned==1){
            pageNum = 1;
            mPresenter.getUserChatList(pageNum,chatGroup);
        }else {
            moveItemToTop(id);
            sortList();
        }
    }

    @Override
    public void followUserChat(Object o, int id, int isFollow) {
        // Flips the followed flag of the row at index id, turning 1 into 0 and any other value
        // into 1; a full notify then redraws it.
        if(  isFollow == 1 ){
            homeAiChatRecorsList.get(id).setChatIsFollowed(0);
            chatListAdapter.notifyDataSetChanged();
        }else {
            homeAiChatRecorsList.get(id).setChatIsFollowed(1);
            chatListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The new title is taken from the result object o, cast to String.
     */
    @Override
    public void remarkUserChat(Object o, int id, String remark) {
        // 更新备注名称
        homeAiChatRecorsList.get(id).setChatTitle((String) o);
        chatListAdapter.notifyDataSetChanged();
    }

    /**
     * Row actions are only passed on here; the list changes when the presenter answers through the
     * matching callback.
     */
    @Override
    public void onPinned(int isPinned, int id,int position) {
        mPresenter.pinOrUnpinUserChat(isPinned,id,position);
    }

    @Override
    public void onFollow(int isFollowed, int id,int position) {
        mPresenter.followUserChat(isFollowed,id,position);
    }

    /**
     * Removes the row at fromPosition, marks it pinned and clears its heading, since pinned rows
     * belong to no age group. It then puts the row back at index 0 and scrolls to the top. A
     * position out of range does nothing.
     */
    public void moveItemToTop(int fromPosition) {
        if (fromPosition >= 0 && fromPosition < homeAiChatRecorsList.size()) {
            HomeAiChatListBean.RecordsBean item = homeAiChatRecorsList.remove(fromPosition);
            item.setChatIsPinned(1);
            item.setDayText("");
            chatListAdapter.notifyItemRemoved(fromPosition);
            // Always gives 0, because a list size is never negative.
            int toPosition = homeAiChatRecorsList.size() < 0 ? homeAiChatRecorsList.size() : 0;
            homeAiChatRecorsList.add(toPosition, item);
            chatListAdapter.notifyItemInserted(toPosition);
            chatListAdapter.notifyDataSetChanged();
            if(mViewBinding.rvAiChat!=null){
                mViewBinding.rvAiChat.smoothScrollToPosition(0);
            }
        }
    }


    @Override
    public void onDelete(int id,int position) {
        mPresenter.deleteChatById(id,position);
    }

    @Override
    public void onRemark(String remark,int id,int position) {
        mPresenter.remarkUserChat(remark,id,position);
    }

    /**
     * Removes the row by the position taken when its menu opened, then groups the list again,
     * since the removed row may have carried a heading.
     */
    @Override
    public void deleteChatById(Object o, int position) {
        homeAiChatRecorsList.remove(position);
        chatListAdapter.notifyItemRemoved(position);
        chatListAdapter.notifyDataSetChanged();
        sortList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the adapter's callback so menu actions taken after the view is gone no longer
        // reach this fragment.
        chatListAdapter.setOnActionListener(null);
    }
}
