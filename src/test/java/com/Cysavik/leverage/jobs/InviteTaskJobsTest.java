/*
 * Robolectric tests for inviting friends, the three tabs of my invitations, the invitation rules,
 * rewarded-video tasks and the advert row in the recommended list. They run against the test
 * server, and several check its store as well as the views. Each test logs a member in by phone
 * number where it needs one and starts the screen under test. It waits for asynchronous loads
 * before asserting, then reads the intent a click recorded instead of following it. The two
 * helpers pop the next recorded activity intent and read a member's gold balance.
 */
package com.Cysavik.leverage.jobs;

import static com.Cysavik.leverage.jobs.WalletJobsTest.await;
import static com.Cysavik.leverage.jobs.WalletJobsTest.click;
import static com.Cysavik.leverage.jobs.WalletJobsTest.fragmentView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import backend.Store;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.Cysavik.leverage.AppTest;
import com.Cysavik.leverage.R;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.activity.InvitationRewardActivity;
import com.Cysavik.leverage.businessUi.activity.InvitationRulesActivity;
import com.Cysavik.leverage.businessUi.activity.JoinMembershipActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.businessUi.activity.MyInvitationActivity;
import com.Cysavik.leverage.businessUi.activity.TaskCenterActivity;
import com.Cysavik.leverage.businessUi.fragment.Homepage_recommendFragment;
import com.Cysavik.leverage.businessUi.fragment.MyInvitationTabOneFragment;
import com.Cysavik.leverage.businessUi.fragment.MyInvitationTabThreeFragment;
import com.Cysavik.leverage.businessUi.fragment.MyInvitationTabTwoFragment;
import com.Cysavik.leverage.loginUi.RewardedVideoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/**
 * Inviting friends, my invitations, the invitation rules, the task centre with its
 * rewarded video, and the native ad row in the recommended list.
 */
public class InviteTaskJobsTest extends AppTest {

    /**
     * Robolectric removes each recorded intent as it returns it, so every call consumes one; it
     * returns null once none are left.
     */
    private Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Reads the balance while holding the store object's monitor, so any write made under that
     * same lock is fully visible to the test thread.
     */
    private int gold(Store.Member m) {
        synchronized (server.store()) {
            return m.gold;
        }
    }

    @Test
    public void inviteFriendsSharesTheInvitationLink() throws Exception {
        Store.Member m = login("13800000001");
        InvitationRewardActivity a = start(InvitationRewardActivity.class);
        click(a.findViewById(R.id.tv_invitation));
        // The share panel is an AlertDialog that shows up only after the click is handled, so the
        // test waits for it before choosing its first item.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(panel).clickOnItem(0);
        // Choosing the first item leaves its parameters on the WeChat friends platform, and those
        // are read back here.
        Platform.ShareParams sp = ShareSDK.getPlatform(Wechat.NAME).getShareParams();
        assertEquals("张晓明邀请你一起拓展人脉", sp.getTitle());
        // The invite link is the server URL plus /h5/invite with the logged-in member's id as
        // inviter; the next line requires the plain URL to be the same link.
        assertEquals(server.url() + "/h5/invite?inviter=" + m.member_id, sp.getTitleUrl());
        assertEquals(sp.getTitleUrl(), sp.getUrl());
        assertEquals("注册即可阅读行业文章、结识同行", sp.getText());
        // The avatar is stored as a path, and the share image is that path joined to the server
        // URL.
        assertEquals(server.url() + m.avatar, sp.getImageUrl());
    }

    @Test
    public void myInvitationsListThreeTabs() throws Exception {
        login("13800000001");
        InvitationRewardActivity r = start(InvitationRewardActivity.class);
        click(r.findViewById(R.id.tv_my_invitation));
        // The click only records the intent, so the next line starts the invitations screen
        // itself.
        assertEquals(MyInvitationActivity.class.getName(), started().getComponent().getClassName());

        MyInvitationActivity a = start(MyInvitationActivity.class);
        assertTrue(texts(a.findViewById(R.id.tab_layout)).containsAll(Arrays.asList("成功邀请", "点击链接好友", "已注册好友")));
        View one = fragmentView(a, MyInvitationTabOneFragment.class);
        View two = fragmentView(a, MyInvitationTabTwoFragment.class);
        View three = fragmentView(a, MyInvitationTabThreeFragment.class);
        // Each tab loads its own list, so the test waits until every tab shows one expected name
        // before it checks which names each tab leaves out.
        await(() -> texts(one).contains("郑晓芳") && texts(two).contains("微信用户8F3A") && texts(three).contains("周凯"));
        assertTrue(texts(one).contains("钱志远") && !texts(one).contains("孙悦"));
        assertTrue(texts(three).contains("孙悦") && !texts(three).contains("刘洋"));
    }

