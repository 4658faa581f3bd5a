/*
 * Shows a paged list of the user's chats for chat group 2 and keeps it in step with HomePresenter.
 * List requests go out on resume, on becoming visible, on pull-to-refresh, on load-more and after
 * a pin answer with pinChat 1. Each answer is merged into homeAiChatRecorsList and relabelled by
 * sortList. Row actions from NewChatListAdapter forward to the presenter, and its callbacks edit
 * the list. Pin, follow and remark callbacks edit by position. A delete is matched by the chat id
 * that onDelete recorded in pendingDeleteIds.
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
import com.ml.quyuan.home.adapter.NewChatListAdapter;
import com.ml.quyuan.home.bean.HomeAiChatListBean;
import com.ml.quyuan.home.presenter.HomePresenter;
import com.ml.quyuan.home.viewmodel.IHomeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewChatFragment extends BaseFragment<FragmentAllHomeBinding, HomePresenter> implements IHomeView, NewChatListAdapter.OnActionListener {
    SkeletonScreen skeletonScreen;
    private NewChatListAdapter chatListAdapter;
    /**
     * Records of every loaded page in display order. The adapter is given this list, and the
     * callbacks and sortList read and edit it.
     */
    private ArrayList<HomeAiChatListBean.RecordsBean> homeAiChatRecorsList = new ArrayList<>();
    /**
     * Page number for the next list request, starting at 1. Load-more raises it; each answer
     * resets it from the page it carries.
     */
    private int pageNum = 1;
    /**
     * Every list request from this fragment asks for group 2.
     */
    private int chatGroup = 2;
    /**
     * Maps the row position a delete started from to that row's chat id. The answer reports only
     * the position, so the id is used to find the record. A second delete from the same position
     * before the first answer comes back replaces the earlier id.
     */
    private final Map<Integer, Integer> pendingDeleteIds = new HashMap<>();


    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the foreground always reloads from page 1.
        pageNum = 1;
        mPresenter.getUserChatList(pageNum, chatGroup);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Posted 100 ms later on a Handler for the calling thread's looper. It may overlap
            // with onResume's request; each answer still sets pageNum itself.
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
        // Transparent colour with zero horizontal and vertical spans leaves no visible gap between
        // rows.
        GridItemDecoration.Builder builder = new GridItemDecoration.Builder(requireContext())
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan((float) ScreenUtils.dip2px(getContext(), 0))
                .setVerticalSpan((float) ScreenUtils.dip2px(getContext(), 0))
                .setShowLastLine(false);
        GridItemDecoration itemDecoration = builder.build();

        // One column in a vertical grid gives a plain list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mViewBinding.rvAiChat.setLayoutManager(layoutManager);
        mViewBinding.rvAiChat.addItemDecoration(itemDecoration);
        chatListAdapter = new NewChatListAdapter(getContext(), getActivity());
        chatListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<HomeAiChatListBean.RecordsBean>() {
            @Override
            public void onItemClick(HomeAiChatListBean.RecordsBean data, int position) {
                // Type 3 records open AgentChatActivity by agentId. All other types open
                // AiChatActivity with the chat id, title and model fields.
                if (data.getChatType() == 3) {
                    ActivitysBuilder.build(getContext(), AgentChatActivity.class).putExtra("type", "chat").putExtra("id", data.getAgentId())
                            .withAnimal(R.anim.fade_in, R.anim.fade_out).startActivity();
                } else {
                    ActivitysBuilder.build(getActivity(), AiChatActivity.class)
                            .putExtra("id", data.getId())
                            .putExtra("chatType", data.getChatType())
                            .putExtra("modelId", data.getModelId())
                            .putExtra("modelFullName", data.getModelFullName())
                            .putExtra("isDeepThinking", data.getIsDeepThinking())
                            .putExtra("modelName", data.getModelName())
                            .putExtra("chatTitle", data.getChatTitle())
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                }
            }
        });
        chatListAdapter.setDataList(homeAiChatRecorsList);
        chatListAdapter.setOnActionListener(this);
        mViewBinding.rvAiChat.setAdapter(chatListAdapter);
        // Placeholder rows from item_home_chat_list_new show until getUserChatList calls hide().
        skeletonScreen = Skeleton.bind(mViewBinding.rvAiChat)
                .adapter(chatListAdapter)
                .shimmer(false)
                .load(R.layout.item_home_chat_list_new)
                .show();

        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            mPresenter.getUserChatList(pageNum, chatGroup);
            // Both indicators are closed as soon as the request is sent, before any answer.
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
     * Buckets filled by sortList with unpinned records of 30 or more, 7 to 29, and 3 to 6 days.
     * Only each bucket's first record is labelled.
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
        // Runs on each answer, even one with no records.
        skeletonScreen.hide();
        // The page comes from the response itself: a later page that answers after a refresh
        // is appended, not taken for the new first page.
        pageNum = data.getCurrent();
        // The page number, list, new records, adapter, refresh layout and empty view are passed to
        // DataUtils.initDataNew. sortList follows so that labels match the merged list.
        DataUtils.initDataNew(pageNum, homeAiChatRecorsList, data.getRecords(), chatListAdapter, mViewBinding.smartRefreshLayout, mViewBinding.llEmpty);
        sortList();
    }


    /**
     * Labels the first unpinned record of each age bucket. Example: chatDaysAgo 2, 6, 8, 9 and 31
     * in list order. Record 6 gets the 3-day label, 8 the 7-day label and 31 the 30-day label.
     * Records 2 and 9 get no new label. Pinned records and those under 3 days old are never
     * labelled. The adapter is refreshed in full at the end.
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
        // Records are matched to each bucket's first entry by id. Unmatched records keep any
        // dayText set earlier.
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
        // When pinChat is 1, the list is fetched again from page 1. Otherwise the row is moved to
        // the top in place and the labels are recomputed, with no request.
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
        // type 1 sets the followed flag to 0; any other type sets it to 1.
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
        // The title comes from data cast to String; title is not used. Non-String data throws
        // ClassCastException.
        homeAiChatRecorsList.get(position).setChatTitle((String) data);
        chatListAdapter.notifyDataSetChanged();
    }

    /**
     * Pin, follow and remark only forward to the presenter. The matching callbacks apply the
     * change to the row at the same position.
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
        // A position outside the list is ignored.
        if (position < 0 || position >= homeAiChatRecorsList.size()) {
            return;
        }

        HomeAiChatListBean.RecordsBean item = homeAiChatRecorsList.remove(position);
        item.setChatIsPinned(1);
        // Pinned records are skipped by sortList, so their old day label is removed here.
        item.setDayText("");
        chatListAdapter.notifyItemRemoved(position);
        int newPosition = 0;
        if (homeAiChatRecorsList.size() < 0) {
            newPosition = homeAiChatRecorsList.size();
        }
        // The record is reinserted at index 0, and the list scrolls to the top.
        homeAiChatRecorsList.add(newPosition, item);
        chatListAdapter.notifyItemInserted(newPosition);
        chatListAdapter.notifyDataSetChanged();
        if (mViewBinding.rvAiChat != null) {
            mViewBinding.rvAiChat.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onDelete(int id, int position) {
        // The id is recorded before the request, so the answer can find its entry by position.
        pendingDeleteIds.put(position, id);
        mPresenter.deleteChatById(id, position);
    }

    @Override
    public void onRemark(String content, int id, int position) {
        mPresenter.remarkUserChat(content, id, position);
    }

    @Override
    public void deleteChatById(Object data, int position) {
        // The row is located by the id recorded in onDelete, since position may be stale by now.
        Integer deletedId = pendingDeleteIds.remove(position);
        // An answer for a position with no recorded id leaves the list untouched.
        if (deletedId == null) {
            return;
        }
        // Only the first record with the recorded id is removed. If none is found, the list stays
        // as it is and is only redrawn.
        for (int i = 0; i < homeAiChatRecorsList.size(); i++) {
            if (homeAiChatRecorsList.get(i).getId() == deletedId.intValue()) {
                homeAiChatRecorsList.remove(i);
                chatListAdapter.notifyItemRemoved(i);
                break;
            }
        }
        chatListAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the view is destroyed, clearing the listener keeps adapter actions from reaching
        // this fragment.
        chatListAdapter.setOnActionListener(null);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_home;
    }

}
