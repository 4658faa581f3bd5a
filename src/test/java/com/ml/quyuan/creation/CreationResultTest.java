/*
 * Robolectric tests of the result screens reached from the creation hub. create submits from a hub
 * tab, or taps an example when there is no prompt, then polls and opens the result screen the hub
 * started. album registers an in-memory stream at the media store row the next save will get, so a
 * test can check the saved file's first bytes. The tests then check saving, deleting, regenerating
 * and publishing against the stub's tasks and balance, and the rules for example works.
 */
package com.ml.quyuan.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ml.quyuan.ai.AIMusicLookActivity;
import com.ml.quyuan.ai.AIPictureLookActivity;
import com.ml.quyuan.ai.AIVideoLookActivity;
import com.ml.quyuan.ai.CreateAiMusicFragment;
import com.ml.quyuan.ai.CreateAiPictureFragment;
import com.ml.quyuan.ai.CreateAiVideoFragment;
import com.ml.quyuan.ai.bean.AiWorkLookBean;
import com.ml.quyuan.ai.bean.TextToImageTaskBean;
import com.ml.quyuan.base.customview.dialog.DialogMemberUnlock;
import com.ml.quyuan.databinding.ActivityAiMusicLookBinding;
import com.ml.quyuan.databinding.ActivityAiPictureLookBinding;
import com.ml.quyuan.databinding.ActivityAiVideoLookBinding;
import com.ml.quyuan.databinding.FragmentCreateAiMusicBinding;
import com.ml.quyuan.databinding.FragmentCreateAiPictureBinding;
import com.ml.quyuan.databinding.FragmentCreateAiVideoBinding;
import com.ml.quyuan.mine.PublishActivity;
import com.ml.quyuan.mine.adapter.ImageAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

import backendstub.State;

/** The result screens: show, save to the album, publish, delete and regenerate. */
public class CreationResultTest extends CreationTest {

    /**
     * Read storage is granted before every test, so no save stops at a permission request.
     */
    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Submits from the hub and opens the result screen the hub opens. */
    static <T extends Activity> T create(String tab, String prompt, Class<T> look) {
        // Music and picture submit the prompt straight away. Any other tab is treated as the video
        // tab.
        if ("music".equals(tab)) {
            FragmentCreateAiMusicBinding v = fragment(CreationHubTest.hub(tab), CreateAiMusicFragment.class);
            v.etInputCreatContent.setText(prompt);
            v.rlStartBg.performClick();
        } else if ("picture".equals(tab)) {
            FragmentCreateAiPictureBinding v = fragment(CreationHubTest.hub(tab), CreateAiPictureFragment.class);
            // The picture count is raised to 2, which is why the picture screen opens at 1/2.
            v.seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
            v.etInputCreatContent.setText(prompt);
            v.rlStartBg.performClick();
        } else {
            FragmentCreateAiVideoBinding v = fragment(CreationHubTest.hub(tab), CreateAiVideoFragment.class);
            // With a null prompt, the first free example is tapped and the start button is left
            // alone, because tapping the example starts the generation itself.
            if (prompt == null) tapRow(v.rvExample, 0);
            else v.etInputCreatContent.setText(prompt);
            if (prompt != null) v.rlStartBg.performClick();
        }
        // Whichever branch ran, the hub must have started a screen before started can check its
        // class.
        poll(() -> CreationHubTest.shadowOfApp().peekNextStartedActivity() != null);
        return started(look);
    }

