/*
 * Maps the app's layout resources to their data binding classes for the androidx data binding
 * library. An R.layout id is first turned into a dense internal number from 1 to 135 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The expression (number - 1) / 50 then picks one of three switch
 * methods. Each switch method checks the root view's tag string and constructs the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString names the three binding variable ids. collectDependencies returns two
 * further mappers from library packages.
 */
package com.ml.quyuan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ml.quyuan.databinding.ActivityAboutUsBindingImpl;
import com.ml.quyuan.databinding.ActivityAgentBindingImpl;
import com.ml.quyuan.databinding.ActivityAgentChatNewBindingImpl;
import com.ml.quyuan.databinding.ActivityAgentNewBindingImpl;
import com.ml.quyuan.databinding.ActivityAgentVoiceListBindingImpl;
import com.ml.quyuan.databinding.ActivityAiBindingImpl;
import com.ml.quyuan.databinding.ActivityAiBlackWhitePhotoBindingImpl;
import com.ml.quyuan.databinding.ActivityAiDanceFromPicBindingImpl;
import com.ml.quyuan.databinding.ActivityAiMusicLookBindingImpl;
import com.ml.quyuan.databinding.ActivityAiNewBindingImpl;
import com.ml.quyuan.databinding.ActivityAiNewChatBindingImpl;
import com.ml.quyuan.databinding.ActivityAiPhotoSingBindingImpl;
import com.ml.quyuan.databinding.ActivityAiPicRunBindingImpl;
import com.ml.quyuan.databinding.ActivityAiPictureLookBindingImpl;
import com.ml.quyuan.databinding.ActivityAiVideoLookBindingImpl;
import com.ml.quyuan.databinding.ActivityAiVoiceoverBindingImpl;
import com.ml.quyuan.databinding.ActivityBananaBindingImpl;
import com.ml.quyuan.databinding.ActivityBananaRecordBindingImpl;
import com.ml.quyuan.databinding.ActivityBaseWebBindingImpl;
import com.ml.quyuan.databinding.ActivityChooseLoginBindingImpl;
import com.ml.quyuan.databinding.ActivityChooseWorkBindingImpl;
import com.ml.quyuan.databinding.ActivityCreatAgentBindingImpl;
import com.ml.quyuan.databinding.ActivityCreatAgentSuccessBindingImpl;
import com.ml.quyuan.databinding.ActivityCreateAiBindingImpl;
import com.ml.quyuan.databinding.ActivityCreateRuleBindingImpl;
import com.ml.quyuan.databinding.ActivityDanceTempPreBindingImpl;
import com.ml.quyuan.databinding.ActivityGenerateMoreSkinBindingImpl;
import com.ml.quyuan.databinding.ActivityGenerateSkinBindingImpl;
import com.ml.quyuan.databinding.ActivityLoginBindingImpl;
import com.ml.quyuan.databinding.ActivityLookAgentBgBindingImpl;
import com.ml.quyuan.databinding.ActivityLookAgentDetailBindingImpl;
import com.ml.quyuan.databinding.ActivityMainBindingImpl;
import com.ml.quyuan.databinding.ActivityMemberBindingImpl;
import com.ml.quyuan.databinding.ActivityMinorsModeBindingImpl;
import com.ml.quyuan.databinding.ActivityMinorsUpdatePwdBindingImpl;
import com.ml.quyuan.databinding.ActivityMusicDetailsBindingImpl;
import com.ml.quyuan.databinding.ActivityMyAgentBindingImpl;
import com.ml.quyuan.databinding.ActivityMyAgentDetailBindingImpl;
import com.ml.quyuan.databinding.ActivityMyBeFocusBindingImpl;
import com.ml.quyuan.databinding.ActivityMyFocusBindingImpl;
import com.ml.quyuan.databinding.ActivityMyLinkBindingImpl;
import com.ml.quyuan.databinding.ActivityMyMessageBindingImpl;
import com.ml.quyuan.databinding.ActivityMyOrderBindingImpl;
import com.ml.quyuan.databinding.ActivityMyRechargeRecordBindingImpl;
import com.ml.quyuan.databinding.ActivityPictureDetailsBindingImpl;
import com.ml.quyuan.databinding.ActivityPublishBindingImpl;
import com.ml.quyuan.databinding.ActivityRechargeBananaBindingImpl;
import com.ml.quyuan.databinding.ActivitySearchBindingImpl;
import com.ml.quyuan.databinding.ActivitySettingBindingImpl;
import com.ml.quyuan.databinding.ActivityShareBindingImpl;
import com.ml.quyuan.databinding.ActivitySuggestBindingImpl;
import com.ml.quyuan.databinding.ActivitySuggestionBindingImpl;
import com.ml.quyuan.databinding.ActivityUnlockMoreSkinBindingImpl;
import com.ml.quyuan.databinding.ActivityUnlockSkinLookBindingImpl;
import com.ml.quyuan.databinding.ActivityVideoDetailsBindingImpl;
import com.ml.quyuan.databinding.ActivityVideoFromPicBindingImpl;
import com.ml.quyuan.databinding.ActivityWelcomBindingImpl;
import com.ml.quyuan.databinding.FragmentAgentBindingImpl;
import com.ml.quyuan.databinding.FragmentAgentHomeBindingImpl;
import com.ml.quyuan.databinding.FragmentAgentHomeNewBindingImpl;
import com.ml.quyuan.databinding.FragmentAgentVoiceBindingImpl;
import com.ml.quyuan.databinding.FragmentAllHomeBindingImpl;
import com.ml.quyuan.databinding.FragmentBananaRecordBindingImpl;
import com.ml.quyuan.databinding.FragmentChatBindingImpl;
import com.ml.quyuan.databinding.FragmentComplainBindingImpl;
import com.ml.quyuan.databinding.FragmentCreateAiMoreBindingImpl;
import com.ml.quyuan.databinding.FragmentCreateAiMusicBindingImpl;
import com.ml.quyuan.databinding.FragmentCreateAiPictureBindingImpl;
import com.ml.quyuan.databinding.FragmentCreateAiVideoBindingImpl;
import com.ml.quyuan.databinding.FragmentCreateRuleBindingImpl;
import com.ml.quyuan.databinding.FragmentFollowHomeBindingImpl;
import com.ml.quyuan.databinding.FragmentFoundBindingImpl;
import com.ml.quyuan.databinding.FragmentHomeBindingImpl;
import com.ml.quyuan.databinding.FragmentHomeListBindingImpl;
import com.ml.quyuan.databinding.FragmentMainMessageBindingImpl;
import com.ml.quyuan.databinding.FragmentMeBindingImpl;
import com.ml.quyuan.databinding.FragmentMyLikeBindingImpl;
import com.ml.quyuan.databinding.FragmentMyPublishBindingImpl;
import com.ml.quyuan.databinding.FragmentMyWorkBindingImpl;
import com.ml.quyuan.databinding.FragmentNewAgentBindingImpl;
import com.ml.quyuan.databinding.FragmentQuyuanAiBindingImpl;
import com.ml.quyuan.databinding.FragmentSearchAgentBindingImpl;
import com.ml.quyuan.databinding.FragmentSuggestionBindingImpl;
import com.ml.quyuan.databinding.FragmentUnlockMySkinBindingImpl;
import com.ml.quyuan.databinding.FragmentUnlockSkinBindingImpl;
import com.ml.quyuan.databinding.ItemAgentChooseSortBindingImpl;
import com.ml.quyuan.databinding.ItemAgentMainListBindingImpl;
import com.ml.quyuan.databinding.ItemAgentMainListNewsBindingImpl;
import com.ml.quyuan.databinding.ItemAgentRecommendListBindingImpl;
import com.ml.quyuan.databinding.ItemAgentVoiceBindingImpl;
import com.ml.quyuan.databinding.ItemAiModelListBindingImpl;
import com.ml.quyuan.databinding.ItemAiModelRecommendListBindingImpl;
import com.ml.quyuan.databinding.ItemAiModelTopListBindingImpl;
import com.ml.quyuan.databinding.ItemAiVideoTipBindingImpl;
import com.ml.quyuan.databinding.ItemBananaRecordBindingImpl;
import com.ml.quyuan.databinding.ItemChooseClarityBindingImpl;
import com.ml.quyuan.databinding.ItemChooseSizeBindingImpl;
import com.ml.quyuan.databinding.ItemChooseStyleBindingImpl;
import com.ml.quyuan.databinding.ItemChooseWorkListBindingImpl;
import com.ml.quyuan.databinding.ItemCreatAgentRecommandAddBindingImpl;
import com.ml.quyuan.databinding.ItemCreatAgentRecommandDataBindingImpl;
import com.ml.quyuan.databinding.ItemCreateAiMoreBindingImpl;
import com.ml.quyuan.databinding.ItemDanceTempBindingImpl;
import com.ml.quyuan.databinding.ItemDiancaiFeedbackBindingImpl;
import com.ml.quyuan.databinding.ItemExampleBindingImpl;
import com.ml.quyuan.databinding.ItemFeedBindingImpl;
import com.ml.quyuan.databinding.ItemGenerateMoreSkinListBindingImpl;
import com.ml.quyuan.databinding.ItemGenerateMoreSkinListScreenBindingImpl;
import com.ml.quyuan.databinding.ItemGenerateSkinListBindingImpl;
import com.ml.quyuan.databinding.ItemHomeChatListBindingImpl;
import com.ml.quyuan.databinding.ItemHomeChatListNewBindingImpl;
import com.ml.quyuan.databinding.ItemHomeListBindingImpl;
import com.ml.quyuan.databinding.ItemMemberListBindingImpl;
import com.ml.quyuan.databinding.ItemMyBeFocusBindingImpl;
import com.ml.quyuan.databinding.ItemMyLikeListBindingImpl;
import com.ml.quyuan.databinding.ItemMyLinkBindingImpl;
import com.ml.quyuan.databinding.ItemMyMessageBindingImpl;
import com.ml.quyuan.databinding.ItemMyOrderBindingImpl;
import com.ml.quyuan.databinding.ItemMyPublishListBindingImpl;
import com.ml.quyuan.databinding.ItemMySkinListBindingImpl;
import com.ml.quyuan.databinding.ItemMyWorkListBindingImpl;
import com.ml.quyuan.databinding.ItemMyWorkListNewBindingImpl;
import com.ml.quyuan.databinding.ItemPayListBindingImpl;
import com.ml.quyuan.databinding.ItemRechargeListBindingImpl;
import com.ml.quyuan.databinding.ItemSearchAgentListBindingImpl;
import com.ml.quyuan.databinding.ItemSearchChatListBindingImpl;
import com.ml.quyuan.databinding.ItemSearchHistoryBindingImpl;
import com.ml.quyuan.databinding.ItemShareBindingImpl;
import com.ml.quyuan.databinding.ItemSignListBindingImpl;
import com.ml.quyuan.databinding.ItemTagContentBindingImpl;
import com.ml.quyuan.databinding.ItemTaskListBindingImpl;
import com.ml.quyuan.databinding.ItemUnlockSkinListBindingImpl;
import com.ml.quyuan.databinding.ItemVoiceTempBindingImpl;
import com.ml.quyuan.databinding.ZzzMyviewLayoutToolbarBindingImpl;
import com.ml.quyuan.databinding.ZzzWebActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once during class initialization, so
 * separate instances behave the same and the lookup methods only read shared data. The three
 * internalGetViewDataBinding methods split the 135 layouts into blocks of at most 50 cases each.
 * getDataBinder chooses a block by arithmetic on the internal number, not by one large switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 135 with no gaps, in the same order as the imports and
   * the static table below. They start at 1 because SparseIntArray.get returns 0 for a missing
   * key, so 0 must mean a resource this mapper does not handle. These are static final int fields
   * set from literals, which makes them compile-time constants; Java requires that for case labels
   * in the switch methods.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAGENT = 2;

  private static final int LAYOUT_ACTIVITYAGENTCHATNEW = 3;

  private static final int LAYOUT_ACTIVITYAGENTNEW = 4;

  private static final int LAYOUT_ACTIVITYAGENTVOICELIST = 5;

  /**
   * Number 6 sits in the first block: (6 - 1) / 50 = 0, so getDataBinder sends it to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYAI = 6;

  private static final int LAYOUT_ACTIVITYAIBLACKWHITEPHOTO = 7;

  private static final int LAYOUT_ACTIVITYAIDANCEFROMPIC = 8;

  private static final int LAYOUT_ACTIVITYAIMUSICLOOK = 9;

  private static final int LAYOUT_ACTIVITYAINEW = 10;

  private static final int LAYOUT_ACTIVITYAINEWCHAT = 11;

  private static final int LAYOUT_ACTIVITYAIPHOTOSING = 12;

  private static final int LAYOUT_ACTIVITYAIPICRUN = 13;

  private static final int LAYOUT_ACTIVITYAIPICTURELOOK = 14;

  private static final int LAYOUT_ACTIVITYAIVIDEOLOOK = 15;

  private static final int LAYOUT_ACTIVITYAIVOICEOVER = 16;

  private static final int LAYOUT_ACTIVITYBANANA = 17;

  private static final int LAYOUT_ACTIVITYBANANARECORD = 18;

  private static final int LAYOUT_ACTIVITYBASEWEB = 19;

  private static final int LAYOUT_ACTIVITYCHOOSELOGIN = 20;

  private static final int LAYOUT_ACTIVITYCHOOSEWORK = 21;

  private static final int LAYOUT_ACTIVITYCREATAGENT = 22;

  private static final int LAYOUT_ACTIVITYCREATAGENTSUCCESS = 23;

  private static final int LAYOUT_ACTIVITYCREATEAI = 24;

  private static final int LAYOUT_ACTIVITYCREATERULE = 25;

  private static final int LAYOUT_ACTIVITYDANCETEMPPRE = 26;

  private static final int LAYOUT_ACTIVITYGENERATEMORESKIN = 27;

  private static final int LAYOUT_ACTIVITYGENERATESKIN = 28;

  private static final int LAYOUT_ACTIVITYLOGIN = 29;

  private static final int LAYOUT_ACTIVITYLOOKAGENTBG = 30;

  private static final int LAYOUT_ACTIVITYLOOKAGENTDETAIL = 31;

  /**
   * Number 32 is used as the worked example further down. (32 - 1) / 50 = 0, so its case is in the
   * first switch method.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 32;

  private static final int LAYOUT_ACTIVITYMEMBER = 33;

  private static final int LAYOUT_ACTIVITYMINORSMODE = 34;

  private static final int LAYOUT_ACTIVITYMINORSUPDATEPWD = 35;

  private static final int LAYOUT_ACTIVITYMUSICDETAILS = 36;

  private static final int LAYOUT_ACTIVITYMYAGENT = 37;

  private static final int LAYOUT_ACTIVITYMYAGENTDETAIL = 38;

  private static final int LAYOUT_ACTIVITYMYBEFOCUS = 39;

  private static final int LAYOUT_ACTIVITYMYFOCUS = 40;

  private static final int LAYOUT_ACTIVITYMYLINK = 41;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 42;

  private static final int LAYOUT_ACTIVITYMYORDER = 43;

  private static final int LAYOUT_ACTIVITYMYRECHARGERECORD = 44;

  private static final int LAYOUT_ACTIVITYPICTUREDETAILS = 45;

  private static final int LAYOUT_ACTIVITYPUBLISH = 46;

  private static final int LAYOUT_ACTIVITYRECHARGEBANANA = 47;

  private static final int LAYOUT_ACTIVITYSEARCH = 48;

  private static final int LAYOUT_ACTIVITYSETTING = 49;

  /**
   * Number 50 is the last value in the first dispatch block: (50 - 1) / 50 = 0. Every layout
   * numbered 1 to 50 needs its case in internalGetViewDataBinding0. Otherwise getDataBinder
   * reaches a switch without that case and returns null.
   */
  private static final int LAYOUT_ACTIVITYSHARE = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1. Renumbering a constant can move a layout across this boundary,
   * and its case would then have to move to the other method with it.
   */
  private static final int LAYOUT_ACTIVITYSUGGEST = 51;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 52;

  private static final int LAYOUT_ACTIVITYUNLOCKMORESKIN = 53;

  private static final int LAYOUT_ACTIVITYUNLOCKSKINLOOK = 54;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 55;

  private static final int LAYOUT_ACTIVITYVIDEOFROMPIC = 56;

  private static final int LAYOUT_ACTIVITYWELCOM = 57;

  /**
   * Fragment layouts continue the same sequence from 58 instead of restarting. The single
   * SparseIntArray and the block arithmetic both need one shared range of distinct values. After
   * the 57 activity layouts, the first fragment lands in block (58 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTAGENT = 58;

  private static final int LAYOUT_FRAGMENTAGENTHOME = 59;

  private static final int LAYOUT_FRAGMENTAGENTHOMENEW = 60;

  private static final int LAYOUT_FRAGMENTAGENTVOICE = 61;

  private static final int LAYOUT_FRAGMENTALLHOME = 62;

  private static final int LAYOUT_FRAGMENTBANANARECORD = 63;

  private static final int LAYOUT_FRAGMENTCHAT = 64;

  private static final int LAYOUT_FRAGMENTCOMPLAIN = 65;

  private static final int LAYOUT_FRAGMENTCREATEAIMORE = 66;

  private static final int LAYOUT_FRAGMENTCREATEAIMUSIC = 67;

  private static final int LAYOUT_FRAGMENTCREATEAIPICTURE = 68;

  private static final int LAYOUT_FRAGMENTCREATEAIVIDEO = 69;

  private static final int LAYOUT_FRAGMENTCREATERULE = 70;

  private static final int LAYOUT_FRAGMENTFOLLOWHOME = 71;

  private static final int LAYOUT_FRAGMENTFOUND = 72;

  private static final int LAYOUT_FRAGMENTHOME = 73;

  private static final int LAYOUT_FRAGMENTHOMELIST = 74;

  private static final int LAYOUT_FRAGMENTMAINMESSAGE = 75;

  private static final int LAYOUT_FRAGMENTME = 76;

  private static final int LAYOUT_FRAGMENTMYLIKE = 77;

  private static final int LAYOUT_FRAGMENTMYPUBLISH = 78;

  private static final int LAYOUT_FRAGMENTMYWORK = 79;

  private static final int LAYOUT_FRAGMENTNEWAGENT = 80;

  private static final int LAYOUT_FRAGMENTQUYUANAI = 81;

  private static final int LAYOUT_FRAGMENTSEARCHAGENT = 82;

  private static final int LAYOUT_FRAGMENTSUGGESTION = 83;

  private static final int LAYOUT_FRAGMENTUNLOCKMYSKIN = 84;

  private static final int LAYOUT_FRAGMENTUNLOCKSKIN = 85;

  /**
   * Item layouts start at 86, right after the 28 fragment layouts numbered 58 to 85. Items 86 to
   * 100 still belong to block 1; everything from 101 on goes to block 2.
   */
  private static final int LAYOUT_ITEMAGENTCHOOSESORT = 86;

  private static final int LAYOUT_ITEMAGENTMAINLIST = 87;

  private static final int LAYOUT_ITEMAGENTMAINLISTNEWS = 88;

  private static final int LAYOUT_ITEMAGENTRECOMMENDLIST = 89;

  private static final int LAYOUT_ITEMAGENTVOICE = 90;

  private static final int LAYOUT_ITEMAIMODELLIST = 91;

  private static final int LAYOUT_ITEMAIMODELRECOMMENDLIST = 92;

  private static final int LAYOUT_ITEMAIMODELTOPLIST = 93;

  private static final int LAYOUT_ITEMAIVIDEOTIP = 94;

  private static final int LAYOUT_ITEMBANANARECORD = 95;

  private static final int LAYOUT_ITEMCHOOSECLARITY = 96;

  private static final int LAYOUT_ITEMCHOOSESIZE = 97;

  private static final int LAYOUT_ITEMCHOOSESTYLE = 98;

  private static final int LAYOUT_ITEMCHOOSEWORKLIST = 99;

  /**
   * Number 100 is the final member of block 1, since (100 - 1) / 50 = 1. That is why its case is
   * the last one in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCREATAGENTRECOMMANDADD = 100;

  /**
   * Number 101 gives (101 - 1) / 50 = 2, the first value sent to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMCREATAGENTRECOMMANDDATA = 101;

  private static final int LAYOUT_ITEMCREATEAIMORE = 102;

  private static final int LAYOUT_ITEMDANCETEMP = 103;

  private static final int LAYOUT_ITEMDIANCAIFEEDBACK = 104;

  private static final int LAYOUT_ITEMEXAMPLE = 105;

  private static final int LAYOUT_ITEMFEED = 106;

  private static final int LAYOUT_ITEMGENERATEMORESKINLIST = 107;

  private static final int LAYOUT_ITEMGENERATEMORESKINLISTSCREEN = 108;

  private static final int LAYOUT_ITEMGENERATESKINLIST = 109;

  private static final int LAYOUT_ITEMHOMECHATLIST = 110;

  private static final int LAYOUT_ITEMHOMECHATLISTNEW = 111;

  private static final int LAYOUT_ITEMHOMELIST = 112;

  private static final int LAYOUT_ITEMMEMBERLIST = 113;

  private static final int LAYOUT_ITEMMYBEFOCUS = 114;

  private static final int LAYOUT_ITEMMYLIKELIST = 115;

  private static final int LAYOUT_ITEMMYLINK = 116;

  private static final int LAYOUT_ITEMMYMESSAGE = 117;

  private static final int LAYOUT_ITEMMYORDER = 118;

  private static final int LAYOUT_ITEMMYPUBLISHLIST = 119;

  private static final int LAYOUT_ITEMMYSKINLIST = 120;

  private static final int LAYOUT_ITEMMYWORKLIST = 121;

  private static final int LAYOUT_ITEMMYWORKLISTNEW = 122;

  private static final int LAYOUT_ITEMPAYLIST = 123;

  private static final int LAYOUT_ITEMRECHARGELIST = 124;

  private static final int LAYOUT_ITEMSEARCHAGENTLIST = 125;

  private static final int LAYOUT_ITEMSEARCHCHATLIST = 126;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 127;

  private static final int LAYOUT_ITEMSHARE = 128;

  private static final int LAYOUT_ITEMSIGNLIST = 129;

  private static final int LAYOUT_ITEMTAGCONTENT = 130;

  private static final int LAYOUT_ITEMTASKLIST = 131;

  private static final int LAYOUT_ITEMUNLOCKSKINLIST = 132;

  private static final int LAYOUT_ITEMVOICETEMP = 133;

  /**
   * The two layouts whose names begin with zzz are numbered like every other layout. Their prefix
   * has no effect on the lookup or the dispatch.
   */
  private static final int LAYOUT_ZZZMYVIEWLAYOUTTOOLBAR = 134;

  /**
   * The highest number, 135, sets the size of the range: (135 - 1) / 50 = 2, so three blocks cover
   * it. A layout numbered 151 or higher would give block 3. The switch in getDataBinder has no
   * case for that, so it would end at return null.
   */
  private static final int LAYOUT_ZZZWEBACTIVITY = 135;

  /**
   * Translates an R.layout resource id into the internal number above. The initial capacity 135
   * equals the number of puts in the static block, so all entries fit without growing the arrays.
   * SparseIntArray keeps its keys sorted and finds them by binary search. get on a key that was
   * never put returns 0, which getDataBinder reads as "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(135);

  static {
    // Runs once when the class is initialized, before any method can read the table. The order of
    // the puts does not affect lookups, because the array sorts by key. A later put with a key
    // already present would replace the earlier value instead of adding a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_agent, LAYOUT_ACTIVITYAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_agent_chat_new, LAYOUT_ACTIVITYAGENTCHATNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_agent_new, LAYOUT_ACTIVITYAGENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_agent_voice_list, LAYOUT_ACTIVITYAGENTVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_ai, LAYOUT_ACTIVITYAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_ai_black_white_photo, LAYOUT_ACTIVITYAIBLACKWHITEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_ai_dance_from_pic, LAYOUT_ACTIVITYAIDANCEFROMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_ai_music_look, LAYOUT_ACTIVITYAIMUSICLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_ai_new, LAYOUT_ACTIVITYAINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_ai_new_chat, LAYOUT_ACTIVITYAINEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_ai_photo_sing, LAYOUT_ACTIVITYAIPHOTOSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_ai_pic_run, LAYOUT_ACTIVITYAIPICRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_ai_picture_look, LAYOUT_ACTIVITYAIPICTURELOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_ai_video_look, LAYOUT_ACTIVITYAIVIDEOLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_ai_voiceover, LAYOUT_ACTIVITYAIVOICEOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_banana, LAYOUT_ACTIVITYBANANA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_banana_record, LAYOUT_ACTIVITYBANANARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_base_web, LAYOUT_ACTIVITYBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_choose_login, LAYOUT_ACTIVITYCHOOSELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_choose_work, LAYOUT_ACTIVITYCHOOSEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_creat_agent, LAYOUT_ACTIVITYCREATAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_creat_agent_success, LAYOUT_ACTIVITYCREATAGENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_create_ai, LAYOUT_ACTIVITYCREATEAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_create_rule, LAYOUT_ACTIVITYCREATERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_dance_temp_pre, LAYOUT_ACTIVITYDANCETEMPPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_generate_more_skin, LAYOUT_ACTIVITYGENERATEMORESKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_generate_skin, LAYOUT_ACTIVITYGENERATESKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_look_agent_bg, LAYOUT_ACTIVITYLOOKAGENTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_look_agent_detail, LAYOUT_ACTIVITYLOOKAGENTDETAIL);
    // Example: R.layout.activity_main is stored with value 32. getDataBinder then computes (32 -
    // 1) / 50 = 0 and calls internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_minors_mode, LAYOUT_ACTIVITYMINORSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_minors_update_pwd, LAYOUT_ACTIVITYMINORSUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_music_details, LAYOUT_ACTIVITYMUSICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_my_agent, LAYOUT_ACTIVITYMYAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_my_agent_detail, LAYOUT_ACTIVITYMYAGENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_my_be_focus, LAYOUT_ACTIVITYMYBEFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_my_focus, LAYOUT_ACTIVITYMYFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_my_link, LAYOUT_ACTIVITYMYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_my_recharge_record, LAYOUT_ACTIVITYMYRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_picture_details, LAYOUT_ACTIVITYPICTUREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_recharge_banana, LAYOUT_ACTIVITYRECHARGEBANANA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_suggest, LAYOUT_ACTIVITYSUGGEST);
    // activity_suggest and activity_suggestion are separate resources with separate numbers, 51
    // and 52. The table is keyed by resource id, so similar names never collide.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_unlock_more_skin, LAYOUT_ACTIVITYUNLOCKMORESKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_unlock_skin_look, LAYOUT_ACTIVITYUNLOCKSKINLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_video_from_pic, LAYOUT_ACTIVITYVIDEOFROMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.activity_welcom, LAYOUT_ACTIVITYWELCOM);
    // Fragment entries share the table with activity entries. The prefix of a resource name plays
    // no part in the lookup; only the resource id does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_agent, LAYOUT_FRAGMENTAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_agent_home, LAYOUT_FRAGMENTAGENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_agent_home_new, LAYOUT_FRAGMENTAGENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_agent_voice, LAYOUT_FRAGMENTAGENTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_all_home, LAYOUT_FRAGMENTALLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_banana_record, LAYOUT_FRAGMENTBANANARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_complain, LAYOUT_FRAGMENTCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_create_ai_more, LAYOUT_FRAGMENTCREATEAIMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_create_ai_music, LAYOUT_FRAGMENTCREATEAIMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_create_ai_picture, LAYOUT_FRAGMENTCREATEAIPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_create_ai_video, LAYOUT_FRAGMENTCREATEAIVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_create_rule, LAYOUT_FRAGMENTCREATERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_follow_home, LAYOUT_FRAGMENTFOLLOWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_found, LAYOUT_FRAGMENTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_main_message, LAYOUT_FRAGMENTMAINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_my_like, LAYOUT_FRAGMENTMYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_my_publish, LAYOUT_FRAGMENTMYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_my_work, LAYOUT_FRAGMENTMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_new_agent, LAYOUT_FRAGMENTNEWAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_quyuan_ai, LAYOUT_FRAGMENTQUYUANAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_search_agent, LAYOUT_FRAGMENTSEARCHAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_suggestion, LAYOUT_FRAGMENTSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_unlock_my_skin, LAYOUT_FRAGMENTUNLOCKMYSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.fragment_unlock_skin, LAYOUT_FRAGMENTUNLOCKSKIN);
    // Item entries continue from 86 in the same table. A layout missing from these puts is unknown
    // to getDataBinder, which returns null for it without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_agent_choose_sort, LAYOUT_ITEMAGENTCHOOSESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_agent_main_list, LAYOUT_ITEMAGENTMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_agent_main_list_news, LAYOUT_ITEMAGENTMAINLISTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_agent_recommend_list, LAYOUT_ITEMAGENTRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_agent_voice, LAYOUT_ITEMAGENTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_ai_model_list, LAYOUT_ITEMAIMODELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_ai_model_recommend_list, LAYOUT_ITEMAIMODELRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_ai_model_top_list, LAYOUT_ITEMAIMODELTOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_ai_video_tip, LAYOUT_ITEMAIVIDEOTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_banana_record, LAYOUT_ITEMBANANARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_choose_clarity, LAYOUT_ITEMCHOOSECLARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_choose_size, LAYOUT_ITEMCHOOSESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_choose_style, LAYOUT_ITEMCHOOSESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_choose_work_list, LAYOUT_ITEMCHOOSEWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_creat_agent_recommand_add, LAYOUT_ITEMCREATAGENTRECOMMANDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_creat_agent_recommand_data, LAYOUT_ITEMCREATAGENTRECOMMANDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_create_ai_more, LAYOUT_ITEMCREATEAIMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_dance_temp, LAYOUT_ITEMDANCETEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_diancai_feedback, LAYOUT_ITEMDIANCAIFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_example, LAYOUT_ITEMEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_feed, LAYOUT_ITEMFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_generate_more_skin_list, LAYOUT_ITEMGENERATEMORESKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_generate_more_skin_list_screen, LAYOUT_ITEMGENERATEMORESKINLISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_generate_skin_list, LAYOUT_ITEMGENERATESKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_home_chat_list, LAYOUT_ITEMHOMECHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_home_chat_list_new, LAYOUT_ITEMHOMECHATLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_home_list, LAYOUT_ITEMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_member_list, LAYOUT_ITEMMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_my_be_focus, LAYOUT_ITEMMYBEFOCUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_my_like_list, LAYOUT_ITEMMYLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_my_link, LAYOUT_ITEMMYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_my_message, LAYOUT_ITEMMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_my_publish_list, LAYOUT_ITEMMYPUBLISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_my_skin_list, LAYOUT_ITEMMYSKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_my_work_list, LAYOUT_ITEMMYWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_my_work_list_new, LAYOUT_ITEMMYWORKLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_pay_list, LAYOUT_ITEMPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_recharge_list, LAYOUT_ITEMRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_search_agent_list, LAYOUT_ITEMSEARCHAGENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_search_chat_list, LAYOUT_ITEMSEARCHCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_sign_list, LAYOUT_ITEMSIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_tag_content, LAYOUT_ITEMTAGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_task_list, LAYOUT_ITEMTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_unlock_skin_list, LAYOUT_ITEMUNLOCKSKINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.item_voice_temp, LAYOUT_ITEMVOICETEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.zzz_myview_layout_toolbar, LAYOUT_ZZZMYVIEWLAYOUTTOOLBAR);
    // The last put pairs the highest internal number, 135, with its resource id. Across this block
    // each number from 1 to 135 appears exactly once as a value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ml.quyuan.R.layout.zzz_web_activity, LAYOUT_ZZZWEBACTIVITY);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, the first dispatch block. The caller has
   * already rejected a null tag, so here the tag only has to equal the exact string expected for
   * the layout. A mismatch throws IllegalArgumentException naming the layout and the tag received.
   * Each successful call constructs a new binding object; nothing is cached or reused.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case block either returns or throws. So no case falls through into the next one, even
    // though none ends with break.
    switch(internalId) {
      // Example: a view inflated from activity_about_us arrives with internal number 1, and (1 -
      // 1) / 50 = 0 led here. The tag must read exactly layout/activity_about_us_0 for the binding
      // to be built.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals, so a tag of any type is accepted without a cast.
        // A String with the same characters matches; any other object makes equals return false
        // and leads to the throw below.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Reached when the view belongs to this layout id but carries a different tag, for example
        // one set by app code. The message concatenates the tag, so its toString value appears in
        // the exception text.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENT: {
        if ("layout/activity_agent_0".equals(tag)) {
          return new ActivityAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTCHATNEW: {
        if ("layout/activity_agent_chat_new_0".equals(tag)) {
          return new ActivityAgentChatNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_chat_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTNEW: {
        if ("layout/activity_agent_new_0".equals(tag)) {
          return new ActivityAgentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAGENTVOICELIST: {
        if ("layout/activity_agent_voice_list_0".equals(tag)) {
          return new ActivityAgentVoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agent_voice_list is invalid. Received: " + tag);
      }
      // Several longer names share the activity_ai prefix, such as activity_ai_new. equals
      // compares whole strings, so a tag of layout/activity_ai_new_0 arriving with number 6 is
      // rejected here instead of being bound to the wrong class.
      case  LAYOUT_ACTIVITYAI: {
        if ("layout/activity_ai_0".equals(tag)) {
          return new ActivityAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai is invalid. Received: " + tag);
      }
      // Number 7 routes here because (7 - 1) / 50 = 0. The expected tag matches the
      // InnerLayoutIdLookup key for the same layout, so getLayoutId and this check agree.
      case  LAYOUT_ACTIVITYAIBLACKWHITEPHOTO: {
        if ("layout/activity_ai_black_white_photo_0".equals(tag)) {
          return new ActivityAiBlackWhitePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_black_white_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIDANCEFROMPIC: {
        if ("layout/activity_ai_dance_from_pic_0".equals(tag)) {
          return new ActivityAiDanceFromPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_dance_from_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIMUSICLOOK: {
        if ("layout/activity_ai_music_look_0".equals(tag)) {
          return new ActivityAiMusicLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_music_look is invalid. Received: " + tag);
      }
      // activity_ai_new is number 10 and activity_ai_new_chat is number 11. Each case accepts only
      // its own full tag, so neither can match the other's view.
      case  LAYOUT_ACTIVITYAINEW: {
        if ("layout/activity_ai_new_0".equals(tag)) {
          return new ActivityAiNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAINEWCHAT: {
        if ("layout/activity_ai_new_chat_0".equals(tag)) {
          return new ActivityAiNewChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_new_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIPHOTOSING: {
        if ("layout/activity_ai_photo_sing_0".equals(tag)) {
          return new ActivityAiPhotoSingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_photo_sing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIPICRUN: {
        if ("layout/activity_ai_pic_run_0".equals(tag)) {
          return new ActivityAiPicRunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_pic_run is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIPICTURELOOK: {
        if ("layout/activity_ai_picture_look_0".equals(tag)) {
          return new ActivityAiPictureLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_picture_look is invalid. Received: " + tag);
      }
      // Number 15. On a tag mismatch the exception message names activity_ai_video_look, so a
      // failure points straight at the layout whose view carried the wrong tag.
      case  LAYOUT_ACTIVITYAIVIDEOLOOK: {
        if ("layout/activity_ai_video_look_0".equals(tag)) {
          return new ActivityAiVideoLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_video_look is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIVOICEOVER: {
        if ("layout/activity_ai_voiceover_0".equals(tag)) {
          return new ActivityAiVoiceoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_voiceover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANANA: {
        if ("layout/activity_banana_0".equals(tag)) {
          return new ActivityBananaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banana is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANANARECORD: {
        if ("layout/activity_banana_record_0".equals(tag)) {
          return new ActivityBananaRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_banana_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEWEB: {
        if ("layout/activity_base_web_0".equals(tag)) {
          return new ActivityBaseWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSELOGIN: {
        if ("layout/activity_choose_login_0".equals(tag)) {
          return new ActivityChooseLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEWORK: {
        if ("layout/activity_choose_work_0".equals(tag)) {
          return new ActivityChooseWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_work is invalid. Received: " + tag);
      }
      // activity_creat_agent (22) and activity_creat_agent_success (23) are checked against
      // distinct full strings. A view tagged for one of them fails in the other's case.
      case  LAYOUT_ACTIVITYCREATAGENT: {
        if ("layout/activity_creat_agent_0".equals(tag)) {
          return new ActivityCreatAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creat_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATAGENTSUCCESS: {
        if ("layout/activity_creat_agent_success_0".equals(tag)) {
          return new ActivityCreatAgentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creat_agent_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEAI: {
        if ("layout/activity_create_ai_0".equals(tag)) {
          return new ActivityCreateAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATERULE: {
        if ("layout/activity_create_rule_0".equals(tag)) {
          return new ActivityCreateRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDANCETEMPPRE: {
        if ("layout/activity_dance_temp_pre_0".equals(tag)) {
          return new ActivityDanceTempPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dance_temp_pre is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERATEMORESKIN: {
        if ("layout/activity_generate_more_skin_0".equals(tag)) {
          return new ActivityGenerateMoreSkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generate_more_skin is invalid. Received: " + tag);
      }
      // Number 28. Constructing the binding gets the component and view unchanged; this method
      // adds nothing to them.
      case  LAYOUT_ACTIVITYGENERATESKIN: {
        if ("layout/activity_generate_skin_0".equals(tag)) {
          return new ActivityGenerateSkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_generate_skin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOOKAGENTBG: {
        if ("layout/activity_look_agent_bg_0".equals(tag)) {
          return new ActivityLookAgentBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_agent_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOOKAGENTDETAIL: {
        if ("layout/activity_look_agent_detail_0".equals(tag)) {
          return new ActivityLookAgentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_agent_detail is invalid. Received: " + tag);
      }
      // Worked example: R.layout.activity_main -> 32 -> (32 - 1) / 50 = 0 -> this case. With tag
      // layout/activity_main_0 it returns a new ActivityMainBindingImpl; with any other tag it
      // throws.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBER: {
        if ("layout/activity_member_0".equals(tag)) {
          return new ActivityMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINORSMODE: {
        if ("layout/activity_minors_mode_0".equals(tag)) {
          return new ActivityMinorsModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minors_mode is invalid. Received: " + tag);
      }
      // Number 35. The pattern here is the same as in every case: one equals test, one constructor
      // call, one throw, with no other handling of the view.
      case  LAYOUT_ACTIVITYMINORSUPDATEPWD: {
        if ("layout/activity_minors_update_pwd_0".equals(tag)) {
          return new ActivityMinorsUpdatePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minors_update_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSICDETAILS: {
        if ("layout/activity_music_details_0".equals(tag)) {
          return new ActivityMusicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYAGENT: {
        if ("layout/activity_my_agent_0".equals(tag)) {
          return new ActivityMyAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYAGENTDETAIL: {
        if ("layout/activity_my_agent_detail_0".equals(tag)) {
          return new ActivityMyAgentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_agent_detail is invalid. Received: " + tag);
      }
      // activity_my_be_focus (39) and activity_my_focus (40) have different tag strings, so a view
      // of one never passes the other's check.
      case  LAYOUT_ACTIVITYMYBEFOCUS: {
        if ("layout/activity_my_be_focus_0".equals(tag)) {
          return new ActivityMyBeFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_be_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFOCUS: {
        if ("layout/activity_my_focus_0".equals(tag)) {
          return new ActivityMyFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYLINK: {
        if ("layout/activity_my_link_0".equals(tag)) {
          return new ActivityMyLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGE: {
        if ("layout/activity_my_message_0".equals(tag)) {
          return new ActivityMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      // Number 44 gives (44 - 1) / 50 = 0, still the first block. It returns
      // ActivityMyRechargeRecordBindingImpl only for its exact tag.
      case  LAYOUT_ACTIVITYMYRECHARGERECORD: {
        if ("layout/activity_my_recharge_record_0".equals(tag)) {
          return new ActivityMyRechargeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_recharge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREDETAILS: {
        if ("layout/activity_picture_details_0".equals(tag)) {
          return new ActivityPictureDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISH: {
        if ("layout/activity_publish_0".equals(tag)) {
          return new ActivityPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEBANANA: {
        if ("layout/activity_recharge_banana_0".equals(tag)) {
          return new ActivityRechargeBananaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_banana is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Number 50, the last case in this block. After it the switch ends and control falls to
      // return null.
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number with no case in this switch. Every number from 1 to 50
    // has a case here, and getDataBinder sends only those numbers to this method, so control gets
    // here only if a constant and its case are out of step.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100, the second dispatch block, with the same tag check and
   * construction as internalGetViewDataBinding0. The block covers the last 7 activity layouts, all
   * 28 fragment layouts and the first 15 item layouts: 50 cases in all.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51: (51 - 1) / 50 = 1, the smallest value routed here. The tag
      // layout/activity_suggestion_0 fails this check even though it starts with the same letters,
      // because equals needs the whole string.
      case  LAYOUT_ACTIVITYSUGGEST: {
        if ("layout/activity_suggest_0".equals(tag)) {
          return new ActivitySuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggest is invalid. Received: " + tag);
      }
      // Number 52, activity_suggestion. It is numbered right after activity_suggest but checked
      // against its own longer tag.
      case  LAYOUT_ACTIVITYSUGGESTION: {
        if ("layout/activity_suggestion_0".equals(tag)) {
          return new ActivitySuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNLOCKMORESKIN: {
        if ("layout/activity_unlock_more_skin_0".equals(tag)) {
          return new ActivityUnlockMoreSkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unlock_more_skin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNLOCKSKINLOOK: {
        if ("layout/activity_unlock_skin_look_0".equals(tag)) {
          return new ActivityUnlockSkinLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unlock_skin_look is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAILS: {
        if ("layout/activity_video_details_0".equals(tag)) {
          return new ActivityVideoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOFROMPIC: {
        if ("layout/activity_video_from_pic_0".equals(tag)) {
          return new ActivityVideoFromPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_from_pic is invalid. Received: " + tag);
      }
      // Number 57 is the last activity layout. The tag literal here and the InnerLayoutIdLookup
      // key for this layout are the same string, which keeps getLayoutId and this check in
      // agreement.
      case  LAYOUT_ACTIVITYWELCOM: {
        if ("layout/activity_welcom_0".equals(tag)) {
          return new ActivityWelcomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcom is invalid. Received: " + tag);
      }
      // Number 58, the first fragment layout: (58 - 1) / 50 = 1, so fragments begin partway
      // through this block, not in a method of their own.
      case  LAYOUT_FRAGMENTAGENT: {
        if ("layout/fragment_agent_0".equals(tag)) {
          return new FragmentAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent is invalid. Received: " + tag);
      }
      // fragment_agent_home (59) and fragment_agent_home_new (60) differ only by a suffix. The
      // exact comparison keeps a view of one from being bound as the other.
      case  LAYOUT_FRAGMENTAGENTHOME: {
        if ("layout/fragment_agent_home_0".equals(tag)) {
          return new FragmentAgentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENTHOMENEW: {
        if ("layout/fragment_agent_home_new_0".equals(tag)) {
          return new FragmentAgentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENTVOICE: {
        if ("layout/fragment_agent_voice_0".equals(tag)) {
          return new FragmentAgentVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLHOME: {
        if ("layout/fragment_all_home_0".equals(tag)) {
          return new FragmentAllHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANANARECORD: {
        if ("layout/fragment_banana_record_0".equals(tag)) {
          return new FragmentBananaRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banana_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLAIN: {
        if ("layout/fragment_complain_0".equals(tag)) {
          return new FragmentComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEAIMORE: {
        if ("layout/fragment_create_ai_more_0".equals(tag)) {
          return new FragmentCreateAiMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_ai_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEAIMUSIC: {
        if ("layout/fragment_create_ai_music_0".equals(tag)) {
          return new FragmentCreateAiMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_ai_music is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEAIPICTURE: {
        if ("layout/fragment_create_ai_picture_0".equals(tag)) {
          return new FragmentCreateAiPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_ai_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEAIVIDEO: {
        if ("layout/fragment_create_ai_video_0".equals(tag)) {
          return new FragmentCreateAiVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_ai_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATERULE: {
        if ("layout/fragment_create_rule_0".equals(tag)) {
          return new FragmentCreateRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWHOME: {
        if ("layout/fragment_follow_home_0".equals(tag)) {
          return new FragmentFollowHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOUND: {
        if ("layout/fragment_found_0".equals(tag)) {
          return new FragmentFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_found is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELIST: {
        if ("layout/fragment_home_list_0".equals(tag)) {
          return new FragmentHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMESSAGE: {
        if ("layout/fragment_main_message_0".equals(tag)) {
          return new FragmentMainMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_message is invalid. Received: " + tag);
      }
      // Number 76. The short name fragment_me is matched in full, so a tag of another layout
      // starting with fragment_me fails this check.
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLIKE: {
        if ("layout/fragment_my_like_0".equals(tag)) {
          return new FragmentMyLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPUBLISH: {
        if ("layout/fragment_my_publish_0".equals(tag)) {
          return new FragmentMyPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWORK: {
        if ("layout/fragment_my_work_0".equals(tag)) {
          return new FragmentMyWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_work is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWAGENT: {
        if ("layout/fragment_new_agent_0".equals(tag)) {
          return new FragmentNewAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUYUANAI: {
        if ("layout/fragment_quyuan_ai_0".equals(tag)) {
          return new FragmentQuyuanAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quyuan_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHAGENT: {
        if ("layout/fragment_search_agent_0".equals(tag)) {
          return new FragmentSearchAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUGGESTION: {
        if ("layout/fragment_suggestion_0".equals(tag)) {
          return new FragmentSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggestion is invalid. Received: " + tag);
      }
      // fragment_unlock_my_skin (84) and fragment_unlock_skin (85) are distinct layouts with
      // distinct tags and binding classes.
      case  LAYOUT_FRAGMENTUNLOCKMYSKIN: {
        if ("layout/fragment_unlock_my_skin_0".equals(tag)) {
          return new FragmentUnlockMySkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_my_skin is invalid. Received: " + tag);
      }
      // Number 85, the last fragment layout. Item layouts follow from 86 in this same switch.
      case  LAYOUT_FRAGMENTUNLOCKSKIN: {
        if ("layout/fragment_unlock_skin_0".equals(tag)) {
          return new FragmentUnlockSkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_skin is invalid. Received: " + tag);
      }
      // Number 86, the first item layout: (86 - 1) / 50 = 1. Item layouts are split between this
      // method (86 to 100) and internalGetViewDataBinding2 (101 to 133).
      case  LAYOUT_ITEMAGENTCHOOSESORT: {
        if ("layout/item_agent_choose_sort_0".equals(tag)) {
          return new ItemAgentChooseSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agent_choose_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAGENTMAINLIST: {
        if ("layout/item_agent_main_list_0".equals(tag)) {
          return new ItemAgentMainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agent_main_list is invalid. Received: " + tag);
      }
      // item_agent_main_list_news is number 88 and item_agent_main_list is number 87. Each needs
      // its own full tag.
      case  LAYOUT_ITEMAGENTMAINLISTNEWS: {
        if ("layout/item_agent_main_list_news_0".equals(tag)) {
          return new ItemAgentMainListNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agent_main_list_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAGENTRECOMMENDLIST: {
        if ("layout/item_agent_recommend_list_0".equals(tag)) {
          return new ItemAgentRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agent_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAGENTVOICE: {
        if ("layout/item_agent_voice_0".equals(tag)) {
          return new ItemAgentVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agent_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIMODELLIST: {
        if ("layout/item_ai_model_list_0".equals(tag)) {
          return new ItemAiModelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_model_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIMODELRECOMMENDLIST: {
        if ("layout/item_ai_model_recommend_list_0".equals(tag)) {
          return new ItemAiModelRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_model_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIMODELTOPLIST: {
        if ("layout/item_ai_model_top_list_0".equals(tag)) {
          return new ItemAiModelTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_model_top_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAIVIDEOTIP: {
        if ("layout/item_ai_video_tip_0".equals(tag)) {
          return new ItemAiVideoTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_video_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANANARECORD: {
        if ("layout/item_banana_record_0".equals(tag)) {
          return new ItemBananaRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banana_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSECLARITY: {
        if ("layout/item_choose_clarity_0".equals(tag)) {
          return new ItemChooseClarityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_clarity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSESIZE: {
        if ("layout/item_choose_size_0".equals(tag)) {
          return new ItemChooseSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_size is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSESTYLE: {
        if ("layout/item_choose_style_0".equals(tag)) {
          return new ItemChooseStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEWORKLIST: {
        if ("layout/item_choose_work_list_0".equals(tag)) {
          return new ItemChooseWorkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_work_list is invalid. Received: " + tag);
      }
      // Number 100: (100 - 1) / 50 = 1, the highest value this method receives. The next item
      // layout is 101 and is handled by internalGetViewDataBinding2.
      case  LAYOUT_ITEMCREATAGENTRECOMMANDADD: {
        if ("layout/item_creat_agent_recommand_add_0".equals(tag)) {
          return new ItemCreatAgentRecommandAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creat_agent_recommand_add is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case here. getDataBinder sends only 51 to 100 to this
    // method, and each of them has a case.
    return null;
  }

  /**
   * Handles internal numbers 101 to 135, the third dispatch block: 33 item layouts and the two zzz
   * layouts, 35 cases in all. The tag rule and error handling are the same as in the other two
   * methods.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 101: (101 - 1) / 50 = 2, the smallest value routed here. It sits next to the add
      // variant, number 100, which is in the previous method.
      case  LAYOUT_ITEMCREATAGENTRECOMMANDDATA: {
        if ("layout/item_creat_agent_recommand_data_0".equals(tag)) {
          return new ItemCreatAgentRecommandDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creat_agent_recommand_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATEAIMORE: {
        if ("layout/item_create_ai_more_0".equals(tag)) {
          return new ItemCreateAiMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_ai_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDANCETEMP: {
        if ("layout/item_dance_temp_0".equals(tag)) {
          return new ItemDanceTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dance_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIANCAIFEEDBACK: {
        if ("layout/item_diancai_feedback_0".equals(tag)) {
          return new ItemDiancaiFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diancai_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMPLE: {
        if ("layout/item_example_0".equals(tag)) {
          return new ItemExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_example is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEED: {
        if ("layout/item_feed_0".equals(tag)) {
          return new ItemFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed is invalid. Received: " + tag);
      }
      // item_generate_more_skin_list (107) and item_generate_more_skin_list_screen (108) have
      // different tags and classes. The shorter tag does not match the longer layout's view.
      case  LAYOUT_ITEMGENERATEMORESKINLIST: {
        if ("layout/item_generate_more_skin_list_0".equals(tag)) {
          return new ItemGenerateMoreSkinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generate_more_skin_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERATEMORESKINLISTSCREEN: {
        if ("layout/item_generate_more_skin_list_screen_0".equals(tag)) {
          return new ItemGenerateMoreSkinListScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generate_more_skin_list_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENERATESKINLIST: {
        if ("layout/item_generate_skin_list_0".equals(tag)) {
          return new ItemGenerateSkinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generate_skin_list is invalid. Received: " + tag);
      }
      // item_home_chat_list (110) and item_home_chat_list_new (111) are separate cases. A mismatch
      // in either throws instead of trying the other.
      case  LAYOUT_ITEMHOMECHATLIST: {
        if ("layout/item_home_chat_list_0".equals(tag)) {
          return new ItemHomeChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECHATLISTNEW: {
        if ("layout/item_home_chat_list_new_0".equals(tag)) {
          return new ItemHomeChatListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_chat_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMELIST: {
        if ("layout/item_home_list_0".equals(tag)) {
          return new ItemHomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERLIST: {
        if ("layout/item_member_list_0".equals(tag)) {
          return new ItemMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBEFOCUS: {
        if ("layout/item_my_be_focus_0".equals(tag)) {
          return new ItemMyBeFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_be_focus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYLIKELIST: {
        if ("layout/item_my_like_list_0".equals(tag)) {
          return new ItemMyLikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_like_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYLINK: {
        if ("layout/item_my_link_0".equals(tag)) {
          return new ItemMyLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYMESSAGE: {
        if ("layout/item_my_message_0".equals(tag)) {
          return new ItemMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDER: {
        if ("layout/item_my_order_0".equals(tag)) {
          return new ItemMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPUBLISHLIST: {
        if ("layout/item_my_publish_list_0".equals(tag)) {
          return new ItemMyPublishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_publish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSKINLIST: {
        if ("layout/item_my_skin_list_0".equals(tag)) {
          return new ItemMySkinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_skin_list is invalid. Received: " + tag);
      }
      // item_my_work_list (121) and item_my_work_list_new (122) each construct their own binding
      // class after an exact tag match.
      case  LAYOUT_ITEMMYWORKLIST: {
        if ("layout/item_my_work_list_0".equals(tag)) {
          return new ItemMyWorkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_work_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYWORKLISTNEW: {
        if ("layout/item_my_work_list_new_0".equals(tag)) {
          return new ItemMyWorkListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_work_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYLIST: {
        if ("layout/item_pay_list_0".equals(tag)) {
          return new ItemPayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGELIST: {
        if ("layout/item_recharge_list_0".equals(tag)) {
          return new ItemRechargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHAGENTLIST: {
        if ("layout/item_search_agent_list_0".equals(tag)) {
          return new ItemSearchAgentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_agent_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCHATLIST: {
        if ("layout/item_search_chat_list_0".equals(tag)) {
          return new ItemSearchChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHARE: {
        if ("layout/item_share_0".equals(tag)) {
          return new ItemShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNLIST: {
        if ("layout/item_sign_list_0".equals(tag)) {
          return new ItemSignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGCONTENT: {
        if ("layout/item_tag_content_0".equals(tag)) {
          return new ItemTagContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKLIST: {
        if ("layout/item_task_list_0".equals(tag)) {
          return new ItemTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNLOCKSKINLIST: {
        if ("layout/item_unlock_skin_list_0".equals(tag)) {
          return new ItemUnlockSkinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unlock_skin_list is invalid. Received: " + tag);
      }
      // Number 133, the last item layout: (133 - 1) / 50 = 2.
      case  LAYOUT_ITEMVOICETEMP: {
        if ("layout/item_voice_temp_0".equals(tag)) {
          return new ItemVoiceTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_ZZZMYVIEWLAYOUTTOOLBAR: {
        if ("layout/zzz_myview_layout_toolbar_0".equals(tag)) {
          return new ZzzMyviewLayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zzz_myview_layout_toolbar is invalid. Received: " + tag);
      }
      // Number 135, the highest internal value: (135 - 1) / 50 = 2. Any layout added after it must
      // get both a constant and a case in the method its number maps to.
      case  LAYOUT_ZZZWEBACTIVITY: {
        if ("layout/zzz_web_activity_0".equals(tag)) {
          return new ZzzWebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zzz_web_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case here. getDataBinder sends only 101 to 135 to this
    // method, and each of them has a case.
    return null;
  }

  /**
   * Entry point for a single root view. It converts the resource id to the internal number and
   * returns null at once if the id is unknown. Otherwise it requires a non-null tag and hands off
   * to the block method chosen by (number - 1) / 50. Because the null check comes before dispatch,
   * an untagged view of a known layout fails with RuntimeException. A tagged view with the wrong
   * tag fails later, with IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that was never put in the static table comes back as 0 and goes straight to
    // return null, without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. view must not be null, or
      // getTag throws NullPointerException at this line.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups numbers into blocks of 50. Worked cases: 1 -> 0, 50 -> 49 / 50 =
      // 0, 51 -> 1, 100 -> 1, 101 -> 2, 135 -> 2. Subtracting 1 first keeps 50 and 100 in the
      // lower block. Without it, 50 / 50 would route number 50 to block 1, whose switch has no
      // case for it.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids. It would also be reached for a block index with no matching
    // case, which the range 1 to 135 cannot produce.
    return null;
  }

  /**
   * Variant for a layout whose inflation gives several root views. It applies the same guards as
   * the single-view form, reading the tag from the first view only. Its dispatch switch has no
   * cases, so once the tag check passes it returns null for every layout id this class knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked; tags on the other views play no part here. A null
      // first element would throw NullPointerException at this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels the switch body never runs, whatever block the number falls into, and
      // control goes on to return null.
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Goes from a tag string to an R.layout id, the reverse of the tag check. Example:
   * layout/activity_main_0 yields R.layout.activity_main. getDataBinder then turns that into
   * internal number 32 and routes it to block 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is also the not-found answer below, so callers cannot tell a null tag from an unknown one
    // by the return value.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here first triggers its static initializer. So the 135-entry
    // map is built on the first call of this method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly for an unknown tag would
    // throw NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0, 1 and 2 give _all, bean
   * and onClickListener. SparseArray.get returns null for any other id, such as 3 or -1, and that
   * null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list with two new mapper objects on every call. Nothing here keeps them, so a
   * caller that wants the same instances each time must hold on to the result. The capacity 2
   * matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding baseAdapters package, placed first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.chad.library package, added second; the ArrayList keeps this insertion
    // order.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the id-to-name table. Java initializes a nested class on first use of its
   * static members, so this table is built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three puts below, whose keys are the small ints 0 to 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Key 0 maps to _all, and the remaining keys follow without gaps. A caller passing a key
      // outside 0 to 2 gets null.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * Nested holder for the tag-to-resource map used by getLayoutId. Its keys repeat, character for
   * character, the literals the switch methods compare tags against. So a tag that getLayoutId
   * resolves also passes the check in getDataBinder for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 135 up to a table of 256 slots, with a resize
     * threshold of 256 x 0.75 = 192. The 135 puts therefore never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(135);

    static {
      // First key, for the layout numbered 1. The puts follow the internal numbering, though
      // HashMap keeps no order among its keys.
      sKeys.put("layout/activity_about_us_0", com.ml.quyuan.R.layout.activity_about_us);
      sKeys.put("layout/activity_agent_0", com.ml.quyuan.R.layout.activity_agent);
      sKeys.put("layout/activity_agent_chat_new_0", com.ml.quyuan.R.layout.activity_agent_chat_new);
      sKeys.put("layout/activity_agent_new_0", com.ml.quyuan.R.layout.activity_agent_new);
      sKeys.put("layout/activity_agent_voice_list_0", com.ml.quyuan.R.layout.activity_agent_voice_list);
      sKeys.put("layout/activity_ai_0", com.ml.quyuan.R.layout.activity_ai);
      sKeys.put("layout/activity_ai_black_white_photo_0", com.ml.quyuan.R.layout.activity_ai_black_white_photo);
      sKeys.put("layout/activity_ai_dance_from_pic_0", com.ml.quyuan.R.layout.activity_ai_dance_from_pic);
      sKeys.put("layout/activity_ai_music_look_0", com.ml.quyuan.R.layout.activity_ai_music_look);
      sKeys.put("layout/activity_ai_new_0", com.ml.quyuan.R.layout.activity_ai_new);
      sKeys.put("layout/activity_ai_new_chat_0", com.ml.quyuan.R.layout.activity_ai_new_chat);
      sKeys.put("layout/activity_ai_photo_sing_0", com.ml.quyuan.R.layout.activity_ai_photo_sing);
      sKeys.put("layout/activity_ai_pic_run_0", com.ml.quyuan.R.layout.activity_ai_pic_run);
      sKeys.put("layout/activity_ai_picture_look_0", com.ml.quyuan.R.layout.activity_ai_picture_look);
      sKeys.put("layout/activity_ai_video_look_0", com.ml.quyuan.R.layout.activity_ai_video_look);
      sKeys.put("layout/activity_ai_voiceover_0", com.ml.quyuan.R.layout.activity_ai_voiceover);
      sKeys.put("layout/activity_banana_0", com.ml.quyuan.R.layout.activity_banana);
      sKeys.put("layout/activity_banana_record_0", com.ml.quyuan.R.layout.activity_banana_record);
      sKeys.put("layout/activity_base_web_0", com.ml.quyuan.R.layout.activity_base_web);
      sKeys.put("layout/activity_choose_login_0", com.ml.quyuan.R.layout.activity_choose_login);
      sKeys.put("layout/activity_choose_work_0", com.ml.quyuan.R.layout.activity_choose_work);
      sKeys.put("layout/activity_creat_agent_0", com.ml.quyuan.R.layout.activity_creat_agent);
      sKeys.put("layout/activity_creat_agent_success_0", com.ml.quyuan.R.layout.activity_creat_agent_success);
      sKeys.put("layout/activity_create_ai_0", com.ml.quyuan.R.layout.activity_create_ai);
      sKeys.put("layout/activity_create_rule_0", com.ml.quyuan.R.layout.activity_create_rule);
      sKeys.put("layout/activity_dance_temp_pre_0", com.ml.quyuan.R.layout.activity_dance_temp_pre);
      sKeys.put("layout/activity_generate_more_skin_0", com.ml.quyuan.R.layout.activity_generate_more_skin);
      sKeys.put("layout/activity_generate_skin_0", com.ml.quyuan.R.layout.activity_generate_skin);
      sKeys.put("layout/activity_login_0", com.ml.quyuan.R.layout.activity_login);
      sKeys.put("layout/activity_look_agent_bg_0", com.ml.quyuan.R.layout.activity_look_agent_bg);
      sKeys.put("layout/activity_look_agent_detail_0", com.ml.quyuan.R.layout.activity_look_agent_detail);
      // Example key: layout/activity_main_0 resolves to R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 32.
      sKeys.put("layout/activity_main_0", com.ml.quyuan.R.layout.activity_main);
      sKeys.put("layout/activity_member_0", com.ml.quyuan.R.layout.activity_member);
      sKeys.put("layout/activity_minors_mode_0", com.ml.quyuan.R.layout.activity_minors_mode);
      sKeys.put("layout/activity_minors_update_pwd_0", com.ml.quyuan.R.layout.activity_minors_update_pwd);
      sKeys.put("layout/activity_music_details_0", com.ml.quyuan.R.layout.activity_music_details);
      sKeys.put("layout/activity_my_agent_0", com.ml.quyuan.R.layout.activity_my_agent);
      sKeys.put("layout/activity_my_agent_detail_0", com.ml.quyuan.R.layout.activity_my_agent_detail);
      sKeys.put("layout/activity_my_be_focus_0", com.ml.quyuan.R.layout.activity_my_be_focus);
      sKeys.put("layout/activity_my_focus_0", com.ml.quyuan.R.layout.activity_my_focus);
      sKeys.put("layout/activity_my_link_0", com.ml.quyuan.R.layout.activity_my_link);
      sKeys.put("layout/activity_my_message_0", com.ml.quyuan.R.layout.activity_my_message);
      sKeys.put("layout/activity_my_order_0", com.ml.quyuan.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_recharge_record_0", com.ml.quyuan.R.layout.activity_my_recharge_record);
      sKeys.put("layout/activity_picture_details_0", com.ml.quyuan.R.layout.activity_picture_details);
      sKeys.put("layout/activity_publish_0", com.ml.quyuan.R.layout.activity_publish);
      sKeys.put("layout/activity_recharge_banana_0", com.ml.quyuan.R.layout.activity_recharge_banana);
      sKeys.put("layout/activity_search_0", com.ml.quyuan.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.ml.quyuan.R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", com.ml.quyuan.R.layout.activity_share);
      // activity_suggest and activity_suggestion are separate keys. HashMap matches whole strings,
      // so neither lookup returns the other's resource id.
      sKeys.put("layout/activity_suggest_0", com.ml.quyuan.R.layout.activity_suggest);
      sKeys.put("layout/activity_suggestion_0", com.ml.quyuan.R.layout.activity_suggestion);
      sKeys.put("layout/activity_unlock_more_skin_0", com.ml.quyuan.R.layout.activity_unlock_more_skin);
      sKeys.put("layout/activity_unlock_skin_look_0", com.ml.quyuan.R.layout.activity_unlock_skin_look);
      sKeys.put("layout/activity_video_details_0", com.ml.quyuan.R.layout.activity_video_details);
      sKeys.put("layout/activity_video_from_pic_0", com.ml.quyuan.R.layout.activity_video_from_pic);
      sKeys.put("layout/activity_welcom_0", com.ml.quyuan.R.layout.activity_welcom);
      sKeys.put("layout/fragment_agent_0", com.ml.quyuan.R.layout.fragment_agent);
      sKeys.put("layout/fragment_agent_home_0", com.ml.quyuan.R.layout.fragment_agent_home);
      sKeys.put("layout/fragment_agent_home_new_0", com.ml.quyuan.R.layout.fragment_agent_home_new);
      sKeys.put("layout/fragment_agent_voice_0", com.ml.quyuan.R.layout.fragment_agent_voice);
      sKeys.put("layout/fragment_all_home_0", com.ml.quyuan.R.layout.fragment_all_home);
      sKeys.put("layout/fragment_banana_record_0", com.ml.quyuan.R.layout.fragment_banana_record);
      sKeys.put("layout/fragment_chat_0", com.ml.quyuan.R.layout.fragment_chat);
      sKeys.put("layout/fragment_complain_0", com.ml.quyuan.R.layout.fragment_complain);
      sKeys.put("layout/fragment_create_ai_more_0", com.ml.quyuan.R.layout.fragment_create_ai_more);
      sKeys.put("layout/fragment_create_ai_music_0", com.ml.quyuan.R.layout.fragment_create_ai_music);
      sKeys.put("layout/fragment_create_ai_picture_0", com.ml.quyuan.R.layout.fragment_create_ai_picture);
      sKeys.put("layout/fragment_create_ai_video_0", com.ml.quyuan.R.layout.fragment_create_ai_video);
      sKeys.put("layout/fragment_create_rule_0", com.ml.quyuan.R.layout.fragment_create_rule);
      sKeys.put("layout/fragment_follow_home_0", com.ml.quyuan.R.layout.fragment_follow_home);
      sKeys.put("layout/fragment_found_0", com.ml.quyuan.R.layout.fragment_found);
      sKeys.put("layout/fragment_home_0", com.ml.quyuan.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_list_0", com.ml.quyuan.R.layout.fragment_home_list);
      sKeys.put("layout/fragment_main_message_0", com.ml.quyuan.R.layout.fragment_main_message);
      sKeys.put("layout/fragment_me_0", com.ml.quyuan.R.layout.fragment_me);
      sKeys.put("layout/fragment_my_like_0", com.ml.quyuan.R.layout.fragment_my_like);
      sKeys.put("layout/fragment_my_publish_0", com.ml.quyuan.R.layout.fragment_my_publish);
      sKeys.put("layout/fragment_my_work_0", com.ml.quyuan.R.layout.fragment_my_work);
      sKeys.put("layout/fragment_new_agent_0", com.ml.quyuan.R.layout.fragment_new_agent);
      sKeys.put("layout/fragment_quyuan_ai_0", com.ml.quyuan.R.layout.fragment_quyuan_ai);
      sKeys.put("layout/fragment_search_agent_0", com.ml.quyuan.R.layout.fragment_search_agent);
      sKeys.put("layout/fragment_suggestion_0", com.ml.quyuan.R.layout.fragment_suggestion);
      sKeys.put("layout/fragment_unlock_my_skin_0", com.ml.quyuan.R.layout.fragment_unlock_my_skin);
      sKeys.put("layout/fragment_unlock_skin_0", com.ml.quyuan.R.layout.fragment_unlock_skin);
      sKeys.put("layout/item_agent_choose_sort_0", com.ml.quyuan.R.layout.item_agent_choose_sort);
      sKeys.put("layout/item_agent_main_list_0", com.ml.quyuan.R.layout.item_agent_main_list);
      sKeys.put("layout/item_agent_main_list_news_0", com.ml.quyuan.R.layout.item_agent_main_list_news);
      sKeys.put("layout/item_agent_recommend_list_0", com.ml.quyuan.R.layout.item_agent_recommend_list);
      sKeys.put("layout/item_agent_voice_0", com.ml.quyuan.R.layout.item_agent_voice);
      sKeys.put("layout/item_ai_model_list_0", com.ml.quyuan.R.layout.item_ai_model_list);
      sKeys.put("layout/item_ai_model_recommend_list_0", com.ml.quyuan.R.layout.item_ai_model_recommend_list);
      sKeys.put("layout/item_ai_model_top_list_0", com.ml.quyuan.R.layout.item_ai_model_top_list);
      sKeys.put("layout/item_ai_video_tip_0", com.ml.quyuan.R.layout.item_ai_video_tip);
      sKeys.put("layout/item_banana_record_0", com.ml.quyuan.R.layout.item_banana_record);
      sKeys.put("layout/item_choose_clarity_0", com.ml.quyuan.R.layout.item_choose_clarity);
      sKeys.put("layout/item_choose_size_0", com.ml.quyuan.R.layout.item_choose_size);
      sKeys.put("layout/item_choose_style_0", com.ml.quyuan.R.layout.item_choose_style);
      sKeys.put("layout/item_choose_work_list_0", com.ml.quyuan.R.layout.item_choose_work_list);
      sKeys.put("layout/item_creat_agent_recommand_add_0", com.ml.quyuan.R.layout.item_creat_agent_recommand_add);
      sKeys.put("layout/item_creat_agent_recommand_data_0", com.ml.quyuan.R.layout.item_creat_agent_recommand_data);
      sKeys.put("layout/item_create_ai_more_0", com.ml.quyuan.R.layout.item_create_ai_more);
      sKeys.put("layout/item_dance_temp_0", com.ml.quyuan.R.layout.item_dance_temp);
      sKeys.put("layout/item_diancai_feedback_0", com.ml.quyuan.R.layout.item_diancai_feedback);
      sKeys.put("layout/item_example_0", com.ml.quyuan.R.layout.item_example);
      sKeys.put("layout/item_feed_0", com.ml.quyuan.R.layout.item_feed);
      sKeys.put("layout/item_generate_more_skin_list_0", com.ml.quyuan.R.layout.item_generate_more_skin_list);
      sKeys.put("layout/item_generate_more_skin_list_screen_0", com.ml.quyuan.R.layout.item_generate_more_skin_list_screen);
      sKeys.put("layout/item_generate_skin_list_0", com.ml.quyuan.R.layout.item_generate_skin_list);
      sKeys.put("layout/item_home_chat_list_0", com.ml.quyuan.R.layout.item_home_chat_list);
      sKeys.put("layout/item_home_chat_list_new_0", com.ml.quyuan.R.layout.item_home_chat_list_new);
      sKeys.put("layout/item_home_list_0", com.ml.quyuan.R.layout.item_home_list);
      sKeys.put("layout/item_member_list_0", com.ml.quyuan.R.layout.item_member_list);
      sKeys.put("layout/item_my_be_focus_0", com.ml.quyuan.R.layout.item_my_be_focus);
      sKeys.put("layout/item_my_like_list_0", com.ml.quyuan.R.layout.item_my_like_list);
      sKeys.put("layout/item_my_link_0", com.ml.quyuan.R.layout.item_my_link);
      sKeys.put("layout/item_my_message_0", com.ml.quyuan.R.layout.item_my_message);
      sKeys.put("layout/item_my_order_0", com.ml.quyuan.R.layout.item_my_order);
      sKeys.put("layout/item_my_publish_list_0", com.ml.quyuan.R.layout.item_my_publish_list);
      sKeys.put("layout/item_my_skin_list_0", com.ml.quyuan.R.layout.item_my_skin_list);
      sKeys.put("layout/item_my_work_list_0", com.ml.quyuan.R.layout.item_my_work_list);
      sKeys.put("layout/item_my_work_list_new_0", com.ml.quyuan.R.layout.item_my_work_list_new);
      sKeys.put("layout/item_pay_list_0", com.ml.quyuan.R.layout.item_pay_list);
      sKeys.put("layout/item_recharge_list_0", com.ml.quyuan.R.layout.item_recharge_list);
      sKeys.put("layout/item_search_agent_list_0", com.ml.quyuan.R.layout.item_search_agent_list);
      sKeys.put("layout/item_search_chat_list_0", com.ml.quyuan.R.layout.item_search_chat_list);
      sKeys.put("layout/item_search_history_0", com.ml.quyuan.R.layout.item_search_history);
      sKeys.put("layout/item_share_0", com.ml.quyuan.R.layout.item_share);
      sKeys.put("layout/item_sign_list_0", com.ml.quyuan.R.layout.item_sign_list);
      sKeys.put("layout/item_tag_content_0", com.ml.quyuan.R.layout.item_tag_content);
      sKeys.put("layout/item_task_list_0", com.ml.quyuan.R.layout.item_task_list);
      sKeys.put("layout/item_unlock_skin_list_0", com.ml.quyuan.R.layout.item_unlock_skin_list);
      sKeys.put("layout/item_voice_temp_0", com.ml.quyuan.R.layout.item_voice_temp);
      sKeys.put("layout/zzz_myview_layout_toolbar_0", com.ml.quyuan.R.layout.zzz_myview_layout_toolbar);
      // Last of the 135 keys. A tag absent from this map makes getLayoutId return 0.
      sKeys.put("layout/zzz_web_activity_0", com.ml.quyuan.R.layout.zzz_web_activity);
    }
  }
}
