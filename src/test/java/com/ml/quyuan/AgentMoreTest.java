package com.ml.quyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ml.quyuan.agent.AgentChatActivity;
import com.ml.quyuan.agent.CreatAgentSuccessActivity;
import com.ml.quyuan.agent.CreateAgentActivity;
import com.ml.quyuan.agent.GenerateMoreSkinActivity;
import com.ml.quyuan.agent.GenerateSkinActivity;
import com.ml.quyuan.agent.LookAgentBgActivity;
import com.ml.quyuan.agent.LookAgentDetailActivity;
import com.ml.quyuan.agent.UnlockMoreSkinActivity;
import com.ml.quyuan.agent.UnlockMySkinFragment;
import com.ml.quyuan.agent.UnlockSkinFragment;
import com.ml.quyuan.agent.UnlockSkinLookActivity;
import com.ml.quyuan.ai.CreateRuleActivity;
import com.ml.quyuan.base.customview.dialog.DialogBananaUnlock;
import com.ml.quyuan.base.customview.dialog.DialogFeedBack;
import com.ml.quyuan.base.customview.dialog.DialogMemberUnlock;
import com.ml.quyuan.base.customview.dialog.DialogNoMemberUnlock;
import com.ml.quyuan.base.customview.dialog.DialogUpdateName;
import com.ml.quyuan.mine.MyAgentDetailActivity;
import com.ml.quyuan.mine.RechargeBananaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import backendstub.BackendStub;
import backendstub.State;

