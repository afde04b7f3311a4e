/*
 * Buys VIP from the native membership screen and from a web page, checks the VIP gate on
 * publishing and the VIP state on the "my" tab, and plays the WeChat Pay result. Each purchase is
 * awaited with waitForPayParams. The store must hold the expected number of orders, the last with
 * a prepay id, and the WeChat SDK must have logged the request. The result is then injected into
 * WXPayEntryActivity with payResult. These tests show that the result only shows a toast and
 * closes or keeps the screen, while the order stays unpaid and the member gains no VIP.
 */
package com.Cysavik.leverage.jobs;

import static com.Cysavik.leverage.jobs.WalletJobsTest.click;
import static com.Cysavik.leverage.jobs.WalletJobsTest.fragmentView;
import static com.Cysavik.leverage.jobs.WalletJobsTest.lastOrder;
import static com.Cysavik.leverage.jobs.WalletJobsTest.text;
import static com.Cysavik.leverage.jobs.WalletJobsTest.weChatGotRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import backend.Store;

import com.Cysavik.leverage.AppTest;
import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.activity.JoinMembershipActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.businessUi.activity.ReleaseNewsActivity;
import com.Cysavik.leverage.businessUi.fragment.Homepage_recommendFragment;
import com.Cysavik.leverage.businessUi.fragment.Ip2Fragment;
import com.Cysavik.leverage.businessUi.fragment.MySelfFragment;
import com.Cysavik.leverage.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Buying VIP on the native screen and from a web page, the VIP gate for publishing, the VIP
 * state on the "my" tab, and the WeChat Pay path with its result screen.
 */
public class VipJobsTest extends AppTest {

