/*
 * One Robolectric test opens the discover tab and follows its first video row through the
 * ExoPlayer PlayerView bound to it. It checks the media URI and the description against the
 * creation the stub seeded, waits for the stub to count a view, likes the video, and opens the
 * description bottom sheet. Last, it selects the create tab, expects playback to pause while
 * CreateAIActivity is started, and expects it to resume after that activity returns canceled.
 */
package com.ml.quyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ml.quyuan.ai.CreateAIActivity;
import com.ml.quyuan.found.dialog.InstructBottomSheetDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The discover tab: the video feed through ExoPlayer, likes, views, the description sheet, pausing. */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class FeedFoundTest extends AppTest {

    @Test
    public void theFeedPlaysTheServedVideoCountsTheViewLikesAndPausesForTheCreateTab() {
        MainActivity main = FeedApp.main("13944440001");
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        tabs.getTabAt(1).select();
        // Idling the main looper lets the discover fragment attach, so its list and first row
        // exist.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = main.findViewById(R.id.rv);
        View first = FeedApp.row(rv, 0);
        PlayerView view = first.findViewById(R.id.playerView);
        // The player is attached to the view asynchronously, so the test polls until it is set.
        waitUntil(() -> view.getPlayer() != null);
        Player player = view.getPlayer();
        // The played URI must be the stub's served file under the stub's base URL.
        assertEquals(backend.baseUrl() + "files/seed-video.avi", player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("海边日落", ((TextView) first.findViewById(R.id.textViewDescription)).getText().toString());
        JsonObject video = null;
        // Finds the stored creation by its introduction text; if several share it, the last one
        // iterated wins.
        synchronized (backend.state) {
            for (JsonObject o : backend.state.creations.values()) if ("海边日落".equals(o.get("introduction").getAsString())) video = o;
        }
        // An effectively final copy is needed because the lambdas below cannot capture the
        // reassigned variable video.
        JsonObject stored = video;
        // The has() check is needed because viewCount may be absent from the stored object until
        // the first view is recorded.
        waitUntil(() -> stored.has("viewCount") && stored.get("viewCount").getAsInt() == 1);

        first.findViewById(R.id.imageViewLike).performClick();
        waitUntil(() -> "1".equals(((TextView) first.findViewById(R.id.textViewLikesCount)).getText().toString()));
        // One tap must update the row's count text, the stub's stored count and the like icon's
        // selected state.
        assertEquals(1, stored.get("thumbupCount").getAsInt());
        assertTrue(first.findViewById(R.id.imageViewLike).isSelected());

        first.findViewById(R.id.tv_expand).performClick();
        InstructBottomSheetDialog sheet = FeedApp.dialog(InstructBottomSheetDialog.class);
        assertEquals("海边日落", ((TextView) sheet.findViewById(R.id.iv_content)).getText().toString());
        sheet.dismiss();

        // Playback has to be running before the tab switch; otherwise the paused check below could
        // pass without any pause.
        waitUntil(player::isPlaying);
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.getPlayWhenReady());
        Intent create = shadowOf(main).getNextStartedActivity();
        assertEquals(CreateAIActivity.class.getName(), create.getComponent().getClassName());
        // Hands the main activity a canceled result for the create screen's intent, which must
        // restart playback.
        shadowOf(main).receiveResult(create, Activity.RESULT_CANCELED, null);
        waitUntil(player::getPlayWhenReady);
    }
}
