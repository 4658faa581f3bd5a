/*
 * Robolectric tests of the photo-based AI tools, from picking a photo to opening the result
 * screen. Before each test, the picture and camera permissions are granted and a 300 by 400 grey
 * PNG is written into the app's pictures folder. pickPhoto taps the add view, gets past the upload
 * guide dialog if one shows, and hands the picker intent to pickInGrid. The tests then submit and
 * use result to poll for the result screen. After that, uploaded checks that the last task's
 * imageUrl points to a file the stub stored, and each test checks the request's fields, taskType
 * and balance.
 */
package com.ml.quyuan.creation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.google.gson.JsonObject;
import com.ml.quyuan.R;
import com.ml.quyuan.ai.AIPicRunActivity;
import com.ml.quyuan.ai.AIPictureLookActivity;
import com.ml.quyuan.ai.AIVideoFromPicActivity;
import com.ml.quyuan.ai.AIVideoLookActivity;
import com.ml.quyuan.ai.AIVoiceoverActivity;
import com.ml.quyuan.ai.AiBlackWhitePhotoActivity;
import com.ml.quyuan.databinding.ActivityAiBlackWhitePhotoBinding;
import com.ml.quyuan.databinding.ActivityAiPicRunBinding;
import com.ml.quyuan.databinding.ActivityAiVoiceoverBinding;
import com.ml.quyuan.databinding.ActivityVideoFromPicBinding;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backendstub.State;

/** The AI photo tools: pick a photo, upload it, submit, poll, open the result. */
public class CreationToolsTest extends CreationTest {

    /**
     * The photo is written where the picker can list it. Read-media-images and camera are granted,
     * but read-media-video is not, which the voice-over test relies on.
     */
    @Before
    public void aPhotoInTheAlbum() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(Color.GRAY);
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "me.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the add-photo view, picks the album's photo in the picker and hands it back. */
    static void pickPhoto(Activity a, View add) {
        // A click on the add view either shows the upload guide or starts the picker.
        add.performClick();
        waitUntil(() -> true);
        Dialog d = ShadowDialog.getLatestDialog();
        // When the guide shows, btn_pic is used if it is visible, otherwise btn_upload.
        if (d != null && d.isShowing()) { // the first time an upload guide comes first
            View pick = d.findViewById(R.id.btn_pic);
            (pick.isShown() ? pick : d.findViewById(R.id.btn_upload)).performClick();
        }
        waitUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        // A for-result start is also recorded in the plain started queue. Taking it out there
        // means the later result poll waits for the result screen instead of finding the picker.
        shadowOf(a).getNextStartedActivity();
        pickInGrid(a, r.intent);
        waitUntil(() -> true);
    }

    /**
     * The tool screens start their result screen in the same way as the hub, so the same poll is
     * used.
     */
    static <T extends Activity> T result(Class<T> look) {
        poll(() -> CreationHubTest.shadowOfApp().peekNextStartedActivity() != null);
        return started(look);
    }

    /** The uploaded photo the user's last task was made from. */
    static String uploaded(State.User u) {
        JsonObject req = lastTask(u).getAsJsonObject("request");
        String url = req.get("imageUrl").getAsString();
        // Stripping the base URL must give a key the stub holds, which proves the photo was
        // uploaded before the submit.
        assertTrue(backend.state.files.containsKey(url.substring(backend.baseUrl().length())));
        return url;
    }

    @Test
    public void aPhotoBecomesAVideoInTheChosenClarity() {
        State.User u = user("13944440001", 20);
        AIVideoFromPicActivity a = Robolectric.buildActivity(AIVideoFromPicActivity.class).setup().get();
        ActivityVideoFromPicBinding v = binding(a);
        // Clarity row 1 is sent as resolution 1080.
        tapRow(v.rvSize, 1);
        pickPhoto(a, v.ivAddImg);
        v.etInputCreatContent.setText("人物微笑着挥手");
        v.rlStartBg.performClick();
        result(AIVideoLookActivity.class);
        uploaded(u);
        assertEquals(1080, lastTask(u).getAsJsonObject("request").get("resolution").getAsInt());
        assertEquals(0, u.bananaScore);
    }

