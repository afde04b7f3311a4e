/*
 * Tests the refusals and conditions behind the account flows: local field checks that toast at
 * once, server refusals that arrive later and are awaited, a WeChat answer that is not a success,
 * the splash screen pausing while its ad is open, and the gates on switching to a company account.
 * The screens are driven with AccountJobsTest's static helpers against the same test server. Each
 * test checks that a refusal leaves the session, the store and the open screen as they were.
 * myself and tap reach the Myself tab of a fresh main screen and click inside it.
 */
package com.Cysavik.leverage.jobs;

import static com.Cysavik.leverage.jobs.AccountJobsTest.click;
import static com.Cysavik.leverage.jobs.AccountJobsTest.later;
import static com.Cysavik.leverage.jobs.AccountJobsTest.type;
import static com.Cysavik.leverage.jobs.AccountJobsTest.wechatAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import backend.Out;
import backend.Store;

import com.Cysavik.leverage.AppTest;
import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.activity.ChangeLoginTypeActivity;
import com.Cysavik.leverage.businessUi.activity.CreateCompanyCardActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.businessUi.fragment.ClientFragment;
import com.Cysavik.leverage.businessUi.fragment.Ip2Fragment;
import com.Cysavik.leverage.businessUi.fragment.MySelfFragment;
import com.Cysavik.leverage.loginUi.BindPhoneActivity;
import com.Cysavik.leverage.loginUi.PhoneLoginActivity;
import com.Cysavik.leverage.loginUi.RegisterActivity;
import com.Cysavik.leverage.loginUi.SplashActivity;
import com.Cysavik.leverage.loginUi.UpdatePasswordActivity;
import com.Cysavik.leverage.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the account jobs rest on: field checks, the server's refusals, the WeChat answer that
 * is not a success, the splash waiting for the ad page, and who may switch to a company account.
 */
public class AccountRulesTest extends AppTest {

    @Test
    public void phoneLoginChecksItsFieldsAndShowsTheRefusal() throws Exception {
        PhoneLoginActivity login = start(PhoneLoginActivity.class);
        // Each tap of the login button stops at the first check that fails: empty phone, then a
        // phone that is not valid, then an empty password.
        click(login, R.id.tv_login);
        assertEquals("请先输入手机号", lastToast());
        // Ten digits, one short of the eleven-digit numbers used below, gives the toast for an
        // incorrect phone.
        type(login, R.id.et_phone, "1380000000");
        click(login, R.id.tv_login);
        assertEquals("请先输入正确手机号", lastToast());
        type(login, R.id.et_phone, "13800000002");
        click(login, R.id.tv_login);
        assertEquals("请先输入密码", lastToast());

        type(login, R.id.et_password, "wrong");
        click(login, R.id.tv_login);
        // The local checks toast at once, but a wrong password is refused by the server, so that
        // toast is awaited.
        waitFor(() -> "账号或密码错误".equals(lastToast()));

        // Code mode makes the code field the one that is checked.
        click(login, R.id.tv_use_code);
        click(login, R.id.tv_login);
        assertEquals("请先输入验证码", lastToast());
        type(login, R.id.et_code, "000000");
        click(login, R.id.tv_login);
        waitFor(() -> "验证码错误".equals(lastToast()));
        // After both refusals no token is set and the screen stays open.
        assertEquals("", MyApp.getInstance().getToken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registrationRefusesAKnownPhoneAndUnequalPasswords() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.et_phone, "13800000001");
        // A code request for a registered phone is refused, and the store gets no code.
        click(register, R.id.tv_get_code);
        waitFor(() -> "该手机号已注册".equals(lastToast()));
        assertTrue(server.store().smsCodes.isEmpty());

        type(register, R.id.et_phone, "13900000011");
        type(register, R.id.et_code, "123456");
        type(register, R.id.et_password, "abc123");
        // Passwords that differ in their last character are caught before any request is made, so
        // the toast is checked without waiting.
        type(register, R.id.et_password_again, "abc124");
        click(register, R.id.tv_register);
        assertEquals("两次密码不一致", lastToast());

        type(register, R.id.et_password_again, "abc123");
        click(register, R.id.tv_register);
        // With matching passwords the request goes out, but no code was ever sent for this phone,
        // so the server refuses it and no member is created.
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertNull(server.store().memberByPhone("13900000011"));
    }

