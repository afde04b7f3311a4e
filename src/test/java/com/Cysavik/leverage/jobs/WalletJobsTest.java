/*
 * Checks buying gold, the gold and points ledgers, invitation commission and its withdrawal,
 * withdrawal records and sign-in rules. Each test logs in a seeded member and opens a screen
 * directly or through a web page's bridge link. It then asserts on views and on the test server's
 * store. The static helpers are shared with other test classes. click runs the tap and then the
 * main looper. fragmentView finds a fragment's view through nested managers. await waits while
 * moving the clock forward. weChatGotRequest together with lastOrder shows when a pay request has
 * reached the WeChat SDK.
 */
package com.Cysavik.leverage.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import backend.Store;

import com.Cysavik.leverage.AppTest;
import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.activity.CoinGoldActivity;
import com.Cysavik.leverage.businessUi.activity.GoldDetailActivity;
import com.Cysavik.leverage.businessUi.activity.IntegralDetailActivity;
import com.Cysavik.leverage.businessUi.activity.InvitationRewardActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.businessUi.activity.SignRulesActivity;
import com.Cysavik.leverage.businessUi.activity.WithdrawalsRecordActivity;
import com.Cysavik.leverage.businessUi.fragment.Homepage_recommendFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Gold balance and buying gold, the gold and points ledgers, invitation rewards and
 * withdrawal, withdrawal records, sign-in rules. The helpers here serve VipJobsTest and
 * InviteTaskJobsTest too.
 */
public class WalletJobsTest extends AppTest {

    /**
     * Reads the view's text; the id must name a TextView, or the cast fails.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper after the click runs work the click posted, such as dialogs, toasts
     * and tab switches, before the caller asserts.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the fragment of this class, searched through nested fragments too. */
    static View fragmentView(FragmentActivity a, Class<? extends Fragment> cls) {
        // A missing fragment, or a matching one with no view yet, fails the test with the class's
        // simple name.
        View v = find(a.getSupportFragmentManager(), cls);
        if (v == null) throw new AssertionError(cls.getSimpleName());
        return v;
    }