    @Test
    public void invitationRulesOfferMembershipToNonMembers() throws Exception {
        login("13800000002");
        InvitationRewardActivity r = start(InvitationRewardActivity.class);
        click(r.findViewById(R.id.lin_rule));
        assertEquals(InvitationRulesActivity.class.getName(), started().getComponent().getClassName());

        InvitationRulesActivity a = start(InvitationRulesActivity.class);
        // Membership status arrives asynchronously, and the join button becomes visible only once
        // this non-member's status is known.
        waitFor(() -> a.findViewById(R.id.tv_play_member).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_is_member).getVisibility());
        click(a.findViewById(R.id.tv_play_member));
        assertEquals(JoinMembershipActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void rewardedVideoTaskEarnsGold() throws Exception {
        Store.Member m = login("13800000002");
        assertTrue(follow(page("/h5/sign"), "task_center"));
        assertEquals(TaskCenterActivity.class.getName(), started().getComponent().getClassName());

        TaskCenterActivity t = start(TaskCenterActivity.class);
        ListView list = t.findViewById(R.id.list_comment_people);
        await(() -> texts(list).contains("看完一段视频奖励10金币（今日 0/5）"));
        // The task count is taken before a pull-up so the test can show that loading more does not
        // add or repeat rows.
        int tasks = list.getAdapter().getCount();
        PostJobsTest.pullUp(t.findViewById(R.id.refreshLayout));
        CompanyJobsTest.settle();
        assertEquals(tasks, list.getAdapter().getCount());
        click(list.getChildAt(0).findViewById(R.id.tv_play));
        Intent video = started();
        assertEquals(RewardedVideoActivity.class.getName(), video.getComponent().getClassName());
        // The first row's play button passes that task's id, "1", to the video screen as a string
        // extra.
        assertEquals("1", video.getStringExtra("task_id"));

        RewardedVideoActivity v = start(RewardedVideoActivity.class, video);
        // The video screen finishes itself once the completion is reported; the toast and store
        // are checked only after that.
        waitFor(v::isFinishing);
        assertEquals("任务完成，获得10金币", lastToast());
        // The 10 gold in the toast, added to the member's earlier balance, must come to 15.
        assertEquals(15, gold(m));
        // The newest ledger entry has to be this reward, for this member and for 10 gold.
        Store.Ledger l = server.store().ledgers.get(server.store().ledgers.size() - 1);
        assertEquals(m.member_id, l.member_id);
        assertEquals(10, l.amount);
        assertEquals(1, server.store().task_records.size());
    }

    @Test
    public void recommendedListShowsNativeAdRowThatOpensItsPage() throws Exception {
        MainActivity main = start(MainActivity.class);
        View home = fragmentView(main, Homepage_recommendFragment.class);
        ListView list = home.findViewById(R.id.rec_list);
        // The fourth row is the advert slot, and it counts as ready only once its container holds
        // the inflated native ad view.
        waitFor(() -> list.getChildCount() > 3
                && ((ViewGroup) list.getChildAt(3).findViewById(R.id.ad_container)).getChildCount() > 0);
        View row = list.getChildAt(3);
        assertEquals(View.GONE, row.findViewById(R.id.lin_artecle).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ad_container).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.lin_artecle).getVisibility());
        // Intents recorded earlier are drained so that the next started() returns only the intent
        // fired by the advert row.
        while (started() != null) {
            // 丢掉之前启动的界面
        }
        list.performItemClick(row, 3, 3);
        Intent web = started();
        assertEquals(ArtecleDetailActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "/h5/about", web.getStringExtra("url"));
    }

    @Test
    public void inviteAndTaskRulesHold() throws Exception {
        // 会员看邀请规则时没有开通入口
        makePaid(login("13800000001"), true, 0);
        InvitationRulesActivity rules = start(InvitationRulesActivity.class);
        waitFor(() -> rules.findViewById(R.id.tv_play_member).getVisibility() == View.GONE);
        assertEquals(View.GONE, rules.findViewById(R.id.tv_is_member).getVisibility());

        // 每日一次的任务：第二次看完不再奖励，界面留着
        Store.Member m = login("13800000007");
        // The intent is built by hand, so the same task id 2 can be started twice without going
        // through the task centre.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RewardedVideoActivity.class);
        i.putExtra("task_id", "2");
        RewardedVideoActivity first = start(RewardedVideoActivity.class, i);
        waitFor(first::isFinishing);
        // Finishing the first video is what marks it complete; 45 is the balance the second run
        // must leave unchanged.
        assertEquals(45, gold(m));
        RewardedVideoActivity second = start(RewardedVideoActivity.class, i);
        // On the second run the server refuses a task already done today, the screen stays open
        // and the balance is untouched.
        waitFor(() -> "今日该任务已完成".equals(lastToast()));
        assertFalse(second.isFinishing());
        assertEquals(45, gold(m));
    }
}
