/*
 * Sends the chat list's network requests and reports each result back to the IChatView. Every call
 * switches schedulers through RxHelper. On success it forwards the response data to the matching
 * view method, and on failure it passes the message to onLoadError. The four row actions send only
 * chatId, plus remarkName for a rename. The row index and the current pinned or followed flag
 * never go to the server; they are handed back to the view with the result so it can update that
 * row.
 */
package com.ml.quyuan.chat.presenter;

import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.chat.viewmodel.IChatView;
import com.ml.quyuan.home.bean.HomeAiChatListBean;
import com.ml.quyuan.net.UsersNet;

import java.util.HashMap;

public class ChatPresenter extends BasePresenter<IChatView> {
    public void getUserChatList(int pageNum,int chatModelId) {
        // The page size is fixed at 10, so pageNum selects the next slice of ten chats for the
        // given model.
        UsersNet.getUserChatList(pageNum,10,chatModelId)
                .compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<HomeAiChatListBean>>(pageRequests(pageNum)) {
                    @Override
                    protected void onSuccess(BaseResponseBean<HomeAiChatListBean> data) {
                        getView().getUserChatList(data.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }
    /**
     * Only chatId is sent; chatIsPinned is the state before the toggle and is echoed back with
     * index so the view can flip that row.
     */
    public void pinOrUnpinUserChat(int chatIsPinned, int chatId, int index) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("chatId", chatId);

        UsersNet.pinOrUnpinUserChat(paramMap)
                .compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> data) {
                        getView().pinOrUnpinUserChat(data.getData(), index, chatIsPinned);
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }

    /**
     * Only chatId is sent; chatIsFollowed is returned to the view unchanged, alongside the row
     * index.
     */
    public void followUserChat(int chatIsFollowed, int chatId, int index) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("chatId", chatId);

        UsersNet.followUserChat(paramMap)
                .compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> data) {
                        getView().followUserChat(data.getData(), index, chatIsFollowed);
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }

    /**
     * remarkName is both sent and echoed back, so the view can show the new title without
     * reloading the list.
     */
    public void remarkUserChat(String remarkName,int chatId, int index) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("chatId", chatId);
        paramMap.put("remarkName", remarkName);

        UsersNet.remarkUserChat(paramMap)
                .compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> data) {
                        getView().remarkUserChat(data.getData(), index,remarkName);
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }

    /**
     * The index is handed back on success so the view can remove exactly that row.
     */
    public void deleteChatById(int chatId, int index) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("chatId", chatId);

        UsersNet.deleteChatById(paramMap)
                .compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> data) {
                        getView().deleteChatById(data.getData(), index);
                    }

                    @Override
                    protected void onFail(String msg) {
                        getView().onLoadError(msg);
                    }
                });
    }
}
