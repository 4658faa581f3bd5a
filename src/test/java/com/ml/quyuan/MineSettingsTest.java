/*
 * Drives the personal area's screens in Robolectric, each test logged in under its own phone
 * number through FeedApp so that backend records never collide between tests. A test taps views on
 * the mine page or the settings screen, then follows each screen change with StartFlowTest.next,
 * which builds the activity from the intent the previous one fired and fails if another class was
 * started. Assertions read what the UI shows (toasts, list rows, badges, labels) and what the
 * backend's state holds afterwards. Reads and writes of backend.state sit in synchronized blocks
 * on that object so they do not overlap the backend's own use of it.
 */
package com.ml.quyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ml.quyuan.base.customview.dialog.DialogPublic;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.login.ChooseLoginActivity;
import com.ml.quyuan.login.LoginActivity;
import com.ml.quyuan.mine.AboutUsActivity;
import com.ml.quyuan.mine.MessageActivity;
import com.ml.quyuan.mine.MinorsModeActivity;
import com.ml.quyuan.mine.MinorsUpdatePwdActivity;
import com.ml.quyuan.mine.MyAgentActivity;
import com.ml.quyuan.mine.MyAgentDetailActivity;
import com.ml.quyuan.mine.MyBeFocusActivity;
import com.ml.quyuan.mine.MyFocusActivity;
import com.ml.quyuan.mine.MyLinkActivity;
import com.ml.quyuan.mine.MyOrderActivity;
import com.ml.quyuan.mine.SettingActivity;
import com.ml.quyuan.mine.SuggestActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import backendstub.State;

