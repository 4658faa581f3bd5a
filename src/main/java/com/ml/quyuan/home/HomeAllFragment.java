/*
 * Shows a paged list of the user's chats for chat group 1 and keeps it in step with HomePresenter.
 * The list is requested on resume, on becoming visible, on pull-to-refresh, on load-more and after
 * a pin answer with pinChat 1. Each answer arrives in getUserChatList, which merges the records
 * into homeAiChatRecorsList and relabels them with sortList. Row actions from AllChatListAdapter
 * reach onPinned, onFollow, onDelete and onRemark, which only forward to the presenter. The
 * presenter's matching callbacks then edit the list in place by position and notify the adapter.
 */
package com.ml.quyuan.home;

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
import com.ml.quyuan.databinding.FragmentAllHomeBinding;
import com.ml.quyuan.home.adapter.AllChatListAdapter;
import com.ml.quyuan.home.bean.HomeAiChatListBean;
import com.ml.quyuan.home.presenter.HomePresenter;
import com.ml.quyuan.home.viewmodel.IHomeView;

import java.util.ArrayList;
import java.util.List;

public class HomeAllFragment extends BaseFragment<FragmentAllHomeBinding, HomePresenter> implements IHomeView, AllChatListAdapter.OnActionListener {
    SkeletonScreen skeletonScreen;
    private AllChatListAdapter chatListAdapter;
    /**
     * Records of every loaded page in display order. The adapter is given this list, and sortList
     * and the presenter callbacks index into it by position.
     */
    private ArrayList<HomeAiChatListBean.RecordsBean> homeAiChatRecorsList = new ArrayList<>();
    /**
     * Page number sent with the next list request. 1 means the first page; load-more raises it and
     * each answer overwrites it.
     */
    private int pageNum = 1;
    /**
     * Group sent with every list request; this fragment always asks for group 1.
     */
    private int chatGroup = 1;


    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads from the first page.
        pageNum = 1;
        mPresenter.getUserChatList(pageNum, chatGroup);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The reload runs 100 ms later on a Handler bound to the calling thread's looper. It
            // can overlap with onResume's request; each answer still sets pageNum from the page it
            // carries.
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
        // The decoration uses transparent colour and zero spans, so rows sit with no visible gaps.
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(requireContext())
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan((float) ScreenUtils.dip2px(getContext(), 0))
                .setVerticalSpan((float) ScreenUtils.dip2px(getContext(), 0))
                .setShowLastLine(false);
        GridItemDecoration itemDecoration = builder.build();

