/*
 * Runs a keyword search screen with five result tabs, a local search history and a hot-keyword
 * list fetched from the server. A search starts from the keyboard search action, a history or hot
 * tag, or a tab tap. Each of these sets the shared type and page fields, then calls one of five
 * search methods. Each search method sends the keyword and page to its own endpoint, parses the
 * reply with Gson, and either replaces or appends to that tab's bean before passing the list to
 * the tab's adapter. Load-more raises page and re-runs the current tab's search, and each request
 * remembers its own page so that late or failed replies can be handled. History entries are name
 * and time maps kept newest first through MyApp and pruned by age when reloaded.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.Cysavik.leverage.bean.SearchCompanyListBean;
import com.Cysavik.leverage.bean.SearchCompanyPostListBean;
import com.Cysavik.leverage.bean.SearchHistoryBean;
import com.Cysavik.leverage.bean.SearchListBean;
import com.Cysavik.leverage.bean.SearchPeopleDyanicmListBean;
import com.Cysavik.leverage.bean.SearchPeopleListBean;
import com.Cysavik.leverage.businessUi.adapter.SearchArtecleListAdapter;
import com.Cysavik.leverage.businessUi.adapter.SearchCompanyListAdapter;
import com.Cysavik.leverage.businessUi.adapter.SearchCompanyPostListAdapter;
import com.Cysavik.leverage.businessUi.adapter.SearchPeopleDynamicListAdapter;
import com.Cysavik.leverage.businessUi.adapter.SearchPeopleListAdapter;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.lin_tab1)
    LinearLayout linTab1;
    @BindView(R.id.lin_tab2)
    LinearLayout linTab2;
    @BindView(R.id.lin_tab3)
    LinearLayout linTab3;
    @BindView(R.id.lin_tab4)
    LinearLayout linTab4;
    @BindView(R.id.lin_tab5)
    LinearLayout linTab5;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.tv_tab4)
    TextView tvTab4;
    @BindView(R.id.tv_tab5)
    TextView tvTab5;
    @BindView(R.id.view_tab1)
    View viewTab1;
    @BindView(R.id.view_tab2)
    View viewTab2;
    @BindView(R.id.view_tab3)
    View viewTab3;
    @BindView(R.id.view_tab4)
    View viewTab4;
    @BindView(R.id.view_tab5)
    View viewTab5;
    @BindView(R.id.list_search)
    MyListView listSearch;
    @BindView(R.id.list_search_people)
    MyListView listSearchPeople;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.list_search_company)
    MyListView listSearchCompany;
    @BindView(R.id.recyclerview_member_dynamic)
    XRecyclerView recyclerviewMemberDynamic;
    @BindView(R.id.recyclerview_company_dynamic)
    MyGridView recyclerviewCompanyDynamic;
    @BindView(R.id.lin_search_view)
    LinearLayout linSearchView;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_history)
    LinearLayout linHistory;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.tv_delete_history)
    ImageView tvDeleteHistory;
    @BindView(R.id.id_flowlayout_hot)
    TagFlowLayout idFlowlayoutHot;


    /**
     * Backing array for the history tags. The history tag click listener indexes it by tag
     * position, so it must be rebuilt together with the adapter set on idFlowlayout.
     */
    private String[] mVals = new String[]{};
    /**
     * One adapter per tab. Each is bound once in onCreate and receives new lists only through
     * SetData.
     */
    private SearchPeopleListAdapter mSearchPeopleListAdapter;
    private SearchArtecleListAdapter mSearchArtecleListAdapter;
    private SearchCompanyListAdapter mSearchCompanyListAdapter;
    private SearchPeopleDynamicListAdapter mSearchPeopleDynamicListAdapter;
    private SearchCompanyPostListAdapter mSearchCompanyPostListAdapter;

    /**
     * Each bean holds every page loaded so far for its tab: page 1 replaces it and later pages
     * append to its list. Item click listeners read from it by position, which matches the rows
     * because the adapter is given that same list.
     */
    private SearchPeopleListBean mSearchPeopleListBean;
    private SearchListBean searchListBean;
    private SearchCompanyListBean mSearchCompanyListBean;
    private SearchPeopleDyanicmListBean mSearchPeopleDyanicmListBean;
    private SearchCompanyPostListBean mSearchCompanyPostListBean;

    /**
     * Reused by the company and company-post clicks. It is rebuilt on every click, so no extras
     * carry over from a previous tap.
     */
    private Intent mIntent;
    /**
     * Current page, shared by all five tabs. It is reset to 1 whenever a search or tab starts,
     * raised by load-more, and lowered again by a search method when that page fails.
     */
    private int page = 1;
    /**
     * Names already in the history, checked before adding so the same text is not stored twice.
     * initHistoryData refills it with at most 10 names.
     */
    private List<String> mListKeyWord = new ArrayList<>();
    /**
     * History entries as maps holding a name and a time in milliseconds, newest at index 0. After
     * each addition or clear, the whole list is handed to MyApp.setListJson.
     */
    private List<Map> list = new ArrayList<>();
    /**
     * Hot keywords from the server, indexed by tag position in the hot tag click listener.
     */
    private String[] mValsHot = new String[]{};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // The pull-to-refresh gesture is turned off, so users page through results with load-more.
        // Every new search sets page itself.
        refreshLayout.setEnableRefresh(false);

        mSearchArtecleListAdapter = new SearchArtecleListAdapter(this);
        listSearch.setAdapter(mSearchArtecleListAdapter);
        listSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the article link as the url extra, taken from the row at the same
                // position in searchListBean.
                Intent intent = new Intent(SearchActivity.this, ArtecleDetailActivity.class);
                intent.putExtra("url", searchListBean.getList().get(i).getLink());
                startActivity(intent);
                // article_view is text such as 引流12次. Cutting the first two characters and the
                // last one leaves 12, which is raised to 13 and written back, so the local count
                // reflects this visit. A value containing + is left unchanged because it is not a
                // plain number.
                String str = searchListBean.getList().get(i).getArticle_view().substring(2, searchListBean.getList().get(i).getArticle_view().length() - 1);

                if (!str.contains("+")) {
                    int l1 = Integer.valueOf(str) + 1;
                    searchListBean.getList().get(i).setArticle_view("引流" + l1 + "次");
                }
            }
        });
        mSearchPeopleListAdapter = new SearchPeopleListAdapter(this);
        listSearchPeople.setAdapter(mSearchPeopleListAdapter);

        mSearchCompanyListAdapter = new SearchCompanyListAdapter(this);
        listSearchCompany.setAdapter(mSearchCompanyListAdapter);
        listSearchCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Opens the company page with the company_id of the tapped row in
                // mSearchCompanyListBean.
                mIntent = new Intent(SearchActivity.this, CompanyHomepageActivity.class);
                mIntent.putExtra("company_id", mSearchCompanyListBean.getList().get(i).getCompany_id());
                startActivity(mIntent);
            }
        });

        mSearchCompanyPostListAdapter = new SearchCompanyPostListAdapter(this);
        recyclerviewCompanyDynamic.setAdapter(mSearchCompanyPostListAdapter);
        recyclerviewCompanyDynamic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Opens the post detail with the fc_id of the grid item at the tapped position.
                mIntent = new Intent(SearchActivity.this, CompanyPostDetailActivity.class);
                mIntent.putExtra("fc_id", mSearchCompanyPostListBean.getList().get(i).getFc_id());
                startActivity(mIntent);

            }
        });
        mSearchPeopleDynamicListAdapter = new SearchPeopleDynamicListAdapter(this);
        recyclerviewMemberDynamic.setAdapter(mSearchPeopleDynamicListAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Results on this view use a two-column vertical staggered grid, which is the layout
        // manager actually applied.
        recyclerviewMemberDynamic.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        // The view's own pull-refresh is disabled; paging for this tab goes through the
        // surrounding SmartRefreshLayout.
        recyclerviewMemberDynamic.setPullRefreshEnabled(false);
        recyclerviewMemberDynamic.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets right and bottom offsets computed by Configure.dip2px from 5f,
                // which spaces the two columns and the rows evenly.
                int pos = Configure.dip2px(SearchActivity.this,5f);
                int marginTop = Configure.dip2px(SearchActivity.this, 7f);

                outRect.right = pos;
                outRect.bottom = pos;
            }

        });
        // Requests the hot keywords once, then loads and prunes the saved history before any
        // listener can fire.
        initData();
        initHistoryData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard search action triggers a search. An empty field returns false
                // without recording history or searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearch.getText().toString().isEmpty()) {
                        return false;
                    }
                    // A new keyword goes to index 0 so the latest search comes first, and its name
                    // is tracked in mListKeyWord to block a second copy.
                    if (!mListKeyWord.contains(etSearch.getText().toString())) {
                        Map map = new HashMap();
                        map.put("name", etSearch.getText().toString());
                        map.put("time", System.currentTimeMillis());
                        list.add(0, map);
                        mListKeyWord.add(etSearch.getText().toString());
                        MyApp.getInstance().setListJson(list);
                    }
                    // Hides the soft keyboard when a decor view exists, so the results are not
                    // covered.
                    View view =getWindow().peekDecorView();
                    if(view!=null){
                        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//隐藏
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // A new keyword always restarts at page 1 in the current tab. For tab 1 the
                    // tab highlight and list are also reset before searching; the other tabs only
                    // re-run their search, since their tab click already set the views.
                    page = 1;
                    switch (type) {
                        case 1:
                            initLinView();
                            tvTab1.setTextColor(getResources().getColor(R.color.text_33));
                            viewTab1.setVisibility(View.VISIBLE);
                            listSearch.setVisibility(View.VISIBLE);
                            searchData();
                            break;
                        case 2:
                            searchPeopleData();

                            break;
                        case 3:
                            searchPeopleDynamicData();
                            break;
                        case 4:
                            searchCompanyData();
                            break;
                        case 5:
                            searchCompanyDynamicData();
                            break;
                    }
                }
                // Returning false lets the editor carry on with its default handling of the
                // action.
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the field holds at least one character.
                if (editable.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A history tag is already in the history, so it is not re-added. The search
                // always switches to tab 1 at page 1, whatever tab was active.
                etSearch.setText(mVals[position]);
                initLinView();
                tvTab1.setTextColor(getResources().getColor(R.color.text_33));
                viewTab1.setVisibility(View.VISIBLE);
                listSearch.setVisibility(View.VISIBLE);
                page = 1;
                type = 1;
                searchData();
                View v =getWindow().peekDecorView();
                if(v!=null){
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//隐藏
                    inputmanger.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return true;
            }
        });
        idFlowlayoutHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A hot tag is added to the history first if its text is new, then searched in tab
                // 1 from page 1. Tab 1's title uses the bg_client_tab color here rather than
                // text_33.
                etSearch.setText(mValsHot[position]);
                if (!mListKeyWord.contains(etSearch.getText().toString())) {
                    Map map = new HashMap();
                    map.put("name", etSearch.getText().toString());
                    map.put("time", System.currentTimeMillis());
                    list.add(0, map);
                    mListKeyWord.add(etSearch.getText().toString());
                    MyApp.getInstance().setListJson(list);
                }
                initLinView();
                tvTab1.setTextColor(getResources().getColor(R.color.bg_client_tab));
                viewTab1.setVisibility(View.VISIBLE);
                listSearch.setVisibility(View.VISIBLE);
                page = 1;
                type = 1;
                searchData();
                return true;
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Closes the load-more indicator at once, before the request returns. page is
                // raised first so the search method sends the next page number; that method lowers
                // it again if the page fails.
                refreshLayout.finishLoadMore();
                page++;
                switch (type) {
                    case 1:
                        searchData();
                        break;
                    case 2:
                        searchPeopleData();
                        break;
                    case 3:
                        searchPeopleDynamicData();
                        break;
                    case 4:
                        searchCompanyData();
                        break;
                    case 5:
                        searchCompanyDynamicData();
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts the current tab at page 1, so its reply replaces the tab's bean rather
                // than appending to it.
                refreshLayout.finishRefresh();
                page = 1;
                switch (type) {
                    case 1:
                        searchData();
                        break;
                    case 2:
                        searchPeopleData();
                        break;
                    case 3:
                        searchPeopleDynamicData();
                        break;
                    case 4:
                        searchCompanyData();
                        break;
                    case 5:
                        searchCompanyDynamicData();
                        break;
                }
            }
        });
        showSoftInputFromWindow(etSearch);
    }

    public void showSoftInputFromWindow(EditText editText) {
        // Makes the field focusable and focused, and asks the window to keep the keyboard shown,
        // so the user can type as soon as the screen opens.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 默认关键词
     */
    public void initData() {
        // Sends the current page, which is 1 when called from onCreate. A successful reply's
        // hot_search_list is copied into mValsHot and a new TagAdapter is set, so each call
        // replaces the hot tags.
        Map map = new HashMap();
        map.put("page", page + "");
        HttpUtil.getInstance().httpGetRequest("https://api.search-app.example/Mobile/Search/search", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                // A code of 0 means success. Any other code shows the server's errmsg and leaves
                // the previous hot tags in place.
                if (lyResultBean.code == 0) {
                    SearchHistoryBean searchHistoryBean = new Gson().fromJson(lyResultBean.data, SearchHistoryBean.class);

                    mValsHot = new String[searchHistoryBean.getHot_search_list().size()];
                    for (int i = 0; i < searchHistoryBean.getHot_search_list().size(); i++) {
                        mValsHot[i] =  searchHistoryBean.getHot_search_list().get(i);
                    }
                    idFlowlayoutHot.setAdapter(new TagAdapter<String>(mValsHot) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            // Each tag is inflated from item_history_list without attaching it,
                            // and the cast requires a TextView as its root.
                            TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_history_list,
                                    idFlowlayoutHot, false);
                            tv.setText(s);
                            return tv;
                        }
                    });
                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }

            }

            @Override
            public void onError(Exception e) {
                // A network failure only shows a toast; mValsHot keeps its previous, initially
                // empty, contents.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Reloads the history from MyApp, drops expired entries and rebuilds mListKeyWord and the
     * history tags from what remains, in stored order.
     */
    public void initHistoryData() {
        list = MyApp.getInstance().getListJson(this);
        mListKeyWord.clear();
        for (int i = 0; i < list.size(); i++) {
            // time is read through toString and parsed as a long, so either a number or a numeric
            // string is accepted.
            long time = Long.valueOf(list.get(i).get("time").toString());
            // entries older than five days are dropped
            if (System.currentTimeMillis() - time > 432000000L) {
                // Removing an entry shifts the next one into index i, so i is stepped back to
                // examine it. The removal stays in memory until the next setListJson call writes
                // the list.
                list.remove(i);
                i--;
            } else {
                // Only the first 10 surviving names are shown and used for the duplicate check;
                // later entries stay in list but are neither shown nor checked.
                if (mListKeyWord.size() < 10){
                    mListKeyWord.add(list.get(i).get("name").toString());
                }

            }
        }
        mVals = new String[mListKeyWord.size()];
        // The history tag adapter is replaced only when at least one name survives.
        if (mListKeyWord.size() > 0) {
            for (int i = 0; i < mListKeyWord.size(); i++) {
                mVals[i] = mListKeyWord.get(i);
            }
            idFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_history_list,
                            idFlowlayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }

    }

    /**
     * Searches tab 1 for the field's keyword at the current page. An empty keyword returns before
     * any view changes or request.
     */
    public void searchData() {
        if (etSearch.getText().toString().isEmpty()) {
            return;
        }
        // Switches from the history panel to the results area before the reply arrives.
        linHistory.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        Map map = new HashMap();
        map.put("keyword", etSearch.getText().toString());
        map.put("page", page + "");
        // Captures the page this request is for, because page may change before the reply comes
        // back.
        final int requestPage = page;
        HttpUtil.getInstance().httpPostRequest("https://api.search-app.example/Mobile/Search/list", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    // A reply for a later page than the current one belongs to a search that has
                    // since been restarted.
                    if (requestPage > page) {
                        return;
                    }
                    SearchListBean articleListBean = new Gson().fromJson(lyResultBean.data, SearchListBean.class);
                    // Page 1, or no earlier result, replaces the bean; any other page appends its
                    // items. Loading page 2 after page 1 therefore leaves both pages in one list.
                    // Replies whose page is at or below the current page are applied.
                    if (requestPage == 1 || searchListBean == null) {
                        searchListBean = articleListBean;
                    } else {
                        searchListBean.getList().addAll(articleListBean.getList());
                    }
                    if (searchListBean != null && searchListBean.getList() != null) {
                        // The adapter gets the accumulated list together with the keyword
                        // currently in the field.
                        mSearchArtecleListAdapter.SetData(searchListBean.getList(), etSearch.getText().toString());
                    }
                    // The empty-state view shows whenever the accumulated list is null or holds no
                    // items.
                    if (searchListBean != null && searchListBean.getList() != null && searchListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An error reply undoes the load-more increment only if the user is still on
                    // this tab and no newer paging has happened. For example, if page 3 fails
                    // while page is still 3, page goes back to 2 and the next load-more asks for 3
                    // again.
                    if (type == 1 && requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // A network failure gets the same page rollback as an error code.
                if (type == 1 && requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Same flow as searchData for tab 2, but uses GET on the member endpoint and fills
     * mSearchPeopleListBean. Its rollback applies only while type is 2.
     */
    public void searchPeopleData() {
        if (etSearch.getText().toString().isEmpty()) {
            return;
        }
        linHistory.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        Map map = new HashMap();
        map.put("keyword", etSearch.getText().toString());
        map.put("page", page + "");
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.search-app.example/Mobile/Search/searchMember", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    // Discards a reply for a page beyond the current one, as searchData does, so a
                    // restarted search is not overwritten.
                    if (requestPage > page) {
                        return;
                    }
                    SearchPeopleListBean searchPeopleListBean = new Gson().fromJson(lyResultBean.data, SearchPeopleListBean.class);
                    // Page 1 replaces the bean and later pages append, in the same way as for tab
                    // 1.
                    if (requestPage == 1 || mSearchPeopleListBean == null) {
                        mSearchPeopleListBean = searchPeopleListBean;
                    } else {
                        mSearchPeopleListBean.getList().addAll(searchPeopleListBean.getList());
                    }
                    if (mSearchPeopleListBean != null && mSearchPeopleListBean.getList() != null) {
                        mSearchPeopleListAdapter.SetData(mSearchPeopleListBean.getList(), etSearch.getText().toString());
                    }
                    if (mSearchPeopleListBean != null && mSearchPeopleListBean.getList() != null && mSearchPeopleListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (type == 2 && requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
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
     * Tab 3 version, shown in the staggered grid. Its adapter's SetData takes only the list, with
     * no keyword.
     */
    public void searchPeopleDynamicData() {
        if (etSearch.getText().toString().isEmpty()) {
            return;
        }
        linHistory.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        Map map = new HashMap();
        map.put("keyword", etSearch.getText().toString());
        map.put("page", page + "");
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.search-app.example/Mobile/Search/searchCircle", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    if (requestPage > page) {
                        return;
                    }
                    SearchPeopleDyanicmListBean searchPeopleListBean = new Gson().fromJson(lyResultBean.data, SearchPeopleDyanicmListBean.class);
                    // The newest page's items are appended to the existing bean's list, so grid
                    // positions keep growing across pages.
                    if (requestPage == 1 || mSearchPeopleDyanicmListBean == null) {
                        mSearchPeopleDyanicmListBean = searchPeopleListBean;
                    } else {
                        mSearchPeopleDyanicmListBean.getList().addAll(searchPeopleListBean.getList());
                    }
                    if (mSearchPeopleDyanicmListBean != null && mSearchPeopleDyanicmListBean.getList() != null) {
                        mSearchPeopleDynamicListAdapter.SetData(mSearchPeopleDyanicmListBean.getList());
                    }
                    if (mSearchPeopleDyanicmListBean != null && mSearchPeopleDyanicmListBean.getList() != null && mSearchPeopleDyanicmListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (type == 3 && requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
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

    /**
     * Tab 4 version. It fills mSearchCompanyListBean, which the company item click reads by
     * position.
     */
    public void searchCompanyData() {
        if (etSearch.getText().toString().isEmpty()) {
            return;
        }
        linHistory.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        Map map = new HashMap();
        map.put("keyword", etSearch.getText().toString());
        map.put("page", page + "");
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.search-app.example/Mobile/Search/searchCompany", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    if (requestPage > page) {
                        return;
                    }
                    SearchCompanyListBean searchCompanyListBean = new Gson().fromJson(lyResultBean.data, SearchCompanyListBean.class);
                    // A first page or missing bean replaces the stored result; later pages append
                    // to it.
                    if (requestPage == 1 || mSearchCompanyListBean == null) {
                        mSearchCompanyListBean = searchCompanyListBean;
                    } else {
                        mSearchCompanyListBean.getList().addAll(searchCompanyListBean.getList());
                    }
                    if (mSearchCompanyListBean != null && mSearchCompanyListBean.getList() != null) {
                        mSearchCompanyListAdapter.SetData(mSearchCompanyListBean.getList(), etSearch.getText().toString());
                    }
                    if (mSearchCompanyListBean != null && mSearchCompanyListBean.getList() != null && mSearchCompanyListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (type == 4 && requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (type == 4 && requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Tab 5 version. It fills mSearchCompanyPostListBean, from which the grid's click listener
     * reads fc_id.
     */
    public void searchCompanyDynamicData() {
        if (etSearch.getText().toString().isEmpty()) {
            return;
        }
        linHistory.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        Map map = new HashMap();
        map.put("keyword", etSearch.getText().toString());
        map.put("page", page + "");
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.search-app.example/Mobile/Search/searchCompanyPost", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    if (requestPage > page) {
                        return;
                    }
                    SearchCompanyPostListBean searchCompanyListBean = new Gson().fromJson(lyResultBean.data, SearchCompanyPostListBean.class);
                    // A first page or missing bean replaces the stored result; later pages append
                    // to it.
                    if (requestPage == 1 || mSearchCompanyPostListBean == null) {
                        mSearchCompanyPostListBean = searchCompanyListBean;
                    } else {
                        mSearchCompanyPostListBean.getList().addAll(searchCompanyListBean.getList());
                    }
                    if (mSearchCompanyPostListBean != null && mSearchCompanyPostListBean.getList() != null) {
                        mSearchCompanyPostListAdapter.SetData(mSearchCompanyPostListBean.getList(), etSearch.getText().toString());
                    }
                    if (mSearchCompanyPostListBean != null && mSearchCompanyPostListBean.getList() != null && mSearchCompanyPostListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (type == 5 && requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (type == 5 && requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Selected tab, from 1 to 5. The editor action, load-more and refresh switches dispatch on it,
     * and each search method's rollback checks it.
     */
    private int type = 1;

    /**
     * Handles exit, the five tabs, clearing the field and clearing the history. Each tab case
     * calls initLinView before highlighting its own tab, then resets page to 1 and sets type
     * before searching, because the search and its rollback read both.
     */
    @OnClick({R.id.tv_exit, R.id.lin_tab1, R.id.lin_tab2, R.id.lin_tab3, R.id.lin_tab4, R.id.lin_tab5,R.id.img_delete,R.id.tv_delete_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                finish();
                break;
            case R.id.lin_tab1:
                // The search bar background is set to White whenever a tab is chosen.
                linSearchView.setBackgroundResource(R.color.White);
                initLinView();
                tvTab1.setTextColor(getResources().getColor(R.color.text_33));
                viewTab1.setVisibility(View.VISIBLE);
                listSearch.setVisibility(View.VISIBLE);
                page = 1;
                type = 1;
                searchData();
                break;
            case R.id.lin_tab2:
                linSearchView.setBackgroundResource(R.color.White);
                initLinView();
                tvTab2.setTextColor(getResources().getColor(R.color.text_33));
                viewTab2.setVisibility(View.VISIBLE);
                listSearchPeople.setVisibility(View.VISIBLE);
                page = 1;
                type = 2;
                searchPeopleData();
                break;
            case R.id.lin_tab3:
                linSearchView.setBackgroundResource(R.color.White);
                initLinView();
                tvTab3.setTextColor(getResources().getColor(R.color.text_33));
                viewTab3.setVisibility(View.VISIBLE);
                recyclerviewMemberDynamic.setVisibility(View.VISIBLE);
                page = 1;
                type = 3;
                searchPeopleDynamicData();
                break;
            case R.id.lin_tab4:
                linSearchView.setBackgroundResource(R.color.White);
                initLinView();
                tvTab4.setTextColor(getResources().getColor(R.color.text_33));
                viewTab4.setVisibility(View.VISIBLE);
                listSearchCompany.setVisibility(View.VISIBLE);
                page = 1;
                type = 4;
                searchCompanyData();
                break;
            case R.id.lin_tab5:
                linSearchView.setBackgroundResource(R.color.White);
                initLinView();
                tvTab5.setTextColor(getResources().getColor(R.color.text_33));
                viewTab5.setVisibility(View.VISIBLE);
                recyclerviewCompanyDynamic.setVisibility(View.VISIBLE);
                page = 1;
                type = 5;
                searchCompanyDynamicData();
                break;
            // Clearing the field returns to the history panel and reloads the history, which also
            // prunes expired entries.
            case R.id.img_delete:
                etSearch.setText("");
                linHistory.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                initHistoryData();
                break;
            case R.id.tv_delete_history:
                // Reloads the list from MyApp before clearing it, saves the empty list, and sets
                // an adapter over a zero-length array so no history tags remain on screen.
                list = MyApp.getInstance().getListJson(this);
                mListKeyWord.clear();
                list.clear();
                MyApp.getInstance().setListJson(list);
                mVals = new String[mListKeyWord.size()];
                idFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_history_list,
                                idFlowlayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
                break;
        }
    }

    /**
     * Resets all five tab titles to text_99, hides their indicators and hides every result view.
     * Callers highlight one tab afterwards, so this must run first or it would undo that
     * highlight.
     */
    public void initLinView() {
        tvTab1.setTextColor(getResources().getColor(R.color.text_99));
        tvTab2.setTextColor(getResources().getColor(R.color.text_99));
        tvTab3.setTextColor(getResources().getColor(R.color.text_99));
        tvTab4.setTextColor(getResources().getColor(R.color.text_99));
        tvTab5.setTextColor(getResources().getColor(R.color.text_99));

        viewTab1.setVisibility(View.GONE);
        viewTab2.setVisibility(View.GONE);
        viewTab3.setVisibility(View.GONE);
        viewTab4.setVisibility(View.GONE);
        viewTab5.setVisibility(View.GONE);
        listSearch.setVisibility(View.GONE);
        listSearchPeople.setVisibility(View.GONE);
        listSearchCompany.setVisibility(View.GONE);
        recyclerviewMemberDynamic.setVisibility(View.GONE);
        recyclerviewCompanyDynamic.setVisibility(View.GONE);
    }
}
