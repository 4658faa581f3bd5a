/*
 * Drives agent creation: it generates and saves agent profiles, lists categories and styles,
 * submits and tracks AI image, video and music creation tasks, deletes creations and uploads
 * files. Each method except uploadFiles builds its parameters, starts a UsersNet request, composes
 * it with RxHelper.switchSchedulers and subscribes an RxSubscribe given the inherited
 * mSubscriptionList. uploadFiles instead goes through an IOssService looked up with ARouter.
 * Results come back through ICreateAgentView callbacks, and the presenter holds no fields of its
 * own, so the view decides the order of calls.
 */
package com.ml.quyuan.agent.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ml.quyuan.agent.bean.AgentSortBean;
import com.ml.quyuan.agent.bean.AgentStyleListBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.agent.viewmodel.ICreateAgentView;
import com.ml.quyuan.ai.bean.CreateChanceBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.Text2MusicLyricsBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.bean.TextToVideoTagBean;
import com.ml.quyuan.ai.bean.TrialTypeBean;
import com.ml.quyuan.base.BasePresenter;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.net.UsersNet;
import com.ml.quyuan.service.ICallBack;
import com.ml.quyuan.service.IOssService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Failures reach the view in two ways. The profile, catalogue and task methods from
 * generateAgentInfo through reCreate send errors to generateAgentInfoFail. The delete, save,
 * update, lyrics, toast and upload methods send them to onLoadError. Changing a method's error
 * callback changes which view handler reacts to its failures.
 */
public class CreatAgentPresenter extends BasePresenter<ICreateAgentView> {

