/*
 * Drives the post-publishing screens end to end under Robolectric against the test server. Each
 * test logs a member in, works the personal or company editor through its views, answers the media
 * picker and the selector screens by hand, then checks the stored post through server.store() and
 * the bytes the server serves for each upload. Most steps follow one pattern: act on a view, run
 * the main looper, then wait for a visible effect such as a toast, a popup or a list count.
 * Selector screens are started from the intent the editor requested, and their result is handed
 * back through the shared forResult field.
 */
package com.Cysavik.leverage.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Store;

import com.Cysavik.leverage.AppTest;
import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyPostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.ReleaseCompanyNewsActivity;
import com.Cysavik.leverage.businessUi.activity.ReleaseNewsActivity;
import com.Cysavik.leverage.businessUi.activity.SelectAddressActivity;
import com.Cysavik.leverage.businessUi.activity.SelectCompanyActivity;
import com.Cysavik.leverage.businessUi.activity.SelectThemeActivity;
import com.Cysavik.leverage.pictureUitl.GridImageReleaseNewsAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

/**
 * Publishing posts with picking and uploading photos and videos: the picker's
 * result is handed back as PictureSelector hands it, pointing at small files written here.
 */
public class PublishJobsTest extends AppTest {

    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** A 2x2 red PNG. */
    private static final byte[] RED = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==");

    /** A few bytes standing in for a short clip. */
    private static final byte[] VIDEO = "\0\0\0\030ftypmp42 small test clip".getBytes(StandardCharsets.ISO_8859_1);

    /**
     * Gives each test a fresh folder; file() writes picked media under it, so every path handed to
     * an editor points at a file that exists.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by startForResult and read by returnResult, so returnResult must follow a startForResult
     * call in the same test.
     */
    private ShadowActivity.IntentForResult forResult;

