/*
 * Drives the post detail, company post detail, company review list and personal circle screens
 * through Robolectric and checks both the widgets and the records in the test server's store. Each
 * test signs in a seeded member, opens a screen, taps through the comment sheet or a menu, then
 * waits until the store or the view shows the result. The `detail`, `send` and `pickImage` helpers
 * all work on the most recently shown popup, so the comment sheet must already be open when they
 * are called. The expected counts, such as "(2)" becoming "(3)", assume the seeded comments;
 * `last` assumes a new comment is appended to the end of the store's list.
 */
package com.Cysavik.leverage.jobs;

import static com.Cysavik.leverage.jobs.PostJobsTest.click;
import static com.Cysavik.leverage.jobs.PostJobsTest.popup;
import static com.Cysavik.leverage.jobs.PostJobsTest.row;
import static com.Cysavik.leverage.jobs.PostJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import backend.Store;

import com.Cysavik.leverage.AppTest;
import com.Cysavik.leverage.R;
import com.Cysavik.leverage.businessUi.activity.CoinGoldActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyCommentListActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyPostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.MyCircleActivity;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.businessUi.fragment.PersonalCommentFragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Commenting on a post, replying with an attitude, a reply thread, commenting in a company
 * post, reviewing a company for gold coins, and deleting my comment.
 */
public class CommentJobsTest extends AppTest {

    /**
     * Holds the image file that `pickImage` hands back as the gallery result; it is created fresh
     * for each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private PostDetailActivity detail(int fcId, String title) throws Exception {
        // The post id goes in as a string extra, so the int is turned into text by concatenation.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("fc_id", "" + fcId);
        PostDetailActivity a = start(PostDetailActivity.class, i);
        // Waiting for the title means the post has loaded before any test taps on its comment
        // controls.
        waitFor(() -> text(a, R.id.tv_title_text).equals(title));
        return a;
    }

    private Store.Comment last() {
        // Picks the newest comment by taking the list's final element; it throws if the store
        // holds no comments.
        return server.store().comments.get(server.store().comments.size() - 1);
    }

    /** Types into the open comment sheet and sends it. */
    private void send(String text) {
        ((EditText) popup().findViewById(R.id.et_comment)).setText(text);
        // Calls `popup()` again, so the sheet must still be the latest showing popup after the
        // text is set.
        click(popup().findViewById(R.id.tv_submit));
    }

    /** Plays the gallery's part: hands one picked image back to the request the app made. */
    private void pickImage(Activity a) throws Exception {
        // Tapping the picture button makes the activity start a picker for a result; the next line
        // takes that request so the answer can be routed back to it. If no picker was started,
        // reading `.intent` throws.
        click(popup().findViewById(R.id.img_post_img));
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        File dir = new File(tmp.getRoot(), "storage");
        dir.mkdirs();
        File png = new File(dir, "photo.png");
        // Writes a few bytes so that the path handed back points at a file that really exists.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setMimeType("image/png");
        // `PictureSelector.putIntentResult` packs the one-item list into the result intent the app
        // reads on return.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // A visible `rel_img` shows the sheet took the picked image as its preview.
        assertEquals(View.VISIBLE, popup().findViewById(R.id.rel_img).getVisibility());
        // Picking starts the upload right away; waiting for exactly one stored upload keeps the
        // image URL from being sent before it exists.
        waitFor(() -> server.store().uploads.size() == 1);
        // The pause followed by one more `waitFor` pass gives the upload reply time to be applied
        // before the comment is sent.
        Thread.sleep(300);
        waitFor(() -> true);
    }

    /**
     * `img_post_select` makes the comment anonymous, which the test reads back as `is_public` "0"
     * and the anonymous name in the row. The count moves from the seeded two to three. A mail
     * record for member 1 with operator 7 is expected as a side effect.
     */
    @Test
    public void commentAnonymouslyWithAnImageOnAPost() throws Exception {
        login("13800000007");
        PostDetailActivity a = detail(1, "入职三周年，记录一下成长");
        click(a.findViewById(R.id.tv_submit_comment));
        // On a top-level comment the like button stays hidden; compare the reply sheet, where the
        // dislike button is shown.
        assertEquals(View.GONE, popup().findViewById(R.id.img_post_good).getVisibility());
        click(popup().findViewById(R.id.img_post_select));
        pickImage(a);
        send("写得真好");
        waitFor(() -> text(a, R.id.tv_comment_num).equals("(3)"));
        assertEquals("评论成功", lastToast());
        ListView list = a.findViewById(R.id.list_comment);
        assertTrue(texts(row(list, "写得真好")).contains("匿名用户"));
        assertEquals(View.VISIBLE, row(list, "写得真好").findViewById(R.id.img_comment).getVisibility());
        Store.Comment c = last();
        assertEquals(1, c.fc_id);
        assertEquals(0, c.parent_id);
        assertEquals("0", c.is_public);
        // The stored image path must end with the key of the single upload made in `pickImage`.
        assertTrue(c.image.endsWith(server.store().uploads.keySet().iterator().next()));
        assertTrue(server.store().mails.stream().anyMatch(m -> m.member_id == 1 && m.circle_type == 2 && m.operate_id == 7));
    }

