package com.ml.quyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.service.OssServiceImpl;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** MyApplication starts with its real set-up; analytics and OAID wait for the stored consent. */
public class MyApplicationTest extends AppTest {

    @Test
    public void startsItsSdksAndHoldsAnalyticsUntilConsentIsStored() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getContext());
        // the route table is registered: the OSS service path reaches its provider
        assertTrue(ARouter.getInstance().build("/user/OssServiceImpl").navigation() instanceof OssServiceImpl);
        assertNull(SensorsDataAPI.sharedInstance().getServerUrl());

        MMKVUtils.put("private_agree", true, false);
        app.onCreate();
        assertEquals(backend.baseUrl() + "point/v1/sensors", SensorsDataAPI.sharedInstance().getServerUrl());
        assertTrue(SensorsDataAPI.sharedInstance().isTrackFragmentAppViewScreenEnabled());
    }
}
