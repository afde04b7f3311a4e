/*
 * Lets the user search a paged list of companies and hands the chosen company back to the screen
 * that started it. Pull-to-refresh, the keyboard search action and the clear icon all set page to
 * 1 and call initData, while load-more increments page first. initData sends the page and the
 * current search text, then replaces or extends selectCompanyListBean, which feeds both the
 * adapter and the row-click result. searchGeneration goes up with each page-1 request, so replies
 * from an older search are dropped. Tapping a row finishes with RESULT_OK and the company id and
 * name as string extras.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.SelectCompanyListBean;
import com.Cysavik.leverage.businessUi.adapter.SelectCompanyAdapter;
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

public class SelectCompanyActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.list_address)
    MyListView listAddress;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SelectCompanyAdapter selectCompanyAdapter;
    /**
     * Holds the rows shown so far; row clicks index its list by list position, so it has to match
     * what the adapter displays.
     */
    private SelectCompanyListBean selectCompanyListBean;
    /**
     * 1-based page of the latest request; a failed later page is rolled back in initData's
     * callbacks.
     */
    private int page = 1;
    /** Incremented whenever page 1 is requested, so replies to an earlier search are dropped. */
    private int searchGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_company);
        ButterKnife.bind(this);

        selectCompanyAdapter = new SelectCompanyAdapter(this);
        listAddress.setAdapter(selectCompanyAdapter);

        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed before the request is sent, so it never waits for the
                // reply; if this page fails, initData undoes the increment.
                refreshLayout.finishLoadMore();
                page++;
                initData();
            }

        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closed at once as well; resetting to page 1 makes initData replace the held list
                // rather than append to it.
                refreshLayout.finishRefresh();
                page=1;
                initData();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field has text.
                if (s.length()>0){
                    imgDelete.setVisibility(View.VISIBLE);
                }else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning false leaves the
                // event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    /*隐藏软键盘*/
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // A search always restarts at page 1, which also starts a new search
                    // generation.
                    page=1;
                    initData();
                }
                return false;
            }
        });

        listAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent();
                        // Both extras are strings; the "" + concatenation turns an id of 42 into
                        // "42", and a null value into "null".
                        intent.putExtra("fc_company_id", "" +selectCompanyListBean.getList().get(i).getCompany_id());
                        intent.putExtra("fc_company_name", "" +selectCompanyListBean.getList().get(i).getCompany_project_name());
                        setResult(RESULT_OK, intent);
                        finish();
            }
        });
    }

    /**
     * Sends one page request and applies its reply. Example: searching "a" sends page 1 under
     * generation 1, and scrolling sends page 2, still under generation 1; a new search for "b"
     * sends page 1 under generation 2, so a late page-2 reply for "a" is ignored.
     */
    public void initData() {
        if (page == 1) {
            searchGeneration++;
        }
        // The fields are copied now because they can change before the asynchronous reply arrives.
        final int requestPage = page;
        final int requestGeneration = searchGeneration;
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("keyword", etSearch.getText().toString());
        HttpUtil.getInstance().httpGetRequest("https://api.app-server.example/Mobile/Post/getCompanyList", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (requestGeneration != searchGeneration) {
                    return;
                }
                if (result.code == 0) {
                    Gson gson = new Gson();
                    SelectCompanyListBean listBean = gson.fromJson(result.data, SelectCompanyListBean.class);
                    // A page-1 reply replaces the held result; a later page is appended only when
                    // a page-1 result is held.
                    if (requestPage == 1) {
                        selectCompanyListBean = listBean;
                    } else if (selectCompanyListBean != null && selectCompanyListBean.getList() != null) {
                        // Later pages only extend the list of a page-1 result already being held.
                        selectCompanyListBean.getList().addAll(listBean.getList());
                    }
                    if (selectCompanyListBean!=null) {
                        selectCompanyAdapter.SetData(selectCompanyListBean.getList());
                    }
                    // The empty-state view shows when nothing is held or the held list is empty.
                    if (selectCompanyListBean!=null&&selectCompanyListBean.getList().size()>0){
                        linNodata.setVisibility(View.GONE);
                    }else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The load-more increment is undone only if no newer page was requested since.
                    // If page 3 fails while page is still 3, page goes back to 2; if page 2 fails
                    // after page 3 was requested, page stays 3.
                    if (requestPage > 1 && page == requestPage) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }


    /**
     * Clearing the search text also reloads page 1, with an empty keyword.
     */
    @OnClick({R.id.img_delete, R.id.tv_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                etSearch.setText("");
                page = 1;
                initData();
                break;
            case R.id.tv_exit:
                this.finish();
                break;
        }
    }
}
