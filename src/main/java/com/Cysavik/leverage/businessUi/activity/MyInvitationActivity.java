/*
 * Shows an invitations screen with three tabs, each page a fragment, plus a back button that
 * closes it. onCreate binds the views and fills fragmentList in tab order. It then gives the pager
 * an inner adapter that reads fragmentList and the strings title array by position, so those two
 * and getCount must keep the same length and order.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.businessUi.fragment.MyInvitationTabOneFragment;
import com.Cysavik.leverage.businessUi.fragment.MyInvitationTabThreeFragment;
import com.Cysavik.leverage.businessUi.fragment.MyInvitationTabTwoFragment;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的邀请
 */
public class MyInvitationActivity extends BaseActivity {

    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragmentList = new ArrayList<>();

    private String[] strings = {"成功邀请", "点击链接好友", "已注册好友"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invitation);
        ButterKnife.bind(this);
        tvTitle.setText("我的邀请");

        // The order here sets the tab order: index 0 pairs with the first title in strings, and so
        // on.
        fragmentList.add(new MyInvitationTabOneFragment());
        fragmentList.add(new MyInvitationTabTwoFragment());
        fragmentList.add(new MyInvitationTabThreeFragment());

        //找ID
        TabLayout tableLayout = (TabLayout) findViewById(R.id.tab_layout);
        // These lookups find the same views that ButterKnife already bound into the fields above.
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);

        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myAdapter);
        // Linking the tabs to the pager makes the tab strip build one tab per page, labelled from
        // getPageTitle.
        tableLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // A limit of 3 pages on each side is more than the two neighbours any of the three pages
        // can have, so every page stays attached while swiping.
        viewPager.setOffscreenPageLimit(3);
    }

    @OnClick(R.id.ly_top_back)
    public void onClick() {
        finish();
    }

    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
