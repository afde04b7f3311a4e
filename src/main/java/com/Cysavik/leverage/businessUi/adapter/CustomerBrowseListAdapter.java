/*
 * Lists customer-browse notices: SetData stores the rows, and getView reuses row views through a
 * ViewHolder kept in each view's tag. For each row it sets the time and appends a tappable "去查看>>"
 * link to the message. Tapping the link records "customer" as the intent source on the MyApp
 * singleton, then opens MainActivity.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.CustomerBrowseMsgListBean;
import com.Cysavik.leverage.businessUi.activity.MainActivity;

import java.util.List;

public class CustomerBrowseListAdapter extends BaseAdapter {
    private Context mContext;
    private List<CustomerBrowseMsgListBean.ListBean> bean;

    /**
     * 实例化
     */
    public CustomerBrowseListAdapter(Context context) {
        mContext = context;
    }

    /**
     * 列表数据
     */
    public void SetData(List<CustomerBrowseMsgListBean.ListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    /**
     * 返回条数
     */
    @Override
    public int getCount() {
        // A null list counts as empty, so the list requests no rows before SetData.
        return bean != null ? bean.size() : 0;
    }

    /**
     * 选中条目
     */
    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the row bean.
        return position;
    }

    /**
     * 选中条目id
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 返回视图
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        //缓存条目布局
        if (convertView == null) {
            //当没有条目布局缓存时，用此方法进行初始化
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_system_news_list, null);

            // 当没有缓存条目布局时，初始化viewHolder
            viewHolder = new ViewHolder(convertView);
            //将viewHolder存储在convertView中
            convertView.setTag(viewHolder);
        } else {
            //当存在条目布局缓存时，直接获取viewHolder，并且重新赋值
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every text is set again here, so a recycled row keeps nothing from an earlier row.
        viewHolder.tvTime.setText(bean.get(position).getMail_time());

        String mob_msg = bean.get(position).getMail_text() + " " + "去查看>>";
        SpannableString ss = new SpannableString(mob_msg);
        // indexOf finds the first occurrence of the label, so the span lands on the appended label
        // only when the message text does not already contain it. For example, message "abc" gives
        // "abc 去查看>>", with the span from 4 to 4 + 5 = 9.
        int startIndex = mob_msg.indexOf("去查看>>");
        ss.setSpan(new ClickableSpan() {//对部分文字进行事件监听
            @Override
            public void onClick(@NonNull View view) {
                // Records the tap's source on the app singleton before MainActivity is started.
                MyApp.getInstance().setIntentFrom("customer");
                Intent intent = new Intent(mContext, MainActivity.class);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //设置链接文字颜色
                ds.setColor(mContext.getResources().getColor(R.color.bg_client_tab));
                ds.setUnderlineText(true);//设置下划线

            }
        }, startIndex, startIndex + "去查看>>".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.tvNews.setMovementMethod(LinkMovementMethod.getInstance()); //使设定部分文字获取响应事件
        viewHolder.tvNews.setText(ss);
        // Removes the highlight colour drawn behind a tapped span.
        viewHolder.tvNews.setHighlightColor(Color.TRANSPARENT);

        //返回条目布局视图
        return convertView;
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind from the ids below. It is created once per
     * inflated row and reused through the tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_news)
        TextView tvNews;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.lin_item)
        LinearLayout linItem;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
