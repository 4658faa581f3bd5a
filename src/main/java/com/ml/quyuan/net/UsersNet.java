/*
 * Connects the app's screens to the backend service interface: each method gets an
 * InterfaceService proxy from UsersApi and returns that proxy's Observable unchanged, with no
 * threading, retry or error handling added here. Methods that take a HashMap first turn it into a
 * RequestBody through RequestBodyProvider, and the rest pass their scalar arguments straight
 * through. Two methods reshape their map before that step: sendPoint wraps the map as one JSON
 * string, and saveLoanStay runs it through DesHelper and then adds a flag. The two uploaderList
 * overloads build multipart form parts themselves and send them through UsersApi.getFileInstance
 * instead of getInstance. The class has no fields, so its calls need no set order, though the
 * byte-array upload writes one fixed local file that every call shares.
 */
package com.ml.quyuan.net;

import com.google.gson.Gson;
import com.ml.quyuan.agent.bean.AgentListBean;
import com.ml.quyuan.agent.bean.AgentSkinNunBean;
import com.ml.quyuan.agent.bean.AgentSortBean;
import com.ml.quyuan.agent.bean.AgentStyleListBean;
import com.ml.quyuan.agent.bean.CreatAgentInfoBean;
import com.ml.quyuan.agent.bean.GachaSkinCostBean;
import com.ml.quyuan.agent.bean.HistoryAgentMessageListBean;
import com.ml.quyuan.agent.bean.HomePopBean;
import com.ml.quyuan.agent.bean.UserGachaSkinBean;
import com.ml.quyuan.agent.bean.VoiceCategoryBean;
import com.ml.quyuan.agent.bean.VoiceListBean;
import com.ml.quyuan.ai.bean.ChatModelListBean;
import com.ml.quyuan.ai.bean.ChatRecommendBean;
import com.ml.quyuan.ai.bean.CreateChanceBean;
import com.ml.quyuan.ai.bean.DetectImageBean;
import com.ml.quyuan.ai.bean.FeedBackBean;
import com.ml.quyuan.ai.bean.HistoryMessageListBean;
import com.ml.quyuan.ai.bean.ImageToVideoDanceBean;
import com.ml.quyuan.ai.bean.PhotoColoringBean;
import com.ml.quyuan.ai.bean.PhotoSingBean;
import com.ml.quyuan.ai.bean.SaveQuestionMessageBean;
import com.ml.quyuan.ai.bean.SubmitTaskBean;
import com.ml.quyuan.ai.bean.Text2MusicLyricsBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.ai.bean.TextToVideoTagBean;
import com.ml.quyuan.ai.bean.TrialTypeBean;
import com.ml.quyuan.ai.bean.VoiceTagBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.DesHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RequestBodyProvider;
import com.ml.quyuan.base.retrofitwithrxjava.net.UsersApi;
import com.ml.quyuan.home.bean.HomeAiChatListBean;
import com.ml.quyuan.home.bean.HomeListBean;
import com.ml.quyuan.home.bean.OssFileUrlBean;
import com.ml.quyuan.login.bean.AgreementBean;
import com.ml.quyuan.login.bean.LoginResultBean;
import com.ml.quyuan.mine.bean.ChooseWorkBean;
import com.ml.quyuan.mine.bean.MemberPriceBean;
import com.ml.quyuan.mine.bean.MessageBean;
import com.ml.quyuan.mine.bean.MyAgentSkinList;
import com.ml.quyuan.mine.bean.MyCreatePageBean;
import com.ml.quyuan.mine.bean.MyLInkBean;
import com.ml.quyuan.mine.bean.MyOrderBean;
import com.ml.quyuan.mine.bean.PaymentCreateBean;
import com.ml.quyuan.mine.bean.RechargeHistoryBean;
import com.ml.quyuan.mine.bean.RechargePriceListBean;
import com.ml.quyuan.mine.bean.SignBean;
import com.ml.quyuan.mine.bean.SignStatusAndDaysBean;
import com.ml.quyuan.mine.bean.UserBananaRecordBean;
import com.ml.quyuan.mine.bean.UserInfoBeans;
import com.ml.quyuan.mine.bean.UserOwningAgentSkinBean;
import com.ml.quyuan.mine.bean.UserTaskCompletionToastBean;
import com.ml.quyuan.mine.bean.UserTaskListBean;
import com.ml.quyuan.search.bean.SearchChatAndAgentBean;
import com.ml.quyuan.utils.ContextUtilsNew;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every member is static and the class holds no fields. Each result arrives wrapped in
 * BaseResponseBean, whose type argument is the payload the caller unpacks;
 * BaseResponseBean<Object> marks calls whose payload is not given a type here.
 */
public class UsersNet {
    /**
     * 微信登录
     */
    public static Observable<BaseResponseBean<LoginResultBean>> wechatLogin(String code) {
        // The authorization code is forwarded as a plain argument, so no map or request body is
        // built for it.
        return UsersApi.getInstance(InterfaceService.class).wechatLogin(code);
    }

