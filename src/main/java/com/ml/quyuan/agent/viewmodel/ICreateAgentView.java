/*
 * Lists every callback an agent creation screen receives, from style lists and prompts through
 * generated info, uploads, creation and edits, to image, video and task results. Some callbacks
 * take the whole BaseResponseBean and others take only the unwrapped data, so the view must handle
 * each shape as declared.
 */
package com.ml.quyuan.agent.viewmodel;

import com.ml.quyuan.agent.bean.AgentSortBean;
import com.ml.quyuan.agent.bean.AgentStyleListBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.ai.bean.CreateChanceBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.Text2MusicLyricsBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.bean.TextToVideoTagBean;
import com.ml.quyuan.ai.bean.TrialTypeBean;
import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;

import java.util.ArrayList;
import java.util.List;

public interface ICreateAgentView extends IBaseView {
    void getAgentStyleList(ArrayList<AgentStyleListBean> list);

    void trialType(TrialTypeBean result);

    void getAICreatingPrompt(String prompt);

    /**
     * The success path gets the full response wrapper, while failure arrives separately through
     * generateAgentInfoFail with only a message.
     */
    void generateAgentInfo(BaseResponseBean<CreatAgentInfoBean> creatAgentInfoBeanBaseResponseBean);

    void generateAgentInfoFail(String errorMsg);

    void generateLyrics(Text2MusicLyricsBean lyrics);

    void uploadFiles(List<String> imgFiles);

    void createAgent(CreatAgentInfoBean createAgentInfoBeanBaseResponseBean);

    void updateAgentDetail(Object result);

    void generateBackgroundImageAgain(String backgroundImage);

    void getAllCategoryList(List<AgentSortBean> agentCategoryList);

    /**
     * updateAgentName and updateAgentVisibility take back the requested name or visibility with
     * the untyped result, so the view can apply the value once the call succeeds.
     */
    void updateAgentName(Object result, String agentName);

    void updateAgentVisibility(Object result, int visibility);

    void getText2VideoInfo(TextToVideoTagBean result);

    void getText2ImageInfo(CreateChanceBean createChanceBean);

    //重新生成
    void reCreate(BaseResponseBean<SubmitTaskBean> result);

    /**
     * Receives one status bean per query, so following a task's progress depends on the caller
     * asking again.
     */
    void getTaskStatus(TextToImageTaskBean task);

    void deleteMyCreations(Object result);

    void getUserTaskCompletionToast(UserTaskCompletionToastBean userTaskCompletionToast);

    /**
     * submitText2ImageVideoTask and reCreate both take a BaseResponseBean of SubmitTaskBean.
     */
    void submitText2ImageVideoTask(BaseResponseBean<SubmitTaskBean> submitTaskBean);

    /**
     * Takes the whole wrapper rather than unwrapped data.
     */
    void unlockCreateAgentLimit(BaseResponseBean<Object> objectBaseResponseBean);
}
