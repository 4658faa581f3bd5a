/*
 * Shows a two-column vertical grid of five entries, and tapping an entry opens the creation
 * activity tied to its position. The fragment implements ICreateAgentView, but every callback has
 * an empty body, so nothing the CreatAgentPresenter delivers changes this screen. The grid's
 * content depends only on initView.
 */
package com.ml.quyuan.ai;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.utilspro.utils.ActivitysBuilder;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.R;
import com.ml.quyuan.agent.bean.AgentSortBean;
import com.ml.quyuan.agent.bean.AgentStyleListBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.agent.presenter.CreatAgentPresenter;
import com.ml.quyuan.agent.viewmodel.ICreateAgentView;
import com.ml.quyuan.ai.adapter.CreateAiMoreAdapter;
import com.ml.quyuan.ai.bean.CreateChanceBean;
import com.ml.quyuan.ai.bean.CreateMoreBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.Text2MusicLyricsBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.bean.TextToVideoTagBean;
import com.ml.quyuan.ai.bean.TrialTypeBean;
import com.ml.quyuan.base.BaseFragment;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.utils.GridItemDecoration;
import com.ml.quyuan.base.utils.ScreenUtils;
import com.ml.quyuan.databinding.FragmentCreateAiMoreBinding;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;

import java.util.ArrayList;
import java.util.List;

public class CreateAiMoreFragment extends BaseFragment<FragmentCreateAiMoreBinding, CreatAgentPresenter> implements ICreateAgentView {

    private CreateAiMoreAdapter createAiMoreAdapter;
    /**
     * Filled in initView, which appends five entries without clearing the list first.
     */
    private ArrayList<CreateMoreBean> createMoreBeans = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_ai_more;
    }

    @Override
    public void initView() {
        // Two columns, so the five entries form rows of 2, 2 and 1.
        int spanCount = 2;

        // Transparent divider with no horizontal gap and a 6dp vertical gap converted to pixels
        // for the current screen; the line after the last row is not drawn.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(requireContext())
                .setColor(getResources().getColor(R.color.transparent))
                .setHorizontalSpan((float) ScreenUtils.dip2px(getContext(), 0))
                .setVerticalSpan((float) ScreenUtils.dip2px(getContext(), 6))
                .setShowLastLine(false)
                .build();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);

        // A layout manager that is already attached is kept, so the grid manager is only used when
        // none is set.
        if (mViewBinding.rvAgent.getLayoutManager() == null) {
            mViewBinding.rvAgent.setLayoutManager(gridLayoutManager);
        }

        createAiMoreAdapter = new CreateAiMoreAdapter(getContext(), getActivity());
        createAiMoreAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<CreateMoreBean>() {
            @Override
            public void onItemClick(CreateMoreBean o, int position) {
                // Actions are chosen by position, not by the bean, since every bean is empty: 0
                // opens AIVideoFromPicActivity, 1 AIDanceFromPicActivity, 2 AIVoiceoverActivity, 3
                // AIPicRunActivity. Any other position does nothing.
                if(position==0){
                    start2Activity(AIVideoFromPicActivity.class);
                }else if(position==1){
                    start2Activity(AIDanceFromPicActivity.class);
                }else if(position==2){
                    start2Activity(AIVoiceoverActivity.class);
                }else if(position==3){
                    start2Activity(AIPicRunActivity.class);
                }else  if(position==4){
                    // Position 4 is started through ActivitysBuilder so it can use the fade-in and
                    // fade-out transition.
                    ActivitysBuilder.build(getContext(), AiPhotoSingActivity.class)
                            .withAnimal(R.anim.fade_in, R.anim.fade_out)
                            .startActivity();
                }
            }
        });
        // The count of 5 must match the five click branches above; an extra entry would show but
        // do nothing when tapped.
        for (int i=0;i<5;i++){
            CreateMoreBean createMoreBean=new CreateMoreBean();
            createMoreBeans.add(createMoreBean);
        }
        // Data is set before the adapter is attached, so the first layout already has all five
        // items.
        createAiMoreAdapter.setDataList(createMoreBeans);
        mViewBinding.rvAgent.setAdapter(createAiMoreAdapter);
        mViewBinding.rvAgent.addItemDecoration(itemDecoration);

    }

    @Override
    protected CreatAgentPresenter createPresenter() {
        return new CreatAgentPresenter();
    }


    /**
     * This and the callbacks below have empty bodies, so any text-to-video tag result the
     * presenter delivers is dropped.
     */
    @Override
    public void getText2VideoInfo(TextToVideoTagBean bean) {

    }

    @Override
    public void getText2ImageInfo(CreateChanceBean bean) {

    }

    @Override
    public void generateAgentInfo(BaseResponseBean<CreatAgentInfoBean> uploadFilesAgentInfoBean) {

    }

    @Override
    public void generateAgentInfoFail(String msg) {

    }

    @Override
    public void createAgent(CreatAgentInfoBean success) {

    }

    @Override
    public void getAgentStyleList(ArrayList<AgentStyleListBean> success) {

    }

    @Override
    public void unlockCreateAgentLimit(BaseResponseBean<Object> success) {

    }

    @Override
    public void generateLyrics(Text2MusicLyricsBean bean) {

    }


    /**
     * Upload, prompt and background results are ignored in the same way.
     */
    @Override
    public void uploadFiles(List<String> strings) {

    }

    @Override
    public void getAICreatingPrompt(String text) {

    }

    @Override
    public void generateBackgroundImageAgain(String uri) {

    }


    @Override
    public void updateAgentDetail(Object object) {

    }


    @Override
    public void updateAgentVisibility(Object o, int position) {

    }


    @Override
    public void deleteMyCreations(Object o) {
    }

    @Override
    public void updateAgentName(Object o, String agentName) {
    }


    /**
     * Trial type, task-completion toast and task submission or status results also arrive with no
     * effect on the grid.
     */
    @Override
    public void trialType(TrialTypeBean success) {

    }

    @Override
    public void getUserTaskCompletionToast(UserTaskCompletionToastBean success) {

    }

    @Override
    public void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> songIdBeanBaseResponseBean) {

    }

    @Override
    public void getTaskStatus(TextToImageTaskBean taskStatusBean) {

    }

    @Override
    public void reCreate(BaseResponseBean<SubmitTaskBean> songIdBeanBaseResponseBean) {

    }

    /**
     * The category list is dropped too; the grid never depends on presenter data.
     */
    @Override
    public void getAllCategoryList(List<AgentSortBean> classifyBeans) {

    }
}
