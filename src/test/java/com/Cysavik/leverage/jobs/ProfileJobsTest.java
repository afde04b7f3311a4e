/*
 * Drives the app's profile screens under Robolectric against a seeded test server whose store the
 * tests read and change directly. Each test logs in with a seeded phone number, starts a screen,
 * taps views, and pumps the main looper until the UI reaches the expected state. It then checks
 * started intents, toasts and store records. The helpers at the end do the shared work: settle and
 * idle move the looper, find, rowOf and clickText locate views by their visible text, and picked
 * and image build a fake picker result. Robolectric records activities started by taps instead of
 * launching them, and assertStarted takes them back one at a time from the application's queue.
 */
package com.Cysavik.leverage.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.Cysavik.leverage.AppTest;
import com.Cysavik.leverage.R;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyHomepageActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyPostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.FansListActivity;
import com.Cysavik.leverage.businessUi.activity.IpGoActivity;
import com.Cysavik.leverage.businessUi.activity.LookUserInfoActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.businessUi.activity.MyCardActivity;
import com.Cysavik.leverage.businessUi.activity.MyCircleActivity;
import com.Cysavik.leverage.businessUi.activity.MyCollectionActivity;
import com.Cysavik.leverage.businessUi.activity.MyFooterActivity;
import com.Cysavik.leverage.businessUi.activity.PersonalHomepageActivity;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.TaAttentionListActivity;
import com.Cysavik.leverage.businessUi.fragment.MyCircleDynamicFragment;
import com.Cysavik.leverage.businessUi.fragment.PersonalAwesomeFragment;
import com.Cysavik.leverage.businessUi.fragment.PersonalCommentFragment;
import com.Cysavik.leverage.businessUi.fragment.PersonalDynamicFragment;
import com.Cysavik.leverage.businessUi.fragment.PersonalFooterFragment;
import com.Cysavik.leverage.businessUi.fragment.PersonalPhotoFragment;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/** My and others' homepages, follow lists, business cards, collections, footprints, IP search. */
public class ProfileJobsTest extends AppTest {