    //手机号登录
    public static Observable<BaseResponseBean<LoginResultBean>> login(HashMap<String, Object> pars) {
        // The keys in pars come only from the caller; this method adds, renames and checks none,
        // so they must match what the service method expects. The map-based methods below all
        // follow this same rule.
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).login(requestBody);
    }

    //发送验证码
    public static Observable<BaseResponseBean<String>> send(HashMap<String, Object> pars) {
        // The payload is typed as a bare String rather than a bean, so any structured result would
        // have to be parsed by the caller.
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).send(requestBody);
    }

    //获取协议
    public static Observable<BaseResponseBean<AgreementBean>> getAgreementUrl() {
        // Takes no arguments; the AgreementBean payload is passed back to the caller as the
        // service returns it.
        return UsersApi.getInstance(InterfaceService.class).getAgreementUrl();
    }

    //获取用户资料
    public static Observable<BaseResponseBean<UserInfoBeans>> getUserProfile() {
        return UsersApi.getInstance(InterfaceService.class).getUserProfile();
    }

    //修改昵称
    public static Observable<BaseResponseBean<Object>> updateNickname(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).updateNickname(requestBody);
    }


    //启动app
    public static Observable<BaseResponseBean<Object>> startApp(HashMap<String, Object> pars) {
        // Uses the same map-to-body path as login; no device or version data is added here, so the
        // caller must put it into pars.
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).startApp(requestBody);
    }


    //更新头像
    public static Observable<BaseResponseBean<Object>> updateAvatar(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).updateAvatar(requestBody);
    }

    //创建支付
    public static Observable<BaseResponseBean<PaymentCreateBean>> paymentCreate(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        // The PaymentCreateBean payload is the only result of this call; this class neither starts
        // nor tracks any payment flow after returning it.
        return UsersApi.getInstance(InterfaceService.class).paymentCreate(requestBody);
    }

    //提交建议
    public static Observable<BaseResponseBean<Object>> submitSuggestion(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).submitSuggestion(requestBody);
    }

    //展示或隐藏形象
    public static Observable<BaseResponseBean<Object>> hideOrShowAgentSkin(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).hideOrShowAgentSkin(requestBody);
    }

    //根据描述生成智能体形象图图片描述
    public static Observable<BaseResponseBean<List<String>>> generateAgentSkinByDesc(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        // The payload is declared as a List<String>, so each generated item comes back as a bare
        // string with no bean around it.
        return UsersApi.getInstance(InterfaceService.class).generateAgentSkinByDesc(requestBody);
    }

    //获取用户可抽卡片池
    public static Observable<BaseResponseBean<List<UserGachaSkinBean>>> userGachaSkin(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        // Returns a List<UserGachaSkinBean> rather than a paged bean, so the whole pool arrives in
        // one response.
        return UsersApi.getInstance(InterfaceService.class).userGachaSkin(requestBody);
    }

    //使用形象标识
    public static Observable<BaseResponseBean<Object>> selectAndUseAgentSkin(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).selectAndUseAgentSkin(requestBody);
    }

    //注销账号
    public static Observable<BaseResponseBean<Object>> deleteAccount() {
        // No user id or token is passed from this layer; the call takes no arguments at all.
        return UsersApi.getInstance(InterfaceService.class).deleteAccount();
    }

    //获取FunApe简介
    public static Observable<BaseResponseBean<ChatRecommendBean>> getFunApeIntro() {
        return UsersApi.getInstance(InterfaceService.class).getFunApeIntro();
    }

    //获取智能体所有分类
    public static Observable<BaseResponseBean<List<AgentSortBean>>> getAllCategoryList() {
        return UsersApi.getInstance(InterfaceService.class).getAllCategoryList();
    }

    //获取智能体形象风格列表接口
    public static Observable<BaseResponseBean<ArrayList<AgentStyleListBean>>> getAgentStyleList() {
        // Declared with ArrayList instead of List, so a caller can assign the payload to an
        // ArrayList field without a cast or copy.
        return UsersApi.getInstance(InterfaceService.class).getAgentStyleList();
    }

    /**
     * 获取大模型信息
     */
    public static Observable<BaseResponseBean<PhotoSingBean>> getInfo() {
        return UsersApi.getInstance(InterfaceService.class).getInfo();
    }

    /**
     * 判断图片是否合法
     */
    public static Observable<BaseResponseBean<DetectImageBean>> detectImage(String image) {
        // The image travels as a String argument; no file is read and no multipart part is built
        // for it here.
        return UsersApi.getInstance(InterfaceService.class).detectImage(image);
    }

    /**
     * 获取图片上色信息
     */
    public static Observable<BaseResponseBean<PhotoColoringBean>> getPhotoColoringInfo() {
        return UsersApi.getInstance(InterfaceService.class).getPhotoColoringInfo();
    }

    /**
     * 获取文生图模型相关信息
     */
    public static Observable<BaseResponseBean<CreateChanceBean>> getText2ImageInfo() {
        return UsersApi.getInstance(InterfaceService.class).getText2ImageInfo();
    }

    /**
     * AI生成提示词
     */
    public static Observable<BaseResponseBean<String>> getAICreatingPrompt(String text) {
        // The user's text is forwarded unchanged; empty or null text is not filtered out by this
        // method.
        return UsersApi.getInstance(InterfaceService.class).getAICreatingPrompt(text);
    }

    /**
     * 获取文生视频标签信息
     */
    public static Observable<BaseResponseBean<TextToVideoTagBean>> getText2VideoInfo(int type) {
        // type is forwarded unchecked; since any int compiles, its valid range is decided only by
        // the service.
        return UsersApi.getInstance(InterfaceService.class).getText2VideoInfo(type);
    }

    /**
     * 人声/克隆音色列表标签
     */
    public static Observable<BaseResponseBean<VoiceTagBean>> getVoiceInfo() {
        return UsersApi.getInstance(InterfaceService.class).getVoiceInfo();
    }

    /**
     * 获取老照片修复基础数据接口
     */
    public static Observable<BaseResponseBean<TextToVideoTagBean>> getOldPicInfo() {
        // Shares the TextToVideoTagBean payload type with getText2VideoInfo, so the same handling
        // code can read both results.
        return UsersApi.getInstance(InterfaceService.class).getOldPicInfo();
    }

    /**
     * 提交老照片修复/文生图/文生视频任务
     */
    public static Observable<BaseResponseBean<SubmitTaskBean>> submitText2ImageVideoTask(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        // One entry point serves several task kinds, and the kind travels only inside pars. The
        // SubmitTaskBean it returns is the same payload type that reCreate returns.
        return UsersApi.getInstance(InterfaceService.class).submitText2ImageVideoTask(requestBody);
    }

    /**
     * 获取任务状态及结果
     */
    public static Observable<BaseResponseBean<TextToImageTaskBean>> getTaskStatus(int taskId) {
        // taskId is an int here and in reCreate, but deleteMyCreations takes a String, so a caller
        // holding an int id must convert it before deleting.
        return UsersApi.getInstance(InterfaceService.class).getTaskStatus(taskId);
    }

    /**
     * 试用次数判断接口
     */
    public static Observable<BaseResponseBean<TrialTypeBean>> trialType(int type) {
        return UsersApi.getInstance(InterfaceService.class).trialType(type);
    }

    /**
     * 我的创作重新生成
     */
    public static Observable<BaseResponseBean<SubmitTaskBean>> reCreate(int taskId) {
        // Returns the same SubmitTaskBean type as a fresh submission, so the caller can treat a
        // regenerated task like a new one.
        return UsersApi.getInstance(InterfaceService.class).reCreate(taskId);
    }

    /**
     * 我的创作删除
     */
    public static Observable<BaseResponseBean<Object>> deleteMyCreations(String taskId) {
        return UsersApi.getInstance(InterfaceService.class).deleteMyCreations(taskId);
    }

    /**
     * 删除指定结果
     */
    public static Observable<BaseResponseBean<Object>> deleteSpecifyCreation(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        // Unlike deleteMyCreations, which takes one String id argument, this variant sends a map
        // body, so what it selects is described entirely by the caller's keys.
        return UsersApi.getInstance(InterfaceService.class).deleteSpecifyCreation(requestBody);
    }

    /**
     * 生成智能体信息
     */
    public static Observable<BaseResponseBean<CreatAgentInfoBean>> generateAgentInfo(String prompt, int type) {
        // prompt and type go through unchanged. The CreatAgentInfoBean payload is the same type
        // that getAgentDetail and createAgent return.
        return UsersApi.getInstance(InterfaceService.class).generateAgentInfo(prompt, type);
    }

    /**
     * 根据传入的描述重新生成智能图片
     */
    public static Observable<BaseResponseBean<String>> generateBackgroundImageAgain(String intro, int type) {
        // Returns the new image result as a bare String payload; intro and type are passed through
        // as given.
        return UsersApi.getInstance(InterfaceService.class).generateBackgroundImageAgain(intro, type);
    }

    /**
     * 查询所有模型接口
     */
    public static Observable<BaseResponseBean<List<ChatModelListBean>>> getAllModelList() {
        return UsersApi.getInstance(InterfaceService.class).getAllModelList();
    }

    /**
     * 获取反馈类型列表
     */
    public static Observable<BaseResponseBean<FeedBackBean>> getFeedbackTypeList() {
        return UsersApi.getInstance(InterfaceService.class).getFeedbackTypeList();
    }

    /**
     * 获取智能体详情
     */
    public static Observable<BaseResponseBean<CreatAgentInfoBean>> getAgentDetail(int chatId) {
        // Whatever int the caller passes as chatId is forwarded untouched; this method does not
        // look up or translate ids.
        return UsersApi.getInstance(InterfaceService.class).getAgentDetail(chatId);
    }

    /**
     * 根据botId获取聊天ID
     */
    public static Observable<BaseResponseBean<String>> getChatIdByAgentId(int botId) {
        // The chat id comes back as a String, while getHistoryMessageByChatId and
        // generateShareChatMessageLink take an int chatId, so the value must be converted before
        // it is reused with them.
        return UsersApi.getInstance(InterfaceService.class).getChatIdByAgentId(botId);
    }

    /**
     * 获取用户所有聊天列表 首页ai聊天
     */
    public static Observable<BaseResponseBean<HomeAiChatListBean>> getUserChatList(int page, int size, int userId) {
        // page, size and userId are all ints, so swapping two of them still compiles; the argument
        // order here must match the service method's parameter order.
        return UsersApi.getInstance(InterfaceService.class).getUserChatList(page, size, userId);
    }

    /**
     * 获取用户任务完成情况
     */
    public static Observable<BaseResponseBean<UserTaskCompletionToastBean>> getUserTaskCompletionToast(String userId) {
        // One-argument overload; the two-argument form also sends an event string. Both return
        // UserTaskCompletionToastBean, and both take userId as a String.
        return UsersApi.getInstance(InterfaceService.class).getUserTaskCompletionToast(userId);
    }

    /**
     * 获取用户任务列表
     */
    public static Observable<BaseResponseBean<UserTaskListBean>> getUserTodayTaskList() {

        // Takes no date or user argument; nothing in this method chooses which day's list comes
        // back.
        return UsersApi.getInstance(InterfaceService.class).getUserTodayTaskList();
    }

    public static Observable<BaseResponseBean<Integer>> getUserUnreadMessageCount() {

        // The count is a boxed Integer inside the wrapper, so unboxing it without a null check
        // throws if the payload is absent.
        return UsersApi.getInstance(InterfaceService.class).getUserUnreadMessageCount();
    }

    public static Observable<BaseResponseBean<MessageBean>> getUserMessageList(int pageNum, int pageSize) {

        // Paging values are forwarded as given; whether page numbering starts at 0 or 1 is decided
        // by the service, not here.
        return UsersApi.getInstance(InterfaceService.class).getUserMessageList(pageNum, pageSize);
    }

    /**
     * 获取用户香蕉记录
     */
    public static Observable<BaseResponseBean<UserBananaRecordBean>> getUserBananaRecord(int userId, int pageNum, int pageSize) {
        // userId is an int here but a String in getUserTaskCompletionToast, so callers may need to
        // convert between the two forms.
        return UsersApi.getInstance(InterfaceService.class).getUserBananaRecord(userId, pageNum, pageSize);
    }

    public static Observable<BaseResponseBean<MyOrderBean>> orderlist(int page, int size, int status) {
        // status is a third int after page and size, and the three are forwarded in exactly that
        // order.
        return UsersApi.getInstance(InterfaceService.class).orderlist(page, size, status);
    }

    //获取我的智能体被关注列表
    public static Observable<BaseResponseBean<MyLInkBean>> getMyAgentBeConnectedPage(int page, int size) {
        // Returns the same MyLInkBean payload type as getFollowerPage, so both lists can share one
        // adapter or parser.
        return UsersApi.getInstance(InterfaceService.class).getMyAgentBeConnectedPage(page, size);
    }

    //获取关注列表
    public static Observable<BaseResponseBean<MyLInkBean>> getFollowerPage(int page, int size) {
        return UsersApi.getInstance(InterfaceService.class).getFollowerPage(page, size);
    }

    //获取充值记录
    public static Observable<BaseResponseBean<RechargeHistoryBean>> getUserRechargeHistory(int page, int size) {
        return UsersApi.getInstance(InterfaceService.class).getUserRechargeHistory(page, size);
    }

    /**
     * 获取人声Token
     */
    public static Observable<BaseResponseBean<String>> getVoiceAccessToken() {
        // The token arrives as a String payload; this class neither caches nor refreshes it, so
        // the caller owns its lifetime.
        return UsersApi.getInstance(InterfaceService.class).getVoiceAccessToken();
    }

    /**
     * 获取人声音色分类列表
     */
    public static Observable<BaseResponseBean<List<VoiceCategoryBean>>> getVoiceCategoryList() {
        // The category ids in this list are the values that the getVoiceList overload with a
        // categoryId expects, as both deal in voice categories.
        return UsersApi.getInstance(InterfaceService.class).getVoiceCategoryList();
    }

    /**
     * 智能体绑定声音
     */
    public static Observable<BaseResponseBean<Object>> updateVoiceForAgent(HashMap<String, Object> paras) {
        // The map is named paras here instead of pars, but it goes through the same
        // RequestBodyProvider conversion.
        RequestBody requestBody = RequestBodyProvider.createRequestBody(paras);
        return UsersApi.getInstance(InterfaceService.class).updateVoiceForAgent(requestBody);
    }


    /**
     * 浏览次数
     */
    public static Observable<BaseResponseBean<Object>> viewCreation(HashMap<String, Object> paras) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(paras);
        // Fire-and-report style call with an untyped Object payload; the caller usually only needs
        // to know whether the wrapper reports success.
        return UsersApi.getInstance(InterfaceService.class).viewCreation(requestBody);
    }


    /**
     * 取消发布作品
     */
    public static Observable<BaseResponseBean<Object>> cancelPublishCreation(HashMap<String, Object> paras) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(paras);
        return UsersApi.getInstance(InterfaceService.class).cancelPublishCreation(requestBody);
    }


    /**
     * 按分类查询音色列表
     */
    public static Observable<BaseResponseBean<ArrayList<VoiceListBean>>> getVoiceList(int categoryId) {
        // The overload with a category filter; the no-argument form passes no category. Both
        // return ArrayList<VoiceListBean>.
        return UsersApi.getInstance(InterfaceService.class).getVoiceList(categoryId);
    }

    /**
     * 获取音色列表
     */
    public static Observable<BaseResponseBean<ArrayList<VoiceListBean>>> getVoiceList() {
        return UsersApi.getInstance(InterfaceService.class).getVoiceList();
    }

    /**
     * 获取用户任务完成情况介绍信息
     */
    public static Observable<BaseResponseBean<UserTaskCompletionToastBean>> getUserTaskCompletionToast(String userId, String event) {
        // Two-argument overload that adds an event string after userId; both values are forwarded
        // without any checks.
        return UsersApi.getInstance(InterfaceService.class).getUserTaskCompletionToast(userId, event);
    }


    /**
     * 获取用户当天签到情况以及签到天数
     */
    public static Observable<BaseResponseBean<SignStatusAndDaysBean>> getSignStatusAndDays() {
        // Takes no arguments and returns the SignStatusAndDaysBean unchanged; userDailySign is a
        // separate call that returns a SignBean.
        return UsersApi.getInstance(InterfaceService.class).getSignStatusAndDays();
    }

    public static Observable<BaseResponseBean<RechargePriceListBean>> getRechargePriceList() {
        // Takes no arguments; the RechargePriceListBean is returned as the service sends it.
        return UsersApi.getInstance(InterfaceService.class).getRechargePriceList();
    }

    public static Observable<BaseResponseBean<MemberPriceBean>> getMemberPrice() {
        // A separate call from getRechargePriceList, with its own MemberPriceBean payload type.
        return UsersApi.getInstance(InterfaceService.class).getMemberPrice();
    }

    /**
     * 用户签到
     */
    public static Observable<BaseResponseBean<SignBean>> userDailySign() {
        return UsersApi.getInstance(InterfaceService.class).userDailySign();
    }


    public static Observable<BaseResponseBean<SearchChatAndAgentBean>> searchAgentAndChatList(int page, int size, int userId, String keyword) {
        // keyword is forwarded as given, including empty or null values; no trimming or length
        // check happens in this method.
        return UsersApi.getInstance(InterfaceService.class).searchAgentAndChatList(page, size, userId, keyword);
    }

    //获取用户创建的智能体列表
    public static Observable<BaseResponseBean<AgentListBean>> getMyAgentList(int page, int size) {
        return UsersApi.getInstance(InterfaceService.class).getMyAgentList(page, size);
    }

    //分页查询智能体
    public static Observable<BaseResponseBean<AgentListBean>> getAgentList(int page, int size, int categoryId) {
        // The three-int form filters by categoryId; getAgentListNocategoryId is the variant that
        // sends only page and size.
        return UsersApi.getInstance(InterfaceService.class).getAgentList(page, size, categoryId);
    }

    //分页查询发现页作品/个人页作品
    public static Observable<BaseResponseBean<HomeListBean>> getIndexPageCreationPage(int page, int size, int sort) {
        // In this three-int overload the third argument is sort, while in getMyPageCreationPage's
        // three-int overload it is type; every argument is an int, so a mixup compiles silently.
        return UsersApi.getInstance(InterfaceService.class).getIndexPageCreationPage(page, size, sort);
    }


    //分页查询我的作品
    public static Observable<BaseResponseBean<MyCreatePageBean>> getMyCreationPage(int page, int size, int type) {
        // The three-argument overload adds type; the two-argument overload below sends only page
        // and size. Both return MyCreatePageBean.
        return UsersApi.getInstance(InterfaceService.class).getMyCreationPage(page, size, type);
    }

    //分页查询我的作品
    public static Observable<BaseResponseBean<MyCreatePageBean>> getMyCreationPage(int page, int size) {
        return UsersApi.getInstance(InterfaceService.class).getMyCreationPage(page, size);
    }

    //分页查询我的作品
    public static Observable<BaseResponseBean<HomeListBean>> getMyPageCreationPage(int page, int size, int sort, int type) {
        // The four-int form carries both sort and type, in that order after page and size.
        return UsersApi.getInstance(InterfaceService.class).getMyPageCreationPage(page, size, sort, type);
    }

    //分页查询我的作品（点赞/全部）
    public static Observable<BaseResponseBean<ChooseWorkBean>> getMyCreationList(int page, int size) {
        // Returns ChooseWorkBean, unlike the other creation listings, which return HomeListBean or
        // MyCreatePageBean.
        return UsersApi.getInstance(InterfaceService.class).getMyCreationList(page, size);
    }


    //分页查询我的作品（点赞/全部）
    public static Observable<BaseResponseBean<HomeListBean>> getMyPageCreationPage(int page, int size, int type) {
        // In this three-int form the third slot is type, not sort.
        return UsersApi.getInstance(InterfaceService.class).getMyPageCreationPage(page, size, type);
    }

    /**
     * 智能体形象列表
     */
    public static Observable<BaseResponseBean<MyAgentSkinList>> getAgentSkinList(int agentId) {
        // Every skin call in this group takes the same int agentId and forwards it unchanged.
        return UsersApi.getInstance(InterfaceService.class).getAgentSkinList(agentId);
    }

    public static Observable<BaseResponseBean<GachaSkinCostBean>> getGachaSkinCost(int agentId) {
        // Returns only the cost bean; no draw is made by this call.
        return UsersApi.getInstance(InterfaceService.class).getGachaSkinCost(agentId);
    }

    public static Observable<BaseResponseBean<List<UserOwningAgentSkinBean>>> getUserOwningAgentSkin(int agentId) {
        // Returns a plain List rather than a paged bean, so every owned skin for the agent arrives
        // in one response.
        return UsersApi.getInstance(InterfaceService.class).getUserOwningAgentSkin(agentId);
    }


    public static Observable<BaseResponseBean<String>> generateSkinDesc(int agentId) {
        // The generated description comes back as a bare String payload.
        return UsersApi.getInstance(InterfaceService.class).generateSkinDesc(agentId);
    }

    public static Observable<BaseResponseBean<AgentSkinNunBean>> getAgentSkinNum(int agentId) {
        // The count is wrapped in AgentSkinNunBean rather than returned as a bare Integer.
        return UsersApi.getInstance(InterfaceService.class).getAgentSkinNum(agentId);
    }

    /**
     * 智能体列表
     */
    public static Observable<BaseResponseBean<AgentListBean>> getAgentListNocategoryId(int page, int size) {
        // Sends only page and size, with no category id, unlike getAgentList.
        return UsersApi.getInstance(InterfaceService.class).getAgentListNocategoryId(page, size);
    }

    /**
     * 智能体作品列表
     */
    public static Observable<BaseResponseBean<HomeListBean>> getIndexPageCreationPage(int page, int size) {
        // The two-int overload sends no sort value, unlike the three-int getIndexPageCreationPage.
        return UsersApi.getInstance(InterfaceService.class).getIndexPageCreationPage(page, size);
    }

    /**
     * 我关注的智能体列表
     */
    public static Observable<BaseResponseBean<AgentListBean>> getFollowingAgentPage(int page, int size) {
        // Returns AgentListBean, the same paged type that getMyAgentList and getAgentList return.
        return UsersApi.getInstance(InterfaceService.class).getFollowingAgentPage(page, size);
    }

    /**
     * 首页弹框接口
     */
    public static Observable<BaseResponseBean<HomePopBean>> getIndexPagePopWindow() {
        // Returns a single HomePopBean, while the two banner calls below return a List of the same
        // bean type.
        return UsersApi.getInstance(InterfaceService.class).getIndexPagePopWindow();
    }

    /**
     * 我的界面轮播图接口
     */
    public static Observable<BaseResponseBean<List<HomePopBean>>> getMyPageBannerList() {
        // Shares the List<HomePopBean> type with getIndexPageBannerList, so both banner lists can
        // use one adapter.
        return UsersApi.getInstance(InterfaceService.class).getMyPageBannerList();
    }

    /**
     * 智能体界面轮播图接口
     */
    public static Observable<BaseResponseBean<List<HomePopBean>>> getIndexPageBannerList() {
        return UsersApi.getInstance(InterfaceService.class).getIndexPageBannerList();
    }

    /**
     * 获取会话历史记录
     */
    public static Observable<BaseResponseBean<HistoryMessageListBean>> getHistoryMessageByChatId(int chatId, int page, int size) {
        // Returns HistoryMessageListBean; getHistoryMessageByChatId1 sends the same arguments but
        // returns HistoryAgentMessageListBean.
        return UsersApi.getInstance(InterfaceService.class).getHistoryMessageByChatId(chatId, page, size);
    }

    /**
     * 生成分享会话消息链接
     */
    public static Observable<BaseResponseBean<String>> generateShareChatMessageLink(int chatId, String agentFeatures) {
        // The share link comes back as a String payload; agentFeatures is forwarded without
        // encoding or checks here.
        return UsersApi.getInstance(InterfaceService.class).generateShareChatMessageLink(chatId, agentFeatures);
    }

    /**
     * 获取会话历史记录（FunApe）
     */
    public static Observable<BaseResponseBean<HistoryAgentMessageListBean>> getHistoryMessageByChatId1(int chatId, int page, int size) {
        // Same chatId, page and size as getHistoryMessageByChatId; only the payload type differs,
        // so picking the wrong method leads to a different parsed type.
        return UsersApi.getInstance(InterfaceService.class).getHistoryMessageByChatId1(chatId, page, size);
    }

    public static Observable<BaseResponseBean<Object>> pinOrUnpinUserChat(HashMap<String, Object> paras) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(paras);
        // Whether this call pins or unpins is carried entirely in paras; the method itself takes
        // no direction argument.
        return UsersApi.getInstance(InterfaceService.class).pinOrUnpinUserChat(requestBody);
    }

    /**
     * 用户直接和智能体对话 激活新的智能体
     */
    public static Observable<BaseResponseBean<Object>> addActive(HashMap<String, Object> paras) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(paras);
        return UsersApi.getInstance(InterfaceService.class).addActive(requestBody);
    }

    public static Observable<BaseResponseBean<Object>> deleteAgent(HashMap<String, Object> paras) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(paras);
        return UsersApi.getInstance(InterfaceService.class).deleteAgent(requestBody);
    }

    public static Observable<BaseResponseBean<Object>> followUserChat(HashMap<String, Object> paras) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(paras);
        return UsersApi.getInstance(InterfaceService.class).followUserChat(requestBody);
    }

    public static Observable<BaseResponseBean<Object>> remarkUserChat(HashMap<String, Object> paras) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(paras);
        return UsersApi.getInstance(InterfaceService.class).remarkUserChat(requestBody);
    }

    public static Observable<BaseResponseBean<HistoryAgentMessageListBean.RecordsBean>> agentChat(HashMap<String, Object> paras) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(paras);
        // Returns a single HistoryAgentMessageListBean.RecordsBean, the same nested type that
        // reChat returns, so either reply can be handled by the same code.
        return UsersApi.getInstance(InterfaceService.class).agentChat(requestBody);
    }


    /**
     * 发布我的创作
     */
    public static Observable<BaseResponseBean<Object>> publishCreation(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).publishCreation(requestBody);
    }

    /**
     * 作品点赞
     */
    public static Observable<BaseResponseBean<Object>> thumbupCreation(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).thumbupCreation(requestBody);
    }

    /**
     * 重新生成一条AI消息
     */
    public static Observable<BaseResponseBean<HistoryAgentMessageListBean.RecordsBean>> reChat(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).reChat(requestBody);
    }

    public static Observable<BaseResponseBean<Object>> stopCurrentStreamChat(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        // Only forwards the stop request; any stream that is already open is not touched by this
        // class.
        return UsersApi.getInstance(InterfaceService.class).stopCurrentStreamChat(requestBody);
    }

    public static Observable<BaseResponseBean<Object>> dislike(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).dislike(requestBody);
    }

    /**
     * 发送反馈（FunApe）发送意见
     */
    public static Observable<BaseResponseBean<Object>> submitFeedback(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).submitFeedback(requestBody);
    }

    public static Observable<BaseResponseBean<SaveQuestionMessageBean>> saveQuestionMessage(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        // Unlike most map-based calls, this one returns a typed SaveQuestionMessageBean rather
        // than Object.
        return UsersApi.getInstance(InterfaceService.class).saveQuestionMessage(requestBody);
    }

    public static Observable<BaseResponseBean<Object>> updateChatModel(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        // The new model choice is carried in pars; getAllModelList is the call that returns the
        // ChatModelListBean entries.
        return UsersApi.getInstance(InterfaceService.class).updateChatModel(requestBody);
    }

    /**
     * 删除用户和智能体对话
     */
    public static Observable<BaseResponseBean<Object>> deleteChatById(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        // The chat to delete is named only through the caller's map keys.
        return UsersApi.getInstance(InterfaceService.class).deleteChatById(requestBody);
    }

    //创建智能体
    public static Observable<BaseResponseBean<CreatAgentInfoBean>> createAgent(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        // Returns CreatAgentInfoBean, the same type that generateAgentInfo and getAgentDetail
        // return.
        return UsersApi.getInstance(InterfaceService.class).createAgent(requestBody);
    }

    /**
     * 智能体设定
     */
    public static Observable<BaseResponseBean<Object>> updateAgentDetail(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).updateAgentDetail(requestBody);
    }

    /**
     * 特性名称
     */
    public static Observable<BaseResponseBean<Object>> updateAgentName(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).updateAgentName(requestBody);
    }

    /**
     * 智能体解锁次数减少
     */
    public static Observable<BaseResponseBean<Object>> unlockCreateAgentLimit(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        // No count is computed here; any change to the remaining limit happens in the service.
        return UsersApi.getInstance(InterfaceService.class).unlockCreateAgentLimit(requestBody);
    }

    /**
     * 智能体设为公开
     */
    public static Observable<BaseResponseBean<Object>> updateAgentVisibility(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).updateAgentVisibility(requestBody);
    }

    /**
     * 音乐歌词生成
     */
    public static Observable<BaseResponseBean<Text2MusicLyricsBean>> generateLyrics(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        // Returns a typed Text2MusicLyricsBean, while the request keys come from the caller.
        return UsersApi.getInstance(InterfaceService.class).generateLyrics(requestBody);
    }

    /**
     * 智能体成功被点击
     */
    public static Observable<BaseResponseBean<Object>> clickAgent(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).clickAgent(requestBody);
    }

    /**
     * 关注智能体
     */
    public static Observable<BaseResponseBean<Object>> followAgent(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).followAgent(requestBody);
    }

    /**
     * 埋点
     */
    public static Observable<BaseResponseBean<Object>> sendPoint(HashMap<String, Object> pars) {
        // Gson turns the whole map into one JSON text, and a new Gson instance is made on each
        // call. For example, a map holding event=open and page=home becomes a string such as
        // {"event":"open","page":"home"}, with keys in the HashMap's iteration order.
        String json = new Gson().toJson(pars);
        HashMap<String, Object> paras = new HashMap<>();
        // The JSON text becomes the only value, under the key params, so the request carries one
        // string field instead of the caller's own keys; the caller's map is left unchanged.
        paras.put("params", json);
        RequestBody requestBody = RequestBodyProvider.createRequestBody(paras);
        return UsersApi.getInstance(InterfaceService.class).sendPoint(requestBody);
    }

    /**
     * 贷款商城页面停留的用户（参数加密后提交）
     */
    public static Observable<BaseResponseBean<Object>> saveLoanStay(HashMap<String, Object> pars) {
        // DesHelper.encode receives the endpoint path string along with the caller's map, and its
        // returned map, not pars, is what goes on to be sent.
        HashMap<String, Object> paras = DesHelper.encode(pars, "/loanStay/saveLoanStay");
        // The flag is put into the returned map after encoding, so it is not passed through
        // DesHelper; moving this put above the encode call would change what is sent.
        paras.put("isHasDes", true);
        RequestBody requestBody = RequestBodyProvider.createRequestBody(paras);
        return UsersApi.getInstance(InterfaceService.class).saveLoanStay(requestBody);
    }

    /**
     * 获取上传阿里云的地址
     */
    public static Observable<BaseResponseBean<OssFileUrlBean>> getOssFileUrl() {
        return UsersApi.getInstance(InterfaceService.class).getOssFileUrl();
    }

    /**
     * 获取青少年模式弹框
     */
    public static Observable<BaseResponseBean<Integer>> getTeenagerModePopup() {
        // The payload is a boxed Integer, so it can be null and needs a check before it is
        // unboxed.
        return UsersApi.getInstance(InterfaceService.class).getTeenagerModePopup();
    }

    /**
     * 开启/关闭青少年模式
     */
    public static Observable<BaseResponseBean<Object>> changeTeenagerModeStatus(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        // The on or off choice travels in pars; the method has no boolean parameter of its own.
        return UsersApi.getInstance(InterfaceService.class).changeTeenagerModeStatus(requestBody);
    }

    /**
     * 修改青少年密码
     */
    public static Observable<BaseResponseBean<Object>> updateTeenagerModePassword(HashMap<String, Object> pars) {
        RequestBody requestBody = RequestBodyProvider.createRequestBody(pars);
        return UsersApi.getInstance(InterfaceService.class).updateTeenagerModePassword(requestBody);
    }

    /**
     * Builds one multipart form with a part named file for each local path; every part shares that
     * field name, so the service receives them as repeated values of one field.
     */
    public static Observable<BaseResponseBean<List<String>>> uploaderList(List<String> files) {
        // FORM sets the multipart/form-data content type on the whole body, which form field parts
        // need.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // With a null or empty list no part is added, and OkHttp's MultipartBody.Builder.build
        // throws IllegalStateException when there are no parts, so callers must pass at least one
        // path.
        if (files != null && files.size() > 0) {
            for (String imagePath : files) {
                File image = new File(imagePath);
                // The whole path string, not just the file name, is used as the part's filename. A
                // body created from a File reads it only when the request is written, so a missing
                // or unreadable file fails at send time rather than here.
                builder.addFormDataPart("file", imagePath, RequestBody.create(MediaType.parse("multipart/form-data"), image));
            }
        }
        // The parts are taken from the built body and sent as a list, because the service method
        // accepts parts rather than a whole MultipartBody.
        List<MultipartBody.Part> parts = builder.build().parts();
        // Uses getFileInstance instead of the getInstance proxy that every other method in this
        // class uses.
        return UsersApi.getFileInstance(InterfaceService.class).uploaderList(parts);
    }

    /**
     * Writes the bytes to a local file first, but only that file's path is used, as the part's
     * filename; the uploaded content itself comes straight from the array.
     */
    public static Observable<BaseResponseBean<List<String>>> uploaderList(byte[] files) {
        FileOutputStream fileOutputStream = null;
        // If an exception is thrown before the path is assigned, img keeps this initial value, and
        // that value becomes the part's filename.
        String img = "";
        try {
            // 先把图片写到本地文件，上传时以该路径作为文件名
            File localSaveFile = ContextUtilsNew.getContext().getExternalFilesDir("/updateVersion/");
            if (!localSaveFile.exists())
                localSaveFile.mkdirs();
            // The name is fixed, so each call overwrites the same file, and two calls at the same
            // time write to one path.
            img = localSaveFile.getAbsolutePath() + "/" + "idcard" + ".jpeg";
            File file = new File(img);
            fileOutputStream = new FileOutputStream(file);
            // A null array throws here; that exception is caught below and no part is added later.
            fileOutputStream.write(files, 0, files.length);
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whenever it was opened, even after a failed write, so the file
            // handle is not left open.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (files != null) {
            // The part body is built from the byte array rather than from the saved file, so the
            // uploaded content does not depend on whether the write succeeded. A null array adds
            // no part, and build() then throws because the body is empty.
            builder.addFormDataPart("file", img, RequestBody.create(MediaType.parse("multipart/form-data"), files));
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        // Sent through the same getFileInstance proxy and uploaderList service method as the
        // list-of-paths overload.
        return UsersApi.getFileInstance(InterfaceService.class).uploaderList(parts);
    }


    /**
     * 分页查询“发现”后台可见作品
     */
    public static Observable<BaseResponseBean<HomeListBean>> getFoundPage(int page, int size) {
        // Returns HomeListBean, the same paged type used by getIndexPageCreationPage and
        // getMyPageCreationPage.
        return UsersApi.getInstance(InterfaceService.class).getFoundPage(page, size);
    }


    /**
     * 获取图生舞蹈信息
     */
    public static Observable<BaseResponseBean<ImageToVideoDanceBean>> getImage2DanceInfo() {
        return UsersApi.getInstance(InterfaceService.class).getImage2DanceInfo();
    }

    /**
     * 判断舞蹈图片是否合法
     */
    public static Observable<BaseResponseBean<Void>> detectDanceImage(String imageUrl) {
        // The payload is typed Void, so the wrapper carries no usable value, and a caller can only
        // read the wrapper itself to judge the result.
        return UsersApi.getInstance(InterfaceService.class).detectDanceImage(imageUrl);
    }
}
