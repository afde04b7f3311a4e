/*
 * Exercises the company homepage and the screens reached from it: fans, linked members, photos,
 * company posts, the company card form and the Myself tab entry. It does this by tapping views and
 * then waiting until the test server's store or the widgets change. The static helpers drive
 * Robolectric's paused main looper, reading started intents, the latest popup and adapter rows.
 * They are package-visible, so other tests in this package can call them. A typical step is a tap,
 * then `idle`, so the handler runs and sends a request, then `waitFor` until the answer lands.
 * Screens whose lists auto-refresh after a delay need `later` after starting. Tests that sign in a
 * company owner call `makePaid` first, and some also set the app's company id or account type to
 * get the owner's or company account's view.
 */
package com.Cysavik.leverage.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.Cysavik.leverage.AppTest;
import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.CompanyStyleListBean;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.activity.AskerPeopleListActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyDynamicActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyHomepageActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyPostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyStyleActivity;
import com.Cysavik.leverage.businessUi.activity.CreateCompanyCardActivity;
import com.Cysavik.leverage.businessUi.activity.FansListActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.businessUi.activity.MyCircleActivity;
import com.Cysavik.leverage.businessUi.activity.PersonalHomepageActivity;
import com.Cysavik.leverage.businessUi.fragment.MySelfFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A company homepage, following, liking, sharing, fans, linked members, photos and
 * videos, a company post, the company post list, creating and paying for a company card, editing
 * an approved company and entering my company from the Myself tab.
 */
public class CompanyJobsTest extends AppTest {

    /**
     * Root for the image files `pick` hands back; a new folder is used for each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static void idle() {
        // Runs every task already due on the paused main looper without advancing its clock, so
        // delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        // `performClick` runs the listener at once; the `idle` then runs anything the listener
        // posted.
        v.performClick();
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The label in front of a form field. */
    private static String label(Activity a, int id) {
        // Reads the first child of the field's parent, so it relies on the label being placed
        // before the field in the same container.
        return ((TextView) ((ViewGroup) a.findViewById(id).getParent()).getChildAt(0)).getText().toString();
    }

