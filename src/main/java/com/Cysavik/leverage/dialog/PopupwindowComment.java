/*
 * Shows a bottom popup with one comment's author and content at the top and a paged list of
 * replies below, loaded from the hotDiscussion endpoint for the given uc_id. The constructor
 * builds the whole popup and starts the first request at once, so data may arrive before show is
 * called. Load-more increments page and requests again, while the shared page, isLoading and
 * mJoinCommentListBean fields keep the requests in step, and a failed request steps page back.
 * Showing the popup dims the host activity to half opacity, and dismissing it restores full
 * opacity.
 */
package com.Cysavik.leverage.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.JoinCommentListBean;
import com.Cysavik.leverage.businessUi.adapter.PopuwindowCommentIistAdapter;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.uitl.Configure;
import com.Cysavik.leverage.view.CircleImageView;
import com.Cysavik.leverage.view.MyListView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class PopupwindowComment implements View.OnTouchListener {
    public View mMenuView;
    public PopupWindow popupWindow;
    private Activity mContext;

    CircleImageView imgUserHeard;
    TextView tvUserName;
    ImageView imgLever;
    ImageView imgStatus;
    TextView tvTime;
    TextView tvCommentDetail;
    MyListView listComment;
    SmartRefreshLayout refreshLayout;
    /**
     * Holds page 1's response, and later pages are appended to its list, so it must be set before
     * load-more can run.
     */
    private JoinCommentListBean mJoinCommentListBean;
    private PopuwindowCommentIistAdapter adapter;
    LinearLayout linNodata;


    /**
     * The number of the last requested page, starting at 1.
     */
    private int page = 1;
    private String uc_id;
    private int mXml;
    private String state = "1";
    /**
     * Set before a load-more request and cleared when it answers, so a second scroll cannot
     * request the same next page twice.
     */
    private boolean isLoading = false;

    public PopupwindowComment(Activity mContext, int xml, String uc_id, String state) {
        this.mContext = mContext;
        this.mXml = xml;
        this.uc_id = uc_id;
        this.state = state;
        newPopu();
    }

    private void newPopu() {
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_comment_list, null);
        ButterKnife.bind(mMenuView);

        // The height is a fixed 580 dp converted to pixels; it is set after construction and
        // overrides the WRAP_CONTENT height.
        int height = Configure.dip2px(mContext, 580);
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.BottomAnimation);
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setHeight(height);
        // Restores full opacity on any dismissal, whether from a touch, the back key or dismiss().
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //弹出隐藏时，恢复屏幕正常透明度
                background(1.0f);
            }
        });
        mMenuView.setOnTouchListener(this);
        // 查询控件
        imgUserHeard = mMenuView.findViewById(R.id.img_user_heard);  // 用户头像
        tvUserName = mMenuView.findViewById(R.id.tv_user_name); // 用户昵称
        imgLever = mMenuView.findViewById(R.id.img_lever); // 用户等级
        imgStatus = mMenuView.findViewById(R.id.img_status);  // 用户评论态度
        tvTime = mMenuView.findViewById(R.id.tv_time); // 评论时间
        tvCommentDetail = mMenuView.findViewById(R.id.tv_comment_detail); // 评论内容
        listComment = mMenuView.findViewById(R.id.list_comment);  // 底部评论列表
        linNodata = mMenuView.findViewById(R.id.lin_nodata);
        refreshLayout = mMenuView.findViewById(R.id.refreshLayout);  // 上拉加载更多
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The loading indicator closes at once, and the new page appears when its response
                // arrives.
                refreshLayout.finishLoadMore();
                // getTotal is compared with the page number, so it acts as a page count: with a
                // total of 3, requests stop after page 3.
                if (!isLoading && mJoinCommentListBean != null && page < mJoinCommentListBean.getTotal()) {
                    isLoading = true;
                    page++;
                    hotDiscussion();
                }


            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();

                // A refresh restarts from page 1, which replaces the stored response instead of
                // appending to it.
                page = 1;
                hotDiscussion();
            }
        });


        listComment = mMenuView.findViewById(R.id.list_comment); //底部评论列表
        adapter = new PopuwindowCommentIistAdapter(mContext);
        listComment.setAdapter(adapter);


        // 初始化数据
        hotDiscussion();


    }

    //设置屏幕透明度
    private void background(float bgAlpha) {
        // Changes the host activity's window, not the popup: 0.5 dims it while the popup is shown
        // and 1.0 restores it.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    // 弹窗评论列表
    public void hotDiscussion() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uc_id", uc_id);
        // The page is sent as text, for example "2" for the second page.
        params.put("page", page + "");

        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/Post/hotDiscussion", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // Cleared before anything else, so load-more works again whatever the result.
                isLoading = false;
                if (result.code == 0) {
                    JoinCommentListBean bean = new Gson().fromJson(result.data, JoinCommentListBean.class);

                    // Page 1 fills the header from info and replaces the list; every other page
                    // only appends to it.
                    if (page == 1) {
                        mJoinCommentListBean = bean;
                        if (mJoinCommentListBean != null) {
                            // 赋值
                            Glide.with(mContext).load(bean.getInfo().getMember_avatar()).into(imgUserHeard);
                            // The level icon is loaded only when uc_is_public is "1"; otherwise
                            // the image is left as it is.
                            if (bean.getInfo().getUc_is_public().equals("1")) {
                                Glide.with(mContext).load(bean.getInfo().getLevel_icon()).into(imgLever);
                            }

                            if (bean.getInfo().isIs_vip()) {   // vip用户颜色变化
                                tvUserName.setTextColor(mContext.getResources().getColor(R.color.text_user_join_4));
                            } else {
                                tvUserName.setTextColor(mContext.getResources().getColor(R.color.text_33));
                            }

                            tvUserName.setText(bean.getInfo().getMember_nickname());
                            tvTime.setText(bean.getInfo().getFormat_time());
                            tvCommentDetail.setText(bean.getInfo().getUc_content());

                            // 1好评 -1差评
                            if (bean.getInfo().getUc_attitude().equals("1")) {
                                // "1" shows the good icon here and "-1" shows the bad one below;
                                // any other value leaves the image unchanged.
                                imgStatus.setBackgroundResource(R.drawable.commentgood);
                            } else if (bean.getInfo().getUc_attitude().equals("-1")) {
                                imgStatus.setBackgroundResource(R.drawable.commentnogood);
                            }


                        }

                    } else {
                        // 加载更多
                        if (bean != null && bean.getList() != null) {
                            mJoinCommentListBean.getList().addAll(bean.getList());
                        }

                    }
                    if (mJoinCommentListBean != null && mJoinCommentListBean.getList() != null) {
                        // The adapter receives the whole accumulated list each time, together with
                        // the state given to the constructor.
                        adapter.SetData(mJoinCommentListBean.getList(), state);
                    }
                    // The no-data view shows when the list is missing or empty, for example after
                    // a first page with no replies.
                    if (mJoinCommentListBean != null && mJoinCommentListBean.getList() != null && mJoinCommentListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Undoes the increment made by load-more, so the same page is requested next
                    // time; page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(result.errmsg);
                }

            }


            @Override
            public void onError(Exception e) {
                isLoading = false;
                if (page > 1) {
                    page--;
                }

                MyApp.getInstance().ShowToast("网络异常");

            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Touch coordinates are relative to mMenuView, so y is compared against the view's own
        // height.
        int height = mMenuView.getHeight();
        int y = (int) motionEvent.getY();
        // When the finger lifts, any y above the view's bottom edge dismisses the popup; returning
        // true reports every event as handled.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                popupWindow.dismiss();
            }
        }
        return true;
    }

    public void show() {
        background(0.5f);//设置屏幕透明度
        // Anchors to the first child of the activity's content view and places the popup at the
        // bottom, centered horizontally.
        View view = ((ViewGroup) mContext.findViewById(android.R.id.content)).getChildAt(0);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
