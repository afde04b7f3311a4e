/*
 * Lets the user search for addresses near a location passed in through the "lon" and "lat" intent
 * extras, shows the paged results in a list, and returns the picked entry's coordinates, name and
 * city to the caller. Pull-to-refresh, load-more, the keyboard search action and the clear button
 * all set page and then call initData. initData sends a GET request with the current keyword and
 * page. Its callback replaces or extends selectAddressListBean and passes it to the adapter. The
 * listeners and the callback share page, and each request captures its own page number so that
 * late or failed responses can be recognised.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.app.Activity;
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
import com.Cysavik.leverage.bean.SelectAddressListBean;
import com.Cysavik.leverage.businessUi.adapter.SelectAddressAdapter;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.view.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择地址
 */
public class SelectAddressActivity extends BaseActivity {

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
    private SelectAddressAdapter selectAddressAdapter;
    /**
     * A 1-based page number. Load-more increments it before requesting, and a failed request for
     * the latest page decrements it.
     */
    private int page = 1;
    /**
     * The results gathered across pages. It is null until the first successful response, and item
     * clicks index into it by list position.
     */
    private ArrayList<SelectAddressListBean> selectAddressListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);//选择地址页面
        ButterKnife.bind(this);
        selectAddressAdapter = new SelectAddressAdapter(this);
        listAddress.setAdapter(selectAddressAdapter);
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The indicator closes at once and does not wait for the request, so nothing
                // blocks repeated load-more triggers while one is in flight.
                refreshLayout.finishLoadMore();
                page++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Resetting to 1 makes the callback replace the list instead of appending to it.
                page = 1;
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
                // The clear icon is visible only while the field holds text.
                if (s.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query. Returning false leaves the editor's
                // default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The decor view can be null before the window is set up. In that case hiding
                    // the keyboard is skipped, but the search still runs.
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputmanger = (InputMethodManager)
                                getSystemService(INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    page = 1;
                    initData();
                }
                return false;
            }
        });
        listAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position matches selectAddressListBean because that same list is what SetData
                // gives the adapter. Longitude and latitude are turned into strings by
                // concatenation, and the city goes under "fc_position".
                Intent intent = new Intent();
                intent.putExtra("lon", "" + selectAddressListBean.get(position).getLocation().getLng());
                intent.putExtra("lat", "" + selectAddressListBean.get(position).getLocation().getLat());
                intent.putExtra("name", selectAddressListBean.get(position).getName());
                intent.putExtra("fc_position", selectAddressListBean.get(position).getCity());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("lon", getIntent().getStringExtra("lon"));
        params.put("lat", getIntent().getStringExtra("lat"));
        params.put("page", page + "");
        // For example, load-more sends page 3 and then a new search resets page to 1. When page
        // 3's response arrives, requestPage 3 is greater than page 1, so it is ignored below.
        final int requestPage = page;
        // An empty keyword is sent as is, for example right after the clear button.
        params.put("keyword", etSearch.getText().toString());
        HttpUtil.getInstance().httpGetRequest("https://api.example/Mobile/Ajax/getAddressByBaiDuApi", params, new OnResultListener<LYResultBean>() {

            @Override
            public void onResult(LYResultBean resultBean) {
                // A later page that arrives after a new search has started is dropped.
                if (requestPage > page) {
                    return;
                }
                // A code of 0 is treated as success. Any other code shows errmsg as a toast.
                if (resultBean.code == 0) {
                    Gson gson = new Gson();
                    ArrayList<SelectAddressListBean> list = gson.fromJson(resultBean.data, new TypeToken<ArrayList<SelectAddressListBean>>() {
                    }.getType());
                    // A first page, or a missing list, replaces the data. A later page is
                    // appended. A null result from Gson leaves the existing list unchanged.
                    if (requestPage == 1 || selectAddressListBean == null) {
                        selectAddressListBean = list;
                    } else if (list != null) {
                        selectAddressListBean.addAll(list);
                    }
                    // The adapter is updated only when there is a list to give it. The empty view
                    // is shown whenever the list is null or has no items.
                    if (selectAddressListBean != null) {
                        selectAddressAdapter.SetData(selectAddressListBean);
                    }
                    if (selectAddressListBean != null && selectAddressListBean.size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The rollback applies only if this failed request is still the newest page,
                    // so the next load-more asks for the same page again. For example, page 2
                    // fails, page goes back to 1, and the next load-more requests 2. Page 1 is
                    // never decremented.
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(resultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // Network errors use the same rollback rule as error codes before the toast is
                // shown.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @OnClick({
            R.id.img_delete,
            R.id.tv_exit})
    public void onClick(View view) {
        // img_delete clears the keyword and reloads page 1 unfiltered. tv_exit closes without
        // setting a result, so the caller receives RESULT_CANCELED.
        switch (view.getId()) {
            case R.id.img_delete:
                etSearch.setText("");
                page = 1;
                initData();
                break;
            case R.id.tv_exit:
                finish();
                break;
        }
    }
}
