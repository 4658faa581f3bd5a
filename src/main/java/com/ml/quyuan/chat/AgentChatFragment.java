/*
 * Shows one group of the user's chats, requested with group value 4, as a paged pull-to-refresh
 * list, and opens the agent chat screen when a row is tapped. Loads go through ChatPresenter,
 * which answers through the IChatView callbacks, while row actions (pin, follow, delete, rename)
 * come from AgentListAdapter through OnActionListener and are forwarded to the presenter.
 * homeAiChatRecorsList is the one list shared by the adapter, the paging helper and sortList; each
 * change to it ends with sortList, which puts day-range labels on the first unpinned chat of each
 * age bucket.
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
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.chat.adapter.AgentListAdapter;
import com.ml.quyuan.chat.presenter.ChatPresenter;
import com.ml.quyuan.chat.viewmodel.IChatView;
import com.ml.quyuan.databinding.FragmentNewAgentBinding;
import com.ml.quyuan.home.bean.HomeAiChatListBean;

import java.util.ArrayList;
import java.util.List;

public class AgentChatFragment extends BaseFragment<FragmentNewAgentBinding , ChatPresenter> implements IChatView, AgentListAdapter.OnActionListener {
    /**
     * Backing list handed to the adapter in initView; it is changed in place and never replaced,
     * so the adapter always renders this same object.
     */
    private ArrayList<HomeAiChatListBean.RecordsBean>                       homeAiChatRecorsList = new ArrayList<>();

    private AgentListAdapter                                                agentListAdapter;
    SkeletonScreen skeletonScreen;

    /**
     * Page to request next; every full reload resets it to 1 and load-more increments it.
     */
    private int pageNum = 1;
    /**
     * True from a pull-to-refresh until its page-1 result arrives, so a load-more in that window
     * cannot request page 2 while page 1 is still pending.
     */
    private boolean refreshPending;
    /**
     * Group value sent with every list request from this fragment.
     */
    private int chatGroup = 4;
    /**
     * Age buckets used by sortList to pick which row carries the 7-day, 30-day and 3-day labels;
     * they are rebuilt on every sortList call.
     */
    List<HomeAiChatListBean.RecordsBean> ServernList;
    List<HomeAiChatListBean.RecordsBean> ThwtyList;
    List<HomeAiChatListBean.RecordsBean> threeList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_agent;
    }

    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads from the first page, discarding any paging
        // progress.
        pageNum = 1;
        mPresenter.getUserChatList(pageNum , chatGroup);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // When the fragment becomes the visible page, page 1 is requested again after a 100 ms
            // delay on a Handler.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNum = 1;
                    mPresenter.getUserChatList(pageNum , chatGroup);
                }
            }, 100);
        }
    }
    @Override
    public void initView() {
        final GridItemDecoration decoration = new GridItemDecoration.Builder(requireContext())
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan((float) ScreenUtils.dip2px(getContext() , 0f))
                .setVerticalSpan((float) ScreenUtils.dip2px(getContext() , 0f))
                .setShowLastLine(false)
                .build();
        // A one-column vertical grid with a transparent zero-width decoration renders as a plain
        // vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext() , 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mViewBinding.rvAiChat.setLayoutManager(gridLayoutManager);
        mViewBinding.rvAiChat.addItemDecoration(decoration);
        agentListAdapter = new AgentListAdapter(getContext() , getActivity());
        // Tapping a row opens the agent chat screen in chat mode for that record's agent id.
        agentListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<HomeAiChatListBean.RecordsBean>() {
            @Override
            public void onItemClick(HomeAiChatListBean.RecordsBean data, int postion) {

                    ActivitysBuilder.build(getContext() , AgentChatActivity.class)
                            .putExtra("type" , "chat")
                            .putExtra("id" , data.getAgentId())
                            .withAnimal(R.anim.fade_in , R.anim.fade_out)
                            .startActivity();

            }
        });

        agentListAdapter.setDataList(homeAiChatRecorsList);
        agentListAdapter.setOnActionListener(this);
        mViewBinding.rvAiChat.setAdapter(agentListAdapter);
        // A placeholder skeleton using the row layout stays over the list until the first result
        // reaches getUserChatList, which hides it.
        skeletonScreen = Skeleton.bind(mViewBinding.rvAiChat)
                .adapter(agentListAdapter)
                .shimmer(false)
                .load(R.layout.item_home_chat_list_new)
                .show();
        //刷新
        mViewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            // Marks the refresh as pending before the request so the load-more listener below
            // ignores swipes until the result clears the flag.
            refreshPending = true;
            mPresenter.getUserChatList(pageNum , chatGroup);

            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });

        //加载
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // While a refresh is pending, the load-more spinner is closed without changing
            // pageNum.
            if (refreshPending) {
                mViewBinding.smartRefreshLayout.finishLoadMore();
                return;
            }
            pageNum++;
            mPresenter.getUserChatList(pageNum , chatGroup);
        });
    }

    @Override
    public void getUserChatList(HomeAiChatListBean homeAiChatListBean) {
        refreshPending = false;
        skeletonScreen.hide();
        // The current pageNum is handed over with the shared list, the new records, the adapter,
        // the refresh layout and the empty view, and sortList then relabels whatever the list now
        // holds.
        DataUtils.initDataNew(pageNum , homeAiChatRecorsList , homeAiChatListBean.getRecords() , agentListAdapter , mViewBinding.smartRefreshLayout , mViewBinding.llEmpty);

        sortList();
    }

    /**
     * Buckets unpinned chats by getChatDaysAgo and marks only the first chat of each bucket, in
     * list order, with its label. Example: unpinned chats aged 1, 4, 5, 10 and 40 days fill the
     * 3-day bucket with 4 and 5, the 7-day bucket with 10 and the 30-day bucket with 40, so the
     * chats aged 4, 10 and 40 get labels and the others get none here.
     */
    public void sortList(){
        threeList = new ArrayList<>();
  ServernList = new ArrayList<>();
  ThwtyList = new ArrayList<>();
        for(int a=0;a<homeAiChatRecorsList.size();a++){
            // Pinned chats (flag not 0) and chats under 3 days old fall into no bucket, so they
            // never receive a label from this method.
            if(homeAiChatRecorsList.get(a).getChatIsPinned()==0){
                if(homeAiChatRecorsList.get(a).getChatDaysAgo()>=30){
                    ThwtyList.add(homeAiChatRecorsList.get(a));
                }else if(homeAiChatRecorsList.get(a).getChatDaysAgo()>=7&&homeAiChatRecorsList.get(a).getChatDaysAgo()<30){
                    ServernList.add(homeAiChatRecorsList.get(a));
                }else if(homeAiChatRecorsList.get(a).getChatDaysAgo()>=3){
                    threeList.add(homeAiChatRecorsList.get(a));
                }
            }
        }
        // Rows are matched to each bucket head by getId, so a label lands on the row with the same
        // id wherever it sits in the list.
        for(int b=0;b<homeAiChatRecorsList.size();b++){
            if(ThwtyList.size()>0){
                if(ThwtyList.get(0).getId()==homeAiChatRecorsList.get(b).getId()){
                    homeAiChatRecorsList.get(b).setDayText("30天前");
                }
            }


            if(ServernList.size()>0){
                if(ServernList.get(0).getId()==homeAiChatRecorsList.get(b).getId()){
                    homeAiChatRecorsList.get(b).setDayText("7天前");
                }
            }

            if(threeList.size()>0){
                if(threeList.get(0).getId()==homeAiChatRecorsList.get(b).getId()){
                    homeAiChatRecorsList.get(b).setDayText("3天前");
                }
            }
        }
        agentListAdapter.notifyDataSetChanged();
    }
    @Override
    public void pinOrUnpinUserChat(Object object , int position , int from) {
        // From value 1 reloads the whole list from page 1; any other value moves the row to the
        // top as pinned and recomputes the labels.
        if (from == 1) {
            pageNum=1;
            mPresenter.getUserChatList(pageNum , chatGroup);
        } else {
            moveItemToTop(position);
            sortList();
        }
    }

    @Override
    public void followUserChat(Object object , int position , int from) {

            if (from == 1) {
                // From value 1 clears the followed flag and any other value sets it; position must
                // still be valid in the list or get throws.
                homeAiChatRecorsList.get(position).setChatIsFollowed(0);
                agentListAdapter.notifyDataSetChanged();
            } else {
                homeAiChatRecorsList.get(position).setChatIsFollowed(1);
                agentListAdapter.notifyDataSetChanged();

            }


    }

    @Override
    public void remarkUserChat(Object object , int position , String name) {
        // The new title is the presenter's result object cast to String, not the name argument.
        homeAiChatRecorsList.get(position).setChatTitle((String) object);
        agentListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPinned(int from , int userAiChatId , int position) {
        // Row actions carry the adapter position so the presenter's answer can update the same row
        // in the matching view callback.
        mPresenter.pinOrUnpinUserChat(from , userAiChatId , position);
    }

    @Override
    public void onFollow(int from , int userAiChatId , int position) {
        mPresenter.followUserChat(from , userAiChatId , position);
    }

    /**
     * Out-of-range positions are ignored. The row is taken out, set pinned with its day label
     * cleared, reinserted at index 0, and the list scrolls to the top.
     */
    public void moveItemToTop(int position) {
        if (position >= 0 && position < homeAiChatRecorsList.size()) {
            HomeAiChatListBean.RecordsBean item = homeAiChatRecorsList.remove(position);
            item.setChatIsPinned(1);
            item.setDayText("");
            agentListAdapter.notifyItemRemoved(position);
            int newPosition = 0;
            if (homeAiChatRecorsList.size() < 0) {
                newPosition = homeAiChatRecorsList.size();
            }
            homeAiChatRecorsList.add(newPosition , item);
            agentListAdapter.notifyItemInserted(newPosition);
            agentListAdapter.notifyDataSetChanged();
            if (mViewBinding.rvAiChat != null) {
                mViewBinding.rvAiChat.smoothScrollToPosition(0);
            }

        }
    }

    @Override
    public void onDelete(int userAiChatId , int position) {
        mPresenter.deleteChatById(userAiChatId , position);
    }

    @Override
    public void onRemark(String name , int userAiChatId , int position) {
        mPresenter.remarkUserChat(name , userAiChatId , position);
    }

    @Override
    public void deleteChatById(Object object , int position) {
        // Removes the row at the position the presenter reports, then sortList relabels because
        // the deleted row may have been a bucket head.
        homeAiChatRecorsList.remove(position);
        agentListAdapter.notifyItemRemoved(position);
        agentListAdapter.notifyDataSetChanged();
        sortList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching the action listener stops the adapter from calling into this fragment after
        // its view is gone.
        agentListAdapter.setOnActionListener(null);
    }
}
