/*
 * Drives the search screen, the settings page, the post and article share sheets, phone login's
 * push registration and the WeChat entry activity under Robolectric. Each test checks views,
 * launched intents, the test server's store and MyApp state. Tests log in or clear the token,
 * build each activity themselves with start, and wait on asynchronous loads with waitFor before
 * asserting. Launched screens are only recorded, so started pops the next recorded intent, and
 * each call consumes one launch in order. fromWechat and message build the intents the WeChat app
 * would deliver, so the entry activity runs without that app.
 */
package com.Cysavik.leverage.jobs;

import static com.Cysavik.leverage.jobs.MessageJobsTest.click;
import static com.Cysavik.leverage.jobs.MessageJobsTest.fragmentView;
import static com.Cysavik.leverage.jobs.MessageJobsTest.shown;
import static com.Cysavik.leverage.jobs.MessageJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.Cysavik.leverage.AppTest;
import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyHomepageActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyPostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.LookUserInfoActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.businessUi.activity.PersonalHomepageActivity;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.ReleaseNewsActivity;
import com.Cysavik.leverage.businessUi.activity.SearchActivity;
import com.Cysavik.leverage.businessUi.activity.SettingActivity;
import com.Cysavik.leverage.businessUi.fragment.Ip2Fragment;
import com.Cysavik.leverage.loginUi.PhoneLoginActivity;
import com.Cysavik.leverage.loginUi.WechatLoginActivity;
import com.Cysavik.leverage.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Search, settings, sharing, push registration and the WeChat entry.
 */
public class SearchSettingsJobsTest extends AppTest {

    /**
     * Sets the keyword and fires the IME search action, which runs the editor-action listener the
     * activity registered, just as the keyboard's search key would. It does not idle the looper,
     * so callers wait for results with waitFor.
     */
    private static void search(SearchActivity a, String keyword) {
        EditText et = a.findViewById(R.id.et_search);
        et.setText(keyword);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Pops the next intent recorded by the shadow application, or returns null when none is left;
     * a second call returns the launch after that one.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The most recent popup window the shadow application recorded, or null before any popup was
     * created.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void searchArticlesFromTheIpSquareAndKeepTheKeyword() throws Exception {
        login("13800000001");
        MainActivity main = start(MainActivity.class);
        // Tapping the search bar on the IP square only records a launch of SearchActivity; the
        // test then builds that activity itself.
        fragmentView(main, Ip2Fragment.class).findViewById(R.id.rel_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted());

        SearchActivity a = start(SearchActivity.class);
        TagFlowLayout hot = a.findViewById(R.id.id_flowlayout_hot);
        // Hot keywords load asynchronously; the layout holds four tags once they arrive, and the
        // first must be the keyword searched next.
        waitFor(() -> hot.getChildCount() == 4);
        assertEquals("创业", texts(hot).get(0));
        search(a, "创业");
        ListView list = a.findViewById(R.id.list_search);
        waitFor(() -> texts(list).contains("引流2310次"));
        assertTrue(texts(list).contains("从摆摊到连锁：一家小店的十年"));
        // Exactly two articles match, and the history panel stays hidden while results are listed.
        assertEquals(2, list.getAdapter().getCount());
        assertFalse(shown(a, R.id.lin_history));

        // Opening the first row launches the article page with a URL for article 3. Rebinding the
        // rows and idling the main looper then shows the row's count at 2311, one above the 2310
        // shown before the tap.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent i = started();
        assertEquals(ArtecleDetailActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getStringExtra("url").endsWith("/Mobile/Article/detail?article_id=3"));
        ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(list).contains("引流2311次"));

        // The delete icon brings the history panel back. The keyword just searched is now the
        // first history tag and the first entry, under "name", of the list MyApp stores.
        click(a, R.id.img_delete);
        assertTrue(shown(a, R.id.lin_history));
        assertEquals("创业", texts(a.findViewById(R.id.id_flowlayout)).get(0));
        assertEquals("创业", MyApp.getInstance().getListJson(a).get(0).get("name"));
    }

