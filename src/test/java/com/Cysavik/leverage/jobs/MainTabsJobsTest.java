/*
 * Robolectric tests for the main screen's five bottom tabs and the pages inside the home tab, run
 * against the test server. A test starts MainActivity and usually waits for the recommended feed.
 * It then finds tab fragments in the activity's fragment manager and home sub-pages in the home
 * tab's child manager. Views are clicked or laid out and then checked, along with the intent each
 * action recorded. The helpers at the end click and let the main looper run, advance its clock for
 * animated work, lay out recycler rows so they can be fetched, and fake a location. Other helpers
 * recompute expected counts and dates from the server's store.
 */
package com.Cysavik.leverage.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Store;

import com.Cysavik.leverage.AppTest;
import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.activity.ArticleRecommendationActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyHomepageActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyPostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.businessUi.activity.MyCircleActivity;
import com.Cysavik.leverage.businessUi.activity.MySubscriptionActivity;
import com.Cysavik.leverage.businessUi.activity.NewsCenterActivity;
import com.Cysavik.leverage.businessUi.activity.PersonalHomepageActivity;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.TopicDetailActivity;
import com.Cysavik.leverage.businessUi.activity.TopicSquareActivity;
import com.Cysavik.leverage.businessUi.fragment.ClientFragment;
import com.Cysavik.leverage.businessUi.fragment.HomePageFragment;
import com.Cysavik.leverage.businessUi.fragment.Homepage_IpGoFragment;
import com.Cysavik.leverage.businessUi.fragment.Homepage_attentionFragment;
import com.Cysavik.leverage.businessUi.fragment.Homepage_hotFragment;
import com.Cysavik.leverage.businessUi.fragment.Homepage_local2Fragment;
import com.Cysavik.leverage.businessUi.fragment.Homepage_projectFragment;
import com.Cysavik.leverage.businessUi.fragment.Homepage_recommendFragment;
import com.Cysavik.leverage.businessUi.fragment.Ip2Fragment;
import com.Cysavik.leverage.businessUi.fragment.MySelfFragment;
import com.Cysavik.leverage.businessUi.fragment.TopicFragment;
import com.Cysavik.leverage.dialog.UserInfoDialog;
import com.Cysavik.leverage.loginUi.WechatLoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowProcess;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The main screen, its five tabs and the home tab's sub-pages.
 */
public class MainTabsJobsTest extends AppTest {

