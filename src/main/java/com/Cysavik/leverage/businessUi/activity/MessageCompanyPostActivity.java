/*
 * Company variant of the interaction message screen. It reuses the inherited tab screen with
 * company endpoints and message type 2, and adds a fifth tab. Counts arrive through showTotal and
 * tab 5 selection through onClick, with all other clicks left to the inherited handling.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.MessageIpPostBean;

/**
 * 说明:  公司互动消息：个人页的四个标签加第五个标签 (评价)，请求公司的接口。
 * MessageCompanyPostActivity_ViewBinding binds the inherited fields as well as the tab 5 ones.
 */
public class MessageCompanyPostActivity extends MessageIpPostActivity {
    @BindView(R.id.tv_tab5)
    TextView tvTab5;
    @BindView(R.id.tv_tab5_num)
    TextView tvTab5Num;
    @BindView(R.id.view_tab5)
    View viewTab5;
    @BindView(R.id.lin_tab5)
    LinearLayout linTab5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These are the only shared-setup values this class changes, and they are in place before
        // the inherited onCreate starts.
        messageType = 2;
        listUrl = "https://api.app.example/Mobile/MemberCenter/companyCircleMail";
        totalUrl = "https://api.app.example/Mobile/MemberCenter/companyCircleMailTotal";
        super.onCreate(savedInstanceState);
        // Tab 5 is made visible and joins listTvTab and listViewTab only after the inherited
        // onCreate has returned.
        linTab5.setVisibility(View.VISIBLE);
        listTvTab.add(tvTab5);
        listViewTab.add(viewTab5);
    }

    @Override
    public void showTotal(MessageIpPostBean bean) {
        // The first four tabs show the attitude, company comment, company reply and company
        // forward totals; tab 5 shows the plain comment total.
        setNum(tvTab1Num, bean.getAttitude_total());
        setNum(tvTab2Num, bean.getCompany_comment_total());
        setNum(tvTab3Num, bean.getCompany_reply_total());
        setNum(tvTab4Num, bean.getCompany_forward_total());
        setNum(tvTab5Num, bean.getComment_total());
    }

    @OnClick({R.id.ly_top_back, R.id.lin_tab1, R.id.lin_tab2, R.id.lin_tab3, R.id.lin_tab4, R.id.lin_tab5})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lin_tab5) {
            selectTab(5);
        } else {
            super.onClick(view);
        }
    }
}
