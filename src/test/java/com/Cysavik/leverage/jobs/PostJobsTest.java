/*
 * These Robolectric tests cover the personal and company post screens against the test server. The
 * screens include the detail view, IP-square cards, the "my circle" list, the viewers list, the
 * report form and the image viewer. Each test logs in, opens a screen, clicks real views and idles
 * the main looper. It then checks the views, the toasts, the intents that were started, and the
 * test server's store. The helpers locate popups, text-bearing views and list rows, since many
 * controls are only reachable through them. `pullUp` reaches the refresh layout's private
 * load-more listener by reflection to stand in for a drag gesture. Started activities are not
 * launched automatically: a test takes the recorded intent and passes it to `start` itself.
 */
package com.Cysavik.leverage.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import backend.Store;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.Cysavik.leverage.AppTest;
import com.Cysavik.leverage.R;
import com.Cysavik.leverage.businessUi.activity.CommentPeopleActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyHomepageActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyPostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.GodReplyActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.businessUi.activity.MyCircleActivity;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.ReleaseNewsActivity;
import com.Cysavik.leverage.businessUi.activity.ReportActivity;
import com.Cysavik.leverage.businessUi.fragment.ImageFragment;
import com.Cysavik.leverage.businessUi.fragment.Ip2Fragment;
import com.Cysavik.leverage.businessUi.fragment.MyCircleDynamicFragment;
import com.Cysavik.leverage.dialog.LookImgAndMp4Dialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * A personal post's detail with its comments, like/dislike, collect, follow the author,
 * share, make private/public or delete, report, who viewed it, and the media viewer.
 */
public class PostJobsTest extends AppTest {

    /**
     * Runs the main looper after the click so that the click's posted work has finished before the
     * next step.
     */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric's `getNextStartedActivity` removes the intent it returns, so each call yields
     * the next recorded start, or null once none are left.
     */
    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The popup window shown last, or null. */
    static View popup() {
        // Returns null both when no popup was ever shown and when the latest one has been
        // dismissed, so stale popups are ignored.
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w != null && w.isShowing() ? w.getContentView() : null;
    }

    /** The first view below root that shows this text. */
    static View find(View root, String text) {
        // Searches depth-first, skipping any subtree that is not `VISIBLE`, and compares the whole
        // text exactly. Hidden copies of a string therefore never match.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The comment row of the detail's list that shows this text. */
    static View row(ListView list, String text) {
        // Only rows that currently exist as list children are searched, so a row scrolled out of
        // the `ListView` is not found and the `AssertionError` is thrown.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    PostDetailActivity detail(int fcId, String title) throws Exception {
        // The post id goes in as a string extra. The title text changing to the expected value is
        // used as the sign that the post has loaded.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("fc_id", "" + fcId);
        PostDetailActivity a = start(PostDetailActivity.class, i);
        waitFor(() -> text(a, R.id.tv_title_text).equals(title));
        return a;
    }

    /** What a pull-up on the refresh layout does: its load-more listener runs. */
    static void pullUp(SmartRefreshLayout layout) throws Exception {
        // Reads the listener the screen registered on the layout through the private field
        // `mLoadMoreListener`. This depends on that field name; a layout with no listener set
        // gives a `NullPointerException` on the call below.
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
    }

    /**
     * Same search as in the message tests: top-level fragments only, first match wins, and an
     * `AssertionError` naming the class if none is found.
     */
    private static View fragmentView(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError(cls.getSimpleName());
    }

    @Test
    public void openPostFromIpSquareShowsPostCountsViewersAndComments() throws Exception {
        login("13800000002");
        MainActivity main = start(MainActivity.class);
        // Switches `MainActivity` to the IP-square tab so that its fragment loads the post cards.
        click(main.findViewById(R.id.img_ip));
        View ip = fragmentView(main, Ip2Fragment.class);
        waitFor(() -> find(ip, "入职三周年，记录一下成长") != null);
        View card = find(ip, "入职三周年，记录一下成长");
        while (!(card.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) card = (View) card.getParent();
        click(card);
        Intent intent = nextIntent();
        assertEquals(PostDetailActivity.class.getName(), intent.getComponent().getClassName());

        PostDetailActivity a = start(PostDetailActivity.class, intent);
        waitFor(() -> text(a, R.id.tv_title_text).equals("入职三周年，记录一下成长"));
        assertEquals("张晓明", text(a, R.id.tv_name));
        assertEquals("#我的职场故事#  感谢团队的每一位伙伴，三年里学到了太多。", text(a, R.id.tv_detail));
        assertEquals("3", text(a, R.id.tv_good));
        assertEquals("0", text(a, R.id.tv_no_good));
        assertEquals("1", text(a, R.id.tv_collection));
        assertEquals("(2)", text(a, R.id.tv_comment_num));
        // The displayed view count and the stored `views` are both 211, so the test expects
        // opening the detail to leave the stored count there.
        assertEquals("浏览 211", text(a, R.id.tv_people_count));
        assertEquals("已关注", text(a, R.id.tv_attention));
        assertEquals("1/1", text(a, R.id.tv_img_num));
        assertEquals("杠杆科技", text(a, R.id.tv_company_name));
        assertEquals("2.5分", text(a, R.id.tv_company_lever));
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.linearlayout)).getChildCount());
        ListView list = a.findViewById(R.id.list_comment);
        assertTrue(texts(list).contains("恭喜恭喜！"));
        assertTrue(texts(list).contains("三年不容易，继续加油"));
        assertTrue(texts(row(list, "恭喜恭喜！")).contains("1人热议 >"));
        assertEquals(211, server.store().post(1).views);