    @Test
    public void tabsSwitchLoginGatedTabsOpenLoginAndDoubleBackLeaves() throws Exception {
        MainActivity main = main();
        // Tabs are toggled by visibility, not replaced, so both fragments stay in the manager and
        // the hidden one reports GONE.
        click(main.findViewById(R.id.lin_Topic));
        assertEquals(View.VISIBLE, tab(main, TopicFragment.class).getView().getVisibility());
        assertEquals(View.GONE, tab(main, HomePageFragment.class).getView().getVisibility());
        assertTrue(main.findViewById(R.id.img_Topic).isSelected());

        // The client and myself tabs need a token: without one, a click starts the WeChat login
        // screen and the visible tab stays Topic.
        click(main.findViewById(R.id.lin_client));
        assertEquals(WechatLoginActivity.class.getName(), nextStarted());
        click(main.findViewById(R.id.lin_myself));
        assertEquals(WechatLoginActivity.class.getName(), nextStarted());
        assertEquals(View.VISIBLE, tab(main, TopicFragment.class).getView().getVisibility());

        click(main.findViewById(R.id.img_ip));
        assertEquals(View.VISIBLE, tab(main, Ip2Fragment.class).getView().getVisibility());
        assertEquals(View.GONE, tab(main, TopicFragment.class).getView().getVisibility());

        // The first back press only warns with a toast and leaves the process alive; the second
        // one, right after, starts the home screen and kills the process.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = next();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void recreatedMainScreenKeepsOneSetOfTabsWithHomeShown() throws Exception {
        // setup() drives the activity through create, start and resume before any click is made.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        click(c.get().findViewById(R.id.lin_Topic));
        // Recreating after switching to Topic must neither add a second home fragment from the
        // restored state nor keep Topic showing; home is shown again.
        c.recreate();
        MainActivity main = c.get();
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomePageFragment).count());
        assertEquals(View.VISIBLE, tab(main, HomePageFragment.class).getView().getVisibility());
        assertEquals(View.GONE, tab(main, TopicFragment.class).getView().getVisibility());
    }

    @Test
    public void afterLoginResumeShowsUnreadBadgeAndLoggedInTabsOpen() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        // A known title from the recommended feed shows the home content has loaded.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("私域运营的三个误区"));
        TextView badge = tab(main, HomePageFragment.class).getView().findViewById(R.id.tv_msg_num);
        assertEquals(View.GONE, badge.getVisibility());

        login("13800000001");
        // The badge is filled in only on a resume that follows this app-wide marker and a login;
        // pause then resume drives that path.
        MyApp.getInstance().setIntentFrom("login");
        c.pause().resume();
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // The expected badge number is counted from the store by unread(1), so it follows the
        // store's seed data.
        assertEquals(String.valueOf(unread(1)), badge.getText().toString());

        click(main.findViewById(R.id.lin_myself));
        // Once logged in, the myself tab opens in place and no activity is recorded.
        assertNull(nextStarted());
        assertEquals(View.VISIBLE, tab(main, MySelfFragment.class).getView().getVisibility());
    }

    @Test
    public void recommendedFeedShowsBannerIconsArticlesAndNativeAdRow() throws Exception {
        MainActivity main = main();
        View v = sub(main, Homepage_recommendFragment.class).getView();
        assertEquals("搜索文章、话题、人脉", text(tab(main, HomePageFragment.class).getView(), R.id.tv_text));
        // getRealCount counts the banner's items without any wrap-around copies; three are
        // expected.
        assertEquals(3, ((Banner) v.findViewById(R.id.banner_recommend)).getRealCount());
        // Both links are served by the test server, and the agent link gains a token further down
        // once a member is logged in.
        assertEquals(server.url() + "/h5/agent", MyApp.getInstance().getLoginUrl());
        assertEquals(server.url() + "/h5/invite", MyApp.getInstance().getVipUrl());

        AdapterView<?> list = v.findViewById(R.id.rec_list);
        assertTrue(texts(list.getChildAt(0)).contains("三年从专员到经理，我做对了这几件事"));
        assertTrue(texts(list.getChildAt(0)).contains("#职场进阶"));
        // the fourth row is the feed advert: its container holds the native ad's view
        ViewGroup ad = list.getChildAt(3).findViewById(R.id.ad_container);
        // The advert container holds exactly one child, the native ad's view.
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(1, ad.getChildCount());

        Banner banner = v.findViewById(R.id.banner_recommend);
        // The banner's ViewPager2 has a RecyclerView as its first child; row() lays it out and
        // fetches the page at the banner's current item.
        click(row((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem()));
        assertEquals(server.url() + "/h5/vip", next().getStringExtra("url"));

        clickRow(list, 0);
        assertEquals(server.url() + "/Mobile/Article/detail?article_id=1", next().getStringExtra("url"));
        // The advert row opens its own page, not an article.
        clickRow(list, 3);
        assertEquals(server.url() + "/h5/about", next().getStringExtra("url"));

        click(v.findViewById(R.id.lin_huati));
        assertEquals(TopicSquareActivity.class.getName(), nextStarted());
        click(v.findViewById(R.id.lin_wenzhang));
        assertEquals(ArticleRecommendationActivity.class.getName(), nextStarted());
        // gated icons open the login screen without a token, their page with one
        click(v.findViewById(R.id.lin_daili));
        assertEquals(WechatLoginActivity.class.getName(), nextStarted());
        login("13800000002");
        click(v.findViewById(R.id.lin_daili));
        // With a token, the same icon opens the agent page carrying that token as a query
        // parameter.
        assertEquals(server.url() + "/h5/agent?token=" + MyApp.getInstance().getToken(), next().getStringExtra("url"));
    }

    @Test
    public void recommendedFeedThatFailedToLoadTakesATapAndThenAPullUp() throws Exception {
        login("13800000002");
        // Binding port 0 gets a free port that is closed again at once, so the API address points
        // at a port where nothing listens and every request fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("leverage.api", "http://127.0.0.1:" + closed.getLocalPort());
        }
        MainActivity main = start(MainActivity.class);
        View v = sub(main, Homepage_recommendFragment.class).getView();
        waitFor(() -> "网络异常".equals(lastToast()));
        // After a failed load the agent icon does nothing, so the next recorded start is null even
        // with a member logged in.
        click(v.findViewById(R.id.lin_daili));
        assertNull(nextStarted());

        // Pointing the API back at the server and pulling up is enough to reload the feed, which
        // the banner's three items confirm.
        System.setProperty("leverage.api", server.url());
        PostJobsTest.pullUp(v.findViewById(R.id.refreshLayout));
        waitFor(() -> ((Banner) v.findViewById(R.id.banner_recommend)).getRealCount() == 3);
    }

    @Test
    public void followingShowsSubscribedTopicsAndTheirArticles() throws Exception {
        login("13800000001");
        MainActivity main = main();
        View v = sub(main, Homepage_attentionFragment.class).getView();
        // The heading is drawn only once this member's subscriptions have loaded.
        waitFor(() -> texts(v).contains("我关注的话题"));
        ViewGroup strip = v.findViewById(R.id.linearlayout);
        // One strip item per subscribed topic, three in all, with six articles in the list below.
        assertEquals(3, strip.getChildCount());
        assertEquals("职场进阶", text(strip.getChildAt(0), R.id.tv_name));
        AdapterView<?> list = v.findViewById(R.id.list_attention);
        assertEquals(6, list.getCount());

        click(strip.getChildAt(1));
        Intent topic = next();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        // The second strip item passes its topic id, "3", as a string extra.
        assertEquals("3", topic.getStringExtra("id"));
        clickRow(list, 0);
        assertEquals(server.url() + "/Mobile/Article/detail?article_id=1", next().getStringExtra("url"));
    }

    @Test
    public void followingWithoutSubscriptionsSuggestsTopicsAndTheSquare() throws Exception {
        login("13800000002");
        MainActivity main = main();
        View v = sub(main, Homepage_attentionFragment.class).getView();
        // With no subscriptions the page swaps the topic strip for a no-data block, nine suggested
        // topics and a link to the topic square.
        waitFor(() -> v.findViewById(R.id.lin_topic_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, v.findViewById(R.id.lin_top).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.lin_nodata).getVisibility());
        assertEquals(9, ((ViewGroup) v.findViewById(R.id.linearlayout2)).getChildCount());
        click(v.findViewById(R.id.lin_topic_view));
        assertEquals(TopicSquareActivity.class.getName(), nextStarted());
    }

    @Test
    public void hotIsOrderedByViewsAndProjectHoldsProjectArticles() throws Exception {
        MainActivity main = main();
        AdapterView<?> hot = sub(main, Homepage_hotFragment.class).getView().findViewById(R.id.list_hot);
        // The hot list holds all 14 articles, and article 5 comes first in its order by views.
        assertEquals(14, hot.getCount());
        assertTrue(texts(hot.getChildAt(0)).contains("用 AI 助手整理周报，效率翻倍"));
        clickRow(hot, 0);
        assertEquals(server.url() + "/Mobile/Article/detail?article_id=5", next().getStringExtra("url"));

        AdapterView<?> project = sub(main, Homepage_projectFragment.class).getView().findViewById(R.id.list_project);
        // the project page loads through SmartRefreshLayout's animated autoRefresh
        settle(() -> project.getCount() == 5);
        assertTrue(texts(project.getChildAt(0)).contains("从摆摊到连锁：一家小店的十年"));
        clickRow(project, 1);
        assertEquals(server.url() + "/Mobile/Article/detail?article_id=4", next().getStringExtra("url"));
    }

    @Test
    public void localUsesTheLocationForNearbyPostsAndTheCityName() throws Exception {
        grantLocation(23.13, 113.26);
        MainActivity main = main();
        HomePageFragment home = tab(main, HomePageFragment.class);
        ((ViewPager) home.getView().findViewById(R.id.viewPager)).setCurrentItem(4);
        TabLayout tabs = home.getView().findViewById(R.id.tab_layout);
        // The fifth tab's title is replaced by the city name found for the faked coordinates.
        waitFor(() -> "广州".contentEquals(tabs.getTabAt(4).getText()));
        RecyclerView list = sub(main, Homepage_local2Fragment.class).getView().findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(7, list.getAdapter().getItemCount());
        // nearest first: the post written in 广州
        View first = row(list, 0);
        assertTrue(texts(first).contains("手机剪辑短视频的小技巧"));
        click(first);
        Intent post = next();
        assertEquals(PostDetailActivity.class.getName(), post.getComponent().getClassName());
        // The post row passes its id as the fc_id extra.
        assertEquals("7", post.getStringExtra("fc_id"));
    }

    @Test
    public void localWithoutPermissionAsksForItAndLoadsNothing() throws Exception {
        MainActivity main = main();
        ((ViewPager) tab(main, HomePageFragment.class).getView().findViewById(R.id.viewPager)).setCurrentItem(4);
        // Without a grant, showing the local page asks for fine location.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        Homepage_local2Fragment local = sub(main, Homepage_local2Fragment.class);
        // The denial is simulated with request code 2 and a result of -1, which is
        // PackageManager.PERMISSION_DENIED; the page then toasts and loads nothing.
        local.onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        assertEquals("未同意获取定位权限", lastToast());
        RecyclerView list = local.getView().findViewById(R.id.recyclerview);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void ipDirectSearchesPeopleAndCompaniesAndOpensTheirPages() throws Exception {
        MainActivity main = main();
        View v = sub(main, Homepage_IpGoFragment.class).getView();
        AdapterView<?> grid = v.findViewById(R.id.gv_lately_search);
        waitFor(() -> grid.getCount() > 0);
        // Before any search the grid shows 12 entries.
        assertEquals(12, grid.getCount());

        ((EditText) v.findViewById(R.id.et_search)).setText("杠杆");
        click(v.findViewById(R.id.tv_search));
        // One query covers both companies and people: this term matches one company, which opens
        // with company_id 1.
        waitFor(() -> grid.getCount() == 1);
        clickRow(grid, 0);
        Intent company = next();
        assertEquals(CompanyHomepageActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("1", company.getStringExtra("company_id"));

        ((EditText) v.findViewById(R.id.et_search)).setText("李娜");
        click(v.findViewById(R.id.tv_search));
        waitFor(() -> grid.getCount() == 1 && texts(grid).contains("李娜"));
        clickRow(grid, 0);
        Intent person = next();
        assertEquals(PersonalHomepageActivity.class.getName(), person.getComponent().getClassName());
        // A person's row opens their homepage with member_id 2.
        assertEquals("2", person.getStringExtra("member_id"));

        ((EditText) v.findViewById(R.id.et_search)).setText("无此人");
        click(v.findViewById(R.id.tv_search));
        // A term with no match shows the no-data view.
        waitFor(() -> v.findViewById(R.id.lin_nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void topicTabBrowsesCategoriesAndOpensATopic() throws Exception {
        MainActivity main = main();
        click(main.findViewById(R.id.lin_Topic));
        View v = tab(main, TopicFragment.class).getView();
        // The first category's name is framed with dashes as the page heading.
        assertEquals("— 职场 —", text(v, R.id.tv_classification_name));
        AdapterView<?> left = v.findViewById(R.id.list_left);
        clickRow(left, 2);
        // Choosing the third category changes the heading asynchronously, and its topic list must
        // not keep the first category's topics.
        waitFor(() -> "— 科技 —".equals(text(v, R.id.tv_classification_name)));
        List<String> shown = texts(v.findViewById(R.id.list_topic));
        assertTrue(shown.contains("人工智能"));
        assertFalse(shown.contains("职场进阶"));
        AdapterView<?> topics = v.findViewById(R.id.list_topic);
        click(topics.getChildAt(1));
        Intent topic = next();
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        // The second topic in that category opens with id "6".
        assertEquals("6", topic.getStringExtra("id"));
        // sign-in needs a token
        click(v.findViewById(R.id.img_sign_in));
        assertEquals(WechatLoginActivity.class.getName(), nextStarted());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void clientTabOfAVipShowsCountsVisitorsAndAVisitorsCard() throws Exception {
        // 刘洋 opens 张晓明's shared article link (key = his ma_id) in the app, as from WeChat
        login("13800000006");
        loaded(page("/Mobile/Article/detail?article_id=5&key=1"));
        // The sharer is made a VIP after the visit is recorded, and the client tab shows counts
        // only to a VIP.
        makePaid(login("13800000001"), true, 0);
        MainActivity main = main();
        click(main.findViewById(R.id.lin_client));
        View v = tab(main, ClientFragment.class).getView();
        // 11 shares, 13 views and 6 distinct viewers come from the store's seed data plus the
        // visit above.
        waitFor(() -> "11".equals(text(v, R.id.tv_share_num)));
        assertEquals("13", text(v, R.id.tv_look_num));
        assertEquals("6", text(v, R.id.tv_look_people));
        assertEquals(View.GONE, v.findViewById(R.id.lin_play_member).getVisibility());

        // yesterday's visitors only
        click(v.findViewById(R.id.tv_tab2));
        // The second filter reloads the counts, so the test waits until the total view count
        // changes before comparing it with yesterdayViews(1).
        waitFor(() -> !"13".equals(text(v, R.id.tv_look_num)));
        assertEquals(String.valueOf(yesterdayViews(1)), text(v, R.id.tv_look_num));

        // The visitor list sits in the first page of the tab's view pager.
        AdapterView<?> recent = ((ViewGroup) v.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.list_look_me);
        assertTrue(texts(recent.getChildAt(0)).contains("刘洋"));
        clickRow(recent, 0);
        // Tapping a visitor opens a UserInfoDialog with that visitor's registered phone.
        UserInfoDialog dialog = (UserInfoDialog) ShadowDialog.getLatestDialog();
        assertEquals("注册手机：13800000006", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lin_wechat).getVisibility());
        // with the WeChat row shown, the phone row and both buttons lie inside the square window
        int side = main.getResources().getDisplayMetrics().widthPixels * 8 / 10;
        ViewGroup card = (ViewGroup) dialog.findViewById(R.id.lin_wechat).getParent();
        layOut(card, side, side);
        View phone = dialog.findViewById(R.id.tv_phone);
        // The phone row must have a height and fit inside its parent.
        assertTrue(phone.getHeight() > 0 && ((View) phone.getParent()).getHeight() >= phone.getBottom());
        View buttons = (View) dialog.findViewById(R.id.tv_call).getParent();
        // The button row's bottom must stay above the card's bottom padding; the message shows the
        // bottom against the side if it fails.
        assertTrue(buttons.getBottom() + " > " + side, buttons.getBottom() <= side - card.getPaddingBottom());
        assertTrue(dialog.findViewById(R.id.tv_cancle).getHeight() > 0 && dialog.findViewById(R.id.tv_call).getHeight() > 0);
    }

    @Test
    public void clientTabStaysLockedForANonVip() throws Exception {
        login("13800000002");
        MainActivity main = main();
        click(main.findViewById(R.id.lin_client));
        View v = tab(main, ClientFragment.class).getView();
        // A non-VIP sees the pay strip instead of the visitor pages.
        waitFor(() -> v.findViewById(R.id.lin_play_member).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, v.findViewById(R.id.viewPager).getVisibility());
        // the 7/30-day filters stay inert while locked
        click(v.findViewById(R.id.tv_new_30));
        assertEquals(View.GONE, v.findViewById(R.id.viewPager).getVisibility());
        // The pay button opens the VIP page with no token in its link.
        click(v.findViewById(R.id.tv_play));
        assertEquals(server.url() + "/h5/vip", next().getStringExtra("url"));
    }

    @Test
    public void myselfShowsVipStatusTopicsMarqueeAndEntries() throws Exception {
        makePaid(login("13800000001"), true, 0);
        MainActivity main = main();
        click(main.findViewById(R.id.lin_myself));
        View v = tab(main, MySelfFragment.class).getView();
        // The button text turns to renew once the VIP status has loaded.
        waitFor(() -> "立即续费".equals(text(v, R.id.tv_play)));
        assertEquals("张晓明", text(v, R.id.tv_user_name));
        // The expiry line uses date(), which formats the stored seconds the way the tab does.
        assertEquals(date(server.store().member(1).vip_end_time) + "到期", text(v, R.id.tv_user_text2));
        List<String> shown = texts(v);
        assertTrue(shown.contains("职场进阶"));
        assertTrue(shown.contains("已订阅"));
        assertTrue(shown.contains("+订阅"));
        // The member banner holds two items.
        assertEquals(2, ((Banner) v.findViewById(R.id.banner_myself)).getRealCount());

        click(v.findViewById(R.id.tv_play));
        // From this tab the VIP page link carries the member's token.
        assertEquals(server.url() + "/h5/vip?token=" + MyApp.getInstance().getToken(), next().getStringExtra("url"));
        click(v.findViewById(R.id.lin_artecle));
        assertEquals(server.url() + "/Mobile/Article/detail?article_id=5", next().getStringExtra("url"));
        click(v.findViewById(R.id.tab4));
        assertEquals(MySubscriptionActivity.class.getName(), nextStarted());
        click(v.findViewById(R.id.tab8));
        assertEquals(MyCircleActivity.class.getName(), nextStarted());
    }

    @Test
    public void myselfOffersVipToANonMemberAndHidesThePersonalLabel() throws Exception {
        login("13800000002");
        MainActivity main = main();
        click(main.findViewById(R.id.lin_myself));
        View v = tab(main, MySelfFragment.class).getView();
        waitFor(() -> "立即开通".equals(text(v, R.id.tv_play)));
        // the VIP line stands beside its button, not under the member's name
        assertEquals("VIP会员", text((View) v.findViewById(R.id.tv_play).getParent(), R.id.tv_user_text1));
        // The name's own container has no VIP line at all.
        assertNull(((View) v.findViewById(R.id.tv_user_name).getParent()).findViewById(R.id.tv_user_text1));
        // For a non-member the personal label is hidden while the entry tab2 stays visible.
        assertEquals(View.GONE, v.findViewById(R.id.tv_user_type).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.tab2).getVisibility());
    }

    @Test
    public void ipSquareShowsPostsCategoriesCompanyPostsAndTheIpGrid() throws Exception {
        login("13800000001");
        MainActivity main = main();
        click(main.findViewById(R.id.img_ip));
        View v = tab(main, Ip2Fragment.class).getView();
        // The square's message badge uses the same unread count as the home badge.
        assertEquals(String.valueOf(unread(1)), text(v, R.id.tv_msg_num));
        ViewGroup cates = v.findViewById(R.id.linearlayout3);
        assertEquals("推荐", text(cates.getChildAt(0), R.id.tv_tab));
        // Counts here come from the store's seed data: four children in this row and nine posts in
        // the list.
        assertEquals(4, ((ViewGroup) v.findViewById(R.id.linearlayout)).getChildCount());
        RecyclerView people = v.findViewById(R.id.recyclerview);
        assertEquals(9, people.getAdapter().getItemCount());

        // category 创业 (the fifth tab); a row's root (lin_items) gets the row index as its id
        click(cates.getChildAt(4));
        // The category filter reloads the list asynchronously, so the test waits for its two
        // posts.
        waitFor(() -> people.getAdapter().getItemCount() == 2);
        View first = row(people, 0);
        assertTrue(texts(first).contains("创业第一年踩过的坑"));
        click(first);
        assertEquals("3", next().getStringExtra("fc_id"));

        // the IP grid: own IP opens my circle, another person their homepage, a company its page
        View grid = ((ViewGroup) v.findViewById(R.id.viewpager_ip)).getChildAt(0);
        // Grid slots are fixed views: slot 3 holds the member's own IP, slot 4 another person and
        // slot 1 a company.
        click(grid.findViewById(R.id.lin3));
        assertEquals(MyCircleActivity.class.getName(), nextStarted());
        click(grid.findViewById(R.id.lin4));
        Intent person = next();
        assertEquals(PersonalHomepageActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("2", person.getStringExtra("member_id"));
        click(grid.findViewById(R.id.lin1));
        assertEquals("1", next().getStringExtra("company_id"));
        // twelve IPs: the second page holds the last three, and its other slots stay empty
        ViewPager pages = v.findViewById(R.id.viewpager_ip);
        // Twelve IPs make two pages, and this row has as many children as there are pages.
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) v.findViewById(R.id.linearlayout2)).getChildCount());
        View last = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        assertEquals("郑晓芳", text(last, R.id.tv3));
        // Unused slots are INVISIBLE, not GONE, so the filled ones keep their places in the grid.
        assertEquals(View.INVISIBLE, last.findViewById(R.id.lin4).getVisibility());
        click(v.findViewById(R.id.rel_msg));
        assertEquals(NewsCenterActivity.class.getName(), nextStarted());

        // company posts
        click(v.findViewById(R.id.tv_company));
        AdapterView<?> company = v.findViewById(R.id.gv_company);
        waitFor(() -> company.getCount() == 4);
        // The expected title includes its leading spaces, so the row's text must keep them.
        assertTrue(texts(company.getChildAt(0)).contains("         杠杆科技发布新版营销助手"));
        clickRow(company, 1);
        Intent cpost = next();
        assertEquals(CompanyPostDetailActivity.class.getName(), cpost.getComponent().getClassName());
        // Company posts open their own detail screen, with fc_id 12 for the second row.
        assertEquals("12", cpost.getStringExtra("fc_id"));
        // company categories replace the people ones: 教育 holds 云帆教育's two posts
        assertEquals("教育", text(cates.getChildAt(2), R.id.tv_tab));
        click(cates.getChildAt(2));
        waitFor(() -> company.getCount() == 2);
        assertTrue(texts(company.getChildAt(0)).contains("云帆教育"));
    }

    @Test
    public void likeAPostFromTheSquare() throws Exception {
        login("13800000008");
        MainActivity main = main();
        click(main.findViewById(R.id.img_ip));
        RecyclerView people = tab(main, Ip2Fragment.class).getView().findViewById(R.id.recyclerview);
        click(row(people, 0).findViewById(R.id.lin_add));
        waitFor(() -> "点赞成功".equals(lastToast()));
        // attitudeOf returns 1 for this member's like on post 1.
        assertEquals(1, server.store().attitudeOf(server.store().member(8), 1));
        // a second like of the same post is refused by the server
        click(row(people, 0).findViewById(R.id.lin_add));
        waitFor(() -> "您已经表过态了".equals(lastToast()));

        // a company post's like
        View v = tab(main, Ip2Fragment.class).getView();
        click(v.findViewById(R.id.tv_company));
        AdapterView<?> company = v.findViewById(R.id.gv_company);
        waitFor(() -> company.getCount() == 4);
        // The third company row's like is recorded against post 13.
        click(company.getChildAt(2).findViewById(R.id.lin_add));
        waitFor(() -> "点赞成功".equals(lastToast()));
        assertEquals(1, server.store().attitudeOf(server.store().member(8), 13));
    }

    @Test
    public void localCategoryRenamesToTheCityAndSortsByDistance() throws Exception {
        // These coordinates must produce the city name 北京 for the second category, and they rank
        // the matching post first.
        grantLocation(39.90, 116.40);
        MainActivity main = main();
        click(main.findViewById(R.id.img_ip));
        View v = tab(main, Ip2Fragment.class).getView();
        ViewGroup cates = v.findViewById(R.id.linearlayout3);
        click(cates.getChildAt(1));
        // The category's label changes to the city only after the location is resolved.
        waitFor(() -> "北京".equals(text(cates.getChildAt(1), R.id.tv_tab)));
        RecyclerView people = v.findViewById(R.id.recyclerview);
        waitFor(() -> texts(row(people, 0)).contains("Excel 数据透视表入门"));
    }

    // ---- helpers ----

    private MainActivity main() throws Exception {
        // The wait uses the whole window's text, so the recommended feed has loaded before any
        // test inspects the home tab.
        MainActivity main = start(MainActivity.class);
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("私域运营的三个误区"));
        return main;
    }

    /** Like waitFor, but also lets the main looper's clock run (for delayed and animated work). */
    static void settle(Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock time, 10 seconds, while each pass also moves the looper's
        // clock on by 100 ms; work delayed 300 ms needs about three passes.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // idleFor runs tasks whose time has come on the faked clock, which plain waiting would
            // not do for animations or delayed posts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /**
     * Searches only the given manager's own fragments, not child managers, and fails with the
     * class name when none matches.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static <T extends Fragment> T tab(MainActivity main, Class<T> cls) {
        return find(main.getSupportFragmentManager(), cls);
    }

    private static <T extends Fragment> T sub(MainActivity main, Class<T> cls) {
        // Home sub-pages live in the home tab's child manager, so they are looked up there rather
        // than in the activity's.
        return find(tab(main, HomePageFragment.class).getChildFragmentManager(), cls);
    }

    static Intent next() {
        // Pops the next recorded activity intent; null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks and lets the main looper run (ButterKnife ignores a second click until it has). */
    static void click(View v) {
        // performClick returns false when no click listener ran, so a view without one fails here.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickRow(AdapterView<?> list, int position) {
        // getChildAt indexes only visible rows, so the adapter position is turned into a child
        // index; position 5 with first visible 3 gives child 2.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
                list.getItemIdAtPosition(position));
        // The looper is run after the item click so that any work it posts has happened before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        // Fails with a cast error when the id is not a TextView and with a null pointer when it is
        // missing.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Item view of a row of a recycler list, laid out first. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView binds holders only during layout, so it is measured at 720 pixels wide
        // with up to 4000 high and laid out first.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        // A row that falls outside the laid-out height has no holder, so this line would fail with
        // a null pointer.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void grantLocation(double lat, double lng) {
        // Both location permissions are granted so that no permission request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = shadowOf(lm);
        // The GPS provider is enabled and given this fix as its last known location, with 20
        // metres of accuracy.
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(20);
        shadow.setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    private int unread(int memberId) {
        int n = 0;
        for (Store.Mail m : server.store().mails) {
            // Counts the member's unread mails whose company_id is 0, the same number the badges
            // are expected to show.
            if (m.member_id == memberId && m.company_id == 0 && m.read == 0) n++;
        }
        return n;
    }

    private int yesterdayViews(int memberId) {
        Calendar c = Calendar.getInstance();
        // Sets today's local midnight; set leaves the milliseconds alone, and the division by 1000
        // below drops them.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        long midnight = c.getTimeInMillis() / 1000;
        int n = 0;
        for (Store.Visit visit : server.store().visits) {
            // Sums views from all of yesterday, both ends included; with midnight at 1000000
            // seconds the window is 913600 to 999999.
            if (visit.member_id == memberId && visit.time >= midnight - 86400 && visit.time <= midnight - 1) n += visit.views;
        }
        return n;
    }

    /** The member centre's expiry date, as the tab writes it (no zero padding). */
    private static String date(long secs) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(secs * 1000);
        // Calendar months count from zero, hence the plus one, and no part is zero-padded, so
        // month index 2 with day 5 prints as 3-5.
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }
}
