/*
 * Covers the app's start in Robolectric: launch builds the welcome screen and moves the main
 * looper past its countdown, and next pops the intent a screen last started, checks its class and
 * builds that activity. The tests accept or cancel the consent dialog and check the stored
 * private_agree flag and what was started; then, with a stored login and isFirstRun false, check
 * the main screen's tabs and that minors mode blocks the create tab. Several static helpers here
 * are used by other test classes.
 */
package com.ml.quyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ml.quyuan.ai.CreateAIActivity;
import com.ml.quyuan.base.customview.dialog.DialogLoginUrl;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.chat.ChatFragment;
import com.ml.quyuan.found.FoundFragment;
import com.ml.quyuan.home.HomeFragment;
import com.ml.quyuan.login.ChooseLoginActivity;
import com.ml.quyuan.login.WelcomeActivity;
import com.ml.quyuan.mine.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The app's start: the launcher, its consent dialog, the login choice, and the main screen's tabs. */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartFlowTest extends AppTest {

    /** Starts the launcher and runs its two-second countdown. */
    static WelcomeActivity launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shot(welcome.getWindow().getDecorView(), "01-welcome");
        // Three seconds of virtual time, so the countdown's last tick has surely run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return welcome;
    }

    /** The activity the given one started last, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so calling next twice for one
        // start gets null and fails at getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup runs create, start, resume and makes the activity visible, as on a device.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void firstRunAsksConsentAndAcceptingOpensTheLoginChoice() {
        WelcomeActivity welcome = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof DialogLoginUrl && consent.isShowing());
        shot(consent.getWindow().getDecorView(), "02-consent");

        consent.findViewById(R.id.tv_enter).performClick();
        assertTrue((boolean) MMKVUtils.get("private_agree", false, false));
        assertTrue(welcome.isFinishing());
        ChooseLoginActivity choose = next(welcome, ChooseLoginActivity.class);
        shot(choose.getWindow().getDecorView(), "03-choose-login");
    }

    @Test
    public void cancellingTheConsentClosesTheApp() {
        WelcomeActivity welcome = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();
        assertTrue(welcome.isFinishing());
        // Cancelling finishes the launcher without starting any screen.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertFalse((boolean) MMKVUtils.get("private_agree", false, false));
    }

    /** A later run with a stored login: the launcher opens the main screen. */
    static MainActivity mainLoggedIn() {
        storeLogin("13900000001");
        // commit writes synchronously, so the launcher started next reads isFirstRun as false and
        // skips the consent.
        RuntimeEnvironment.getApplication().getSharedPreferences("quyuanai", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        return next(launch(), MainActivity.class);
    }

    private static Fragment shown(MainActivity main) {
        // Idling lets pending fragment transactions run before the fragments are inspected.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the fragment visible in the frame container counts; null is returned when none
            // is.
            if (f.getId() == R.id.frameLayout && f.isVisible()) return f;
        }
        return null;
    }

    @Test
    public void withAStoredLoginTheMainScreenShowsItsFiveTabs() {
        MainActivity main = mainLoggedIn();
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        assertEquals(5, tabs.getTabCount());
        assertTrue(shown(main) instanceof HomeFragment);
        shot(main.getWindow().getDecorView(), "04-main-home");
        // Indexed by tab position: 0 is checked before the loop and 2 opens an activity, so their
        // entries are null.
        Class<?>[] pages = {null, FoundFragment.class, null, ChatFragment.class, MineFragment.class};
        String[] names = {null, "05-main-found", null, "06-main-chat", "07-main-mine"};
        for (int i : new int[]{1, 3, 4}) {
            tabs.getTabAt(i).select();
            assertSame(pages[i], shown(main).getClass());
            shot(main.getWindow().getDecorView(), names[i]);
        }
        // The centre tab starts CreateAIActivity instead of showing a fragment.
        tabs.getTabAt(2).select();
        CreateAIActivity create = next(main, CreateAIActivity.class);
        shot(create.getWindow().getDecorView(), "08-create-ai");
    }

    @Test
    public void inMinorsModeTheCreateTabOnlyShowsTheCodesToast() {
        MainActivity main = mainLoggedIn();
        // The flag is set after the main screen is built, so it is read when the tab is tapped.
        MMKVUtils.put("check_user_open_minors", "1", false);
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(2).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(toasted("未成年人模式开启中，无法使用"));
        // Besides the toast, nothing is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