    /**
     * An empty send is refused with a toast. Text typed afterwards survives dismissing the sheet
     * and reopening it from the other comment button, and nothing is stored for this member on
     * this post.
     */
    @Test
    public void emptyCommentIsRefusedAndTheDraftIsKept() throws Exception {
        login("13800000007");
        PostDetailActivity a = detail(1, "入职三周年，记录一下成长");
        click(a.findViewById(R.id.lin_look_comment));
        send("");
        waitFor(() -> "请输入评论内容".equals(lastToast()));
        ((EditText) popup().findViewById(R.id.et_comment)).setText("草稿");
        // Dismisses the sheet directly instead of by a tap, so only the reopened sheet's content
        // is being tested.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        click(a.findViewById(R.id.tv_submit_comment));
        assertEquals("草稿", ((EditText) popup().findViewById(R.id.et_comment)).getText().toString());
        assertFalse(server.store().comments.stream().anyMatch(c -> c.member_id == 7 && c.fc_id == 1));
    }

    /**
     * A reply opened from a comment row offers the dislike button. Choosing it stores attitude -1
     * with parent id 1, and the parent row's reply counter moves to two. The post's comment count
     * stays "(2)", so replies are not counted there.
     */
    @Test
    public void replyToACommentWithADislike() throws Exception {
        login("13800000007");
        PostDetailActivity a = detail(1, "入职三周年，记录一下成长");
        ListView list = a.findViewById(R.id.list_comment);
        click(row(list, "恭喜恭喜！").findViewById(R.id.tv_comment));
        assertEquals(View.VISIBLE, popup().findViewById(R.id.img_post_no_good).getVisibility());
        click(popup().findViewById(R.id.img_post_no_good));
        send("客套话");
        waitFor(() -> texts(row(list, "恭喜恭喜！")).contains("2人热议 >"));
        assertEquals("回复成功", lastToast());
        Store.Comment c = last();
        assertEquals(1, c.parent_id);
        assertEquals(-1, c.attitude);
        assertEquals("(2)", text(a, R.id.tv_comment_num));
    }

    /**
     * Tapping a row's reply counter opens the thread popup. The popup loads its replies on its
     * own, so the test waits for a reply before checking the header. A hidden `lin_nodata`
     * confirms the list is not treated as empty.
     */
    @Test
    public void replyThreadShowsTheCommentAndItsReplies() throws Exception {
        login("13800000007");
        PostDetailActivity a = detail(1, "入职三周年，记录一下成长");
        ListView list = a.findViewById(R.id.list_comment);
        click(row(list, "恭喜恭喜！").findViewById(R.id.tv_num));
        View thread = popup();
        // The thread view is captured once, so the wait keeps reading the same popup even if a
        // newer one appears.
        waitFor(() -> texts(thread.findViewById(R.id.list_comment)).contains("谢谢！"));
        assertEquals("恭喜恭喜！", ((TextView) thread.findViewById(R.id.tv_comment_detail)).getText().toString());
        assertEquals("李娜", ((TextView) thread.findViewById(R.id.tv_user_name)).getText().toString());
        assertTrue(texts(thread.findViewById(R.id.list_comment)).contains("张晓明"));
        assertEquals(View.GONE, thread.findViewById(R.id.lin_nodata).getVisibility());
    }

    /**
     * On company post 11 a top-level comment raises the count from one to two. A reply to comment
     * 5, sent without picking an attitude, is stored with attitude 1. A mail record for company 1
     * names member 2 as operator.
     */
    @Test
    public void commentAndReplyInACompanyPost() throws Exception {
        login("13800000002");
        CompanyPostDetailActivity a = start(CompanyPostDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyPostDetailActivity.class).putExtra("fc_id", "11"));
        waitFor(() -> text(a, R.id.tv_comment_num).equals("(1)"));
        assertEquals("杠杆科技", text(a, R.id.tv_name));
        assertEquals("动态", text(a, R.id.tv_type));
        click(a.findViewById(R.id.tv_submit_comment));
        send("期待新版本");
        waitFor(() -> text(a, R.id.tv_comment_num).equals("(2)"));
        assertEquals("评论成功", lastToast());

