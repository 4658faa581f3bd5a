/*
 * Tests the home page against the backend stub. The helpers swipe the home pager to a category tab
 * and return its list, find a row by introduction text, and read a row's creation id from the
 * adapter's data list. One test pages through the all-category feed, likes a picture and opens its
 * details; one checks the creation shortcuts and the block while minors mode is on; one plays a
 * video and a music file the stub serves and has the author withdraw the video.
 */
package com.ml.quyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lihang.nbadapter.BaseAdapter;
import com.ml.quyuan.ai.CreateAIActivity;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.home.HomeFragment;
import com.ml.quyuan.home.HomeListFragment;
import com.ml.quyuan.home.MusicDetailsActivity;
import com.ml.quyuan.home.PictureDetailsActivity;
import com.ml.quyuan.home.VideoDetailsActivity;
import com.ml.quyuan.home.bean.HomeListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import backendstub.State;

/** The home page: banner, shortcuts, the feed of each category, and the three detail screens. */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class FeedHomeTest extends AppTest {

    /** Swipes the home page to this tab and returns its list. */
    static RecyclerView feed(MainActivity main, int tab) {
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.home_viewpager)).setCurrentItem(tab);
        // Idling lets the pager create the child fragment of the selected page before it is
        // searched for.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof HomeFragment)) continue;
            for (Fragment l : f.getChildFragmentManager().getFragments()) {
                // Matches the HomeListFragment whose creationCategory argument equals the tab
                // index, so feed(main, 1) returns the list of the fragment created with category
                // 1; tab indexes and categories must coincide.
                if (l instanceof HomeListFragment && l.getArguments().getInt("creationCategory") == tab) return l.getView().findViewById(R.id.rv_agent);
            }
        }
        // Fails if HomeFragment is missing or no child fragment of that category has been created.
        throw new AssertionError("tab " + tab);
    }

    /**
     * Returns the index of the first row in the adapter's data list whose introduction equals
     * intro, so a null introduction simply does not match; fails with the text if no row has it.
     */
    static int find(RecyclerView rv, String intro) {
        // The unchecked cast assumes the list's adapter is a BaseAdapter of RecordsBean.
        List<HomeListBean.RecordsBean> data = ((BaseAdapter<HomeListBean.RecordsBean>) rv.getAdapter()).dataList;
        for (int i = 0; i < data.size(); i++) if (intro.equals(data.get(i).getIntroduction())) return i;
        throw new AssertionError(intro);
    }

    @Test
    public void homeFeedPagesLikesAndOpensTheDetailOfItsCategory() {
        State.User other = storeLogin("13933330009");
        // The first page shows 10 rows and scrolling to the end loads the rest, 13 in all, so the
        // stub must hold three creations besides these ten, 林间小屋 among them.
        for (int i = 0; i < 10; i++) FeedApp.post(other, 1, "作品" + i);
        MainActivity main = FeedApp.main("13933330001");
        View banner = main.findViewById(R.id.banner);
        waitUntil(() -> banner.getVisibility() == View.VISIBLE);
        RecyclerView all = feed(main, 0);
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        // Scrolling far past the end reaches the last row, which must load the next page.
        all.scrollBy(0, 100000);
        waitUntil(() -> all.getAdapter().getItemCount() == 13);

        // The row index is looked up from the data, since the stub decides where the picture
        // lands.
        int picture = find(all, "林间小屋");
        View row = FeedApp.row(all, picture);
        row.findViewById(R.id.ll_like).performClick();
        // The row is fetched again on every poll, because the view at that position may be rebound
        // after the like.
        waitUntil(() -> "1".equals(((TextView) FeedApp.row(all, picture).findViewById(R.id.tv_count)).getText().toString()));
        synchronized (backend.state) {
            // Likes are kept in the stub as strings of the form userId:creationId.
            assertTrue(backend.state.likes.contains(FeedApp.user("13933330001").id + ":" + id(all, picture)));
        }
        FeedApp.row(all, picture).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PictureDetailsActivity.class.getName(), open.getComponent().getClassName());
        JsonObject stored = backend.state.creations.get(id(all, picture));
        // The details activity is only built on the next line, so this view count must come from
        // the row click alone.
        waitUntil(() -> stored.has("viewCount") && stored.get("viewCount").getAsInt() == 1);
        // Robolectric only records the started intent, so the test builds the details screen from
        // that intent itself.
        PictureDetailsActivity details = Robolectric.buildActivity(PictureDetailsActivity.class, open).setup().get();
        assertEquals("森林里的小木屋，清晨，薄雾", ((TextView) details.findViewById(R.id.tv_des)).getText().toString());
        // The like given in the list must show on the details screen as 1.
        assertEquals("1", ((TextView) details.findViewById(R.id.tv_count_like)).getText().toString());
        details.findViewById(R.id.tv_create_this).performClick();
        Intent create = shadowOf(details).getNextStartedActivity();
        assertEquals(CreateAIActivity.class.getName(), create.getComponent().getClassName());
        // The create screen opened from the details must get the type extra picture.
        assertEquals("picture", create.getStringExtra("type"));

        RecyclerView videos = feed(main, 1);
        waitUntil(() -> videos.getAdapter().getItemCount() == 1);
        // The video tab lists only 海边日落, at position 0.
        assertEquals(0, find(videos, "海边日落"));
    }

    /**
     * Reads the creation id of a row from the adapter's data list, with the same cast as find().
     */
    static int id(RecyclerView rv, int position) {
        return ((BaseAdapter<HomeListBean.RecordsBean>) rv.getAdapter()).dataList.get(position).getId();
    }

    @Test
    public void shortcutsOpenTheCreationScreensUnlessMinorsModeIsOn() {
        MainActivity main = FeedApp.main("13933330002");
        main.findViewById(R.id.ll_create_music).performClick();
        // The music shortcut's create screen must receive the type extra music.
        assertEquals("music", StartFlowTest.next(main, CreateAIActivity.class).getIntent().getStringExtra("type"));
        // With check_user_open_minors set to 1, the picture shortcut must show the blocked toast
        // instead of opening a screen.
        MMKVUtils.put("check_user_open_minors", "1", false);
        main.findViewById(R.id.ll_create_picture).performClick();
        waitUntil(() -> toasted("未成年人模式开启中，无法使用"));
    }

    @Test
    public void mediaDetailsPlayTheServedFileAndTheAuthorWithdrawsTheirCreation() {
        State.User me = storeLogin("13933330003");
        // The post's creationUrl is then pointed at the stub's seeded video, so the player below
        // has a served file; the video tab then holds this post and 海边日落, two rows.
        JsonObject mine = FeedApp.post(me, 2, "我的视频");
        mine.addProperty("creationUrl", backend.baseUrl() + "files/seed-video.avi");
        MainActivity main = FeedApp.main("13933330003");
        RecyclerView videos = feed(main, 1);
        waitUntil(() -> videos.getAdapter().getItemCount() == 2);
        FeedApp.row(videos, find(videos, "我的视频")).performClick();
        VideoDetailsActivity video = StartFlowTest.next(main, VideoDetailsActivity.class);
        com.google.android.exoplayer2.ui.PlayerView player = video.findViewById(R.id.player_view);
        assertEquals(backend.baseUrl() + "files/seed-video.avi", player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // The withdraw button must be visible on the author's own video; on the music screen
        // below, which opens someone else's creation, it must be gone.
        View withdraw = video.findViewById(R.id.bar_right_btn);
        assertEquals(View.VISIBLE, withdraw.getVisibility());
        withdraw.performClick();
        // rl_cancle_publish confirms the withdrawal, which must finish the screen.
        video.findViewById(R.id.rl_cancle_publish).performClick();
        waitUntil(video::isFinishing);
        // The stub must mark the creation unpublished, and the result intent must carry the bean
        // with its withdrawn flag set.
        assertEquals(0, mine.get("published").getAsInt());
        assertTrue(((HomeListBean.RecordsBean) shadowOf(video).getResultIntent().getSerializableExtra("result_data")).isCanclePublish());

        RecyclerView music = feed(main, 3);
        waitUntil(() -> music.getAdapter().getItemCount() == 1);
        FeedApp.row(music, 0).performClick();
        MusicDetailsActivity song = StartFlowTest.next(main, MusicDetailsActivity.class);
        player = song.findViewById(R.id.player_view);
        assertEquals(backend.baseUrl() + "files/seed-music.wav", player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(View.GONE, song.findViewById(R.id.bar_right_btn).getVisibility());
        song.findViewById(R.id.tv_create_this).performClick();
        assertEquals("music", StartFlowTest.next(song, CreateAIActivity.class).getIntent().getStringExtra("type"));
    }
}