    @Test
    public void searchPeopleTheirPostsCompaniesAndCompanyPosts() throws Exception {
        SearchActivity a = start(SearchActivity.class);
        // Each tab is chosen after a search, so the people tab's list is loaded for the keyword
        // typed here.
        search(a, "李");
        click(a, R.id.lin_tab2);
        ListView people = a.findViewById(R.id.list_search_people);
        waitFor(() -> texts(people).contains("李娜"));
        // The follower and content counts are matched with the exact run of spaces the row
        // renders.
        assertTrue(texts(people).contains("粉丝 1      内容 1"));
        // Only the row's rel_item view is tapped, and the launched homepage receives the person's
        // member_id as a string.
        people.getChildAt(0).findViewById(R.id.rel_item).performClick();
        Intent i = started();
        assertEquals(PersonalHomepageActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("2", i.getStringExtra("member_id"));

        search(a, "创业");
        click(a, R.id.lin_tab3);
        RecyclerView posts = a.findViewById(R.id.recyclerview_member_dynamic);
        waitFor(() -> texts(posts).contains("创业第一年踩过的坑"));
        // The RecyclerView has laid out its first holder by the time the post title is found, so
        // findViewHolderForAdapterPosition(0) is not null here.
        posts.findViewHolderForAdapterPosition(0).itemView.performClick();
        i = started();
        assertEquals(PostDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("3", i.getStringExtra("fc_id"));

        search(a, "杠杆");
        click(a, R.id.lin_tab4);
        ListView companies = a.findViewById(R.id.list_search_company);
        waitFor(() -> texts(companies).contains("深圳杠杆科技有限公司"));
        companies.performItemClick(companies.getChildAt(0), 0, 0);
        i = started();
        assertEquals(CompanyHomepageActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("company_id"));

        search(a, "招聘");
        click(a, R.id.lin_tab5);
        GridView companyPosts = a.findViewById(R.id.recyclerview_company_dynamic);
        waitFor(() -> companyPosts.getChildCount() == 2);
        // The leading spaces are part of the rendered title, so the string is matched literally.
        assertTrue(texts(companyPosts).contains("           招聘：Android 开发工程师"));
        // Taps the second cell, position 1, whose post id is 14.
        companyPosts.performItemClick(companyPosts.getChildAt(1), 1, 1);
        i = started();
        assertEquals(CompanyPostDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("14", i.getStringExtra("fc_id"));
    }

    @Test
    public void historyKeepsTenFreshKeywordsAndClears() throws Exception {
        // Twelve history entries go into MyApp: "词0" is six days old, while "词1" to "词11" are 1 to
        // 11 seconds old.
        List<Map> history = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            Map<String, Object> m = new HashMap<>();
            m.put("name", "词" + i);
            // For i = 0 the time is now minus 6 × 86,400,000 = 518,400,000 ms; for i = 3 it is now
            // minus 3,000 ms.
            m.put("time", System.currentTimeMillis() - (i == 0 ? 6L * 86400000L : i * 1000L));
            history.add(m);
        }
        // Reads the stored list once with the application context before setListJson replaces it
        // with the twelve entries.
        MyApp.getInstance().getListJson(RuntimeEnvironment.getApplication());
        MyApp.getInstance().setListJson(history);
        SearchActivity a = start(SearchActivity.class);
        TagFlowLayout tags = a.findViewById(R.id.id_flowlayout);
        // Only ten tags show, newest first: "词1" leads, and "词0", the six-day-old entry, is left
        // out.
        assertEquals(10, tags.getChildCount());
        assertEquals("词1", texts(tags).get(0));
        assertFalse(texts(tags).contains("词0"));

        // An empty search leaves the history panel visible, so its clear button can be tapped.
        search(a, "");
        assertTrue(shown(a, R.id.lin_history));
        click(a, R.id.tv_delete_history);
        // Clearing empties both the tag layout and MyApp's stored list.
        assertEquals(0, tags.getChildCount());
        assertEquals(0, MyApp.getInstance().getListJson(a).size());
    }

    @Test
    public void settingsShowTheBoundWechatAndOpenThePages() throws Exception {
        login("13800000004");
        SettingActivity a = start(SettingActivity.class);
        // The bound WeChat name arrives from the server, so the test waits for it before checking
        // the static title.
        waitFor(() -> text(a, R.id.tv_wechat_name).equals("陈静"));
        assertEquals("设置", text(a, R.id.tv_title));
        // Both links open the in-app web page: "about" at the server's /h5/about, and the privacy
        // rule at the privacyAgreement path.
        click(a, R.id.lin_about);
        Intent i = started();
        assertEquals(ArtecleDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(server.url() + "/h5/about", i.getStringExtra("url"));
        click(a, R.id.lin_privacy_rule);
        assertTrue(started().getStringExtra("url").endsWith("/Mobile/Member/privacyAgreement"));

        // With an empty token, a fresh settings page shows the 请先登录 toast.
        MyApp.getInstance().setToken("");
        start(SettingActivity.class);
        waitFor(() -> "请先登录".equals(lastToast()));
    }

    @Test
    public void postShareSheetSharesToWechatAndForwards() throws Exception {
        login("13800000002");
        // The post id goes in as the "fc_id" string extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class);
        intent.putExtra("fc_id", "1");
        PostDetailActivity a = start(PostDetailActivity.class, intent);
        // Waits until the post title appears anywhere in the window, so the detail has loaded and
        // a share has a title to use.
        waitFor(() -> texts(a.getWindow().getDecorView()).contains("入职三周年，记录一下成长"));
        click(a, R.id.img_share);
        // The share sheet is a PopupWindow rather than a dialog, so it is found through the shadow
        // application.
        waitFor(() -> popup() != null && popup().isShowing());
        View sheet = popup().getContentView();
        sheet.findViewById(R.id.lin_tab1).performClick();
        // The first option fills the Wechat platform's share params with the post title, a
        // circlePage link carrying fc_id=1, and the webpage share type.
        Platform.ShareParams sp = ShareSDK.getPlatform(Wechat.NAME).getShareParams();
        assertEquals("入职三周年，记录一下成长", sp.getTitle());
        assertEquals(server.url() + "/Mobile/Post/circlePage?fc_id=1", sp.getUrl());
        assertEquals(Platform.SHARE_WEBPAGE, sp.getShareType());

        // A second tap reopens the sheet. Its third option forwards the post by launching
        // ReleaseNewsActivity with the same fc_id.
        click(a, R.id.img_share);
        waitFor(() -> popup().isShowing());
        popup().getContentView().findViewById(R.id.lin_tab3).performClick();
        Intent i = started();
        assertEquals(ReleaseNewsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("fc_id"));
    }

    @Test
    public void articlePageShareReportsTheShareAndFillsTheSheet() throws Exception {
        login("13800000001");
        // The store record's share counter is read before the page opens, so the bridge call's
        // increment can be checked against it.
        Store.MemberArticle ma = server.store().memberArticle(1);
        int shares = ma.shares;
        ArtecleDetailActivity a = page("/Mobile/Article/detail?article_id=5");
        WebView web = a.findViewById(R.id.web);
        // The bridge share link raises the counter by one and opens the share sheet, and MyApp
        // keeps the key "a5" from the link.
        assertTrue(follow(a, "share&key=a5"));
        waitFor(() -> ma.shares == shares + 1 && popup() != null && popup().isShowing());
        assertEquals("a5", MyApp.getInstance().getKey());
        popup().getContentView().findViewById(R.id.lin_tab1).performClick();
        Platform.ShareParams sp = ShareSDK.getPlatform(Wechat.NAME).getShareParams();
        assertEquals("用 AI 助手整理周报，效率翻倍", sp.getTitle());
        // The shared link is the article URL for article 5 with key=1 appended.
        assertTrue(sp.getUrl().endsWith("/Mobile/Article/detail?article_id=5&key=1"));

        // Calls the page's WebViewClient directly with an unknown key, which ends in the 文章不存在
        // toast.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "jsBrige:action=share&key=999");
        waitFor(() -> "文章不存在".equals(lastToast()));
    }

    @Test
    public void loginSendsThePushRegistrationId() throws Exception {
        WechatLoginActivity w = start(WechatLoginActivity.class);
        // Starting the WeChat login screen is enough for MyApp to hold the same registration id
        // JPush reports.
        String id = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        assertEquals(id, MyApp.getInstance().getRegistrationID());
        // The phone link moves to password login.
        click(w, R.id.tv_phone);
        assertEquals(PhoneLoginActivity.class.getName(), nextStarted());

        PhoneLoginActivity a = start(PhoneLoginActivity.class);
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) a.findViewById(R.id.et_password)).setText("123456");
        click(a, R.id.tv_login);
        // A successful login finishes the login screen and saves the JPush id as the member's
        // registration_id on the server. It also records member id "2" in MyApp and launches
        // MainActivity.
        waitFor(() -> a.isFinishing());
        Store.Member m = server.store().member(2);
        assertEquals(id, m.registration_id);
        assertEquals("2", MyApp.getInstance().getMember_id());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    /** The intent the WeChat app sends to the entry activity. */
    private static Intent fromWechat(int command, Bundle content) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        // The serialised request or response goes in first, followed by the fixed extras the SDK
        // checks on receipt.
        i.putExtras(content);
        i.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        i.putExtra("_mmessage_sdkVersion", 1);
        i.putExtra("_mmessage_appPackage", "com.tencent.mm");
        i.putExtra("_mmessage_content", "weixin://");
        // The checksum is computed from the same content, version and package values put in the
        // extras above, so changing one of those means changing its argument here too.
        i.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("weixin://", 1, "com.tencent.mm"));
        // The command type tells the entry activity whether the bundle holds a request from WeChat
        // or a response to one.
        i.putExtra("_wxapi_command_type", command);
        return i;
    }

