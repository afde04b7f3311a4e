/*
 * Fetches the topic tags from the server and shows their titles in a TagFlowLayout. The user can
 * toggle tags, and submitting sends the chosen topic ids and then opens MainActivity. initData
 * fills listsbean and mVals in the same order, so a tag's position indexes both arrays, and the
 * tag click listener toggles listsbean's topic id at that position in list. The back control also
 * starts MainActivity instead of finishing.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.SelectTagsListBean;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectStyleActivity extends BaseActivity {

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Tag titles, matched by index to listsbean.
     */
    private String[] mVals = {};
    /**
     * Null until the tag request succeeds; the click handler reads it by tag position.
     */
    private List<SelectTagsListBean> listsbean;

    /**
     * Chosen topic ids in click order. A second click on a tag removes its id, so no id appears
     * twice.
     */
    private List<String> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_style);
        ButterKnife.bind(this);

        initData();

        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggle: an id already present is removed, otherwise it is added. Tapping tags 0,
                // 1, 0 leaves only tag 1's id.
                if (list.size() > 0) {
                    if (list.contains(listsbean.get(position).getTopic_id())) {
                        list.remove(listsbean.get(position).getTopic_id());
                    } else {
                        list.add(listsbean.get(position).getTopic_id());
                    }
                } else {
                    list.add(listsbean.get(position).getTopic_id());
                }
                Log.i("tjjtest", list.toString());
                return true;
            }
        });

    }

    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://api.app-server.example/Mobile/Member/selectTags", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    // The TypeToken gives Gson the full ArrayList<SelectTagsListBean> type, which
                    // a plain class literal cannot express.
                    listsbean = new Gson().fromJson(result.data, new TypeToken<ArrayList<SelectTagsListBean>>() {
                    }.getType());
                    mVals = new String[listsbean.size()];
                    for (int i = 0; i < listsbean.size(); i++) {
                        mVals[i] = listsbean.get(i).getTopic_title();
                    }
                    idFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
                        @Override
                        public View getView(FlowLayout parent, int position, String bean) {
                            // Inflating with the flow layout as parent and false supplies its
                            // layout params without attaching the view, because the adapter
                            // returns it.
                            TextView tv = (TextView) LayoutInflater.from(SelectStyleActivity.this).inflate(R.layout.item_select_tags, idFlowlayout, false);
                            tv.setText(bean);
                            return tv;
                        }
                    });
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
     * topic_ids is the list's toString form: ids 3 and 7 are sent as "[3, 7]", and an empty
     * selection sends "[]". On success MainActivity is started, but this activity stays on the
     * stack.
     */
    public void submit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("topic_ids", list.toString());
        HttpUtil.getInstance().httpPostRequest("https://api.app-server.example/Mobile/Member/bulkSubscription", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    Intent intent = new Intent(SelectStyleActivity.this, MainActivity.class);
                    startActivity(intent);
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

    @OnClick({R.id.ly_top_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }
}