    /** The submit needs the chosen clarity, so start stays off until the clarity options are back. */
    @Test
    public void startWaitsForTheClarityOptions() {
        user("13944440005", 20);
        ActivityVideoFromPicBinding v;
        // Holding the stub's lock blocks its reply with the clarity options until the block ends.
        // So here the photo and prompt are set while the options are still missing.
        synchronized (backend.state) { // the stand-in answers the options only after the pick
            AIVideoFromPicActivity a = Robolectric.buildActivity(AIVideoFromPicActivity.class).setup().get();
            v = binding(a);
            pickPhoto(a, v.ivAddImg);
            v.etInputCreatContent.setText("人物微笑着挥手");
            assertFalse(v.rlStartBg.isClickable());
        }
        // Once the lock is released, the options arrive and start becomes clickable.
        waitUntil(() -> v.rlStartBg.isClickable());
    }

    /** A video for the voice-over asks for the video read permission, not only the pictures' one. */
    @Test
    public void aVideoForTheVoiceOverAsksForTheVideoPermission() {
        user("13944440006", 10);
        AIVoiceoverActivity a = Robolectric.buildActivity(AIVoiceoverActivity.class).setup().get();
        ActivityAiVoiceoverBinding v = binding(a);
        // The price label must load before the upload dialog is used.
        waitUntil(() -> v.tvStartCreat.getText().toString().equals("10  立即生成"));
        v.tvExplain.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_upload).performClick();
        waitUntil(() -> true);
        // The permission request is started as an activity, and it names only the video read
        // permission, because the picture permissions were granted before the test.
        Intent ask = shadowOf(a).getNextStartedActivity();
        assertArrayEquals(new String[] {"android.permission.READ_MEDIA_VIDEO"}, ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
    }

    @Test
    public void anOldPhotoIsBroughtToLife() {
        State.User u = user("13944440002", 10);
        AIPicRunActivity a = Robolectric.buildActivity(AIPicRunActivity.class).setup().get();
        ActivityAiPicRunBinding v = binding(a);
        pickPhoto(a, v.ivAddImg);
        v.etInputCreatContent.setText("老人慢慢抬头微笑");
        v.rlStartBg.performClick();
        result(AIVideoLookActivity.class);
        // The stub records this tool's task with taskType 7.
        assertEquals(7, lastTask(u).get("taskType").getAsInt());
        uploaded(u);
    }

    @Test
    public void aPhotoGetsAVoiceOver() {
        State.User u = user("13944440003", 10);
        AIVoiceoverActivity a = Robolectric.buildActivity(AIVoiceoverActivity.class).setup().get();
        ActivityAiVoiceoverBinding v = binding(a);
        waitUntil(() -> v.tvStartCreat.getText().toString().equals("10  立即生成"));
        // tvPic is tapped before the photo is picked through ivAddImg.
        v.tvPic.performClick();
        pickPhoto(a, v.ivAddImg);
        v.etInputCreatContent.setText("大家好，欢迎来到我的频道，今天带你们看看家乡的春天。");
        v.rlStartBg.performClick();
        result(AIVideoLookActivity.class);
        // The stub records the voice-over task with taskType 6.
        assertEquals(6, lastTask(u).get("taskType").getAsInt());
        uploaded(u);
    }

    @Test
    public void aBlackAndWhitePhotoComesBackColoured() {
        State.User u = user("13944440004", 3);
        AiBlackWhitePhotoActivity a = Robolectric.buildActivity(AiBlackWhitePhotoActivity.class).setup().get();
        ActivityAiBlackWhitePhotoBinding v = binding(a);
        // The options load asynchronously, so the first row is tapped only after more than one has
        // arrived.
        waitUntil(() -> v.rvChoose.getAdapter() != null && v.rvChoose.getAdapter().getItemCount() > 1);
        tapRow(v.rvChoose, 0);
        // A new View has no click handler, so tapping it does nothing. The picker checked for in
        // pickPhoto must therefore have been started by the option row tap.
        pickPhoto(a, new View(a));
        v.rlStartBg.performClick();
        result(AIPictureLookActivity.class);
        // The colouring task is recorded with taskType 10, and its result opens the picture
        // screen.
        assertEquals(10, lastTask(u).get("taskType").getAsInt());
        uploaded(u);
    }
}
