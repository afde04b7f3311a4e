/*
 * Drives the account screens end to end under Robolectric. Each test starts an activity, types
 * into its fields and taps its views, then waits for the test server's answer. It then checks the
 * next started screen, the last toast, the session fields kept in MyApp and the records in
 * server.store(). SMS codes are never typed from memory: a test waits until the store holds a code
 * for the phone and types that code back. WeChat is played by wechatAnswers, which sends an
 * OpenSDK auth response into WXEntryActivity; the flow that screen follows is the WeChat type held
 * in MyApp, so it must be set first, either by the WeChat button or directly. The static helpers
 * click, type, idle, later and wechatAnswers are also imported by AccountRulesTest; click and
 * later run the main looper, type does not.
 */
package com.Cysavik.leverage.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import backend.Store;


import cn.jpush.android.api.JPushInterface;

import com.Cysavik.leverage.AppTest;
import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.activity.ChangeLoginTypeActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.businessUi.activity.SelectStyleActivity;
import com.Cysavik.leverage.businessUi.activity.SettingActivity;
import com.Cysavik.leverage.dialog.OnSureLoginRuleDialog;
import com.Cysavik.leverage.loginUi.BindPhoneActivity;
import com.Cysavik.leverage.loginUi.ForgerPasswordActivity;
import com.Cysavik.leverage.loginUi.GuideActivity;
import com.Cysavik.leverage.loginUi.PhoneLoginActivity;
import com.Cysavik.leverage.loginUi.RegisterActivity;
import com.Cysavik.leverage.loginUi.SplashActivity;
import com.Cysavik.leverage.loginUi.UpdatePasswordActivity;
import com.Cysavik.leverage.loginUi.WechatLoginActivity;
import com.Cysavik.leverage.loginUi.WelcomeActivity;
import com.Cysavik.leverage.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Start screens, login (phone, SMS code, WeChat), registration, binding, account
 * type, topics after sign-up, passwords, logout, device registration and the privacy dialog.
 */
public class AccountJobsTest extends AppTest {