    /**
     * userInput and avatarStyle are passed straight to UsersNet, and the whole response wrapper,
     * not just its data, goes to the view.
     */
    public void generateAgentInfo(String userInput,int avatarStyle){
        UsersNet.generateAgentInfo(userInput,avatarStyle)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<CreatAgentInfoBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<CreatAgentInfoBean> bean) {
                        getView().generateAgentInfo(bean);
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().generateAgentInfoFail(error);
                    }
                });
    }

    public void getAllCategoryList(){
        UsersNet.getAllCategoryList()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<List<AgentSortBean>>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<List<AgentSortBean>> bean) {
                        getView().getAllCategoryList(bean.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().generateAgentInfoFail(error);
                    }
                });
    }

    public void getAgentStyleList(){
        UsersNet.getAgentStyleList()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<ArrayList<AgentStyleListBean>>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<ArrayList<AgentStyleListBean>> bean) {
                        getView().getAgentStyleList(bean.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().generateAgentInfoFail(error);
                    }
                });
    }

    /**
     * Takes no arguments and forwards only the CreateChanceBean data, in the same pattern as the
     * category and style lookups above.
     */
    public void getText2ImageInfo(){
        UsersNet.getText2ImageInfo()
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<CreateChanceBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<CreateChanceBean> bean) {
                        getView().getText2ImageInfo(bean.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().generateAgentInfoFail(error);
                    }
                });
    }

    /**
     * creationPrompt is sent unchanged, and the String the server returns is forwarded to the
     * view's getAICreatingPrompt.
     */
    public void getAICreatingPrompt(String creationPrompt){
        UsersNet.getAICreatingPrompt(creationPrompt)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<String>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<String> bean) {
                        getView().getAICreatingPrompt(bean.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().generateAgentInfoFail(error);
                    }
                });
    }
    /**
     * mTrialType is the only request argument, and the result arrives as a TextToVideoTagBean.
     */
    public void getText2VideoInfo(int mTrialType) {
        UsersNet.getText2VideoInfo(mTrialType)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<TextToVideoTagBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<TextToVideoTagBean> bean) {
                        getView().getText2VideoInfo(bean.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().generateAgentInfoFail(error);
                    }
                });
    }

    /**
     * Builds the task body so that each field is sent only for the task types that use it.
     * taskType is always present and is copied to creationCategory for types 1, 2 and 3. ratio
     * goes with types 1 and 2, createCount with type 1 only, and instrumental or lyrics with type
     * 3 only. For example, taskType 1, style 5, createCount 4 and trialType 0 produce taskType,
     * creationCategory, styleId, ratio, prompt and createCount, with no trial fields.
     */
    public void submitText2ImageVideoTask(int taskType,int style,String prompt,String ratio,int createCount,boolean instrumental,String lyrics,int trialType,int trialNo){
        HashMap<String, Object> map = new HashMap<>();
        map.put("taskType",taskType);
        if (taskType==1||taskType==2||taskType==3){
            map.put("creationCategory",taskType);
        }
        // A style of 0 leaves the styleId key out entirely instead of sending 0.
        if (style!=0){
            map.put("styleId",style);
        }
        // ratio is put even when it is null, so for types 1 and 2 the key is always present in the
        // map.
        if (taskType==1||taskType==2){
            map.put("ratio",ratio);
        }
        // prompt is added for every task type, whatever its value.
        map.put("prompt",prompt);
        if (taskType==1){
            map.put("createCount",createCount);
        }
        if (taskType==3){
            // For music, instrumental takes precedence: when it is true, lyrics are ignored. When
            // it is false, lyrics are added only if TextUtils.isEmpty finds them non-null and
            // non-empty. For example, taskType 3 with instrumental false and lyrics "" sends
            // neither key.
            if (instrumental){
                map.put("instrumental",1);
            }else {
                if (!TextUtils.isEmpty(lyrics)){
                    map.put("lyrics",lyrics);
                }
            }
        }
        // The trial fields travel as a pair and only for a positive trialType. With 0 or a
        // negative value both are left out, so trialNo is then not sent.
        if (trialType>0){
            map.put("trialType",trialType);
            map.put("trialNo",trialNo);
        }

        UsersNet.submitText2ImageVideoTask(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<SubmitTaskBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<SubmitTaskBean> bean) {
                        // The full wrapper goes to the view, not only its SubmitTaskBean data.
                        getView().submitText2ImageVideoTask(bean);
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().generateAgentInfoFail(error);
                    }
                });
    }

    /**
     * Looks up one trial type and forwards its TrialTypeBean data.
     */
    public void trialType(int trialType){
        UsersNet.trialType(trialType)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<TrialTypeBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<TrialTypeBean> bean) {
                        getView().trialType(bean.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().generateAgentInfoFail(error);
                    }
                });
    }

    /**
     * Fetches one task's state by id. Each call makes a single request, so any repeated polling
     * has to be driven by the caller.
     */
    public void getTaskStatus(int id){
        UsersNet.getTaskStatus(id)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<TextToImageTaskBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<TextToImageTaskBean> bean) {
                        getView().getTaskStatus(bean.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().generateAgentInfoFail(error);
                    }
                });
    }

    /**
     * Resubmits the task with this id. The response has the same SubmitTaskBean wrapper shape that
     * submitText2ImageVideoTask delivers, but it arrives through the separate reCreate callback.
     */
    public void reCreate(int id){
        UsersNet.reCreate(id)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<SubmitTaskBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<SubmitTaskBean> bean) {
                        getView().reCreate(bean);
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().generateAgentInfoFail(error);
                    }
                });
    }

    /**
     * Deletes by creation URL alone, and success reaches the view's deleteMyCreations with the
     * whole response.
     */
    public void deleteMyCreations(String creationUrl){
        UsersNet.deleteMyCreations(creationUrl)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> bean) {
                        getView().deleteMyCreations(bean);
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    /**
     * Targets one creation within a task by sending taskId together with creationUrl. It shares
     * the deleteMyCreations success callback, so the view handles both kinds of delete in one
     * place.
     */
    public void deleteSpecifyCreation(int taskId,String creationUrl){
        HashMap<String, Object> map = new HashMap<>();
        map.put("taskId",taskId);
        map.put("creationUrl",creationUrl);
        UsersNet.deleteSpecifyCreation(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> bean) {
                        getView().deleteMyCreations(bean);
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    /**
     * Sends the prompt together with oldTaskId, and the regenerated result arrives as a String.
     */
    public void generateBackgroundImageAgain(String backgroundImagePrompt,int oldTaskId){
        UsersNet.generateBackgroundImageAgain(backgroundImagePrompt, oldTaskId)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<String>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<String> bean) {
                        getView().generateBackgroundImageAgain(bean.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    /**
     * Saves a new agent from a generated profile. Unlike updateAgentDetail, it sends
     * backgroundImagePrompt under the key userInput, adds styleId and sends no id. info must be
     * non-null, because its getters run before the request is built. The saved agent comes back as
     * a CreatAgentInfoBean.
     */
    public void createAgent( CreatAgentInfoBean info,String backgroundImagePrompt,int category,int visibility,int styleId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("name",info.getName());
        map.put("visibility",visibility);
        map.put("avatarUrl",info.getAvatarUrl());
        map.put("backgroundUrl",info.getBackgroundUrl());
        map.put("categoryId",category);
        map.put("userInput",backgroundImagePrompt);
        map.put("brief",info.getBrief());
        map.put("characterSet",info.getCharacterSet());
        map.put("greeting",info.getGreeting());
        map.put("recommendTopicList",info.getRecommendTopicList());
        map.put("styleId",styleId);
        UsersNet.createAgent(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<CreatAgentInfoBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<CreatAgentInfoBean> bean) {
                        getView().createAgent(bean.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    /**
     * Sends the edited profile with info.getId() as id. It carries the same profile fields as
     * createAgent, minus userInput and styleId.
     */
    public void updateAgentDetail(CreatAgentInfoBean info,int category,int visibility){
        HashMap<String, Object> map = new HashMap<>();
        map.put("name",info.getName());
        map.put("visibility",visibility);
        map.put("avatarUrl",info.getAvatarUrl());
        map.put("backgroundUrl",info.getBackgroundUrl());
        map.put("categoryId",category);
        map.put("id",info.getId());
        map.put("brief",info.getBrief());
        map.put("characterSet",info.getCharacterSet());
        map.put("greeting",info.getGreeting());
        map.put("recommendTopicList",info.getRecommendTopicList());
        UsersNet.updateAgentDetail(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> bean) {
                        getView().updateAgentDetail(bean.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    /**
     * The response carries only an Object, so the requested name is captured from the parameter
     * and handed to the view together with the result.
     */
    public void updateAgentName(int id,String name){
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("name",name);
        UsersNet.updateAgentName(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> bean) {
                        getView().updateAgentName(bean.getData(),name);
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    public void unlockCreateAgentLimit(String objectId,int creationType){
        HashMap<String, Object> map = new HashMap<>();
        UsersNet.unlockCreateAgentLimit(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> bean) {
                        getView().unlockCreateAgentLimit(bean);
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    /**
     * Like updateAgentName, it echoes the requested visibility value, show, back to the view
     * alongside the response data.
     */
    public void updateAgentVisibility(int id,int show){
        HashMap<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("visibility",show);
        UsersNet.updateAgentVisibility(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Object>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Object> bean) {
                        getView().updateAgentVisibility(bean.getData(),show);
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    /**
     * Wraps prompt in a map with one key and forwards the generated Text2MusicLyricsBean.
     */
    public void generateLyrics(String prompt){
        HashMap<String, Object> map = new HashMap<>();
        map.put("prompt",prompt);
        UsersNet.generateLyrics(map)
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<Text2MusicLyricsBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<Text2MusicLyricsBean> bean) {
                        getView().generateLyrics(bean.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }

    /**
     * The task key "create_agent" is fixed, so this always asks for the completion toast tied to
     * agent creation.
     */
    public void getUserTaskCompletionToast(){
        UsersNet.getUserTaskCompletionToast("create_agent")
                .compose(RxHelper.switchSchedulers())
                .subscribe(new RxSubscribe<BaseResponseBean<UserTaskCompletionToastBean>>(mSubscriptionList) {
                    @Override
                    protected void onSuccess(BaseResponseBean<UserTaskCompletionToastBean> bean) {
                        getView().getUserTaskCompletionToast(bean.getData());
                    }

                    @Override
                    protected void onFail(String error) {
                        getView().onLoadError(error);
                    }
                });
    }


    /**
     * The upload service is looked up at call time through ARouter by the path
     * "/user/OssServiceImpl". It receives mSubscriptionList together with fileUrls and reports
     * back through an ICallBack.
     */
    public void uploadFiles(List<String> fileUrls) {
        IOssService service = (IOssService) ARouter.getInstance().build("/user/OssServiceImpl").navigation();
        service.uploadFiles(mSubscriptionList, fileUrls, new ICallBack() {
            @Override
            public void onSuccess(Object obj) {
                // The callback reports its result as an Object, so it is cast to List<String> here
                // before the view receives it.
                List<String> uploadFile = (List<String>) obj;
                getView().uploadFiles(uploadFile);
            }

            @Override
            public void onFail(String msg) {
                getView().onLoadError(msg);
            }
        });
    }
}
