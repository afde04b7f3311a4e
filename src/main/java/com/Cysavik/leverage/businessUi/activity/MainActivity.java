/*
 * Hosts the bottom-tab screen. Five fragments share the content_fragment container, and
 * showFragment switches between them by hiding all of them through hideFragments, then adding or
 * showing the chosen one in one transaction. onClick plays a tab animation and, for the client and
 * myself tabs, opens WechatLoginActivity while MyApp holds an empty token. onResume reads a
 * one-shot intentFrom value in MyApp to jump to a tab or refresh the home fragment, and a
 * main-thread Handler hides the welcome layout and may show the rule dialog. Two back presses
 * within two seconds end the process.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.fragment.ClientFragment;
import com.Cysavik.leverage.businessUi.fragment.HomePageFragment;
import com.Cysavik.leverage.businessUi.fragment.Ip2Fragment;
import com.Cysavik.leverage.businessUi.fragment.MySelfFragment;
import com.Cysavik.leverage.businessUi.fragment.TopicFragment;
import com.Cysavik.leverage.dialog.OnSureLoginRuleDialog;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.loginUi.GuideActivity;
import com.Cysavik.leverage.loginUi.WechatLoginActivity;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {
    @BindView(R.id.content_fragment)
    FrameLayout contentFragment;
    @BindView(R.id.img_home)
    ImageView imgHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.lin_home)
    LinearLayout linHome;
    @BindView(R.id.img_Topic)
    ImageView imgTopic;
    @BindView(R.id.tv_Topic)
    TextView tvTopic;
    @BindView(R.id.lin_Topic)
    LinearLayout linTopic;
    @BindView(R.id.img_client)
    ImageView imgClient;
    @BindView(R.id.tv_client)
    TextView tvClient;
    @BindView(R.id.lin_client)
    LinearLayout linClient;
    @BindView(R.id.img_myself)
    ImageView imgMyself;
    @BindView(R.id.tv_myself)
    TextView tvMyself;
    @BindView(R.id.lin_myself)
    LinearLayout linMyself;
    @BindView(R.id.img_ip)
    ImageView imgIp;

    @BindView(R.id.img_welcome)
    ImageView imgWelcome;
    @BindView(R.id.lin_welcome)
    LinearLayout linWelcome;
    private boolean isFrist;
    /**
     * Transaction currently being built. showFragment begins a new one before calling
     * hideFragments, which queues its hide operations on this same object, so hideFragments must
     * only run after a transaction is begun.
     */
    private FragmentTransaction mFt;
    /**
     * One instance per tab, created once and then reused. showFragment adds an instance only when
     * it is null or not yet attached and otherwise shows it, so the fragments stay alive across
     * tab switches.
     */
    private TopicFragment mTopicFragment;
    private ClientFragment mClientFragment;
    private MySelfFragment mMySelfFragment;
    private HomePageFragment mHomePageFragment;
    private Ip2Fragment mIp2Fragment;

    /**
     * Time in milliseconds of the back press that showed the exit toast. It starts at 0, so the
     * first press always lands in the toast branch.
     */
    private long mExitTime;
    /**
     * One animation per tab view, each loaded separately from the same start_button resource.
     */
    private Animation start1;
    private Animation start2;
    private Animation start3;
    private Animation start4;
    private Animation start5;
    private Timer mTimer;
    /**
     * Created in onCreate on the main thread, so messages sent from the Timer thread in jumpToMain
     * are handled on the UI thread, where views may be changed.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        Log.i("test", "onCreate");
        // A null bundle means a fresh start, so all five fragments are created. After recreation
        // the fragment manager has already restored them, and the loop reattaches the fields by
        // type instead of adding duplicates.
        if (savedInstanceState == null) {
            initFragment();
        } else {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof TopicFragment) {
                    mTopicFragment = (TopicFragment) f;
                } else if (f instanceof ClientFragment) {
                    mClientFragment = (ClientFragment) f;
                } else if (f instanceof MySelfFragment) {
                    mMySelfFragment = (MySelfFragment) f;
                } else if (f instanceof Ip2Fragment) {
                    mIp2Fragment = (Ip2Fragment) f;
                } else if (f instanceof HomePageFragment) {
                    mHomePageFragment = (HomePageFragment) f;
                }
            }
            // A restored activity always comes back on the home tab: this hides every restored
            // fragment and shows or adds the home one.
            showFragment(1);
        }
        // The welcome layout is hidden here and again in handleMessage.
        linWelcome.setVisibility(View.GONE);
        start1 = AnimationUtils.loadAnimation(this, R.anim.start_button);
        start2 = AnimationUtils.loadAnimation(this, R.anim.start_button);
        start3 = AnimationUtils.loadAnimation(this, R.anim.start_button);
        start4 = AnimationUtils.loadAnimation(this, R.anim.start_button);
        start5 = AnimationUtils.loadAnimation(this, R.anim.start_button);
        // Fill-after keeps each tab view at the animation's final frame after it ends instead of
        // snapping back.
        start1.setFillAfter(true);
        start2.setFillAfter(true);
        start3.setFillAfter(true);
        start4.setFillAfter(true);
        start5.setFillAfter(true);


        // handleMessage ignores msg.what, so any message sent to this handler has the same effect.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                linWelcome.setVisibility(View.GONE);
                // The check runs 500 ms after the welcome layout is hidden. Only a stored
                // first-start value equal to "yes" opens the dialog.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //首次登陆app弹规则弹窗
                        if (MyApp.getInstance().getFristStart(MainActivity.this).equals("yes")) {
                            new OnSureLoginRuleDialog(MainActivity.this).showDialog();
                        }
                    }
                }, 500);

            }
        };
        // 首次启动（WelcomeActivity 已进过引导页并置 "yes"）弹隐私协议
        handler.sendEmptyMessage(1);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Adds all five fragments in one transaction and marks the home tab as selected. Nothing is
     * hidden here, so the other fragments' views stay in the container until the first
     * showFragment call hides them.
     */
    private void initFragment() {
        mFt = getSupportFragmentManager().beginTransaction();
        //话题
        mTopicFragment = new TopicFragment();
        mFt.add(R.id.content_fragment, mTopicFragment);
        //客服
        mClientFragment = new ClientFragment();
        mFt.add(R.id.content_fragment, mClientFragment);
        //我的
        mMySelfFragment = new MySelfFragment();
        mFt.add(R.id.content_fragment, mMySelfFragment);
        //ip2
        mIp2Fragment = new Ip2Fragment();
        mFt.add(R.id.content_fragment, mIp2Fragment);
        //首页
        mHomePageFragment = new HomePageFragment();
        mFt.add(R.id.content_fragment, mHomePageFragment);
        imgHome.setSelected(true);
        tvHome.setTextColor(getResources().getColor(R.color.home_tab_bg_select));

        mFt.commit();


    }

    /**
     * Waits 5000 ms on a Timer thread. GuideActivity opens and "yes" is stored only when the
     * first-start value is empty. Both branches send message 1, so the handler hides the welcome
     * layout on the UI thread.
     */
    private void jumpToMain() {
        Intent intent = new Intent(this, GuideActivity.class);
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                if (MyApp.getInstance().getFristStart(MainActivity.this).equals("")) {
                    startActivity(intent);
                    handler.sendEmptyMessage(1);
                    MyApp.getInstance().setFristStart(MainActivity.this, "yes");

                } else {
                    handler.sendEmptyMessage(1);

                }

            }
        }, 5 * 1000);
    }

    /**
     * Indexes 1 to 5 map to home, topic, client, myself and ip2. For example, showFragment(2)
     * hides all five fragments, then shows mTopicFragment if it is attached (or adds it if it is
     * not) and highlights the topic tab. An index outside 1 to 5 commits a transaction that only
     * hides everything. Case 5 highlights no tab.
     */
    private void showFragment(int index) {
        mFt = getSupportFragmentManager().beginTransaction();
        // Must come after beginTransaction, because hideFragments queues its hides on mFt.
        hideFragments();
        switch (index) {
            case 1:
                if (mHomePageFragment == null) {
                    //首页
                    mHomePageFragment = new HomePageFragment();
                    mFt.add(R.id.content_fragment, mHomePageFragment);
                } else if (!mHomePageFragment.isAdded()) {
                    mFt.add(R.id.content_fragment, mHomePageFragment);
                } else {
                    mFt.show(mHomePageFragment);
                }
                imgHome.setSelected(true);
                tvHome.setTextColor(getResources().getColor(R.color.home_tab_bg_select));
                break;
            case 2:
                if (mTopicFragment == null) {
                    //话题
                    mTopicFragment = new TopicFragment();
                    mFt.add(R.id.content_fragment, mTopicFragment);
                } else if (!mTopicFragment.isAdded()) {
                    mFt.add(R.id.content_fragment, mTopicFragment);
                } else {
                    mFt.show(mTopicFragment);
                }
                imgTopic.setSelected(true);
                tvTopic.setTextColor(getResources().getColor(R.color.home_tab_bg_select));

                break;
            case 3:
                if (mClientFragment == null) {
                    //客服
                    mClientFragment = new ClientFragment();
                    mFt.add(R.id.content_fragment, mClientFragment);
                } else if (!mClientFragment.isAdded()) {
                    mFt.add(R.id.content_fragment, mClientFragment);
                } else {
                    mFt.show(mClientFragment);
                }
                imgClient.setSelected(true);
                tvClient.setTextColor(getResources().getColor(R.color.home_tab_bg_select));

                break;

            case 4:
                if (mMySelfFragment == null) {
                    //我的
                    mMySelfFragment = new MySelfFragment();
                    mFt.add(R.id.content_fragment, mMySelfFragment);
                } else if (!mMySelfFragment.isAdded()) {
                    mFt.add(R.id.content_fragment, mMySelfFragment);
                } else {
                    mFt.show(mMySelfFragment);
                }
                imgMyself.setSelected(true);
                tvMyself.setTextColor(getResources().getColor(R.color.home_tab_bg_select));

                break;
            case 5:
                if (mIp2Fragment == null) {
                    //ip2
                    mIp2Fragment = new Ip2Fragment();
                    mFt.add(R.id.content_fragment, mIp2Fragment);
                } else if (!mIp2Fragment.isAdded()) {
                    mFt.add(R.id.content_fragment, mIp2Fragment);
                } else {
                    mFt.show(mIp2Fragment);
                }
                break;
        }

        mFt.commit();


    }

    /**
     * Queues a hide on the current mFt for every non-null fragment, then resets the four text tabs
     * to their unselected icon state and the text_66 color. imgIp has no selected state to reset.
     */
    private void hideFragments() {
        if (mHomePageFragment != null) {
            mFt.hide(mHomePageFragment);
        }
        if (null != mTopicFragment) {
            mFt.hide(mTopicFragment);
        }
        if (null != mClientFragment) {
            mFt.hide(mClientFragment);
        }
        if (null != mMySelfFragment) {
            mFt.hide(mMySelfFragment);
        }
        if (mIp2Fragment != null) {
            mFt.hide(mIp2Fragment);
        }

        imgHome.setSelected(false);
        imgTopic.setSelected(false);
        imgClient.setSelected(false);
        imgMyself.setSelected(false);
        tvHome.setTextColor(getResources().getColor(R.color.text_66));
        tvTopic.setTextColor(getResources().getColor(R.color.text_66));
        tvClient.setTextColor(getResources().getColor(R.color.text_66));
        tvMyself.setTextColor(getResources().getColor(R.color.text_66));

    }



    /**
     * Back is consumed (returns true), so the default handler never finishes the activity.
     * Example: a press at 10 000 ms shows the toast. Another press at 11 500 ms (1 500 ≤ 2 000)
     * opens the home screen and kills the process, while one at 12 500 ms (2 500 > 2 000) only
     * shows the toast again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("test", "onResume");


        // intentFrom is read once: it is cleared before acting, so a later resume does not repeat
        // the jump to the client tab or the unread-mail refresh.
        if (MyApp.getInstance().getIntentFrom().equals("customer")) {
            MyApp.getInstance().setIntentFrom("");
            showFragment(3);
        } else if (MyApp.getInstance().getIntentFrom().equals("login")) {
            MyApp.getInstance().setIntentFrom("");
            // mHomePageFragment is set on both onCreate paths, either by initFragment or by
            // showFragment(1) after a restore.
            mHomePageFragment.getUnreadMailNum();
        }
        // The ip2 fragment is refreshed on every resume, whether or not its tab is shown.
        if (mIp2Fragment != null) {
            mIp2Fragment.initDataRefre();
        }

    }

    @OnClick({R.id.lin_home, R.id.lin_Topic, R.id.lin_client, R.id.lin_myself, R.id.img_ip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_home:
                linHome.startAnimation(start1);
                showFragment(1);
                break;
            case R.id.lin_Topic:
                linTopic.startAnimation(start2);
                showFragment(2);
                break;
            case R.id.lin_client:
                linClient.startAnimation(start3);
                // With an empty token the tab does not switch, and the login screen opens instead.
                if(MyApp.getInstance().getToken().equals("")){
                    startActivity(new Intent(this, WechatLoginActivity.class));
                }else {
                    showFragment(3);
                }

                break;

            case R.id.lin_myself:
                linMyself.startAnimation(start4);
                if(MyApp.getInstance().getToken().equals("")){
                    startActivity(new Intent(this, WechatLoginActivity.class));
                }else {
                    showFragment(4);
                }

                break;
            case R.id.img_ip:
                imgIp.startAnimation(start5);
                showFragment(5);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
