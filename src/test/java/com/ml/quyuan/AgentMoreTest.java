/*
 * Tests the rest of the agent features against the backend stub: the long-press menu on a reply,
 * the daily creation limit with its unlock dialogs, editing an agent, renaming it, switching its
 * visibility, and generating, drawing, hiding and using skins. The static helpers look views up in
 * an activity, dialog or view, open chats, read the last reply and pick items from its menu, so
 * each test reads as a chain of user steps. Results are checked both on screen and on the stub's
 * live records, which the app changes through its backend calls. started reads the next started
 * intent from a screen and returns an activity controller that is not yet set up, so a test can
 * adjust it before setup.
 */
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

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ml.quyuan.agent.*;
import com.ml.quyuan.ai.CreateRuleActivity;
import com.ml.quyuan.base.customview.dialog.*;
import com.ml.quyuan.mine.MyAgentDetailActivity;
import com.ml.quyuan.mine.RechargeBananaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import backendstub.BackendStub;

/** Agents: the reply menu, the daily limit, editing, renaming, visibility and skins. */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AgentMoreTest extends AppTest {

    /**
     * Looks the id up in an Activity, a Dialog or otherwise a View; any other kind of object fails
     * the cast.
     */
    static View v(Object in, int id) {
        return in instanceof Activity ? ((Activity) in).findViewById(id) : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
    }

    static String text(Object in, int id) {
        return "" + ((TextView) v(in, id)).getText();
    }

    static void click(Object in, int id) {
        v(in, id).performClick();
    }

    /**
     * Asserts the next started activity is of the given type and returns its controller unbuilt;
     * the caller calls setup, after any changes it needs first.
     */
    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent);
    }

    /**
     * Opens the chat for this agent with type chat and waits until its title shows the agent's
     * name, which means its details have loaded.
     */
    static AgentChatActivity chat(JsonObject agent) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AgentChatActivity.class).putExtra("type", "chat").putExtra("id", agent.get("id").getAsInt());
        AgentChatActivity chat = Robolectric.buildActivity(AgentChatActivity.class, i).setup().get();
        waitUntil(() -> agent.get("name").getAsString().equals(text(chat, R.id.tv_title)));
        return chat;
    }

    /** The last reply's text view, null while it is pending. */
    static View last(AgentChatActivity chat) {
        ViewGroup ll = chat.findViewById(R.id.ll_layout);
        // The reply list is taken as the last child of ll_layout, and the reply as its last
        // adapter item.
        RecyclerView rv = (RecyclerView) ll.getChildAt(ll.getChildCount() - 1);
        return FeedApp.row(rv, rv.getAdapter().getItemCount() - 1).findViewById(R.id.message_text);
    }

    static String said(AgentChatActivity chat) {
        // Returns an empty string while the reply view is pending, so waits on its text can keep
        // checking instead of failing.
        return last(chat) == null ? "" : "" + ((TextView) last(chat)).getText();
    }

    /** Long-presses the last reply and picks this item of its menu. */
    static void menu(AgentChatActivity chat, int item) {
        // The long press must be handled for the menu to open; the item is then found in the
        // latest popup window's content.
        assertTrue(last(chat).performLongClick());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }

    /** An agent of the user, stored today as createAgent stores one. */
    static JsonObject mine(String name) {
        // Fields added to the record give it the shape createAgent stores, with createDay taken
        // from the first ten characters of the stub's current time, so the agent counts toward
        // today's creations.
        JsonObject a = FeedApp.agent(ChatAiTest.user(), name);
        JsonParser.parseString("{categoryId:2,clicks:0,recommendTopicList:[],characterSet:'爱讲笑话',greeting:'喵',userInput:'" + name
                + "，一只橘猫',createDay:'" + BackendStub.now().substring(0, 10) + "'}").getAsJsonObject().entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }

    /**
     * Types the description and taps start; the caller checks whether the screen finishes or shows
     * the limit dialog.
     */
    static CreateRuleActivity describe(String input) {
        CreateRuleActivity rule = Robolectric.buildActivity(CreateRuleActivity.class).setup().get();
        ((EditText) rule.findViewById(R.id.et_input_creat_content)).setText(input);
        click(rule, R.id.rl_start_bg);
        return rule;
    }

    /**
     * Draining the main looper first lets pending fragment work finish, so the page's view exists;
     * null when no fragment of that type is present.
     */
    static View page(FragmentActivity a, Class<?> type) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }

    @Test
    public void aReplyIsCopiedReadAloudDislikedAndRedone() {
        ChatAiTest.main();
        AgentChatActivity chat = chat(AgentJobsTest.agentNamed("骑士艾伦"));
        ChatAiTest.ask(chat.getWindow().getDecorView(), "你好");
        waitUntil(() -> said(chat).contains("你说的是「你好」"));
        // The first chat with a character also completes a task worth 5 bananas, reported by its
        // own toast.
        waitUntil(() -> toasted("完成任务「与角色聊天」，获得5蕉蕉"));
        String answer = said(chat);

        menu(chat, R.id.ll_copy);
        assertEquals(answer, ((ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());

        menu(chat, R.id.ll_read);
        // the host has no speech engine to bind: it reports ready as a device's does
        waitUntil(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitUntil(() -> answer.equals(tts.getLastSpokenText()));

        menu(chat, R.id.ll_diancai);
        Dialog d = FeedApp.dialog(DialogFeedBack.class);
        // Picks the second feedback reason (row 1) before submitting.
        FeedApp.row(d.findViewById(R.id.rv_list), 1).performClick();
        click(d, R.id.tv_submit);
        waitUntil(() -> toasted("已提交，感谢您的反馈"));
        // The dislike is stored on the reply's record, setting its dislikeStatus to 1.
        assertEquals(1, ChatAiTest.answer().get("dislikeStatus").getAsInt());

        menu(chat, R.id.ll_refresh);
        waitUntil(() -> said(chat).startsWith("让我换个说法"));
        // Regenerating replaces the stored reply content as well as the text on screen.
        assertTrue(ChatAiTest.answer().get("messageContent").getAsString().startsWith("让我换个说法"));
    }

    @Test
    public void overTheDailyLimitUnlockingWithoutBananasStaysBlocked() {
        ChatAiTest.main();
        // Three agents already created today reach the daily limit of 3, so the fourth description
        // is refused with the limit dialog.
        for (int n = 0; n < 3; n++) mine("角色" + n);
        CreateRuleActivity rule = describe("小蓝，一条会唱歌的鲸鱼");
        Dialog limit = FeedApp.dialog(DialogNoMemberUnlock.class);
        assertEquals("每日仅创建3个角色", text(limit, R.id.tv_content));
        click(limit, R.id.tv_unlock);
        Dialog pay = FeedApp.dialog(DialogBananaUnlock.class);
        // With 0 bananas, paying to unlock shows the not-enough dialog, whose button leads to the
        // recharge screen.
        assertEquals("当前蕉蕉:0", text(pay, R.id.tv_banana_count));
        click(pay, R.id.tv_enter);
        Dialog none = FeedApp.dialog(DialogMemberUnlock.class);
        assertEquals("蕉蕉不足", text(none, R.id.tv_title));
        click(none, R.id.tv_enter);
        started(rule, RechargeBananaActivity.class);

        // Nothing was unlocked, so trying again shows the limit dialog once more and the rule
        // screen does not move on.
        limit.dismiss();
        click(rule, R.id.rl_start_bg);
        FeedApp.dialog(DialogNoMemberUnlock.class);
        assertFalse(rule.isFinishing());
    }

    @Test
    public void editingSavesANewBackgroundAndNameAndRefusesEmptyFields() {
        ChatAiTest.main();
        JsonObject a = mine("小橘");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MyAgentDetailActivity.class).putExtra("id", a.get("id").getAsInt());
        MyAgentDetailActivity detail = Robolectric.buildActivity(MyAgentDetailActivity.class, open).setup().get();
        waitUntil(() -> "小橘".equals(text(detail, R.id.tv_title)));
        click(detail, R.id.rl_update_agent);
        CreateAgentActivity edit = StartFlowTest.next(detail, CreateAgentActivity.class);
        EditText name = edit.findViewById(R.id.et_input_name);
        // An empty name blocks saving with the required-fields toast; nothing is sent.
        name.setText("");
        click(edit, R.id.tv_start_creat_agent);
        assertTrue(toasted("存在未填写的必填项，填写后再试试"));

        click(edit, R.id.tv_look_bg);
        // The request intent is peeked before next takes the started activity, because
        // receiveResult needs that same intent to match the result to its request.
        Intent toBg = shadowOf(edit).peekNextStartedActivityForResult().intent;
        LookAgentBgActivity bg = StartFlowTest.next(edit, LookAgentBgActivity.class);
        click(bg, R.id.tv_start_update);
        waitUntil(() -> v(bg, R.id.rl_agent_loading).getVisibility() == View.GONE);
        click(bg, R.id.iv_back);
        // The background screen returns the new image url under RESULT_KEY when closed with its
        // back button.
        String url = shadowOf(bg).getResultIntent().getStringExtra("RESULT_KEY");
        shadowOf(edit).receiveResult(toBg, Activity.RESULT_OK, shadowOf(bg).getResultIntent());

        name.setText("小橘猫");
        click(edit, R.id.tv_start_creat_agent);
        waitUntil(edit::isFinishing);
        assertEquals("小橘猫", a.get("name").getAsString());
        // Saving writes both the new name and the url returned by the background screen into the
        // agent's record.
        assertEquals(url, a.get("backgroundUrl").getAsString());
    }

    @Test
    public void theNewAgentIsRenamedMadePrivateAndGetsASkinThatIsHidden() {
        ChatAiTest.main();
        CreateRuleActivity rule = describe("小白，一只会算命的兔子");
        waitUntil(rule::isFinishing);
        CreateAgentActivity create = StartFlowTest.next(rule, CreateAgentActivity.class);
        click(create, R.id.tv_start_creat_agent);
        waitUntil(create::isFinishing);
        CreatAgentSuccessActivity s = StartFlowTest.next(create, CreatAgentSuccessActivity.class);
        JsonObject a = AgentJobsTest.agentNamed("小白");
        click(s, R.id.ll_update_name);
        Dialog d = FeedApp.dialog(DialogUpdateName.class);
        EditText input = d.findViewById(R.id.et_input_name);
        // An empty name is refused in the dialog with its own toast; the valid name then updates
        // both the screen and the record.
        input.setText("");
        click(d, R.id.tv_enter);
        assertTrue(toasted("智能体名称不能为空"));
        input.setText("白白");
        click(d, R.id.tv_enter);
        waitUntil(() -> "白白".equals(text(s, R.id.tv_name)));
        assertEquals("白白", a.get("name").getAsString());

        click(s, R.id.rl_show_status);
        // Choosing private hides the review notice and stores visibility 2; choosing public stores
        // 1 and reports that the agent was sent for review.
        click(s, R.id.rl_show_status_private);
        waitUntil(() -> v(s, R.id.tv_review).getVisibility() == View.GONE);
        assertEquals(2, a.get("visibility").getAsInt());
        click(s, R.id.rl_show_status_public);
        waitUntil(() -> toasted("修改完成，智能体已提交审核…"));
        assertEquals(1, a.get("visibility").getAsInt());

        click(s, R.id.tv_more_skin);
        ActivityController<GenerateSkinActivity> gc = started(s, GenerateSkinActivity.class).setup();
        GenerateSkinActivity g = gc.get();
        // The count reads shown skins over all skins, so (0/0) means the new agent has none yet.
        waitUntil(() -> "展示皮肤(0/0)".equals(text(g, R.id.tv_skin_count)));
        click(g, R.id.tv_generate_skin);
        GenerateMoreSkinActivity m = StartFlowTest.next(g, GenerateMoreSkinActivity.class);
        waitUntil(() -> text(m, R.id.tv_skin_count).endsWith("今日可生成5张"));
        click(m, R.id.iv_ai_loading);
        // The AI fill puts a prompt starting with the agent's name into the input.
        waitUntil(() -> text(m, R.id.et_input_conent).startsWith("白白，"));
        click(m, R.id.tv_generate_skin);
        waitUntil(() -> "确认".equals(text(m, R.id.tv_generate_skin_satus)));
        // One generation lowers the daily allowance from 5 to 4.
        waitUntil(() -> text(m, R.id.tv_skin_count).endsWith("今日可生成4张"));
        click(m, R.id.tv_generate_skin_satus);
        assertTrue(m.isFinishing());
        // Pausing and resuming makes the skin screen reload, now counting the generated skin:
        // (1/1); hiding it gives (0/1).
        gc.pause().resume();
        waitUntil(() -> "展示皮肤(1/1)".equals(text(g, R.id.tv_skin_count)));
        FeedApp.row(g.findViewById(R.id.rv_more_skin), 0).findViewById(R.id.iv_hide_skin).performClick();
        waitUntil(() -> "展示皮肤(0/1)".equals(text(g, R.id.tv_skin_count)));
    }

    @Test
    public void anotherUsersSkinIsDrawnCollectedAndUsed() {
        ChatAiTest.main();
        JsonObject a = AgentJobsTest.agentNamed("侦探林默");
        // The skin gets an id from the stub so the final check can find it in the record's using
        // map.
        int skin = backend.state.nextId();
        // A shown skin belonging to another user's agent, added straight to the record for the
        // draw to find.
        a.add("skins", JsonParser.parseString("[{id:" + skin + ",skinUrl:'" + backend.baseUrl() + "files/avatar.png',showStatus:1}]"));
        AgentChatActivity chat = chat(a);
        click(chat, R.id.rl_item);
        LookAgentDetailActivity look = StartFlowTest.next(chat, LookAgentDetailActivity.class);
        assertEquals("侦探林默", text(look, R.id.tv_title));
        click(look, R.id.tv_more_skin);
        ActivityController<UnlockMoreSkinActivity> mc = started(look, UnlockMoreSkinActivity.class).setup();
        UnlockMoreSkinActivity more = mc.get();
        View draw = page(more, UnlockSkinFragment.class);
        // A single draw is free here, while the multi-draw asks for bananas the user does not
        // have.
        waitUntil(() -> "免费".equals(text(draw, R.id.tv_one_skin)));
        click(draw, R.id.tv_more_skin);
        assertEquals("蕉蕉不足", text(FeedApp.dialog(DialogMemberUnlock.class), R.id.tv_title));
        click(draw, R.id.tv_start_chat);
        waitUntil(() -> toasted("成功收获‘侦探林默’的其他皮肤"));
        ActivityController<UnlockSkinLookActivity> lc = started(more, UnlockSkinLookActivity.class);
        // Set before setup so the screen is created as one that is not the root of its task.
        shadowOf(lc.get()).setIsTaskRoot(false);
        UnlockSkinLookActivity got = lc.setup().get();
        click(got, R.id.tv_get_skin);
        assertTrue(got.isFinishing());

        // back on the screen: my skins, the default one and the new one
        mc.pause().resume();
        View mine = page(more, UnlockMySkinFragment.class);
        RecyclerView owned = mine.findViewById(R.id.rv_skin);
        // Two skins: the agent's default and the newly drawn one, which is row 1.
        waitUntil(() -> owned.getAdapter().getItemCount() == 2);
        FeedApp.row(owned, 1).performClick();
        click(mine, R.id.tv_user_skin);
        waitUntil(() -> shadowOf(more).peekNextStartedActivity() != null);
        // Using the skin opens the chat with type updatebg, and the record's using map links the
        // user's id to the chosen skin's id.
        assertEquals("updatebg", started(more, AgentChatActivity.class).get().getIntent().getStringExtra("type"));
        assertEquals(skin, a.getAsJsonObject("using").get("" + ChatAiTest.user().id).getAsInt());
    }
}
