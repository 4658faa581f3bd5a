/*
 * Robolectric tests drive the main screen's chat lists against the backend stub, and check both
 * the rows on screen and the chat JSON the stub stores. The helpers find a fragment's list by
 * fragment class, read a row's title, and open a row's long-press popup to click one of its items.
 * The first test seeds three chats, then pins, follows, renames and deletes in that order; each
 * step indexes rows by the order the step before it left. The second test checks that a blank
 * rename leaves the title alone.
 */
package com.ml.quyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ml.quyuan.agent.AgentChatActivity;
import com.ml.quyuan.ai.AiChatActivity;
import com.ml.quyuan.base.customview.dialog.DialogPublic;
import com.ml.quyuan.base.customview.dialog.DialogUpdateName;
import com.ml.quyuan.chat.AgentChatFragment;
import com.ml.quyuan.chat.ChatAllFragment;
import com.ml.quyuan.chat.FollowChatFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backendstub.State;

/** The drawer's chat lists: one list per group, the long-press menu, and opening a chat. */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class FeedChatListTest extends AppTest {

    /**
     * Returns the rv_ai_chat list of the first attached top-level fragment of the given class, and
     * fails with the class name if no such fragment exists yet, for example when its pager page
     * has not been created.
     */
    static RecyclerView list(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView().findViewById(R.id.rv_ai_chat);
        }
        throw new AssertionError(type.getSimpleName());
    }

    static String title(RecyclerView rv, int position) {
        return ((TextView) FeedApp.row(rv, position).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * The popup is read from the application shadow only after the long click, so the latest popup
     * is the one this row just opened rather than an earlier menu.
     */
    static View menu(RecyclerView rv, int position, int item) {
        FeedApp.row(rv, position).performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View v = popup.getContentView().findViewById(item);
        v.performClick();
        return v;
    }

    @Test
    public void longPressMenuPinsFollowsRenamesAndDeletesAndRowsOpenTheirChat() {
        State.User u = storeLogin("13922220001");
        // Only this chat gets an explicit timestamp, and the assertions below expect it last in
        // the list, labelled 30天前; the 77 passed for 小狐狸 is the id its row later opens with.
        JsonObject old = FeedApp.chat(u, "周末去哪", 1, 0, "2020-01-01 10:00:00");
        JsonObject agent = FeedApp.chat(u, "小狐狸", 3, 77, null);
        JsonObject ai = FeedApp.chat(u, "旅行计划", 1, 0, null);
        MainActivity main = FeedApp.main("13922220001");
        RecyclerView all = list(main, ChatAllFragment.class);
        // Polls until the adapter holds all three seeded chats; the last one seeded, 旅行计划, comes
        // first.
        waitUntil(() -> all.getAdapter().getItemCount() == 3);
        assertEquals("旅行计划", title(all, 0));
        assertEquals("30天前", ((TextView) FeedApp.row(all, 2).findViewById(R.id.tv_day)).getText().toString());

        // Pinning row 2 moves 周末去哪 to the top, which leaves 旅行计划 at row 1 and 小狐狸 at row 2 for
        // every later step.
        menu(all, 2, R.id.ll_set_top_chat);
        // Polls the stub's stored chat object, so this passes only once the pin request has
        // reached the stub.
        waitUntil(() -> old.get("chatIsPinned").getAsInt() == 1);
        assertEquals("周末去哪", title(all, 0));

        menu(all, 1, R.id.ll_focus_chat);
        waitUntil(() -> ai.get("chatIsFollowed").getAsInt() == 1);
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.adv_viewpager)).setCurrentItem(3);
        // Advancing the main looper by 200 ms lets the pager settle on page 3 and create the
        // followed-chat fragment before list() searches for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView followed = list(main, FollowChatFragment.class);
        // Exactly one row, the chat followed just above, must appear on the followed page.
        waitUntil(() -> followed.getAdapter().getItemCount() == 1);
        assertEquals("旅行计划", title(followed, 0));

        // Row 1 is still 旅行计划 because of the pin above.
        menu(all, 1, R.id.ll_remark_chat);
        DialogUpdateName rename = FeedApp.dialog(DialogUpdateName.class);
        ((EditText) rename.findViewById(R.id.et_input_name)).setText("东京五日游");
        rename.findViewById(R.id.tv_enter).performClick();
        waitUntil(() -> "东京五日游".equals(ai.get("chatTitle").getAsString()));
        // The stored title and the shown row are polled separately, so both the request and the
        // list refresh have to happen.
        waitUntil(() -> "东京五日游".equals(title(all, 1)));

        // Row 0 is now the pinned 周末去哪; the DialogPublic prompt has to be confirmed before the
        // chat is deleted.
        menu(all, 0, R.id.ll_delete_chat);
        FeedApp.dialog(DialogPublic.class).findViewById(R.id.tv_enter).performClick();
        waitUntil(() -> all.getAdapter().getItemCount() == 2);
        // Reads the stub's chat map while holding the state's lock.
        synchronized (backend.state) {
            assertNull(backend.state.chats.get(old.get("id").getAsInt()));
        }

        // After the delete, row 0 is the AI chat and row 1 the agent chat; each opens a different
        // activity, and the agent chat's intent carries 77 rather than its own chat id.
        FeedApp.row(all, 0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AiChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(ai.get("id").getAsInt(), open.getIntExtra("id", 0));
        FeedApp.row(all, 1).performClick();
        open = shadowOf(main).getNextStartedActivity();
        assertEquals(AgentChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(77, open.getIntExtra("id", 0));
    }

    @Test
    public void anEmptyRenameShowsTheServersMessageAndKeepsTheTitle() {
        State.User u = storeLogin("13922220002");
        JsonObject chat = FeedApp.chat(u, "我的对话", 1, 0, null);
        MainActivity main = FeedApp.main("13922220002");
        RecyclerView all = list(main, ChatAllFragment.class);
        waitUntil(() -> all.getAdapter().getItemCount() == 1);
        menu(all, 0, R.id.ll_remark_chat);
        DialogUpdateName rename = FeedApp.dialog(DialogUpdateName.class);
        ((EditText) rename.findViewById(R.id.et_input_name)).setText("  ");
        rename.findViewById(R.id.tv_enter).performClick();
        // The name is two spaces; the server's message must be toasted while both the stored and
        // the shown title stay 我的对话.
        waitUntil(() -> toasted("备注名称不能为空"));
        assertEquals("我的对话", chat.get("chatTitle").getAsString());
        assertEquals("我的对话", title(all, 0));
    }
}
