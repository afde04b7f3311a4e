/*
 * Shows a report screen with eight fixed reasons in a list and records the row the user taps. When
 * the report button is pressed, it posts the chosen reason code and optional text to one of three
 * endpoints, picked by which intent extras started the activity. The server's reply is shown as a
 * toast, and the screen closes only when the reply signals success.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.adapter.ReportListAdapter;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.view.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.list_report)
    MyListView listReport;
    @BindView(R.id.et_qus)
    EditText etQus;
    private ReportListAdapter mReportListAdapter;
    /**
     * Reason labels in display order; each label's index plus one is the reason code sent to the
     * server.
     */
    List<String> list = new ArrayList<>();
    /**
     * Stays 0 until a row is tapped, and report() treats 0 as no reason chosen.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        // Binding must follow setContentView so the lookups find the inflated views; tvTitle and
        // listReport are used right after.
        ButterKnife.bind(this);
        tvTitle.setText("用户举报");
        mReportListAdapter = new ReportListAdapter(this);
        listReport.setAdapter(mReportListAdapter);
        list.add("存在侵权行为");
        list.add("欺诈");
        list.add("色情 ");
        list.add("诱导行为");
        list.add("违法犯罪");
        list.add("骚扰");
        list.add("发布仿冒品信息");
        list.add("其他");
        mReportListAdapter.SetData(list);
        listReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter gets the 0-based row while position keeps the code; tapping the
                // third row (i = 2) makes report_reason "3".
                mReportListAdapter.SetSelect(i);
                // reasons are sent 1-based; 0 means nothing selected
                position = i + 1;
            }
        });
    }

    /**
     * Only the back and report views are routed here; any other id falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.ly_top_back, R.id.tv_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_report:
                report();
                break;
        }
    }

    public void report() {

        // Blocks sending before any row is tapped; a toast asks for a reason and nothing is
        // posted.
        if (position == 0) {
            MyApp.getInstance().ShowToast("请选择投诉原因");
            return;
        }

        HashMap map = new HashMap<>();
        // A company_id_homepage extra means the company itself is reported, sent as company_id;
        // otherwise the fc_id extra is sent, and getStringExtra yields null if it is absent.
        if (getIntent().hasExtra("company_id_homepage")) {
            map.put("company_id", getIntent().getStringExtra("company_id_homepage"));
        } else {
            map.put("fc_id", getIntent().getStringExtra("fc_id"));
        }
        // Concatenating with an empty string turns the int code into a string for the request map;
        // report_content may be an empty string if nothing was typed.
        map.put("report_reason", position + "");
        map.put("report_content", etQus.getText().toString());

        // The endpoint check tests company_id_homepage first and then company_id, so an intent
        // carrying both goes to the company endpoint; the company_id extra only selects the URL,
        // and its value is not put in the map.
        String url = "";
        if (getIntent().hasExtra("company_id_homepage")) {
            url = "https://api.reports.example/Mobile/CompanyPost/reportCompany";
        } else if (getIntent().hasExtra("company_id")) {
            url = "https://api.reports.example/Mobile/CompanyPost/reportCompanyPost";
        } else {
            url = "https://api.reports.example/Mobile/Post/report";
        }

        HttpUtil.getInstance().httpPostRequest(url, map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // Code 0 counts as success: bean.data is shown and the screen finishes. Any other
                // code shows errmsg and keeps the screen open for another try.
                if (bean.code == 0) {
                    MyApp.getInstance().ShowToast(bean.data);
                    finish();
                } else {
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // A request failure shows a fixed message and leaves the screen open with the
                // selection kept.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
}
