/*
 * Tests the agent screens against the backend stub: opening an agent from the agent tab, chatting
 * with it and following it, then describing a new agent, creating it and choosing its voice. Views
 * are found by the text they show, with find, and the row that owns a matching view is reached by
 * walking up its parents to the RecyclerView. Backend results are checked on the stub's own agent
 * records, read through agentNamed under the state's lock.
 */
package com.ml.quyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ml.quyuan.agent.AgentChatActivity;
import com.ml.quyuan.agent.AgentVoiceListActivity;
import com.ml.quyuan.agent.CreatAgentSuccessActivity;
import com.ml.quyuan.agent.CreateAgentActivity;
import com.ml.quyuan.ai.CreateRuleActivity;
import com.ml.quyuan.base.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Agents: browsing, chatting with one, creating one and giving it a voice. */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AgentJobsTest extends AppTest {

    /**
     * Returns the first view whose text contains the given string, a case-insensitive containment
     * match done by findViewsWithText, or null when no view matches; waits rely on the null.
     */
    static View find(View root, String text) {
        java.util.ArrayList<View> out = new java.util.ArrayList<>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.isEmpty() ? null : out.get(0);
    }

    /**
     * Returns the stub's own agent record, not a copy, so later changes the app makes through the
     * backend show up in it; null when no agent has that exact name.
     */
    static JsonObject agentNamed(String name) {
        synchronized (backend.state) {
            for (JsonObject a : backend.state.agents.values()) if (name.equals(a.get("name").getAsString())) return a;
        }
        return null;
    }

    @Test
    public void browsingOpensAnAgentAndChatting() {
        MMKVUtils.put("jumpAgent", "1", false);
        MainActivity main = ChatAiTest.main();
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(3).select();
        View root = main.getWindow().getDecorView();
        waitUntil(() -> find(root, "星野小光") != null);
        shot(root, "agent-home");
        View card = find(root, "星野小光");
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        card.performClick();
        AgentChatActivity chat = StartFlowTest.next(main, AgentChatActivity.class);
        // Opening the agent is expected to raise its click count in the stub from 0 to 1.
        waitUntil(() -> agentNamed("星野小光").get("clicks").getAsInt() == 1);
        View c = chat.getWindow().getDecorView();
        waitUntil(() -> "星野小光".equals(((TextView) chat.findViewById(R.id.tv_title)).getText().toString()) && find(c, "你好，我是星野小光") != null);

        ((EditText) chat.findViewById(R.id.input_text)).setText("今天天气真好");
        chat.findViewById(R.id.send_button).performClick();
        waitUntil(() -> find(c, "你说的是「今天天气真好」") != null);
        shot(c, "agent-chat");
        chat.findViewById(R.id.iv_focus).performClick();
        waitUntil(() -> toasted("已关注"));
        // Following adds exactly one entry, the logged-in user, to the agent's followers.
        assertEquals(1, agentNamed("星野小光").getAsJsonArray("followers").size());

        // opened again: the history
        AgentChatActivity again = Robolectric.buildActivity(AgentChatActivity.class, chat.getIntent()).setup().get();
        waitUntil(() -> find(again.getWindow().getDecorView(), "你说的是「今天天气真好」") != null);
        assertTrue(find(again.getWindow().getDecorView(), "今天天气真好") != null);
    }

    @Test
    public void describingCreatesAnAgentThatGetsAVoice() {
        ChatAiTest.main();
        CreateRuleActivity rule = Robolectric.buildActivity(CreateRuleActivity.class).setup().get();
        ((EditText) rule.findViewById(R.id.et_input_creat_content)).setText("阿福，一只爱讲笑话的橘猫");
        rule.findViewById(R.id.rl_start_bg).performClick();
        waitUntil(rule::isFinishing);
        CreateAgentActivity create = StartFlowTest.next(rule, CreateAgentActivity.class);
        create.findViewById(R.id.tv_start_creat_agent).performClick();
        waitUntil(create::isFinishing);
        // The agent is named from the description's text before the comma: 阿福，一只爱讲笑话的橘猫 gives 阿福,
        // owned by the logged-in user.
        JsonObject agent = agentNamed("阿福");
        assertEquals(ChatAiTest.user().id, agent.get("userId").getAsInt());
        CreatAgentSuccessActivity success = StartFlowTest.next(create, CreatAgentSuccessActivity.class);
        shot(success.getWindow().getDecorView(), "agent-created");

        Intent pick = new Intent(RuntimeEnvironment.getApplication(), AgentVoiceListActivity.class).putExtra("agentId", agent.get("id").getAsInt());
        AgentVoiceListActivity voices = Robolectric.buildActivity(AgentVoiceListActivity.class, pick).setup().get();
        View v = voices.getWindow().getDecorView();
        waitUntil(() -> find(v, "元气少女") != null);
        View row = find(v, "元气少女");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The voice is played before it is selected; selecting updates both the label on the
        // screen and the agent's stored voiceName.
        row.findViewById(R.id.iv_play).performClick();
        row.findViewById(R.id.iv_select).performClick();
        waitUntil(() -> "元气少女".equals(((TextView) voices.findViewById(R.id.tv_choose_vocie_name)).getText().toString()));
        assertEquals("元气少女", agent.get("voiceName").getAsString());
        voices.findViewById(R.id.tv_finish).performClick();
        // Finishing returns the chosen voice name to the caller in the result intent.
        assertEquals("元气少女", shadowOf(voices).getResultIntent().getStringExtra("voiceName"));
    }
}
