/*
 * Runs the membership, banana-recharge, pay-result and banana-task screens under Robolectric and
 * checks what they show against the orders and balances kept in the backend's shared state. Most
 * tests make a user with a phone number and a starting banana score, open a screen, wait for its
 * loaded data to appear, then tap through it. Order checks go through lastOrder, which reads the
 * backend's order map. The pay-result test feeds WXPayEntryActivity intents built by payResp, and
 * readable checks the text contrast of a record row and a task row.
 */
package com.ml.quyuan.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ml.quyuan.R;
import com.ml.quyuan.base.retrofitwithrxjava.net.Env;
import com.ml.quyuan.databinding.ActivityBananaBinding;
import com.ml.quyuan.databinding.ActivityMemberBinding;
import com.ml.quyuan.databinding.ActivityMyRechargeRecordBinding;
import com.ml.quyuan.databinding.ActivityRechargeBananaBinding;
import com.ml.quyuan.databinding.FragmentBananaRecordBinding;
import com.ml.quyuan.mine.BananaConsumptionRecordFragment;
import com.ml.quyuan.mine.BananaGetRecordFragment;
import com.ml.quyuan.mine.BananaRecordActivity;
import com.ml.quyuan.mine.MemberActivity;
import com.ml.quyuan.mine.MyBananaActivity;
import com.ml.quyuan.mine.MyRechargeRecordActivity;
import com.ml.quyuan.mine.RechargeBananaActivity;
import com.ml.quyuan.web.CommonWebActivity;
import com.ml.quyuan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backendstub.State;

/** Membership, banana recharge, WeChat's pay answer, sign-in, today's tasks and the records: nothing gets paid. */
public class MembershipTest extends CreationTest {

    /**
     * Returns the user's order that comes last in the map's iteration, taken by the tests as the
     * newest, or null when the user has none; callers dereference it at once, so a missing order
     * fails the test with a NullPointerException.
     */
    static JsonObject lastOrder(State.User u) {
        JsonObject last = null;
        // Locks the shared state so the loop does not walk the order map while a request thread is
        // changing it.
        synchronized (backend.state) {
            for (JsonObject o : backend.state.orders.values()) if (o.get("userId").getAsInt() == u.id) last = o;
        }
        return last;
    }

