/*
 * Robolectric tests that drive the AI creation screen through its video, picture, music and more
 * tabs against the backend stub. Each test first sets a login and a banana balance with user,
 * finds the tab's data binding with fragment and taps list rows with tapRow. For generation, poll
 * steps the main looper in 5-second jumps until a result screen is started, and started checks and
 * builds it. Each test checks the UI, then checks the stub: the balance, the fields of the last
 * task's request and the stored files.
 */
package com.ml.quyuan.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.ml.quyuan.R;
import com.ml.quyuan.ai.*;
import com.ml.quyuan.ai.CreateAIActivity;
import com.ml.quyuan.ai.CreateAiVideoFragment;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.databinding.FragmentCreateAiMoreBinding;
import com.ml.quyuan.databinding.FragmentCreateAiMusicBinding;
import com.ml.quyuan.databinding.FragmentCreateAiPictureBinding;
import com.ml.quyuan.databinding.FragmentCreateAiVideoBinding;
import com.ml.quyuan.base.customview.dialog.DialogMemberUnlock;
import com.ml.quyuan.mine.MemberActivity;
import com.ml.quyuan.mine.RechargeBananaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

import backendstub.State;

/** The AI creation hub: text to video, picture and music, the tools grid, credits and free examples. */
public class CreationHubTest extends CreationTest {

    /**
     * Builds the screen with the "type" extra and runs it through setup, so its fragments exist
     * before fragment looks them up. The video tests pass null and find CreateAiVideoFragment;
     * CreationResultTest reuses this builder.
     */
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
        // Tapping ivCreateDes must fill the prompt before the recommendations are used.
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
        // 25 minus the 10 on the start label leaves 15.
        assertEquals(15, u.bananaScore);
        // toString keeps the JSON quotes, so the size row at index 1 must send the string 9:16.
        assertEquals("\"9:16\"", lastTask(u).getAsJsonObject("request").get("ratio").toString());
    }

    @Test
    public void textToPictureMakesOnePicturePerCountInTheChosenStyleAndRatio() throws Exception {
        State.User u = user("13911110002", 10);
        FragmentCreateAiPictureBinding v = fragment(hub("picture"), CreateAiPictureFragment.class);
        tapRow(v.rvStyle, 1);
        tapRow(v.rvSize, 1);
        // One right-key step on the seek bar moves the picture count to 2, as the next line
        // checks.
        v.seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals("2", v.tvCount.getText().toString());
        waitUntil(() -> v.tvStartCreat.getText().toString().equals("4  开始绘图"));
        v.etInputCreatContent.setText("雨后的竹林");
        v.rlStartBg.performClick();
        poll(() -> shadowOfApp().peekNextStartedActivity() != null);
        TextToImageTaskBean bean = (TextToImageTaskBean) started(AIPictureLookActivity.class).getIntent().getSerializableExtra("bean");
        assertEquals(2, bean.getResultList().size());
        for (TextToImageTaskBean.ResultListBean r : bean.getResultList()) {
            // The stub keys stored files by the URL without its base URL, so stripping the base
            // URL gives back the picture bytes. 135 by 240 is a 9:16 shape, matching the size row
            // at index 1.
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(backend.state.files.get(r.getImageOrVideoUrl().substring(backend.baseUrl().length()))));
            assertEquals(135, img.getWidth());
            assertEquals(240, img.getHeight());
        }
        // Style row 1 is sent as styleId 2.
        assertEquals(2, lastTask(u).getAsJsonObject("request").get("styleId").getAsInt());
        assertEquals(6, u.bananaScore);
    }

    @Test
    public void textToMusicWritesLyricsAndMakesASong() {
        State.User u = user("13911110003", 5);
        FragmentCreateAiMusicBinding v = fragment(hub("music"), CreateAiMusicFragment.class);
        v.etInputCreatContent.setText("毕业季的操场");
        v.tvLyricsCreate.performClick();
        // The generated lyrics must contain the prompt before the song is submitted.
        waitUntil(() -> v.etInputLyrics.getText().toString().contains("毕业季的操场"));
        v.rlStartBg.performClick();
        poll(() -> shadowOfApp().peekNextStartedActivity() != null);
        TextToImageTaskBean bean = (TextToImageTaskBean) started(AIMusicLookActivity.class).getIntent().getSerializableExtra("bean");
        String url = bean.getResultList().get(0).getImageOrVideoUrl();
        // A stored song starts with the RIFF header bytes.
        assertEquals("RIFF", new String(backend.state.files.get(url.substring(backend.baseUrl().length())), 0, 4));
        assertTrue(lastTask(u).getAsJsonObject("request").get("lyrics").getAsString().contains("[副歌]"));
    }

    @Test
    public void moreCreativityOpensEachTool() {
        user("13911110004", 0);
        FragmentCreateAiMoreBinding v = fragment(hub("more"), CreateAiMoreFragment.class);
        // Rows 0 to 4 of the tools list must open these screens in this order.
        Class<?>[] tools = {AIVideoFromPicActivity.class, AIDanceFromPicActivity.class, AIVoiceoverActivity.class, AIPicRunActivity.class, AiPhotoSingActivity.class};
        for (int i = 0; i < tools.length; i++) {
            tapRow(v.rvAgent, i);
            // getNextStartedActivity removes the intent from the queue, so each pass reads the
            // start caused by its own tap.
            assertEquals(tools[i].getName(), shadowOfApp().getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void tooFewBananasOffersARechargeAndCreatesNothing() {
        // A balance of 1 is below the picture price, so the submit must stop at the dialog.
        State.User u = user("13911110005", 1);
        FragmentCreateAiPictureBinding v = fragment(hub("picture"), CreateAiPictureFragment.class);
        v.etInputCreatContent.setText("一只会飞的鲸鱼");
        v.rlStartBg.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogMemberUnlock);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("蕉蕉不足", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        d.findViewById(R.id.tv_enter).performClick();
        started(RechargeBananaActivity.class);
        // No task on the stub for this user shows nothing was created.
        assertNull(lastTask(u));
    }

    @Test
    public void aNonMemberTriesOneExampleFreeThenIsOfferedMembership() {
        State.User u = user("13911110006", 0);
        FragmentCreateAiVideoBinding v = fragment(hub(null), CreateAiVideoFragment.class);
        // The first example row is generated free: the result is marked as a trial and the balance
        // stays 0.
        tapRow(v.rvExample, 0);
        poll(() -> shadowOfApp().peekNextStartedActivity() != null);
        TextToImageTaskBean bean = (TextToImageTaskBean) started(AIVideoLookActivity.class).getIntent().getSerializableExtra("bean");
        assertTrue(bean.getResultList().get(0).isTrial());
        assertEquals(0, u.bananaScore);
        // Runs pending work once, so the trial is recorded before the second example is tapped.
        waitUntil(() -> true);
        tapRow(v.rvExample, 1);
        // The second example tap shows the one-trial limit dialog at once, with no poll, and its
        // enter button leads to MemberActivity.
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("非会员仅可免费试用1次示例生成", ((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        d.findViewById(R.id.tv_enter).performClick();
        started(MemberActivity.class);
    }

    /**
     * Robolectric keeps a single queue of started activities for the whole application, so this
     * shadow sees starts from any screen or fragment.
     */
    static org.robolectric.shadows.ShadowApplication shadowOfApp() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
    }
}
