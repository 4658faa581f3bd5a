/*
 * Shows chat group 4 as a paged, pull-to-refresh list whose rows open AgentChatActivity by agent
 * id, acting as the view for HomePresenter. Page 1 is requested on resume, when the fragment
 * becomes visible, on pull-down and after a pin result with code 1; load-more asks for the
 * following page. Each response goes through getUserChatList, which hides the skeleton, hands the
 * records and page number to DataUtils.initDataNew together with homeAiChatRecorsList, and calls
 * sortList to label the first unpinned chat in each of the 3, 7 and 30 day ranges. Row actions
 * from AgentListAdapter go to the presenter, whose result callbacks edit that same list in place
 * and refresh the adapter.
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
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.FragmentNewAgentBinding;
import com.ml.quyuan.home.adapter.AgentListAdapter;
import com.ml.quyuan.home.bean.HomeAiChatListBean;
import com.ml.quyuan.home.presenter.HomePresenter;
import com.ml.quyuan.home.viewmodel.IHomeView;

import java.util.ArrayList;
import java.util.List;

public class AgentHomeFragment extends BaseFragment<FragmentNewAgentBinding, HomePresenter> implements IHomeView, AgentListAdapter.OnActionListener {


    private AgentListAdapter agentListAdapter;
    /**
     * Passed to the adapter in initView and afterwards changed only in place, by the page merge,
     * sortList, moveItemToTop and the presenter callbacks; every index a row action reports is a
     * position in this list.
     */
    private ArrayList<HomeAiChatListBean.RecordsBean> homeAiChatRecorsList = new ArrayList<>();
    /**
     * Rebuilt on every sortList call from unpinned chats: threeList holds those 3 to 6 days old,
     * ServernList 7 to 29, ThwtyList 30 or more.
     */
    List<HomeAiChatListBean.RecordsBean> threeList;
    List<HomeAiChatListBean.RecordsBean> ServernList ;
    List<HomeAiChatListBean.RecordsBean> ThwtyList;
    private int pageNum = 1;
    /**
     * Group value sent with every list request; FollowChatFragment sends 3 through the same
     * presenter call.
     */
    private int chatGroup = 4;
    SkeletonScreen skeletonScreen;

    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        mPresenter.getUserChatList(pageNum, chatGroup);
    }

    /**
     * Reloads page 1 100 ms after the fragment becomes visible, through a Handler on the calling
     * thread's Looper; together with onResume, one return to this page can send two page-1
     * requests.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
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
    public int getLayoutId() {
        return R.layout.fragment_new_agent;
    }

    @Override
    public void initView() {
        //item 之间的间距    setHorizontalSpan 水平间距   setVerticalSpan 垂直间距
        GridItemDecoration decoration = new GridItemDecoration.Builder(requireContext())
                .setColor(getResources().getColor(R.color.transparent))//设置分割线的颜色
                .setHorizontalSpan((float) ScreenUtils.dip2px(getContext(), 0))//设置分割线的宽度，单位为px
                .setVerticalSpan((float) ScreenUtils.dip2px(getContext(), 0))//设置分割线的高度，单位为px
                .setShowLastLine(false)//设置是否显示最后一行
                .build();
        // One column makes the grid a vertical list; the decoration above has transparent
        // zero-size spans, so it draws no visible gap.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mViewBinding.rvAiChat.setLayoutManager(layoutManager);
        mViewBinding.rvAiChat.addItemDecoration(decoration);
        agentListAdapter = new AgentListAdapter(getContext(), getActivity());
        agentListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<HomeAiChatListBean.RecordsBean>() {
            @Override
            public void onItemClick(HomeAiChatListBean.RecordsBean chatsBean, int position) {
                ActivitysBuilder.build(getContext(), AgentChatActivity.class)
                        .putExtra("type", "chat")
                        .putExtra("id",chatsBean.getAgentId())
                        .withAnimal(R.anim.fade_in, R.anim.fade_out)
                        .startActivity();
            }
        });
        agentListAdapter.setDataList(homeAiChatRecorsList);
        agentListAdapter.setOnActionListener(this);
        mViewBinding.rvAiChat.setAdapter(agentListAdapter);
        // Skeleton shows item_home_chat_list_new placeholder rows in place of the adapter's rows
        // until getUserChatList calls hide().
        skeletonScreen = Skeleton.bind(mViewBinding.rvAiChat).adapter(agentListAdapter).shimmer(false).load(R.layout.item_home_chat_list_new).show();
        //smartRefreshLayout 下拉刷新 上拉加载
        mViewBinding.smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            pageNum = 1;
            mPresenter.getUserChatList(pageNum, chatGroup);
            // Both indicators are closed as soon as the request is sent, not when its answer
            // arrives.
            if (mViewBinding.smartRefreshLayout != null) {
                mViewBinding.smartRefreshLayout.finishRefresh();
                mViewBinding.smartRefreshLayout.finishLoadMore();
            }
        });
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // pageNum names the next page to request; the response sets it again from the page it
            // answers.
            pageNum++;
            mPresenter.getUserChatList(pageNum, chatGroup);
        });
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void getUserChatList(HomeAiChatListBean homeAiChatListBean) {
        skeletonScreen.hide();
        // The page comes from the response itself: a later page that answers after a refresh
        // is appended, not taken for the new first page.
        pageNum = homeAiChatListBean.getCurrent();
        DataUtils.initDataNew(pageNum, homeAiChatRecorsList, homeAiChatListBean.getRecords(), agentListAdapter, mViewBinding.smartRefreshLayout, mViewBinding.llEmpty);
        sortList();
    }


    /**
     * Example: unpinned chats of 1, 4, 5, 10 and 40 days, in that order, give the 4-day chat 3天前,
     * the 10-day chat 7天前 and the 40-day chat 30天前; the 1-day and 5-day chats get none. Pinned
     * chats and chats under 3 days join no bucket, and this method never clears a dayText it does
     * not set.
     */
    public void sortList() {
        threeList = new ArrayList<>();
        ServernList = new ArrayList<>();
        ThwtyList=new ArrayList<>();
        for (int i = 0; i < homeAiChatRecorsList.size(); i++) {
            if (homeAiChatRecorsList.get(i).getChatIsPinned() == 0) {
                if (homeAiChatRecorsList.get(i).getChatDaysAgo()>=30) {
                    ThwtyList.add(homeAiChatRecorsList.get(i));
                }else  if (homeAiChatRecorsList.get(i).getChatDaysAgo()>=7&&homeAiChatRecorsList.get(i).getChatDaysAgo()<30) {
                    ServernList.add(homeAiChatRecorsList.get(i));
                }else if (homeAiChatRecorsList.get(i).getChatDaysAgo()>=3) {
                    threeList.add(homeAiChatRecorsList.get(i));
                }
            }
        }
        for (int i = 0; i < homeAiChatRecorsList.size(); i++) {
            if(ThwtyList.size()>0&&ThwtyList.get(0).getId() == homeAiChatRecorsList.get(i).getId()){
                homeAiChatRecorsList.get(i).setDayText("30天前");
            }
            if(ServernList.size()>0&&ServernList.get(0).getId() == homeAiChatRecorsList.get(i).getId()){
                homeAiChatRecorsList.get(i).setDayText("7天前");
            }
            if(threeList.size()>0&& threeList.get(0).getId() == homeAiChatRecorsList.get(i).getId()){
                homeAiChatRecorsList.get(i).setDayText("3天前");
            }
        }
        agentListAdapter.notifyDataSetChanged();
    }

    /**
     * Code 1 reloads page 1 from the server; any other code pins the row locally by moving it to
     * the top, then reruns sortList so the heading it held passes to the next chat in its bucket.
     */
    @Override
    public void pinOrUnpinUserChat(Object aBoolean, int index, int code) {
        if (code == 1) {
            pageNum = 1;
            mPresenter.getUserChatList(pageNum, chatGroup);
        } else {
            moveItemToTop(index);
            sortList();
        }
    }

    @Override
    public void getUserUnreadMessageCount(Integer count) {

    }

    /**
     * The follow flag changes only locally: code 1 sets it to 0 and any other code sets it to 1,
     * with no reload.
     */
    @Override
    public void followUserChat(Object aBoolean, int index, int code) {
        if (code == 1) {
            homeAiChatRecorsList.get(index).setChatIsFollowed(0);
            agentListAdapter.notifyDataSetChanged();
        } else {
            homeAiChatRecorsList.get(index).setChatIsFollowed(1);
            agentListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * id identifies the chat for the server; position is sent along with the request, and the
     * matching result callback takes an index into homeAiChatRecorsList.
     */
    @Override
    public void onPinned(int id, int position, int isPinned) {
        mPresenter.pinOrUnpinUserChat(id, position, isPinned);
    }

    @Override
    public void onFollow(int id, int position, int isPinned) {
        mPresenter.followUserChat(id, position, isPinned);
    }

    /**
     * Indexes outside the list are ignored. Because size() cannot be negative, insertPosition is
     * always 0: in a 5-item list, index 3 is removed, leaving 4 items, and reinserted at 0 as
     * pinned with its heading cleared. The final notifyDataSetChanged redraws every row after the
     * single-item notifications.
     */
    public void moveItemToTop(int index) {
        if (index >= 0 && index < homeAiChatRecorsList.size()) {
            HomeAiChatListBean.RecordsBean item = homeAiChatRecorsList.remove(index);
            item.setChatIsPinned(1);
            item.setDayText("");
            agentListAdapter.notifyItemRemoved(index);
            int insertPosition = homeAiChatRecorsList.size() < 0 ? homeAiChatRecorsList.size() : 0;
            homeAiChatRecorsList.add(insertPosition, item);
            agentListAdapter.notifyItemInserted(insertPosition);
            agentListAdapter.notifyDataSetChanged();
            if (mViewBinding.rvAiChat != null) {
                mViewBinding.rvAiChat.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onDelete(int id, int position) {
        mPresenter.deleteChatById(id, position);
    }

    @Override
    public void onRemark(String title, int id, int position) {
        mPresenter.remarkUserChat(title, id, position);
    }

    /**
     * Removes the row at the reported position without a reload, so that position must still match
     * the deleted chat; sortList is not rerun, so the headings stay on their rows.
     */
    @Override
    public void deleteChatById(Object aBoolean, int position) {
        homeAiChatRecorsList.remove(position);
        agentListAdapter.notifyItemRemoved(position);
        agentListAdapter.notifyDataSetChanged();
    }

    /**
     * The new title is taken from the result object cast to String, so the presenter must deliver
     * a String here.
     */
    @Override
    public void remarkUserChat(Object aBoolean, int position, String remarkName) {
        homeAiChatRecorsList.get(position).setChatTitle((String) aBoolean);
        agentListAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the adapter's action listener when the view is destroyed, so row actions no longer
     * call into this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        agentListAdapter.setOnActionListener(null);
    }
}