    static Intent next() {
        // Consumes the intent, so a second call returns the next one, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets delayed main-looper work run (the lists start with an animated auto-refresh). */
    static void later() {
        // Advances the looper clock by one second, running delayed tasks due within it, such as
        // the lists' auto-refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper for a while, so requests a callback started have answered too. */
    static void settle() throws Exception {
        // Ten rounds of a 50 ms sleep and an `idle` take at least half a second. Background
        // replies arrive during the sleeps, and each `idle` delivers their callbacks, including
        // requests those callbacks start.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    static boolean startedAny() {
        // Peeks without consuming, so a later `next()` or `nextStarted()` still sees the same
        // intent; this makes it usable as a `waitFor` condition.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    /** The popup window shown last, or null. */
    static View popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Returns null both when no popup was shown and when the latest one has been dismissed, so
        // it can be polled safely.
        return w != null && w.isShowing() ? w.getContentView() : null;
    }

    /** A freshly bound row of the list, with the adapter's own listeners on it. */
    static View row(AdapterView<?> list, int position) {
        // Passing no convert view makes the adapter build a new row for that position. The row is
        // not the one on screen, but its listeners act on the same item.
        return list.getAdapter().getView(position, null, list);
    }

    static void tapRow(AdapterView<?> list, int position) {
        // The position is also passed as the row id; the list's item-click listener gets whatever
        // id it is given here.
        list.performItemClick(row(list, position), position, position);
        idle();
    }

    static int count(AdapterView<?> list) {
        // Reports zero until an adapter is set, so `waitFor(count == n)` can be polled before the
        // first load.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    private CompanyHomepageActivity homepage(String companyId, String name) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CompanyHomepageActivity.class).putExtra("company_id", companyId);
        CompanyHomepageActivity a = start(CompanyHomepageActivity.class, i);
        // Waiting for the company name makes sure the page data has arrived before assertions run.
        waitFor(() -> text(a, R.id.tv_company_name).equals(name));
        return a;
    }

    /** Starts the screen the last tap asked for, with its intent. */
    private <T extends Activity> T open(Class<T> cls) {
        // Takes the intent the last tap started and restarts it as the expected activity, so the
        // extras the tap set are carried over.
        Intent i = next();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        T a = start(cls, i);
        // New list screens refresh after a delay, so their first load has started when `open`
        // returns.
        later();
        return a;
    }

    private Store.Follow companyFollow(int memberId, int companyId) {
        for (Store.Follow f : server.store().follows) {
            // Type 2 marks a follow of a company; the fans test checks a follow of a member with
            // type 1.
            if (f.member_id == memberId && f.object_id == companyId && f.type == 2) return f;
        }
        return null;
    }

    /** Answers the picker the activity opened for this request code with one picked (and cropped) image. */
    private void pick(Activity a, int requestCode, String name) throws Exception {
        ShadowActivity.IntentForResult opened = shadowOf(a).getNextStartedActivityForResult();
        // The code tells which picker answered: 188 for the logo and 100 for company photos in
        // these tests.
        assertEquals(requestCode, opened.requestCode);
        File dir = new File(tmp.getRoot(), "storage/emulated/0/DCIM/Camera");
        dir.mkdirs();
        File f = new File(dir, name);
        // Writes a few bytes so the returned path names a real file.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        // Path and cut path both name the same file, so the file exists whichever one the app
        // reads.
        m.setCutPath(f.getAbsolutePath());
        m.setMimeType("image/png");
        List<LocalMedia> media = new ArrayList<>();
        media.add(m);
        shadowOf(a).receiveResult(opened.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
    }

    /** Waits until the upload has answered and the loading dialog is gone. */
    private void uploaded(Activity a) throws Exception {
        // First waits for any upload to be stored, then for the loading dialog to close. Once the
        // dialog is gone, the app has handled the reply.
        waitFor(() -> !server.store().uploads.isEmpty());
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    private MySelfFragment myself() throws Exception {
        MainActivity main = start(MainActivity.class);
        // Switches `MainActivity` to the Myself tab, then finds its fragment by type among the
        // attached fragments.
        click(main.findViewById(R.id.lin_myself));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MySelfFragment) {
                MySelfFragment my = (MySelfFragment) f;
                // The user name fills in only after the profile loads, so the fragment's buttons
                // are ready once it is non-empty.
                waitFor(() -> ((TextView) my.getView().findViewById(R.id.tv_user_name)).getText().length() > 0);
                return my;
            }
        }
        throw new AssertionError("no MySelfFragment");
    }

    /** The cs_id the photo screen holds at this position (the grid shows only pictures). */
    private static String styleId(CompanyStyleActivity a, int position) throws Exception {
        // Reads the screen's private list by reflection. It returns null before the first load or
        // when the position is past the end, so it can be used inside `waitFor`.
        Field f = CompanyStyleActivity.class.getDeclaredField("companyStyleListBean");
        f.setAccessible(true);
        CompanyStyleListBean b = (CompanyStyleListBean) f.get(a);
        return b == null || b.getList().size() <= position ? null : b.getList().get(position).getCs_id();
    }

    /**
     * A signed-in visitor sees the header counts, the follow button and the company's two posts;
     * the post-edit icon stays hidden. Tapping a post opens its detail with `fc_id` "11". The
     * photo block opens the photo screen in read-only "look" mode.
     */
    @Test
    public void companyHomepageShowsHeaderStyleMembersAndPosts() throws Exception {
        login("13800000008");
        CompanyHomepageActivity a = homepage("1", "杠杆科技");
        assertEquals("深圳杠杆科技有限公司", text(a, R.id.tv_company_title));
        assertEquals("2", text(a, R.id.tv_comment_num));
        assertEquals("2.5", text(a, R.id.tv_score));
        assertEquals("2", text(a, R.id.tv_good_num));
        assertEquals("1", text(a, R.id.tv_nogood_num));
        assertEquals("官方网址：www.example.com", text(a, R.id.tv_company_url));
        assertEquals("联系电话：0755-86000001", text(a, R.id.tv_company_phone));
        assertEquals("3张相片  1个视频", text(a, R.id.tv_company_img_and_mp4));
        assertEquals("+ 关注", text(a, R.id.tv_attention));
        assertEquals("1人关注", text(a, R.id.tv_company_attention_num));
        assertEquals("共有2人关联了这家企业", text(a, R.id.tv_have_people));
        assertEquals(4, ((ViewGroup) a.findViewById(R.id.linearlayout)).getChildCount());
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.linearlayout2)).getChildCount());
        assertEquals(View.GONE, a.findViewById(R.id.img_edit_post).getVisibility());