    /**
     * Before any tap the first plan is priced 19.9; row 1 of the plan list is the quarterly plan
     * at 49.9. With neither payment app installed an unpaid order (payStatus 0) is still recorded,
     * first with the default method, which gives the Alipay-missing toast, then with WeChat once
     * the first pay row is picked.
     */
    @Test
    public void membershipPlansAreOrderedAndAlipayWithoutItsAppStaysUnpaid() {
        State.User u = user("13933330001", 0);
        ARouter.getInstance().build("/mine/MemberActivity").navigation(RuntimeEnvironment.getApplication());
        MemberActivity a = started(MemberActivity.class);
        ActivityMemberBinding v = binding(a);
        waitUntil(() -> v.tvOpenMember.getText().toString().equals("立即支付  19.9元"));
        tapRow(v.rvMember, 1);
        assertEquals("立即支付  49.9元", v.tvOpenMember.getText().toString());
        // The toast comes after the order is written: lastOrder below finds it with payStatus 0.
        v.tvOpenMember.performClick();
        waitUntil(() -> toasted("未安装支付宝，请先安装支付宝！"));
        JsonObject order = lastOrder(u);
        assertEquals("member_quarter", order.get("productId").getAsString());
        assertEquals(0, order.get("payStatus").getAsInt());

        // Row 0 of the pay list is WeChat, as the paymentMethod checked below shows.
        tapRow(v.rvPayList, 0);
        v.tvOpenMember.performClick();
        waitUntil(() -> toasted("未安装微信，请先安装微信！"));
        assertEquals("WECHAT_PAY", lastOrder(u).get("paymentMethod").getAsString());
        assertEquals(0, u.memberStatus);

        // The agreement link is started from the activity itself, so the activity's shadow holds
        // the intent.
        v.tvMemeberXieyi.performClick();
        assertEquals(CommonWebActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Registering the Alipay package with the shadow package manager lets the app's install check
     * pass, so the click goes on to the Alipay pay call; that call ends in the 支付失败 (payment
     * failed) toast and the order stays at payStatus 0.
     */
    @Test
    public void alipaysPayTaskAnswersUnpaidWhenTheAppIsThere() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        State.User u = user("13933330002", 0);
        ActivityMemberBinding v = binding(Robolectric.buildActivity(MemberActivity.class).setup().get());
        // Any price text means the plans have loaded; the click then uses the default plan and
        // method.
        waitUntil(() -> v.tvOpenMember.getText().length() > 0);
        v.tvOpenMember.performClick();
        waitUntil(() -> toasted("支付失败"));
        assertEquals(0, lastOrder(u).get("payStatus").getAsInt());
    }

    @Test
    public void bananaPackagesAreOrderedAndNotPaid() {
        // Starts with 7 bananas, which the header shows as 我的蕉蕉:7.
        State.User u = user("13933330003", 7);
        RechargeBananaActivity a = Robolectric.buildActivity(RechargeBananaActivity.class).setup().get();
        ActivityRechargeBananaBinding v = binding(a);
        waitUntil(() -> v.tvMyBananaCount.getText().toString().equals("我的蕉蕉:7"));
        // Row 1 is the 30-yuan package, ordered as banana_300. The default method on this screen
        // is WeChat, so with no WeChat installed the order stays unpaid and the score stays at 7.
        tapRow(v.rvRecharge, 1);
        assertEquals("30", v.tvMoney.getText().toString());
        v.tvStartPay.performClick();
        waitUntil(() -> toasted("未安装微信，请先安装微信！"));
        assertEquals("banana_300", lastOrder(u).get("productId").getAsString());
        assertEquals(7, u.bananaScore);

        // The title bar's right text opens the recharge records, and their empty view is expected
        // even though an order was placed above.
        v.titleBar.bar_right_text.performClick();
        ActivityMyRechargeRecordBinding r = binding(started(MyRechargeRecordActivity.class));
        waitUntil(() -> r.llEmpty.getVisibility() == android.view.View.VISIBLE);
    }

    /** The intent WeChat sends back to the pay entry after a payment. */
    static Intent payResp(int errCode, String extData) {
        PayResp r = new PayResp();
        r.errCode = errCode;
        r.extData = extData;
        Bundle b = new Bundle();
        // toBundle writes errCode and extData into the extras that WXPayEntryActivity reads back
        // as the pay response.
        r.toBundle(b);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        // The _mmessage_ extras present the intent as a message from the WeChat package; the
        // checksum is computed over the same content, version number and package that are put
        // beside it.
        int sdk = 0x27000D00;
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, pkg))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
    }

    @Test
    public void weChatsPayAnswerShowsItsMessageAndRoutesByExtData() {
        // ERR_COMM gives the 支付错误 (payment error) toast and ERR_USER_CANCEL gives 取消支付 (payment
        // cancelled). Both finish the entry activity, and a cancel starts no other screen.
        WXPayEntryActivity failed = Robolectric.buildActivity(WXPayEntryActivity.class, payResp(BaseResp.ErrCode.ERR_COMM, "1")).setup().get();
        waitUntil(() -> ShadowToast.showedToast("支付错误"));
        assertTrue(failed.isFinishing());
        WXPayEntryActivity cancelled = Robolectric.buildActivity(WXPayEntryActivity.class, payResp(BaseResp.ErrCode.ERR_USER_CANCEL, "2")).setup().get();
        waitUntil(() -> ShadowToast.showedToast("取消支付"));
        assertTrue(cancelled.isFinishing() && shadowOf(cancelled).getNextStartedActivity() == null);
        // only a test sends a paid answer: it opens the screen that extData names
        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class, payResp(BaseResp.ErrCode.ERR_OK, "2")).setup().get();
        assertEquals(RechargeBananaActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingInTwiceADayIsRefusedAndTheRecordsShowWhatWasEarnedAndSpent() {
        // Score trace: 10 at the start, +5 for the sign-in makes 15, and the spent record's -4
        // leaves the 11 asserted at the end.
        State.User u = user("13933330004", 10);
        MyBananaActivity a = Robolectric.buildActivity(MyBananaActivity.class).setup().get();
        ActivityBananaBinding v = binding(a);
        waitUntil(() -> v.tvSignStatus.getText().toString().equals("立即签到") && v.rvTask.getAdapter() != null);
        // The second tap on the same day is refused with the 今日已签到，明天再来吧 (already signed in today)
        // toast, so the reward stays at 5 and the streak at 1 day.
        v.tvSignStatus.performClick();
        v.tvSignStatus.performClick();
        waitUntil(() -> v.tvSignStatus.getText().toString().equals("今日已签到") && toasted("今日已签到，明天再来吧"));
        assertEquals("5蕉蕉", v.tvSignBananaCount.getText().toString());
        assertEquals("已连续签到1天", v.tvSignConnectCount.getText().toString());
        waitUntil(() -> v.tvMyBananaCount.getText().toString().equals("我的蕉蕉:15"));

        // a picture spends 2 of them
        CreationResultTest.create("picture", "一盏台灯", com.ml.quyuan.ai.AIPictureLookActivity.class);
        v.tvBananaRecord.performClick();
        BananaRecordActivity records = started(BananaRecordActivity.class);
        // Each record list sits in its own fragment. Row 0 of the earned list is the sign-in (+5)
        // and row 0 of the spent list is the picture (-4).
        FragmentBananaRecordBinding got = fragment(records, BananaGetRecordFragment.class);
        FragmentBananaRecordBinding spent = fragment(records, BananaConsumptionRecordFragment.class);
        tapRow(got.rvBananaRecord, 0);
        tapRow(spent.rvBananaRecord, 0);
        assertEquals("+5", ((TextView) got.rvBananaRecord.getChildAt(0).findViewById(R.id.tv_score)).getText().toString());
        assertEquals("-4", ((TextView) spent.rvBananaRecord.getChildAt(0).findViewById(R.id.tv_score)).getText().toString());
        // a record's reason reads on the list, a task's title on its row
        readable(got.rvBananaRecord.getChildAt(0).findViewById(R.id.tv_title), got.getRoot());
        readable(v.rvTask.getChildAt(0).findViewById(R.id.tv_title), v.rvTask.getChildAt(0));
        assertEquals(11, u.bananaScore);
    }

    /**
     * Passes when the contrast ratio of the text colour over the background colour is above 3. The
     * view behind must have a ColorDrawable background, or the cast throws, and ColorUtils throws
     * an IllegalArgumentException for a translucent background colour.
     */
    static void readable(TextView text, View behind) {
        int back = ((ColorDrawable) behind.getBackground()).getColor();
        assertTrue(ColorUtils.calculateContrast(text.getCurrentTextColor(), back) > 3);
    }

    @Test
    public void todaysTasksRouteTheirButtonsAndInvitingOpensTheH5Page() {
        user("13933330005", 0);
        ActivityBananaBinding v = binding(Robolectric.buildActivity(MyBananaActivity.class).setup().get());
        // Once the task list has loaded, the header shows 50 as today's maximum reward.
        waitUntil(() -> v.tvTodayMaxBanana.getText().toString().equals("今日完成可获得50"));
        // Row 4 is the invite task: its finish button opens CommonWebActivity at the H5 domain's
        // invitefriends page. That start is recorded on the application's shadow, not on the
        // activity's.
        tapRow(v.rvTask, 4);
        v.rvTask.getChildAt(4).findViewById(R.id.tv_finish).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Env.getH5Domain() + "/#/invitefriends", web.getStringExtra("url"));
    }
}
