/*
 * Three tests open the main activity for fresh accounts and check its start calls, popups and
 * new-intent handling. The first checks the stub's record of the user's active day, the upload
 * base kept in MMKV, and that tapping the index popup's image closes it and opens MemberActivity.
 * The second sets a minors-mode password through two MinorsUpdatePwdActivity screens, and the
 * third routes jump extras to tabs and opens search.
 */
package com.ml.quyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.ml.quyuan.base.customview.dialog.DialogHomeActivity;
import com.ml.quyuan.base.customview.dialog.DialogMinorsMode;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.mine.MemberActivity;
import com.ml.quyuan.mine.MinorsUpdatePwdActivity;
import com.ml.quyuan.search.SearchActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import backendstub.BackendStub;

/** The main screen's start calls, its popups, the jump extras and the search field. */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class FeedMainTest extends AppTest {

    @Test
    public void startRunsItsCallsAndTheIndexPopupOpensTheScreenOfItsJumpType() {
        MainActivity main = FeedApp.main("13911110001");
        DialogHomeActivity pop = FeedApp.dialog(DialogHomeActivity.class);
        // The user's active day must equal the first ten characters of the stub's current time,
        // its date part.
        assertEquals(BackendStub.now().substring(0, 10), FeedApp.user("13911110001").activeDay);
        // The upload base kept in MMKV must be the stub's files path under its base URL.
        assertEquals(backend.baseUrl() + "files/", MMKVUtils.getString("upload_image_oss"));
        pop.findViewById(R.id.iv_bg).performClick();
        assertTrue(!pop.isShowing());
        StartFlowTest.next(main, MemberActivity.class);
    }

    @Test
    public void minorsPopupSetsAPasswordAndTurnsTheModeOn() {
        MainActivity main = FeedApp.main("13911110002");
        FeedApp.dialog(DialogMinorsMode.class).findViewById(R.id.tv_enter).performClick();
        // Typing the four digits alone must start the second screen, with no button tapped; the
        // same digits there turn the mode on.
        MinorsUpdatePwdActivity open = StartFlowTest.next(main, MinorsUpdatePwdActivity.class);
        ((EditText) open.findViewById(R.id.input_pwd)).setText("2580");
        MinorsUpdatePwdActivity enter = StartFlowTest.next(open, MinorsUpdatePwdActivity.class);
        ((EditText) enter.findViewById(R.id.input_pwd)).setText("2580");
        waitUntil(() -> toasted("未成年人模式已开启"));
        assertEquals(1, FeedApp.user("13911110002").teenagerMode);
        assertEquals("2580", FeedApp.user("13911110002").teenagerModePassword);
        assertEquals("1", MMKVUtils.getString("check_user_open_minors"));
        // Both password screens must finish once the mode is on.
        assertTrue(open.isFinishing() && enter.isFinishing());
    }

    @Test
    public void jumpExtrasSelectTheAgentAndMineTabsAndSearchOpensItsScreen() {
        MainActivity main = FeedApp.main("13911110003");
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        // onNewIntent is called directly, and the looper is idled so the tab change is processed:
        // agent selects tab 3 and mine selects tab 4.
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("jump", "agent"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, tabs.getSelectedTabPosition());
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("jump", "mine"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, tabs.getSelectedTabPosition());
        main.findViewById(R.id.tv_search).performClick();
        assertNotNull(StartFlowTest.next(main, SearchActivity.class));
    }
}
