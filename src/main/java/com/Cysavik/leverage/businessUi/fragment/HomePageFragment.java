package com.Cysavik.leverage.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.EventMessage;
import com.Cysavik.leverage.businessUi.activity.CompanyNewsCenterActivity;
import com.Cysavik.leverage.businessUi.activity.NewsCenterActivity;
import com.Cysavik.leverage.businessUi.activity.SearchActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：搜索栏、未读消息角标和 关注/推荐/热门/项目/本地/IP直达 六个子页。
 */
public class HomePageFragment extends ImmersionFragment implements View.OnClickListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView tvText;
    private TextView tvMsgNum;
    private Intent mIntent;
    private Homepage_local2Fragment mLocal2Fragment;
    /**
     * getItem reads this list by pager position, so its order must match strings.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] strings = {"关注", "推荐", "热门", "项目", "本地", "IP直达"};

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_homepage, container, false);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.viewPager);
        tvText = rootView.findViewById(R.id.tv_text);
        tvMsgNum = rootView.findViewById(R.id.tv_msg_num);
        rootView.findViewById(R.id.rel_search).setOnClickListener(this);
        rootView.findViewById(R.id.rel_msg).setOnClickListener(this);
        // 上次保存的搜索提示，推荐页加载后由 type 3 更新
        tvText.setText(MyApp.getInstance().getSearchText());

        mLocal2Fragment = new Homepage_local2Fragment();
        fragmentList.add(new Homepage_attentionFragment());
        fragmentList.add(new Homepage_recommendFragment());
        fragmentList.add(new Homepage_hotFragment());
        fragmentList.add(new Homepage_projectFragment());
        fragmentList.add(mLocal2Fragment);
        fragmentList.add(new Homepage_IpGoFragment());
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // Keeps every sub-page alive, so 本地 can be asked for a location whenever it is selected.
        viewPager.setOffscreenPageLimit(strings.length);
        viewPager.setCurrentItem(1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 本地：定位后加载附近内容并取城市名（type 5）
                if (position == 4) {
                    mLocal2Fragment.getLocation();
                }
            }
        });
        // Registered once the views exist: a sticky event is delivered inside register. Paired
        // with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        getUnreadMailNum();
        return rootView;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.White)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .init();
    }

    public void getUnreadMailNum() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://api.sample-host.example/Mobile/Index/getUnreadMailNum", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    // "0" hides the badge; any other count is shown as it is.
                    if (bean.data.equals("0")) {
                        tvMsgNum.setVisibility(View.GONE);
                    } else {
                        tvMsgNum.setText(bean.data);
                        tvMsgNum.setVisibility(View.VISIBLE);
                    }
                } else {
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_search://搜索
                mIntent = new Intent(getActivity(), SearchActivity.class);
                startActivity(mIntent);
                break;
            case R.id.rel_msg:
                // Account type "1" opens the personal message centre, any other the company one.
                if (MyApp.getInstance().getAccountType().equals("1")) {
                    mIntent = new Intent(getActivity(), NewsCenterActivity.class);
                } else {
                    mIntent = new Intent(getActivity(), CompanyNewsCenterActivity.class);
                }
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Sticky, so a value posted before this view was created still arrives.
     * 3 = 搜索提示文字，4 = 未读数变化，5 = 本地页定位到的城市名
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveMsg(EventMessage message) {
        switch (message.getType()) {
            case 3:
                tvText.setText(message.getMessage());
                break;
            case 4:
                getUnreadMailNum();
                break;
            case 5:
                tabLayout.getTabAt(4).setText(message.getMessage());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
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
            return strings.length;
        }
    }
}
