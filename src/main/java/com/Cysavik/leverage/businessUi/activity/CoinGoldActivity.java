/*
 * Lets the user buy gold coins. It shows the member's gold balance and a grid of recharge options
 * loaded from the server, and it keeps the chosen coin count and price in gold_coin and
 * gold_price. On submit it posts those two values to create a recharge order, then passes the
 * order's pay_sn to a second request whose reply fills a WeChat PayReq for the WeChat SDK. Grid
 * taps, the four fixed tabs and the balance load all write these shared fields, so submit sends
 * whatever was set last. Every request reports a non-zero code with the server's errmsg, and a
 * transport failure with a generic network-error toast.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.CoinGoldListBean;
import com.Cysavik.leverage.bean.JoinCommitBean;
import com.Cysavik.leverage.bean.PayBean;
import com.Cysavik.leverage.bean.PublicBean;
import com.Cysavik.leverage.businessUi.adapter.CoinGoldListAdapter;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CoinGoldActivity extends BaseActivity {

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_my_gold)
    TextView tvMyGold;
    @BindView(R.id.tv_tab1_view1)
    TextView tvTab1View1;
    @BindView(R.id.tv_tab1_view2)
    TextView tvTab1View2;
    @BindView(R.id.tv_tab1_view3)
    TextView tvTab1View3;
    @BindView(R.id.lin_tab1)
    LinearLayout linTab1;
    @BindView(R.id.tv_tab2_view1)
    TextView tvTab2View1;
    @BindView(R.id.tv_tab2_view2)
    TextView tvTab2View2;
    @BindView(R.id.tv_tab2_view3)
    TextView tvTab2View3;
    @BindView(R.id.lin_tab2)
    LinearLayout linTab2;
    @BindView(R.id.tv_tab3_view1)
    TextView tvTab3View1;
    @BindView(R.id.tv_tab3_view2)
    TextView tvTab3View2;
    @BindView(R.id.tv_tab3_view3)
    TextView tvTab3View3;
    @BindView(R.id.lin_tab3)
    LinearLayout linTab3;
    @BindView(R.id.tv_tab4_view1)
    TextView tvTab4View1;
    @BindView(R.id.tv_tab4_view2)
    TextView tvTab4View2;
    @BindView(R.id.tv_tab4_view3)
    TextView tvTab4View3;
    @BindView(R.id.lin_tab4)
    LinearLayout linTab4;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.grid_list)
    GridView gridList;


    private CoinGoldListAdapter coinGoldListAdapter;

    /**
     * Recharge options from the last successful list response. The field stays null until
     * initListData's callback assigns it, and each item's select flag tells the adapter which cell
     * to highlight.
     */
    private ArrayList<CoinGoldListBean> mListBean;

    /**
     * Coin count that submit sends. It starts at "0", takes the member's balance when init's reply
     * arrives, and takes the tapped item's gold_num when a grid cell is chosen; the tabs leave it
     * unchanged.
     */
    private String gold_coin = "0";
    /**
     * Price that submit sends. A grid item supplies its own gold_price, and the four tabs set
     * fixed strings: tab 1 "200", tab 2 "400", tab 3 "1200", tab 4 "2000".
     */
    private String gold_price = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_gold);
        // Binding has to come before the adapter and listener setup, because gridList and the
        // other views are null until ButterKnife assigns them.
        ButterKnife.bind(this);

        coinGoldListAdapter = new CoinGoldListAdapter(this);
        gridList.setAdapter(coinGoldListAdapter);

        // Both requests start together and their replies can arrive in either order; neither one
        // depends on the other.
        init();
        initListData();


        gridList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Clears every item's flag before setting the tapped one, so exactly one item is
                // selected. For example, tapping position 2 of four items leaves the flags false,
                // false, true, false. SetData then redraws the grid with the new flags.
                for (int i = 0; i < mListBean.size(); i++) {
                    mListBean.get(i).setSelect(false);
                }
                mListBean.get(position).setSelect(true);
                coinGoldListAdapter.SetData(mListBean);

                // Copies the tapped option's coin count and price into the fields that submit
                // sends, replacing any price set earlier by a tab.
                gold_coin = mListBean.get(position).getGold_num();
                gold_price = mListBean.get(position).getGold_price();

            }
        });
    }

    /**
     * One handler serves all seven clickable views and dispatches on the view id; the four tab
     * cases follow the same pattern, each with its own index and price.
     */
    @OnClick({R.id.ly_top_back, R.id.tv_detail, R.id.lin_tab1, R.id.lin_tab2, R.id.lin_tab3, R.id.lin_tab4, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;

            case R.id.tv_detail:
                startActivity(new Intent(this, GoldDetailActivity.class));
                break;

            // Marks tab 1 as active: its container gets bg_coin_lin_3 and its three labels get
            // bg_client_tab. The other three tabs are reset to bg_coin_lin_2 and text_66, so only
            // one tab ever looks selected.
            case R.id.lin_tab1:
                gold_price = "200";
                linTab1.setBackgroundResource(R.drawable.bg_coin_lin_3);
                linTab2.setBackgroundResource(R.drawable.bg_coin_lin_2);
                linTab3.setBackgroundResource(R.drawable.bg_coin_lin_2);
                linTab4.setBackgroundResource(R.drawable.bg_coin_lin_2);

                tvTab1View1.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvTab1View2.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvTab1View3.setTextColor(getResources().getColor(R.color.bg_client_tab));

                tvTab2View1.setTextColor(getResources().getColor(R.color.text_66));
                tvTab2View2.setTextColor(getResources().getColor(R.color.text_66));
                tvTab2View3.setTextColor(getResources().getColor(R.color.text_66));

                tvTab3View1.setTextColor(getResources().getColor(R.color.text_66));
                tvTab3View2.setTextColor(getResources().getColor(R.color.text_66));
                tvTab3View3.setTextColor(getResources().getColor(R.color.text_66));

                tvTab4View1.setTextColor(getResources().getColor(R.color.text_66));
                tvTab4View2.setTextColor(getResources().getColor(R.color.text_66));
                tvTab4View3.setTextColor(getResources().getColor(R.color.text_66));

                break;

            // Same pattern as tab 1, with tab 2 highlighted and price "400".
            case R.id.lin_tab2:
                gold_price = "400";
                linTab1.setBackgroundResource(R.drawable.bg_coin_lin_2);
                linTab2.setBackgroundResource(R.drawable.bg_coin_lin_3);
                linTab3.setBackgroundResource(R.drawable.bg_coin_lin_2);
                linTab4.setBackgroundResource(R.drawable.bg_coin_lin_2);

                tvTab1View1.setTextColor(getResources().getColor(R.color.text_66));
                tvTab1View2.setTextColor(getResources().getColor(R.color.text_66));
                tvTab1View3.setTextColor(getResources().getColor(R.color.text_66));

                tvTab2View1.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvTab2View2.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvTab2View3.setTextColor(getResources().getColor(R.color.bg_client_tab));

                tvTab3View1.setTextColor(getResources().getColor(R.color.text_66));
                tvTab3View2.setTextColor(getResources().getColor(R.color.text_66));
                tvTab3View3.setTextColor(getResources().getColor(R.color.text_66));

                tvTab4View1.setTextColor(getResources().getColor(R.color.text_66));
                tvTab4View2.setTextColor(getResources().getColor(R.color.text_66));
                tvTab4View3.setTextColor(getResources().getColor(R.color.text_66));
                break;

            // Same pattern as tab 1, with tab 3 highlighted and price "1200".
            case R.id.lin_tab3:
                gold_price = "1200";
                linTab1.setBackgroundResource(R.drawable.bg_coin_lin_2);
                linTab2.setBackgroundResource(R.drawable.bg_coin_lin_2);
                linTab3.setBackgroundResource(R.drawable.bg_coin_lin_3);
                linTab4.setBackgroundResource(R.drawable.bg_coin_lin_2);

                tvTab1View1.setTextColor(getResources().getColor(R.color.text_66));
                tvTab1View2.setTextColor(getResources().getColor(R.color.text_66));
                tvTab1View3.setTextColor(getResources().getColor(R.color.text_66));

                tvTab2View1.setTextColor(getResources().getColor(R.color.text_66));
                tvTab2View2.setTextColor(getResources().getColor(R.color.text_66));
                tvTab2View3.setTextColor(getResources().getColor(R.color.text_66));

                tvTab3View1.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvTab3View2.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvTab3View3.setTextColor(getResources().getColor(R.color.bg_client_tab));

                tvTab4View1.setTextColor(getResources().getColor(R.color.text_66));
                tvTab4View2.setTextColor(getResources().getColor(R.color.text_66));
                tvTab4View3.setTextColor(getResources().getColor(R.color.text_66));
                break;

            // Same pattern as tab 1, with tab 4 highlighted and price "2000".
            case R.id.lin_tab4:
                gold_price = "2000";
                linTab1.setBackgroundResource(R.drawable.bg_coin_lin_2);
                linTab2.setBackgroundResource(R.drawable.bg_coin_lin_2);
                linTab3.setBackgroundResource(R.drawable.bg_coin_lin_2);
                linTab4.setBackgroundResource(R.drawable.bg_coin_lin_3);

                tvTab1View1.setTextColor(getResources().getColor(R.color.text_66));
                tvTab1View2.setTextColor(getResources().getColor(R.color.text_66));
                tvTab1View3.setTextColor(getResources().getColor(R.color.text_66));

                tvTab2View1.setTextColor(getResources().getColor(R.color.text_66));
                tvTab2View2.setTextColor(getResources().getColor(R.color.text_66));
                tvTab2View3.setTextColor(getResources().getColor(R.color.text_66));

                tvTab3View1.setTextColor(getResources().getColor(R.color.text_66));
                tvTab3View2.setTextColor(getResources().getColor(R.color.text_66));
                tvTab3View3.setTextColor(getResources().getColor(R.color.text_66));

                tvTab4View1.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvTab4View2.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvTab4View3.setTextColor(getResources().getColor(R.color.bg_client_tab));
                break;

            // Sends the current field values; each is "0" until a balance, a grid item or a tab
            // has set it.
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Fetches the member's gold balance with an empty parameter map. On code 0 the data string is
     * parsed as a PublicBean, and its member_golds value is both shown in tvMyGold and stored in
     * gold_coin.
     */
    public void init() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://api.shop.example/Mobile/MemberCenter/getMemberGold", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // Code 0 means success. Any other code only shows errmsg and leaves the fields as
                // they were.
                if (result.code == 0) {//成功
                    Gson gson = new Gson();
                    PublicBean bean = gson.fromJson(result.data, PublicBean.class);
                    gold_coin = bean.getMember_golds();
                    tvMyGold.setText(gold_coin);
                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Loads the recharge options. The data string is parsed as a JSON array, the list is stored in
     * mListBean and handed to the adapter, and no item is marked selected until the user taps one.
     */
    public void initListData() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://api.shop.example/Mobile/MemberCenter/getGoldRechargeList", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {//成功
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass records the full generic type
                    // ArrayList<CoinGoldListBean>, which Gson needs because a plain class literal
                    // cannot carry the element type.
                    mListBean = gson.fromJson(result.data, new TypeToken<ArrayList<CoinGoldListBean>>() {
                    }.getType());
                    coinGoldListAdapter.SetData(mListBean);
                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }


    /**
     * Creates a recharge order from the current selection. Payment begins only from the success
     * branch, so Pay is never called without a pay_sn returned by this request.
     */
    public void submit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("gold_coin", gold_coin);
        map.put("gold_price", gold_price);
        HttpUtil.getInstance().httpPostRequest("https://api.shop.example/Mobile/MemberCenter/goldRecharge", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    Gson gson = new Gson();
                    JoinCommitBean bean = gson.fromJson(result.data, JoinCommitBean.class);
                    Pay(bean.getPay_sn());
                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Requests payment parameters for the given pay_sn with payment_code "Wxpay". It then copies
     * the returned fields one by one into a PayReq and sends that to the WeChat app, where the
     * user confirms the payment.
     */
    public void Pay(String pay_sn) {
        Map<String, String> map = new HashMap<>();
        map.put("payment_code", "Wxpay");
        map.put("pay_sn", pay_sn);
        HttpUtil.getInstance().httpPostRequest("https://api.shop.example/Mobile/MemberCenter/callPayOperate", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    Gson gson = new Gson();
                    PayBean bean = gson.fromJson(result.data, PayBean.class);

                    // The API object is created with a null app id; the app id reaches WeChat
                    // inside the request through req.appId.
                    IWXAPI mWxApi = WXAPIFactory.createWXAPI(CoinGoldActivity.this, null);
                    PayReq req = new PayReq();
                    req.appId = bean.getAppId();
                    req.partnerId = bean.getPartnerId();
                    req.prepayId = bean.getPrepayId();
                    // Fixed package value used for WeChat app payments. The other fields come from
                    // the server's PayBean and have to match the values the server covered in
                    // sign.
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = bean.getNonceStr();
                    req.timeStamp = bean.getTimeStamp();
                    req.sign = bean.getSign();
                    //发起支付
                    mWxApi.sendReq(req);
                } else {
                    // On failure no payment request is built and the order created by submit stays
                    // unpaid from this screen.
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
}
