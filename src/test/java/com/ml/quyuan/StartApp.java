package com.ml.quyuan;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): runs the start flow of StartFlowTest against the backend stand-in and
 * writes a PNG of each screen to target/screens; -Dstart.activity=CLASS also starts that activity
 * (logged in with -Dstart.login=true) and writes target/screens/start.png.
 */
public class StartApp extends StartFlowTest {

    @Test
    @SuppressWarnings("unchecked")
    public void startNamedActivity() throws Exception {
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) return;
        if (Boolean.getBoolean("start.login")) storeLogin("13900000002");
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        waitUntil(() -> true);
        shot(activity.getWindow().getDecorView(), "start");
    }
}