        TextView content = a.findViewById(R.id.tv_detail);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        Intent theme = nextIntent();
        assertEquals(GodReplyActivity.class.getName(), theme.getComponent().getClassName());
        assertEquals("1", theme.getStringExtra("dt_id"));
        click(a.findViewById(R.id.lin_company));
        Intent company = nextIntent();
        assertEquals(CompanyHomepageActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("1", company.getStringExtra("company_id"));
    }

    @Test
    public void commentsComeTenAPageAndLoadMoreAppendsTheNext() throws Exception {
        // Adds 12 comments to post 4 with times from `now - 99` up to `now - 88`, so "第12条" is the
        // newest. The first page holds 10 comments, including "第12条". Loading more brings the
        // count to 12 and adds the oldest, "第1条".
        for (int i = 1; i <= 12; i++) {
            Store.Comment c = new Store.Comment();
            c.uc_id = 500 + i;
            c.fc_id = 4;
            c.member_id = 1;
            c.content = "第" + i + "条";
            c.time = Store.now() - 100 + i;
            server.store().comments.add(c);
        }
        login("13800000002");
        PostDetailActivity a = detail(4, "Excel 数据透视表入门");
        ListView list = a.findViewById(R.id.list_comment);
        assertEquals("(12)", text(a, R.id.tv_comment_num));
        assertEquals(10, list.getAdapter().getCount());
        assertTrue(texts(list).contains("第12条"));
        pullUp(a.findViewById(R.id.refreshLayout));
        waitFor(() -> list.getAdapter().getCount() == 12);
        assertTrue(texts(list).contains("第1条"));
    }

    @Test
    public void missingOrPrivatePostClosesWithToast() throws Exception {
        login("13800000001");
        // Both ids go through the same path: the detail screen closes itself and shows the same
        // toast.
        for (String fcId : new String[]{"999", "10"}) {
            PostDetailActivity a = start(PostDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("fc_id", fcId));
            waitFor(a::isFinishing);
            assertEquals("动态不存在或已删除", lastToast());
        }
    }

    @Test
    public void likeCountsOnceAndDislikeIsRefusedAfterIt() throws Exception {
        Store.Member me = login("13800000007");
        PostDetailActivity a = detail(1, "入职三周年，记录一下成长");
        // A like raises the count from 3 to 4 and stores attitude 1 for this member. The dislike
        // that follows is refused, and the stored dislike count, attitude -1, stays 0.
        click(a.findViewById(R.id.lin_good));
        waitFor(() -> text(a, R.id.tv_good).equals("4"));
        assertEquals("点赞成功", lastToast());
        assertEquals(1, server.store().attitudeOf(me, 1));
        click(a.findViewById(R.id.lin_no_good));
        waitFor(() -> "您已经表过态了".equals(lastToast()));
        assertEquals("0", text(a, R.id.tv_no_good));
        assertEquals(0, server.store().attitudeCount(1, -1));
    }

