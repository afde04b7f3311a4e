/*
 * Lists tasks from the task-center endpoint page by page and starts RewardedVideoActivity for a
 * task when its row button is tapped. Pull-to-refresh resets page to 1 and load-more advances it;
 * both call initData, whose callback rebuilds or extends mTaskCenterLIstBean and hands its list to
 * the adapter. PlayTask reads that same stored list, so a row position maps to the task at the
 * same index.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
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
import com.Cysavik.leverage.bean.TaskCenterLIstBean;
import com.Cysavik.leverage.businessUi.adapter.TaskCenterListAdapter;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.loginUi.RewardedVideoActivity;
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
 * 任务中心
 */
public class TaskCenterActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.list_comment_people)
    MyListView listCommentPeople;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private TaskCenterListAdapter mTaskCenterListAdapter;
    /**
     * Page sent with the next request; refresh sets it to 1 and each load-more adds 1.
     */
    private int page=1;
    /**
     * Tasks loaded so far; replaced on page 1 and extended by later pages.
     */
    private TaskCenterLIstBean mTaskCenterLIstBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_center);
        ButterKnife.bind(this);
        tvTitle.setText("任务中心");
        mTaskCenterListAdapter = new TaskCenterListAdapter(this, mMyOnClickListener);
        listCommentPeople.setAdapter(mTaskCenterListAdapter);
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The indicator closes immediately; the list only changes when initData's callback
                // runs.
                refreshLayout.finishLoadMore();
                // Each swipe requests the following page.
                page++;
                initData();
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
    }

    /**
     * The request carries the page to fetch. Page 1 replaces the stored list and a later page is
     * appended to it.
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        HttpUtil.getInstance().httpGetRequest("https://api.leverage.example/Mobile/MemberCenter/taskCenter", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean obj) {
                if (obj.code == 0) {
                    TaskCenterLIstBean taskCenterLIstBean = new Gson().fromJson(obj.data, TaskCenterLIstBean.class);
                    // page is read when the response arrives, not when the request was sent. The
                    // stored list is also replaced when nothing usable is held yet, so a first
                    // response that lands while page is 2 still becomes the base list.
                    if (page == 1 || mTaskCenterLIstBean == null || mTaskCenterLIstBean.getList() == null) {
                        mTaskCenterLIstBean = taskCenterLIstBean;
                    } else if (taskCenterLIstBean != null && taskCenterLIstBean.getList() != null) {
                        mTaskCenterLIstBean.getList().addAll(taskCenterLIstBean.getList());
                    }
                    if (mTaskCenterLIstBean != null && mTaskCenterLIstBean.getList() != null) {
                        mTaskCenterListAdapter.SetData(mTaskCenterLIstBean.getList());
                    }
                    // The empty-state view shows when no list is held or it has no rows, for
                    // example when page 1 returns zero tasks.
                    if (mTaskCenterLIstBean != null && mTaskCenterLIstBean.getList() != null && mTaskCenterLIstBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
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
     * Row button listener; passes the row position to PlayTask.
     */
    private TaskCenterListAdapter.MyOnClickListener mMyOnClickListener = new TaskCenterListAdapter.MyOnClickListener() {
        @Override
        public void onClickSubscription(int postion) {
            PlayTask(postion);
        }
    };

    /**
     * Opens the rewarded-video screen with the task_id of the task at position in the stored list.
     */
    public void PlayTask(int position) {
        Intent intent = new Intent(this, RewardedVideoActivity.class);
        intent.putExtra("task_id", mTaskCenterLIstBean.getList().get(position).getTask_id());
        startActivity(intent);
    }


    /**
     * Back button closes the screen.
     */
    @OnClick(R.id.ly_top_back)
    public void onClick() {
        finish();
    }
}
