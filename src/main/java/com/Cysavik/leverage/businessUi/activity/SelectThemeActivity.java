/*
 * Shows a paged, pull-to-refresh list of discussion topics from the server and returns the topic
 * the user taps to the calling activity as an activity result. A refresh sets page to 1 and calls
 * initData, whose response replaces themeListBean; a load-more raises page and calls initData,
 * whose response appends to the same list. themeListBean is shared state read by the adapter, the
 * item-click handler and the load-more check. The edit button opens AddThemeDialog, and a topic
 * created there triggers a reload from page 1.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.ThemeListBean;
import com.Cysavik.leverage.businessUi.adapter.ThemeListAdapter;
import com.Cysavik.leverage.dialog.AddThemeDialog;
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

public class SelectThemeActivity extends BaseActivity {

  @BindView(R.id.ly_top_back)
  LinearLayout lyTopBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_edit)
  TextView tvEdit;
  @BindView(R.id.v_line)
  View vLine;
  @BindView(R.id.list_theme)
  MyListView listTheme;
  @BindView(R.id.lin_nodata)
  LinearLayout linNodata;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.img_select_all)
  ImageView imgSelectAll;
  @BindView(R.id.tv_delete)
  TextView tvDelete;
  @BindView(R.id.lin_edit)
  LinearLayout linEdit;
  /**
   * 1-based page number. The page sent with a request decides, when its response arrives,
   * whether the list is replaced (1) or appended to (any higher value).
   */
  private int page = 1;
  /**
   * Holds the accumulated list and the total from the server; it stays null until the first
   * successful page-1 response.
   */
  private ThemeListBean themeListBean;
  private ThemeListAdapter themeListAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_theme);
    ButterKnife.bind(this);
    tvTitle.setText("讨论主题");
    themeListAdapter = new ThemeListAdapter(this);
    listTheme.setAdapter(themeListAdapter);

    // Starts the first load through the refresh listener set below, rather than by calling
    // initData directly.
    refreshLayout.autoRefresh();
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The spinner closes at once, before the request is sent, so it does not track the
        // response.
        refreshLayout.finishLoadMore();
        // page is compared with getTotal(), so both must count the same unit; with a total of 3,
        // pages 2 and 3 are fetched, and at page 3 the check fails and nothing more is requested.
        if (themeListBean != null && page < themeListBean.getTotal()) {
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

    // Returns the chosen topic to the caller
    listTheme.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes themeListBean's list, which is the same list handed to the adapter, so
        // rows and entries line up.
        intent.putExtra("theme",themeListBean.getList().get(position).getDt_id());
        intent.putExtra("name",themeListBean.getList().get(position).getDt_title());
        // The caller reads the id under "theme" and the title under "name" along with RESULT_OK.
        setResult(RESULT_OK,intent);
        finish();
      }
    });
  }

  public void initData() {
    HashMap<String, String> map = new HashMap<>();
    // Captured because page can change while the request is in flight, for example when a refresh
    // resets it to 1.
    final int requestPage = page;
    map.put("page",page+"");
    HttpUtil.getInstance().httpGetRequest("https://api.sample-server.example/Mobile/Post/topicList", map,
        new OnResultListener<LYResultBean>() {
          @Override
          public void onResult(LYResultBean bean) {
            if (bean.code == 0) {

              Gson gson = new Gson();
              // bean.data is a JSON string that Gson maps onto ThemeListBean.
              ThemeListBean listBean = gson.fromJson(bean.data, ThemeListBean.class);
              // The page in effect when the request was sent decides replace or append.
              if(requestPage==1){
                themeListBean=listBean;
              }else {
                // Appends into the list object already held, so the adapter below receives the
                // full accumulated list.
                themeListBean.getList().addAll(listBean.getList());
              }

              if (themeListBean != null && themeListBean.getList() != null) {
                themeListAdapter.SetData(themeListBean.getList());
              }
              // The empty-state view shows when the list is null or has no entries.
              if (themeListBean != null && themeListBean.getList() != null && themeListBean.getList().size() > 0) {
                linNodata.setVisibility(View.GONE);
              } else {
                linNodata.setVisibility(View.VISIBLE);
              }
            } else {
              // Undoes the page step on failure only if no other call has moved page since. For
              // example, if page 3 fails, page returns to 2 and the next load-more asks for 3
              // again; if a refresh has already reset page to 1, it is left alone.
              if (requestPage > 1 && page == requestPage) {
                page = requestPage - 1;
              }
              MyApp.getInstance().ShowToast(bean.errmsg);
            }
          }

          @Override
          public void onError(Exception e) {
            if (requestPage > 1 && page == requestPage) {
              page = requestPage - 1;
            }
            MyApp.getInstance().ShowToast("网络异常");
          }
        });
  }

  @OnClick({R.id.ly_top_back, R.id.tv_edit})
  public void onClick(View view) {
    // The back row finishes without setting a result, and the edit row opens the topic dialog
    // wired to mPostOrCanser.
    switch (view.getId()) {
      case R.id.ly_top_back:
        finish();
        break;
      case R.id.tv_edit:
        new AddThemeDialog(this,mPostOrCanser).showDialog();
        break;
    }
  }

  /**
   * Dialog callbacks: cancelling does nothing, and posting forwards the entered title to AddTheme.
   */
  private AddThemeDialog.PostOrCanser mPostOrCanser = new AddThemeDialog.PostOrCanser() {
    @Override
    public void Canser() {

    }

    @Override
    public void Post(String title) {
      AddTheme(title);
    }
  };

  /**
   * Creates a topic with the given title. On success it shows the server's message from bean.data
   * and reloads from page 1 so the new topic can appear.
   */
  private void AddTheme(String title) {
    HashMap<String, String> map = new HashMap<>();
    map.put("dt_title",title);
    HttpUtil.getInstance().httpPostRequest("https://api.sample-server.example/Mobile/Post/createTopic", map,
        new OnResultListener<LYResultBean>() {
          @Override
          public void onResult(LYResultBean bean) {
            if (bean.code == 0) {
              MyApp.getInstance().ShowToast(bean.data);
              page=1;
              initData();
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
}