    @Test
    public void likeFromAnIpSquareCardNeedsLogin() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.img_ip));
        View ip = fragmentView(main, Ip2Fragment.class);
        waitFor(() -> find(ip, "周末去爬了梧桐山") != null);
        View card = find(ip, "周末去爬了梧桐山");
        while (!(card.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) card = (View) card.getParent();
        // `lin_add` is the like control on the card. Signed out, it only toasts, and the stored
        // like count for post 2 stays at 1.
        click(card.findViewById(R.id.lin_add));
        waitFor(() -> "请先登录".equals(lastToast()));
        assertEquals(1, server.store().attitudeCount(2, 1));

        Store.Member me = login("13800000007");
        // The same card view is clicked again after logging in, without reloading the list.
        click(card.findViewById(R.id.lin_add));
        waitFor(() -> "点赞成功".equals(lastToast()));
        assertEquals(1, server.store().attitudeOf(me, 2));
    }

    @Test
    public void collectThenUncollect() throws Exception {
        login("13800000007");
        PostDetailActivity a = detail(1, "入职三周年，记录一下成长");
        click(a.findViewById(R.id.lin_collection));
        waitFor(() -> text(a, R.id.tv_collection).equals("2"));
        assertEquals("收藏成功", lastToast());
        // The stored count of 2 includes the collection that already existed plus member 7's new
        // one. Uncollecting removes only member 7's.
        assertEquals(2, server.store().collections.stream().filter(c -> c.fc_id == 1).count());
        click(a.findViewById(R.id.lin_collection));
        waitFor(() -> text(a, R.id.tv_collection).equals("1"));
        assertEquals("已取消收藏", lastToast());
        assertFalse(server.store().collections.stream().anyMatch(c -> c.fc_id == 1 && c.member_id == 7));
    }

    @Test
    public void followAuthorThenUnfollowAfterConfirming() throws Exception {
        login("13800000007");
        PostDetailActivity a = detail(1, "入职三周年，记录一下成长");
        assertEquals("+ 关注", text(a, R.id.tv_attention));
        click(a.findViewById(R.id.tv_attention));
        waitFor(() -> text(a, R.id.tv_attention).equals("已关注"));
        assertEquals("关注成功", lastToast());
        assertTrue(server.store().follows.stream().anyMatch(f -> f.member_id == 7 && f.object_id == 1 && f.type == 1));

        click(a.findViewById(R.id.tv_attention));
        // Unfollowing goes through a confirm dialog, while following does not. The dialog's
        // `btn_post` confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        click(confirm.findViewById(R.id.btn_post));
        waitFor(() -> text(a, R.id.tv_attention).equals("+ 关注"));
        assertEquals("已取消关注", lastToast());
        assertFalse(server.store().follows.stream().anyMatch(f -> f.member_id == 7 && f.object_id == 1 && f.type == 1));
    }

    @Test
    public void shareToWechatOrForward() throws Exception {
        login("13800000002");
        PostDetailActivity a = detail(1, "入职三周年，记录一下成长");
        click(a.findViewById(R.id.img_share));
        waitFor(() -> popup() != null && popup().findViewById(R.id.lin_tab1) != null);
        click(popup().findViewById(R.id.lin_tab1));
        // ShareSDK keeps the params last shared to the WeChat platform. The page URL is built from
        // the test server's base URL plus the post path.
        Platform.ShareParams sp = ShareSDK.getPlatform(Wechat.NAME).getShareParams();
        assertEquals("入职三周年，记录一下成长", sp.getTitle());
        assertEquals(server.url() + "/Mobile/Post/circlePage?fc_id=1", sp.getUrl());
        assertEquals(Platform.SHARE_WEBPAGE, sp.getShareType());

        click(a.findViewById(R.id.img_share));
        waitFor(() -> popup() != null && popup().findViewById(R.id.lin_tab3) != null);
        click(popup().findViewById(R.id.lin_tab3));
        Intent forward = nextIntent();
        assertEquals(ReleaseNewsActivity.class.getName(), forward.getComponent().getClassName());
        assertEquals("1", forward.getStringExtra("fc_id"));
    }

    @Test
    public void authorMakesPostPrivateThenPublicThenDeletesIt() throws Exception {
        login("13800000001");
        PostDetailActivity a = detail(1, "入职三周年，记录一下成长");
        // For the post's own author the follow button is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.tv_attention).getVisibility());
        click(a.findViewById(R.id.img_play));
        // The popup's second entry toggles its label with the post's state: "设为私密" while the post
        // is public and "设为公开" while it is private. The state is stored as "2" for private and "1"
        // for public.
        TextView state = popup().findViewById(R.id.tv_tab2);
        assertEquals("设为私密", state.getText().toString());
        click(state);
        waitFor(() -> "已设为私密".equals(lastToast()));
        assertEquals("2", server.store().post(1).state);

        click(a.findViewById(R.id.img_play));
        state = popup().findViewById(R.id.tv_tab2);
        assertEquals("设为公开", state.getText().toString());
        click(state);
        waitFor(() -> "已设为公开".equals(lastToast()));
        assertEquals("1", server.store().post(1).state);

        click(a.findViewById(R.id.img_play));
        // From the detail screen, delete acts at once with no confirm dialog and closes the
        // screen.
        click(popup().findViewById(R.id.tv_tab3));
        waitFor(a::isFinishing);
        assertEquals("删除成功", lastToast());
        assertEquals(null, server.store().post(1));
    }

    @Test
    public void fromMyHomepageMakeAPostPrivateThenDeleteItAfterConfirming() throws Exception {
        login("13800000001");
        MyCircleActivity a = start(MyCircleActivity.class);
        View tab = fragmentView(a, MyCircleDynamicFragment.class);
        waitFor(() -> find(tab, "和客户喝咖啡聊出来的新点子") != null);
        View card = find(tab, "和客户喝咖啡聊出来的新点子");
        while (!(card.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) card = (View) card.getParent();
        click(card.findViewById(R.id.tv_play));
        TextView state = popup().findViewById(R.id.tv_tab2);
        assertEquals("设为私密", state.getText().toString());
        click(state);
        waitFor(() -> "已设为私密".equals(lastToast()));
        assertEquals("2", server.store().post(8).state);

        click(card.findViewById(R.id.tv_play));
        assertEquals("设为公开", ((TextView) popup().findViewById(R.id.tv_tab2)).getText().toString());
        click(popup().findViewById(R.id.tv_tab3));
        // From the homepage card, delete needs the confirm dialog before the post is removed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_post));
        waitFor(() -> "删除成功".equals(lastToast()));
        assertEquals(null, server.store().post(8));
        // After deletion the card disappears from the list without a manual reload.
        waitFor(() -> find(tab, "和客户喝咖啡聊出来的新点子") == null);
    }

    @Test
    public void reportAPostWithAReason() throws Exception {
        login("13800000002");
        PostDetailActivity a = detail(1, "入职三周年，记录一下成长");
        click(a.findViewById(R.id.img_play));
        click(popup().findViewById(R.id.tv_tab1));
        Intent intent = nextIntent();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());

        ReportActivity r = start(ReportActivity.class, intent);
        // Submitting before choosing a reason only shows a toast and saves no report.
        click(r.findViewById(R.id.tv_report));
        assertEquals("请选择投诉原因", lastToast());
        ListView reasons = r.findViewById(R.id.list_report);
        // The stored reason is the list position plus one: position 1 gives reason 2, position 7
        // gives 8, position 0 gives 1, and position 2 gives 3.
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        ((EditText) r.findViewById(R.id.et_qus)).setText("冒用他人照片");
        click(r.findViewById(R.id.tv_report));
        waitFor(r::isFinishing);
        assertEquals("举报成功，我们会尽快处理", lastToast());
        Store.Report report = server.store().reports.get(0);
        assertEquals(1, report.fc_id);
        assertEquals(2, report.reason);
        assertEquals("冒用他人照片", report.content);
    }

    @Test
    public void reportChoosesCompanyOrCompanyPostByExtra() throws Exception {
        login("13800000002");
        ReportActivity r = start(ReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("company_id_homepage", "2"));
        ListView reasons = r.findViewById(R.id.list_report);
        reasons.performItemClick(reasons.getChildAt(7), 7, 7);
        click(r.findViewById(R.id.tv_report));
        waitFor(r::isFinishing);
        ReportActivity p = start(ReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("fc_id", "13").putExtra("company_id", "2"));
        reasons = p.findViewById(R.id.list_report);
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        click(p.findViewById(R.id.tv_report));
        waitFor(p::isFinishing);
        assertEquals(2, server.store().reports.get(0).company_id);
        assertEquals(8, server.store().reports.get(0).reason);
        assertEquals(13, server.store().reports.get(1).fc_id);
        assertEquals(1, server.store().reports.get(1).reason);
    }

    @Test
    public void viewersListShowsMembersAndGuestsAndFollowsFromARow() throws Exception {
        login("13800000002");
        PostDetailActivity a = detail(1, "入职三周年，记录一下成长");
        click(a.findViewById(R.id.lin_comment_list));
        Intent intent = nextIntent();
        assertEquals(CommentPeopleActivity.class.getName(), intent.getComponent().getClassName());
        // A personal post's viewers intent carries no `company_id`; a company post passes "1".
        assertFalse(intent.hasExtra("company_id"));

        CommentPeopleActivity c = start(CommentPeopleActivity.class, intent);
        // the first load runs from the refresh layout's delayed auto-refresh
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ListView list = c.findViewById(R.id.list_comment_people);
        waitFor(() -> texts(list).contains("陈静"));
        assertEquals("浏览用户", text(c, R.id.tv_title));
        assertTrue(texts(list).contains("李娜") && texts(list).contains("游客"));
        View chen = row(list, "陈静");
        assertEquals("+ 关注", ((TextView) chen.findViewById(R.id.tv_attention)).getText().toString());
        // A guest row keeps its follow button's space but hides it with `INVISIBLE`.
        assertEquals(View.INVISIBLE, row(list, "游客").findViewById(R.id.tv_attention).getVisibility());
        click(chen.findViewById(R.id.tv_attention));
        waitFor(() -> "关注成功".equals(lastToast()));
        assertTrue(server.store().follows.stream().anyMatch(f -> f.member_id == 2 && f.object_id == 4));
        // The row is looked up again each poll because the list may rebind its row views after the
        // follow.
        waitFor(() -> ((TextView) row(list, "陈静").findViewById(R.id.tv_attention)).getText().toString().equals("已关注"));
    }

    @Test
    public void companyPostLikeCollectViewersAndReport() throws Exception {
        login("13800000002");
        CompanyPostDetailActivity a = start(CompanyPostDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyPostDetailActivity.class).putExtra("fc_id", "11"));
        // The initial like count of 1 marks company post 11 as loaded. Liking it raises the count
        // to 2 and stores attitude 1 for member 2.
        waitFor(() -> text(a, R.id.tv_good).equals("1"));
        assertEquals("浏览 421", text(a, R.id.tv_people_count));
        click(a.findViewById(R.id.lin_good));
        waitFor(() -> text(a, R.id.tv_good).equals("2"));
        click(a.findViewById(R.id.lin_collection));
        waitFor(() -> text(a, R.id.tv_collection).equals("1"));
        assertEquals(1, server.store().attitudeOf(server.store().member(2), 11));

        click(a.findViewById(R.id.lin_comment_list));
        Intent viewers = nextIntent();
        assertEquals("1", viewers.getStringExtra("company_id"));
        CommentPeopleActivity c = start(CommentPeopleActivity.class, viewers);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> texts(c.findViewById(R.id.list_comment_people)).contains("李娜"));

        click(a.findViewById(R.id.img_play));
        click(popup().findViewById(R.id.tv_tab1));
        ReportActivity r = start(ReportActivity.class, nextIntent());
        ListView reasons = r.findViewById(R.id.list_report);
        reasons.performItemClick(reasons.getChildAt(2), 2, 2);
        click(r.findViewById(R.id.tv_report));
        waitFor(r::isFinishing);
        assertEquals(11, server.store().reports.get(0).fc_id);
        assertEquals(3, server.store().reports.get(0).reason);
    }

    @Test
    public void tappingAGalleryImageOpensTheViewerOnThatPage() throws Exception {
        login("13800000001");
        PostDetailActivity a = detail(2, "周末去爬了梧桐山");
        assertEquals("1/2", text(a, R.id.tv_img_num));
        ViewPager pager = a.findViewById(R.id.viewpager);
        waitFor(() -> pager.getChildCount() > 0);
        ImageFragment page = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The pager may also create the neighbouring page, so the fragment is chosen by its
            // "position" argument being 0 and by having a view.
            if (f instanceof ImageFragment && f.getView() != null && f.getArguments().getInt("position") == 0) page = (ImageFragment) f;
        }
        assertNotNull(page);
        click(page.getView().findViewById(R.id.img));
        DialogFragment viewer = (DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag(LookImgAndMp4Dialog.class.getSimpleName());
        assertNotNull(viewer);
        assertEquals("1/2", ((TextView) viewer.getView().findViewById(R.id.tv_num)).getText().toString());
    }
}
