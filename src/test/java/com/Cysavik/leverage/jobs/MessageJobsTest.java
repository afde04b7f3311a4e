/*
 * These Robolectric tests drive the message-centre screens against the test server. They check
 * both what the screens show and the read flags in `server.store().mails`. Each test logs in by
 * phone number, starts an activity and blocks with `waitFor` until the asynchronous load shows up.
 * Only then does it assert on views or on the store. The static helpers below read view text and
 * visibility, click, and run the main looper so that queued UI work finishes first. `unread`
 * counts unread mails straight from the store, so the tests can see what the app wrote back to the
 * server.
 */
package com.Cysavik.leverage.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.Store;

import com.Cysavik.leverage.AppTest;
import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.activity.CompanyNewsCenterActivity;
import com.Cysavik.leverage.businessUi.activity.CustomerBrowseActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.businessUi.activity.MessageCompanyPostActivity;
import com.Cysavik.leverage.businessUi.activity.MessageIpPostActivity;
import com.Cysavik.leverage.businessUi.activity.NewsCenterActivity;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.SystemNewsActivity;
import com.Cysavik.leverage.businessUi.fragment.HomePageFragment;
import com.Cysavik.leverage.businessUi.fragment.Ip2Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The personal and company message centres, system messages, marking all read, interaction
 * messages and visitor notices.
 */
public class MessageJobsTest extends AppTest {