    @Test
    public void publishIpPostBehindVipGate() throws Exception {
        Store.Member me = login("13800000002");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.img_ip).performClick();
        idle();
        main.findViewById(R.id.img_edit_post).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip.isShowing());
        vip.findViewById(R.id.img1).performClick();
        // getNextStartedActivity takes intents in the order they were started, so the VIP page's
        // intent must be the next one queued at this point.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArtecleDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "/h5/vip?token=" + MyApp.getInstance().getToken(), page.getStringExtra("url"));

        // payments never complete here: the member becomes VIP on the backend stand-in
        makePaid(me, true, 0);
        idle();
        main.findViewById(R.id.img_edit_post).performClick();
        // The editor is then started fresh through startRelease, with location allowed and a fix
        // set, rather than from this intent.
        waitFor(() -> ReleaseNewsActivity.class.getName().equals(nextStarted()));

        ReleaseNewsActivity release = startRelease(null);
        setText(release, R.id.tv_title_news, "周末读书会");
        setText(release, R.id.et_detail, "这周读完了一本讲沟通的书。");
        chooseType(release, 1);
        addTile(release, 0).performClick();
        pick(release, 188, file("a.png", PNG), file("b.png", PNG));
        // The grid holds the media followed by the add-picture and add-video tiles, so two images
        // give 2 + 2 = 4 items.
        waitFor(() -> grid(release).getAdapter().getItemCount() == 4);
        release.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "发布成功".equals(lastToast()));

        Store.Post p = newest();
        assertEquals(me.member_id, p.member_id);
        assertEquals("周末读书会", p.title);
        // Type row 1 is stored as cate_id 2; the denied-location test picks row 2 and gets cate_id
        // 3.
        assertEquals(2, p.cate_id);
        assertEquals(0, p.draft);
        assertEquals(2, p.images.size());
        assertArrayEquals(PNG, fetch(p.images.get(1)));
        // After publishing, the editor opens the new post's detail screen, passing its id as a
        // string, and finishes itself.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(p.fc_id), detail.getStringExtra("fc_id"));
        assertTrue(release.isFinishing());
    }

    @Test
    public void saveIpDraftOnBackAndResumeIt() throws Exception {
        Store.Member me = login("13800000001");
        ReleaseNewsActivity first = startRelease(null);
        setText(first, R.id.et_detail, "还没想好怎么写完");
        chooseType(first, 0);
        first.findViewById(R.id.lin_slelect_status).performClick();
        // The second tab of the status popup is stored as state "2" and shown as the private label
        // checked below.
        popup().getContentView().findViewById(R.id.tv_tab2).performClick();
        addTile(first, 0).performClick();
        pick(first, 188, file("c.png", PNG));
        waitFor(() -> grid(first).getAdapter().getItemCount() == 3);
        // With content entered, back shows a confirm dialog instead of finishing; its btn_post
        // button saves the draft.
        first.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_post).performClick();
        waitFor(() -> "保存成功".equals(lastToast()));
        assertTrue(first.isFinishing());
        Store.Post draft = newest();
        assertEquals(1, draft.draft);
        assertEquals("2", draft.state);
        assertEquals(me.member_id, draft.member_id);
        int count = server.store().posts.size();

        // no location fix this time: the draft comes back all the same
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        // Started directly rather than through startRelease: the location permissions granted
        // earlier in this test still hold, and only the fix is removed.
        ReleaseNewsActivity again = start(ReleaseNewsActivity.class);
        waitFor(() -> texts(again.getWindow().getDecorView()).contains("还没想好怎么写完"));
        assertTrue(texts(again.getWindow().getDecorView()).containsAll(Arrays.asList("私密", "职场")));
        // One restored image plus the two add tiles gives 3.
        assertEquals(3, grid(again).getAdapter().getItemCount());
        setText(again, R.id.et_detail, "还没想好怎么写完，先发出来");
        again.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "发布成功".equals(lastToast()));
        // The post count is unchanged and the fields of the same draft object now read as
        // published, so publishing a resumed draft updates its record in place.
        assertEquals(count, server.store().posts.size());
        assertEquals(0, draft.draft);
        assertEquals("还没想好怎么写完，先发出来", draft.content);
        assertEquals("2", draft.state);
        assertEquals(1, draft.images.size());
        assertArrayEquals(PNG, fetch(draft.images.get(0)));
    }

    @Test
    public void forwardIpPostFromItsShareSheet() throws Exception {
        Store.Member me = login("13800000001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("fc_id", "2");
        PostDetailActivity detail = start(PostDetailActivity.class, open);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("周末去爬了梧桐山"));
        nextStarted();
        detail.findViewById(R.id.img_share).performClick();
        waitFor(() -> popup() != null && popup().isShowing());
        // The third tab of the share popup forwards the post.
        popup().getContentView().findViewById(R.id.lin_tab3).performClick();
        Intent forward = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReleaseNewsActivity.class.getName(), forward.getComponent().getClassName());

        // the member's own draft stays out of the forwarded post's form
        Store.Post draft = new Store.Post();
        draft.fc_id = server.store().newId();
        draft.member_id = me.member_id;
        draft.draft = 1;
        draft.images.add("/img/draft.png");
        // The member's own draft, with a single image, is in the store before the forward form
        // opens.
        server.store().posts.add(draft);
        ReleaseNewsActivity release = startRelease(forward.getStringExtra("fc_id"));
        waitFor(() -> texts(release.getWindow().getDecorView()).contains("山顶的风景太好了，推荐大家去。"));
        waitFor(() -> ((ViewGroup) release.findViewById(R.id.id_flowlayout_hot)).getChildCount() > 0);
        // Four tiles means two media plus the two add tiles, which matches neither the draft's one
        // image nor an empty form.
        assertEquals(4, grid(release).getAdapter().getItemCount());
        release.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "发布成功".equals(lastToast()));
        Store.Post p = newest();
        Store.Post source = server.store().post(2);
        assertEquals(me.member_id, p.member_id);
        assertEquals(source.content, p.content);
        assertEquals(source.images, p.images);
        // The source post keeps its owner while the copy belongs to the current member.
        assertEquals(2, source.member_id);
    }

    @Test
    public void pickPlaceBySearch() throws Exception {
        login("13800000001");
        ReleaseNewsActivity release = startRelease(null);
        // The address row opens SelectAddressActivity for request 1001, which startForResult
        // checks.
        release.findViewById(R.id.tv_address).performClick();
        SelectAddressActivity select = startForResult(release, 1001, SelectAddressActivity.class);
        ListView list = select.findViewById(R.id.list_address);
        waitFor(() -> list.getAdapter().getCount() == 10);
        EditText search = select.findViewById(R.id.et_search);
        search.setText("科技");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // texts(list) gives each row's name and then its city, so two rows give four strings.
        assertEquals(Arrays.asList("深圳湾科技生态园", "深圳", "南山科技园", "深圳"), texts(list));
        clickRow(list, 0);
        returnResult(release, select);

        assertTrue(texts(release.getWindow().getDecorView()).contains("深圳湾科技生态园"));
        setText(release, R.id.et_detail, "今天在园区开会");
        chooseType(release, 0);
        release.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "发布成功".equals(lastToast()));
        // The stored coordinates, 22.528 and 113.953, differ from the GPS fix of 22.53 and 113.95
        // set by startRelease, so they come from the chosen place and not from the fix.
        assertEquals("深圳", newest().position);
        assertEquals(22.528, newest().lat, 1e-6);
        assertEquals(113.953, newest().lon, 1e-6);
    }

    @Test
    public void linkCompanyToPost() throws Exception {
        login("13800000001");
        ReleaseNewsActivity release = startRelease(null);
        release.findViewById(R.id.lin_select_company).performClick();
        SelectCompanyActivity select = startForResult(release, 1002, SelectCompanyActivity.class);
        ListView list = select.findViewById(R.id.list_address);
        // Two companies are listed before the search; the search for "云帆" leaves one.
        waitFor(() -> list.getAdapter().getCount() == 2);
        EditText search = select.findViewById(R.id.et_search);
        search.setText("云帆");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getCount() == 1);
        clickRow(list, 0);
        returnResult(release, select);

        assertEquals("云帆教育", ((TextView) release.findViewById(R.id.tv_company_name)).getText().toString());
        setText(release, R.id.et_detail, "和云帆的老师聊了聊课程");
        chooseType(release, 0);
        release.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "发布成功".equals(lastToast()));
        // The picked company's id is stored on the post.
        assertEquals(2, newest().linked_company_id);
    }

    @Test
    public void createThemeAndPickIt() throws Exception {
        Store.Member me = login("13800000001");
        ReleaseNewsActivity release = startRelease(null);
        release.findViewById(R.id.lin_select_theme).performClick();
        SelectThemeActivity select = startForResult(release, 999, SelectThemeActivity.class);
        ListView list = select.findViewById(R.id.list_theme);
        // Three themes are listed before one is created.
        waitFor(() -> list.getAdapter().getCount() == 3);
        select.findViewById(R.id.tv_edit).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_name)).setText("新手上路");
        add.findViewById(R.id.btn_post).performClick();
        waitFor(() -> list.getAdapter().getCount() == 4);
        assertEquals("创建成功", lastToast());
        // The new theme is listed first and wrapped in '#' marks, while the editor later shows it
        // without them.
        assertEquals("#新手上路#", texts(list).get(0));
        clickRow(list, 0);
        returnResult(release, select);

        assertEquals("新手上路", ((TextView) release.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, release.findViewById(R.id.lin_select_theme_ok).getVisibility());
        setText(release, R.id.et_detail, "第一次发动态");
        chooseType(release, 0);
        release.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "发布成功".equals(lastToast()));
        // The newest theme in the store is the one just created, owned by the member, and the post
        // refers to it by dt_id.
        Store.Theme theme = server.store().themes.get(server.store().themes.size() - 1);
        assertEquals(me.member_id, theme.member_id);
        assertEquals(theme.dt_id, newest().dt_id);
    }

    @Test
    public void publishCompanyPostFromItsDraft() throws Exception {
        Store.Member me = makePaid(login("13800000003"), false, 1);
        // as switching to the company account and opening the Myself tab leave them
        me.account_type = "2";
        // The app's own account type and company id are set as well, because the main screen reads
        // them when choosing which editor to open.
        MyApp.getInstance().setAccountType("2");
        MyApp.getInstance().setCompanyid("1");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.img_ip).performClick();
        idle();
        main.findViewById(R.id.img_edit_post).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Skips any other screens the main page started; if none is the company editor, open
        // becomes null and the test fails with an error.
        while (!ReleaseCompanyNewsActivity.class.getName().equals(open.getComponent().getClassName())) {
            open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("1", open.getStringExtra("company_id"));

        ReleaseCompanyNewsActivity first = startCompany(open);
        // The company's type label is filled once the company editor has loaded.
        assertTrue(texts(first.getWindow().getDecorView()).contains("互联网"));
        setText(first, R.id.tv_title_news, "公司年会");
        setText(first, R.id.et_detail, "年会现场的视频");
        // With no media yet, position 1 is the add-video tile.
        addTile(first, 1).performClick();
        // The editor asks the picker with request code 909 for video.
        pick(first, 909, file("v.mp4", VIDEO));
        Dialog loading = ShadowDialog.getLatestDialog();
        // A loading dialog shows while the picked clip is handled; the test waits for it to close
        // before going on.
        waitFor(() -> !loading.isShowing());
        // With one video in the grid, the tiles are video, add picture and add video, so position
        // 2 is add video again, which is refused with a toast.
        click(addTile(first, 2));
        assertEquals("最多只能一个视频", lastToast());
        first.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_post).performClick();
        waitFor(() -> "保存成功".equals(lastToast()));
        Store.Post draft = newest();
        assertEquals(1, draft.draft);
        assertEquals(1, draft.company_id);
        assertArrayEquals(VIDEO, fetch(draft.video));
        // The poster path is derived from the stored video path: for "/uploads/x.mp4" it would be
        // "/img/poster_x.mp4.png".
        assertEquals("/img/poster_" + draft.video.substring("/uploads/".length()) + ".png", draft.poster);

        Intent again = new Intent(RuntimeEnvironment.getApplication(), ReleaseCompanyNewsActivity.class).putExtra("company_id", "1");
        // Opening the editor again with only the company id restores the saved draft.
        ReleaseCompanyNewsActivity second = startCompany(again);
        waitFor(() -> texts(second.getWindow().getDecorView()).contains("公司年会"));
        // The restored video plus the two add tiles gives 3.
        assertEquals(3, grid(second).getAdapter().getItemCount());
        click(second.findViewById(R.id.img2));
        // After img2 is tapped, the grid drops to a single tile.
        assertEquals(1, grid(second).getAdapter().getItemCount());
        second.findViewById(R.id.tv_edit).performClick();
        waitFor(() -> "发布成功".equals(lastToast()));
        // Publishing turns the draft into a post in place: type 2, an empty video field, and the
        // one image path asserted below.
        assertEquals(0, draft.draft);
        assertEquals(2, draft.fc_type);
        assertEquals("", draft.video);
        assertEquals(Arrays.asList("/img/company_1.png"), draft.images);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CompanyPostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(draft.fc_id), detail.getStringExtra("fc_id"));
    }

    @Test
    public void forwardCompanyPostIntoMyCompany() throws Exception {
        Store.Member me = makePaid(login("13800000005"), false, 2);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CompanyPostDetailActivity.class).putExtra("fc_id", "11");
        CompanyPostDetailActivity detail = start(CompanyPostDetailActivity.class, open);
        waitFor(() -> texts(detail.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("杠杆科技发布新版营销助手")));
        detail.findViewById(R.id.img_share).performClick();
        waitFor(() -> popup() != null && popup().isShowing());
        popup().getContentView().findViewById(R.id.lin_tab3).performClick();
        Intent forward = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Skips other queued intents until the company editor's; as above, none matching ends in a
        // null and an error.
        while (!ReleaseCompanyNewsActivity.class.getName().equals(forward.getComponent().getClassName())) {
            forward = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("11", forward.getStringExtra("fc_id"));
        ReleaseCompanyNewsActivity edit = startCompany(forward);
        waitFor(() -> texts(edit.getWindow().getDecorView()).contains("杠杆科技发布新版营销助手"));
        assertEquals(3, grid(edit).getAdapter().getItemCount());
        edit.findViewById(R.id.tv_edit).performClick();
        waitFor(() -> "发布成功".equals(lastToast()));
        Store.Post p = newest();
        Store.Post source = server.store().post(11);
        assertEquals(me.company_id, p.company_id);
        assertEquals(me.member_id, p.member_id);
        assertEquals(source.content, p.content);
        assertEquals(source.images, p.images);
        assertEquals(1, source.company_id);
    }

    @Test
    public void ipEditorRules() throws Exception {
        // An untouched editor finishes on back without a dialog, and submitting checks for content
        // first and then for a type; neither check reaches the server.
        login("13800000001");
        int count = server.store().posts.size();
        ReleaseNewsActivity untouched = startRelease(null);
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());

        ReleaseNewsActivity release = startRelease(null);
        // click() runs the looper, so the toast posted by the check can be read right after.
        click(release.findViewById(R.id.tv_submit));
        assertEquals("请先输入内容", lastToast());
        setText(release, R.id.et_detail, "只有内容");
        click(release.findViewById(R.id.tv_submit));
        assertEquals("请先选择类型", lastToast());
        assertEquals(count, server.store().posts.size());
    }

    @Test
    public void companyEditorRulesAndRefusalForCompanyUnderReview() throws Exception {
        login("13800000006");
        int count = server.store().posts.size();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReleaseCompanyNewsActivity.class).putExtra("company_id", "3");
        ReleaseCompanyNewsActivity edit = startCompany(open);
        click(edit.findViewById(R.id.tv_edit));
        assertEquals("请输入标题", lastToast());
        setText(edit, R.id.tv_title_news, "绿源上新");
        click(edit.findViewById(R.id.tv_edit));
        assertEquals("请输入内容", lastToast());
        setText(edit, R.id.et_detail, "有机蔬菜到货");
        edit.findViewById(R.id.tv_edit).performClick();
        waitFor(() -> "请先开通企业账号".equals(lastToast()));
        assertEquals(count, server.store().posts.size());
    }

    @Test
    public void privatePostCannotBeForwardedAndThemeNamesAreUnique() throws Exception {
        login("13800000001");
        // Forwarding post 10 is refused with a toast saying the post does not exist or was
        // deleted.
        Intent forward = new Intent(RuntimeEnvironment.getApplication(), ReleaseNewsActivity.class).putExtra("fc_id", "10");
        start(ReleaseNewsActivity.class, forward);
        waitFor(() -> "动态不存在或已删除".equals(lastToast()));

        SelectThemeActivity select = start(SelectThemeActivity.class);
        // Same wait as in startForResult: the theme list's refresh starts after a delay and an
        // animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ListView list = select.findViewById(R.id.list_theme);
        waitFor(() -> list.getAdapter().getCount() == 3);
        select.findViewById(R.id.tv_edit).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_name)).setText("创业第一年");
        add.findViewById(R.id.btn_post).performClick();
        // Creating a theme whose name already exists is refused, and the store still holds three
        // themes.
        waitFor(() -> "该主题已存在".equals(lastToast()));
        assertEquals(3, server.store().themes.size());
    }

    @Test
    public void deniedLocationHidesPlacesAndPostsWithoutOne() throws Exception {
        login("13800000001");
        ReleaseNewsActivity release = start(ReleaseNewsActivity.class);
        // Started directly, without the permissions startRelease grants, so the editor asks for
        // location with request code 2.
        ShadowActivity.PermissionsRequest asked = shadowOf(release).getLastRequestedPermission();
        assertEquals(2, asked.requestCode);
        // Both requested permissions are denied: one result for each entry the editor asked for.
        release.onRequestPermissionsResult(2, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("未同意获取定位权限", lastToast());
        // The address area hides at once, and the address text hides a little later.
        assertEquals(View.GONE, release.findViewById(R.id.lin_address).getVisibility());
        waitFor(() -> ((TextView) release.findViewById(R.id.tv_address)).getVisibility() == View.GONE);
        setText(release, R.id.et_detail, "不带位置的动态");
        chooseType(release, 2);
        release.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "发布成功".equals(lastToast()));
        assertEquals("", newest().position);
        // Type row 2 is stored as cate_id 3.
        assertEquals(3, newest().cate_id);
    }

    @Test
    public void tappingFirstImageChangesTheCover() throws Exception {
        login("13800000001");
        ReleaseNewsActivity release = startRelease(null);
        File a = file("a.png", PNG), b = file("b.png", PNG), cover = file("cover.png", RED);
        addTile(release, 0).performClick();
        pick(release, 188, a, b);
        waitFor(() -> grid(release).getAdapter().getItemCount() == 4);
        addTile(release, 0).performClick();
        pick(release, 10001, cover);
        GridImageReleaseNewsAdapter adapter = (GridImageReleaseNewsAdapter) grid(release).getAdapter();
        waitFor(() -> adapter.getData().get(0).equals(cover.getAbsolutePath()));
        // a is replaced by the cover, b keeps its place, and the list stays at two entries.
        assertEquals(Arrays.asList(cover.getAbsolutePath(), b.getAbsolutePath()), adapter.getData());
        setText(release, R.id.et_detail, "换了封面");
        chooseType(release, 0);
        release.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "发布成功".equals(lastToast()));
        List<String> images = newest().images;
        assertEquals(2, images.size());
        // The uploads keep the grid's order: the red cover first, then the second picture.
        assertArrayEquals(RED, fetch(images.get(0)));
        assertArrayEquals(PNG, fetch(images.get(1)));
    }

    // ---------------------------------------------------------------- helpers

    private void idle() {
        // Runs the tasks already due on the main looper without moving the clock; idleFor is used
        // where delayed work must run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and lets the main looper run (toasts are posted to it). */
    private void click(View v) {
        v.performClick();
        idle();
    }

    private PopupWindow popup() {
        // The popup window the application showed last, or null before any has been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The editor with location allowed and a GPS fix in Shenzhen, once its nearby places show. */
    private ReleaseNewsActivity startRelease(String fcId) throws Exception {
        // Both location permissions stay granted for the rest of the test, including editors
        // started later with start().
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.53);
        fix.setLongitude(113.95);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseNewsActivity.class);
        if (fcId != null) {
            intent.putExtra("fc_id", fcId);
        }
        ReleaseNewsActivity a = start(ReleaseNewsActivity.class, intent);
        TagFlowLayout places = a.findViewById(R.id.id_flowlayout_hot);
        // Children in the flow layout mean the nearby places have loaded, so the editor is ready
        // for input.
        waitFor(() -> places.getChildCount() > 0);
        return a;
    }

    private static void setText(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens the type popup (again, while the types are still loading) and taps the row. */
    private void chooseType(Activity a, int row) throws Exception {
        // A one-element array lets the lambda store the list, because captured locals must be
        // effectively final.
        ListView[] list = new ListView[1];
        waitFor(() -> {
            // The popup is opened again on each poll until the types have loaded; for row 2, the
            // list needs at least 3 rows.
            a.findViewById(R.id.lin_select_type).performClick();
            idle();
            list[0] = popup().getContentView().findViewById(R.id.list_view);
            return list[0].getAdapter().getCount() > row;
        });
        clickRow(list[0], row);
    }

    private void clickRow(ListView list, int row) {
        // The row's view is built fresh from the adapter, and the row index is passed both as
        // position and as id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        idle();
    }

    /** The company editor, once its company type shows. */
    private ReleaseCompanyNewsActivity startCompany(Intent intent) throws Exception {
        ReleaseCompanyNewsActivity a = start(ReleaseCompanyNewsActivity.class, intent);
        TextView type = a.findViewById(R.id.tv_company_type);
        // A non-empty company type means the company data has loaded.
        waitFor(() -> type.getText().length() > 0);
        return a;
    }

    private static RecyclerView grid(Activity a) {
        return a.findViewById(R.id.recycler);
    }

    /** The grid tile at this position (after the media: add picture, then add video). */
    private View addTile(Activity a, int position) throws InterruptedException {
        // the picker ignores an opening within 800 ms (wall clock) of the last: a user's taps are further apart
        Thread.sleep(800);
        RecyclerView grid = grid(a);
        // The grid is measured at a fixed 720-pixel width, with its height capped at 1280, and
        // laid out, so that it creates view holders; without layout,
        // findViewHolderForAdapterPosition would find none.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 720, grid.getMeasuredHeight());
        idle();
        // Returns the tile's fiv child, the view the tests tap.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.fiv);
    }

    /** A small real file under a storage/ path, as the gallery gives them. */
    private File file(String name, byte[] bytes) throws Exception {
        File dir = new File(tmp.getRoot(), "storage/emulated/0/DCIM/Camera");
        // mkdirs on each call is harmless when the folder exists, and Files.write replaces a file
        // of the same name.
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    /** Answers the picker the activity opened for this request code, as PictureSelector answers it. */
    private void pick(Activity a, int requestCode, File... files) {
        // Takes the next screen started for a result; it must be the picker, with the expected
        // request code and a class in PictureSelector's package.
        ShadowActivity.IntentForResult opened = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(opened);
        assertEquals(requestCode, opened.requestCode);
        assertTrue(opened.intent.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        List<LocalMedia> media = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getAbsolutePath());
            // The MIME type follows the file name: ".mp4" is sent as video/mp4, and anything else
            // as image/png.
            m.setMimeType(f.getName().endsWith(".mp4") ? "video/mp4" : "image/png");
            media.add(m);
        }
        // The result intent is built with PictureSelector's own helper and delivered under the
        // intent the activity started, so the activity treats it as the picker's answer.
        shadowOf(a).receiveResult(opened.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
    }

    /** Starts the screen the activity opened for this request code, with the intent it was given. */
    private <T extends Activity> T startForResult(Activity from, int requestCode, Class<T> cls) {
        ShadowActivity.IntentForResult opened = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(requestCode, opened.requestCode);
        assertEquals(cls.getName(), opened.intent.getComponent().getClassName());
        // Kept for returnResult, which must deliver the answer under this same intent.
        forResult = opened;
        // Started with the requester's own intent, so any extras it sent reach the selector.
        T screen = start(cls, opened.intent);
        // the list's pull-to-refresh starts after a delay and an animation: let the clock run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return screen;
    }

    /** Hands the picking screen's result back to the screen that asked for it. */
    private void returnResult(Activity to, Activity picked) {
        // The selector must have called finish; its result code and intent then go back to the
        // requester, and the looper runs so the editor shows the choice.
        assertTrue(picked.isFinishing());
        shadowOf(to).receiveResult(forResult.intent, shadowOf(picked).getResultCode(), shadowOf(picked).getResultIntent());
        idle();
    }

    private Store.Post newest() {
        Store.Post last = null;
        for (Store.Post p : server.store().posts) {
            // Picks the highest fc_id rather than the last entry in the list; an empty store gives
            // null.
            if (last == null || p.fc_id > last.fc_id) {
                last = p;
            }
        }
        return last;
    }

    /** The bytes the backend serves for a stored (relative) upload path. */
    private byte[] fetch(String path) throws Exception {
        // Stored paths are relative, so they are appended to the server's base URL.
        try (InputStream in = new URL(server.url() + path).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream; with a 4096-byte buffer it does not return
            // 0, so the loop ends only at the end.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
