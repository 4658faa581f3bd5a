/*
 * Opens a server-sent-events chat stream and reports through LiveData whether it is live.
 * startEventSource cancels any earlier stream, builds a fresh OkHttp client and a GET URL from the
 * user's text, model type, stored user id and the chat and question ids, and sends the stored
 * bearer token. The listener sets isEventSourceRunning to true on open and on every event, and to
 * false on close or on any failure. A 401 failure also shows the server's message, opens the login
 * route, clears the stored token and finishes every activity ActivityCollector tracks. onCleared
 * cancels whatever stream is still active.
 */
package com.ml.quyuan.ai;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.leo.utilspro.utils.ToastUtils;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.adapter.ChatAdapter;
import com.ml.quyuan.ai.bean.ChatResponseBean;
import com.ml.quyuan.ai.bean.HistoryMessageListBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.Env;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.utils.ActivityCollector;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class MyViewModel extends ViewModel {

    private MutableLiveData<HistoryMessageListBean.RecordsBean> dataList = new MutableLiveData<>();
    /**
     * The one stream this ViewModel owns; each startEventSource call replaces it and onCleared
     * cancels it.
     */
    private EventSource eventSource;
    private OkHttpClient client;
    /**
     * Holds no value until the first callback posts one; true from onOpen through each event,
     * false after onClosed or onFailure.
     */
    private MutableLiveData<Boolean> isEventSourceRunning=new MutableLiveData<>();

    public MutableLiveData<HistoryMessageListBean.RecordsBean> getDataList() {
        return dataList;
    }

    public LiveData<Boolean> getIsEventSourceRunning() {
        return isEventSourceRunning;
    }

    /**
     * url is only the path segment placed after the domain's chat/ route; content is
     * percent-encoded below, while modelType, the stored user id and both numeric ids are appended
     * as they are.
     */
    public void startEventSource(String content, String url, String modelType, int chatId, int questionMessageId, int role, ChatAdapter adapter) {
        // A read timeout of 0 disables it, so long gaps between streamed events do not end the
        // connection. Each call cancels any previous stream, builds a new client and overwrites
        // eventSource.
        if (eventSource != null) {
            eventSource.cancel();
        }
        client = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        String requestId = (String) MMKVUtils.get("user_request_id", "", true);
        // the user input is percent-encoded so characters like '&' or '#' stay inside the parameter
        String url1 = Env.getDomain() + "chat/" + url + "?userInput=" + Uri.encode(content) + "&&modelType=" + modelType+"&&userId="+requestId+"&&chatId="+chatId+"&&questionMessageId="+questionMessageId;
        Request request = new Request.Builder()
                .url(url1)
                .addHeader("Accept", "text/event-stream")
                .addHeader("Content-Type", "text/event-stream")
                .addHeader("Cache-Control", "no-cache")
                .addHeader("Connection", "keep-alive")
                .addHeader("channel", "oppo")
                .addHeader("Authorization", "Bearer " + MMKVUtils.get("token", "", false))
                .build();
        // OkHttp calls these listener methods on its background threads, which is why every
        // LiveData update in them uses postValue rather than setValue.
        eventSource = EventSources.createFactory(client).newEventSource(request, new EventSourceListener() {
            @Override
            public void onOpen(EventSource eventSource, Response response) {
                isEventSourceRunning.postValue(true);
            }

            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                // data is parsed as one JSON ChatResponseBean; Gson throws if an event's data is
                // not valid JSON for that shape.
                if(data!=null){
                    Log.e("OkHttp==>",data);
                    Gson gson=new Gson();
                    ChatResponseBean chatResponseBean=gson.fromJson(data, ChatResponseBean.class);
                    if("thinking".equals(chatResponseBean.getType())){
                        HistoryMessageListBean.RecordsBean recordsBean =new HistoryMessageListBean.RecordsBean("",2,true,true);
                    }
                }
                isEventSourceRunning.postValue(true);
            }

            @Override
            public void onClosed(EventSource eventSource) {
                isEventSourceRunning.postValue(false);
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {
                // OkHttp passes a null response when the failure came before any HTTP reply, such
                // as a dropped connection; then only the flag is reset.
                if(response!=null){
                    if(response.code()==401){
                        ToastUtils.showToast(response.message());
                        ARouter.getInstance()
                                .build("/login/ChooseLoginActivity")
                                .withTransition(R.anim.fade_in,R.anim.fade_out)
                                .navigation();
                        MMKVUtils.put("token", "",false);
                        ActivityCollector.finishAll();
                    }
                }
                // Reached after the 401 handling as well, so the flag ends false on every failure
                // path.
                isEventSourceRunning.postValue(false);
            }
        });
    }

    @Override
    protected void onCleared() {
        // Cancelling stops the stream so its callbacks no longer post to this ViewModel's LiveData
        // after it is cleared.
        if (eventSource != null) {
            eventSource.cancel();
        }
        super.onCleared();
    }
}
