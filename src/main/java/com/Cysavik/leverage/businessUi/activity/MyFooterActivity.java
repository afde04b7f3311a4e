/*
 * Shows the user's paged browsing history, grouped by day in an expandable list, with an edit mode
 * for picking entries to delete. Pull-to-refresh resets to page 1 and load-more steps the page
 * forward while it is below the reported total. Each response either replaces the held
 * MyFooterHistoryListBean or is merged into it, and the whole list is handed back to the adapter
 * with the current edit flag. Selection lives on the bean's own items and groups as selectChild
 * and selectParent flags, mirrored by isSelectAll and the select-all icon. Deleting posts the
 * selected ids and times, then reloads from page 1.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.MyFooterHistoryListBean;
import com.Cysavik.leverage.businessUi.adapter.MyFooterListAdapter;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.view.MyExpandableListView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的足迹
 */

public class MyFooterActivity extends BaseActivity {

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lv_footer_list)
    MyExpandableListView lvFooterList;
    @BindView(R.id.img_select_all)
    ImageView imgSelectAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.lin_edit)
    LinearLayout linEdit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;

    /**
     * 1-based page of the latest history request. Load-more compares it with getTotal(), and a
     * failed request for a page above 1 rolls it back.
     */
    private int page = 1;
    /**
     * All pages loaded so far, merged by day. It stays null until the first successful response,
     * so the edit button does nothing before then.
     */
    private MyFooterHistoryListBean myFooterHistoryListBean;
    private MyFooterListAdapter mMyFooterListAdapter;
    private boolean isEdit;//是否进入编辑模式
    /**
     * Kept true only while every group's selectParent flag is true. It is recomputed after each
     * child or group toggle and cleared after a successful delete.
     */
    private boolean isSelectAll;//是否全选

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_footer);
        ButterKnife.bind(this);
        tvTitle.setText("我的足迹");
        // The adapter reports item taps, group checkbox taps and detail requests back through
        // mCallBack, using group and child positions into foot_list.
        mMyFooterListAdapter = new MyFooterListAdapter(MyFooterActivity.this, mCallBack);
        lvFooterList.setAdapter(mMyFooterListAdapter);
        // groups stay expanded; clicking a group header does nothing
        lvFooterList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {

                return true;
            }
        });
        // Starts a refresh, which runs the onRefresh handler set below and loads page 1.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The spinner stops at once, before the request returns. The page only advances
                // once a first response exists and page is below getTotal(). For example, with a
                // total of 3, pages 2 and 3 load and later swipes do nothing.
                refreshLayout.finishLoadMore();
                if (myFooterHistoryListBean != null && page < myFooterHistoryListBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting page back to 1 makes the next response replace the bean instead of
                // merging into it.
                refreshLayout.finishRefresh();
                page = 1;
                initData();
            }
        });

    }


    /**
     * Sends a GET with the current page and applies the result on callback. It merges for later
     * pages, replaces for page 1, re-expands the groups and toggles the empty-state views.
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // Copies the page so the callback knows which request it answers, even if page changes
        // meanwhile. For example, if page 3 is requested and the user refreshes before it fails,
        // page is 1 and is not decremented.
        final int requestPage = page;
        Log.i("levetageapi", page + "");
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/MemberCenter/history", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    MyFooterHistoryListBean _myFooterHistoryListBean = new Gson().fromJson(lyResultBean.data, MyFooterHistoryListBean.class);
                    if (requestPage != 1) {
                        // merge the first day of the new page into the matching day already loaded
                        for (int m = 0; m < myFooterHistoryListBean.getFoot_list().size(); m++) {
                            if (myFooterHistoryListBean.getFoot_list().get(m).getTime().equals(_myFooterHistoryListBean.getFoot_list().get(0).getTime())) {

                                myFooterHistoryListBean.getFoot_list().get(m).getList().addAll(_myFooterHistoryListBean.getFoot_list().get(0).getList());
                                _myFooterHistoryListBean.getFoot_list().remove(0);
                                break;
                            }
                        }

                        // The new page's remaining days are appended as new groups; if no day
                        // matched, all of them are. For example, loaded days A,B plus new days B,C
                        // gives A, B with the extra items, then C.
                        myFooterHistoryListBean.getFoot_list().addAll(_myFooterHistoryListBean.getFoot_list());

                    } else {
                        // Page 1 replaces everything, so earlier selection flags are dropped with
                        // the old objects.
                        myFooterHistoryListBean = _myFooterHistoryListBean;
                    }

                    if (myFooterHistoryListBean != null && myFooterHistoryListBean.getFoot_list() != null) {

                        // Each group is expanded after every load. Because group clicks are
                        // consumed, groups never collapse.
                        for (int i = 0; i < myFooterHistoryListBean.getFoot_list().size(); i++) {
                            lvFooterList.expandGroup(i);
                        }
                        mMyFooterListAdapter.setData(myFooterHistoryListBean.getFoot_list(), isEdit);
                        // An empty list hides the edit button and edit bar and shows the
                        // placeholder. A non-empty list does not re-show the edit bar; its
                        // visibility follows the edit toggle.
                        if (myFooterHistoryListBean.getFoot_list().size() == 0) {
                            tvEdit.setVisibility(View.GONE);
                            linEdit.setVisibility(View.GONE);
                            linNodata.setVisibility(View.VISIBLE);
                        } else {
                            tvEdit.setVisibility(View.VISIBLE);
                            linNodata.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // Page is rolled back only when this failed request is still the latest one. A
                    // failed page 2 therefore lets the next load-more retry page 2.
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }


    /**
     * One handler for four views, dispatched by view id.
     */
    @OnClick({R.id.ly_top_back, R.id.tv_edit, R.id.img_select_all, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_edit:
                if (myFooterHistoryListBean == null) {
                    break;
                }
                // Toggles the edit flag, the button label and the bottom bar together. The adapter
                // is then redrawn with the new flag.
                if (isEdit) {
                    isEdit = false;
                    tvEdit.setText("编辑");
                    linEdit.setVisibility(View.GONE);
                } else {
                    isEdit = true;
                    tvEdit.setText("完成");
                    linEdit.setVisibility(View.VISIBLE);
                }
                mMyFooterListAdapter.setData(myFooterHistoryListBean.getFoot_list(), isEdit);
                break;
            case R.id.img_select_all:
                // Flips every group and every child to one state, and the icon shows the new
                // state.
                if (isSelectAll) {
                    isSelectAll = false;
                    imgSelectAll.setImageDrawable(getResources().getDrawable(R.drawable.noselect));
                    for (int i = 0; i < myFooterHistoryListBean.getFoot_list().size(); i++) {
                        myFooterHistoryListBean.getFoot_list().get(i).setSelectParent(false);
                        for (int m = 0; m < myFooterHistoryListBean.getFoot_list().get(i).getList().size(); m++) {
                            myFooterHistoryListBean.getFoot_list().get(i).getList().get(m).setSelectChild(false);
                        }
                    }
                } else {
                    isSelectAll = true;
                    imgSelectAll.setImageDrawable(getResources().getDrawable(R.drawable.select));
                    for (int i = 0; i < myFooterHistoryListBean.getFoot_list().size(); i++) {
                        myFooterHistoryListBean.getFoot_list().get(i).setSelectParent(true);
                        for (int m = 0; m < myFooterHistoryListBean.getFoot_list().get(i).getList().size(); m++) {
                            myFooterHistoryListBean.getFoot_list().get(i).getList().get(m).setSelectChild(true);
                        }
                    }
                }
                mMyFooterListAdapter.setData(myFooterHistoryListBean.getFoot_list(), isEdit);
                break;
            case R.id.tv_delete:
                DeleteHistory();
                break;
        }
    }

    /**
     * Each adapter callback mutates the selection flags in myFooterHistoryListBean, then pushes
     * the list back to the adapter so the checkboxes redraw.
     */
    private MyFooterListAdapter.MyOnClickListener mCallBack = new MyFooterListAdapter.MyOnClickListener() {
        @Override
        public void select(int partentpositon, int childposition) {

            // Unselecting any child also clears its group flag and the global select-all.
            if (myFooterHistoryListBean.getFoot_list().get(partentpositon).getList().get(childposition).isSelectChild()) {
                myFooterHistoryListBean.getFoot_list().get(partentpositon).getList().get(childposition).setSelectChild(false);
                myFooterHistoryListBean.getFoot_list().get(partentpositon).setSelectParent(false);
                imgSelectAll.setImageDrawable(getResources().getDrawable(R.drawable.noselect));
                isSelectAll = false;
            } else {
                myFooterHistoryListBean.getFoot_list().get(partentpositon).getList().get(childposition).setSelectChild(true);
                myFooterHistoryListBean.getFoot_list().get(partentpositon).setSelectParent(true);
                // Selecting a child marks its group selected only if every child in it is now
                // selected. For example, in a group of 3 with 2 already selected, selecting the
                // third selects the group.
                for (int i = 0; i < myFooterHistoryListBean.getFoot_list().get(partentpositon).getList().size(); i++) {
                    if (!myFooterHistoryListBean.getFoot_list().get(partentpositon).getList().get(i).isSelectChild()) {
                        myFooterHistoryListBean.getFoot_list().get(partentpositon).setSelectParent(false);
                        break;
                    }
                }

                // isSelectAll ends true only if every group's flag is true. The icon is set from
                // that result.
                isSelectAll = true;
                for (int g = 0; g < myFooterHistoryListBean.getFoot_list().size(); g++) {
                    if (!myFooterHistoryListBean.getFoot_list().get(g).isSelectParent()) {
                        isSelectAll = false;
                    }
                }
                if (isSelectAll) {
                    imgSelectAll.setImageDrawable(getResources().getDrawable(R.drawable.select));
                } else {
                    imgSelectAll.setImageDrawable(getResources().getDrawable(R.drawable.noselect));
                }

            }
            mMyFooterListAdapter.setData(myFooterHistoryListBean.getFoot_list(), isEdit);

        }

        @Override
        public void showDetail(int partentpositon, int childposition) {
            Intent it = new Intent(MyFooterActivity.this, ArtecleDetailActivity.class);
            // Opens the detail screen, passing the item's link as the "url" extra.
            it.putExtra("url", myFooterHistoryListBean.getFoot_list().get(partentpositon).getList().get(childposition).getLink());
            startActivity(it);

        }

        @Override
        public void selectAll(int partentpositon) {
            // The group checkbox sets the group and all its children to the opposite of the
            // group's current flag.
            if (myFooterHistoryListBean.getFoot_list().get(partentpositon).isSelectParent()) {
                myFooterHistoryListBean.getFoot_list().get(partentpositon).setSelectParent(false);
                for (int i = 0; i < myFooterHistoryListBean.getFoot_list().get(partentpositon).getList().size(); i++) {

                    myFooterHistoryListBean.getFoot_list().get(partentpositon).getList().get(i).setSelectChild(false);
                }
            } else {
                myFooterHistoryListBean.getFoot_list().get(partentpositon).setSelectParent(true);
                for (int i = 0; i < myFooterHistoryListBean.getFoot_list().get(partentpositon).getList().size(); i++) {

                    myFooterHistoryListBean.getFoot_list().get(partentpositon).getList().get(i).setSelectChild(true);
                }
            }
            mMyFooterListAdapter.setData(myFooterHistoryListBean.getFoot_list(), isEdit);


            // Recomputes select-all with the same every-group rule used in select.
            isSelectAll = true;
            for (int g = 0; g < myFooterHistoryListBean.getFoot_list().size(); g++) {
                if (!myFooterHistoryListBean.getFoot_list().get(g).isSelectParent()) {
                    isSelectAll = false;
                }
            }
            if (isSelectAll) {
                imgSelectAll.setImageDrawable(getResources().getDrawable(R.drawable.select));
            } else {
                imgSelectAll.setImageDrawable(getResources().getDrawable(R.drawable.noselect));
            }
        }
    };


    /**
     * Collects each selected item's article id and creation time, each quoted and joined with ';',
     * and posts them. On success it reloads from page 1.
     */
    public void DeleteHistory() {
        List<String> idArray = new ArrayList<>();
        List<String> timeArray = new ArrayList<>();
        String times = "";
        String ids = "";
        for (int i = 0; i < myFooterHistoryListBean.getFoot_list().size(); i++) {
            for (int m = 0; m < myFooterHistoryListBean.getFoot_list().get(i).getList().size(); m++) {
                if (myFooterHistoryListBean.getFoot_list().get(i).getList().get(m).isSelectChild()) {
                    idArray.add("'" + myFooterHistoryListBean.getFoot_list().get(i).getList().get(m).getArticle_id() + "'");
                    timeArray.add("'" + myFooterHistoryListBean.getFoot_list().get(i).getList().get(m).getFoot_create_time() + "'");
                    // ids and times gain one entry per selected item in the same order, so the
                    // i-th id pairs with the i-th time. For example, ids 12 and 34 give
                    // "'12';'34';".
                    ids += "'" + myFooterHistoryListBean.getFoot_list().get(i).getList().get(m).getArticle_id() + "';";

                    times += "'" + myFooterHistoryListBean.getFoot_list().get(i).getList().get(m).getFoot_create_time() + "';";
                }

            }
        }

        // drop the trailing separator
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
            // times is trimmed under the ids check because both strings always grow together.
            times = times.substring(0, times.length() - 1);
        }


        HashMap<String, String> map = new HashMap<>();

        // With nothing selected, both values are sent as empty strings.
        map.put("ids", ids);
        map.put("foot_create_times", times);
        Log.i("leverageapi", ids);
        Log.i("leverageapi", times);
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/deleteHistory"
                , map, new OnResultListener<LYResultBean>() {
                    @Override
                    public void onResult(LYResultBean bean) {
                        if (bean.code == 0) {
                            // On success the list reloads from page 1 and select-all is reset,
                            // while edit mode stays on. The toast shows bean.data as the message.
                            page = 1;
                            isSelectAll = false;
                            imgSelectAll.setImageDrawable(getResources().getDrawable(R.drawable.noselect));
                            initData();
                            MyApp.getInstance().ShowToast(bean.data);
                        } else {
                            MyApp.getInstance().ShowToast(bean.errmsg);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // On failure nothing is reset, so the current selections remain.
                        MyApp.getInstance().ShowToast("网络异常");
                    }
                });

    }


}
