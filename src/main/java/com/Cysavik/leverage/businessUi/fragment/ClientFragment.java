/*
 * Shows client statistics (share, view and visitor counts fetched from the server) above a
 * two-page pager of child fragments. onResume calls initData when a token is set. The reply is
 * parsed into bean, which decides whether the pager or the linPlayMember panel is shown. The three
 * time tabs set startTime and endTime as Unix seconds before each fetch. The 7- and 30-day buttons
 * store tab_bar and pass it to both child pages. Butter Knife binds the views in onCreateView and
 * onDestroyView unbinds them, so late callbacks must check that the view still exists.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.Unbinder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.ClientBean;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * 客户
 */
public class ClientFragment extends ImmersionFragment {
    @BindView(R.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    @BindView(R.id.tv_look_people)
    TextView tvLookPeople;
    @BindView(R.id.tv_new_7)
    TextView tvNew7;
    @BindView(R.id.tv_new_30)
    TextView tvNew30;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.lin_play_member)
    LinearLayout linPlayMember;
    @BindView(R.id.lin_tab3)
    LinearLayout linTab3;
    /**
     * The pages in pager order: Client_recentFragment at index 0 and Client_mostFragment at index
     * 1. This order must match strings and MyAdapter.getCount.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * These hold the same instances as fragmentList. instantiateItem replaces them with the
     * instances the pager actually attaches, so refreshData reaches the live pages.
     */
    private Client_recentFragment client_recentFragment;
    private Client_mostFragment clientMostFragment;
    private String strings[] = {"最近看我", "最多看我"};
    //    显示模块    1  7天   2 30 天
    private String tab_bar = "1";
    //    时间戳
    private String startTime = "";
    /**
     * startTime and endTime both begin empty, so a fetch from onResume before any tab click sends
     * empty start and end values. Each tab handler sets them to decimal strings of seconds since
     * the epoch.
     */
    private String endTime = "";
    private Calendar calendar1;
    /**
     * The last successful reply. It stays null until initData succeeds, and the 7- and 30-day
     * buttons do nothing while it is null.
     */
    private ClientBean bean;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client, container, false);
        unbinder = ButterKnife.bind(this, view);
        client_recentFragment = new Client_recentFragment();
        clientMostFragment = new Client_mostFragment();
        // The list belongs to the fragment instance and outlives its view, so it is cleared first.
        // Without this, a recreated view would append a second pair of pages.
        fragmentList.clear();
        fragmentList.add(client_recentFragment);
        fragmentList.add(clientMostFragment);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        MyAdapter myAdapter = new MyAdapter(getChildFragmentManager());
        viewPager.setAdapter(myAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // calendar1 starts at the current time. The tab1 and tab2 handlers reset it to now and
        // truncate it to midnight on each click.
        calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date());
        int year = calendar1.get(Calendar.YEAR);
        int day = calendar1.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, hence the +1. The label is not zero-padded, so month 3 and
        // day 5 print as "-3-5" after the year.
        int month = calendar1.get(Calendar.MONTH) + 1;
        tvTab3.setText(year + "-" + month + "-" + day);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch runs only when a token is set. With an empty token the counters keep their
        // previous text.
        if (!MyApp.getInstance().getToken().equals("")) {
            initData();
        }
    }

    /**
     * Serves the two fixed pages from fragmentList and takes their titles from strings.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a fragment the FragmentManager already holds, for example
            // after the view is recreated, instead of the one from getItem. The list and both
            // fields are pointed at that instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentList.set(position, fragment);
            // Position 0 must hold a Client_recentFragment and any other position a
            // Client_mostFragment, or these casts throw.
            if (position == 0) {
                client_recentFragment = (Client_recentFragment) fragment;
            } else {
                clientMostFragment = (Client_mostFragment) fragment;
            }
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }

        @Override
        public int getCount() {
            // Must stay equal to the sizes of fragmentList and strings.
            return 2;
        }
    }

    /**
     * Sends startTime and endTime as the start and end query values, then updates the counters and
     * panels from the reply. The callback runs later, so it checks the view before touching any
     * bound field.
     */
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("start", startTime);
        params.put("end", endTime);
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/Customer/index", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // A code of 0 counts as success. Any other code shows the server's errmsg as a
                // toast and leaves the views unchanged.
                if (bean.code == 0) {
                    // If the view was destroyed while the request ran, unbind has already nulled
                    // the bound fields, so the reply is dropped.
                    if (getView() == null) {
                        return;
                    }
                    Gson gson = new Gson();
                    // Stored on the fragment so the 7- and 30-day buttons can check is_register
                    // later.
                    ClientFragment.this.bean = gson.fromJson(bean.data, ClientBean.class);
                    tvShareNum.setText(ClientFragment.this.bean.getInfo().getShare_count());
                    tvLookNum.setText(ClientFragment.this.bean.getInfo().getPv_count());
                    tvLookPeople.setText(ClientFragment.this.bean.getInfo().getUv_count());
                    // When is_register is 0, the pager is hidden and linPlayMember shows the
                    // chance count. tvPlay then opens ArtecleDetailActivity with the reply's
                    // open_url under the "url" extra. Any other value shows the pager and hides
                    // the panel.
                    if (ClientFragment.this.bean.getInfo().getIs_register() == 0) {
//                        没开户
                        viewPager.setVisibility(View.GONE);
                        linPlayMember.setVisibility(View.VISIBLE);
                        tvNum.setText(ClientFragment.this.bean.getInfo().getChance_count());
                        tvPlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), ArtecleDetailActivity.class);
                                // open_url is read from the field at click time, so a newer reply
                                // changes the page that opens.
                                intent.putExtra("url", ClientFragment.this.bean.getOpen_url());
                                getActivity().startActivity(intent);

                            }
                        });
                    } else {
                        viewPager.setVisibility(View.VISIBLE);
                        linPlayMember.setVisibility(View.GONE);
                    }

                } else {
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // A failed request only shows a toast. Counters and panels keep their last values.
                MyApp.getInstance().ShowToast("网络异常");

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is nulled after unbinding because a second unbind would throw
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.tv_new_7, R.id.tv_new_30, R.id.tv_tab1, R.id.tv_tab2, R.id.lin_tab3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_new_7:
                // Ignored until a reply has arrived with is_register other than 0.
                if (bean == null || bean.getInfo().getIs_register() == 0) {
                } else {
                    tvNew30.setTextColor(getActivity().getColor(R.color.text_66));
                    tvNew30.setBackgroundResource(R.drawable.shape_editview_gray);
                    tvNew7.setTextColor(getActivity().getColor(R.color.White));
                    tvNew7.setBackgroundResource(R.drawable.view2_bg);
                    tab_bar = "1";
                    // Both child pages are given the new tab_bar value, not only the one on
                    // screen.
                    client_recentFragment.refreshData(tab_bar);
                    clientMostFragment.refreshData(tab_bar);

                }

                break;
            case R.id.tv_new_30:
                if (bean == null || bean.getInfo().getIs_register() == 0) {
                } else {
                    tvNew7.setTextColor(getActivity().getColor(R.color.text_66));
                    tvNew7.setBackgroundResource(R.drawable.shape_editview_gray);
                    tvNew30.setTextColor(getActivity().getColor(R.color.White));
                    tvNew30.setBackgroundResource(R.drawable.view2_bg);
                    tab_bar = "2";
                    client_recentFragment.refreshData(tab_bar);
                    clientMostFragment.refreshData(tab_bar);
                }

                break;
            case R.id.tv_tab1:
                tvTab1.setTextColor(getActivity().getColor(R.color.bg_client_tab));
                tvTab1.setBackgroundResource(R.drawable.view4_bg);
                tvTab2.setTextColor(getActivity().getColor(R.color.White));
                tvTab2.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvTab3.setTextColor(getActivity().getColor(R.color.White));
                linTab3.setBackgroundColor(getResources().getColor(R.color.transparent));
                // Resets calendar1 to now, then truncates it to today's midnight in the device's
                // default zone.
                calendar1.setTime(new Date());
                // set() leaves MILLISECOND as it was taken from now. The integer division by 1000
                // below drops it, so 00:00:00.789 still gives whole seconds at midnight.
                calendar1.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                // The range runs from today's midnight to the current second. For example, at
                // 10:30:00 it spans 37800 seconds.
                startTime = calendar1.getTime().getTime() / 1000 + "";
                endTime = System.currentTimeMillis() / 1000 + "";
                initData();
                break;
            case R.id.tv_tab2:
                tvTab1.setTextColor(getActivity().getColor(R.color.White));
                tvTab1.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvTab2.setTextColor(getActivity().getColor(R.color.bg_client_tab));
                tvTab2.setBackgroundResource(R.drawable.view4_bg);
                tvTab3.setTextColor(getActivity().getColor(R.color.White));
                linTab3.setBackgroundColor(getResources().getColor(R.color.transparent));
                calendar1.setTime(new Date());
                calendar1.set(calendar1.get(Calendar.YEAR), calendar1.get(Calendar.MONTH), calendar1.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                // Yesterday as an inclusive range. If today's midnight is M seconds, end is M-1
                // and start is M-86400, which covers 86400 seconds.
                endTime = (calendar1.getTime().getTime() / 1000 - 1) + "";
                startTime = (calendar1.getTime().getTime() / 1000 - 3600 * 24) + "";
                initData();
                break;
            case R.id.lin_tab3:
                tvTab1.setTextColor(getActivity().getColor(R.color.White));
                tvTab1.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvTab2.setTextColor(getActivity().getColor(R.color.White));
                tvTab2.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvTab3.setTextColor(getActivity().getColor(R.color.bg_client_tab));
                linTab3.setBackgroundResource(R.drawable.view4_bg);
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen day is truncated to midnight in GMT+8. The label text comes
                        // from a formatter using the device's default zone.
                        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
                        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String dateText = formatter.format(date);
                        tvTab3.setText(dateText);
                        calendar.setTime(date);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        startTime = calendar.getTime().getTime() / 1000 + "";
                        // End is start plus 86399, the last second of the chosen day. For example,
                        // start S gives the range S to S+86399.
                        endTime = (calendar.getTime().getTime() / 1000 + 3600 * 24 - 1) + "";
                        initData();
                    }
                })
                        .setRangDate(null, Calendar.getInstance());
                TimePickerView timePickerView = timePickerBuilder.build();
                timePickerView.show();
                break;
        }
    }

    @Override
    public void initImmersionBar() {
        // Sets dark status-bar text, a white navigation bar with dark icons, no keyboard
        // adjustment, and content fitted inside the system bars.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.White)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .init();
    }
}
