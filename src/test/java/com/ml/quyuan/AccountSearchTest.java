/*
 * Tests the search screen against the backend stub: one test seeds agents and chats, runs a query,
 * and follows each result row to the screen it opens; the other drives the search history through
 * saving, reloading, picking, deleting and clearing. Records go straight into the stub state
 * through record, and the screen is read back through the small helpers: search types and submits
 * a query, results finds a tab's list, and item and row lay that list out and read one row. Result
 * lists fill in after a query, so each check on them waits until its fragment and item count are
 * there.
 */
package com.ml.quyuan;

import static com.ml.quyuan.AccountLoginTest.tap;
import static com.ml.quyuan.StartFlowTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ml.quyuan.agent.AgentChatActivity;
import com.ml.quyuan.ai.AiChatActivity;
import com.ml.quyuan.search.SearchActivity;
import com.ml.quyuan.search.SearchAgentFragment;
import com.ml.quyuan.search.SearchChatListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import backendstub.State;

/** The search screen, its history and its two result lists. */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AccountSearchTest extends AppTest {

    /** A record in the shared shape (JSON of its fields), as the areas that create it store it. */
    private static JsonObject record(Map<Integer, JsonObject> into, String json) {
        // The lenient Gson parser accepts the single-quoted values and unquoted keys the callers
        // pass; the parsed object then gets a fresh id from the stub state and is stored under
        // that id, so the id in the map and in the JSON always agree.
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        o.addProperty("id", backend.state.nextId());
        into.put(o.get("id").getAsInt(), o);
        return o;
    }

    /**
     * Types the query into the input and taps the search button, as a user would; callers wait for
     * the result lists before reading them.
     */
    private static void search(SearchActivity s, String text) {
        ((TextView) s.findViewById(R.id.et_search)).setText(text);
        tap(s.findViewById(R.id.tv_search));
    }

    /**
     * Returns the rv_ai_chat list of the first fragment of the given tab type whose view exists,
     * or null while that fragment or its view is not there yet, which is why every wait checks for
     * null first.
     */
    private static RecyclerView results(SearchActivity s, Class<? extends Fragment> tab) {
        for (Fragment f : s.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.rv_ai_chat);
        }
        return null;
    }

    private static View item(RecyclerView rv, int i) {
        // Measures and lays out the list at 720 by 1440 pixels, which is 360 by 720 dp at xhdpi's
        // factor of two, matching the test's screen qualifiers; without a layout pass no view
        // holders are bound and the lookup finds nothing.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1440);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Reads the tv_title text of row i, after item has laid the list out.
     */
    private static String row(RecyclerView rv, int i) {
        return ((TextView) item(rv, i).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void searchFindsAgentsAndChatsAndOpensThem() {
        MainActivity main = StartFlowTest.mainLoggedIn();
        State.User me = backend.state.userByPhone("13900000001");
        int other = backend.state.newUser("13900000002", "作者", null).id;
        JsonObject cat;
        // Records are added while holding the state's lock, the same lock agentNamed and the other
        // readers of the stub state take.
        synchronized (backend.state) {
            cat = record(backend.state.agents, "{name:'猫咪管家',brief:'陪你聊猫',authorName:'作者',popularityStr:'1.2万',visibility:1,userId:" + other + "}");
            // Same author and a name matching the query, but visibility 2; the single agent result
            // expected below shows it stays out of the search.
            record(backend.state.agents, "{name:'私人猫咪',visibility:2,userId:" + other + "}");
            record(backend.state.agents, "{name:'天气',brief:'看天气',visibility:1,userId:" + other + "}");
            record(backend.state.chats, "{chatTitle:'猫粮怎么选',chatType:1,modelId:1,modelName:'通用对话',modelFullName:'chat-basic',userId:" + me.id + "}");
            record(backend.state.chats, "{chatTitle:'猫咪管家',chatType:3,agentId:" + cat.get("id") + ",userId:" + me.id + "}");
            // Matches the query but belongs to another user, so the chat tab is expected to list
            // only the two chats of the logged-in user.
            record(backend.state.chats, "{chatTitle:'猫的别人的对话',chatType:1,userId:" + other + "}");
        }
        tap(main.findViewById(R.id.tv_search));
        SearchActivity s = next(main, SearchActivity.class);
        search(s, "猫");
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_result_layout).getVisibility());
        // Expected counts for the query: agents 猫咪管家 only (私人猫咪 is private, 天气 does not match),
        // and chats the two owned by the user.
        waitUntil(() -> results(s, SearchAgentFragment.class) != null && results(s, SearchAgentFragment.class).getAdapter().getItemCount() == 1
                && results(s, SearchChatListFragment.class) != null && results(s, SearchChatListFragment.class).getAdapter().getItemCount() == 2);
        shot(s.getWindow().getDecorView(), "search-result");

        RecyclerView agents = results(s, SearchAgentFragment.class);
        assertEquals("猫咪管家", row(agents, 0));
        item(agents, 0).performClick();
        Intent open = shadowOf(s).getNextStartedActivity();
        assertEquals(AgentChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(cat.get("id").getAsInt(), open.getIntExtra("id", 0));

        RecyclerView chats = results(s, SearchChatListFragment.class);
        // Chats are listed with the later-created record first: the agent chat, stored after
        // 猫粮怎么选, is row 0.
        assertEquals("猫咪管家", row(chats, 0));
        assertEquals("猫粮怎么选", row(chats, 1));
        // A chat of chatType 3 opens the agent chat with the agent's id; the chatType 1 chat in
        // row 1 opens the model chat carrying its modelFullName.
        item(chats, 0).performClick();
        assertEquals(cat.get("id").getAsInt(), shadowOf(s).getNextStartedActivity().getIntExtra("id", 0));
        item(chats, 1).performClick();
        open = shadowOf(s).getNextStartedActivity();
        assertEquals(AiChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("chat-basic", open.getStringExtra("modelFullName"));

        // a later query shows its own results
        search(s, "魔法");
        waitUntil(() -> results(s, SearchAgentFragment.class) != null && results(s, SearchAgentFragment.class).getAdapter().getItemCount() == 1);
        // 星野小光 is none of the agents stored in this test, so it comes from agents already in the
        // stub state, and the agent list now holds only this query's result.
        assertEquals("星野小光", row(results(s, SearchAgentFragment.class), 0));
    }

    @Test
    public void historyIsStoredShownAndCleared() {
        StartFlowTest.mainLoggedIn();
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(View.GONE, s.findViewById(R.id.tv_clear_history).getVisibility());
        // an empty query stays on the history
        tap(s.findViewById(R.id.tv_search));
        assertEquals(View.GONE, s.findViewById(R.id.ll_result_layout).getVisibility());
        // Eleven distinct queries, then a repeat of 词5: the history keeps the ten newest, drops
        // 词1, and stores 词5 once in its first place instead of adding or moving it.
        for (int i = 1; i <= 11; i++) search(s, "词" + i);
        search(s, "词5");
        // Waiting for a result list makes sure the last search has run before the stored history
        // is read.
        waitUntil(() -> results(s, SearchChatListFragment.class) != null);
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("data", "");
        // History is kept in the MyPrefs preferences under key data as a JSON array, newest first.
        assertEquals("[\"词11\",\"词10\",\"词9\",\"词8\",\"词7\",\"词6\",\"词5\",\"词4\",\"词3\",\"词2\"]", stored);

        // A new screen loads the ten entries from the preferences, and its clear button shows
        // because the list is not empty.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.rv_search_history);
        assertEquals(10, history.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_clear_history).getVisibility());
        tap(item(history, 0).findViewById(R.id.tv_content));
        assertEquals("词11", ((TextView) again.findViewById(R.id.et_search)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_result_layout).getVisibility());
        // Deleting the last row (词2) removes only that entry; clearing then empties both the list
        // and the stored array, which becomes [].
        tap(item(history, 9).findViewById(R.id.iv_delete));
        assertEquals(9, history.getAdapter().getItemCount());
        tap(again.findViewById(R.id.tv_clear_history));
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(View.GONE, again.findViewById(R.id.tv_clear_history).getVisibility());
        assertEquals("[]", RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("data", ""));
    }
}
