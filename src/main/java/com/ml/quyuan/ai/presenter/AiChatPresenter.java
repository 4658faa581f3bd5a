/*
 * Backs the AI chat screen by turning each user action into one UsersNet request and passing the
 * outcome to IAiChatView. Each request is piped through RxHelper.switchSchedulers() and subscribed
 * with an RxSubscribe given the presenter's shared mSubscriptionList. Methods that post data build
 * a HashMap whose keys are the server's field names, filled from positional arguments. Several
 * methods also take values that are never sent and only echo them back into the view callback
 * beside the server's reply. Every failure in this class goes to onLoadError.
 */
package com.ml.quyuan.ai.presenter;

import com.ml.quyuan.ai.bean.ChatModelListBean;
import com.ml.quyuan.ai.bean.ChatRecommendBean;
import com.ml.quyuan.ai.bean.FeedBackBean;
import com.ml.quyuan.ai.bean.HistoryMessageListBean;
import com.ml.quyuan.ai.bean.SaveQuestionMessageBean;
import com.ml.quyuan.ai.viewmodel.IAiChatView;
import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.mine.bean.UserInfoBeans;
import com.ml.quyuan.net.UsersNet;

import java.util.HashMap;
import java.util.List;

public class AiChatPresenter  extends BasePresenter<IAiChatView> {


    /**
     * Fetches the intro content as a ChatRecommendBean and hands over only its data.
     */
    public void getFunApeIntro () {
        UsersNet.getFunApeIntro()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<ChatRecommendBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ChatRecommendBean> data) {
                        getView().getFunApeIntro(data.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }

    /**
     * The model list arrives as a List of ChatModelListBean and is passed on as is.
     */
    public void getAllModelList () {
        UsersNet.getAllModelList()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<List<ChatModelListBean>>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<List<ChatModelListBean>> data) {
                        getView().getAllModelList(data.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }

    /**
     * Hands the FeedBackBean to the view; submitFeedback later sends a type as a plain String
     * under feedbackType.
     */
    public void getFeedbackTypeList () {
        UsersNet.getFeedbackTypeList()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<FeedBackBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<FeedBackBean> data) {
                        getView().getFeedbackTypeList(data.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }

    /**
     * Sends id first, a fixed 10 in the middle and id2 last, so callers choose only the two ids;
     * the HistoryMessageListBean is passed on.
     */
    public void getHistoryMessageByChatId( int id,int id2) {
        UsersNet.getHistoryMessageByChatId(id,10,id2)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<HistoryMessageListBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<HistoryMessageListBean> data) {
                        getView().getHistoryMessageByChatId(data.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }

    /**
     * Only id and msg reach the server; type is never sent, but is kept by the callback and passed
     * back beside the returned link String.
     */
    public void generateShareChatMessageLink( int id,String msg,int type) {
        UsersNet.generateShareChatMessageLink(id,msg)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<String>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<String> data) {
                        getView().generateShareChatMessageLink(data.getData(),type);
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }

    /**
     * Maps msg to interruptedContent, msg1 to modelType, id to chatId and id1 to
     * questionMessageId, so the argument order must match these keys.
     */
    public void stopCurrentStreamChat( String msg,String msg1,int  id,int id1) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("interruptedContent",msg);
        map.put("modelType",msg1);
        map.put("chatId",id);
        map.put("questionMessageId",id1);
        UsersNet.stopCurrentStreamChat(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> data) {
                      getView().stopCurrentStreamChat(data.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }

    /**
     * Only the message id is sent; isLike and index are not part of the request and come back to
     * the view unchanged together with id.
     */
    public void dislike( int id,int isLike,int index) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("questionMessageId",id);
        UsersNet.dislike(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> data) {
                        getView().dislike(data.getData(),isLike,index,id);
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }

    /**
     * Sends the message id, type as feedbackType and msg as userPropose.
     */
    public void submitFeedback( int id,String type,String msg) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("feedbackType",type);
        map.put("userPropose",msg);
        map.put("questionMessageId",id);
        UsersNet.submitFeedback(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> data) {
                        getView().submitFeedback(data.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }

    /**
     * Sends msg as userInput, id as userId, id2 as modelId and type as chatType; tomodel is never
     * sent and is returned to the view together with msg.
     */
    public void saveQuestionMessage( String msg,int id,int id1,int id2,int type,String tomodel) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("userInput",msg);
        map.put("userId",id);
        // chatId is added only for a positive id1, e.g. id1 5 sends chatId 5, while 0 or a
        // negative value leaves the key out of the request.
        if (id1>0) {
            map.put("chatId",id1);

        }
        map.put("modelId",id2);
        map.put("chatType",type);
        UsersNet.saveQuestionMessage(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<SaveQuestionMessageBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<SaveQuestionMessageBean> data) {
                        getView().saveQuestionMessage(data.getData(),msg,tomodel);
                    }

                    @Override
                    protected void onFail(String msg) {
                        // Inside this callback msg is the error text, which hides the user input
                        // of the same name.
                        getView().onLoadError(msg);
                    }
                });
    }


    /**
     * Sends id as chatId and id1 as modelId; the view gets back whatever Object the server
     * returns.
     */
    public void updateChatModel( int id,int id1) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("chatId",id);
        map.put("modelId",id1);
        UsersNet.updateChatModel(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> data) {
                        getView().updateChatModel(data.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }

    /**
     * Takes no arguments and hands only the UserInfoBeans data of the response to the view.
     */
    public void getUserProfile() {
        UsersNet.getUserProfile()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<UserInfoBeans>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<UserInfoBeans> data) {
                        getView().getUserProfile( data.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }







}
