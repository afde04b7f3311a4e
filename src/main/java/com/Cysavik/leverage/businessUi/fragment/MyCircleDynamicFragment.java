/*
 * Shows the user's own circle posts in a two-column staggered list, pages them from the server,
 * and lets each post be shared, switched between two visibility states, or deleted. onCreateView
 * sets up the list and the load-more and refresh callbacks, then fires the first initData. Each
 * successful page reply either replaces or extends mMyCircleDynamicBean, and that whole list is
 * handed to the adapter. The adapter's per-item callback opens a menu whose actions index into the
 * same list by position, so deletes and state changes edit it in place and then re-send it to the
 * adapter. page is shared by all the paging callbacks.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.MyCircleDynamicBean;
import com.Cysavik.leverage.bean.ShareContentBean;
import com.Cysavik.leverage.businessUi.adapter.MyCircleDynamicListAdapter;
import com.Cysavik.leverage.dialog.OnSureDeleteDialog;
import com.Cysavik.leverage.dialog.PopupwindowPostIpShareComment;
import com.Cysavik.leverage.dialog.PopupwindowUtils;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.uitl.Configure;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * Extends ImmersionFragment, so the bar styling set in initImmersionBar applies to this screen.
 */
public class MyCircleDynamicFragment extends ImmersionFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based number of the last page requested. Load-more raises it, refresh resets it to 1, and
     * a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Accumulated server result: page 1 replaces it and later pages append to its list. It stays
     * null until the first successful reply, so load-more does nothing before then.
     */
    private MyCircleDynamicBean mMyCircleDynamicBean;
    private MyCircleDynamicListAdapter mMyCircleDynamicListAdapter;
    /**
     * Set by ButterKnife.bind in onCreateView and cleared in onDestroyView, so unbind runs once
     * per bound view.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_dynamic, container, false);
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Two columns, laid out vertically. The XRecyclerView's own pull-to-refresh is turned off,
        // and refreshing is left to refreshLayout below.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));//两列瀑布流布局
        recyclerview.setPullRefreshEnabled(false);//关闭下拉刷新
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            //设置item 边距
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // super has set all four offsets to zero, so only right and bottom get 5dp. Items
                // are spaced from each other and from the right edge, while left and top stay
                // flush.
                outRect.right = outRect.bottom = Configure.dip2px(getActivity(), 5);

            }
        });//设置item 边距
        // The listener passed here is the field initialised further down. Field initialisers run
        // before onCreateView, so it is already non-null at this point.
        mMyCircleDynamicListAdapter = new MyCircleDynamicListAdapter(getActivity(), mMyOnClickListener);
        recyclerview.setAdapter(mMyCircleDynamicListAdapter);//设置适配器
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load-more spinner is stopped at once rather than when the reply arrives,
                // because the request below only updates the adapter and never touches
                // refreshLayout.
                refreshLayout.finishLoadMore();
                // getTotal is compared against page, so it acts as the last page number. With a
                // total of 3, two pulls load pages 2 and 3, and further pulls do nothing.
                if (mMyCircleDynamicBean != null && page < mMyCircleDynamicBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Resetting page before the call makes initData fetch page 1, which replaces the
                // list. It also makes any load-more reply still in flight be dropped.
                page = 1;
                initData();
            }
        });
        initData();
        return view;
    }

    /**
     * Lets the owner trigger a refresh from code. autoRefresh ends in the onRefresh listener
     * above, which reloads page 1. The null check covers calls made before onCreateView or after
     * the views were unbound.
     */
    public void initDataRefre() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Requests the current page with tab "1". A response is dropped when a refresh has reset page
     * below the page it was requested for before it arrives.
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("tab", "1");
        // Captured so the callback can tell which page this reply belongs to, since page may
        // change before the reply arrives.
        final int requestPage = page;
        // The query carries the page number plus a fixed tab of "1". Server-side errors come back
        // through onResult with a non-zero code, and transport failures through onError.
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/MemberCenter/myCircle", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    // Example: a load-more for page 3 is pending when a refresh sets page to 1.
                    // The page-3 reply then has 3 > 1 and is ignored, so it cannot append onto the
                    // fresh list.
                    if (requestPage > page) {
                        return;
                    }
                    // lyResultBean.data holds the JSON for one page, which Gson turns into a fresh
                    // bean.
                    MyCircleDynamicBean mMyCircleDynamicBean2 = new Gson().fromJson(lyResultBean.data, MyCircleDynamicBean.class);
                    // A page-1 reply, whether from the first load or a refresh, replaces the whole
                    // bean. Any later page appends its items to the existing list.
                    if (requestPage == 1) {
                        mMyCircleDynamicBean = mMyCircleDynamicBean2;
                    } else {
                        mMyCircleDynamicBean.getList().addAll(mMyCircleDynamicBean2.getList());
                    }
                    if (mMyCircleDynamicBean != null && mMyCircleDynamicBean.getList() != null) {
                        // The adapter always receives the full accumulated list, not just the
                        // newly arrived page.
                        mMyCircleDynamicListAdapter.SetData(mMyCircleDynamicBean.getList());
                    }
                    // linNodata is set to null when the views are unbound, so a reply arriving
                    // after onDestroyView stops here. The adapter has already been updated by
                    // then.
                    if (linNodata == null) {
                        return;
                    }
                    // The empty placeholder shows when the list is missing or has no items, and
                    // hides otherwise.
                    if (mMyCircleDynamicBean != null && mMyCircleDynamicBean.getList() != null && mMyCircleDynamicBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Undoes the increment made by load-more so the next pull retries the same
                    // page. For example, if page 2 fails, page goes back to 1 and the next pull
                    // asks for 2 again. Page-1 requests, and replies overtaken by a refresh, leave
                    // page alone.
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // A transport failure shows a toast and steps back a failed load-more page.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Per-item callback from the adapter. position indexes mMyCircleDynamicBean's list and is
     * captured by every menu action below, so each action works on whatever item sits at that
     * index when it runs.
     */
    private MyCircleDynamicListAdapter.MyOnClickListener mMyOnClickListener = new MyCircleDynamicListAdapter.MyOnClickListener() {
        @Override
        public void onClickSet(int position) {
            PopupwindowUtils popup = new PopupwindowUtils(getActivity(), R.layout.popupwindow_my_circle_dynamic_item);
            TextView mTextView = popup.mMenuView.findViewById(R.id.tv_tab2);
            // State "1" gets the label 设为私密 and any other state gets 设为公开, matching the value
            // SetStatus sends.
            if (mMyCircleDynamicBean.getList().get(position).getFc_state().equals("1")) {
                mTextView.setText("设为私密");
            } else {
                mTextView.setText("设为公开");
            }
            popup.mMenuView.findViewById(R.id.tv_tab1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sharing first fetches the share content for this post's fc_id; the share
                    // sheet opens only after that reply arrives.
                    getShareDate(mMyCircleDynamicBean.getList().get(position).getFc_id());
                    popup.dismiss();
                }
            });
            popup.mMenuView.findViewById(R.id.tv_tab2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetStatus(position);
                    popup.dismiss();
                }
            });
            popup.mMenuView.findViewById(R.id.tv_tab3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu closes before the confirmation dialog appears. Deletion happens
                    // only when the dialog's Post callback fires.
                    popup.dismiss();
                    new OnSureDeleteDialog(getActivity(), new OnSureDeleteDialog.PostOrCanser() {
                        @Override
                        public void Post() {
                            DeleteDynamic(position);
                        }
                    }).showDialog();
                }
            });
            popup.mMenuView.findViewById(R.id.tv_tab4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                }
            });
            popup.show();
        }
    };

    /**
     * Deletes the post at position on the server, then removes it from the local list and re-sends
     * the list to the adapter. On success the server's data string becomes the toast text; on
     * failure nothing changes locally.
     */
    private void DeleteDynamic(int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", mMyCircleDynamicBean.getList().get(position).getFc_id());
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/deleteCircle", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    MyApp.getInstance().ShowToast(lyResultBean.data);
                    // The local list is edited only after the server returns code 0, so it stays
                    // in step with the server.
                    mMyCircleDynamicBean.getList().remove(position);
                    mMyCircleDynamicListAdapter.SetData(mMyCircleDynamicBean.getList());
                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Flips the post between state "1" and "2". The request asks for "2" when the current state is
     * "1" and for "1" otherwise. The same flip is applied locally once the server answers with
     * code 0, and the toggled label then reflects the new state.
     */
    private void SetStatus(int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", mMyCircleDynamicBean.getList().get(position).getFc_id());
        map.put("fc_state", mMyCircleDynamicBean.getList().get(position).getFc_state().equals("1") ? "2" : "1");
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/setCircleState", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    MyApp.getInstance().ShowToast(lyResultBean.data);
                    if (mMyCircleDynamicBean.getList().get(position).getFc_state().equals("1")) {
                        mMyCircleDynamicBean.getList().get(position).setFc_state("2");
                    } else {
                        mMyCircleDynamicBean.getList().get(position).setFc_state("1");
                    }
                    mMyCircleDynamicListAdapter.SetData(mMyCircleDynamicBean.getList());
                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Fetches the title, url, desc and logo for one post and passes them to initSharepopupwindow.
     * An error code or a transport failure only shows a toast.
     */
    public void getShareDate(String fc_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", fc_id);
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/Post/getCircleShare", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    ShareContentBean mShareContentBean = new Gson().fromJson(lyResultBean.data, ShareContentBean.class);
                    initSharepopupwindow(mShareContentBean.getTitle(), mShareContentBean.getUrl(), mShareContentBean.getDesc(), mShareContentBean.getLogo());
                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /***
     * 朋友圈内容分享popupwindow
     * 微信，朋友圈，qq,qq空间，新浪微博
     */
    private void initSharepopupwindow(String title, String url, String desc, String img) {
        // Six targets are looked up. lin_tab3 is hidden and its listener only dismisses, which
        // leaves five share actions: lin_tab1, lin_tab2, lin_tab4, lin_tab5 and lin_tab6.
        PopupwindowPostIpShareComment popupwindowIpShare = new PopupwindowPostIpShareComment(getActivity(), R.layout.popupwindow_post_ip_share);
        LinearLayout weixin = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab1);
        LinearLayout pengyouquan = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab2);
        LinearLayout weibo = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab3);
        LinearLayout qq = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab4);
        LinearLayout qqtongzhi = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab5);
        LinearLayout qqkongjian = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab6);
        TextView dis = popupwindowIpShare.mMenuView.findViewById(R.id.tv_dis);
        weibo.setVisibility(View.GONE);//隐藏第三个按钮
        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindowIpShare.dismiss();
            }
        });
        //微信分享
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both WeChat targets share a web page, so the link goes in setUrl. The QQ-family
                // targets further down put it in setTitleUrl instead.
                Platform.ShareParams mShareParams = new Platform.ShareParams();
                mShareParams.setShareType(Platform.SHARE_WEBPAGE);
                mShareParams.setTitle(title);
                mShareParams.setText(desc);
                mShareParams.setImageUrl(img);//网络图片url
                mShareParams.setUrl(url);//网页链接
                Platform mPlatform = ShareSDK.getPlatform(Wechat.NAME);
                // Every share listener in this popup only logs. The popup is dismissed right after
                // share() is called, without waiting for any callback.
                mPlatform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("leverageurl", "分享成功的回调");   //分享成功的回调
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");    //失败的回调
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");  //取消分享的回调
                    }
                });
                mPlatform.share(mShareParams);//执行分享
                popupwindowIpShare.dismiss();
            }
        });
        //朋友圈分享
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams mShareParams = new Platform.ShareParams();
                mShareParams.setShareType(Platform.SHARE_WEBPAGE);
                mShareParams.setTitle(title);
                mShareParams.setText(desc);
                mShareParams.setImageUrl(img);//网络图片url
                mShareParams.setUrl(url);//网页链接
                Platform mPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
                mPlatform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("leverageurl", "分享成功的回调");   //分享成功的回调
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");    //失败的回调
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");  //取消分享的回调
                    }
                });
                mPlatform.share(mShareParams);
                popupwindowIpShare.dismiss();
            }
        });
        //隐藏的按钮，只关闭弹窗
        weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindowIpShare.dismiss();
            }
        });
        //qq
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain QQ is the only target here that sets no share type. It sends title, title
                // link, text and image.
                Platform.ShareParams shareParams = new Platform.ShareParams();
                shareParams.setTitle(title);
                shareParams.setTitleUrl(url); // 标题的超链接
                shareParams.setText(desc);
                shareParams.setImageUrl(img);//网络图片url
                Platform mPlatform = ShareSDK.getPlatform(QQ.NAME);
                mPlatform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("leverageurl", "分享成功的回调");   //分享成功的回调
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");    //失败的回调
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");  //取消分享的回调
                    }
                });
                mPlatform.share(shareParams);
                popupwindowIpShare.dismiss();
            }
        });
        //qq空间
        qqtongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // qqtongzhi (lin_tab5) shares to QZone, using a web-page type with the link in
                // setTitleUrl.
                Platform.ShareParams shareParams = new Platform.ShareParams();
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                shareParams.setTitle(title); // 标题
                shareParams.setText(desc); // 描述
                shareParams.setImageUrl(img);//网络图片url
                shareParams.setTitleUrl(url); // 网页地址
                Platform mPlatform = ShareSDK.getPlatform(QZone.NAME);//选择QQ空间
                mPlatform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("leverageurl", "分享成功的回调");   //分享成功的回调
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");    //失败的回调
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");  //取消分享的回调
                    }
                });
                mPlatform.share(shareParams);//执行分享
                popupwindowIpShare.dismiss();
            }
        });
        //新浪微博分享
        qqkongjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // qqkongjian (lin_tab6) posts to SinaWeibo with the same fields as the QZone
                // action.
                Platform.ShareParams shareParams = new Platform.ShareParams();
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                shareParams.setTitle(title); // 标题
                shareParams.setText(desc); // 描述
                shareParams.setImageUrl(img);//网络图片url
                shareParams.setTitleUrl(url); // 网页地址
                Platform mPlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
                mPlatform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("leverageurl", "分享成功的回调");   //分享成功的回调
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");    //失败的回调
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");  //取消分享的回调
                    }
                });
                mPlatform.share(shareParams);
                popupwindowIpShare.dismiss();
            }
        });
        popupwindowIpShare.show();
    }

    @Override
    public void initImmersionBar() {
        // Colours the navigation bar with colorPrimary and leaves the library's keyboard handling
        // turned off.
        ImmersionBar.with(this).navigationBarColor(R.color.colorPrimary).keyboardEnable(false).init();
    }

    @Override
    public void onDestroyView() {
        // unbind sets recyclerview, linNodata and refreshLayout to null, which is why the page
        // callback checks linNodata. Clearing unbinder keeps a repeat call from unbinding again.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
