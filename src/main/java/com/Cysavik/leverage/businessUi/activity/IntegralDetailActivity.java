/*
 * Shows a paged list of points records, titled "积分明细", with two tabs, loaded from the
 * IntegralDetail endpoint. Refresh and tab taps set page back to 1, and load-more raises page up
 * to the total from the last reply; each of these then calls initData. initData records the page
 * and tab it asked for. Its callback skips a reply whose page is past the current page or whose
 * tab no longer matches. Otherwise page 1 replaces mIntegralDetailListBean and later pages append
 * to its list. A failed load-more steps page back so the same page is asked for again.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.IntegralDetailListBean;
import com.Cysavik.leverage.businessUi.adapter.IntegralDetailListAdapter;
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

public class IntegralDetailActivity extends BaseActivity {


    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.list_integral_detail)
    MyListView listIntegralDetail;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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

    private IntegralDetailListAdapter mIntegralDetailListAdapter;
    /**
     * Merged result across pages. It stays null until the first page-1 reply succeeds, and
     * load-more checks for that before stepping.
     */
    private IntegralDetailListBean mIntegralDetailListBean;
    /**
     * 1-based page of the latest request. Load-more raises it before sending, and a failure lowers
     * it again.
     */
    private int page=1;
    /**
     * Tab value sent as mp_type: "1" for the first tab and "-1" for the second. The callback
     * compares it with the tab the reply was requested for.
     */
    private String mp_type="1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_detail);
        ButterKnife.bind(IntegralDetailActivity.this);
        tvTitle.setText("积分明细");
        mIntegralDetailListAdapter=new IntegralDetailListAdapter(IntegralDetailActivity.this);
        listIntegralDetail.setAdapter(mIntegralDetailListAdapter);

        // onCreate makes no direct initData call; the first page comes only through the refresh
        // listener set below.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The indicator closes at once. getTotal() is compared with page, so it acts as
                // the last page number: with a total of 2, only page 2 is ever added.
                refreshLayout.finishLoadMore();
                if (mIntegralDetailListBean != null && page < mIntegralDetailListBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Refresh always starts again from page 1 and replaces the merged list when that
                // reply arrives.
                page=1;
                initData();
            }
        });

    }

    /**
     * Requests the current page for the current tab. The callback drops a response for another tab
     * or for a page beyond the current one, then replaces on page 1 and appends otherwise.
     */
    public void initData(){
        // Captured at send time so the callback can tell whether this reply still matches the
        // screen's page and tab.
        final int reqPage=page;
        final String reqType=mp_type;
        HashMap<String,String> params=new HashMap<>();
        params.put("page",page+"");
        params.put("mp_type",mp_type);
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/MemberCenter/IntegralDetail", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // Example: page 3 is in flight when the user refreshes, so page is 1 and 3 > 1
                // skips the reply. A reply requested under "1" is skipped once the tab has
                // switched mp_type to "-1".
                if(reqPage>page || !reqType.equals(mp_type)){
                    return;
                }
                if(bean.code==0){
                    IntegralDetailListBean bean1=new Gson().fromJson(bean.data,IntegralDetailListBean.class);
                    if(reqPage==1){
                        mIntegralDetailListBean=bean1;
                    }else{
                        // The append relies on the bean already being set, and the load-more guard
                        // only raises page once a page-1 reply has been stored.
                        mIntegralDetailListBean.getList().addAll(bean1.getList());
                    }
                    if(mIntegralDetailListBean!=null && mIntegralDetailListBean.getList()!=null) {
                        mIntegralDetailListAdapter.SetData(mIntegralDetailListBean.getList());
                    }
                    // The no-data view shows when the merged list is null or empty and is hidden
                    // otherwise.
                    if(mIntegralDetailListBean!=null && mIntegralDetailListBean.getList()!=null && mIntegralDetailListBean.getList().size()>0){
                        linNodata.setVisibility(View.GONE);
                    }else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                }else{
                    // Lowers page only for a load-more that is still the latest page asked for.
                    // Example: page 3 fails while page is 3, so page becomes 2 and the next
                    // load-more retries page 3.
                    if(reqPage>1 && reqPage==page){
                        page--;
                    }
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }
            @Override
            public void onError(Exception e) {
                // A network failure shows a toast and steps back a failed load-more page, and the
                // list keeps what it had.
                if(reqPage>1 && reqPage==page && reqType.equals(mp_type)){
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @OnClick({R.id.ly_top_back, R.id.lin_tab1, R.id.lin_tab2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.lin_tab1:
                // Empties the held list in place before the new tab's page 1 replaces the bean.
                // The null check covers the case where nothing has loaded yet.
                if(mIntegralDetailListBean!=null)
                    mIntegralDetailListBean.getList().clear();
                mp_type="1";
                tvTab1.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvTab2.setTextColor(getResources().getColor(R.color.text_99));
                viewTab1.setVisibility(View.VISIBLE);
                viewTab2.setVisibility(View.GONE);
                // Page 1 with the new mp_type makes the callback skip load-more replies still in
                // flight for the old tab.
                page=1;
                initData();
                break;
            case R.id.lin_tab2:
                if(mIntegralDetailListBean!=null)
                    mIntegralDetailListBean.getList().clear();
                // Mirrors the first tab, with mp_type "-1" and the highlight and underline moved
                // to the second tab.
                mp_type="-1";
                tvTab1.setTextColor(getResources().getColor(R.color.text_99));
                tvTab2.setTextColor(getResources().getColor(R.color.bg_client_tab));
                viewTab1.setVisibility(View.GONE);
                viewTab2.setVisibility(View.VISIBLE);
                page=1;
                initData();
                break;
        }
    }
}
