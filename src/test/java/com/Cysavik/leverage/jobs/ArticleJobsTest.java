/*
 * Exercises the screens that show articles and topics. ArtecleDetailActivity hosts server pages in
 * a WebView: the address gets the session token and "&from=android" appended, and links of the
 * form "jsBrige:action=..." are caught by the view's WebViewClient. Those links are turned into
 * screen starts, a share popup or a login. Other tests walk the topic square, topic detail,
 * subscriptions, my articles and the theme wall, checking the rows each list shows against the
 * store and the intent a tap starts. List helpers and the next-intent helper come from
 * MainTabsJobsTest; the private helpers here build intents, read the latest popup and look up
 * share and subscription records in the store.
 */
package com.Cysavik.leverage.jobs;

import static com.Cysavik.leverage.jobs.MainTabsJobsTest.click;
import static com.Cysavik.leverage.jobs.MainTabsJobsTest.clickRow;
import static com.Cysavik.leverage.jobs.MainTabsJobsTest.next;
import static com.Cysavik.leverage.jobs.MainTabsJobsTest.row;
import static com.Cysavik.leverage.jobs.MainTabsJobsTest.settle;
import static com.Cysavik.leverage.jobs.MainTabsJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.Cysavik.leverage.AppTest;
import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.activity.ArticleRecommendationActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyCommentListActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyHomepageActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyPostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.GodReplyActivity;
import com.Cysavik.leverage.businessUi.activity.LookUserInfoActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.businessUi.activity.MessageIpPostActivity;
import com.Cysavik.leverage.businessUi.activity.MyArticleActivity;
import com.Cysavik.leverage.businessUi.activity.MySubscriptionActivity;
import com.Cysavik.leverage.businessUi.activity.PersonalHomepageActivity;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.TopicDetailActivity;
import com.Cysavik.leverage.businessUi.activity.TopicSquareActivity;
import com.Cysavik.leverage.businessUi.fragment.MyArtecleTabOneFragment;
import com.Cysavik.leverage.businessUi.fragment.MyArtecleTabTwoFragment;
import com.Cysavik.leverage.businessUi.fragment.MySelfFragment;
import com.Cysavik.leverage.loginUi.WechatLoginActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Articles and server pages in the hybrid web view, recommended articles, topics and
 * subscriptions, my articles, the discussion-theme wall and topic discovery on the Myself tab.
 */
public class ArticleJobsTest extends AppTest {

    @Test
    public void articlePageLoadsWithTokenAndItsShareLinkRecordsAShare() throws Exception {
        login("13800000007");
        String link = server.url() + "/Mobile/Article/detail?article_id=6";
        ArtecleDetailActivity page = start(ArtecleDetailActivity.class, article(link));
        WebView web = page.findViewById(R.id.web);
        // The page gets the session token and "&from=android" appended to the address it was
        // given.
        assertEquals(link + "&token=" + MyApp.getInstance().getToken() + "&from=android", shadowOf(web).getLastLoadedUrl());

        // the page's own share link; the shared link carries the sharer's key
        assertTrue(follow(page, "share&key=a6"));
        assertEquals("a6", MyApp.getInstance().getKey());
        // The share popup opens once the server has recorded one share of article 6 by member 7.
        waitFor(() -> popup() != null && shares(7, 6) == 1);
        // lin_tab1 picks the WeChat friends platform; the params ShareSDK received hold the
        // article title, and the address carries the shared record's ma_id as its key.
        click(popup().getContentView().findViewById(R.id.lin_tab1));
        Platform.ShareParams shared = ShareSDK.getPlatform(Wechat.NAME).getShareParams();
        assertEquals("私域运营的三个误区", shared.getTitle());
        assertEquals(link + "&key=" + sharedBy(7, 6).ma_id, shared.getUrl());
        // Choosing a target closes the popup.
        assertFalse(popup().isShowing());
    }