    /**
     * Casts the found view to `TextView`, so passing an id whose view is not a `TextView` throws a
     * `ClassCastException` instead of failing an assertion.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Only `VISIBLE` counts as shown; both `INVISIBLE` and `GONE` return false.
     */
    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Idling the main looper after `performClick` runs any handlers the click posted, so
     * assertions made right after `click` see their effects.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on (the pull-to-refresh starts its first load after a delay). */
    static void later() {
        // `idleFor` moves the looper clock forward and runs every task that falls due within that
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Searches only the activity's top-level support fragments, not nested child fragments, and
     * returns the view of the first fragment of the class. If none is found, the `AssertionError`
     * names the class.
     */
    static View fragmentView(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError(cls.getSimpleName());
    }

    /**
     * Counts the mails in the store for this member and company whose `read` flag is still 0. The
     * personal centre is checked with company 0 and the company centre with company 1, so after
     * "mark all read" both counts should be 0.
     */
    private int unread(int memberId, int companyId) {
        int n = 0;
        for (Store.Mail m : server.store().mails) {
            if (m.member_id == memberId && m.company_id == companyId && m.read == 0) n++;
        }
        return n;
    }

    /**
     * Expects the text to be `Spanned` with at least one `ClickableSpan`. Otherwise the cast or
     * the `[0]` index throws. It clicks only the first span.
     */
    private static void clickLink(TextView tv) {
        Spanned text = (Spanned) tv.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(tv);
    }

    @Test
    public void personalCentreShowsUnreadBoxesAndOpensEach() throws Exception {
        login("13800000001");
        NewsCenterActivity a = start(NewsCenterActivity.class);
        // The header total is the sum of the box counts asserted below: 1 + 3 + 1 = 5.
        waitFor(() -> text(a, R.id.tv_num).equals("全部5条新消息"));
        assertEquals("1", text(a, R.id.tv_tab1));
        assertEquals("欢迎加入，完善名片可获得更多曝光。", text(a, R.id.tv_tab1_msg));
        assertEquals("3", text(a, R.id.tv_tab2));
        assertEquals("李娜 回复了你的评论", text(a, R.id.tv_tab2_msg));
        assertEquals("1", text(a, R.id.tv_tab3));
        assertEquals("孙悦 查看了你分享的文章", text(a, R.id.tv_tab3_msg));
        click(a, R.id.lin_tab1);
        assertEquals(SystemNewsActivity.class.getName(), nextStarted());
        click(a, R.id.lin_tab2);
        assertEquals(MessageIpPostActivity.class.getName(), nextStarted());
        click(a, R.id.lin_tab3);
        assertEquals(CustomerBrowseActivity.class.getName(), nextStarted());
    }

    @Test
    public void companyCentreShowsCompanyBoxesAndMarksThemRead() throws Exception {
        // The account type "2" is set both on the stored member and on the app instance, so the
        // server's data and the client's own setting both mark this login as a company account.
        Store.Member m = makePaid(login("13800000003"), false, 1);
        m.account_type = "2";
        MyApp.getInstance().setAccountType("2");
        CompanyNewsCenterActivity a = start(CompanyNewsCenterActivity.class);
        waitFor(() -> text(a, R.id.tv_num).equals("全部4条新消息"));
        assertEquals("1", text(a, R.id.tv_tab1));
        assertEquals("企业资料审核已通过。", text(a, R.id.tv_tab1_msg));
        assertEquals("3", text(a, R.id.tv_tab2));
        // Marking all read should bring the header to 0 and hide both count bubbles. In the store,
        // no mail for member 3 in company 1 should be left unread.
        click(a, R.id.tv_set_over);
        waitFor(() -> text(a, R.id.tv_num).equals("全部0条新消息"));
        assertTrue(!shown(a, R.id.tv_tab1) && !shown(a, R.id.tv_tab2));
        assertEquals(0, unread(3, 1));
        click(a, R.id.lin_tab2);
        assertEquals(MessageCompanyPostActivity.class.getName(), nextStarted());
    }

    @Test
    public void systemMessagesListAndAreMarkedRead() throws Exception {
        login("13800000001");
        SystemNewsActivity a = start(SystemNewsActivity.class);
        // The list's first load only starts after the delayed auto-refresh, so the clock is moved
        // forward before waiting for rows.
        later();
        View list = a.findViewById(R.id.list_system_news);
        waitFor(() -> texts(list).contains("欢迎加入，完善名片可获得更多曝光。"));
        assertTrue(texts(list).contains("你的 VIP 会员已开通。"));
        assertEquals(2, ((ListView) list).getAdapter().getCount());
        // Only showing the list should mark the mails read; the first stored mail's flag is polled
        // until it turns to 1.
        waitFor(() -> server.store().mails.get(0).read == 1);
        assertEquals("系统消息", text(a, R.id.tv_title));
    }

    @Test
    public void markAllReadClearsTheBadgesOnHomeAndIpSquare() throws Exception {
        login("13800000001");
        MainActivity main = start(MainActivity.class);
        View ip = fragmentView(main, Ip2Fragment.class);
        View home = fragmentView(main, HomePageFragment.class);
        TextView ipBadge = ip.findViewById(R.id.tv_msg_num);
        TextView homeBadge = home.findViewById(R.id.tv_msg_num);
        // Both the IP-square badge and the home badge show the same unread total, 5, that the news
        // centre header reports.
        waitFor(() -> ipBadge.getText().toString().equals("5") && homeBadge.getText().toString().equals("5"));
        ip.findViewById(R.id.rel_msg).performClick();
        assertEquals(NewsCenterActivity.class.getName(), nextStarted());

        // `nextStarted` only records the intent, so the news centre is started by hand to continue
        // from the badge tap.
        NewsCenterActivity a = start(NewsCenterActivity.class);
        waitFor(() -> text(a, R.id.tv_num).equals("全部5条新消息"));
        click(a, R.id.tv_set_over);
        waitFor(() -> text(a, R.id.tv_num).equals("全部0条新消息"));
        assertTrue(!shown(a, R.id.tv_tab1) && !shown(a, R.id.tv_tab2) && !shown(a, R.id.tv_tab3));
        assertEquals(0, unread(1, 0));
        // The badges belong to fragments that already exist, so the test waits for them to hide
        // after the mark-all-read on the other screen.
        waitFor(() -> ipBadge.getVisibility() == View.GONE && homeBadge.getVisibility() == View.GONE);
    }

    @Test
    public void interactionMessagesByTabWithCountsAndOpenThePost() throws Exception {
        login("13800000001");
        MessageIpPostActivity a = start(MessageIpPostActivity.class);
        ListView list = a.findViewById(R.id.list_ip_message);
        waitFor(() -> texts(list).contains("李娜 赞了你的动态") && shown(a, R.id.tv_tab2_num));
        assertTrue(texts(list).contains("入职三周年，记录一下成长"));
        assertEquals("1", text(a, R.id.tv_tab2_num));
        assertEquals("1", text(a, R.id.tv_tab3_num));
        // A tab whose unread count is zero hides its count bubble instead of showing 0.
        assertTrue(!shown(a, R.id.tv_tab1_num) && !shown(a, R.id.tv_tab4_num));

        click(a, R.id.lin_tab2);
        // Opening tab 2 loads its messages and marks them read. This clears its bubble and sets
        // mail 101's flag to 1 in the store.
        waitFor(() -> texts(list).contains("恭喜恭喜！") && !shown(a, R.id.tv_tab2_num));
        assertEquals(1, server.store().mails.stream().filter(m -> m.mail_id == 101 && m.read == 1).count());
        list.getChildAt(0).findViewById(R.id.lin_detail).performClick();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), i.getComponent().getClassName());
        // The post id is passed to the detail screen as a string extra, not an int.
        assertEquals("1", i.getStringExtra("fc_id"));
    }

    @Test
    public void companyInteractionMessagesHaveAReviewTab() throws Exception {
        Store.Member m = makePaid(login("13800000003"), false, 1);
        m.account_type = "2";
        MyApp.getInstance().setAccountType("2");
        MessageCompanyPostActivity a = start(MessageCompanyPostActivity.class);
        ListView list = a.findViewById(R.id.list_ip_message);
        waitFor(() -> texts(list).contains("张晓明 赞了企业动态") && shown(a, R.id.tv_tab5_num));
        assertEquals("1", text(a, R.id.tv_tab2_num));
        click(a, R.id.lin_tab5);
        waitFor(() -> texts(list).contains("李娜 评价了你的企业"));
        // Rows on the review tab hide the link to a post's detail.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.lin_detail).getVisibility());
        // Waits until exactly two unread mails remain for member 3 in company 1.
        waitFor(() -> unread(3, 1) == 2);
    }

    @Test
    public void visitorNoticesLeadToTheClientTab() throws Exception {
        login("13800000006");
        // Opening the shared article while signed in as member 6 produces a new visitor notice for
        // the member who shared it. That is why member 1's list below has three rows.
        loaded(page("/Mobile/Article/detail?article_id=5&key=1"));   // 张晓明's shared link
        login("13800000001");
        CustomerBrowseActivity a = start(CustomerBrowseActivity.class);
        later();
        ListView list = a.findViewById(R.id.list_system_news);
        waitFor(() -> list.getChildCount() == 3);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_news);
        assertEquals("刘洋 查看了你分享的文章 去查看>>", first.getText().toString());
        assertEquals("访客通知", text(a, R.id.tv_title));
        // Showing the visitor list should mark all of member 1's personal type-3 mails read.
        waitFor(() -> server.store().mails.stream().noneMatch(x -> x.member_id == 1 && x.company_id == 0
                && x.type == 3 && x.read == 0));
        clickLink(first);
        assertEquals(MainActivity.class.getName(), nextStarted());
        // The link starts `MainActivity` and records "customer" as where the intent came from,
        // which is the value the test reads back.
        assertEquals("customer", MyApp.getInstance().getIntentFrom());
    }

    @Test
    public void badgeRulesAndSignedOutCentre() throws Exception {
        start(NewsCenterActivity.class);
        // Signed out, the centre refuses with a toast before loading anything.
        waitFor(() -> "请先登录".equals(lastToast()));

        login("13800000001");
        // Adds 100 mails for member 1 with times `now - i`, so mail "系统通知0" is the newest. The
        // total becomes 5 + 100 = 105, the count box shows "···" instead of a number, and its
        // preview shows "系统通知0".
        for (int i = 0; i < 100; i++) {
            Store.Mail mail = new Store.Mail();
            mail.mail_id = 2000 + i;
            mail.member_id = 1;
            mail.text = "系统通知" + i;
            mail.time = Store.now() - i;
            server.store().mails.add(mail);
        }
        NewsCenterActivity a = start(NewsCenterActivity.class);
        waitFor(() -> text(a, R.id.tv_num).equals("全部105条新消息"));
        assertEquals("···", text(a, R.id.tv_tab1));
        assertEquals("系统通知0", text(a, R.id.tv_tab1_msg));
    }
}
