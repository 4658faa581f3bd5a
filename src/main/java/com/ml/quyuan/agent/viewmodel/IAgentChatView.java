/*
 * Lists the callbacks an agent chat screen receives, covering feedback, agent detail, follow and
 * dislike results, task toasts, the voice token, chat id, history and chat replies.
 */
package com.ml.quyuan.agent.viewmodel;

import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.agent.bean.HistoryAgentMessageListBean;
import com.ml.quyuan.ai.bean.FeedBackBean;
import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;

public interface IAgentChatView extends IBaseView {
    void getFeedbackTypeList(FeedBackBean feedbackTypeList);

    void submitFeedback(Object submitFeedback);

    void getAgentDetail(CreatAgentInfoBean myAgent);

    /**
     * followAgent and dislike take the request's type, agentId and likeType back along with the
     * untyped result, so the view knows which action the Object answers.
     */
    void followAgent(Object agentDetail, int type);

    void dislike(Object dislike, int agentId, int likeType, int type);

    void getUserTaskCompletionToast(UserTaskCompletionToastBean userTaskCompletionToast);

    void getVoiceAccessToken(String voiceAccessToken);

    void getChatIdByAgentId(String chatId);

    void getHistoryMessageByChatId(HistoryAgentMessageListBean history);

    /**
     * agentChat and reChat each have a paired error callback that receives only the message
     * string.
     */
    void agentChat(HistoryAgentMessageListBean.RecordsBean record);

    void agentChatError(String errorMsg);

    void reChat(HistoryAgentMessageListBean.RecordsBean record);

    void reChatError(String errorMsg);
}