    @Test
    public void bindingAPhoneOfAnotherMemberIsRefused() throws Exception {
        MyApp.getInstance().setWechatType("login");
        // The unknown openid adds a member, taking the seed count of 10 to 11, and WXEntryActivity
        // starts the bind screen whose intent is replayed below.
        wechatAnswers("wx_someone", 0);
        waitFor(() -> server.store().members.size() == 11);
        BindPhoneActivity bind = start(BindPhoneActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Member 2 already owns this phone, so the code request is refused and the bind screen
        // stays open.
        type(bind, R.id.et_phone, "13800000002");
        click(bind, R.id.tv_get_code);
        waitFor(() -> "该手机号已被绑定".equals(lastToast()));
        assertFalse(bind.isFinishing());
    }

    @Test
    public void wechatAnswerThatIsNotASuccessLogsNobodyIn() throws Exception {
        MyApp.getInstance().setWechatType("login");
        // -2 is the OpenSDK user-cancel code.
        WXEntryActivity entry = wechatAnswers("wx_cancelled", -2);
        later(1000);
        assertTrue(entry.isFinishing());
        assertNull(nextStarted());
        // The member count is still the seed's 10.
        assertEquals(10, server.store().members.size());
        assertEquals("", MyApp.getInstance().getToken());
    }

    @Test
    public void splashWaitsForTheUserToComeBackFromTheAdPage() throws Exception {
        // setup takes the splash screen to resumed.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        later(100);
        splash.pause().stop();  // the ad was tapped: its page covers the splash
        // 5000 ms pass while the splash is stopped, and the move to the main screen does not
        // happen.
        later(5000);
        assertNull(nextStarted());

        // On coming back the move happens at once, with no further looper time.
        splash.restart().start().resume();
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void onlyACompanyMemberMaySwitchAccounts() throws Exception {
        // Member 2 is not a company member: the account type label is hidden, and the switch is
        // refused with a toast.
        login("13800000002");
        MySelfFragment myself = myself("李娜");
        assertFalse(myself.getView().findViewById(R.id.tv_user_type).isShown());
        tap(myself, R.id.img_type_select);
        waitFor(() -> "您不是企业账号或企业年费到期".equals(lastToast()));
        assertNull(nextStarted());

        // Member 5 is made paid and given account type "2", so the switch opens the choice screen.
        makePaid(login("13800000005"), false, 2);
        MyApp.getInstance().setAccountType("2");
        myself = myself("云帆教育");
        tap(myself, R.id.img_type_select);
        waitFor(() -> ChangeLoginTypeActivity.class.getName().equals(nextStarted()));
        // The choice screen is started by hand after its class is seen, and it loads the names
        // from the server.
        ChangeLoginTypeActivity choose = start(ChangeLoginTypeActivity.class);
        waitFor(() -> texts(choose.findViewById(android.R.id.content)).contains("赵磊"));
        // Choosing the personal account sets type "1" in MyApp and on the member, then finishes
        // the screen.
        click(choose, R.id.lin_user);
        waitFor(choose::isFinishing);
        assertEquals("已切换为个人账号", lastToast());
        assertEquals("1", MyApp.getInstance().getAccountType());
        assertEquals("1", server.store().member(5).account_type);
    }

    /** Whoever a login reaches, nothing of the seed passes the VIP or company-fee gate. */
    @Test
    public void noSeedMemberPassesTheVipOrCompanyGate() throws Exception {
        for (Store.Member m : server.store().members) {
            if (m.phone.isEmpty() && m.wechat_openid.isEmpty()) continue;   // no login reaches the firms' owners
            login(m.phone);
            // Toasts are reset for each member, so a toast from an earlier round cannot satisfy
            // this round's wait.
            ShadowToast.reset();
            MainActivity main = start(MainActivity.class);
            // The dialog shown before the tap is kept, so the wait below needs a new dialog and
            // not the last round's.
            Dialog before = ShadowDialog.getLatestDialog();
            WalletJobsTest.click(main.findViewById(R.id.img_ip));
            WalletJobsTest.click(WalletJobsTest.fragmentView(main, Ip2Fragment.class).findViewById(R.id.img_edit_post));
            // Editing a post from the IP tab opens the gate dialog; it is dismissed so the next
            // tab can be tapped.
            waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();

            WalletJobsTest.click(main.findViewById(R.id.lin_client));
            View client = WalletJobsTest.fragmentView(main, ClientFragment.class);
            // The client tab shows the membership offer row.
            waitFor(() -> client.findViewById(R.id.lin_play_member).getVisibility() == View.VISIBLE);

            WalletJobsTest.click(main.findViewById(R.id.lin_myself));
            View myself = WalletJobsTest.fragmentView(main, MySelfFragment.class);
            // The Myself tab counts as ready once it shows the member's nickname.
            waitFor(() -> texts(myself).contains(m.nickname));
            WalletJobsTest.click(myself.findViewById(R.id.img_type_select));
            waitFor(() -> "您不是企业账号或企业年费到期".equals(lastToast()));
        }

        // a company whose annual fee has run out counts as unpaid; 企业信息 still opens
        makePaid(login("13800000003"), false, 1);
        // The due date is moved 86400 before Store.now(), so the fee has lapsed.
        server.store().company(1).duedate = Store.now() - 86400;
        ShadowToast.reset();
        tap(myself("王建国"), R.id.img_type_select);
        waitFor(() -> "您不是企业账号或企业年费到期".equals(lastToast()));
        CreateCompanyCardActivity info = start(CreateCompanyCardActivity.class);
        waitFor(() -> "企业信息".equals(((TextView) info.findViewById(R.id.tv_title)).getText().toString()));
        // The info screen shows the lapsed due date as Out.date formats it, and it still offers
        // the payment button.
        assertEquals(Out.date(server.store().company(1).duedate), ((TextView) info.findViewById(R.id.tv_time)).getText().toString());
        assertTrue(info.findViewById(R.id.tv_play_money).isShown());
    }

    @Test
    public void passwordChangeNeedsTheOldOneOnlyWhenThereIsOne() throws Exception {
        login("13800000002");
        UpdatePasswordActivity update = start(UpdatePasswordActivity.class);
        waitFor(() -> update.findViewById(R.id.lin_old_password).isShown());
        type(update, R.id.et_old_password, "111111");
        type(update, R.id.et_new_password, "654321");
        type(update, R.id.et_password_again, "654321");
        click(update, R.id.tv_commit);
        // A wrong old password is refused, and the store keeps 123456.
        waitFor(() -> "原密码错误".equals(lastToast()));
        assertEquals("123456", server.store().member(2).password);

        // Clearing member 7's password before login makes the screen hide the old-password row.
        server.store().member(7).password = "";
        login("13800000007");
        UpdatePasswordActivity set = start(UpdatePasswordActivity.class);
        waitFor(() -> set.findViewById(R.id.lin_old_password).getVisibility() == View.GONE);
        type(set, R.id.et_new_password, "777777");
        type(set, R.id.et_password_again, "777777");
        click(set, R.id.tv_commit);
        waitFor(set::isFinishing);
        // The new password is set without any old one.
        assertEquals("777777", server.store().member(7).password);
    }

    /** The Myself tab of a fresh main screen, once it shows this name. */
    private MySelfFragment myself(String name) throws Exception {
        // A fresh main screen is started on each call, so no state from an earlier screen carries
        // over.
        MainActivity main = start(MainActivity.class);
        click(main, R.id.lin_myself);
        MySelfFragment myself = null;
        // Scans the fragment manager for the Myself fragment; if none is there, the next line
        // throws NullPointerException.
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MySelfFragment) myself = (MySelfFragment) f;
        }
        View view = myself.getView();
        // The name is the sign that the member's profile has loaded; callers only tap after that.
        waitFor(() -> texts(view).contains(name));
        return myself;
    }

    private static void tap(MySelfFragment f, int id) {
        // Clicks a view inside the fragment, then idles the main looper so the work the click
        // posted runs.
        f.getView().findViewById(id).performClick();
        AccountJobsTest.idle();
    }
}
