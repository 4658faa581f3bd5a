/*
 * Sends the agent chat screen's requests and routes each reply to an IAgentChatView. Every method
 * builds its arguments, calls a static UsersNet method, passes the result through
 * RxHelper.switchSchedulers() and subscribes an RxSubscribe given mSubscriptionList, the list
 * inherited from BasePresenter. On success data.getData() goes to the view method of the same
 * name; on failure the message goes to onLoadError, except for sending and regenerating a chat
 * message, which report through agentChatError and reChatError. The presenter keeps no fields of
 * its own.
 */
package com.ml.quyuan.agent.presenter;

import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.agent.bean.HistoryAgentMessageListBean;
import com.ml.quyuan.agent.viewmodel.IAgentChatView;
import com.ml.quyuan.ai.bean.FeedBackBean;
import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.net.UsersNet;

import java.util.HashMap;

public class AgentChatPresenter extends BasePresenter<IAgentChatView> {
    public void getFeedbackTypeList() {
        UsersNet.getFeedbackTypeList().compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<FeedBackBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<FeedBackBean> data) {
                        // There is no null check here, so whatever getData() returns, including
                        // null, reaches the view.
                        getView().getFeedbackTypeList(data.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    public void getAgentDetail(int id) {
        UsersNet.getAgentDetail(id).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<CreatAgentInfoBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<CreatAgentInfoBean> data) {
                        getView().getAgentDetail(data.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    /**
     * The chat id arrives as a String, while agentChat, reChat and getHistoryMessageByChatId in
     * this class take it as an int.
     */
    public void getChatIdByAgentId(int id) {
        UsersNet.getChatIdByAgentId(id).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<String>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<String> data) {
                        getView().getChatIdByAgentId(data.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    /**
     * Only id is sent; newState never reaches the server but is handed to followAgent on success
     * with the response, so the view gets back the state it asked for. On failure newState is
     * dropped and onLoadError gets only the message.
     */
    public void followAgent(int id, int newState) {
        // The int arguments are autoboxed into this Object-valued map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        UsersNet.followAgent(map).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> data) {
                        getView().followAgent(data.getData(), newState);
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    public void agentChat(int agentId, int chatId, String message) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("agentId", agentId);
        // A chatId of 0 leaves the key out: agentChat(5, 0, "hi") sends {agentId=5, message=hi},
        // while agentChat(5, 12, "hi") also sends chatId=12.
        if (chatId != 0) {
            map.put("chatId", chatId);
        }
        map.put("message", message);
        UsersNet.agentChat(map).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<HistoryAgentMessageListBean.RecordsBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<HistoryAgentMessageListBean.RecordsBean> data) {
                        getView().agentChat(data.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        // Send failures go to agentChatError instead of onLoadError, so the view
                        // can handle a failed message apart from other load errors.
                        getView().agentChatError(error);
                    }
                });
    }

    public void reChat(int agentId, int chatId, int questionMessageId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("agentId", agentId);
        // Unlike agentChat, chatId is always put in the map, even when it is 0.
        map.put("chatId", chatId);
        map.put("questionMessageId", questionMessageId);
        UsersNet.reChat(map).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<HistoryAgentMessageListBean.RecordsBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<HistoryAgentMessageListBean.RecordsBean> data) {
                        getView().reChat(data.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().reChatError(error);
                    }
                });
    }

    public void getHistoryMessageByChatId(int chatId, int lastMessageId) {
        // The constant 10 sits between chatId and lastMessageId on every call; only those two vary
        // with the caller.
        UsersNet.getHistoryMessageByChatId1(chatId, 10, lastMessageId).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<HistoryAgentMessageListBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<HistoryAgentMessageListBean> data) {
                        getView().getHistoryMessageByChatId(data.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    /**
     * Only id is sent, under the key questionMessageId; dislikeStatus and pos stay local and
     * return to the view on success together with id, so it receives the position and status it
     * passed in.
     */
    public void dislike(int id, int dislikeStatus, int pos) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("questionMessageId", id);
        UsersNet.dislike(map).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> data) {
                        getView().dislike(data.getData(), dislikeStatus, pos, id);
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    public void submitFeedback(int id, String type, String suggest) {
        // HashMap accepts null values, so a null type or suggest becomes a null entry under
        // feedbackType or userPropose rather than being left out.
        HashMap<String, Object> map = new HashMap<>();
        map.put("feedbackType", type);
        map.put("userPropose", suggest);
        map.put("questionMessageId", id);
        UsersNet.submitFeedback(map).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> data) {
                        getView().submitFeedback(data.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    public void getUserTaskCompletionToast(String taskCode) {
        // taskCode goes to UsersNet unchecked, and the toast data is forwarded as is.
        UsersNet.getUserTaskCompletionToast(taskCode).compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<UserTaskCompletionToastBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<UserTaskCompletionToastBean> data) {
                        getView().getUserTaskCompletionToast(data.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    public void getVoiceAccessToken() {
        // The token string takes the same success path as the other calls and reaches the view
        // unchanged; failures go to the shared onLoadError.
        UsersNet.getVoiceAccessToken().compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<String>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<String> data) {
                        getView().getVoiceAccessToken(data.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }
}
