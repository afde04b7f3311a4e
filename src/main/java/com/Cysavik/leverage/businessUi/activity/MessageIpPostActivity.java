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
import com.Cysavik.leverage.bean.EventMessage;
import com.Cysavik.leverage.bean.MessageIpPostBean;
import com.Cysavik.leverage.bean.MessageIpType1ListBean;
import com.Cysavik.leverage.bean.MessageIpType2ListBean;
import com.Cysavik.leverage.bean.MessageIpType3ListBean;
import com.Cysavik.leverage.bean.MessageIpType4ListBean;
import com.Cysavik.leverage.businessUi.adapter.MessageIpPostListAdapter;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明:  个人互动消息 (赞 / 评论 / 回复 / 转发)，每个标签带未读数。
 * Tab i shows adapter row type i; MessageCompanyPostActivity adds tab 5 for company accounts.
 */
public class MessageIpPostActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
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
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.view_tab3)
    View viewTab3;
    @BindView(R.id.lin_tab3)
    LinearLayout linTab3;
    @BindView(R.id.tv_tab4)
    TextView tvTab4;
    @BindView(R.id.view_tab4)
    View viewTab4;
    @BindView(R.id.lin_tab4)
    LinearLayout linTab4;
    @BindView(R.id.list_ip_message)
    MyListView listIpMessage;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tab1_num)
    TextView tvTab1Num;
    @BindView(R.id.tv_tab2_num)
    TextView tvTab2Num;
    @BindView(R.id.tv_tab3_num)
    TextView tvTab3Num;
    @BindView(R.id.tv_tab4_num)
    TextView tvTab4Num;

    /**
     * 1 个人 2 公司: passed to the adapter, which opens post or company screens by it. The company
     * screen sets it and both URLs before calling super.onCreate.
     */
    int messageType = 1;
    String listUrl = "https://api.app.example/Mobile/MemberCenter/circleMail";
    String totalUrl = "https://api.app.example/Mobile/MemberCenter/circleMailTotal";
    /**
     * Tab labels and underlines, indexed together (tab i at i - 1).
     */
    List<TextView> listTvTab = new ArrayList<>();
    List<View> listViewTab = new ArrayList<>();
    private MessageIpPostListAdapter mMessageIpPostListAdapter;
    private int tab = 1;//当前标签，作为 mail_circle_type 发送
    private int page = 1;
    /**
     * Page count of the last response; load-more stops at it.
     */
    private int total;
    private MessageIpType1ListBean mType1ListBean;
    private MessageIpType2ListBean mType2ListBean;
    private MessageIpType3ListBean mType3ListBean;
    private MessageIpType4ListBean mType4ListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_ip_post);
        ButterKnife.bind(this);
        tvTitle.setText("互动消息");
        Collections.addAll(listTvTab, tvTab1, tvTab2, tvTab3, tvTab4);
        Collections.addAll(listViewTab, viewTab1, viewTab2, viewTab3, viewTab4);
        mMessageIpPostListAdapter = new MessageIpPostListAdapter(this, messageType);
        listIpMessage.setAdapter(mMessageIpPostListAdapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                if (page < total) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page = 1;
                initData();
            }
        });
        selectTab(1);
    }

    /**
     * Marks tab `position` (1-based) selected and loads its first page.
     */
    public void selectTab(int position) {
        for (int i = 0; i < listTvTab.size(); i++) {
            listTvTab.get(i).setTextColor(getResources().getColor(i == position - 1 ? R.color.bg_client_tab : R.color.text_33));
            listViewTab.get(i).setVisibility(i == position - 1 ? View.VISIBLE : View.INVISIBLE);
        }
        tab = position;
        page = 1;
        initData();
    }

    /**
     * Loads one page of the current tab. Each tab has its own row bean: page 1 replaces the held
     * one, later pages append to it. The server marks what it returns as read, so a page-1 answer
     * also reloads the counters.
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mail_circle_type", tab + "");
        map.put("page", page + "");
        final int requestPage = page;
        final int requestTab = tab;
        HttpUtil.getInstance().httpGetRequest(listUrl, map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (requestPage > page || requestTab != tab) {
                    return;
                }
                if (bean.code == 0) {
                    Gson gson = new Gson();
                    int size;
                    if (tab == 2) {
                        MessageIpType2ListBean temp = gson.fromJson(bean.data, MessageIpType2ListBean.class);
                        if (requestPage == 1) {
                            mType2ListBean = temp;
                        } else {
                            mType2ListBean.getList().addAll(temp.getList());
                        }
                        mMessageIpPostListAdapter.SetData2(mType2ListBean.getList(), tab);
                        total = mType2ListBean.getTotal();
                        size = mType2ListBean.getList().size();
                    } else if (tab == 3) {
                        MessageIpType3ListBean temp = gson.fromJson(bean.data, MessageIpType3ListBean.class);
                        if (requestPage == 1) {
                            mType3ListBean = temp;
                        } else {
                            mType3ListBean.getList().addAll(temp.getList());
                        }
                        mMessageIpPostListAdapter.SetData3(mType3ListBean.getList(), tab);
                        total = mType3ListBean.getTotal();
                        size = mType3ListBean.getList().size();
                    } else if (tab == 4) {
                        MessageIpType4ListBean temp = gson.fromJson(bean.data, MessageIpType4ListBean.class);
                        if (requestPage == 1) {
                            mType4ListBean = temp;
                        } else {
                            mType4ListBean.getList().addAll(temp.getList());
                        }
                        mMessageIpPostListAdapter.SetData4(mType4ListBean.getList(), tab);
                        total = mType4ListBean.getTotal();
                        size = mType4ListBean.getList().size();
                    } else {
                        // Tab 1, and the company tab 5, use the type 1 rows.
                        MessageIpType1ListBean temp = gson.fromJson(bean.data, MessageIpType1ListBean.class);
                        if (requestPage == 1) {
                            mType1ListBean = temp;
                        } else {
                            mType1ListBean.getList().addAll(temp.getList());
                        }
                        mMessageIpPostListAdapter.SetData(mType1ListBean.getList(), tab);
                        total = mType1ListBean.getTotal();
                        size = mType1ListBean.getList().size();
                    }
                    if (size > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                    if (requestPage == 1) {
                        getMailTotal();
                    }
                } else {
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (requestTab == tab && requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * 各标签未读数; also tells the badges elsewhere (EventMessage 4) that the unread count changed.
     */
    public void getMailTotal() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.getInstance().httpGetRequest(totalUrl, map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    showTotal(new Gson().fromJson(bean.data, MessageIpPostBean.class));
                    EventBus.getDefault().postSticky(new EventMessage(4, ""));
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

    public void showTotal(MessageIpPostBean bean) {
        setNum(tvTab1Num, bean.getAttitude_total());
        setNum(tvTab2Num, bean.getComment_total());
        setNum(tvTab3Num, bean.getReplay_total());
        setNum(tvTab4Num, bean.getForward_total());
    }

    /**
     * "0" hides the count; any other value is shown as it is.
     */
    public void setNum(TextView tvNum, String num) {
        if (num.equals("0")) {
            tvNum.setVisibility(View.GONE);
        } else {
            tvNum.setText(num);
            tvNum.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ly_top_back, R.id.lin_tab1, R.id.lin_tab2, R.id.lin_tab3, R.id.lin_tab4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.lin_tab1:
                selectTab(1);
                break;
            case R.id.lin_tab2:
                selectTab(2);
                break;
            case R.id.lin_tab3:
                selectTab(3);
                break;
            case R.id.lin_tab4:
                selectTab(4);
                break;
        }
    }
}
