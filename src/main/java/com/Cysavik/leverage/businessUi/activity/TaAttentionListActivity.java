/*
 * Shows the accounts a member follows, with a second tab for followed companies, and pages both
 * lists from the same pair of server paths. With no member_id extra, the signed-in user's own list
 * is fetched; with one, that member's list is fetched from a different path that carries the id.
 * Pull-to-refresh and load-more call initData or initCompanyData according to the current tab.
 * Both loaders share one page counter, drop responses for pages above the current one, and roll
 * the counter back when a later page fails. Tapping a row opens the member's or company's
 * homepage, and the row's button calls one of the two follow methods, which flip the stored follow
 * flag on success.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.AttentionListBean;
import com.Cysavik.leverage.bean.CompanyAttentionListBean;
import com.Cysavik.leverage.businessUi.adapter.AttentCompanyListAdapter;
import com.Cysavik.leverage.businessUi.adapter.TaAttentionListAdapter;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.view.MyListView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * TA的关注
 */
public class TaAttentionListActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.list_system_news)
    MyListView listSystemNews;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.view_tab2)
    View viewTab2;
    @BindView(R.id.lin_tab2)
    LinearLayout linTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.view_tab3)
    View viewTab3;
    @BindView(R.id.lin_tab3)
    LinearLayout linTab3;
    @BindView(R.id.list_company)
    MyListView listCompany;
    private TaAttentionListAdapter mTaAttentionListAdapter;
    /**
     * Page counter shared by both tabs. It is reset to 1 on refresh and on a tab switch, raised by
     * load-more, and lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * Stays empty when the intent has no member_id extra, which selects the current user's own
     * list; any other value selects the Homepage path and is also sent as a request parameter.
     */
    private String member_id = "";
    /**
     * Member list gathered so far. A page-1 response replaces it and later pages are appended; its
     * total caps load-more.
     */
    private AttentionListBean mAttentionListBean;
    /**
     * 1 shows the member list and 2 the company list; this value decides which loader refresh and
     * load-more call.
     */
    private int tab = 1;
    /**
     * Company counterpart of mAttentionListBean, filled the same way by initCompanyData.
     */
    private CompanyAttentionListBean companyAttentionListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attentiong_list);
        ButterKnife.bind(this);
        if (getIntent().hasExtra("member_id")) {
            member_id = getIntent().getStringExtra("member_id");
        }
        // An empty id means the user is viewing their own follows, so the title differs from the
        // one used for another member's list.
        if (member_id.equals("")) {
            tvTitle.setText("我的关注");
        } else {
            tvTitle.setText("TA的关注");
        }
        mTaAttentionListAdapter = new TaAttentionListAdapter(this, mMyOnClickListener);
        listSystemNews.setAdapter(mTaAttentionListAdapter);
        attentCompanyListAdapter = new AttentCompanyListAdapter(this, mListener);
        listCompany.setAdapter(attentCompanyListAdapter);
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The indicator is closed at once; the request below finishes on its own, and the
                // list only changes when its callback runs.
                refreshLayout.finishLoadMore();
                if (tab == 2) {
                    // Nothing more is fetched until a first response has set the bean, and only
                    // while page is below its total. With a total of 3, pages 2 and 3 are fetched,
                    // and a further swipe at page 3 does nothing.
                    if (companyAttentionListBean != null && page < companyAttentionListBean.getTotal()) {
                        page++;
                        initCompanyData();
                    }
                } else if (mAttentionListBean != null && page < mAttentionListBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which makes the loader replace the stored list
                // instead of appending to it.
                refreshLayout.finishRefresh();
                page = 1;
                if (tab == 2) {
                    initCompanyData();
                } else {
                    initData();
                }
            }
        });

        listSystemNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TaAttentionListActivity.this, PersonalHomepageActivity.class);
                // position indexes the stored bean list, which is the list last passed to the
                // adapter, so each row maps to its own follow_object_id.
                intent.putExtra("member_id", mAttentionListBean.getList().get(position).getFollow_object_id());
                startActivity(intent);
            }
        });
        listCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TaAttentionListActivity.this, CompanyHomepageActivity.class);
                intent.putExtra("company_id", companyAttentionListBean.getList().get(position).getCompany_id());
                startActivity(intent);
            }
        });

    }

    /**
     * Button on a member row; forwards the row position to follow(int).
     */
    private TaAttentionListAdapter.MyOnClickListener mMyOnClickListener = new TaAttentionListAdapter.MyOnClickListener() {
        @Override
        public void onClickSubscription(int postion) {
            follow(postion);
        }
    };

    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        // The member loader sends tab 1 whatever the tab field holds.
        map.put("tab", "1");
        String url = "https://api.leverage.example/Mobile/MemberCenter/memberFollow";
        if (!member_id.equals("")) {
            url = "https://api.leverage.example/Mobile/Homepage/memberFollow";
            map.put("member_id", member_id);
        }
        // The page is captured when the request is sent, so the callback can tell which page this
        // response belongs to.
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest(url, map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean obj) {
                // A response for a page above the current one is stale. If page 3 was requested
                // and the user then refreshed, page is 1 and 3 > 1, so the late page is dropped
                // instead of being appended to the fresh list.
                if (requestPage > page) {
                    return;
                }
                if (obj.code == 0) {
                    AttentionListBean attentionListBean = new Gson().fromJson(obj.data, AttentionListBean.class);
                    // Page 1 replaces the whole list; any later page is appended to the list
                    // already held.
                    if (requestPage == 1) {
                        mAttentionListBean = attentionListBean;
                    } else {
                        mAttentionListBean.getList().addAll(attentionListBean.getList());
                    }
                    if (mAttentionListBean != null && mAttentionListBean.getList() != null) {
                        mTaAttentionListAdapter.SetData(mAttentionListBean.getList());
                    }
                    // The empty-state view is shown when there is no list or the list has no rows.
                    if (mAttentionListBean != null && mAttentionListBean.getList() != null && mAttentionListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Rolls back only when this tab is still active, the request was past page 1,
                    // and no other request has moved page since. If page 2 fails, page goes back
                    // to 1, so the next load-more asks for page 2 again.
                    if (tab == 1 && requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(obj.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (tab == 1 && requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Posts the member id at position to the follow endpoint. On success the stored is_follow flag
     * flips from 0 to 1, or from any other value to 0, the adapter is given the list again, and
     * the response data is shown as the message.
     */
    public void follow(int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("member_id", mAttentionListBean.getList().get(position).getFollow_object_id());
        HttpUtil.getInstance().httpPostRequest("https://api.leverage.example/Mobile/Post/follow", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean obj) {
                if (obj.code == 0) {
                    if (mAttentionListBean.getList().get(position).getIs_follow() == 0) {
                        mAttentionListBean.getList().get(position).setIs_follow(1);
                    } else {
                        mAttentionListBean.getList().get(position).setIs_follow(0);
                    }
                    mTaAttentionListAdapter.SetData(mAttentionListBean.getList());
                    MyApp.getInstance().ShowToast(obj.data);
                } else {
                    MyApp.getInstance().ShowToast(obj.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Back closes the screen. The lin_tab2 view selects tab 1 (members) and lin_tab3 selects tab 2
     * (companies); each restarts at page 1, recolours the two tab labels, moves the underline and
     * swaps which list is visible.
     */
    @OnClick({R.id.ly_top_back, R.id.lin_tab2, R.id.lin_tab3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.lin_tab2:
                tvTab3.setTextColor(getResources().getColor(R.color.text_99));
                tvTab2.setTextColor(getResources().getColor(R.color.bg_client_tab));
                viewTab3.setVisibility(View.GONE);
                viewTab2.setVisibility(View.VISIBLE);
                // Both fields are set before the load, so the request sends page 1 and the
                // callback's tab check matches this tab.
                tab = 1;
                page = 1;
                initData();
                listSystemNews.setVisibility(View.VISIBLE);
                listCompany.setVisibility(View.GONE);
                break;
            case R.id.lin_tab3:
                tvTab3.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvTab2.setTextColor(getResources().getColor(R.color.text_99));
                viewTab3.setVisibility(View.VISIBLE);
                viewTab2.setVisibility(View.GONE);
                tab = 2;
                page = 1;
                initCompanyData();
                listSystemNews.setVisibility(View.GONE);
                listCompany.setVisibility(View.VISIBLE);
                break;
        }
    }

    private AttentCompanyListAdapter attentCompanyListAdapter;
    /**
     * Button on a company row; looks up that row's company id and passes it, with the position, to
     * follow(String, int).
     */
    private AttentCompanyListAdapter.MyOnClickListener mListener = new AttentCompanyListAdapter.MyOnClickListener() {
        @Override
        public void onClickSubscription(int postion) {
            follow(companyAttentionListBean.getList().get(postion).getCompany_id(), postion);
        }
    };

    public void initCompanyData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        // Sent from the tab field, which is 2 on every path shown that reaches this loader: the
        // company tab button, refresh and load-more.
        map.put("tab", "" + tab);
        String url = "https://api.leverage.example/Mobile/MemberCenter/memberFollow";
        if (!member_id.equals("")) {
            url = "https://api.leverage.example/Mobile/Homepage/memberFollow";
            map.put("member_id", member_id);
        }
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest(url, map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean obj) {
                // Same stale-page check as initData, applied to the company list.
                if (requestPage > page) {
                    return;
                }
                if (obj.code == 0) {
                    CompanyAttentionListBean attentionListBean = new Gson().fromJson(obj.data, CompanyAttentionListBean.class);
                    if (requestPage == 1) {
                        companyAttentionListBean = attentionListBean;
                    } else {
                        // Same replace-or-append rule as the member list, keyed on the page
                        // captured at send time.
                        companyAttentionListBean.getList().addAll(attentionListBean.getList());
                    }
                    if (companyAttentionListBean != null && companyAttentionListBean.getList() != null) {
                        attentCompanyListAdapter.SetData(companyAttentionListBean.getList());
                    }
                    if (companyAttentionListBean != null && companyAttentionListBean.getList() != null && companyAttentionListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Same rollback rule as initData, tied to tab 2.
                    if (tab == 2 && requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(obj.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (tab == 2 && requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Company counterpart of follow(int). It posts the company id and, on success, flips the
     * stored is_follow flag for the row at position (1 becomes 0, anything else becomes 1) before
     * giving the adapter the list again.
     */
    public void follow(String company_id, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", company_id);
        HttpUtil.getInstance().httpPostRequest("https://api.leverage.example/Mobile/CompanyPost/followCompany", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean obj) {
                if (obj.code == 0) {
                    if (companyAttentionListBean.getList().get(position).getIs_follow() == 1) {
                        companyAttentionListBean.getList().get(position).setIs_follow(0);
                    } else {
                        companyAttentionListBean.getList().get(position).setIs_follow(1);
                    }
                    attentCompanyListAdapter.SetData(companyAttentionListBean.getList());
                    MyApp.getInstance().ShowToast(obj.data);
                } else {
                    MyApp.getInstance().ShowToast(obj.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
}