        AdapterView<?> grid = a.findViewById(R.id.gv_company);
        assertEquals(2, count(grid));
        // a pull-up asks for the next page, which is empty
        PostJobsTest.pullUp(a.findViewById(R.id.refreshLayout));
        settle();
        assertEquals(2, count(grid));
        assertTrue(texts(row(grid, 0)).contains("动态"));
        tapRow(grid, 0);
        Intent detail = next();
        assertEquals(CompanyPostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("fc_id"));

        click(a.findViewById(R.id.lin_company_img_and_mp4));
        Intent style = next();
        assertEquals(CompanyStyleActivity.class.getName(), style.getComponent().getClassName());
        assertEquals("look", style.getStringExtra("type"));
    }

    // the owner's view of the same page
    @Test
    public void ownerSeesFansLabelAndEditIconsAndDeletesAPost() throws Exception {
        makePaid(login("13800000003"), false, 1);
        MyApp.getInstance().setCompanyid("1");
        CompanyHomepageActivity a = homepage("1", "杠杆科技");
        assertEquals("粉丝:", text(a, R.id.tv_attention));
        assertEquals(View.GONE, a.findViewById(R.id.img_set).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_edit_post).getVisibility());
        click(a.findViewById(R.id.tv_attention));
        assertNull(companyFollow(3, 1));

        AdapterView<?> grid = a.findViewById(R.id.gv_company);
        click(row(grid, 1).findViewById(R.id.tv_play));
        click(popup().findViewById(R.id.tv_tab3));
        // Deleting from the homepage grid asks for confirmation in a dialog before the request is
        // sent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_post));
        waitFor(() -> count(grid) == 1);
        assertEquals("删除成功", lastToast());
        assertNull(server.store().post(12));

        click(a.findViewById(R.id.img_edit));
        assertEquals(CreateCompanyCardActivity.class.getName(), nextStarted());
    }

    /**
     * Each tap toggles the follow. The label, toast and follow record are checked after each tap,
     * so a second tap must remove the record the first one made.
     */
    @Test
    public void followAndUnfollowACompanyFromItsHomepage() throws Exception {
        login("13800000008");
        CompanyHomepageActivity a = homepage("1", "杠杆科技");
        click(a.findViewById(R.id.tv_attention));
        waitFor(() -> text(a, R.id.tv_attention).equals("已关注"));
        assertEquals("关注成功", lastToast());
        assertNotNull(companyFollow(8, 1));

        click(a.findViewById(R.id.tv_attention));
        waitFor(() -> text(a, R.id.tv_attention).equals("+ 关注"));
        assertEquals("已取消关注", lastToast());
        assertNull(companyFollow(8, 1));
    }

    // a company account sees the fans label and cannot follow
    @Test
    public void companyAccountCannotFollow() throws Exception {
        makePaid(login("13800000005"), false, 2);
        MyApp.getInstance().setAccountType("2");
        CompanyHomepageActivity a = homepage("1", "杠杆科技");
        assertEquals("粉丝:", text(a, R.id.tv_attention));
        click(a.findViewById(R.id.tv_attention));
        Thread.sleep(300);
        idle();
        assertNull(companyFollow(5, 1));
    }

    /**
     * A like raises the count from 2 to 3 and stores attitude 1 for member 8. A later dislike is
     * refused with a toast and leaves the dislike count at 1, so each member gets one attitude per
     * company.
     */
    @Test
    public void likeACompanyOnceThenADislikeIsRefused() throws Exception {
        login("13800000008");
        CompanyHomepageActivity a = homepage("1", "杠杆科技");
        click(a.findViewById(R.id.lin2));
        waitFor(() -> text(a, R.id.tv_good_num).equals("3"));
        assertEquals("点赞成功", lastToast());
        assertTrue(server.store().company_attitudes.stream().anyMatch(x -> x.member_id == 8 && x.company_id == 1 && x.attitude == 1));

        click(a.findViewById(R.id.lin3));
        waitFor(() -> "您已经表过态了".equals(lastToast()));
        assertEquals("1", text(a, R.id.tv_nogood_num));
    }

    /**
     * The share popup hides its third option here. Choosing the first one puts the company's name,
     * description and page URL into the share parameters of the `Wechat` platform of ShareSDK; the
     * URL is built from the server address and company id 1.
     */
    @Test
    public void shareACompanyPageToWechat() throws Exception {
        login("13800000008");
        CompanyHomepageActivity a = homepage("1", "杠杆科技");
        click(a.findViewById(R.id.img_share));
        waitFor(() -> popup() != null && popup().findViewById(R.id.lin_tab1) != null);
        assertEquals(View.GONE, popup().findViewById(R.id.lin_tab3).getVisibility());
        click(popup().findViewById(R.id.lin_tab1));
        Platform.ShareParams sp = ShareSDK.getPlatform(Wechat.NAME).getShareParams();
        assertEquals("杠杆科技", sp.getTitle());
        assertEquals("企业数字化营销工具", sp.getText());
        assertEquals(server.url() + "/Mobile/Company/companyPage?company_id=1", sp.getUrl());
    }

    /**
     * The follower count opens the fans list titled for the company. Following the single fan from
     * its row stores a member follow (type 1) of member 1. Tapping the row opens that member's
     * personal homepage.
     */
    @Test
    public void companyFansListOpensFromTheHomepageAndFollowsAFan() throws Exception {
        login("13800000008");
        CompanyHomepageActivity a = homepage("1", "杠杆科技");
        click(a.findViewById(R.id.tv_company_attention_num));
        FansListActivity fans = open(FansListActivity.class);
        AdapterView<?> list = fans.findViewById(R.id.list_system_news);
        waitFor(() -> count(list) == 1);
        assertEquals("杠杆科技的粉丝", text(fans, R.id.tv_title));
        assertTrue(texts(row(list, 0)).contains("张晓明"));
        assertTrue(texts(row(list, 0)).contains("+ 关注"));

        // The row is rebuilt on each `row` call, so after the tap the wait reads the adapter's
        // updated state, not a stale view.
        click(row(list, 0).findViewById(R.id.tv_attention));
        waitFor(() -> texts(row(list, 0)).contains("已关注"));
        assertTrue(server.store().follows.stream().anyMatch(f -> f.member_id == 8 && f.object_id == 1 && f.type == 1));

        tapRow(list, 0);
        Intent person = next();
        assertEquals(PersonalHomepageActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("1", person.getStringExtra("member_id"));
    }

    // my own fans, from my circle page (no extras)
    @Test
    public void myFansListShowsWhoFollowsMe() throws Exception {
        login("13800000001");
        FansListActivity a = start(FansListActivity.class);
        later();
        AdapterView<?> list = a.findViewById(R.id.list_system_news);
        waitFor(() -> count(list) == 2);
        assertEquals("我的粉丝", text(a, R.id.tv_title));
        assertTrue(texts(row(list, 0)).contains("李娜"));
        assertTrue(texts(row(list, 0)).contains("已关注"));
        assertTrue(texts(row(list, 1)).contains("陈静"));
    }

    // a visitor who is not signed in sees the page but cannot follow; a company under review is not shown
    @Test
    public void signedOutVisitorCannotFollowAndACompanyUnderReviewIsRefused() throws Exception {
        CompanyHomepageActivity a = homepage("1", "杠杆科技");
        click(a.findViewById(R.id.tv_attention));
        waitFor(() -> "请先登录".equals(lastToast()));
        assertEquals("+ 关注", text(a, R.id.tv_attention));

        Intent i = new Intent(RuntimeEnvironment.getApplication(), CompanyHomepageActivity.class).putExtra("company_id", "3");
        CompanyHomepageActivity b = start(CompanyHomepageActivity.class, i);
        waitFor(() -> "企业不存在或已下架".equals(lastToast()));
        assertEquals("", text(b, R.id.tv_company_name));
    }

    /**
     * The linked-members block opens a list of two members. The first row opens `MyCircleActivity`
     * instead of a personal homepage; the second opens member 4's homepage.
     */
    @Test
    public void membersLinkedToACompanyOpenTheirPages() throws Exception {
        login("13800000001");
        CompanyHomepageActivity a = homepage("1", "杠杆科技");
        click(a.findViewById(R.id.lin_look_comment));
        AskerPeopleListActivity ask = open(AskerPeopleListActivity.class);
        AdapterView<?> list = ask.findViewById(R.id.list_system_news);
        waitFor(() -> count(list) == 2);
        assertEquals("问大家", text(ask, R.id.tv_title));
        assertTrue(texts(row(list, 0)).contains("张晓明"));
        assertTrue(texts(row(list, 1)).contains("陈静"));

        tapRow(list, 0);
        assertEquals(MyCircleActivity.class.getName(), nextStarted());
        tapRow(list, 1);
        Intent person = next();
        assertEquals(PersonalHomepageActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("4", person.getStringExtra("member_id"));
    }

    /**
     * The owner sees the manage icon on every tile. Pinning the third tile moves cs_id 3 to the
     * front. The pinned tile's menu hides the pin option, so it can only be deleted, which leaves
     * two tiles. The second tab holds a single item, cs_id 4.
     */
    @Test
    public void ownerPinsAndDeletesCompanyPhotos() throws Exception {
        makePaid(login("13800000003"), false, 1);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CompanyStyleActivity.class).putExtra("company_id", "1");
        CompanyStyleActivity a = start(CompanyStyleActivity.class, i);
        later();
        AdapterView<?> grid = a.findViewById(R.id.gv_photo);
        waitFor(() -> count(grid) == 3);
        assertEquals(View.VISIBLE, row(grid, 0).findViewById(R.id.img_set).getVisibility());

        click(row(grid, 2).findViewById(R.id.img_set));
        click(popup().findViewById(R.id.tv_tab1));
        // Both the toast and the reloaded order are waited for, because the list reloads after the
        // pin answer.
        waitFor(() -> "置顶成功".equals(lastToast()) && "3".equals(styleId(a, 0)));

        click(row(grid, 0).findViewById(R.id.img_set));
        assertEquals(View.GONE, popup().findViewById(R.id.tv_tab1).getVisibility());
        click(popup().findViewById(R.id.tv_tab3));
        waitFor(() -> count(grid) == 2);
        assertEquals("删除成功", lastToast());
        assertFalse(server.store().company_styles.stream().anyMatch(s -> s.cs_id == 3));

        click(a.findViewById(R.id.lin_tab2));
        waitFor(() -> "4".equals(styleId(a, 0)));
        assertEquals(1, count(grid));
    }

    // the homepage opens photos read-only for a visitor
    @Test
    public void visitorSeesPhotosWithoutTheManageButton() throws Exception {
        login("13800000008");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CompanyStyleActivity.class)
                .putExtra("company_id", "1").putExtra("type", "look");
        CompanyStyleActivity a = start(CompanyStyleActivity.class, i);
        later();
        AdapterView<?> grid = a.findViewById(R.id.gv_photo);
        waitFor(() -> count(grid) == 3);
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.img_set).getVisibility());
    }

    /**
     * A post opened from the homepage is liked, taking the count from 1 to 2 and storing attitude
     * 1 for member 8 on post 11. It is then collected, and its company is followed. Unfollowing
     * here needs the confirm dialog, unlike on the homepage. The share title is the post's title.
     * `lin_company` opens the homepage of company 1.
     */
    @Test
    public void companyPostFromTheHomepageIsLikedCollectedFollowedAndShared() throws Exception {
        login("13800000008");
        CompanyHomepageActivity home = homepage("1", "杠杆科技");
        tapRow(home.findViewById(R.id.gv_company), 0);
        CompanyPostDetailActivity a = open(CompanyPostDetailActivity.class);
        waitFor(() -> text(a, R.id.tv_name).equals("杠杆科技"));
        assertEquals("动态", text(a, R.id.tv_type));
        assertEquals("2.5分", text(a, R.id.tv_company_lever));
        assertEquals("1", text(a, R.id.tv_good));

        click(a.findViewById(R.id.lin_good));
        waitFor(() -> text(a, R.id.tv_good).equals("2"));
        assertEquals(1, server.store().attitudeOf(server.store().member(8), 11));
        click(a.findViewById(R.id.lin_collection));
        waitFor(() -> "收藏成功".equals(lastToast()));
        assertTrue(server.store().collections.stream().anyMatch(c -> c.member_id == 8 && c.fc_id == 11));

        click(a.findViewById(R.id.tv_attention));
        waitFor(() -> text(a, R.id.tv_attention).equals("已关注"));
        assertNotNull(companyFollow(8, 1));
        click(a.findViewById(R.id.tv_attention));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_post));
        waitFor(() -> text(a, R.id.tv_attention).equals("+ 关注"));
        assertNull(companyFollow(8, 1));

        click(a.findViewById(R.id.img_share));
        waitFor(() -> popup() != null && popup().findViewById(R.id.lin_tab1) != null);
        click(popup().findViewById(R.id.lin_tab1));
        assertEquals("杠杆科技发布新版营销助手", ShareSDK.getPlatform(Wechat.NAME).getShareParams().getTitle());

        click(a.findViewById(R.id.lin_company));
        assertEquals("1", next().getStringExtra("company_id"));
    }

    // the author deletes the post from its menu and the screen closes
    @Test
    public void authorDeletesTheCompanyPostFromItsDetail() throws Exception {
        makePaid(login("13800000003"), false, 1);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CompanyPostDetailActivity.class).putExtra("fc_id", "12");
        CompanyPostDetailActivity a = start(CompanyPostDetailActivity.class, i);
        waitFor(() -> text(a, R.id.tv_name).equals("杠杆科技"));
        assertEquals("招聘", text(a, R.id.tv_type));
        click(a.findViewById(R.id.img_play));
        click(popup().findViewById(R.id.tv_tab3));
        waitFor(a::isFinishing);
        assertEquals("删除成功", lastToast());
        assertNull(server.store().post(12));
    }

    /**
     * The owner's post list shows two posts. Deleting the first removes post 11, after which
     * tapping the remaining row opens post 12's detail.
     */
    @Test
    public void companyPostListOpensFromTheHomepageAndTheOwnerDeletesAPost() throws Exception {
        makePaid(login("13800000003"), false, 1);
        MyApp.getInstance().setCompanyid("1");
        CompanyHomepageActivity home = homepage("1", "杠杆科技");
        click(home.findViewById(R.id.lin_company_news));
        CompanyDynamicActivity a = open(CompanyDynamicActivity.class);
        AdapterView<?> grid = a.findViewById(R.id.gv_company);
        waitFor(() -> count(grid) == 2);
        assertEquals("公司动态", text(a, R.id.tv_title));

        click(row(grid, 0).findViewById(R.id.tv_play));
        click(popup().findViewById(R.id.tv_tab3));
        waitFor(() -> count(grid) == 1);
        assertEquals("删除成功", lastToast());
        assertNull(server.store().post(11));

        tapRow(grid, 0);
        Intent detail = next();
        assertEquals(CompanyPostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("fc_id"));
    }

    /**
     * Member 8 has no company, so the Myself entry opens a web page whose "open_company" action
     * finishes it and starts the card form. Submit checks the category before the logo. Category
     * row 1 is stored as `cate_id` 2. After the logo upload, the submit stores a company with
     * state 0 and a company order, and every order stays at state 0. Reopening the form fills each
     * box from the stored company.
     */
    @Test
    public void createACompanyCardAndOrderTheFeeWhichStaysUnpaid() throws Exception {
        Store.Member me = login("13800000008");
        click(myself().getView().findViewById(R.id.tab2));
        waitFor(CompanyJobsTest::startedAny);
        ArtecleDetailActivity open = start(ArtecleDetailActivity.class, next());
        assertTrue(follow(open, "open_company"));
        assertTrue(open.isFinishing());
        assertEquals(CreateCompanyCardActivity.class.getName(), nextStarted());
        CreateCompanyCardActivity a = start(CreateCompanyCardActivity.class);
        waitFor(() -> text(a, R.id.tv_submit).equals("申请开通"));
        // The form loads its lists after the submit label appears, so `settle` lets those requests
        // finish before fields are typed.
        settle();
        // typed as labelled: the short name is the company's title, the full name its name
        assertEquals("企业简称", label(a, R.id.et_company_title));
        assertEquals("企业全称", label(a, R.id.et_compnay_name));
        ((EditText) a.findViewById(R.id.et_company_title)).setText("星火咨询");
        ((EditText) a.findViewById(R.id.et_compnay_name)).setText("深圳星火咨询有限公司");
        ((EditText) a.findViewById(R.id.et_compnay_project)).setText("中小企业管理咨询");
        ((EditText) a.findViewById(R.id.et_company_detail)).setText("星火咨询为中小企业做战略和流程咨询。");
        // photos are added once the company is open, not on the create form
        assertFalse(a.findViewById(R.id.recycler).isShown());
        ((EditText) a.findViewById(R.id.et_compnay_phone)).setText("0755-88886666");

        click(a.findViewById(R.id.tv_submit));
        assertEquals("请选择企业分类", lastToast());
        click(a.findViewById(R.id.lin_select_type));
        AdapterView<?> types = popup().findViewById(R.id.list_view);
        assertEquals(4, count(types));
        // Row 1 of the four categories is shown as "教育" and is later stored with `cate_id` 2.
        tapRow(types, 1);
        assertEquals("教育", text(a, R.id.et_compnay_type));
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请上传企业logo", lastToast());

        click(a.findViewById(R.id.img_logo));
        // The logo picker answers with request code 188; `uploaded` then waits until the logo
        // upload is done.
        pick(a, 188, "logo.png");
        uploaded(a);
        click(a.findViewById(R.id.tv_submit));
        waitFor(() -> server.store().orders.stream().anyMatch(o -> o.member_id == 8 && "company".equals(o.type)));

        Store.Company c = server.store().company(me.company_id);
        // The short-name box is stored as `project_name`, the full name as `name`, the project box
        // as `desc` and the detail box as `profile`.
        assertEquals("星火咨询", c.project_name);
        assertEquals("深圳星火咨询有限公司", c.name);
        assertEquals("中小企业管理咨询", c.desc);
        assertEquals("星火咨询为中小企业做战略和流程咨询。", c.profile);
        assertEquals(2, c.cate_id);
        assertEquals(0, c.state);
        assertTrue(c.logo.contains("/uploads/"));
        assertTrue(server.store().orders.stream().allMatch(o -> o.state == 0));

        // reopened unpaid, each field shows what was typed in it
        CreateCompanyCardActivity again = start(CreateCompanyCardActivity.class);
        waitFor(() -> text(again, R.id.et_company_title).equals("星火咨询"));
        assertEquals("深圳星火咨询有限公司", text(again, R.id.et_compnay_name));
        assertEquals("中小企业管理咨询", text(again, R.id.et_compnay_project));
        assertEquals("星火咨询为中小企业做战略和流程咨询。", text(again, R.id.et_company_detail));
    }

    // under review the card is read-only and submit is disabled
    @Test
    public void companyUnderReviewShowsItsCardWithSubmitDisabled() throws Exception {
        login("13800000006");
        CreateCompanyCardActivity a = start(CreateCompanyCardActivity.class);
        waitFor(() -> text(a, R.id.tv_company_title).equals("绿源农业"));
        assertEquals("资料审核中", text(a, R.id.tv_submit));
        assertFalse(a.findViewById(R.id.tv_submit).isClickable());
        assertEquals("广州绿源农业发展有限公司", text(a, R.id.tv_compnay_name));

        // taken down: the same read-only card
        server.store().company(3).state = -1;
        CreateCompanyCardActivity down = start(CreateCompanyCardActivity.class);
        waitFor(() -> text(down, R.id.tv_company_title).equals("绿源农业"));
        assertEquals("企业已下架", text(down, R.id.tv_submit));
        assertEquals("广州绿源农业发展有限公司", text(down, R.id.tv_compnay_name));
    }

    /**
     * With state -2 the form puts each stored field back in its edit box. Submitting again returns
     * the company to state 0 and keeps the stored name and profile unchanged.
     */
    @Test
    public void aRejectedCompanyShowsEachFieldInItsBoxAndIsSentAgain() throws Exception {
        login("13800000006");
        server.store().company(3).state = -2;
        CreateCompanyCardActivity a = start(CreateCompanyCardActivity.class);
        waitFor(() -> text(a, R.id.et_compnay_name).equals("广州绿源农业发展有限公司"));
        assertEquals("绿源农业", text(a, R.id.et_company_title));
        assertEquals("生态果蔬直供", text(a, R.id.et_compnay_project));
        assertEquals("绿源农业从产地直供生态果蔬。", text(a, R.id.et_company_detail));

        click(a.findViewById(R.id.tv_submit));
        waitFor(() -> server.store().company(3).state == 0);
        assertEquals("绿源农业", server.store().company(3).project_name);
        assertEquals("绿源农业从产地直供生态果蔬。", server.store().company(3).profile);
    }

    /**
     * The owner's approved company opens in edit mode. An empty phone is refused before anything
     * is sent. Two photos are then added through the grid, and saving stores the new phone and
     * raises the photo count from three to five.
     */
    @Test
    public void editAnApprovedCompanyAndAddAPhoto() throws Exception {
        makePaid(login("13800000003"), false, 1);
        CreateCompanyCardActivity a = start(CreateCompanyCardActivity.class);
        waitFor(() -> text(a, R.id.tv_submit).equals("保存设置"));
        assertEquals("企业信息", text(a, R.id.tv_title));
        assertEquals("杠杆科技", text(a, R.id.tv_company_title3));
        assertEquals("3张相片  1个视频", text(a, R.id.tv_company_img_and_mp4));
        EditText phone = a.findViewById(R.id.et_compnay_phone3);
        assertEquals("0755-86000001", phone.getText().toString());

        phone.setText("");
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请输入联系电话", lastToast());

        phone.setText("0755-86009999");
        RecyclerView grid = a.findViewById(R.id.recycler);
        assertTrue(grid.isShown());
        for (int n = 1; n <= 2; n++) {
            // The `RecyclerView` is measured and laid out by hand, at 720 wide and up to 1280
            // high. Without that it creates no view holders, and
            // `findViewHolderForAdapterPosition` returns null.
            grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            grid.layout(0, 0, 720, grid.getMeasuredHeight());
            idle();
            // the add tile follows the pictures already picked
            Thread.sleep(800);   // the picker ignores an opening within 800 ms of the last
            // After n-1 picked photos, the add tile sits at position n-1: position 0 on the first
            // round, 1 on the second.
            click(grid.findViewHolderForAdapterPosition(n - 1).itemView.findViewById(R.id.fiv));
            pick(a, 100, "photo" + n + ".png");
            // The loop counter is copied to a final local so the lambda can read it.
            int uploads = n;
            waitFor(() -> server.store().uploads.size() == uploads);
            uploaded(a);
        }
        click(a.findViewById(R.id.tv_submit));
        waitFor(() -> text(a, R.id.tv_company_img_and_mp4).equals("5张相片  1个视频"));
        assertEquals("保存成功", lastToast());
        assertEquals("0755-86009999", server.store().company(1).tel);

        // both show among the company's photos
        click(a.findViewById(R.id.lin_company_img_and_mp4));
        CompanyStyleActivity style = open(CompanyStyleActivity.class);
        AdapterView<?> photos = style.findViewById(R.id.gv_photo);
        waitFor(() -> count(photos) == 5);
        // Each stored upload must appear among company 1's photos, matched by its file name at the
        // end of the image path.
        for (Store.Upload u : server.store().uploads.values()) {
            assertTrue(server.store().company_styles.stream().anyMatch(s -> s.company_id == 1 && s.image.endsWith("/" + u.name)));
        }
    }

    /**
     * An approved owner with account type "2" sees the my-company entry; it opens the homepage of
     * company 1.
     */
    @Test
    public void myCompanyFromTheMyselfTabOpensTheHomepageOfAnApprovedCompany() throws Exception {
        makePaid(login("13800000003"), false, 1);
        MyApp.getInstance().setAccountType("2");
        MySelfFragment my = myself();
        View tab9 = my.getView().findViewById(R.id.tab9);
        assertEquals(View.VISIBLE, tab9.getVisibility());
        click(tab9);
        waitFor(CompanyJobsTest::startedAny);
        Intent i = next();
        assertEquals(CompanyHomepageActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("company_id"));
    }

    // without a company the tab opens the opening page; with an unpaid card, the card screen
    @Test
    public void myCompanyWithoutAnApprovedCompanyStaysBehindTheGate() throws Exception {
        login("13800000008");
        MySelfFragment my = myself();
        click(my.getView().findViewById(R.id.tab2));
        waitFor(CompanyJobsTest::startedAny);
        Intent i = next();
        assertEquals(ArtecleDetailActivity.class.getName(), i.getComponent().getClassName());
        // The opening page's URL carries the signed-in member's token as a query parameter.
        assertEquals(server.url() + "/h5/company_open?token=" + MyApp.getInstance().getToken(), i.getStringExtra("url"));

        // Gives member 8 a company 9 at state 0 directly in the store, so the same entry now leads
        // to the card form instead of the opening page.
        Store.Company c = new Store.Company();
        c.company_id = 9;
        c.member_id = 8;
        c.state = 0;
        server.store().companies.add(c);
        server.store().member(8).company_id = 9;
        // Runs pending main-looper work before tapping again.
        idle();
        click(my.getView().findViewById(R.id.tab2));
        waitFor(CompanyJobsTest::startedAny);
        assertEquals(CreateCompanyCardActivity.class.getName(), nextStarted());
    }
}
