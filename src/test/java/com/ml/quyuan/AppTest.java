package com.ml.quyuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import com.ml.quyuan.base.retrofitwithrxjava.net.Env;
import com.ml.quyuan.base.utils.MMKVUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDisplayManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import backendstub.BackendStub;
import backendstub.State;

/**
 * Base of the app's tests: the app runs in Robolectric against the backend stand-in on 127.0.0.1, each
 * test class in a JVM of its own (the SDKs keep their state in statics; a native library loads once).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected static BackendStub backend;

    @Before
    public void pointAtBackend() throws Exception {
        if (backend == null) backend = new BackendStub().start(0);
        Env.setDomain(backend.baseUrl());
        // a device's display has at least one mode (the screens pick the fastest); Robolectric's has none
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY, new Display.Mode(1, 720, 1440, 60f));
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive on other threads), then
     * a little longer: the stand-in stores a change before its answer reaches the screen.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000, settled = Long.MAX_VALUE;
        while (System.currentTimeMillis() < settled) {
            if (settled == Long.MAX_VALUE && condition.getAsBoolean()) settled = System.currentTimeMillis() + 300;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether a toast of ToastUtils showed the text (toasts are posted to the main looper). */
    public static boolean toasted(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            for (int id : new int[] {R.id.custom_toast_text, R.id.toast_text}) {
                TextView shown = toast.getView() == null ? null : toast.getView().findViewById(id);
                if (shown != null && text.equals(shown.getText().toString())) return true;
            }
        }
        return false;
    }

    /** Writes what the view shows to target/screens/NAME.png (drawn by Robolectric's native graphics). */
    public static void shot(View root, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens the picture grid the screen started, taps its first (newest) picture as a user does and hands the
     * grid's answer back to the screen. Returns the picked file.
     */
    @SuppressWarnings("unchecked")
    public static String pickInGrid(Activity screen, Intent open) {
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        grid.performItemClick(grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
        Intent data = shadowOf(picker).getResultIntent();
        shadowOf(screen).receiveResult(open, shadowOf(picker).getResultCode(), data);
        return ((List<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS)).get(0).path;
    }

    /** A user of the stand-in, stored as logged in the way LoginActivity stores it. */
    public static State.User storeLogin(String phone) {
        State.User u;
        String token;
        synchronized (backend.state) {
            u = backend.state.userByPhone(phone);
            if (u == null) u = backend.state.newUser(phone, "用户" + phone.substring(7), backend.baseUrl() + "files/avatar.png");
            token = backend.state.newToken(u);
        }
        MMKVUtils.put("token", token, false);
        MMKVUtils.put("phone", phone, false);
        MMKVUtils.put("nickname", u.nickname, false);
        MMKVUtils.put("user_request_id", "" + u.id, false);
        MMKVUtils.put("check_user_open_minors", "" + u.teenagerMode, false);
        return u;
    }
}
