/*
 * Robolectric tests that drive the login screens through their views, the way a user would. Shared
 * helpers tap views and idle the main looper, click spans by their text, and read the URL a web
 * page loaded. They also hand WeChat-style authorisation replies to WXEntryActivity and run the
 * SMS code flow. launch and next come from StartFlowTest, while backend, waitUntil and toasted are
 * inherited. The backend records SMS codes and users, so tests read the code that was sent and
 * check which user a stored token belongs to.
 */
package com.ml.quyuan;

import static com.ml.quyuan.StartFlowTest.launch;
import static com.ml.quyuan.StartFlowTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ml.quyuan.base.customview.dialog.DialogLoginUrl;
import com.ml.quyuan.base.customview.dialog.DialogPublicMain;
import com.ml.quyuan.base.utils.MMKVUtils;
import com.ml.quyuan.login.ChooseLoginActivity;
import com.ml.quyuan.login.LoginActivity;
import com.ml.quyuan.login.WelcomeActivity;
import com.ml.quyuan.web.CommonWebActivity;
import com.ml.quyuan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backendstub.State;

/** The consent's links, the login choice with WeChat, and the phone login with its errors. */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AccountLoginTest extends AppTest {

    /** Taps a view the user can tap. */
    static void tap(View v) {
        // performClick does not check enablement, so a disabled view fails the test here instead
        // of being clicked anyway.
        assertTrue(v.isEnabled());
        v.performClick();
        // Runs the main-looper tasks the click posted, so its effects are visible when tap
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the link showing the given text (LinkMovementMethod hands the tap to its span). */
    static void tapLink(TextView tv, String text) {
        Spanned s = (Spanned) tv.getText();
        for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
            // Matches the exact span text, brackets included, e.g. 《用户协议》.
            if (s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().equals(text)) {
                // The span's onClick is called directly; text with no matching span fails the test
                // below.
                span.onClick(tv);
                return;
            }
        }
        throw new AssertionError("no link " + text);
    }

    /** Opens the web page the activity started and returns the URL its WebView loaded. */
    static String openedPage(Activity from, String title) {
        // next asserts that the activity started CommonWebActivity and returns it, so its title
        // can be checked.
        CommonWebActivity web = next(from, CommonWebActivity.class);
        assertEquals(title, ((TextView) web.findViewById(R.id.txt_title)).getText().toString());
        // The last loaded URL comes from Robolectric's WebView shadow, with the WebView found by
        // searching the decor view tree.
        return shadowOf(findWebView(web.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /**
     * Depth-first search that returns the first WebView in the tree, or null when there is none.
     */
    static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The answer WeChat sends back to the app's WXEntryActivity after the user's authorisation. */
    static WXEntryActivity deliverWxAuth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_login_1";
        Bundle extras = new Bundle();
        // Writes the response into the extras the WeChat SDK reads, so WXEntryActivity handles it
        // as a reply.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int version = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        // The _mmessage extras make the intent look as if it came from the WeChat package, so the
        // SDK accepts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, version, "com.tencent.mm"));
        // setup runs create through resume, so the reply has been handled when the activity is
        // returned.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    /** Types the phone, asks for a code and returns the code the stand-in sent. */
    static String askCode(LoginActivity login, String phone) {
        ((TextView) login.findViewById(R.id.et_input_phone)).setText(phone);
        View send = login.findViewById(R.id.tv_get_code);
        tap(send);
        // Waiting for the disabled button makes sure the send went through before the recorded
        // code is read.
        waitUntil(() -> !send.isEnabled()); // the countdown of a sent code
        // Reads the code the backend recorded for this phone.
        return backend.lastSmsCode(phone);
    }

    /** Types the code, ticks the consent and logs in. */
    static void login(LoginActivity login, String code) {
        ((TextView) login.findViewById(R.id.et_input_code)).setText(code);
        tap(login.findViewById(R.id.iv_rule));
        tap(login.findViewById(R.id.tv_login));
    }

    @Test
    public void consentLinksOpenTheAgreements() {
        // The first launch shows the consent dialog, whose rule text carries both links.
        WelcomeActivity welcome = launch();
        TextView rule = ShadowDialog.getLatestDialog().findViewById(R.id.tv_rule);
        // Each link opens CommonWebActivity with its own title and loads a fixed page.
        tapLink(rule, "《用户协议》");
        assertEquals("https://www.app-site.example/user.html", openedPage(welcome, "用户协议"));
        tapLink(rule, "《隐私政策》");
        assertEquals("https://www.app-site.example/private.html", openedPage(welcome, "隐私政策"));
    }

    @Test
    public void laterRunWithoutLoginChoosesLoginAndWechatSignsIn() {
        // Marks the first run as done, so launch leads to ChooseLoginActivity instead of the
        // consent dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("quyuanai", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        ChooseLoginActivity choose = next(launch(), ChooseLoginActivity.class);
        // The privacy link's target comes from the URL the backend supplies, so the test waits
        // until it is stored.
        waitUntil(() -> !MMKVUtils.getString("private_url", false).isEmpty());
        tapLink(choose.findViewById(R.id.tv_rule), "《隐私政策》");
        assertEquals(backend.baseUrl() + "h5/privacyPolicy.html", openedPage(choose, "隐私政策"));

        // consent first; WeChat is absent on this host
        tap(choose.findViewById(R.id.ll_wx_login));
        // Without consent, tapping the WeChat button shows the consent dialog instead of signing
        // in.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogLoginUrl);
        tap(choose.findViewById(R.id.iv_rule));
        tap(choose.findViewById(R.id.ll_wx_login));
        assertTrue(toasted("未安装微信"));

        // cancelled in WeChat
        assertTrue(deliverWxAuth(BaseResp.ErrCode.ERR_USER_CANCEL, null).isFinishing());
        // The cancelled reply finishes WXEntryActivity at once and shows the cancel toast.
        assertTrue(toasted("您已取消操作"));

        // a new WeChat account is bound to a phone first
        WXEntryActivity wx = deliverWxAuth(BaseResp.ErrCode.ERR_OK, "wxa1");
        // The bind prompt appears only after the backend answers, hence the wait.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogPublicMain);
        Dialog bind = ShadowDialog.getLatestDialog();
        assertEquals("您尚未完成手机号绑定，\n是否立即绑定？", ((TextView) bind.findViewById(R.id.tv_title)).getText().toString());
        // Accepting the prompt closes WXEntryActivity and opens LoginActivity to bind a phone.
        tap(bind.findViewById(R.id.tv_enter));
        assertTrue(wx.isFinishing());
        LoginActivity login = next(wx, LoginActivity.class);
        login(login, askCode(login, "13700000005"));
        waitUntil(login::isFinishing);
        // The phone typed during the bind flow is stored on the user linked to this WeChat code.
        State.User u = backend.state.userByWx("wxwxa1");
        assertEquals("13700000005", u.phone);

        // the bound account signs in with WeChat alone
        MMKVUtils.put("token", "", false);
        // With the stored token cleared, a second reply with the same code signs in directly.
        WXEntryActivity again = deliverWxAuth(BaseResp.ErrCode.ERR_OK, "wxa1");
        waitUntil(again::isFinishing);
        next(again, MainActivity.class);
        // The new token and the stored user id both belong to the user bound earlier.
        assertEquals(u, backend.state.userByToken(MMKVUtils.getString("token", false)));
        assertEquals("" + u.id, MMKVUtils.getString("user_request_id", false));
        // The choose screen from the start of the test is finished once login succeeds.
        assertTrue(choose.isFinishing());
    }

    @Test
    public void phoneLoginWithTheSmsCode() {
        // Built directly, skipping the start flow.
        ChooseLoginActivity choose = Robolectric.buildActivity(ChooseLoginActivity.class).setup().get();
        tap(choose.findViewById(R.id.ll_phone_login));
        LoginActivity login = next(choose, LoginActivity.class);
        assertEquals(View.GONE, login.findViewById(R.id.tv_change_env).getVisibility());
        String code = askCode(login, "13600000006");
        // Right after sending, the button shows the countdown text.
        assertEquals("60s后重新获取", ((TextView) login.findViewById(R.id.tv_get_code)).getText().toString());
        login(login, code);
        waitUntil(login::isFinishing);
        next(login, MainActivity.class);
        assertTrue(choose.isFinishing());
        assertEquals("13600000006", backend.state.userByToken(MMKVUtils.getString("token", false)).phone);
        assertEquals("13600000006", MMKVUtils.getString("phone", false));
        // After login the backend no longer holds a code for this phone.
        assertNull(backend.lastSmsCode("13600000006"));
    }

    @Test
    public void phoneLoginErrorsShowTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // empty fields: nothing can be sent
        assertFalse(login.findViewById(R.id.tv_get_code).isEnabled());
        // Both buttons start disabled while the fields are empty.
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        ((TextView) login.findViewById(R.id.et_input_phone)).setText("23600000007");
        // A number starting with 2 is refused with a toast.
        tap(login.findViewById(R.id.tv_get_code));
        waitUntil(() -> toasted("请输入正确的手机号"));

        String code = askCode(login, "13600000007");
        ((TextView) login.findViewById(R.id.et_input_code)).setText("");
        // With the code field cleared, login is disabled again.
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        // Picks a code that is certain to differ from the real one.
        login(login, code.equals("1234") ? "4321" : "1234");
        waitUntil(() -> toasted("验证码错误"));
        assertFalse(login.isFinishing());
        // The failed login stores no token.
        assertTrue(MMKVUtils.getString("token", false).isEmpty());
    }
}
