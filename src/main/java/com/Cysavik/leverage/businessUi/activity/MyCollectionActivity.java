/*
 * Shows the user's collected items in three tabs (articles, IP entries and company posts), each
 * with its own view, adapter, bean and paged request. One shared page counter and the type field
 * decide which tab's loader the pull-to-refresh and load-more callbacks call. Tab clicks reset
 * page to 1, reload that tab and switch which of the three views is visible. Each loader remembers
 * the page it asked for, drops answers for a page above the current counter, replaces its bean on
 * page 1, appends on later pages and steps page back when a later page fails. From a popup, an
 * article can be removed from the collection or opened with the user's token added to its link.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.HomepageLocalListBean;
import com.Cysavik.leverage.bean.MyCollectionCompanyListBean;
import com.Cysavik.leverage.bean.MyCollectionListBean;
import com.Cysavik.leverage.businessUi.adapter.MyCollectionCompanyListAdapter;
import com.Cysavik.leverage.businessUi.adapter.MyCollectionIpListAdapter;
import com.Cysavik.leverage.businessUi.adapter.MyCollectionListAdapter;
import com.Cysavik.leverage.dialog.PopupwindowUtils;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.uitl.Configure;
import com.Cysavik.leverage.view.MyGridView;
import com.Cysavik.leverage.view.MyListView;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.list_my_collection)
    MyListView listMyCollection;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.view_tab1)
    View viewTab1;
    @BindView(R.id.lin_tab1)
    LinearLayout linTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.view_tab2)
    View viewTab2;
    @BindView(R.id.lin_tab2)
    LinearLayout linTab2;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.view_tab3)
    View viewTab3;
    @BindView(R.id.lin_tab3)
    LinearLayout linTab3;
    @BindView(R.id.gv_company)
    MyGridView gvCompany;
    /**
     * The three beans each hold the merged response for one tab. Each stays null until that tab's
     * page 1 arrives, and load-more reads its total to decide whether to fetch more.
     */
    private MyCollectionListAdapter mMyCollectionListAdapter;
    private MyCollectionListBean myCollectionListBean;
    HomepageLocalListBean mHomepageLocalListBean;
    private MyCollectionIpListAdapter myCollectionIpListAdapter;
    /**
     * Shared by all three tabs, so every tab switch and refresh resets it. Loaders copy it when
     * they send a request, then compare that copy with the live value when the answer arrives.
     */
    private int page = 1;
    /**
     * Starts at 2, so a refresh before any tab click loads the IP list.
     */
    private int type = 2;//1:文章 2:IP 3:公司
    private MyCollectionCompanyListBean mMyCollectionCompanyListBean;
    private MyCollectionCompanyListAdapter mMyCollectionCompanyListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        // Must follow setContentView so the views it looks up exist; every @BindView field is null
        // until this call.
        ButterKnife.bind(this);

        tvTitle.setText("我的收藏");
        // listener is set by a field initializer, so it already exists when onCreate passes it
        // here.
        mMyCollectionListAdapter = new MyCollectionListAdapter(this, listener);
        listMyCollection.setAdapter(mMyCollectionListAdapter);
        listMyCollection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyCollectionActivity.this, ArtecleDetailActivity.class);
                // Position indexes the same list handed to the adapter, so rows and beans line up.
                // The raw link is passed, without the token that the popup's open action adds.
                intent.putExtra("url", myCollectionListBean.getList().get(position).getLink());
                startActivity(intent);
            }
        });


        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Ends the footer animation at once; the request below finishes later on its own
                // and never touches the layout.
                refreshlayout.finishLoadMore();

                // Another page is requested only while page is below the total reported by the
                // active tab's bean.
                if (type == 1 ? myCollectionListBean == null
                        : type == 2 ? mHomepageLocalListBean == null : mMyCollectionCompanyListBean == null) {
                    return;
                }
                int total = type == 1 ? myCollectionListBean.getTotal()
                        : type == 2 ? mHomepageLocalListBean.getTotal() : mMyCollectionCompanyListBean.getTotal();
                // total is compared with the page number. With total 3, page 2 becomes 3 and that
                // page is loaded; at page 3 nothing is requested.
                if (page < total) {
                    page++;
                    if (type == 1) {
                        initData();
                    } else if (type == 2) {
                        initIp();
                    } else if (type == 3) {
                        initCompanyDynamicData();
                    }
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                // Reset before loading so the loader sends page 1, which replaces the tab's bean
                // instead of appending to it.
                page = 1;
                if (type == 1) {
                    initData();
                } else if (type == 2) {
                    initIp();
                } else if (type == 3) {
                    initCompanyDynamicData();
                }

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Two-column vertical grid for the IP tab. The recycler's own pull refresh is turned off;
        // refresh and paging for this tab come from refreshLayout's listeners calling initIp.
        StaggeredGridLayoutManager  manager = new StaggeredGridLayoutManager (2,  StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Spacing is 5 dp and 7 dp, converted to pixels for this screen. Odd adapter
                // positions (1 included) get 7 dp left, 5 dp right and 5 dp bottom. Even positions
                // (2 included) get 7 dp right and 5 dp bottom. A NO_POSITION of -1 gives -1 % 2 ==
                // -1, so it takes the even branch.
                int small = Configure.dip2px(MyCollectionActivity.this, 5);
                int big = Configure.dip2px(MyCollectionActivity.this, 7);
                if (parent.getChildAdapterPosition(view) == 1) {
                    outRect.left = big;
                    outRect.right = small;
                    outRect.bottom = small;
                } else if (parent.getChildAdapterPosition(view) == 2) {
                    outRect.bottom = small;
                    outRect.right = big;
                } else if (parent.getChildAdapterPosition(view) % 2 == 1) {
                    outRect.left = big;
                    outRect.right = small;
                    outRect.bottom = small;
                } else {
                    outRect.bottom = small;
                    outRect.right = big;
                }

            }
        });
        // Each adapter is attached once here; the loaders later push new lists into it through
        // SetData.
        myCollectionIpListAdapter  = new MyCollectionIpListAdapter (this);
        recyclerview.setAdapter(myCollectionIpListAdapter);

        mMyCollectionCompanyListAdapter = new MyCollectionCompanyListAdapter(this);
        gvCompany.setAdapter(mMyCollectionCompanyListAdapter);
        gvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyCollectionActivity.this, CompanyPostDetailActivity.class);
                // Reads fc_id from the company bean at the tapped position; the grid shows that
                // bean's list in the same order.
                intent.putExtra("fc_id", mMyCollectionCompanyListBean.getList().get(position).getFc_id());
                startActivity(intent);
            }
        });
    }


    /**
     * Handles a row's subscription action by opening a popup with two choices for the article at
     * that position.
     */
    private MyCollectionListAdapter.MyOnClickListener listener = new MyCollectionListAdapter.MyOnClickListener() {
        @Override
        public void onClickSubscription(final int position) {
            final PopupwindowUtils popuPop = new PopupwindowUtils(MyCollectionActivity.this, R.layout.popupwindow_my_collection);
            // These ids are looked up inside the popup's own layout, not the activity's tabs. The
            // first choice removes the article, the second opens it.
            popuPop.mMenuView.findViewById(R.id.tv_tab1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExitCollection(position);
                    popuPop.dismiss();
                }
            });
            popuPop.mMenuView.findViewById(R.id.tv_tab2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyCollectionActivity.this, ArtecleDetailActivity.class);
                    // Unlike a plain row tap, this path adds the token when the link points at the
                    // API host.
                    intent.putExtra("url", linkWithToken(myCollectionListBean.getList().get(position).getLink()));
                    startActivity(intent);
                    popuPop.dismiss();
                }
            });
            popuPop.show();
        }

    };

    private String linkWithToken(String link) {
        if (link == null) {
            return null;
        }
        Uri uri = Uri.parse(link);
        // The host is parsed from the same base address the loaders call, so only links to that
        // host get the token.
        String apiHost = Uri.parse("https://api.app.example/").getHost();
        if ("https".equalsIgnoreCase(uri.getScheme()) && apiHost != null && apiHost.equalsIgnoreCase(uri.getHost())) {
            return link + (uri.getQuery() == null ? "?" : "&") + "token=" + MyApp.getInstance().getToken();
        }
        return link;
    }

    /**
     * Requests one page of 20 collected articles for the current page. requestPage freezes that
     * number so the callback can tell a superseded answer from a current one.
     */
    public void initData() {
        HashMap<String, String> parame = new HashMap<>();

        parame.put("page", page + "");
        parame.put("limit", "20");
        final int requestPage = page;

        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/MemberCenter/memberCollect", parame, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean data) {
                if (data.code == 0) {
                    MyCollectionListBean bean = new Gson().fromJson(data.data, MyCollectionListBean.class);
                    // Drops an answer whose page is above the live counter. For example, page 3 is
                    // in flight and a refresh resets page to 1: when the page-3 answer arrives, 3
                    // > 1, so it is ignored.
                    if (requestPage > page) {
                        return;
                    }
                    if (requestPage == 1) {
                        myCollectionListBean = bean;
                    } else {
                        // A later page is appended to the list already held, and the adapter is
                        // then given that growing list.
                        myCollectionListBean.getList().addAll(bean.getList());
                    }
                    if (null != myCollectionListBean && null != myCollectionListBean.getList()) {
                        mMyCollectionListAdapter.SetData(myCollectionListBean.getList());
                    }
                    // linNodata is shared by all three tabs, so whichever loader's answer lands
                    // last decides whether it shows.
                    if (null != myCollectionListBean && null != myCollectionListBean.getList() && myCollectionListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Steps back only if this tab is still active and no newer request has moved
                    // page. For example, page 2 fails, page returns to 1, and the next load-more
                    // asks for page 2 again.
                    if (type == 1 && requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(data.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (type == 1 && requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");

            }
        });
    }

    /**
     * Removes the article at position from the collection using its collect id. The same item
     * is then dropped locally once the server answers with code 0, wherever it sits by then.
     */
    public void ExitCollection(final int position) {
        HashMap<String, String> parame = new HashMap<>();
        // remove(Object) uses equals. If a refresh has replaced the list in the meantime, nothing
        // is removed unless the new list holds an equal element.
        final Object item = myCollectionListBean.getList().get(position);

        parame.put("id", myCollectionListBean.getList().get(position).getCollect_article_id() + "");
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/memberCenter/collectionAjax", parame, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean data) {
                if (data.code == 0) {
                    myCollectionListBean.getList().remove(item);
                    mMyCollectionListAdapter.SetData(myCollectionListBean.getList());

                    // On success the server's data text is shown as the message.
                    MyApp.getInstance().ShowToast(data.data);
                } else {
                    MyApp.getInstance().ShowToast(data.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");

            }
        });
    }

    /**
     * One handler serves the back button and the three tab rows.
     */
    @OnClick({R.id.ly_top_back, R.id.lin_tab1, R.id.lin_tab2, R.id.lin_tab3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.lin_tab1:
                tvTab1.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvTab2.setTextColor(getResources().getColor(R.color.text_99));
                tvTab3.setTextColor(getResources().getColor(R.color.text_99));
                viewTab1.setVisibility(View.VISIBLE);
                viewTab2.setVisibility(View.GONE);
                viewTab3.setVisibility(View.GONE);
                // type and page are set before loading because the loader sends page and its
                // failure path compares type. Clicking the tab that is already active reloads its
                // page 1.
                type = 1;
                page = 1;
                initData();
                listMyCollection.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
                gvCompany.setVisibility(View.GONE);
                break;
            case R.id.lin_tab2:
                tvTab1.setTextColor(getResources().getColor(R.color.text_99));
                tvTab3.setTextColor(getResources().getColor(R.color.text_99));
                tvTab2.setTextColor(getResources().getColor(R.color.bg_client_tab));
                viewTab1.setVisibility(View.GONE);
                viewTab3.setVisibility(View.GONE);
                viewTab2.setVisibility(View.VISIBLE);
                type = 2;
                page = 1;
                initIp();
                listMyCollection.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                gvCompany.setVisibility(View.GONE);
                break;
            case R.id.lin_tab3:
                tvTab1.setTextColor(getResources().getColor(R.color.text_99));
                tvTab2.setTextColor(getResources().getColor(R.color.text_99));
                tvTab3.setTextColor(getResources().getColor(R.color.bg_client_tab));
                viewTab1.setVisibility(View.GONE);
                viewTab2.setVisibility(View.GONE);
                viewTab3.setVisibility(View.VISIBLE);
                type = 3;
                page = 1;
                initCompanyDynamicData();
                listMyCollection.setVisibility(View.GONE);
                recyclerview.setVisibility(View.GONE);
                gvCompany.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Same paging pattern as initData, but only page is sent, so the page size is whatever the
     * endpoint uses. Results go to the two-column recycler.
     */
    public void initIp() {
        HashMap<String, String> parame = new HashMap<>();

        parame.put("page", page + "");
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/MemberCenter/circleCollection", parame, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean data) {
                if (data.code == 0) {
                    HomepageLocalListBean bean = new Gson().fromJson(data.data, HomepageLocalListBean.class);
                    if (requestPage > page) {
                        return;
                    }
                    if (requestPage == 1) {
                        mHomepageLocalListBean = bean;
                    } else {
                        mHomepageLocalListBean.getList().addAll(bean.getList());
                    }
                    // Unlike the other loaders, only the bean is null-checked here before its list
                    // is passed to the adapter.
                    if (null != mHomepageLocalListBean) {
                        myCollectionIpListAdapter.SetData(mHomepageLocalListBean.getList());
                    }
                    if (null != mHomepageLocalListBean && null != mHomepageLocalListBean.getList() && mHomepageLocalListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (type == 2 && requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(data.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (type == 2 && requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");

            }
        });
    }

    /**
     * Same paging pattern for company posts, feeding the grid whose item clicks read fc_id from
     * this bean.
     */
    public void initCompanyDynamicData() {
        HashMap<String, String> parame = new HashMap<>();

        parame.put("page", page + "");
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/MemberCenter/companyPostCollection", parame, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean data) {
                if (data.code == 0) {
                    MyCollectionCompanyListBean bean = new Gson().fromJson(data.data, MyCollectionCompanyListBean.class);
                    if (requestPage > page) {
                        return;
                    }
                    if (requestPage == 1) {
                        mMyCollectionCompanyListBean = bean;
                    } else {
                        mMyCollectionCompanyListBean.getList().addAll(bean.getList());
                    }
                    if (null != mMyCollectionCompanyListBean && null != mMyCollectionCompanyListBean.getList()) {
                        mMyCollectionCompanyListAdapter.SetData(mMyCollectionCompanyListBean.getList());
                    }
                    if (null != mMyCollectionCompanyListBean && null != mMyCollectionCompanyListBean.getList() && mMyCollectionCompanyListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Rolls page back only while the company tab is still active and page has not
                    // moved since the request.
                    if (type == 3 && requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(data.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (type == 3 && requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");

            }
        });
    }
}
