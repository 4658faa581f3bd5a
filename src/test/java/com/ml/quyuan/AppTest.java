package com.ml.quyuan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ml.quyuan.base.retrofitwithrxjava.net.Env;
import com.ml.quyuan.base.utils.MMKVUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backendstub.BackendStub;
import backendstub.State;

/** Base of the app's tests: the app runs in Robolectric against the backend stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendStub backend;

    @Before
    public void pointAtBackend() throws Exception {
        if (backend == null) backend = new BackendStub().start(0);
        Env.setDomain(backend.baseUrl());
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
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