    /** Every action that the page handler takes over is on some page that the app's own entries open. */
    @Test
    public void everyActionOfThePageHandlerIsOnAPageTheAppOpens() throws Exception {
        Store.Member me = makePaid(login("13800000003"), false, 1);
        server.store().newOrder(me, "vip", 365);
        String token = MyApp.getInstance().getToken(), html = "";
        // open_url/extend_url/friend_help_url/company_open_url and the home icons add "?token=";
        // banners, sliders, articles and shared pages opened from WeChat get "&token=" added
        for (String page : new String[]{"/h5/vip?token=", "/h5/help?token=", "/h5/extend?token=", "/h5/agent?token=",
                "/h5/invite?token=", "/h5/company_open?token=", "/h5/sign&token=", "/h5/about&token=",
                "/h5/homepage?member_id=3&token=", "/Mobile/Company/companyPage?company_id=1&token=",
                "/Mobile/Article/detail?article_id=1&token="}) {
            // The pages are fetched with the live token and their HTML is joined into one string,
            // so every page's links are searched at once.
            html += read(server.url() + page + token);
        }
        // The banner page is also read with an empty token, as it is before signing in.
        html += read(server.url() + "/h5/invite&token=&from=android");   // a banner opened before signing in
        Set<String> actions = new TreeSet<>();
        // Each "jsBrige:action=" link adds its action word; the TreeSet drops repeats and sorts
        // them, so the set compares equal to the list whatever order the links came in.
        Matcher m = Pattern.compile("jsBrige:action=(\\w+)").matcher(html);
        while (m.find()) actions.add(m.group(1));
        assertEquals(new TreeSet<>(Arrays.asList("back", "login", "topic", "open_member", "open_vip",
                "card_edit", "card_detail", "point_detail", "call_pay", "member_article", "share", "download", "call",
                "cash", "upload", "task_center", "gold_recharge", "gold_detail", "sign_rule", "rise_level", "homepage",
                "mycircle", "circle_detail", "company_post_detail", "company_index", "company_comment_detail",
                "open_company", "member_mail", "company_mail")), actions);
        // In HTML the ampersand is escaped as &amp;, so both share forms are searched that way:
        // one with a key and one with title fields.
        assertTrue(html.contains("action=share&amp;key=") && html.contains("action=share&amp;title="));
    }

    @Test
    public void pageLinksOpenTheAppsScreens() throws Exception {
        login("13800000001");
        // follow takes a page link; opened then checks the class of the next started screen, and
        // its extra is read.
        assertTrue(follow(page("/Mobile/Article/detail?article_id=4"), "topic"));
        assertEquals("4", opened(TopicDetailActivity.class).getStringExtra("id"));
        ArtecleDetailActivity home = page("/h5/homepage?member_id=3");
        assertTrue(follow(home, "homepage"));
        assertEquals("3", opened(PersonalHomepageActivity.class).getStringExtra("member_id"));
        assertTrue(follow(home, "circle_detail"));
        assertEquals("3", opened(PostDetailActivity.class).getStringExtra("fc_id"));
        assertTrue(follow(home, "card_detail"));
        assertEquals("3", opened(LookUserInfoActivity.class).getStringExtra("id"));
        assertTrue(follow(page("/h5/homepage?member_id=1"), "member_mail"));
        opened(MessageIpPostActivity.class);
        assertTrue(follow(page("/h5/extend"), "member_article"));
        assertTrue(opened(MyArticleActivity.class).hasExtra("type"));
        ArtecleDetailActivity company = page("/Mobile/Company/companyPage?company_id=1");
        assertTrue(follow(company, "company_index"));
        assertEquals("1", opened(CompanyHomepageActivity.class).getStringExtra("company_id"));
        assertTrue(follow(company, "company_post_detail"));
        // The company page's post link opens company post 11.
        assertEquals("11", opened(CompanyPostDetailActivity.class).getStringExtra("fc_id"));
        assertTrue(follow(company, "company_comment_detail"));
        assertEquals("1", opened(CompanyCommentListActivity.class).getStringExtra("company_id"));
        // any other link is loaded in place
        WebView web = company.findViewById(R.id.web);
        // bridge calls the client directly, and the last loaded address is the plain page with
        // nothing appended.
        assertTrue(bridge(web, server.url() + "/h5/vip"));
        assertEquals(server.url() + "/h5/vip", shadowOf(web).getLastLoadedUrl());

        // With the token cleared, the invite page's login link opens the login screen and closes
        // the page.
        MyApp.getInstance().setToken("");
        ArtecleDetailActivity guest = page("/h5/invite");
        assertTrue(follow(guest, "login"));
        opened(WechatLoginActivity.class);
        assertTrue(guest.isFinishing());
    }

