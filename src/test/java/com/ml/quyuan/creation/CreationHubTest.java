package com.ml.quyuan.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ml.quyuan.R;
import com.ml.quyuan.ai.AIVideoLookActivity;
import com.ml.quyuan.ai.CreateAIActivity;
import com.ml.quyuan.ai.CreateAiVideoFragment;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.databinding.FragmentCreateAiVideoBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backendstub.State;

/** The AI creation hub: text to video, picture and music, the tools grid, credits and free examples. */
public class CreationHubTest extends CreationTest {

    static CreateAIActivity hub(String type) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CreateAIActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(CreateAIActivity.class, i).setup().get();
    }

    @Test
    public void textToVideoPollsTheTaskAndOpensItsResult() {
        State.User u = user("13911110001", 25);
        CreateAIActivity a = hub(null);
        FragmentCreateAiVideoBinding v = fragment(a, CreateAiVideoFragment.class);
        waitUntil(() -> v.tvStartCreat.getText().toString().equals("10  立即生成"));
        v.ivCreateDes.performClick();
        waitUntil(() -> v.etInputCreatContent.length() > 0);
        tapRow(v.rvRecommand, 0);
        String label = v.etInputCreatContent.getText().toString();
        tapRow(v.rvSize, 1);
        v.rlStartBg.performClick();
        poll(() -> shadowOfApp().peekNextStartedActivity() != null);
        AIVideoLookActivity look = started(AIVideoLookActivity.class);
        TextToImageTaskBean bean = (TextToImageTaskBean) look.getIntent().getSerializableExtra("bean");
        assertEquals(label, bean.getResultList().get(0).getPrompt());
        assertTrue(bean.getResultList().get(0).getImageOrVideoUrl().endsWith(".mp4"));
        assertEquals(15, u.bananaScore);
        assertEquals("\"9:16\"", backend.state.tasks.values().iterator().next().getAsJsonObject("request").get("ratio").toString());
    }

    static org.robolectric.shadows.ShadowApplication shadowOfApp() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
    }
}