    /**
     * Walks fragments depth first in the manager's order and returns the first match's view. Only
     * added fragments are asked for their child manager, since androidx throws for a fragment that
     * is not attached. If a match inside a child manager has no view, the walk goes on with the
     * parent's next sibling.
     */
    private static View find(FragmentManager fm, Class<? extends Fragment> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return f.getView();
            View v = f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (v != null) return v;
        }
        return null;
    }

    /** waitFor that also lets the clock run, for pull-to-refresh animations. */
    static void await(Callable<Boolean> condition) throws Exception {
        // Gives up after 10 seconds of real time. Each pass moves the main looper's clock 100 ms
        // and runs whatever came due, such as animation frames. It then sleeps 10 ms so background
        // threads can deliver results; the condition is checked before the first pass.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** The WeChat SDK logs every request it was handed; with no WeChat here it stops at the app check. */
    static boolean weChatGotRequest() {
        // Returns true on the first matching entry under the tag, so it cannot tell one request
        // from another; callers pair it with order checks.
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            if (l.msg.contains("sendReq failed for wechat app signature check failed")) return true;
        }
        return false;
    }

    static Store.Order lastOrder(Store s) {
        // Holds the store's lock so the emptiness check and the read of the last element see the
        // same list; an empty list gives null.
        synchronized (s) {
            return s.orders.isEmpty() ? null : s.orders.get(s.orders.size() - 1);
        }
    }

    @Test
    public void buyGoldMakesUnpaidOrderAndHandsPayRequestToWeChat() throws Exception {
        Store.Member m = login("13800000002");
        // The sign page's recharge link launches CoinGoldActivity, which the test then builds
        // itself.
        assertTrue(follow(page("/h5/sign"), "gold_recharge"));
        assertEquals(CoinGoldActivity.class.getName(), nextStarted());
        CoinGoldActivity a = start(CoinGoldActivity.class);
        GridView grid = a.findViewById(R.id.grid_list);
        // The member's balance of 5 and the four packages both load asynchronously.
        waitFor(() -> text(a, R.id.tv_my_gold).equals("5") && grid.getAdapter().getCount() == 4);
        // every package shows (both rows inside the scroll view), and no tile is drawn chosen yet
        waitFor(() -> grid.getChildCount() == 4);
        // The first tab's text keeps the text_66 colour, the unselected look.
        assertEquals(a.getResources().getColor(R.color.text_66), ((TextView) a.findViewById(R.id.tv_tab1_view1)).getCurrentTextColor());
        // A fresh tile for position 1 is built to read its label. The same view is passed to
        // performItemClick to choose that package.
        View tile = grid.getAdapter().getView(1, null, grid);
        assertTrue(texts(tile).contains("到账 400金币"));
        grid.performItemClick(tile, 1, 1);
        click(a.findViewById(R.id.tv_submit));
        // The order must have a prepay id, and the WeChat SDK must have logged the request, before
        // the order is read.
        waitFor(() -> lastOrder(server.store()) != null && !lastOrder(server.store()).prepay_id.isEmpty()
                && weChatGotRequest());
        Store.Order o = lastOrder(server.store());
        assertEquals("gold", o.type);
        assertEquals(400, o.gold);
        assertEquals(0, o.state);
        // The order stays unpaid and the balance stays at 5, because no payment result is played.
        assertEquals(5, m.gold);

        click(a.findViewById(R.id.tv_detail));
        assertEquals(GoldDetailActivity.class.getName(), nextStarted());
    }

    @Test
    public void goldLedgerShowsIncomeThenSpending() throws Exception {
        login("13800000001");
        assertTrue(follow(page("/h5/sign"), "gold_detail"));
        assertEquals(GoldDetailActivity.class.getName(), nextStarted());
        GoldDetailActivity a = start(GoldDetailActivity.class);
        View list = a.findViewById(R.id.list_integral_detail);
        // The list refreshes with an animation, so await moves the clock; the first tab holds only
        // income rows.
        await(() -> texts(list).contains("+100"));
        assertTrue(texts(list).containsAll(Arrays.asList("新用户奖励", "观看视频奖励", "+40")));
        assertTrue(!texts(list).contains("-20"));
        // The second tab swaps in spending rows, and no income row is left.
        click(a.findViewById(R.id.lin_tab2));
        await(() -> texts(list).contains("-20"));
        assertTrue(texts(list).contains("评价企业") && !texts(list).contains("+100"));
    }

    @Test
    public void pointsLedgerOpensFromWebPageAndShowsBothTabs() throws Exception {
        login("13800000001");
        assertTrue(follow(page("/h5/sign"), "point_detail"));
        assertEquals(IntegralDetailActivity.class.getName(), nextStarted());
        IntegralDetailActivity a = start(IntegralDetailActivity.class);
        View list = a.findViewById(R.id.list_integral_detail);
        // Both income rows and their amounts appear on the first tab.
        await(() -> texts(list).containsAll(Arrays.asList("每日签到", "+200", "分享文章", "+150")));
        click(a.findViewById(R.id.lin_tab2));
        await(() -> texts(list).contains("-50"));
        assertTrue(texts(list).contains("积分兑换"));
    }

    /**
     * The fixed 360 × 640 dp screen makes the dialog size computed below the same on every run.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void withdrawCommissionFromInvitationRewards() throws Exception {
        Store.Member m = login("13800000001");
        MainActivity main = start(MainActivity.class);
        View home = fragmentView(main, Homepage_recommendFragment.class);
        // lin_qiandao on the home tab launches InvitationRewardActivity.
        click(home.findViewById(R.id.lin_qiandao));
        assertEquals(InvitationRewardActivity.class.getName(), nextStarted());

        InvitationRewardActivity a = start(InvitationRewardActivity.class);
        // Commission available is 100.00, the first figure is 150.00, and the paid-out figure is
        // 50.00.
        waitFor(() -> text(a, R.id.tv_money).equals("100.00"));
        assertEquals("150.00", text(a, R.id.tv_tab1));
        assertEquals("50.00", text(a, R.id.tv_tab2));
        // loan_money is what was paid out
        assertEquals("已到账", ((TextView) ((ViewGroup) a.findViewById(R.id.tv_tab2).getParent()).getChildAt(1)).getText().toString());
        click(a.findViewById(R.id.tv_withdraw));
        Dialog d = ShadowDialog.getLatestDialog();
        // the buttons fit in the dialog's window (80% x 56% of the screen's width)
        int width = a.getResources().getDisplayMetrics().widthPixels * 8 / 10;
        ViewGroup form = (ViewGroup) d.findViewById(R.id.et_wechat).getParent();
        layOut(form, width, width * 7 / 10);
        View buttons = (View) d.findViewById(R.id.btn_post).getParent();
        // If the buttons overflow, the failure message shows their bottom against the form height.
        assertTrue(buttons.getBottom() + " > " + form.getHeight(), buttons.getBottom() <= form.getHeight() - form.getPaddingBottom());
        ((EditText) d.findViewById(R.id.et_wechat)).setText("zhangxm_wx");
        ((EditText) d.findViewById(R.id.et_money)).setText("100");
        click(d.findViewById(R.id.btn_post));
        // Submitting 100 takes the available commission to 0.00, shows the review toast and sets
        // the third figure to 100.00.
        waitFor(() -> text(a, R.id.tv_money).equals("0.00"));
        assertEquals("提现申请已提交，请等待审核", lastToast());
        assertEquals("100.00", text(a, R.id.tv_tab3));
        // The newest cash record holds the member, the account, the amount and state 0.
        Store.Cash c = server.store().cashes.get(server.store().cashes.size() - 1);
        assertEquals(m.member_id, c.member_id);
        assertEquals("zhangxm_wx", c.account);
        assertEquals(100, c.money, 0);
        assertEquals(0, c.state);
    }

    @Test
    public void withdrawalRecordsListTheMembersRequests() throws Exception {
        login("13800000003");
        InvitationRewardActivity r = start(InvitationRewardActivity.class);
        // The reward screen's records link and the web page's cash action both open the records
        // screen.
        click(r.findViewById(R.id.tv_withdraw_recording));
        assertEquals(WithdrawalsRecordActivity.class.getName(), nextStarted());
        assertTrue(follow(page("/h5/extend"), "cash"));
        assertEquals(WithdrawalsRecordActivity.class.getName(), nextStarted());
        WithdrawalsRecordActivity a = start(WithdrawalsRecordActivity.class);
        View list = a.findViewById(R.id.list_withraws_record);
        // Member 3's records include a rejected 100.00 request with its reason, and no 50.00
        // entry.
        await(() -> texts(list).contains("提现金额：100.00"));
        assertTrue(texts(list).containsAll(Arrays.asList("已驳回", "微信账号有误，请核对后重新申请")));
        assertTrue(!texts(list).contains("提现金额：50.00"));
    }

    @Test
    public void signRulesOpenFromWebPage() throws Exception {
        login("13800000004");
        assertTrue(follow(page("/h5/sign"), "sign_rule"));
        assertEquals(SignRulesActivity.class.getName(), nextStarted());
        SignRulesActivity a = start(SignRulesActivity.class);
        // Level rules fill list2, and sign-in rules fill list1.
        waitFor(() -> texts(a.findViewById(R.id.list2)).contains("Lv3 专家：1000积分以上"));
        assertTrue(texts(a.findViewById(R.id.list1)).contains("连续签到7天额外奖励50积分"));
    }

    @Test
    public void walletRulesHold() throws Exception {
        // 未选套餐不能下单
        login("13800000002");
        CoinGoldActivity coin = start(CoinGoldActivity.class);
        waitFor(() -> text(coin, R.id.tv_my_gold).equals("5"));
        // Submitting with no package chosen shows the 请选择充值金额 toast and creates no order.
        click(coin.findViewById(R.id.tv_submit));
        waitFor(() -> "请选择充值金额".equals(lastToast()));
        assertTrue(server.store().orders.isEmpty());

        // 提现：要填微信账号，金额须为 50 的倍数，且不超过可提现佣金
        login("13800000001");
        InvitationRewardActivity a = start(InvitationRewardActivity.class);
        waitFor(() -> text(a, R.id.tv_money).equals("100.00"));
        click(a.findViewById(R.id.tv_withdraw));
        Dialog d = ShadowDialog.getLatestDialog();
        // The first two refusals are asserted right after the click. The balance refusal is
        // awaited because it arrives later.
        click(d.findViewById(R.id.btn_post));
        assertEquals("请先输入微信账号", lastToast());
        ((EditText) d.findViewById(R.id.et_wechat)).setText("zhangxm_wx");
        ((EditText) d.findViewById(R.id.et_money)).setText("120");
        click(d.findViewById(R.id.btn_post));
        assertEquals("提现金额须为50的倍数", lastToast());
        ((EditText) d.findViewById(R.id.et_money)).setText("150");
        click(d.findViewById(R.id.btn_post));
        waitFor(() -> "可提现金额不足".equals(lastToast()));
        // None of the refused attempts left the store with more than two cash records.
        assertEquals(2, server.store().cashes.size());

        // 未登录：余额接口要求登录
        MyApp.getInstance().setToken("");
        CoinGoldActivity out = start(CoinGoldActivity.class);
        waitFor(() -> "请先登录".equals(lastToast()));
        // With no token, the balance screen shows the 请先登录 toast, and the balance view keeps "0".
        assertEquals("0", text(out, R.id.tv_my_gold));
    }
}
