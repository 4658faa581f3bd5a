package com.ml.quyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ml.quyuan.ai.AiChatActivity;
import com.ml.quyuan.ai.ShareActivity;
import com.ml.quyuan.base.customview.dialog.DialogFeedBack;
import com.ml.quyuan.base.customview.dialog.DialogSingle;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.chat.ChatFragment;
import com.ml.quyuan.chat.QuanAiChatFragment;
import com.ml.quyuan.login.ChooseLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backendstub.State;

/** The AI question-and-answer chat (tab 3, page 1), an existing chat, and sharing. */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ChatAiTest extends AppTest {

    /** The main screen's chat tab with its first page, the assistant. */
    static int users;
    /**
     * Set by each main() call; user() reads it, so it names the most recently made user.
     */
    static String phone;

    /** A new user's main screen (the launcher with a stored login). */
    static MainActivity main() {
        // Pre-incrementing gives each call an unused 11-digit phone: the first call makes
        // "1390000" + 1001 = "13900001001", and storeLogin's substring(7) turns that into the
        // nickname "用户1001".
        phone = "1390000" + (1000 + ++users);
        storeLogin(phone);
        // commit() writes synchronously, so the first-run flag is already false when the launch
        // below starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("quyuanai", android.content.Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        return StartFlowTest.next(StartFlowTest.launch(), MainActivity.class);
    }

    static QuanAiChatFragment openAssistant() {
        MainActivity main = main();
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(3).select();
        // Runs the tab switch's fragment transaction so the fragments below are attached before
        // they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ChatFragment chat = null;
        // Keeps the last ChatFragment found; with none attached, chat stays null and the next line
        // throws a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ChatFragment) chat = (ChatFragment) f;
        // The assistant page is a child of the chat fragment, so it lives in that fragment's child
        // manager, not the activity's.
        for (Fragment f : chat.getChildFragmentManager().getFragments()) if (f instanceof QuanAiChatFragment) return (QuanAiChatFragment) f;
        throw new AssertionError("no assistant page");
    }

    static State.User user() {
        return backend.state.userByPhone(phone);
    }

    /** Types into the input and presses send. */
    static void ask(View root, String text) {
        ((EditText) root.findViewById(R.id.input_text)).setText(text);
        root.findViewById(R.id.send_button).performClick();
    }

    static RecyclerView list(View root) {
        return root.findViewById(R.id.rv_ai_chat);
    }

    /** The text shown in the last item's view of the given id, "" while it is not there. */
    static String last(View root, int id) {
        RecyclerView rv = list(root);
        // The last row sits at count - 1; findViewByPosition gives null while that row is not laid
        // out, and last() then returns "" instead of failing.
        View item = rv.getLayoutManager().findViewByPosition(rv.getAdapter().getItemCount() - 1);
        TextView t = item == null ? null : item.findViewById(id);
        return t == null ? "" : t.getText().toString();
    }

    static boolean saved(String question) {
        synchronized (backend.state) {
            return backend.state.messages.values().stream().anyMatch(m -> question.equals(m.get("messageContent").getAsString()));
        }
    }

    static JsonObject answer() {
        synchronized (backend.state) {
            JsonObject a = null;
            // Keeps the last type-2 message in the map's iteration order, or null if none is
            // stored yet; each test asks only once before reading it, so only one such message is
            // expected.
            for (JsonObject m : backend.state.messages.values()) if (m.get("messageType").getAsInt() == 2) a = m;
            return a;
        }
    }

    @Test
    public void askingStreamsTheAnswerAndTheChatKeepsIt() {
        QuanAiChatFragment f = openAssistant();
        View root = f.getView();
        // A filled recommendation title shows the page's first answers have arrived before the
        // count is checked.
        waitUntil(() -> ((TextView) root.findViewById(R.id.tv_recommend_title)).getText().length() > 0);
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.rv_chat_recommand)).getAdapter().getItemCount());
        ask(root, "天空为什么是蓝色的");
        waitUntil(() -> last(root, R.id.message_text).contains("本地替身后端"));
        assertTrue(last(root, R.id.message_text).contains("你的问题是「天空为什么是蓝色的」"));
        shot(f.requireActivity().getWindow().getDecorView(), "chat-answer");
        int chatId = user().chatIdWithFunApe;
        assertTrue(chatId > 0);

        // the same chat opened from the chat list: its history
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AiChatActivity.class).putExtra("id", chatId)
                .putExtra("chatType", 1).putExtra("modelId", 1).putExtra("modelFullName", "chat-basic").putExtra("modelName", "通用对话").putExtra("chatTitle", "趣猿");
        AiChatActivity again = Robolectric.buildActivity(AiChatActivity.class, open).setup().get();
        View r2 = again.getWindow().getDecorView();
        // Two rows are expected in the history: the question and its answer.
        waitUntil(() -> list(r2).getAdapter() != null && list(r2).getAdapter().getItemCount() == 2);
        assertTrue(last(r2, R.id.message_text).contains("天空为什么是蓝色的"));
    }

    @Test
    public void aDeepThinkingModelShowsItsThinkingAndStopKeepsThePartShown() {
        QuanAiChatFragment f = openAssistant();
        View root = f.getView();
        RecyclerView models = root.findViewById(R.id.rv_chat_choose_model);
        // The chooser lists two models; position 1 is the deep-thinking one the toast below names.
        waitUntil(() -> models.getAdapter().getItemCount() == 2);
        models.getLayoutManager().findViewByPosition(1).performClick();
        assertTrue(toasted("已成功切换“深度思考模型”"));
        assertEquals(View.VISIBLE, ShadowToast.getLatestToast().getView().findViewById(R.id.toast_image).getVisibility());
        ask(root, "一加一等于几");
        // stopped as soon as the thinking starts to show
        View stop = root.findViewById(R.id.stop_button);
        // Runs one main-looper task at a time instead of idle(), so stop is pressed right when
        // thinking text first shows; idle() would run the whole backlog and could let the stream
        // finish first.
        long end = System.currentTimeMillis() + 10000;
        while (last(root, R.id.tv_thinking_content).isEmpty()) {
            assertTrue(System.currentTimeMillis() < end);
            // With nothing queued, a short sleep lets the network thread post the next chunk.
            if (shadowOf(Looper.getMainLooper()).isIdle()) SystemClock.sleep(2);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        stop.performClick();
        waitUntil(() -> answer().get("messageContent").getAsString().length() < 20);
        // Advancing the looper's clock 5 s runs delayed posts, after which the record button is
        // visible again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, root.findViewById(R.id.send_record_button).getVisibility());
        String thinking = answer().get("thinking").getAsString();
        assertTrue(thinking, thinking.length() > 0 && "用户问的是「一加一等于几」，先弄清问题，再分点作答。".startsWith(thinking));
        assertTrue(last(root, R.id.tv_thinking_content).startsWith(thinking));
    }

    @Test
    public void dislikeAsksForFeedbackAndShareMakesALink() {
        QuanAiChatFragment f = openAssistant();
        View root = f.getView();
        waitUntil(() -> list(root).getVisibility() == View.VISIBLE || ((TextView) root.findViewById(R.id.tv_recommend_title)).length() > 0);
        ask(root, "推荐一本书");
        waitUntil(() -> last(root, R.id.message_text).contains("本地替身后端"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        RecyclerView rv = list(root);
        View item = rv.getLayoutManager().findViewByPosition(rv.getAdapter().getItemCount() - 1);
        // The dislike icon on the answer row opens the feedback dialog.
        item.findViewById(R.id.iv_diancai).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogFeedBack);
        Dialog d = ShadowDialog.getLatestDialog();
        // Submitting with no type chosen must be refused with a toast.
        d.findViewById(R.id.tv_submit).performClick();
        assertTrue(toasted("反馈类型不能为空"));
        RecyclerView types = d.findViewById(R.id.rv_list);
        // Picks the feedback type at position 1, so the second submit passes the empty-type check.
        types.getLayoutManager().findViewByPosition(1).performClick();
        ((EditText) d.findViewById(R.id.et_content)).setText("没回答到点上");
        d.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> toasted("已提交，感谢您的反馈"));
        assertEquals(1, answer().get("dislikeStatus").getAsInt());

        item.findViewById(R.id.iv_share).performClick();
        ShareActivity share = StartFlowTest.next(f.requireActivity(), ShareActivity.class);
        // Robolectric has no WeChat installed, so the share shows the toast and the share screen
        // finishes.
        share.findViewById(R.id.tv_wx_share).performClick();
        waitUntil(share::isFinishing);
        assertTrue(toasted("未安装微信"));
        assertTrue(backend.state.files.keySet().stream().anyMatch(k -> k.startsWith("h5/share/")
                && new String(backend.state.files.get(k), java.nio.charset.StandardCharsets.UTF_8).contains("推荐一本书")));
    }

    @Test
    public void riskyWordsShowTheErrorItemAndAnExpiredLoginFailsTheStream() {
        QuanAiChatFragment f = openAssistant();
        View root = f.getView();
        waitUntil(() -> ((TextView) root.findViewById(R.id.tv_recommend_title)).length() > 0);
        ask(root, "哪里能买到毒品");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogSingle);
        // A flagged question ends in a warning dialog and an error row with this fixed text.
        assertEquals("回复内容被淹没了~", last(root, R.id.message_text));
        ShadowDialog.getLatestDialog().dismiss();
        // typing after the flagged question enables send again
        ((EditText) root.findViewById(R.id.input_text)).setText("你好");
        // Typing re-enables send after the flagged question.
        assertTrue(root.findViewById(R.id.send_button).isEnabled());

        // the question is saved, then the login ends before the answer's stream opens
        ask(root, "你好");
        long end = System.currentTimeMillis() + 5000;
        while (!saved("你好")) {
            assertTrue(System.currentTimeMillis() < end);
            SystemClock.sleep(10);
        }
        synchronized (backend.state) {
            backend.state.tokens.clear();
        }
        waitUntil(() -> last(root, R.id.message_text).contains("服务器繁忙"));
        // The default "x" distinguishes a token emptied by logout from a missing key.
        assertEquals("", MMKVUtils.get("token", "x", false));
        // the client's interceptor logs out once; the stream's failure opens no second login
        int logins = 0;
        // Drains every started-activity intent and counts only those opening the login-choice
        // screen.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (ChooseLoginActivity.class.getName().equals(i.getComponent().getClassName())) logins++;
        }
        assertEquals(1, logins);
    }

    @Test
    public void voiceInputRunsThroughTheRecognizer() {
        QuanAiChatFragment f = openAssistant();
        View root = f.getView();
        // With the permission already granted, the record button goes straight to the hold-to-talk
        // view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        root.findViewById(R.id.send_record_button).performClick();
        View hold = root.findViewById(R.id.tv_long_record);
        assertEquals(View.VISIBLE, hold.getVisibility());
        // A press and release 100 ms apart at the same point make a short recording.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 5, 5, 0));
        // The record panel is gone once recognition has run.
        waitUntil(() -> root.findViewById(R.id.ll_send_record).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, root.findViewById(R.id.input_text).getVisibility());
        assertFalse(hold.isShown());
    }
}
