/*
 * Shows a titled screen with two tabs, each backed by its own fragment and paged by a ViewPager
 * whose titles come from the strings array through the inner adapter. onCreate binds the views,
 * fills fragmentList, attaches the adapter and links the tab strip to the pager, then picks the
 * starting tab from the launching intent. The back button only finishes the activity.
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
import com.Cysavik.leverage.businessUi.fragment.MyArtecleTabOneFragment;
import com.Cysavik.leverage.businessUi.fragment.MyArtecleTabTwoFragment;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyArticleActivity extends BaseActivity {
    //自定义头部
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;

    @BindView(R.id.lin_top)
    LinearLayout linTop;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Holds the pages in tab order: entry i must match strings[i] and stay below the count the
     * adapter reports.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] strings = new String[]{"我编辑的","我分享的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invitation);

        // Binding must come after setContentView, since each required view is looked up in the
        // layout that call just set.
        ButterKnife.bind(this);
        tvTitle.setText("我的文章");

        // The order of adding sets the tab position, with the first fragment as tab 0 and the
        // second as tab 1.
        fragmentList.add(new MyArtecleTabOneFragment());
        fragmentList.add(new MyArtecleTabTwoFragment());

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.viewPager);

        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // Only the presence of the "type" extra is checked, whatever its value: with it the pager
        // opens on index 1, the second tab, and without it on index 0.
        if(getIntent().hasExtra("type")){
            viewPager.setCurrentItem(1);
        }else{
            viewPager.setCurrentItem(0);
        }

    }

    /**
     * A non-static inner class, so it can read the activity's fragmentList and strings directly.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            // This is fixed at 2 rather than taken from fragmentList, so adding a tab means
            // changing this, fragmentList and strings together.
            return 2;
        }
        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }
    }

    @OnClick(R.id.ly_top_back)
    public void onClick() {
        finish();
    }

}