        ListView list = a.findViewById(R.id.list_comment);
        click(row(list, "访客提醒这个功能很实用").findViewById(R.id.tv_comment));
        send("我也在用");
        waitFor(() -> "回复成功".equals(lastToast()));
        Store.Comment reply = last();
        assertEquals(11, reply.fc_id);
        assertEquals(5, reply.parent_id);
        assertEquals(1, reply.attitude);
        assertTrue(server.store().mails.stream().anyMatch(m -> m.company_id == 1 && m.circle_type == 2 && m.operate_id == 2));
        // The reply counter on the parent row updates after the toast, so it is waited for
        // separately.
        waitFor(() -> texts(row(list, "访客提醒这个功能很实用")).contains("1人热议 >"));
    }

    private CompanyCommentListActivity reviews(String companyId) throws Exception {
        CompanyCommentListActivity a = start(CompanyCommentListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyCommentListActivity.class).putExtra("company_id", companyId));
        // The count label starts with "(" only once the review list has answered, so callers see
        // loaded data.
        waitFor(() -> text(a, R.id.tv_comment_num).startsWith("("));
        return a;
    }

    /**
     * Member 1 starts with 120 gold. A review costs 10, so after the confirm dialog and a dislike
     * review the member has 110. The dislike tally goes from 1 to 2, and the total goes from 2 to
     * 3.
     */
    @Test
    public void reviewACompanyForGoldCoins() throws Exception {
        Store.Member me = login("13800000001");
        CompanyCommentListActivity a = reviews("1");
        assertEquals("(2)", text(a, R.id.tv_comment_num));
        assertEquals("好评 1", text(a, R.id.tv_good));
        assertTrue(texts(a.findViewById(R.id.list_company_comment)).contains("服务专业，响应很快"));
        click(a.findViewById(R.id.tv_submit_comment));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("评论确认", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("评论企业将消耗10金币 你当前金币为120！", ((TextView) confirm.findViewById(R.id.tv_detail)).getText().toString());
        click(confirm.findViewById(R.id.btn_post));
        click(popup().findViewById(R.id.img_post_no_good));
        send("对接流程有点慢");
        waitFor(() -> text(a, R.id.tv_no_good).equals("差评 2"));
        assertEquals("评价成功", lastToast());
        assertEquals("(3)", text(a, R.id.tv_comment_num));
        // `me` is checked directly after the server's charge, so it must be the store's own member
        // record.
        assertEquals(110, me.gold);
        Store.Comment c = last();
        assertEquals(1, c.company_id);
        assertEquals(-1, c.attitude);
        // Tapping the dislike tally filters the list down to the two dislike reviews.
        click(a.findViewById(R.id.tv_no_good));
        waitFor(() -> ((ListView) a.findViewById(R.id.list_company_comment)).getAdapter().getCount() == 2);
        assertTrue(texts(a.findViewById(R.id.list_company_comment)).contains("对接流程有点慢"));
    }

    /**
     * Member 2 holds 5 gold, below the 10 a review costs, so the gate offers a recharge instead.
     * Nothing is charged or stored. Member 3 is then set up by `makePaid` with company 1 and is
     * refused for reviewing their own company.
     */
    @Test
    public void reviewGateSendsAMemberWithoutGoldToRechargeAndRefusesTheOwner() throws Exception {
        Store.Member poor = login("13800000002");
        CompanyCommentListActivity a = reviews("1");
        click(a.findViewById(R.id.tv_submit_comment));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog recharge = ShadowDialog.getLatestDialog();
        assertEquals("您的金币不足", ((TextView) recharge.findViewById(R.id.tv_title)).getText().toString());
        click(recharge.findViewById(R.id.btn_post));
        assertEquals(CoinGoldActivity.class.getName(), nextStarted());
        assertEquals(5, poor.gold);
        assertEquals(2, server.store().comments.stream().filter(c -> c.company_id == 1).count());

        makePaid(login("13800000003"), false, 1);
        CompanyCommentListActivity own = reviews("1");
        click(own.findViewById(R.id.tv_submit_comment));
        waitFor(() -> "不能评价自己的企业".equals(lastToast()));
    }

    @Test
    public void deleteMyCommentFromMyHomepage() throws Exception {
        login("13800000001");
        MyCircleActivity a = start(MyCircleActivity.class);
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(2);
        View tab = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalCommentFragment) tab = f.getView();
        }
        ListView list = tab.findViewById(R.id.list_awesome);
        waitFor(() -> texts(list).contains("谢谢！"));
        // `tv_play` on the row opens its menu, and `tv_tab1` in that menu is the delete action;
        // the store must lose comment 3.
        click(row(list, "谢谢！").findViewById(R.id.tv_play));
        click(popup().findViewById(R.id.tv_tab1));
        waitFor(() -> "删除成功".equals(lastToast()));
        assertFalse(texts(list).contains("谢谢！"));
        assertFalse(server.store().comments.stream().anyMatch(c -> c.uc_id == 3));
    }
}