        // A one-column vertical grid lays the rows out as a plain list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mViewBinding.rvAiChat.setLayoutManager(layoutManager);
        mViewBinding.rvAiChat.addItemDecoration(itemDecoration);
        chatListAdapter = new AllChatListAdapter(getContext(), getActivity());
        chatListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<HomeAiChatListBean.RecordsBean>() {
            @Override
            public void onItemClick(HomeAiChatListBean.RecordsBean data, int position) {
                // Chat type 3 opens AgentChatActivity with the record's agentId. Every other type
                // opens AiChatActivity with the chat id, title and model fields.
                if (data.getChatType() == 3) {
                    ActivitysBuilder.build(getContext(), AgentChatActivity.class).putExtra("type", "chat").putExtra("id", data.getAgentId())
                            .withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
                } else {
                    ActivitysBuilder.build(getActivity(), AiChatActivity.class).putExtra("id", data.getId())
                            .putExtra("chatType", data.getChatType())
                            .putExtra("modelId", data.getModelId())
                            .putExtra("modelFullName", data.getModelFullName())
                            .putExtra("isDeepThinking", data.getIsDeepThinking())
                            .putExtra("modelName", data.getModelName())
                            .putExtra("chatTitle", data.getChatTitle())
                            .withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
                }
            }
        });
        chatListAdapter.setDataList(homeAiChatRecorsList);
        chatListAdapter.setOnActionListener(this);
        mViewBinding.rvAiChat.setAdapter(chatListAdapter);
        // Placeholder rows built from item_home_chat_list_new stand in for the list until the
        // first answer calls hide().
        skeletonScreen = Skeleton.bind(mViewBinding.rvAiChat)
                .adapter(chatListAdapter)
                .shimmer(false)
                .load(R.layout.item_home_chat_list_new)
                .show();

        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            mPresenter.getUserChatList(pageNum, chatGroup);
            // The refresh and load-more indicators are closed right after the request is sent, not
            // when its answer arrives.
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNum names the next page to request; the response sets it again from the page it
            // answers.
            pageNum++;
            mPresenter.getUserChatList(pageNum, chatGroup);
        });
    }

    /**
     * Buckets rebuilt by each sortList call, holding unpinned records aged 3 to 6, 7 to 29, and 30
     * or more days. Only the first entry of each bucket is read.
     */
    List<HomeAiChatListBean.RecordsBean> threeList;
    List<HomeAiChatListBean.RecordsBean> ServernList;
    List<HomeAiChatListBean.RecordsBean> ThwtyList;

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void getUserUnreadMessageCount(Integer data) {
    }

    @Override
    public void getUserChatList(HomeAiChatListBean data) {
        // Hidden on every answer, an empty one included.
        skeletonScreen.hide();
        // The page comes from the response itself: a later page that answers after a refresh
        // is appended, not taken for the new first page.
        pageNum = data.getCurrent();
        // The page number, shared list, new records, adapter, refresh layout and empty view all go
        // to DataUtils.initDataNew. sortList runs afterwards so that the labels follow the merged
        // list.
        DataUtils.initDataNew(pageNum, homeAiChatRecorsList, data.getRecords(), chatListAdapter, mViewBinding.smartRefreshLayout, mViewBinding.llEmpty);
        sortList();
    }


    /**
     * Gives a day label to the first unpinned record in each age bucket. Example: records with
     * chatDaysAgo 1, 4, 5, 12 and 40 in that order. Record 4 gets the 3-day label, 12 the 7-day
     * label and 40 the 30-day label. Records 1 and 5 get no new label. Pinned records and those
     * under 3 days old are never labelled.
     */
    public void sortList() {
        threeList = new ArrayList<>();
        ServernList = new ArrayList<>();
        ThwtyList = new ArrayList<>();
        for (int i = 0; i < homeAiChatRecorsList.size(); i++) {
            if (homeAiChatRecorsList.get(i).getChatIsPinned() == 0) {
                if (homeAiChatRecorsList.get(i).getChatDaysAgo() >= 30) {
                    ThwtyList.add(homeAiChatRecorsList.get(i));
                } else if ( homeAiChatRecorsList.get(i).getChatDaysAgo() >= 7 && homeAiChatRecorsList.get(i).getChatDaysAgo() < 30) {
                    ServernList.add(homeAiChatRecorsList.get(i));
                } else if (homeAiChatRecorsList.get(i).getChatDaysAgo() >= 3) {
                    threeList.add(homeAiChatRecorsList.get(i));
                }
            }
        }
        // The second pass finds each bucket's first record by comparing ids. Records that match no
        // bucket keep whatever dayText they already had.
        for (int i = 0; i < homeAiChatRecorsList.size(); i++) {
            if (ThwtyList.size()>0&&ThwtyList.get(0).getId() == homeAiChatRecorsList.get(i).getId()) {
                homeAiChatRecorsList.get(i).setDayText("30天前");
            }
            if (ServernList.size()>0&&ServernList.get(0).getId() == homeAiChatRecorsList.get(i).getId()) {
                homeAiChatRecorsList.get(i).setDayText("7天前");
            }
            if (threeList.size()>0&&threeList.get(0).getId() == homeAiChatRecorsList.get(i).getId()) {
                homeAiChatRecorsList.get(i).setDayText("3天前");
            }
        }
        chatListAdapter.notifyDataSetChanged();
    }

    @Override
    public void pinOrUnpinUserChat(Object data, int position, int pinChat) {
        // pinChat 1 reloads the whole list from page 1. Any other value moves the row at position
        // to the top locally and relabels it, with no new request.
        if (pinChat == 1) {
            pageNum = 1;
            mPresenter.getUserChatList(pageNum, chatGroup);
        } else {
            moveItemToTop(position);
            sortList();
        }
    }

    @Override
    public void followUserChat(Object data, int position, int type) {
        // type 1 clears the followed flag (sets 0); any other type sets it to 1.
        if (type == 1) {
            homeAiChatRecorsList.get(position).setChatIsFollowed(0);
            chatListAdapter.notifyDataSetChanged();
        } else {
            homeAiChatRecorsList.get(position).setChatIsFollowed(1);
            chatListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void remarkUserChat(Object data, int position, String title) {
        // The new title is read from data cast to String, not from title. A non-String data throws
        // ClassCastException.
        homeAiChatRecorsList.get(position).setChatTitle((String) data);
        chatListAdapter.notifyDataSetChanged();
    }

    /**
     * Row actions only forward to the presenter. The list changes later, in the callback of the
     * same name, using the position passed here.
     */
    @Override
    public void onPinned(int id, int position, int pin_chat) {
        mPresenter.pinOrUnpinUserChat(id, position, pin_chat);
    }

    @Override
    public void onFollow(int id, int position, int followed) {
        mPresenter.followUserChat(id, position, followed);
    }

    public void moveItemToTop(int position) {
        // A position outside the list does nothing.
        if (position < 0 || position >= homeAiChatRecorsList.size()) {
            return;
        }

        HomeAiChatListBean.RecordsBean item = homeAiChatRecorsList.remove(position);
        item.setChatIsPinned(1);
        // sortList skips pinned records, so the old day label is cleared here.
        item.setDayText("");
        chatListAdapter.notifyItemRemoved(position);
        int newPosition = 0;
        if (homeAiChatRecorsList.size() < 0) {
            newPosition = homeAiChatRecorsList.size();
        }
        // The record goes back in at index 0, and the view scrolls there.
        homeAiChatRecorsList.add(newPosition, item);
        chatListAdapter.notifyItemInserted(newPosition);
        chatListAdapter.notifyDataSetChanged();
        if (mViewBinding.rvAiChat != null) {
            mViewBinding.rvAiChat.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onDelete(int id, int position) {
        mPresenter.deleteChatById(id, position);
    }

    @Override
    public void onRemark(String content, int id, int position) {
        mPresenter.remarkUserChat(content, id, position);
    }

    @Override
    public void deleteChatById(Object data, int position) {
        // position must still point at the deleted row, since the list is not searched by id. An
        // out-of-range position throws IndexOutOfBoundsException.
        homeAiChatRecorsList.remove(position);
        chatListAdapter.notifyItemRemoved(position);
        chatListAdapter.notifyDataSetChanged();
        sortList();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the listener stops adapter actions from calling into this fragment after its
        // view is gone.
        chatListAdapter.setOnActionListener(null);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_home;
    }

}