    @Test
    public void picturesAreSavedToTheAlbumAndDeletedOneByOne() {
        // Two pictures cost 4, so this balance is exactly enough.
        State.User u = user("13922220001", 4);
        AIPictureLookActivity a = create("picture", "湖边的小木屋", AIPictureLookActivity.class);
        ActivityAiPictureLookBinding v = binding(a);
        assertEquals("1/2", v.titleBar.txt_title.getText().toString());
        // The stream is registered before saving, so the save's insert lands on row 1 and its
        // bytes are captured.
        ByteArrayOutputStream album = album(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ImageAdapter images = (ImageAdapter) v.viewPager.getAdapter();
        // Saving is tapped only after the first page's image has a drawable.
        waitUntil(() -> images.getImageViewAt(0) != null && images.getImageViewAt(0).getDrawable() != null);
        v.rlSaveLocal.performClick();
        waitUntil(() -> toasted("已保存至相册"));
        // 0x89 is the first byte of the PNG signature.
        assertEquals(0x89, album.toByteArray()[0] & 0xff);

        // The right title button is tapped before delete, and the first delete empties the title
        // and leaves one picture in the task on the stub.
        v.titleBar.bar_right_btn.performClick();
        v.rlDelete.performClick();
        waitUntil(() -> v.titleBar.txt_title.getText().length() == 0);
        assertEquals(1, lastTask(u).getAsJsonArray("resultList").size());
        // Deleting the last picture removes the whole task and closes the screen.
        v.rlDelete.performClick();
        waitUntil(a::isFinishing);
        assertNull(lastTask(u));
    }

    @Test
    public void regeneratingChargesAgainAndThePublishedWorkIsTheNewOne() {
        // 20 pays for two videos at 10: the first generation and one regeneration.
        State.User u = user("13922220002", 20);
        AIVideoLookActivity a = create("video", "夜晚的灯塔", AIVideoLookActivity.class);
        ActivityAiVideoLookBinding v = binding(a);
        int first = lastTask(u).get("taskId").getAsInt();
        v.rlRefresh.performClick();
        // The poll stops only when a task with a new id reports taskStatus 3 and the latest dialog
        // is closed.
        poll(() -> lastTask(u).get("taskId").getAsInt() != first && lastTask(u).get("taskStatus").getAsInt() == 3 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, u.bananaScore);
        v.rlPublish.performClick();
        // Publishing is started for a result from this screen, so it is read from the activity's
        // for-result queue.
        Intent publish = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        // The work sent to publish is the regenerated task, not the first one.
        assertEquals(lastTask(u).get("taskId").getAsInt(), ((AiWorkLookBean) publish.getSerializableExtra("data")).getTaskId());

        // With the balance at 0, a third generation gives the unlock dialog, and saving must still
        // work after it.
        v.rlRefresh.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogMemberUnlock);
        ByteArrayOutputStream album = album(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        v.rlSaveLocal.performClick();
        waitUntil(() -> toasted("已保存至相册"));
        // An MP4 file has ftyp at bytes 4 to 7.
        assertEquals("ftyp", new String(album.toByteArray(), 4, 4));
    }

    @Test
    public void aSongPlaysAndIsSavedToMusic() {
        user("13922220003", 5);
        AIMusicLookActivity a = create("music", "海风与吉他", AIMusicLookActivity.class);
        ActivityAiMusicLookBinding v = binding(a);
        // The player view exists only once the first page has added its child.
        waitUntil(() -> ((ViewGroup) v.viewPager.getChildAt(0)).getChildCount() > 0);
        PlayerView player = ((ViewGroup) v.viewPager.getChildAt(0)).getChildAt(0).findViewById(com.ml.quyuan.R.id.player_view);
        // the player is prepared and told to play the song (ExoPlayer does not get past buffering on this host)
        assertEquals(url(a), player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(player.getPlayer().getPlayWhenReady());
        ByteArrayOutputStream album = album(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        v.rlSaveLocal.performClick();
        // The song's save toast has a different text from the picture and video saves.
        waitUntil(() -> toasted("保存成功"));
        assertEquals("RIFF", new String(album.toByteArray(), 0, 4));
    }

    /**
     * The song URL comes from the first result in the screen's "bean" extra.
     */
    private static String url(AIMusicLookActivity a) {
        return ((TextToImageTaskBean) a.getIntent().getSerializableExtra("bean")).getResultList().get(0).getImageOrVideoUrl();
    }

    @Test
    public void anExampleWorkCannotBeSavedRegeneratedOrPublished() {
        // A balance of 0 shows that opening the example costs nothing.
        user("13922220004", 0);
        AIVideoLookActivity a = create("video", null, AIVideoLookActivity.class);
        ActivityAiVideoLookBinding v = binding(a);
        v.rlSaveLocal.performClick();
        v.rlRefresh.performClick();
        v.rlPublish.performClick();
        // Each of the three taps must give its own refusal toast.
        waitUntil(() -> toasted("示例作品不允许下载") && toasted("示例作品不允许再次生成") && toasted("示例作品不允许发布"));
        // None of the three taps may start another screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
