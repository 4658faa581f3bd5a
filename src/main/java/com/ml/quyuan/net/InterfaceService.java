/*
 * Declares the app's HTTP endpoints for Retrofit, which turns each method into a request on the
 * verb and path in its annotation, relative to the base URL its Retrofit instance was built with.
 * Every method returns an RxJava Observable of BaseResponseBean wrapping the typed payload;
 * nothing is sent until it is subscribed, and each subscription sends its own request. GET methods
 * pass inputs as query parameters, while most POST methods send a RequestBody built wholly by the
 * caller, so field names are not fixed here. Several paths are declared twice, with overloads
 * differing only in optional queries or the response bean.
 */
package com.ml.quyuan.net;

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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface InterfaceService {

    /**
     * Yields the same LoginResultBean as wechatLogin, so one success handler can serve both this
     * body-based login and the code-based one.
     */
    @POST("userInfo/login")
    Observable<BaseResponseBean<LoginResultBean>> login(@Body RequestBody body);

    @GET("userInfo/getUserProfile")
    Observable<BaseResponseBean<UserInfoBeans>> getUserProfile();

    /**
     * The payload is a bare String, and the body is the caller's own RequestBody, so the fields
     * the server reads are decided where that body is built.
     */
    @POST("userInfo/sendLoginSmsCode")
    Observable<BaseResponseBean<String>> send(@Body RequestBody body);

    /**
     * Like every call typed BaseResponseBean<Object>, the payload arrives as a plain Object with
     * no declared fields, so only the wrapper offers typed access.
     */
    @POST("userInfo/updateNickname")
    Observable<BaseResponseBean<Object>> updateNickname(@Body RequestBody body);

    @POST("userInfo/updateAvatar")
    Observable<BaseResponseBean<Object>> updateAvatar(@Body RequestBody body);

    @POST("userInfo/deleteAccount")
    Observable<BaseResponseBean<Object>> deleteAccount();

    //启动接口
    @POST("userInfo/startApp")
    Observable<BaseResponseBean<Object>> startApp(@Body RequestBody body);

    /*
    Home
    */
    @GET("bannerAlert/getIndexPagePopWindow")
    Observable<BaseResponseBean<HomePopBean>> getIndexPagePopWindow();

    /**
     * Same path as the next overload, but this one leaves creationCategory out of the query string
     * altogether instead of sending a default value.
     */
    @GET("community/getIndexPageCreationPage")
    Observable<BaseResponseBean<HomeListBean>> getIndexPageCreationPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * creationCategory is a primitive int, so it is always sent; a value of 0 goes out as
     * creationCategory=0 rather than being dropped, so use the two-argument overload to omit it.
     */
    @GET("community/getIndexPageCreationPage")
    Observable<BaseResponseBean<HomeListBean>> getIndexPageCreationPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("creationCategory") int creationCategory);

    /**
     * Returns a list of the same HomePopBean that getIndexPagePopWindow returns singly, so banners
     * and the pop-up window share one parsed shape.
     */
    @GET("bannerAlert/getIndexPageBannerList")
    Observable<BaseResponseBean<List<HomePopBean>>> getIndexPageBannerList();
    /*
     * 获取oss地址
     * */


    @GET("common/getOssFileUrl")
    Observable<BaseResponseBean<OssFileUrlBean>> getOssFileUrl();

    /**
     * 图片批量上传
     *
     * @param objectBody
     */
    @Multipart
    @POST("api/attachment/upload?type=funape")
    Observable<BaseResponseBean<List<String>>> uploaderList(@Part List<MultipartBody.Part> objectBody);
    //聊天列表
    @GET("chat/getAllModelList")
    Observable<BaseResponseBean<List<ChatModelListBean>>> getAllModelList();
    @GET("chat/getFunApeIntro")
    Observable<BaseResponseBean<ChatRecommendBean>> getFunApeIntro();
    /**
     * Same path and queries as getHistoryMessageByChatId1; the two differ only in the bean
     * Retrofit parses the data into, so the caller picks the method whose bean matches the
     * response it expects.
     */
    @GET("chat/getHistoryMessageByChatId")
    Observable<BaseResponseBean<HistoryMessageListBean>> getHistoryMessageByChatId(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("chatId") int chatId);
    /**
     * HistoryAgentMessageListBean nests the RecordsBean type that agentChat and reChat return, so
     * a reply from those calls has the same shape as an entry loaded here.
     */
    @GET("chat/getHistoryMessageByChatId")
    Observable<BaseResponseBean<HistoryAgentMessageListBean>> getHistoryMessageByChatId1(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("chatId") int chatId);
    @POST("chat/saveQuestionMessage")
    Observable<BaseResponseBean<SaveQuestionMessageBean>> saveQuestionMessage(@Body RequestBody body);

    /**
     * All three values are primitives and always appear in the query, e.g. pageNum=1, pageSize=20
     * and chatGroup=0 produce ?pageNum=1&pageSize=20&chatGroup=0 on the request.
     */
    @GET("chat/getUserChatList")
    Observable<BaseResponseBean<HomeAiChatListBean>> getUserChatList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("chatGroup") int chatGroup);

    @POST("chat/updateChatModel")
    Observable<BaseResponseBean<Object>> updateChatModel(@Body RequestBody body);
    @POST("chat/deleteChatById")
    Observable<BaseResponseBean<Object>> deleteChatById(@Body RequestBody body);
    @POST("chat/remarkUserChat")
    Observable<BaseResponseBean<Object>> remarkUserChat(@Body RequestBody body);
    @POST("chat/pinOrUnpinUserChat")
    Observable<BaseResponseBean<Object>> pinOrUnpinUserChat(@Body RequestBody body);
    @POST("userFeedback/dislike")
    Observable<BaseResponseBean<Object>> dislike(@Body RequestBody body);
    @POST("userFeedback/submitFeedback")
    Observable<BaseResponseBean<Object>> submitFeedback(@Body RequestBody body);
    @POST("userFeedback/submitSuggestion")
    Observable<BaseResponseBean<Object>> submitSuggestion(@Body RequestBody body);
    @POST("chat/stopCurrentStreamChat")
    Observable<BaseResponseBean<Object>> stopCurrentStreamChat(@Body RequestBody body);
    @GET("userFeedback/getFeedbackTypeList")
    Observable<BaseResponseBean<FeedBackBean>> getFeedbackTypeList();
    /**
     * The count arrives as a boxed Integer, so unboxing it into an int needs a null check when the
     * response carries no data.
     */
    @GET("userMessage/getUserUnreadMessageCount")
    Observable<BaseResponseBean<Integer>> getUserUnreadMessageCount();
    @POST("teenagerMode/updateTeenagerModePassword")
    Observable<BaseResponseBean<Object>> updateTeenagerModePassword(@Body RequestBody body);

    /**
     * Another boxed Integer payload, so the same null care applies before using it as an int.
     */
    @GET("teenagerMode/getTeenagerModePopup")
    Observable<BaseResponseBean<Integer>> getTeenagerModePopup();
    @POST("teenagerMode/changeTeenagerModeStatus")
    Observable<BaseResponseBean<Object>> changeTeenagerModeStatus(@Body RequestBody body);
    /*
    * Agent
    * */
    @GET("agent/getAllCategoryList")
    Observable<BaseResponseBean<List<AgentSortBean>>> getAllCategoryList();
    //智能体管理
    @GET("agent/getMyAgentList")
    Observable<BaseResponseBean<AgentListBean>> getMyAgentList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("agentSkin/generateAgentSkinByDesc")
    Observable<BaseResponseBean<List<String>>> generateAgentSkinByDesc(@Body RequestBody body);

    @POST("agentSkin/userGachaSkin")
    Observable<BaseResponseBean<List<UserGachaSkinBean>>> userGachaSkin(@Body RequestBody body);
    @POST("agentSkin/selectAndUseAgentSkin")
    Observable<BaseResponseBean<Object>> selectAndUseAgentSkin(@Body RequestBody body);
    @POST("agentSkin/hideOrShowAgentSkin")
    Observable<BaseResponseBean<Object>> hideOrShowAgentSkin(@Body RequestBody body);
    /**
     * getAgentSkinList and getAgentSkinNum both take just agentId but are separate requests, so a
     * list and a count fetched for one agent can reflect different moments on the server.
     */
    @GET("agentSkin/getAgentSkinList")
    Observable<BaseResponseBean<MyAgentSkinList>> getAgentSkinList(@Query("agentId") int agentId);
    @GET("agentSkin/getAgentSkinNum")
    Observable<BaseResponseBean<AgentSkinNunBean>> getAgentSkinNum(@Query("agentId") int agentId);
    //创建智能体
    @GET("agent/getAgentList")
    Observable<BaseResponseBean<AgentListBean>> getAgentList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("categoryId") int categoryId);
    /**
     * Leaves categoryId out of the query, whereas getAgentList sends whatever int it is given,
     * including 0; choosing the overload is how a caller chooses between the two requests.
     */
    @GET("agent/getAgentList")
    Observable<BaseResponseBean<AgentListBean>> getAgentListNocategoryId(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Typed as ArrayList rather than List, so callers receive that concrete class and can pass it
     * where an ArrayList is required.
     */
    @GET("agentStyle/getAgentStyleList")
    Observable<BaseResponseBean<ArrayList<AgentStyleListBean>>> getAgentStyleList();
    @GET("agent/getAgentDetail")
    Observable<BaseResponseBean<CreatAgentInfoBean>> getAgentDetail(@Query("id") int id);

    //开启chat会话
    @POST("agentChat/chat")
    Observable<BaseResponseBean<HistoryAgentMessageListBean.RecordsBean>> agentChat(@Body RequestBody body);

    @GET("agentVoice/getVoiceCategoryList")
    Observable<BaseResponseBean<List<VoiceCategoryBean>>> getVoiceCategoryList();
    /**
     * Without categoryId in the query; the overload below sends categoryId on every call, 0
     * included.
     */
    @GET("agentVoice/getVoiceList")
    Observable<BaseResponseBean<ArrayList<VoiceListBean>>> getVoiceList();
    @GET("agentVoice/getVoiceList")
    Observable<BaseResponseBean<ArrayList<VoiceListBean>>> getVoiceList(@Query("categoryId") int categoryId);
    /**
     * The token is a bare String payload; nothing here stores it, so each subscription issues a
     * new request for it.
     */
    @GET("agentVoice/getVoiceAccessToken")
    Observable<BaseResponseBean<String>> getVoiceAccessToken();
    @POST("agentVoice/updateVoiceForAgent")
    Observable<BaseResponseBean<Object>> updateVoiceForAgent(@Body RequestBody body);
    /**
     * Returns the single RecordsBean type agentChat also returns, so a regenerated reply can be
     * handled by the same code as a first one.
     */
    @POST("agentChat/reChat")
    Observable<BaseResponseBean<HistoryAgentMessageListBean.RecordsBean>> reChat(@Body RequestBody body);
    /**
     * Shares CreatAgentInfoBean with getAgentDetail and generateAgentInfo, so the result of
     * creating, loading and generating an agent is parsed into one type.
     */
    @POST("agent/createAgent")
    Observable<BaseResponseBean<CreatAgentInfoBean>> createAgent(@Body RequestBody body);
    @POST("agent/unlockCreateAgentLimit")
    Observable<BaseResponseBean<Object>> unlockCreateAgentLimit(@Body RequestBody body);
    @POST("agent/updateAgentDetail")
    Observable<BaseResponseBean<Object>> updateAgentDetail(@Body RequestBody body);
    @POST("agent/updateAgentName")
    Observable<BaseResponseBean<Object>> updateAgentName(@Body RequestBody body);
    @POST("agent/updateAgentVisibility")
    Observable<BaseResponseBean<Object>> updateAgentVisibility(@Body RequestBody body);
    @POST("agent/deleteAgent")
    Observable<BaseResponseBean<Object>> deleteAgent(@Body RequestBody body);

    @POST("agent/clickAgent")
    Observable<BaseResponseBean<Object>> clickAgent(@Body RequestBody body);
    @POST("agent/followAgent")
    Observable<BaseResponseBean<Object>> followAgent(@Body RequestBody body);
    @POST("chat/followUserChat")
    Observable<BaseResponseBean<Object>> followUserChat(@Body RequestBody body);
    @GET("agent/getFollowingAgentPage")
    Observable<BaseResponseBean<AgentListBean>> getFollowingAgentPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    @GET("agent/getFollowerPage")
    Observable<BaseResponseBean<MyLInkBean>> getFollowerPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    @GET("userConnectAgent/getMyAgentBeConnectedPage")
    Observable<BaseResponseBean<MyLInkBean>> getMyAgentBeConnectedPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /**
     * userInput is URL-encoded by Retrofit into the query string, and a null String is left out of
     * the request while styleId, a primitive, is always sent.
     */
    @GET("agent/generateAgentInfo")
    Observable<BaseResponseBean<CreatAgentInfoBean>> generateAgentInfo(@Query("userInput") String userInput, @Query("styleId") int styleId);
    /**
     * Same inputs as generateAgentInfo, but only a String payload comes back instead of a full
     * CreatAgentInfoBean.
     */
    @GET("agent/generateBackgroundImageAgain")
    Observable<BaseResponseBean<String>> generateBackgroundImageAgain(@Query("userInput") String userInput, @Query("styleId") int styleId);

    @POST("payment/create")
    Observable<BaseResponseBean<PaymentCreateBean>> paymentCreate(@Body RequestBody body);

    /*
     * 会员价格列表
     * */

    @GET("userMember/getMemberPrice")
    Observable<BaseResponseBean<MemberPriceBean>> getMemberPrice();

    @GET("userRecharge/getRechargePriceList")
    Observable<BaseResponseBean<RechargePriceListBean>> getRechargePriceList();

    /*
     * 订单列表
     * */

    @GET("order/list")
    Observable<BaseResponseBean<MyOrderBean>> orderlist(@Query("pageNum") int pageNum,@Query("pageSize") int pageSize,@Query("userId") int userId);
    /*
    * 我的消息
    * */

    @GET("userMessage/getUserMessageList")
    Observable<BaseResponseBean<MessageBean>> getUserMessageList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /*
    * 获取用户当前拥有的皮肤
    * */
    @GET("agentSkin/getUserOwningAgentSkin")
    Observable<BaseResponseBean<List<UserOwningAgentSkinBean>>> getUserOwningAgentSkin(@Query("agentId") int agentId);

   /*
   *获取AI创作标签
   * */
    @GET("text2ImageVideo/getText2ImageInfo")
    Observable<BaseResponseBean<CreateChanceBean>> getText2ImageInfo();
    @GET("userInfo/getAgreementUrl")
    Observable<BaseResponseBean<AgreementBean>> getAgreementUrl();
    /*
     * AI创作我的
     * */

    @GET("text2ImageVideo/getMyCreationPage")
    Observable<BaseResponseBean<MyCreatePageBean>> getMyCreationPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    /*
     * 我的模块create
     * */
    @GET("text2ImageVideo/getMyCreationPage")
    Observable<BaseResponseBean<MyCreatePageBean>> getMyCreationPage(@Query("pageNum") int pageNum,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("creationCategory") int creationCategory);

    /**
     * collectionType is always sent; this overload differs from the next only by leaving
     * creationCategory out.
     */
    @GET("community/getMyPageCreationPage")
    Observable<BaseResponseBean<HomeListBean>> getMyPageCreationPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("collectionType") int collectionType);
    @GET("community/getMyPageCreationPage")
    Observable<BaseResponseBean<HomeListBean>> getMyPageCreationPage(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("collectionType") int collectionType, @Query("creationCategory") int creationCategory);
    /**
     * Uses the same List of HomePopBean as getIndexPageBannerList, so both banner lists parse into
     * one shape.
     */
    @GET("bannerAlert/getMyPageBannerList")
    Observable<BaseResponseBean<List<HomePopBean>>> getMyPageBannerList();
    /**
     * The query key comes from the annotation, so the Java parameter type is sent as trialType,
     * e.g. trialType(2) requests ?trialType=2.
     */
    @GET("text2ImageVideo/trial")
    Observable<BaseResponseBean<TrialTypeBean>> trialType(@Query("trialType")int type);
    /**
     * Each subscription sends a fresh GET for the given taskId, so checking again means
     * subscribing again.
     */
    @GET("text2ImageVideo/getTaskStatus")
    Observable<BaseResponseBean<TextToImageTaskBean>> getTaskStatus(@Query("taskId") int taskId);
    @GET("text2ImageVideo/getText2VideoInfo")
    Observable<BaseResponseBean<TextToVideoTagBean>> getText2VideoInfo();
    /**
     * Adds labelType as an always-sent int; the no-argument overload above omits it from the
     * query.
     */
    @GET("text2ImageVideo/getText2VideoInfo")
    Observable<BaseResponseBean<TextToVideoTagBean>> getText2VideoInfo(@Query("labelType") int labelType);
    /**
     * Parses into TextToVideoTagBean, the same bean getText2VideoInfo returns, so both info
     * responses can feed code written for that type.
     */
    @GET("text2ImageVideo/oldPhotosMove/getInfo")
    Observable<BaseResponseBean<TextToVideoTagBean>> getOldPicInfo();
    @GET("text2ImageVideo/audioVideo/getInfo")
    Observable<BaseResponseBean<VoiceTagBean>> getVoiceInfo();
    /**
     * Returns the same SubmitTaskBean as reCreate, so a fresh submission and a re-run yield one
     * result type.
     */
    @POST("text2ImageVideo/submitText2ImageVideoTask")
    Observable<BaseResponseBean<SubmitTaskBean>> submitText2ImageVideoTask(@Body RequestBody body);
    /**
     * Declared as a GET returning SubmitTaskBean, with the taskId passed as a query parameter
     * rather than in a body.
     */
    @GET("text2ImageVideo/reCreate")
    Observable<BaseResponseBean<SubmitTaskBean>> reCreate(@Query("taskId") int taskId);
    @GET("text2ImageVideo/getMyCreationList")
    Observable<BaseResponseBean<ChooseWorkBean>> getMyCreationList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);
    @POST("community/publishCreation")
    Observable<BaseResponseBean<Object>> publishCreation(@Body RequestBody body);
    @POST("community/cancelPublishCreation")
    Observable<BaseResponseBean<Object>> cancelPublishCreation(@Body RequestBody body);
    @POST("community/thumbupCreation")
    Observable<BaseResponseBean<Object>> thumbupCreation(@Body RequestBody body);
    /**
     * taskIdList is one String query value; the caller must join the IDs into it, since Retrofit
     * only URL-encodes what it is given.
     */
    @GET("text2ImageVideo/deleteMyCreations")
    Observable<BaseResponseBean<Object>> deleteMyCreations(@Query("taskIdList") String taskIdList);
    /**
     * Unlike deleteMyCreations, a GET with IDs in the query, this deletion is a POST whose body
     * the caller builds.
     */
    @POST("text2ImageVideo/deleteSpecifyCreation")
    Observable<BaseResponseBean<Object>> deleteSpecifyCreation(@Body RequestBody body);
    @POST("community/viewCreation")
    Observable<BaseResponseBean<Object>> viewCreation(@Body RequestBody body);
    @GET("text2ImageVideo/image2VideoDance/getInfo")
    Observable<BaseResponseBean<ImageToVideoDanceBean>> getImage2DanceInfo();
    /**
     * Despite the generic name, the annotation sends this to text2ImageVideo/image2Sing/getInfo
     * and parses a PhotoSingBean.
     */
    @GET("text2ImageVideo/image2Sing/getInfo")
    Observable<BaseResponseBean<PhotoSingBean>> getInfo();
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments the base URL has, unlike the other relative paths here.
     */
    @GET("/text2ImageVideo/photoColoring/getInfo")
    Observable<BaseResponseBean<PhotoColoringBean>> getPhotoColoringInfo();
    /**
     * imgUrl is URL-encoded into the query, so a full URL can be passed unencoded; a null value
     * leaves the parameter out.
     */
    @GET("text2ImageVideo/image2Sing/detectImage")
    Observable<BaseResponseBean<DetectImageBean>> detectImage(@Query("imgUrl") String imgUrl);
    /**
     * Typed Void, so the payload holds no value and the wrapper alone reports the detection
     * result.
     */
    @GET("text2ImageVideo/image2VideoDance/detectImage")
    Observable<BaseResponseBean<Void>> detectDanceImage(@Query("imgUrl") String imgUrl);
    /**
     * The prompt text travels URL-encoded in the query string rather than in a body.
     */
    @GET("text2ImageVideo/getAICreatingPrompt")
    Observable<BaseResponseBean<String>> getAICreatingPrompt(@Query("text") String text);
    @GET("userTask/getUserTodayTaskList")
    Observable<BaseResponseBean<UserTaskListBean>> getUserTodayTaskList();
    /**
     * The value is sent under taskCode whatever the Java parameter is called; the next overload
     * adds orderNo, and a null String in either is omitted.
     */
    @GET("userTask/getUserTaskCompletionToast")
    Observable<BaseResponseBean<UserTaskCompletionToastBean>> getUserTaskCompletionToast(@Query("taskCode") String taskId);
    @GET("userTask/getUserTaskCompletionToast")
    Observable<BaseResponseBean<UserTaskCompletionToastBean>> getUserTaskCompletionToast(@Query("taskCode") String taskCode,@Query("orderNo") String orderNo);
    /**
     * The Java name differs from the path; only the annotation decides the request, which goes to
     * userSign/getSignStatusDetail.
     */
    @GET("userSign/getSignStatusDetail")
    Observable<BaseResponseBean<SignStatusAndDaysBean>> getSignStatusAndDays();
    /**
     * Like deleteAccount, a POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("userSign/userDailySign")
    Observable<BaseResponseBean<SignBean>> userDailySign();
    @POST("point/newAppBehaviorPoint/sendPoint")
    Observable<BaseResponseBean<Object>> sendPoint(@Body RequestBody body);
    /**
     * changeType is a primitive and always sent, so every record query carries a filter value,
     * even 0.
     */
    @GET("userTask/getUserBananaRecord")
    Observable<BaseResponseBean<UserBananaRecordBean>> getUserBananaRecord(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,@Query("changeType")int changeType);
    @GET("userRecharge/getUserRechargeHistory")
    Observable<BaseResponseBean<RechargeHistoryBean>> getUserRechargeHistory(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("agentSkin/getGachaSkinCost")
    Observable<BaseResponseBean<GachaSkinCostBean>> getGachaSkinCost(@Query("agentId") int agentId);

    @POST("userInfo/addActive")
    Observable<BaseResponseBean<Object>> addActive(@Body RequestBody body);

    @POST("text2ImageVideo/text2Music/generateLyrics")
    Observable<BaseResponseBean<Text2MusicLyricsBean>> generateLyrics(@Body RequestBody body);

    /**
     * Returns the chat id as a String, while getHistoryMessageByChatId and
     * getHistoryMessageByChatId1 take an int, so moving between them needs a conversion that can
     * fail on non-numeric text.
     */
    @GET("agentChat/getChatIdByAgentId")
    Observable<BaseResponseBean<String>> getChatIdByAgentId(@Query("agentId") int agentId);

    /**
     * chatId is an int but questionMessageIds is one String, so several message IDs must be joined
     * by the caller before this call.
     */
    @GET("shareChat/generateShareChatMessageLink")
    Observable<BaseResponseBean<String>> generateShareChatMessageLink(@Query("chatId") int chatId,@Query("questionMessageIds") String questionMessageIds);

    //微信登录
    @GET("userInfo/wechatLogin")
    Observable<BaseResponseBean<LoginResultBean>> wechatLogin(@Query("code") String code);

    @GET("agentSkin/generateSkinDesc")
    Observable<BaseResponseBean<String>> generateSkinDesc(@Query("agentId") int agentId);

    /**
     * Sits under a path prefix no other endpoint here uses and takes a caller-built body,
     * returning only the wrapper.
     */
    @POST("mem/loanStay/saveLoanStay")
    Observable<BaseResponseBean<Object>> saveLoanStay(@Body RequestBody requestBody);
    /**
     * The three ints are always sent; keyword is URL-encoded, and if it is null Retrofit leaves it
     * out, so a search with no keyword still sends the other filters.
     */
    @GET("chat/searchAgentAndChatList")
    Observable<BaseResponseBean<SearchChatAndAgentBean>> searchAgentAndChatList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("searchType") int searchType,
            @Query("keyword") String keyword
    );

    /**
     * Returns the same HomeListBean as getIndexPageCreationPage and getMyPageCreationPage, so the
     * IndexPage, MyPage and DiscoverPage paths share one parsed type.
     */
    @GET("community/getDiscoverPageCreationPage")
    Observable<BaseResponseBean<HomeListBean>> getFoundPage(
        @Query("pageNum") int pageNum,
        @Query("pageSize") int pageSize
    );

}