    /** What the WeChat app sends to wxapi.WXPayEntryActivity after a payment (played here, as nothing pays). */
    static Intent payResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp";
        // Kept in one variable because the same value must go into both the sdkVersion extra and
        // the checksum call.
        int sdk = 0x27000D00;
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class);
        // The PayResp fields come from toBundle; these tests use errCode 0 for success and -2 for
        // a cancelled payment.
        i.putExtras(b);
        i.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        i.putExtra("_mmessage_content", content);
        i.putExtra("_mmessage_sdkVersion", sdk);
        i.putExtra("_mmessage_appPackage", "com.tencent.mm");
        i.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        return i;
    }

    /**
     * Pops the next recorded launch, or returns null when none is left.
     */
    private Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Pops every recorded launch, so a later started or nextStarted sees only what the step under
     * test launched, not the screens opened while MainActivity started.
     */
    private void drainStarted() {
        while (started() != null) {
            // 丢掉之前启动的界面
        }
    }

    private Store.Order waitForPayParams(int orders) throws Exception {
        // The size check comes first, so lastOrder is only dereferenced once an order exists. An
        // extra duplicate order keeps the condition false until waitFor gives up.
        waitFor(() -> server.store().orders.size() == orders && !lastOrder(server.store()).prepay_id.isEmpty()
                && weChatGotRequest());
        return lastOrder(server.store());
    }

    @Test
    public void buyMonthVipNativelyClosesOnPaidResultButStaysUnpaid() throws Exception {
        Store.Member m = login("13800000002");
        MainActivity main = start(MainActivity.class);
        drainStarted();
        click(fragmentView(main, Homepage_recommendFragment.class).findViewById(R.id.lin_vip));
        assertEquals(JoinMembershipActivity.class.getName(), nextStarted());

        JoinMembershipActivity a = start(JoinMembershipActivity.class);
        // The plan labels become visible once the plans have loaded, so the price buttons can then
        // be used.
        waitFor(() -> a.findViewById(R.id.tv_play_0).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.img_year));
        assertEquals("365元 立即开通", text(a, R.id.tv_play_money));
        click(a.findViewById(R.id.img_month));
        assertEquals("9.9元 立即开通", text(a, R.id.tv_play_money));
        // Month is selected, so the order carries vip_type 1 and amount 9.9, compared as a double
        // with a 0.001 tolerance.
        click(a.findViewById(R.id.tv_play_money));
        Store.Order o = waitForPayParams(1);
        assertEquals("vip", o.type);
        assertEquals(1, o.vip_type);
        assertEquals(9.9, o.amount, 0.001);
        // The membership screen stays open while payment is pending.
        assertFalse(a.isFinishing());

        // A success result shows the 支付成功 toast and closes the membership screen, yet the order
        // stays in state 0 and the member is not VIP.
        start(WXPayEntryActivity.class, payResult(0));
        assertEquals("支付成功", lastToast());
        assertTrue(a.isFinishing());
        assertEquals(0, o.state);
        assertFalse(server.store().isVip(m));
    }

    @Test
    public void buyYearVipFromWebPage() throws Exception {
        Store.Member m = login("13800000004");
        ArtecleDetailActivity web = page("/h5/vip");
        // The bridge's open_vip action with vip_type=2 creates a 365 order for the logged-in
        // member.
        assertTrue(follow(web, "open_vip&vip_type=2"));
        Store.Order o = waitForPayParams(1);
        assertEquals(2, o.vip_type);
        assertEquals(365, o.amount, 0);
        assertEquals(m.member_id, o.member_id);

        // 网页拿着订单号再次发起支付：同一订单换一组支付参数
        String first = o.prepay_id;
        assertTrue(follow(web, "call_pay&pay_sn=" + o.pay_sn));
        waitFor(() -> !o.prepay_id.equals(first));
        // No second order is created, and the order is still unpaid.
        assertEquals(1, server.store().orders.size());
        assertEquals(0, o.state);
    }

    @Test
    public void publishingIsGatedByVip() throws Exception {
        login("13800000002");
        MainActivity main = start(MainActivity.class);
        // Switches to the IP tab, then drains launches so the tap below is judged on its own.
        click(main.findViewById(R.id.img_ip));
        drainStarted();
        click(fragmentView(main, Ip2Fragment.class).findViewById(R.id.img_edit_post));
        // For a non-VIP member the publish button shows a dialog and launches nothing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNull(started());
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog's image opens the VIP web page with the current token in its query.
        click(d.findViewById(R.id.img1));
        Intent web = started();
        assertEquals(ArtecleDetailActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "/h5/vip?token=" + MyApp.getInstance().getToken(), web.getStringExtra("url"));

        // Logs in a member made VIP through makePaid. The same MainActivity is reused, and the
        // same tap now launches ReleaseNewsActivity.
        makePaid(login("13800000001"), true, 0);
        click(fragmentView(main, Ip2Fragment.class).findViewById(R.id.img_edit_post));
        waitFor(() -> ReleaseNewsActivity.class.getName().equals(nextStarted()));
    }

    @Test
    public void myTabShowsVipStateAndRenewal() throws Exception {
        Store.Member m = makePaid(login("13800000001"), true, 0);
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.lin_myself));
        View me = fragmentView(main, MySelfFragment.class);
        // vip_end_time is in seconds, hence the × 1000 for Date. The pattern prints month and day
        // without leading zeros, followed by 到期.
        String end = new SimpleDateFormat("yyyy-M-d").format(new Date(m.vip_end_time * 1000)) + "到期";
        waitFor(() -> texts(me).contains(end));
        assertTrue(texts(me).contains("立即续费"));
        drainStarted();
        // The renewal button opens the same token-carrying VIP page as the gate dialog.
        click(me.findViewById(R.id.tv_play));
        Intent web = started();
        assertEquals(ArtecleDetailActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "/h5/vip?token=" + MyApp.getInstance().getToken(), web.getStringExtra("url"));
    }

    @Test
    public void vipRulesHold() throws Exception {
        // 开通过会员的只能开年卡：界面预选年卡，月卡被拒
        makePaid(login("13800000001"), true, 0);
        JoinMembershipActivity a = start(JoinMembershipActivity.class);
        // For a member who already had VIP, the year price is preselected once the screen loads.
        waitFor(() -> text(a, R.id.tv_play_money).equals("365元 立即开通"));
        click(a.findViewById(R.id.img_month));
        // Choosing month is refused with a toast, and the price stays at the year's.
        assertEquals("仅限新用户", lastToast());
        assertEquals("365元 立即开通", text(a, R.id.tv_play_money));

        // 取消支付：提示取消，开通界面不关
        click(a.findViewById(R.id.tv_play_money));
        // The order made from the preselected plan is a yearly one.
        assertEquals(2, waitForPayParams(1).vip_type);
        // A cancel result shows the cancelled toast and keeps the membership screen open.
        start(WXPayEntryActivity.class, payResult(-2));
        assertEquals("支付已取消", lastToast());
        assertFalse(a.isFinishing());

        // 非会员在“我的”里看到开通入口
        login("13800000002");
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.lin_myself));
        View me = fragmentView(main, MySelfFragment.class);
        // After switching to the non-VIP member, the "my" tab offers 立即开通 instead of renewal.
        waitFor(() -> texts(me).contains("立即开通"));
    }
}