/** Agents: the reply menu, the daily limit, editing, renaming, visibility and skins. */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AgentMoreTest extends AppTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent);
    }

    static AgentChatActivity chat(int id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AgentChatActivity.class).putExtra("type", "chat").putExtra("id", id);
        return Robolectric.buildActivity(AgentChatActivity.class, i).setup().get();
    }

    /** The last reply's text view in the chat list. */
    static TextView reply(AgentChatActivity chat) {
        ViewGroup ll = chat.findViewById(R.id.ll_layout);
        RecyclerView rv = (RecyclerView) ll.getChildAt(ll.getChildCount() - 1);
        return FeedApp.row(rv, rv.getAdapter().getItemCount() - 1).findViewById(R.id.message_text);
    }

    static String said(AgentChatActivity chat) {
        TextView t = reply(chat);
        return t == null ? "" : t.getText().toString();
    }

    /** Long-presses the last reply and picks this item of its menu. */
    static void menu(AgentChatActivity chat, int item) {
        assertTrue(reply(chat).performLongClick());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }

    /** An agent of this user, stored as createAgent stores one today. */
    static JsonObject mine(State.User u, String name) {
        synchronized (backend.state) {
            JsonObject a = new JsonObject();
            a.addProperty("id", backend.state.nextId());
            a.addProperty("userId", u.id);
            a.addProperty("authorName", u.nickname);
            a.addProperty("clicks", 0);
            a.addProperty("createDay", BackendStub.now().substring(0, 10));
            a.addProperty("userInput", name + "，一只橘猫");
            a.addProperty("name", name);
            a.addProperty("brief", "一只橘猫");
            a.addProperty("characterSet", "爱讲笑话");
            a.addProperty("greeting", "喵");
            a.addProperty("avatarUrl", backend.baseUrl() + "files/avatar.png");
            a.addProperty("backgroundUrl", backend.baseUrl() + "files/avatar.png");
            a.addProperty("categoryId", 2);
            a.addProperty("visibility", 1);
            a.add("recommendTopicList", new JsonArray());
            backend.state.agents.put(a.get("id").getAsInt(), a);
            return a;
        }
    }

    /** A new user describes an agent and creates it: the success screen. */
    static CreatAgentSuccessActivity created(String input) {
        ChatAiTest.main();
        CreateRuleActivity rule = Robolectric.buildActivity(CreateRuleActivity.class).setup().get();
        ((EditText) rule.findViewById(R.id.et_input_creat_content)).setText(input);
        rule.findViewById(R.id.rl_start_bg).performClick();
        waitUntil(rule::isFinishing);
        CreateAgentActivity create = StartFlowTest.next(rule, CreateAgentActivity.class);
        create.findViewById(R.id.tv_start_creat_agent).performClick();
        waitUntil(create::isFinishing);
        return StartFlowTest.next(create, CreatAgentSuccessActivity.class);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        T found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) found = (T) f;
        return found;
    }

    @Test
    public void aReplyIsCopiedReadAloudDislikedAndRedone() {
        ChatAiTest.main();
        AgentChatActivity chat = chat(AgentJobsTest.agentNamed("骑士艾伦").get("id").getAsInt());
        waitUntil(() -> "骑士艾伦".equals(text(chat, R.id.tv_title)));
        ChatAiTest.ask(chat.getWindow().getDecorView(), "你好");
        waitUntil(() -> said(chat).contains("你说的是「你好」"));
        waitUntil(() -> ChatAiTest.toasted("完成任务「与角色聊天」，获得5蕉蕉"));
        String answer = reply(chat).getText().toString();

        menu(chat, R.id.ll_copy);
        ClipboardManager clip = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(answer, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ChatAiTest.toasted("复制成功"));

        menu(chat, R.id.ll_read);
        // the host has no speech engine to bind: it reports ready as a device's does
        waitUntil(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitUntil(() -> answer.equals(tts.getLastSpokenText()));

        menu(chat, R.id.ll_diancai);
        Dialog d = FeedApp.dialog(DialogFeedBack.class);
        RecyclerView types = d.findViewById(R.id.rv_list);
        FeedApp.row(types, 1).performClick();
        d.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> ChatAiTest.toasted("已提交，感谢您的反馈"));
        assertEquals(1, ChatAiTest.answer().get("dislikeStatus").getAsInt());

        menu(chat, R.id.ll_refresh);
        waitUntil(() -> said(chat).startsWith("让我换个说法"));
        assertTrue(ChatAiTest.answer().get("messageContent").getAsString().startsWith("让我换个说法"));
    }

    @Test
    public void overTheDailyLimitUnlockingWithoutBananasStaysBlocked() {
        ChatAiTest.main();
        for (int n = 0; n < 3; n++) mine(ChatAiTest.user(), "角色" + n);
        CreateRuleActivity rule = Robolectric.buildActivity(CreateRuleActivity.class).setup().get();
        ((EditText) rule.findViewById(R.id.et_input_creat_content)).setText("小蓝，一条会唱歌的鲸鱼");
        rule.findViewById(R.id.rl_start_bg).performClick();
        Dialog limit = FeedApp.dialog(DialogNoMemberUnlock.class);
        assertEquals("每日仅创建3个角色", ((TextView) limit.findViewById(R.id.tv_content)).getText().toString());
        limit.findViewById(R.id.tv_unlock).performClick();
        Dialog pay = FeedApp.dialog(DialogBananaUnlock.class);
        assertEquals("当前蕉蕉:0", ((TextView) pay.findViewById(R.id.tv_banana_count)).getText().toString());
        pay.findViewById(R.id.tv_enter).performClick();
        Dialog none = FeedApp.dialog(DialogMemberUnlock.class);
        assertEquals("蕉蕉不足", ((TextView) none.findViewById(R.id.tv_title)).getText().toString());
        none.findViewById(R.id.tv_enter).performClick();
        started(rule, RechargeBananaActivity.class);

        // still over the limit
        limit.dismiss();
        rule.findViewById(R.id.rl_start_bg).performClick();
        FeedApp.dialog(DialogNoMemberUnlock.class);
        assertFalse(rule.isFinishing());
    }

    @Test
    public void editingSavesANewBackgroundAndNameAndRefusesEmptyFields() {
        ChatAiTest.main();
        JsonObject a = mine(ChatAiTest.user(), "小橘");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyAgentDetailActivity.class).putExtra("id", a.get("id").getAsInt());
        MyAgentDetailActivity detail = Robolectric.buildActivity(MyAgentDetailActivity.class, open).setup().get();
        waitUntil(() -> "小橘".equals(text(detail, R.id.tv_title)));
        detail.findViewById(R.id.rl_update_agent).performClick();
        CreateAgentActivity edit = StartFlowTest.next(detail, CreateAgentActivity.class);
        EditText name = edit.findViewById(R.id.et_input_name);
        name.setText("");
        edit.findViewById(R.id.tv_start_creat_agent).performClick();
        assertTrue(ChatAiTest.toasted("存在未填写的必填项，填写后再试试"));

        edit.findViewById(R.id.tv_look_bg).performClick();
        Intent toBg = shadowOf(edit).peekNextStartedActivityForResult().intent;
        LookAgentBgActivity bg = started(edit, LookAgentBgActivity.class).setup().get();
        bg.findViewById(R.id.tv_start_update).performClick();
        waitUntil(() -> bg.findViewById(R.id.rl_agent_loading).getVisibility() == View.GONE);
        bg.findViewById(R.id.iv_back).performClick();
        String url = shadowOf(bg).getResultIntent().getStringExtra("RESULT_KEY");
        assertFalse(url.equals(a.get("backgroundUrl").getAsString()));
        shadowOf(edit).receiveResult(toBg, Activity.RESULT_OK, shadowOf(bg).getResultIntent());

        name.setText("小橘猫");
        edit.findViewById(R.id.tv_start_creat_agent).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("小橘猫", a.get("name").getAsString());
        assertEquals(url, a.get("backgroundUrl").getAsString());
    }

    @Test
    public void theNewAgentIsRenamedAndItsVisibilityChanged() {
        CreatAgentSuccessActivity s = created("小白，一只会算命的兔子");
        JsonObject a = AgentJobsTest.agentNamed("小白");
        s.findViewById(R.id.ll_update_name).performClick();
        Dialog d = FeedApp.dialog(DialogUpdateName.class);
        ((EditText) d.findViewById(R.id.et_input_name)).setText("");
        d.findViewById(R.id.tv_enter).performClick();
        assertTrue(ChatAiTest.toasted("智能体名称不能为空"));
        ((EditText) d.findViewById(R.id.et_input_name)).setText("白白");
        d.findViewById(R.id.tv_enter).performClick();
        waitUntil(() -> "白白".equals(text(s, R.id.tv_name)));
        assertEquals("白白", a.get("name").getAsString());

        s.findViewById(R.id.rl_show_status).performClick();
        s.findViewById(R.id.rl_show_status_private).performClick();
        waitUntil(() -> s.findViewById(R.id.tv_review).getVisibility() == View.GONE);
        assertEquals(2, a.get("visibility").getAsInt());
        s.findViewById(R.id.rl_show_status_public).performClick();
        waitUntil(() -> ChatAiTest.toasted("修改完成，智能体已提交审核…"));
        assertEquals(1, a.get("visibility").getAsInt());
    }

    @Test
    public void theAuthorGeneratesASkinAndHidesIt() {
        CreatAgentSuccessActivity s = created("小黑，一只爱睡觉的黑猫");
        s.findViewById(R.id.tv_more_skin).performClick();
        ActivityController<GenerateSkinActivity> gc = started(s, GenerateSkinActivity.class).setup();
        GenerateSkinActivity g = gc.get();
        waitUntil(() -> "展示皮肤(0/0)".equals(text(g, R.id.tv_skin_count)));
        g.findViewById(R.id.tv_generate_skin).performClick();
        GenerateMoreSkinActivity m = StartFlowTest.next(g, GenerateMoreSkinActivity.class);
        waitUntil(() -> text(m, R.id.tv_skin_count).endsWith("今日可生成5张"));
        m.findViewById(R.id.iv_ai_loading).performClick();
        waitUntil(() -> text(m, R.id.et_input_conent).startsWith("小黑，"));
        m.findViewById(R.id.tv_generate_skin).performClick();
        waitUntil(() -> "确认".equals(text(m, R.id.tv_generate_skin_satus)));
        m.findViewById(R.id.tv_generate_skin_satus).performClick();
        assertTrue(m.isFinishing());

        gc.pause().resume();
        waitUntil(() -> "展示皮肤(1/1)".equals(text(g, R.id.tv_skin_count)));
        FeedApp.row(g.findViewById(R.id.rv_more_skin), 0).findViewById(R.id.iv_hide_skin).performClick();
        waitUntil(() -> "展示皮肤(0/1)".equals(text(g, R.id.tv_skin_count)));
    }

    @Test
    public void anotherUsersSkinIsDrawnCollectedAndUsed() {
        ChatAiTest.main();
        JsonObject a = AgentJobsTest.agentNamed("侦探林默");
        int skin = backend.state.nextId();
        JsonObject k = new JsonObject();
        k.addProperty("id", skin);
        k.addProperty("skinUrl", backend.baseUrl() + "files/avatar.png");
        k.addProperty("showStatus", 1);
        synchronized (backend.state) {
            if (!a.has("skins")) a.add("skins", new JsonArray());
            a.getAsJsonArray("skins").add(k);
        }
        AgentChatActivity chat = chat(a.get("id").getAsInt());
        waitUntil(() -> "侦探林默".equals(text(chat, R.id.tv_title)));
        chat.findViewById(R.id.rl_item).performClick();
        LookAgentDetailActivity look = StartFlowTest.next(chat, LookAgentDetailActivity.class);
        assertEquals("侦探林默", text(look, R.id.tv_title));
        look.findViewById(R.id.tv_more_skin).performClick();
        ActivityController<UnlockMoreSkinActivity> mc = started(look, UnlockMoreSkinActivity.class).setup();
        UnlockMoreSkinActivity more = mc.get();
        View draw = fragment(more, UnlockSkinFragment.class).getView();
        waitUntil(() -> "免费".equals(((TextView) draw.findViewById(R.id.tv_one_skin)).getText().toString()));
        draw.findViewById(R.id.tv_more_skin).performClick();
        assertEquals("蕉蕉不足", ((TextView) FeedApp.dialog(DialogMemberUnlock.class).findViewById(R.id.tv_title)).getText().toString());
        draw.findViewById(R.id.tv_start_chat).performClick();
        waitUntil(() -> ChatAiTest.toasted("成功收获‘侦探林默’的其他皮肤"));
        ActivityController<UnlockSkinLookActivity> lc = started(more, UnlockSkinLookActivity.class);
        shadowOf(lc.get()).setIsTaskRoot(false);
        UnlockSkinLookActivity got = lc.setup().get();
        assertEquals("收下", text(got, R.id.tv_get_skin));
        got.findViewById(R.id.tv_get_skin).performClick();
        assertTrue(got.isFinishing());

        mc.pause().resume();
        UnlockMySkinFragment mine = fragment(more, UnlockMySkinFragment.class);
        RecyclerView skins = mine.getView().findViewById(R.id.rv_skin);
        waitUntil(() -> skins.getAdapter().getItemCount() == 2);
        FeedApp.row(skins, 1).performClick();
        mine.getView().findViewById(R.id.tv_user_skin).performClick();
        String me = "" + ChatAiTest.user().id;
        waitUntil(() -> a.getAsJsonObject("using").has(me));
        assertEquals(skin, a.getAsJsonObject("using").get(me).getAsInt());
        waitUntil(() -> shadowOf(more).peekNextStartedActivity() != null);
        assertEquals("updatebg", started(more, AgentChatActivity.class).get().getIntent().getStringExtra("type"));
    }
}