/** The personal area's menu screens: settings, minors mode, messages, orders, my agents and followers. */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MineSettingsTest extends AppTest {

    /**
     * Opens the main screen logged in as the given phone, taps the gear icon on the mine page and
     * returns the started SettingActivity; MoreJobsTest reuses it for its feedback test.
     */
    static SettingActivity settings(String phone) {
        MainActivity main = FeedApp.main(phone);
        FeedApp.mine(main).findViewById(R.id.iv_setting).performClick();
        return StartFlowTest.next(main, SettingActivity.class);
    }

    /**
     * One settings session walks four rows in turn; the settings activity stays live while the
     * screens it opened are built, so later rows can still be clicked on it.
     */
    @Test
    public void settingsShowAboutAndServiceAndSendFeedbackThenLogOut() {
        SettingActivity settings = settings("13966660001");
        settings.findViewById(R.id.rl_about).performClick();
        AboutUsActivity about = StartFlowTest.next(settings, AboutUsActivity.class);
        // The about screen's version line only has to contain VERSION_NAME, so any prefix or
        // suffix around it is allowed.
        assertTrue(((TextView) about.findViewById(R.id.tv_version_code)).getText().toString().contains(BuildConfig.VERSION_NAME));
        settings.findViewById(R.id.rl_contact_custom_service).performClick();
        // No WeChat app is installed under Robolectric, so the customer-service row ends in the
        // not-installed toast instead of starting an activity.
        waitUntil(() -> toasted("未安装微信"));

        settings.findViewById(R.id.rl_suggest).performClick();
        SuggestActivity suggest = StartFlowTest.next(settings, SuggestActivity.class);
        suggest.findViewById(R.id.tv_submit).performClick();
        // An empty form is refused locally with a toast naming the content and the phone number.
        waitUntil(() -> toasted("请填写建议反馈和手机号"));
        ((EditText) suggest.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        // The second submit succeeds although only the content was typed.
        suggest.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> toasted("提交成功"));

        settings.findViewById(R.id.rl_exit_login).performClick();
        // Both logging out and deleting the account go through the same DialogPublic confirmation;
        // tv_enter is its confirm button.
        FeedApp.dialog(DialogPublic.class).findViewById(R.id.tv_enter).performClick();
        // After logout the stored token is the empty string, and the next screen is the login
        // choice.
        assertEquals("", MMKVUtils.getString("token"));
        StartFlowTest.next(settings, ChooseLoginActivity.class);
    }

    @Test
    public void deletingTheAccountRemovesItAndOpensTheLogin() {
        SettingActivity settings = settings("13966660002");
        State.User u = FeedApp.user("13966660002");
        // Whatever the id suggests, this row deletes the account: after confirming, the user's
        // record disappears from the backend.
        settings.findViewById(R.id.rl_sign_out).performClick();
        FeedApp.dialog(DialogPublic.class).findViewById(R.id.tv_enter).performClick();
        // The screen finishes only after the deletion request returns, so waiting for it orders
        // the state check after the server's change.
        waitUntil(settings::isFinishing);
        synchronized (backend.state) {
            // The user was looked up before the deletion, so its id is still known when checking
            // that the entry is gone.
            assertNull(backend.state.users.get(u.id));
        }
        StartFlowTest.next(settings, LoginActivity.class);
    }

    /**
     * The password screens react to the typed text itself, with no submit button; idling the main
     * looper runs the work the text change posted, such as moving to the next step or showing a
     * toast.
     */
    static void type(MinorsUpdatePwdActivity step, String pwd) {
        ((EditText) step.findViewById(R.id.input_pwd)).setText(pwd);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void minorsModeTurnsOnWithAConfirmedPasswordAndOffOnlyWithTheRightOne() {
        SettingActivity settings = settings("13966660003");
        settings.findViewById(R.id.rl_minors).performClick();
        MinorsModeActivity mode = StartFlowTest.next(settings, MinorsModeActivity.class);
        mode.findViewById(R.id.tv_minors_start).performClick();
        MinorsUpdatePwdActivity open = StartFlowTest.next(mode, MinorsUpdatePwdActivity.class);
        // Typing four digits on the first screen starts a second password screen for the
        // confirmation.
        type(open, "1357");
        MinorsUpdatePwdActivity enter = StartFlowTest.next(open, MinorsUpdatePwdActivity.class);
        type(enter, "1358");
        // A confirmation that differs from the first entry toasts at once and stays on the same
        // screen, so the correct digits can be typed into it next.
        assertTrue(toasted("新密码确认失败，请重试"));
        type(enter, "1357");
        // The matching confirmation is sent to the backend, so the success toast is awaited
        // instead of asserted directly.
        waitUntil(() -> toasted("未成年人模式已开启"));
        assertEquals(1, FeedApp.user("13966660003").teenagerMode);
        settings.findViewById(R.id.rl_minors).performClick();
        mode = StartFlowTest.next(settings, MinorsModeActivity.class);
        // On reopening, the start button's label flips to the switch-off text, showing the screen
        // read the mode as on.
        assertEquals("关闭未成年人模式", ((TextView) mode.findViewById(R.id.tv_minors_start)).getText().toString());

        mode.findViewById(R.id.tv_minors_start).performClick();
        MinorsUpdatePwdActivity off = StartFlowTest.next(mode, MinorsUpdatePwdActivity.class);
        type(off, "0000");
        // A wrong old password is refused without changing the backend: teenagerMode stays 1.
        assertTrue(toasted("旧密码验证失败，请重新输入"));
        assertEquals(1, FeedApp.user("13966660003").teenagerMode);
        type(off, "1357");
        waitUntil(() -> toasted("已关闭未成年人模式"));
        assertEquals(0, FeedApp.user("13966660003").teenagerMode);
        // Switching off also writes "0" to the local flag; StartFlowTest sets the same key to "1"
        // to block the create tab.
        assertEquals("0", MMKVUtils.getString("check_user_open_minors"));
    }

    @Test
    public void messagesAndOrdersListWhatTheUserDid() {
        MainActivity main = FeedApp.main("13966660004");
        State.User u = FeedApp.user("13966660004");
        synchronized (backend.state) {
            // An order is put straight into the backend under key 1 with this user's id, so the
            // orders list has exactly one row to show.
            JsonObject o = new JsonObject();
            o.addProperty("id", 1);
            o.addProperty("userId", u.id);
            o.addProperty("remark", "月度会员");
            o.addProperty("createTime", "2025-01-02 10:00:00");
            o.addProperty("orderAmount", "19.90");
            backend.state.orders.put(1, o);
        }
        View mine = FeedApp.mine(main);
        TextView badge = mine.findViewById(R.id.tv_mesasge_count);
        // The unread badge is filled asynchronously; its "1" is the welcome message checked below.
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());
        mine.findViewById(R.id.iv_message).performClick();
        MessageActivity messages = StartFlowTest.next(main, MessageActivity.class);
        RecyclerView rv = messages.findViewById(R.id.rv_message);
        assertEquals("欢迎来到趣猿", FeedApp.text(rv, 0, R.id.tv_title));
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(0).select();
        FeedApp.mine(main);
        waitUntil(() -> badge.getVisibility() == View.GONE);

        mine.findViewById(R.id.ll_my_order).performClick();
        MyOrderActivity orders = StartFlowTest.next(main, MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_order);
        assertEquals("月度会员", FeedApp.text(list, 0, R.id.tv_title));
        // The amount string from the order is shown as given, with a "¥ " prefix.
        assertEquals("¥ 19.90", FeedApp.text(list, 0, R.id.tv_money));
    }

    @Test
    public void myAgentsFollowersAndConnectionsComeFromWhatOthersDid() {
        MainActivity main = FeedApp.main("13966660005");
        // The fan account exists so that following, chatting and owning an agent can be done by
        // someone other than the viewing user.
        State.User fan = storeLogin("13966660015");
        storeLogin("13966660005");
        // The fan's id is passed when the owner's agent is made, and the fans list later reads
        // that the fan followed it.
        JsonObject fox = FeedApp.agent(FeedApp.user("13966660005"), "小狐狸", fan.id);
        // The fan's chat with the owner's agent is what later appears as a connection in the links
        // list.
        FeedApp.chat(fan, "小狐狸", 3, fox.get("id").getAsInt(), null);
        // An agent owned by the fan with the owner's id yields the single entry of the owner's
        // follow list.
        JsonObject theirs = FeedApp.agent(fan, "大白", FeedApp.user("13966660005").id);
        synchronized (backend.state) {
            // Changing verifyStatus on the stored agent object makes its row in the agent list
            // show the review-failed label.
            fox.addProperty("verifyStatus", 0);
        }
        View mine = FeedApp.mine(main);
        TextView newLinks = mine.findViewById(R.id.tv_new_link_count), newFans = mine.findViewById(R.id.tv_new_be_focus_count);
        // One connection, one follower and one followed agent: each count comes from one of the
        // three actions above.
        waitUntil(() -> "1".equals(((TextView) mine.findViewById(R.id.tv_link_count)).getText().toString()));
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_be_focus_count)).getText().toString());
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_my_focus_count)).getText().toString());
        // Both new-item markers are visible, since neither list has been opened yet.
        assertTrue(newLinks.getVisibility() == View.VISIBLE && newFans.getVisibility() == View.VISIBLE);

        mine.findViewById(R.id.ll_my_agent).performClick();
        MyAgentActivity agents = StartFlowTest.next(main, MyAgentActivity.class);
        RecyclerView rv = agents.findViewById(R.id.rv_agent);
        assertEquals("小狐狸", FeedApp.text(rv, 0, R.id.tv_title));
        assertEquals("审核失败", FeedApp.text(rv, 0, R.id.tv_author));
        FeedApp.row(rv, 0).performClick();
        // Tapping an agent row starts the detail screen with the agent's id as an int extra; the
        // test checks the intent without building that screen.
        assertEquals(fox.get("id").getAsInt(), shadowOf(agents).getNextStartedActivity().getIntExtra("id", 0));

        mine.findViewById(R.id.ll_focus).performClick();
        RecyclerView focus = StartFlowTest.next(main, MyFocusActivity.class).findViewById(R.id.rv_focus);
        assertEquals("大白", FeedApp.text(focus, 0, R.id.tv_title));
        mine.findViewById(R.id.ll_be_focus).performClick();
        RecyclerView fans = StartFlowTest.next(main, MyBeFocusActivity.class).findViewById(R.id.rv_be_focus);
        assertEquals("关注了您的角色“小狐狸”", FeedApp.text(fans, 0, R.id.tv_content));
        mine.findViewById(R.id.ll_link).performClick();
        RecyclerView links = StartFlowTest.next(main, MyLinkActivity.class).findViewById(R.id.rv_link);
        assertEquals("连接了您的角色“小狐狸”", FeedApp.text(links, 0, R.id.tv_content));
        assertEquals(fan.nickname, FeedApp.text(links, 0, R.id.tv_name));
        assertTrue(theirs.has("id"));
        // what the lists showed is no longer new
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(0).select();
        FeedApp.mine(main);
        // Reloading the mine page after the lists were viewed hides both markers.
        waitUntil(() -> newLinks.getVisibility() == View.GONE && newFans.getVisibility() == View.GONE);
    }
}
