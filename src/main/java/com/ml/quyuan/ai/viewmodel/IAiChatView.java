/*
 * Callbacks a chat screen implements to receive results of chat actions: like or dislike on a
 * message at a list position, intro recommendations, chat history, stopping a stream, model
 * switching and model list, user profile, saved questions, feedback and its types, and share
 * links.
 */
package com.ml.quyuan.ai.viewmodel;

import com.ml.quyuan.ai.bean.ChatModelListBean;
import com.ml.quyuan.ai.bean.ChatRecommendBean;
import com.ml.quyuan.ai.bean.FeedBackBean;
import com.ml.quyuan.ai.bean.HistoryMessageListBean;
import com.ml.quyuan.ai.bean.SaveQuestionMessageBean;
import com.ml.quyuan.base.IBaseView;
import com.ml.quyuan.mine.bean.UserInfoBeans;

import java.util.List;

public interface IAiChatView extends IBaseView {

    /**
     * Receives the message object with its list position, message id and the like value, so the
     * screen can update that one row.
     */
    void dislike(Object message,int position,int messageId,int like);

    void getFunApeIntro(ChatRecommendBean message);

    void getHistoryMessageByChatId(HistoryMessageListBean list);

    void stopCurrentStreamChat(Object message);

    void updateChatModel(Object message);

    void getUserProfile(UserInfoBeans message);

    void saveQuestionMessage(SaveQuestionMessageBean message,String content,String chatId);

    void submitFeedback(Object message);

    void generateShareChatMessageLink(String chatId,int questionId);

    void getAllModelList(List<ChatModelListBean> list);

    void getFeedbackTypeList(FeedBackBean list);
}
