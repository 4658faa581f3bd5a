/*
 * Calls UsersNet request builders against the backend and records the outcome of each. call
 * subscribes an RxSubscribe whose onSuccess and onFail store into two AtomicReferences, then waits
 * until one is set; the tests assert on them afterwards. Within a test, a field must be reset
 * before the next call, or the wait would end at once on the earlier value.
 */
package com.ml.quyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ml.quyuan.base.retrofitwithrxjava.net.BaseResponseBean;
import com.ml.quyuan.base.retrofitwithrxjava.net.Env;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxHelper;
import com.ml.quyuan.base.retrofitwithrxjava.net.RxSubscribe;
import com.ml.quyuan.mine.bean.UserInfoBeans;
import com.ml.quyuan.net.UsersNet;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import org.junit.Test;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/** UsersNet calls through RxSubscribe against the backend stand-in. */
public class NetworkTest extends AppTest {
    /**
     * Written from the subscriber's callbacks and read by the test's wait, hence AtomicReference;
     * JUnit gives each test a new instance, so both start as null.
     */
    private final AtomicReference<Object> success = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();

    private <T> void call(Observable<T> call) {
        // Each call gets its own CompositeDisposable.
        call.compose(RxHelper.switchSchedulers()).subscribe(new RxSubscribe<T>(new CompositeDisposable()) {
            @Override
            protected void onSuccess(T t) {
                success.set(t);
            }

            @Override
            protected void onFail(String message) {
                failure.set(message);
            }
        });
        waitUntil(() -> success.get() != null || failure.get() != null);
    }

    private static HashMap<String, Object> map(Object... keyValues) {
        HashMap<String, Object> map = new HashMap<>();
        // Pairs alternate key then value: map("phone", p) gives {phone=p}; an odd count of
        // arguments throws ArrayIndexOutOfBoundsException and a key that is not a String throws
        // ClassCastException.
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    @Test
    public void aSuccessHandsTheEnvelopeWithItsDataToOnSuccess() {
        call(UsersNet.send(map("phone", "13800000001")));
        assertEquals(200, ((BaseResponseBean<?>) success.get()).getCode());
        assertNotNull(backend.lastSmsCode("13800000001"));
    }

    @Test
    public void aRefusalHandsTheServersMessageToOnFail() {
        call(UsersNet.send(map("phone", "13800000002")));
        // Cleared so the next wait is for the login's outcome and not the send that just
        // succeeded.
        success.set(null);
        call(UsersNet.login(map("phone", "13800000002", "smsCode", "000000x", "platform", "android")));
        assertEquals("验证码错误", failure.get());
    }

    @Test
    public void theStoredTokenGoesWithEveryRequest() {
        // With no token stored the profile call is refused, and onFail gets the server's message.
        call(UsersNet.getUserProfile());
        assertEquals("请先登录", failure.get());
        failure.set(null);
        storeLogin("13800000003");
        call(UsersNet.getUserProfile());
        @SuppressWarnings("unchecked")
        UserInfoBeans data = ((BaseResponseBean<UserInfoBeans>) success.get()).getData();
        assertEquals("13800000003", data.getUserInfo().getPhone());
    }

    @Test
    public void aFailedConnectionReachesOnFail() {
        // Nothing listens on port 9 of the loopback address in the test host, so the request fails
        // to connect.
        Env.setDomain("http://127.0.0.1:9/");
        call(UsersNet.getAgreementUrl());
        assertNotNull(failure.get());
    }
}