    @Test
    public void shareWithoutKeySharesTheFieldsThePageGave() throws Exception {
        login("13800000001");
        // Without a key, the share uses the title, text, image and address taken from the page's
        // link, not from a store record.
        assertTrue(follow(page("/h5/invite"), "share&title"));
        click(popup().getContentView().findViewById(R.id.lin_tab1));
        Platform.ShareParams shared = ShareSDK.getPlatform(Wechat.NAME).getShareParams();
        assertEquals("张晓明邀请你一起拓展人脉", shared.getTitle());
        assertEquals("注册即可阅读行业文章、结识同行", shared.getText());
        assertEquals(server.url() + "/img/avatar_1.png", shared.getImageUrl());
        assertEquals(server.url() + "/h5/invite?inviter=1", shared.getUrl());
    }

    @Test
    public void launchUrlsRouteOrLoadAsAsked() throws Exception {
        // A launch address that holds an action is routed at once: the post screen starts and the
        // page finishes.
        ArtecleDetailActivity routed = start(ArtecleDetailActivity.class,
                article(server.url() + "/h5/about?jsBrige:action=circle_detail&fc_id=3"));
        assertEquals("3", opened(PostDetailActivity.class).getStringExtra("fc_id"));
        assertTrue(routed.isFinishing());

        Intent rule = article(server.url() + "/Mobile/Member/serviceAgreement");
        // With the "rule" extra the address is loaded as given, with no token and no source
        // appended.
        rule.putExtra("rule", "1");
        WebView web = start(ArtecleDetailActivity.class, rule).findViewById(R.id.web);
        assertEquals(server.url() + "/Mobile/Member/serviceAgreement", shadowOf(web).getLastLoadedUrl());

        Intent typed = article(server.url() + "/h5/vip?token=t");
        // With a "type" extra, the given address, which already carries a token, only gets
        // "&from=android" added.
        typed.putExtra("type", server.url() + "/h5/vip");
        web = start(ArtecleDetailActivity.class, typed).findViewById(R.id.web);
        assertEquals(server.url() + "/h5/vip?token=t&from=android", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void recommendedArticlesPutSubscribedTopicsFirstAndOpenAnArticle() throws Exception {
        login("13800000003");
        ArticleRecommendationActivity a = start(ArticleRecommendationActivity.class);
        AdapterView<?> list = a.findViewById(R.id.list_article_recommendation);
        settle(() -> list.getCount() > 0);
        // All ten seed articles are listed.
        assertEquals(10, list.getCount());
        // member 3 follows 项目融资
        assertTrue(texts(list.getChildAt(0)).contains("天使轮融资前要准备的五份材料"));
        clickRow(list, 0);
        assertEquals(server.url() + "/Mobile/Article/detail?article_id=4", next().getStringExtra("url"));
    }

    @Test
    public void topicSquareBrowsesACategoryAndOpensATopic() throws Exception {
        TopicSquareActivity a = start(TopicSquareActivity.class);
        AdapterView<?> left = a.findViewById(R.id.list_left);
        // The category list has four entries; the first is selected at start, and its name is
        // shown between dashes.
        settle(() -> left.getCount() == 4);
        assertEquals("— 职场 —", text(a.getWindow().getDecorView(), R.id.tv_classification_name));
        // Picking row 1 switches the heading and the topic list to the second category.
        clickRow(left, 1);
        settle(() -> "— 创业 —".equals(text(a.getWindow().getDecorView(), R.id.tv_classification_name)));
        AdapterView<?> topics = a.findViewById(R.id.list_topic);
        List<String> shown = texts(topics);
        assertTrue(shown.contains("创业故事"));
        assertTrue(shown.contains("项目融资"));
        // The first topic in this category is topic 3.
        click(topics.getChildAt(0));
        assertEquals("3", opened(TopicDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void topicDetailListsArticlesAndSubscribesAndUnsubscribes() throws Exception {
        login("13800000002");
        TopicDetailActivity a = start(TopicDetailActivity.class, topic("6"));
        View root = a.getWindow().getDecorView();
        // Waits for topic 6 to load; member 2 is not subscribed to it, so the button shows the
        // subscribe label.
        settle(() -> "数字营销".equals(text(root, R.id.tv_name)));
        assertEquals("+订阅", text(root, R.id.tv_subscription));
        AdapterView<?> list = a.findViewById(R.id.list_topic);
        assertTrue(texts(list.getChildAt(0)).contains("私域运营的三个误区"));
        // The hot ordering puts a different article first, and tapping it opens article 14.
        click(a.findViewById(R.id.tv_hot));
        settle(() -> texts(list.getChildAt(0)).contains("一条短视频带来三百个客户"));
        clickRow(list, 0);
        assertEquals(server.url() + "/Mobile/Article/detail?article_id=14", next().getStringExtra("url"));

        // Subscribing and then unsubscribing flip both the button label and the store's
        // subscription record.
        click(a.findViewById(R.id.tv_subscription));
        waitFor(() -> "已订阅".equals(text(root, R.id.tv_subscription)));
        assertEquals("订阅成功", lastToast());
        assertTrue(server.store().subscribed(server.store().member(2), 6));
        click(a.findViewById(R.id.tv_subscription));
        waitFor(() -> "+订阅".equals(text(root, R.id.tv_subscription)));
        assertEquals("已取消订阅", lastToast());
        assertFalse(server.store().subscribed(server.store().member(2), 6));
    }

    @Test
    public void subscribingNeedsALogin() throws Exception {
        TopicDetailActivity a = start(TopicDetailActivity.class, topic("1"));
        settle(() -> "职场进阶".equals(text(a.getWindow().getDecorView(), R.id.tv_name)));
        // Without a login the tap only toasts, and the label stays as it was.
        click(a.findViewById(R.id.tv_subscription));
        waitFor(() -> "请先登录".equals(lastToast()));
        assertEquals("+订阅", text(a.getWindow().getDecorView(), R.id.tv_subscription));
    }

    @Test
    public void mySubscriptionsPinAndUnsubscribe() throws Exception {
        login("13800000001");
        MySubscriptionActivity a = start(MySubscriptionActivity.class);
        AdapterView<?> list = a.findViewById(R.id.list_my_subscription);
        settle(() -> list.getCount() == 3);
        // newest subscription first: 人工智能, 创业故事, 职场进阶
        assertTrue(texts(list.getChildAt(2)).contains("职场进阶"));
        // The first entry in the third row's menu pins the topic: it moves to the top, and the
        // store sets is_top to 1.
        click(list.getChildAt(2).findViewById(R.id.tv_subscription));
        click(popup().getContentView().findViewById(R.id.tv_tab1));
        settle(() -> texts(list.getChildAt(0)).contains("职场进阶"));
        assertEquals("置顶成功", lastToast());
        assertEquals(1, sub(1, 1).is_top);

        click(list.getChildAt(0).findViewById(R.id.tv_subscription));
        // For a pinned topic the first menu entry turns into unpin; the second entry unsubscribes.
        assertEquals("取消置顶", text(popup().getContentView(), R.id.tv_tab1));
        click(popup().getContentView().findViewById(R.id.tv_tab2));
        waitFor(() -> list.getCount() == 2);
        assertEquals("已取消订阅", lastToast());
        assertFalse(server.store().subscribed(server.store().member(1), 1));

        // The first row left after that opens topic 5.
        click(list.getChildAt(0).findViewById(R.id.lin_item));
        assertEquals("5", opened(TopicDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void myArticlesOpenShareAndDelete() throws Exception {
        login("13800000001");
        // The controller is kept so that the screen can be destroyed at the end of the test.
        ActivityController<MyArticleActivity> c = Robolectric.buildActivity(MyArticleActivity.class).setup();
        MyArticleActivity a = c.get();
        AdapterView<?> edited = fragmentList(a, MyArtecleTabOneFragment.class);
        settle(() -> edited.getCount() == 1);
        assertTrue(texts(edited.getChildAt(0)).contains("三年从专员到经理，我做对了这几件事"));
        clickRow(edited, 0);
        // A row in the edited tab opens the article address with the token appended, but without
        // "&from=android".
        assertEquals(server.url() + "/Mobile/Article/detail?article_id=1&token=" + MyApp.getInstance().getToken(),
                next().getStringExtra("url"));

        // share from the row menu
        click(edited.getChildAt(0).findViewById(R.id.tv_more));
        click(popup().getContentView().findViewById(R.id.tv_tab2));
        // The share entry makes the server count a third share of member article 3; the wait also
        // needs the share panel's fifth target to exist, so the panel has replaced the menu.
        waitFor(() -> server.store().memberArticle(3).shares == 3 && popup().getContentView().findViewById(R.id.lin_tab5) != null);
        click(popup().getContentView().findViewById(R.id.lin_tab1));
        assertEquals("三年从专员到经理，我做对了这几件事", ShareSDK.getPlatform(Wechat.NAME).getShareParams().getTitle());

        // delete from the shared tab
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The shared tab, selected just above, lists two articles.
        AdapterView<?> shared = fragmentList(a, MyArtecleTabTwoFragment.class);
        settle(() -> shared.getCount() == 2);
        click(shared.getChildAt(0).findViewById(R.id.tv_more));
        // The third menu entry deletes the article: the list drops to one row, and member article
        // 2 is gone from the store.
        click(popup().getContentView().findViewById(R.id.tv_tab3));
        settle(() -> shared.getCount() == 1);
        assertEquals("删除成功", lastToast());
        assertEquals(null, server.store().memberArticle(2));

        // leaving while the share content is on its way
        click(shared.getChildAt(0).findViewById(R.id.tv_more));
        // performClick without idling sends the share request, and the screen is destroyed before
        // it answers. settle then runs the answer, and the test fails only if that answer throws.
        popup().getContentView().findViewById(R.id.tv_tab2).performClick();
        c.destroy();
        CompanyJobsTest.settle();
    }

    @Test
    public void themeWallListsTheThemesPostsAndOpensOne() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GodReplyActivity.class);
        // dt_id picks the theme, and the title extra is shown as it is.
        i.putExtra("dt_id", "1");
        i.putExtra("title", "我的职场故事");
        GodReplyActivity a = start(GodReplyActivity.class, i);
        assertEquals("我的职场故事", text(a.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Theme 1 has one post, and tapping it opens post 1.
        settle(() -> list.getAdapter().getItemCount() == 1);
        View first = row(list, 0);
        assertTrue(texts(first).contains("入职三周年，记录一下成长"));
        click(first);
        assertEquals("1", opened(PostDetailActivity.class).getStringExtra("fc_id"));

        // The same intent with an unknown theme id, 99, shows the no-data view.
        i.putExtra("dt_id", "99");
        GodReplyActivity empty = start(GodReplyActivity.class, i);
        settle(() -> empty.findViewById(R.id.lin_nodata).getVisibility() == View.VISIBLE);
    }

    @Test
    public void myselfSubscribesToASuggestedTopicAndChangesTheSuggestions() throws Exception {
        login("13800000002");
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.lin_myself));
        View v = MainTabsJobsTest.find(main.getSupportFragmentManager(), MySelfFragment.class).getView();
        AdapterView<?> topics = v.findViewById(R.id.list_topic);
        // Three topics are suggested; the first is unsubscribed for member 2, and tapping it
        // subscribes member 2 to topic 1.
        waitFor(() -> topics.getCount() == 3);
        assertEquals("+订阅", text(topics.getChildAt(0), R.id.tv_subscription));
        click(topics.getChildAt(0).findViewById(R.id.tv_subscription));
        waitFor(() -> "已订阅".equals(text(topics.getChildAt(0), R.id.tv_subscription)));
        assertEquals("订阅成功", lastToast());
        assertTrue(server.store().subscribed(server.store().member(2), 1));

        // 换一换 draws three topics at random: let the request answer, then check what is shown
        click(v.findViewById(R.id.tv_change));
        // With no row change to wait for, 1500 ms of wall time are waited out before the three
        // rows are read.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(3, topics.getCount());
        for (int i = 0; i < 3; i++) {
            String name = text(topics.getChildAt(i), R.id.tv_name);
            Store.Topic t = null;
            // Topics are matched by title, and the last match wins.
            for (Store.Topic x : server.store().topics) if (x.title.equals(name)) t = x;
            assertEquals(server.store().subscribed(server.store().member(2), t.topic_id) ? "已订阅" : "+订阅",
                    text(topics.getChildAt(i), R.id.tv_subscription));
        }
    }

    // ---- helpers ----

    private static Intent article(String url) {
        // An intent for the web page screen with the page address in its "url" extra.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ArtecleDetailActivity.class);
        i.putExtra("url", url);
        return i;
    }

    private static Intent topic(String id) {
        // An intent for the topic screen with the topic id in its "id" extra.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class);
        i.putExtra("id", id);
        return i;
    }

    /** The page navigating to a link: what the web view's client decides (true = the app handled it). */
    private static boolean bridge(WebView web, String url) {
        // The client is read from the shadow, so the call runs the app's own routing just as a
        // page navigation would.
        WebViewClient client = shadowOf(web).getWebViewClient();
        return client.shouldOverrideUrlLoading(web, url);
    }

    private static Intent opened(Class<?> cls) {
        // Takes the next started intent and fails unless it targets the given class.
        Intent i = next();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    private static PopupWindow popup() {
        // Robolectric keeps the latest popup window shown, even after it has been dismissed, which
        // is why tests check isShowing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private int shares(int memberId, int articleId) {
        // Gives 0 when the member has no shared record for the article.
        Store.MemberArticle ma = sharedBy(memberId, articleId);
        return ma == null ? 0 : ma.shares;
    }

    private Store.MemberArticle sharedBy(int memberId, int articleId) {
        for (Store.MemberArticle ma : server.store().member_articles) {
            // Only records with tab 2 count as shares; the first match is returned, or null when
            // there is none.
            if (ma.member_id == memberId && ma.article_id == articleId && ma.tab == 2) return ma;
        }
        return null;
    }

    private Store.Sub sub(int memberId, int topicId) {
        // The first subscription record of the member for the topic, or null.
        for (Store.Sub s : server.store().subs) if (s.member_id == memberId && s.topic_id == topicId) return s;
        return null;
    }

    private static AdapterView<?> fragmentList(MyArticleActivity a, Class<? extends androidx.fragment.app.Fragment> cls) {
        // Both article tabs show their list under the id list_local; the fragment is found by its
        // class in the activity's fragment manager.
        return MainTabsJobsTest.find(a.getSupportFragmentManager(), cls).getView().findViewById(R.id.list_local);
    }
}