    /**
     * Opens the Me tab and checks that each of four rows starts its own screen. The two arrays are
     * paired by index, so rows[i] must launch screens[i], and each tap is matched by exactly one
     * read of the next started screen.
     */
    @Test
    public void mySelfRowsOpenProfileScreens() throws Exception {
        login("13800000001");
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.lin_myself));
        // The rows become shown only after the tab switch has run on the looper, so the loop waits
        // for them before tapping.
        settle(() -> main.findViewById(R.id.tab8).isShown());
        int[] rows = {R.id.tab8, R.id.tab5, R.id.tab6, R.id.lin_user};
        Class<?>[] screens = {MyCircleActivity.class, MyCollectionActivity.class, MyFooterActivity.class, MyCardActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main.findViewById(rows[i]));
            assertEquals(screens[i].getName(), nextStarted());
        }
    }

    /**
     * The four header counters are recomputed from the server store rather than fixed numbers, so
     * the expected values follow the seed data. tab1 counts type-1 follows whose object is member
     * 1. tab2 counts follows made by member 1. tab3 sums attitude counts over member 1's personal
     * posts (company_id 0). tab4 sums those posts' views.
     */
    @Test
    public void myHomepageShowsHeaderCountsAndFollowLists() throws Exception {
        login("13800000001");
        MyCircleActivity a = start(MyCircleActivity.class);
        settle(() -> text(a, R.id.tv_user_name).equals("张晓明"));
        assertEquals("做有温度的营销人", text(a, R.id.tv_user_comment));
        assertEquals("Lv4", text(a, R.id.tv_lever));
        Store st = server.store();
        assertEquals(String.valueOf(st.follows.stream().filter(f -> f.type == 1 && f.object_id == 1).count()), text(a, R.id.tv_tab1));
        assertEquals(String.valueOf(st.follows.stream().filter(f -> f.member_id == 1).count()), text(a, R.id.tv_tab2));
        assertEquals(String.valueOf(st.posts.stream().filter(p -> p.member_id == 1 && p.company_id == 0)
                .mapToInt(p -> st.attitudeCount(p.fc_id, 1)).sum()), text(a, R.id.tv_tab3));
        assertEquals(String.valueOf(st.posts.stream().filter(p -> p.member_id == 1 && p.company_id == 0)
                .mapToInt(p -> p.views).sum()), text(a, R.id.tv_tab4));
        click(a.findViewById(R.id.lin_tab1));
        assertEquals(FansListActivity.class.getName(), nextStarted());
        click(a.findViewById(R.id.lin_tab2));
        assertEquals(TaAttentionListActivity.class.getName(), nextStarted());
    }

    /**
     * Without a login, both screens answer with a login prompt and the homepage leaves the name
     * blank.
     */
    @Test
    public void homepageScreensNeedLogin() throws Exception {
        MyCircleActivity a = start(MyCircleActivity.class);
        settle(() -> "请先登录".equals(lastToast()));
        assertEquals("", text(a, R.id.tv_user_name));
        // Clearing the recorded toasts means the next wait can only pass on a new prompt from the
        // card screen, not on the one the homepage already showed.
        ShadowToast.reset();
        start(MyCardActivity.class);
        settle(() -> "请先登录".equals(lastToast()));
    }

    /**
     * Edits the signature through its dialog and then the background through the image picker. The
     * dialog opens prefilled with the current signature, and after posting, both the label and the
     * member record carry the new text.
     */
    @Test
    public void changeSignatureAndBackground() throws Exception {
        Store.Member me = login("13800000001");
        MyCircleActivity a = start(MyCircleActivity.class);
        settle(() -> text(a, R.id.tv_user_name).equals("张晓明"));

        click(a.findViewById(R.id.tv_user_comment));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("做有温度的营销人", ((EditText) d.findViewById(R.id.et_name)).getText().toString());
        ((EditText) d.findViewById(R.id.et_name)).setText("每天进步一点点");
        click(d.findViewById(R.id.btn_post));
        settle(() -> "设置成功".equals(lastToast()));
        assertEquals("每天进步一点点", text(a, R.id.tv_user_comment));
        assertEquals("每天进步一点点", me.hp_sign_text);

        // Reset so that the second "设置成功" wait cannot be satisfied by the toast from the signature
        // change.
        ShadowToast.reset();
        click(a.findViewById(R.id.img_background));
        // The background tap is expected to launch the picker for a result with the camera request
        // code. Feeding back picked(...) on the same intent makes the screen upload the file.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PictureConfig.REQUEST_CAMERA, pick.requestCode);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, picked(image("bg.png")));
        settle(() -> "设置成功".equals(lastToast()));
        assertTrue(me.hp_bg_url, me.hp_bg_url.startsWith(server.url() + "/uploads/"));
        // The stored URL must point into the server's uploads. For a URL ending in
        // "/uploads/abc.png", the text after the last slash is "abc.png", and that key must exist
        // in the uploads map.
        assertNotNull(server.store().uploads.get(me.hp_bg_url.substring(me.hp_bg_url.lastIndexOf('/') + 1)));
    }

    /**
     * A signature one character over the limit is counted live as "101/100", and posting it is
     * refused with a toast. Both the stored and the shown signature keep their old value.
     */
    @Test
    public void signatureOverHundredCharsIsRefused() throws Exception {
        Store.Member me = login("13800000001");
        MyCircleActivity a = start(MyCircleActivity.class);
        settle(() -> text(a, R.id.tv_user_name).equals("张晓明"));
        click(a.findViewById(R.id.tv_user_comment));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_name)).setText(new String(new char[101]).replace('\0', '字'));
        assertEquals("101/100", ((TextView) d.findViewById(R.id.tv_num)).getText().toString());
        click(d.findViewById(R.id.btn_post));
        settle(() -> "签名不能超过100字".equals(lastToast()));
        assertEquals("做有温度的营销人", me.hp_sign_text);
        assertEquals("做有温度的营销人", text(a, R.id.tv_user_comment));
    }

    /**
     * In the settings popup, img_tab5 switches the contact-card flag to "0", while the fans flag
     * stays "1". Another member then opens member 1's homepage: the contact tap starts nothing,
     * but the fans list still opens.
     */
    @Test
    public void hidingContactCardClosesItForOthers() throws Exception {
        Store.Member me = login("13800000001");
        MyCircleActivity a = start(MyCircleActivity.class);
        settle(() -> text(a, R.id.tv_user_name).equals("张晓明"));
        click(a.findViewById(R.id.img_set));
        View menu = popup().getContentView();
        click(menu.findViewById(R.id.img_tab5));
        settle(() -> "设置成功".equals(lastToast()));
        assertEquals("0", me.hp_view_contact);
        assertEquals("1", me.hp_view_fans);

        // The second login makes the viewer someone other than member 1, so the privacy flags
        // apply to what follows.
        login("13800000004");
        PersonalHomepageActivity other = start(PersonalHomepageActivity.class, homepage("1"));
        settle(() -> text(other, R.id.tv_user_name).equals("张晓明"));
        click(other.findViewById(R.id.tv_call));
        assertNull(nextStarted());
        click(other.findViewById(R.id.lin_tab1));
        assertEquals(FansListActivity.class.getName(), nextStarted());
    }

    /**
     * On one's own homepage, the share popup hides its lin_tab3 entry. lin_tab1 fills the WeChat
     * platform's share parameters, which are read back from ShareSDK: the title is built from the
     * name, the text is the signature, and the URL is the H5 homepage for member_id 1.
     */
    @Test
    public void shareMyHomepageToWechat() throws Exception {
        login("13800000001");
        MyCircleActivity a = start(MyCircleActivity.class);
        settle(() -> text(a, R.id.tv_user_name).equals("张晓明"));
        click(a.findViewById(R.id.img_share));
        // The popup appears only after the looper runs, so the test waits for it to exist and be
        // showing before reading its content.
        settle(() -> popup() != null && popup().isShowing());
        View menu = popup().getContentView();
        assertEquals(View.GONE, menu.findViewById(R.id.lin_tab3).getVisibility());
        click(menu.findViewById(R.id.lin_tab1));
        Platform.ShareParams sp = ShareSDK.getPlatform(Wechat.NAME).getShareParams();
        assertEquals("张晓明的个人主页", sp.getTitle());
        assertEquals("做有温度的营销人", sp.getText());
        assertEquals(server.url() + "/h5/homepage?member_id=1", sp.getUrl());
    }

    /**
     * Member 1's post list shows the anniversary post above the coffee post, judged by their index
     * in the collected texts. Tapping the anniversary post opens PostDetailActivity with fc_id
     * "1".
     */
    @Test
    public void myPostsOpenTheirDetail() throws Exception {
        login("13800000001");
        MyCircleActivity a = start(MyCircleActivity.class);
        View list = fragment(a, MyCircleDynamicFragment.class).getView();
        settle(() -> texts(list).contains("和客户喝咖啡聊出来的新点子"));
        assertTrue(texts(list).indexOf("入职三周年，记录一下成长") < texts(list).indexOf("和客户喝咖啡聊出来的新点子"));
        clickText(list, "入职三周年，记录一下成长");
        assertStarted(PostDetailActivity.class, "fc_id", "1");
    }

    /**
     * Member 6 sees their own private memo on their homepage. Member 1 then opens member 6's
     * homepage and waits until the list shows either its empty view or at least one row. That way
     * the absence check runs after loading has finished, not before the first page arrives.
     */
    @Test
    public void privatePostsShowOnlyOnTheirOwnersHomepage() throws Exception {
        login("13800000006");
        MyCircleActivity mine = start(MyCircleActivity.class);
        View list = fragment(mine, MyCircleDynamicFragment.class).getView();
        settle(() -> texts(list).contains("只给自己看的备忘"));

        login("13800000001");
        PersonalHomepageActivity other = start(PersonalHomepageActivity.class, homepage("6"));
        View others = fragment(other, PersonalDynamicFragment.class).getView();
        RecyclerView posts = others.findViewById(R.id.recyclerview);
        settle(() -> others.findViewById(R.id.lin_nodata).getVisibility() == View.VISIBLE || posts.getChildCount() > 0);
        assertFalse(texts(others).contains("只给自己看的备忘"));
    }

    /**
     * Tapping the first photo adds a dialog fragment tagged "LookImgAndMp4Dialog". The controller
     * is kept so that recreate() can simulate a configuration change, and the new instance from
     * c.get() must hold no such fragment.
     */
    @Test
    public void photoTabShowsPostImagesAndOpensViewer() throws Exception {
        login("13800000001");
        ActivityController<MyCircleActivity> c = Robolectric.buildActivity(MyCircleActivity.class).setup();
        MyCircleActivity a = c.get();
        AdapterView<?> grid = fragment(a, PersonalPhotoFragment.class).getView().findViewById(R.id.gv_photo);
        // A count of 2 is the number of images the photo tab is expected to build from member 1's
        // posts.
        settle(() -> grid.getAdapter().getCount() == 2);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        idle();
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("LookImgAndMp4Dialog"));
        // the viewer does not outlive a recreated screen
        c.recreate();
        idle();
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("LookImgAndMp4Dialog"));
    }

    /**
     * After recreate, the screen must still show member 3, taken from its intent extra, rather
     * than the logged-in member 1. Member 3's post and like texts must appear. Texts that show up
     * on member 1's own like, comment and footprint tabs in the tests below must stay absent. A
     * further settle step from CompanyJobsTest runs before these absence checks.
     */
    @Test
    public void recreatedHomepageStillShowsThatMembersTabs() throws Exception {
        login("13800000001");
        ActivityController<PersonalHomepageActivity> c = Robolectric.buildActivity(PersonalHomepageActivity.class, homepage("3")).setup();
        c.recreate();
        PersonalHomepageActivity a = c.get();
        View posts = fragment(a, PersonalDynamicFragment.class).getView();
        View likes = fragment(a, PersonalAwesomeFragment.class).getView();
        settle(() -> texts(posts).contains("创业第一年踩过的坑") && texts(likes).contains("入职三周年，记录一下成长"));
        CompanyJobsTest.settle();
        assertFalse(texts(likes).contains("周末去爬了梧桐山"));
        assertFalse(texts(fragment(a, PersonalCommentFragment.class).getView()).contains("谢谢！"));
        assertFalse(texts(fragment(a, PersonalFooterFragment.class).getView()).contains("周末去爬了梧桐山"));
    }

    /**
     * A reply row also shows the comment it answers. Where the commented post lives decides the
     * screen: a personal post opens PostDetailActivity with fc_id "1", and a company post opens
     * CompanyPostDetailActivity with fc_id "11".
     */
    @Test
    public void commentTabRowsOpenWhatWasCommented() throws Exception {
        login("13800000001");
        MyCircleActivity a = start(MyCircleActivity.class);
        View list = fragment(a, PersonalCommentFragment.class).getView();
        settle(() -> texts(list).contains("访客提醒这个功能很实用"));
        assertTrue(texts(list).contains("恭喜恭喜！")); // 回复的上一条评论
        clickText(list, "谢谢！");
        assertStarted(PostDetailActivity.class, "fc_id", "1");
        clickText(list, "访客提醒这个功能很实用");
        assertStarted(CompanyPostDetailActivity.class, "fc_id", "11");
    }

    /**
     * Same split as the comment tab: a liked company post opens CompanyPostDetailActivity (fc_id
     * 11), and a liked personal post opens PostDetailActivity (fc_id 2).
     */
    @Test
    public void likeTabRowsOpenTheLikedPosts() throws Exception {
        login("13800000001");
        MyCircleActivity a = start(MyCircleActivity.class);
        View list = fragment(a, PersonalAwesomeFragment.class).getView();
        settle(() -> texts(list).contains("周末去爬了梧桐山"));
        clickText(list, "杠杆科技发布新版营销助手");
        assertStarted(CompanyPostDetailActivity.class, "fc_id", "11");
        clickText(list, "周末去爬了梧桐山");
        assertStarted(PostDetailActivity.class, "fc_id", "2");
    }

    /**
     * Footprint rows follow the same rule: personal post 2 opens PostDetailActivity, and company
     * post 11 opens CompanyPostDetailActivity.
     */
    @Test
    public void footprintTabOpensViewedPosts() throws Exception {
        login("13800000001");
        MyCircleActivity a = start(MyCircleActivity.class);
        View list = fragment(a, PersonalFooterFragment.class).getView();
        settle(() -> texts(list).contains("创业第一年踩过的坑"));
        clickText(list, "周末去爬了梧桐山");
        assertStarted(PostDetailActivity.class, "fc_id", "2");
        clickText(list, "杠杆科技发布新版营销助手");
        assertStarted(CompanyPostDetailActivity.class, "fc_id", "11");
    }

    /**
     * The seed data has member 1 already following member 3. Two taps toggle the follow off and
     * back on, and each state is checked both on the button label and in the store through
     * following().
     */
    @Test
    public void othersHomepageFollowAndOpenLists() throws Exception {
        Store.Member me = login("13800000001");
        PersonalHomepageActivity a = start(PersonalHomepageActivity.class, homepage("3"));
        settle(() -> text(a, R.id.tv_user_name).equals("王建国"));
        assertEquals("王建国的主页", text(a, R.id.tv_title_2));
        View posts = fragment(a, PersonalDynamicFragment.class).getView();
        settle(() -> texts(posts).contains("创业第一年踩过的坑"));
        assertEquals("已关注", text(a, R.id.tv_attention));

        click(a.findViewById(R.id.tv_attention));
        settle(() -> text(a, R.id.tv_attention).equals("关注"));
        assertEquals("已取消关注", lastToast());
        assertFalse(following(me, 3));
        click(a.findViewById(R.id.tv_attention));
        settle(() -> text(a, R.id.tv_attention).equals("已关注"));
        assertTrue(following(me, 3));

        // The contact tap passes the member as extra "id", while the following-list tap passes it
        // as "member_id".
        click(a.findViewById(R.id.tv_call));
        assertStarted(LookUserInfoActivity.class, "id", "3");
        click(a.findViewById(R.id.lin_tab2));
        assertStarted(TaAttentionListActivity.class, "member_id", "3");
    }

    /**
     * Member 2 has closed privacy flags. The footprint tab shows its empty view, and the contact
     * and following-list taps are checked together: nothing is started after both. The fans list
     * stays open to others. The final start reuses homepage("2") but retargets it with setClass,
     * so member_id "2" reaches the following list directly and the server's refusal arrives as a
     * toast.
     */
    @Test
    public void closedPrivacyFlagsKeepOthersOut() throws Exception {
        login("13800000001");
        PersonalHomepageActivity a = start(PersonalHomepageActivity.class, homepage("2"));
        settle(() -> text(a, R.id.tv_user_name).equals("李娜"));
        View footprints = fragment(a, PersonalFooterFragment.class).getView();
        settle(() -> footprints.findViewById(R.id.lin_nodata).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.tv_call));
        click(a.findViewById(R.id.lin_tab2));
        assertNull(nextStarted());
        click(a.findViewById(R.id.lin_tab1));
        assertEquals(FansListActivity.class.getName(), nextStarted());

        // the list itself is refused by the server too
        start(TaAttentionListActivity.class, homepage("2").setClass(RuntimeEnvironment.getApplication(), TaAttentionListActivity.class));
        settle(() -> "TA设置了关注列表不公开".equals(lastToast()));
    }

    /**
     * With no member extra, the following list is the logged-in member's own, titled "我的关注".
     * Unfollowing from a row updates the store and switches that row's button to "+ 关注" without
     * removing the row. lin_tab3 switches to the companies list.
     */
    @Test
    public void myFollowingListPeopleAndCompanies() throws Exception {
        Store.Member me = login("13800000001");
        TaAttentionListActivity a = start(TaAttentionListActivity.class);
        View people = a.findViewById(R.id.list_system_news);
        settle(() -> texts(people).contains("王建国"));
        assertEquals("我的关注", text(a, R.id.tv_title));
        assertTrue(texts(people).contains("李娜"));

        clickText(people, "王建国");
        assertStarted(PersonalHomepageActivity.class, "member_id", "3");
        // rowOf climbs to the list's direct child, so the follow button pressed is the one inside
        // the row showing that name, not the first tv_attention in the list.
        click(((ViewGroup) rowOf(people, "李娜")).findViewById(R.id.tv_attention));
        settle(() -> "已取消关注".equals(lastToast()));
        assertFalse(following(me, 2));
        assertTrue(texts(rowOf(people, "李娜")).contains("+ 关注"));

        click(a.findViewById(R.id.lin_tab3));
        View companies = a.findViewById(R.id.list_company);
        settle(() -> texts(companies).contains("杠杆科技"));
        clickText(companies, "杠杆科技");
        assertStarted(CompanyHomepageActivity.class, "company_id", "1");
    }

    /**
     * Covers two entry points to the business card. On the shared H5 homepage, the "upload" link
     * launches a picker for a result with request code 909, and the returned image is uploaded
     * into card_wechat. The "card_edit" link starts MyCardActivity for a result. On the card
     * screen, the avatar is picked under request code 199, the name is changed through a dialog,
     * and lin_on_all reveals lin_hide, which holds the job and QQ fields. Commit saves everything
     * and finishes the screen.
     */
    @Test
    public void editMyBusinessCard() throws Exception {
        Store.Member me = login("13800000001");
        // my shared homepage: its upload link puts a new WeChat QR code on my card, its card link opens the card
        ArtecleDetailActivity page = page("/h5/homepage?member_id=1");
        assertTrue(follow(page, "upload"));
        ShadowActivity.IntentForResult qr = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(909, qr.requestCode);
        shadowOf(page).receiveResult(qr.intent, Activity.RESULT_OK, picked(image("qr.png")));
        settle(() -> "上传成功".equals(lastToast()));
        assertTrue(me.card_wechat, me.card_wechat.startsWith(server.url() + "/uploads/"));
        assertTrue(follow(page, "card_edit"));
        assertEquals(MyCardActivity.class.getName(), shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());

        MyCardActivity a = start(MyCardActivity.class);
        settle(() -> text(a, R.id.et_company).equals("深圳杠杆科技有限公司"));
        assertEquals("13800000001", text(a, R.id.tv_phone));
        Thread.sleep(800);   // the picker ignores an opening within 800 ms of the last
        click(a.findViewById(R.id.img_user_heard));
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(199, pick.requestCode);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, picked(image("avatar.png")));
        settle(() -> "上传成功".equals(lastToast()));
        click(a.findViewById(R.id.lin_name));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_name)).setText("张晓明Leo");
        click(d.findViewById(R.id.btn_post));
        // The label changes as soon as the dialog posts. The member record is checked only after
        // commit.
        assertEquals("张晓明Leo", text(a, R.id.tv_user_name));
        click(a.findViewById(R.id.lin_on_all));
        assertEquals(View.VISIBLE, a.findViewById(R.id.lin_hide).getVisibility());
        ((EditText) a.findViewById(R.id.et_job)).setText("市场总监");
        ((EditText) a.findViewById(R.id.et_qq)).setText("200002");

        click(a.findViewById(R.id.tv_commit));
        settle(() -> "保存成功".equals(lastToast()));
        assertTrue(a.isFinishing());
        assertEquals("张晓明Leo", me.nickname);
        assertTrue(me.avatar, me.avatar.startsWith(server.url() + "/uploads/"));
        assertEquals("市场总监", me.card_job);
        assertEquals("200002", me.card_qq);
        assertEquals("深圳杠杆科技有限公司", me.card_company);
        // After saving, the store is expected to hold two card posters for the member.
        assertEquals(2, me.card_posters.size());
    }

    /**
     * An empty name blocks the save. A toast asks for the name, the screen stays open, and the
     * stored nickname is unchanged.
     */
    @Test
    public void cardWithoutNameIsNotSaved() throws Exception {
        Store.Member me = login("13800000001");
        MyCardActivity a = start(MyCardActivity.class);
        settle(() -> text(a, R.id.et_company).equals("深圳杠杆科技有限公司"));
        click(a.findViewById(R.id.lin_name));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_name)).setText("");
        click(d.findViewById(R.id.btn_post));
        click(a.findViewById(R.id.tv_commit));
        settle(() -> "请填写姓名".equals(lastToast()));
        assertFalse(a.isFinishing());
        assertEquals("张晓明", me.nickname);
    }

    /**
     * Opens member 3's contact card through extra "id". The first phone tap, made without the
     * CALL_PHONE permission, starts nothing. After the permission is granted on the application
     * shadow, the second tap starts ACTION_CALL with a tel: URI built from the shown number.
     */
    @Test
    public void lookAtSomeonesCardAndCallThem() throws Exception {
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookUserInfoActivity.class).putExtra("id", "3");
        LookUserInfoActivity a = start(LookUserInfoActivity.class, intent);
        settle(() -> text(a, R.id.tv_user_name).equals("王建国"));
        assertEquals("创始人", text(a, R.id.et_job));
        assertEquals("深圳杠杆科技有限公司", text(a, R.id.et_company));
        assertEquals("13800000003", text(a, R.id.tv_phone));

        click(a.findViewById(R.id.tv_phone));
        assertNull(nextStarted()); // asks for CALL_PHONE first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(a.findViewById(R.id.tv_phone));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000003", call.getDataString());
    }

    /**
     * Walks the collection screen's tabs. The default recyclerview lists personal posts, lin_tab3
     * is a grid of company posts, and lin_tab1 is the article list. Article rows open
     * ArtecleDetailActivity with the detail URL for that article id. The row's more-menu entry
     * tv_tab1 uncollects: it removes the row and the member's article_collects record for article
     * 3.
     */
    @Test
    public void myCollectionsThreeTabsAndUncollectArticle() throws Exception {
        Store.Member me = login("13800000001");
        MyCollectionActivity a = start(MyCollectionActivity.class);
        View ip = a.findViewById(R.id.recyclerview);
        settle(() -> texts(ip).contains("周末去爬了梧桐山"));
        clickText(ip, "周末去爬了梧桐山");
        assertStarted(PostDetailActivity.class, "fc_id", "2");

        click(a.findViewById(R.id.lin_tab3));
        View company = a.findViewById(R.id.gv_company);
        // The texts are joined into one string here, so a substring match is enough for the grid's
        // cell.
        settle(() -> texts(company).toString().contains("云帆教育暑期职业课程开课"));
        ((AdapterView<?>) company).performItemClick(((ViewGroup) company).getChildAt(0), 0, 0);
        assertStarted(CompanyPostDetailActivity.class, "fc_id", "13");

        click(a.findViewById(R.id.lin_tab1));
        View articles = a.findViewById(R.id.list_my_collection);
        settle(() -> texts(articles).contains("从摆摊到连锁：一家小店的十年"));
        clickText(articles, "私域运营的三个误区");
        assertStarted(ArtecleDetailActivity.class, "url", server.url() + "/Mobile/Article/detail?article_id=6");
        click(((ViewGroup) rowOf(articles, "从摆摊到连锁：一家小店的十年")).findViewById(R.id.tv_more));
        click(popup().getContentView().findViewById(R.id.tv_tab1));
        settle(() -> "已取消收藏".equals(lastToast()));
        assertFalse(texts(articles).contains("从摆摊到连锁：一家小店的十年"));
        for (Store.ArticleCollect c : server.store().article_collects) {
            assertFalse(c.member_id == me.member_id && c.article_id == 3);
        }
    }

    /**
     * Tops up member 1's collected personal posts to twelve. For example, with had = 3, the loop
     * adds 9 posts with fc_id 500 to 508 by member 2. They are collected at now-10 down to now-18,
     * each one second older than the last. The first page must then hold 10 rows, and one
     * load-more must bring the remaining 2.
     */
    @Test
    public void collectedPostsLoadMorePageByPage() throws Exception {
        login("13800000001");
        long had = server.store().collections.stream()
                .filter(c -> c.member_id == 1 && server.store().post(c.fc_id).company_id == 0).count();
        for (int i = 0; i < 12 - had; i++) {
            Store.Post p = new Store.Post();
            p.fc_id = 500 + i;
            p.member_id = 2;
            p.title = "收藏的动态" + i;
            server.store().posts.add(p);
            Store.Collection c = new Store.Collection();
            c.member_id = 1;
            c.fc_id = p.fc_id;
            c.time = Store.now() - 10 - i;
            server.store().collections.add(c);
        }
        MyCollectionActivity a = start(MyCollectionActivity.class);
        RecyclerView ip = a.findViewById(R.id.recyclerview);
        settle(() -> ip.getAdapter().getItemCount() == 10);
        // Fires load-more directly instead of simulating the drag gesture.
        pullUp(a.findViewById(R.id.refreshLayout));
        settle(() -> ip.getAdapter().getItemCount() == 12);
    }

    /**
     * Reading article 12 first adds a footprint. The list is checked for order and its rows open
     * the article detail URL. In edit mode the edit label turns to "完成", select-all plus delete
     * empties the list, and the wait needs both the toast and the empty view. No footprint of
     * member 1 may be left in the store.
     */
    @Test
    public void myFootprintsOpenAndDeleteAll() throws Exception {
        Store.Member me = login("13800000001");
        loaded(page("/Mobile/Article/detail?article_id=12"));   // reading an article leaves a footprint
        MyFooterActivity a = start(MyFooterActivity.class);
        View list = a.findViewById(R.id.lv_footer_list);
        settle(() -> texts(list).contains("番茄工作法实践一个月的感受"));
        assertTrue(texts(list).indexOf("跨部门协作的沟通模板") < texts(list).indexOf("用 AI 助手整理周报，效率翻倍"));
        clickText(list, "用 AI 助手整理周报，效率翻倍");
        assertStarted(ArtecleDetailActivity.class, "url", server.url() + "/Mobile/Article/detail?article_id=5");

        click(a.findViewById(R.id.tv_edit));
        assertEquals("完成", text(a, R.id.tv_edit));
        click(a.findViewById(R.id.img_select_all));
        click(a.findViewById(R.id.tv_delete));
        settle(() -> "删除成功".equals(lastToast()) && a.findViewById(R.id.lin_nodata).getVisibility() == View.VISIBLE);
        for (Store.Footprint f : server.store().footprints) assertFalse(f.member_id == me.member_id);
    }

    /**
     * Pressing delete in edit mode with nothing selected is refused with a toast. Member 1 keeps
     * all 3 seeded footprints, since this test reads no article.
     */
    @Test
    public void deletingNoFootprintsIsRefused() throws Exception {
        login("13800000001");
        MyFooterActivity a = start(MyFooterActivity.class);
        settle(() -> texts(a.findViewById(R.id.lv_footer_list)).contains("番茄工作法实践一个月的感受"));
        click(a.findViewById(R.id.tv_edit));
        click(a.findViewById(R.id.tv_delete));
        settle(() -> "请选择要删除的足迹".equals(lastToast()));
        assertEquals(3, server.store().footprints.stream().filter(f -> f.member_id == 1).count());
    }

    /**
     * Reaches IpGoActivity from the main screen's img_ip and lin_ip_zhida entries, then searches.
     * Before any search, the grid lists every member plus every company whose state is 1. "王"
     * matches one member and "杠杆" one company, each opening its own homepage. The logged-in
     * member's own name opens MyCircleActivity rather than PersonalHomepageActivity, and an
     * unknown keyword shows the empty view.
     */
    @Test
    public void ipGoFindsPeopleAndCompanies() throws Exception {
        login("13800000001");
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.img_ip));
        settle(() -> main.findViewById(R.id.lin_ip_zhida) != null && main.findViewById(R.id.lin_ip_zhida).isShown());
        click(main.findViewById(R.id.lin_ip_zhida));
        assertEquals(IpGoActivity.class.getName(), nextStarted());

        IpGoActivity a = start(IpGoActivity.class);
        AdapterView<?> grid = a.findViewById(R.id.gv_lately_search);
        // For example, 6 members and 2 companies of which 1 has state 1 would give all = 7
        // entries.
        long all = server.store().members.size() + server.store().companies.stream().filter(c -> c.state == 1).count();
        settle(() -> grid.getAdapter().getCount() == all); // 所有人和已开通的企业
        search(a, "王");
        settle(() -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertStarted(PersonalHomepageActivity.class, "member_id", "3");

        search(a, "杠杆");
        settle(() -> grid.getAdapter().getCount() == 1 && texts(grid).contains("杠杆科技"));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertStarted(CompanyHomepageActivity.class, "company_id", "1");

        search(a, "张晓明");
        settle(() -> texts(grid).contains("张晓明") && grid.getAdapter().getCount() == 1);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // Only the class is checked here: opening one's own homepage is expected to pass no member
        // extra.
        assertEquals(MyCircleActivity.class.getName(), nextStarted());

        search(a, "不存在的人");
        settle(() -> a.findViewById(R.id.lin_nodata).getVisibility() == View.VISIBLE);
    }

    // ---- helpers ----

    private void search(IpGoActivity a, String keyword) {
        ((EditText) a.findViewById(R.id.et_search)).setText(keyword);
        // The keyword is set before the tap so the search reads the new text, and click then runs
        // whatever the tap posted.
        click(a.findViewById(R.id.tv_search));
    }

    /**
     * Builds the homepage intent with member_id as a string extra. The privacy test also retargets
     * it to the following list with setClass.
     */
    private Intent homepage(String memberId) {
        return new Intent(RuntimeEnvironment.getApplication(), PersonalHomepageActivity.class).putExtra("member_id", memberId);
    }

    /**
     * Looks for a follow record from me to memberId with type 1, the same type the header counters
     * filter on.
     */
    private boolean following(Store.Member me, int memberId) {
        for (Store.Follow f : server.store().follows) {
            if (f.member_id == me.member_id && f.object_id == memberId && f.type == 1) return true;
        }
        return false;
    }

    /** Runs the main looper, moving its clock on, until the condition holds (refresh animations use delays). */
    private void settle(Callable<Boolean> condition) throws Exception {
        // The ten-second deadline is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before each round, so a state already reached costs no looper
        // advance beyond the final idle.
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // Each round moves the main looper's fake clock on by 100 ms and runs the tasks that
            // fall due. The real 10 ms sleep gives other threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // A last idle runs anything the final round posted, before the caller asserts.
        idle();
    }

    /** The pull-up gesture's end: SmartRefreshLayout hands it to the load-more listener (no footer is set, so it is called directly). */
    private static void pullUp(SmartRefreshLayout layout) throws Exception {
        // The listener is read from SmartRefreshLayout's private field through reflection, so it
        // is whatever the screen registered for load-more.
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
        idle();
    }

    private static void idle() {
        // Runs only the tasks already due without moving the clock. Delayed tasks stay queued,
        // which is why settle uses idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        // performClick runs the listener at once, and the idle afterward runs whatever the
        // listener posted to the main looper.
        v.performClick();
        idle();
    }

    private static String text(Activity a, int id) {
        // EditText extends TextView, so this reads input fields such as et_company as well as
        // labels.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static PopupWindow popup() {
        // Returns the most recent popup shown in the application, or null before any popup
        // appears. The share test checks for null before reading it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        // Fails the test rather than returning null, so callers can use .getView() directly.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static TextView find(View v, String text) {
        // A depth-first search that skips any view not VISIBLE along with its whole subtree, so
        // text on hidden tabs or sections is never matched. It returns the first exact match in
        // child order.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The row (direct child of a list) that shows the text. */
    private static View rowOf(View list, String text) {
        // A missing text fails the assertion with the text itself as the message.
        View v = find(list, text);
        assertNotNull(text, v);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** Taps the row or clickable view that shows the text, as a finger on it would. */
    private static void clickText(View root, String text) {
        // Starts from the first visible exact match for the text.
        View v = find(root, text);
        assertNotNull(text, v);
        while (true) {
            ViewParent p = v.getParent();
            // A view with its own click listener wins over an enclosing list, so a clickable part
            // inside a row gets the tap instead of the row.
            if (v.hasOnClickListeners()) {
                v.performClick();
                break;
            }
            // If no listener was found on the way up and the parent is an AdapterView, the row is
            // tapped as a list item. For example, a plain TextView inside a ListView row climbs to
            // the row, whose position and item id are passed to performItemClick.
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                break;
            }
            v = (View) p;
        }
        idle();
    }

    private static void assertStarted(Class<?> cls, String extra, String value) {
        // Takes the next started intent off the application's queue, so consecutive calls check
        // successive launches. The extra is compared as a string.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        assertEquals(value, i.getStringExtra(extra));
    }

    /** A picked (and cropped) image, as PictureSelector hands it back. */
    private static Intent picked(File file) {
        // Sets the same file as both the original and the cropped path, so whichever path the
        // screen reads gets the file.
        LocalMedia m = new LocalMedia();
        m.setPath(file.getPath());
        m.setCutPath(file.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(m);
        // Returned as a one-element list under the picker's selection key, the shape the picker's
        // result handler reads.
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list);
    }

    private static File image(String name) throws Exception {
        // Placed under the cache dir in a subfolder laid out like external Pictures storage.
        // mkdirs returns false when the folder already exists, so its result is not checked.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "storage/emulated/0/Pictures");
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes a few bytes that start with the same four bytes that open a PNG file. This
            // gives the upload a small image-like file to send.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        return f;
    }
}