    private static Intent message(String ext) {
        // Puts the text in messageExt and serialises the request with toBundle, so the entry
        // activity reads it as a message WeChat is showing.
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        req.message.messageExt = ext;
        Bundle b = new Bundle();
        req.toBundle(b);
        return fromWechat(ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX, b);
    }

    @Test
    public void wechatMessagesOpenTheCardOrThePage() throws Exception {
        // A messageExt containing the card_detail bridge action opens the user card for member 2
        // and closes the entry activity.
        WXEntryActivity a = start(WXEntryActivity.class, message("https://m.example/card?jsBrige:action=card_detail&member_id=2"));
        Intent i = started();
        assertEquals(LookUserInfoActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("2", i.getStringExtra("id"));
        assertTrue(a.isFinishing());

        String page = server.url() + "/Mobile/Article/detail?article_id=3";
        // A plain page URL is opened unchanged in the article page, and the entry activity closes
        // again.
        WXEntryActivity b = start(WXEntryActivity.class, message(page));
        i = started();
        assertEquals(ArtecleDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(page, i.getStringExtra("url"));
        assertTrue(b.isFinishing());
    }

    @Test
    public void wechatShareResponseClosesTheEntryAndAFailureClosesItToo() throws Exception {
        // A successful share response and a user-cancelled one are fed to the entry activity in
        // turn.
        SendMessageToWX.Resp ok = new SendMessageToWX.Resp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        ok.openId = "wx_openid";
        Bundle b = new Bundle();
        ok.toBundle(b);
        WXEntryActivity a = start(WXEntryActivity.class, fromWechat(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, b));
        assertTrue(a.isFinishing());

        SendMessageToWX.Resp cancel = new SendMessageToWX.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle c = new Bundle();
        cancel.toBundle(c);
        WXEntryActivity d = start(WXEntryActivity.class, fromWechat(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, c));
        assertTrue(d.isFinishing());
        // nextStarted finds no recorded launch after either response.
        assertEquals(null, nextStarted());
    }
}