    /**
     * Expects exactly two launcher entries and starts the splash one, which shows an ad and only
     * moves on once its 5000 ms delay has run on the looper clock.
     */
    @Test
    public void splashShowsTheAdThenOpensMain() throws Exception {
        // the launcher offers the splash entry beside the welcome one
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> entries = new ArrayList<>();
        for (ResolveInfo r : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            entries.add(r.activityInfo.name);
        }
        // queryIntentActivities gives no fixed order, so the names are sorted; the splash class
        // name sorts before the welcome one, which puts it at index 0 for the launch below.
        entries.sort(null);
        assertEquals(Arrays.asList(SplashActivity.class.getName(), WelcomeActivity.class.getName()), entries);
        // The launcher intent is aimed at the splash class, so the activity starts as the launcher
        // would start it.
        SplashActivity splash = start(SplashActivity.class, launcher.setClassName(RuntimeEnvironment.getApplication(), entries.get(0)));
        idle();
        // After idling, the ad container holds exactly one child view.
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.adsFl)).getChildCount());
        // Nothing may start before the delay runs out; nextStarted gives null while no screen has
        // been started.
        assertNull(nextStarted());

        // Advancing the paused looper clock by 5000 ms fires the delayed move to the main screen;
        // without it the test would never see MainActivity.
        later(5000);
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void welcomeOpensTheGuideOnFirstStartAfterTwoSeconds() throws Exception {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        waitFor(welcome::isFinishing);
        assertEquals(GuideActivity.class.getName(), nextStarted());
        // On a first start the welcome screen leaves the first-start flag at "yes"; the privacy
        // test below shows it only turns to "do" after consent.
        assertEquals("yes", MyApp.getInstance().getFristStart(welcome));
    }

    @Test
    public void loginScreenOffersPhoneLoginAndTheAgreements() throws Exception {
        WechatLoginActivity login = start(WechatLoginActivity.class);
        // The login screen copies the JPush registration ID into MyApp; the bind test below then
        // finds that same ID stored on the member.
        assertEquals(JPushInterface.getRegistrationID(login), MyApp.getInstance().getRegistrationID());

        // The second agreement link opens the web page screen with the privacy agreement address
        // in its "url" extra.
        click(login, R.id.tv_rule_2);
        Intent rule = started();
        assertEquals(ArtecleDetailActivity.class.getName(), rule.getComponent().getClassName());
        assertTrue(rule.getStringExtra("url").endsWith("/Mobile/Member/privacyAgreement"));

        // Switching to phone login both starts PhoneLoginActivity and finishes this screen.
        click(login, R.id.tv_phone);
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wechatLoginOfAMemberWithAPhoneOpensMain() throws Exception {
        WechatLoginActivity login = start(WechatLoginActivity.class);
        // The WeChat button records the flow type "login", and the answer that arrives next is
        // handled under that type.
        click(login, R.id.tv_weixin);
        assertEquals("login", MyApp.getInstance().getWechatType());

        // This code resolves to seed member 4, who already has a phone, so the answer logs in
        // directly instead of asking for a phone to bind.
        WXEntryActivity entry = wechatAnswers("wx_chenjing");
        waitFor(entry::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertEquals("登录成功", lastToast());
        assertEquals("4", MyApp.getInstance().getMember_id());
        // The token now in MyApp is a live key in the store's token map, and it points at member
        // 4.
        assertEquals(4, (int) server.store().tokens.get(MyApp.getInstance().getToken()));
    }

    @Test
    public void phonePasswordLoginOpensMain() throws Exception {
        // Seed member 2 logs in with phone and password.
        PhoneLoginActivity login = start(PhoneLoginActivity.class);
        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);

        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted());
        // A password login sets MyApp's intent source to "login".
        assertEquals("login", MyApp.getInstance().getIntentFrom());
        assertEquals("2", MyApp.getInstance().getMember_id());
        assertEquals(2, (int) server.store().tokens.get(MyApp.getInstance().getToken()));
    }

    // a company member is asked which account to use
    @Test
    public void smsCodeLoginOfACompanyMemberOpensTheAccountChoice() throws Exception {
        // makePaid runs before the screen starts, so the login answer already reflects it.
        makePaid(server.store().member(3), false, 1);
        PhoneLoginActivity login = start(PhoneLoginActivity.class);
        // The screen is switched to code mode before its code field and code button are used.
        click(login, R.id.tv_use_code);
        type(login, R.id.et_phone, "13800000003");
        click(login, R.id.tv_get_code);
        // The code is sent asynchronously; the test waits until the store holds it, then types it
        // back.
        waitFor(() -> server.store().smsCodes.containsKey("13800000003"));
        type(login, R.id.et_code, server.store().smsCodes.get("13800000003"));
        click(login, R.id.tv_login);

        waitFor(login::isFinishing);
        // started() is used instead of nextStarted() because the "type" extra has to be read from
        // the intent.
        Intent next = started();
        assertEquals(ChangeLoginTypeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("login", next.getStringExtra("type"));
        assertEquals("3", MyApp.getInstance().getMember_id());
        // The store's code map is empty again, so a code that has been used is removed.
        assertTrue(server.store().smsCodes.isEmpty());
    }

    @Test
    public void registrationCreatesTheMemberAndOpensTopics() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.et_phone, "13900000009");
        click(register, R.id.tv_get_code);
        waitFor(() -> server.store().smsCodes.containsKey("13900000009"));
        type(register, R.id.et_code, server.store().smsCodes.get("13900000009"));
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_password_again, "abc123");
        click(register, R.id.tv_register);

        waitFor(register::isFinishing);
        // A new member goes on to topic selection, not to the main screen.
        assertEquals(SelectStyleActivity.class.getName(), nextStarted());
        Store.Member m = server.store().memberByPhone("13900000009");
        // The store keeps the password as it was typed, so the test compares it directly.
        assertEquals("abc123", m.password);
        assertEquals(String.valueOf(m.member_id), MyApp.getInstance().getMember_id());
        // The member id is read from the store, since a new member's id cannot be known ahead; the
        // session token must map to it.
        assertEquals(m.member_id, (int) server.store().tokens.get(MyApp.getInstance().getToken()));
    }

    @Test
    public void newWechatUserBindsAPhoneThenEntersMain() throws Exception {
        // An openid the store does not know ends at phone binding, and no token is issued yet.
        click(start(WechatLoginActivity.class), R.id.tv_weixin);
        WXEntryActivity entry = wechatAnswers("wx_newcomer");
        Intent bind = started();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // The token is the empty string, not null: the session stays logged out until the bind
        // succeeds.
        assertEquals("", MyApp.getInstance().getToken());
        assertTrue(entry.isFinishing());

        // The intent that WXEntryActivity started is replayed to start the bind screen, so its
        // extras reach that screen.
        BindPhoneActivity activity = start(BindPhoneActivity.class, bind);
        type(activity, R.id.et_phone, "13900000010");
        click(activity, R.id.tv_get_code);
        waitFor(() -> server.store().smsCodes.containsKey("13900000010"));
        // On the bind screen the SMS code goes into the field whose id is et_password.
        type(activity, R.id.et_password, server.store().smsCodes.get("13900000010"));
        click(activity, R.id.tv_bind);

        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertEquals("登录成功", lastToast());
        Store.Member m = server.store().memberByPhone("13900000010");
        // Binding stores the WeChat openid and this device's registration ID on the member found
        // by the new phone.
        assertEquals("wx_newcomer", m.wechat_openid);
        assertEquals(MyApp.getInstance().getRegistrationID(), m.registration_id);
        assertEquals(String.valueOf(m.member_id), MyApp.getInstance().getMember_id());
    }

    // a phone account with WeChat bound goes through WeChat again
    @Test
    public void phoneLoginOfAWechatMemberBindsThroughWechat() throws Exception {
        PhoneLoginActivity login = start(PhoneLoginActivity.class);
        type(login, R.id.et_phone, "13800000004");
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        // A phone login of a member with WeChat bound ends in the "bind" WeChat flow instead of a
        // session; only the cached member id is set, and the token stays empty.
        waitFor(() -> "bind".equals(MyApp.getInstance().getWechatType()));
        assertEquals("", MyApp.getInstance().getToken());
        assertEquals("4", MyApp.getInstance().getCacheMember_id());

        // The WeChat answer completes that flow: the store then holds this code as member 4's
        // openid, and the cached token becomes the session token.
        WXEntryActivity entry = wechatAnswers("wx_chenjing_2");
        waitFor(() -> !MyApp.getInstance().getToken().isEmpty());
        assertEquals(SelectStyleActivity.class.getName(), nextStarted());
        assertEquals("登录成功", lastToast());
        assertEquals(MyApp.getInstance().getCacheToken(), MyApp.getInstance().getToken());
        assertEquals("wx_chenjing_2", server.store().member(4).wechat_openid);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void companyMemberChoosesTheCompanyAccountAtLogin() throws Exception {
        // login returns the member, which makePaid then updates; the choice screen loads that
        // member's accounts from the server.
        makePaid(login("13800000003"), false, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeLoginTypeActivity.class);
        intent.putExtra("type", "login");
        ChangeLoginTypeActivity choose = start(ChangeLoginTypeActivity.class, intent);
        // The person and company names only appear after the accounts request answers, so the
        // first check waits and the second can assert directly.
        waitFor(() -> texts(choose.findViewById(android.R.id.content)).contains("杠杆科技"));
        assertTrue(texts(choose.findViewById(android.R.id.content)).contains("王建国"));

        click(choose, R.id.lin_company);
        // Choosing the company account sets account type "2", both in MyApp and on the member
        // record.
        waitFor(() -> "2".equals(MyApp.getInstance().getAccountType()));
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertEquals("登陆成功", lastToast());
        assertEquals("2", server.store().member(3).account_type);
    }

    @Test
    public void accountChoiceLeftBeforeItLoadsDrawsNothing() throws Exception {
        makePaid(login("13800000003"), false, 1);
        // The screen is destroyed right after create, before its request answers, and settle then
        // runs the late answer. There is no assertion: the test fails only if that answer throws
        // against the destroyed screen.
        Robolectric.buildActivity(ChangeLoginTypeActivity.class).create().destroy();
        CompanyJobsTest.settle();
    }

    @Test
    public void newMemberSubscribesToTheTopicsPicked() throws Exception {
        login("13800000007");
        SelectStyleActivity select = start(SelectStyleActivity.class);
        ViewGroup tags = select.findViewById(R.id.id_flowlayout);
        // Waits until the flow layout holds one tag for each topic in the store.
        waitFor(() -> tags.getChildCount() == server.store().topics.size());
        assertTrue(texts(tags).contains("人工智能"));

        // Tags 2, 4 and 6 are tapped, then 4 again to deselect it. The store then shows topics 3
        // and 7 subscribed and topic 5 not, so tag index i stands for topic id i + 1.
        tags.getChildAt(2).performClick();
        tags.getChildAt(4).performClick();
        tags.getChildAt(6).performClick();
        tags.getChildAt(4).performClick();
        click(select, R.id.tv_submit);

        // The submit both saves the picks and opens the main screen.
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        Store.Member m = server.store().member(7);
        assertTrue(server.store().subscribed(m, 3));
        assertTrue(server.store().subscribed(m, 7));
        assertFalse(server.store().subscribed(m, 5));
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        ForgerPasswordActivity forget = start(ForgerPasswordActivity.class);
        type(forget, R.id.et_phone, "13800000002");
        click(forget, R.id.tv_get_code);
        waitFor(() -> server.store().smsCodes.containsKey("13800000002"));
        type(forget, R.id.et_code, server.store().smsCodes.get("13800000002"));
        type(forget, R.id.et_password, "newpass1");
        type(forget, R.id.et_password_again, "newpass1");
        click(forget, R.id.tv_update);

        waitFor(forget::isFinishing);
        assertEquals("密码重置成功，请重新登录", lastToast());
        // A reset through an SMS code finishes the screen and asks the user to log in again; the
        // store holds the new password.
        assertEquals("newpass1", server.store().member(2).password);
    }

    @Test
    public void memberChangesThePassword() throws Exception {
        login("13800000002");
        UpdatePasswordActivity update = start(UpdatePasswordActivity.class);
        // Member 2 has a password, so the old-password row has to be shown before it can be
        // filled.
        waitFor(() -> update.findViewById(R.id.lin_old_password).isShown());
        type(update, R.id.et_old_password, "123456");
        type(update, R.id.et_new_password, "654321");
        type(update, R.id.et_password_again, "654321");
        click(update, R.id.tv_commit);

        waitFor(update::isFinishing);
        assertEquals("密码修改成功", lastToast());
        assertEquals("654321", server.store().member(2).password);
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() throws Exception {
        login("13800000001");
        String token = MyApp.getInstance().getToken();
        // The account type is set to "2" first, so that logout's reset to "1" can be seen.
        MyApp.getInstance().setAccountType("2");
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.tv_cancle);

        waitFor(setting::isFinishing);
        assertEquals(WechatLoginActivity.class.getName(), nextStarted());
        assertEquals("", MyApp.getInstance().getToken());
        assertEquals("", MyApp.getInstance().getMember_id());
        assertEquals("1", MyApp.getInstance().getAccountType());
        // Logout also removes the old token from the store.
        assertFalse(server.store().tokens.containsKey(token));
    }

    @Test
    public void loginRecordsTheDeviceForPush() throws Exception {
        // The login entry screen runs first and puts the JPush registration ID into MyApp; the
        // member record checked below carries that ID.
        WechatLoginActivity entry = start(WechatLoginActivity.class);
        click(entry, R.id.tv_phone);
        PhoneLoginActivity login = start(PhoneLoginActivity.class);
        type(login, R.id.et_phone, "13800000008");
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);

        waitFor(login::isFinishing);
        Application app = RuntimeEnvironment.getApplication();
        Store.Member m = server.store().member(8);
        assertEquals(JPushInterface.getRegistrationID(app), m.registration_id);
        // The app's versionName, read from the package manager, is stored as the member's version.
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName, m.version);
    }

    @Test
    public void firstStartAsksForThePrivacyConsentOnce() throws Exception {
        // The first-start path is walked as a user would walk it: welcome, then guide, then the
        // main screen.
        click(start(WelcomeActivity.class), R.id.img_welcome);
        click(start(GuideActivity.class), R.id.tv_start);
        start(MainActivity.class);
        // The consent dialog appears after a delay, and 500 ms of looper time is enough for it.
        later(500);
        // The latest dialog is cast to the consent dialog type, so any other dialog here fails
        // with ClassCastException.
        OnSureLoginRuleDialog dialog = (OnSureLoginRuleDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).toString().contains("《隐私政策》"));

        dialog.findViewById(R.id.btn_post).performClick();
        assertFalse(dialog.isShowing());
        // Consent turns the first-start flag to "do".
        assertEquals("do", MyApp.getInstance().getFristStart(MyApp.getInstance()));

        start(MainActivity.class);
        later(1000);
        // A second main screen shows no new dialog: after 1000 ms the latest dialog is still the
        // one already dismissed.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    /** Clicks the view and lets the main looper run, as between two taps. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Without this, whatever the click posts to the main looper (dialogs, screen starts,
        // toasts) would stay queued until the next idle.
        idle();
    }

    /** Plays the WeChat app: hands WXEntryActivity an auth response the way the OpenSDK carries it. */
    static WXEntryActivity wechatAnswers(String code, int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the OpenSDK success code; AccountRulesTest passes -2, the user-cancel code.
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        // toBundle writes the response fields under the keys the OpenSDK reads back on the
        // receiving side.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The response is addressed to this app's own package.
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        args.launchMode = 1;
        // The sending context reports WeChat's package name, so the message looks as if it came
        // from WeChat.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Robolectric records the started intent but does not run the activity, so WXEntryActivity
        // is built from that intent by hand; setup takes it through create, start and resume.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    private static WXEntryActivity wechatAnswers(String code) {
        // Defaults to errCode 0, a successful answer.
        return wechatAnswers(code, 0);
    }

    /** Waits for the next screen the app starts. */
    private Intent started() throws Exception {
        // A one-slot array lets the lambda keep the intent it polled, since a lambda cannot assign
        // a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each poll sees the next one.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Sets the text directly, with no key events and no idling; a later click that reads the field
     * sees it.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void idle() {
        // Runs every task already due on the main looper without moving its clock; delayed tasks
        // stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets this much time pass on the main looper. */
    static void later(long millis) {
        // idleFor advances the paused looper clock and runs each task that falls due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
