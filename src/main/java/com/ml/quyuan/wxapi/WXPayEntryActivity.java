/*
 * Receives the WeChat payment result and routes the user by the extData string attached to the
 * payment. onCreate and onNewIntent both hand their intent to the same IWXAPI instance, which
 * calls onResp. A successful payment opens the membership or recharge screen; an error or a cancel
 * shows a toast. In each of these cases the activity then finishes.
 */
package com.ml.quyuan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.ml.quyuan.mine.MemberActivity;
import com.ml.quyuan.mine.RechargeBananaActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, so it exists before any later intent is
     * handled.
     */
    private IWXAPI api;

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, APP_ID);

        api.handleIntent(getIntent(), this);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivered intent before WeChat parses
        // it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        String extData = ((PayResp)resp).extData;
        // Only payment responses are acted on. Error codes other than the three listed match no
        // case and leave the screen open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    paySuccess(extData);
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    Toast.makeText(this, "支付错误", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
    }
    private void paySuccess(String extData) {
        // An extData of 1 opens MemberActivity and 2 opens RechargeBananaActivity; any other
        // value, including null, only finishes this activity.
        if("1".equals(extData)){
            startActivity(new Intent(this, MemberActivity.class));
        }else if("2".equals(extData)){
            startActivity(new Intent(this, RechargeBananaActivity.class));
        }
        finish();
    }
}
