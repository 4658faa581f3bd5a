package com.ml.quyuan.creation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ml.quyuan.AppTest;
import com.ml.quyuan.base.utils.MMKVUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;

import backendstub.State;

/** Helpers of the creation and credits tests: a logged-in user with some bananas, polls, list rows. */
public abstract class CreationTest extends AppTest {

    /** Logs in (as LoginActivity stores it, plus the upload prefix MainActivity stores) with this balance. */
    static State.User user(String phone, int bananas) {
        State.User u = storeLogin(phone);
        synchronized (backend.state) {
            u.bananaScore = bananas;
        }
        MMKVUtils.put("upload_image_oss", backend.baseUrl() + "files/", false);
        return u;
    }

    /** The user's last generation task on the server (its request under "request"), or null. */
    static JsonObject lastTask(State.User u) {
        JsonObject last = null;
        synchronized (backend.state) {
            for (JsonObject t : backend.state.tasks.values()) if (t.get("userId").getAsInt() == u.id) last = t;
        }
        return last;
    }

    /** Lets the screens' 5-second task polls run until the condition holds. */
    static void poll(BooleanSupplier done) {
        for (int i = 0; i < 10 && !done.getAsBoolean(); i++) {
            waitUntil(() -> true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        waitUntil(done);
    }

    /** The device's media store takes the next file saved to this collection into memory (on this JVM the
     *  host's ParcelFileDescriptor can't be closed: java.io is not opened to Robolectric). */
    static ByteArrayOutputStream album(Uri collection) {
        ShadowContentResolver r = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        r.setNextDatabaseIdForInserts(0);
        r.registerOutputStream(Uri.parse(collection + "/1"), out);
        return out;
    }

    /** Taps row i of a list once its rows are laid out. */
    static void tapRow(RecyclerView list, int i) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The data binding of the given fragment's view. */
    static <B extends ViewDataBinding> B fragment(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return DataBindingUtil.getBinding(f.requireView());
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The data binding of the activity's screen. */
    static <B extends ViewDataBinding> B binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The activity that was started last from anywhere, created and shown. */
    static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
