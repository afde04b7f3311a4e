/*
 * Shows a paged, pull-to-refresh list of articles (request tab_bar 2) fetched from a server and
 * parsed with Gson. Pull-to-refresh resets the page counter to 1 and load-more raises it, and both
 * then call initData. Its callback either replaces or extends the shared bean that backs the
 * adapter, item clicks and the item menu. The item menu can delete an article, which starts a new
 * refresh, or share it. Sharing runs getShareDate, which stores the article id, fetches share
 * content, calls change (which reads that stored id back) and then opens share, a popup offering
 * four share platforms.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.MyArtecleTabOneListBean;
import com.Cysavik.leverage.bean.ShareContentBean;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.adapter.MyCollectionListAdapter;
import com.Cysavik.leverage.dialog.PopupwindowUtils;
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

public class MyArtecleTabTwoFragment extends Fragment {


    @BindView(R.id.list_local)
    MyListView listLocal;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    /**
     * Next page to request, starting at 1; refresh resets it, load-more raises it, and a failed
     * load-more response steps it back.
     */
    private int page = 1;
    private MyCollectionListAdapter mMyArtecleListAdapter;
    /**
     * Rows shown so far. A page-1 response replaces it and later pages extend it, and item click,
     * share and delete all read it by position.
     */
    private MyArtecleTabOneListBean myArtecleTabOneListBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_invitation, container, false);
        ButterKnife.bind(this, view);

        // listener is a field initializer, so it is already assigned when the fragment's view is
        // created here.
        mMyArtecleListAdapter = new MyCollectionListAdapter(getActivity(), listener);
        listLocal.setAdapter(mMyArtecleListAdapter);
        listLocal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ArtecleDetailActivity.class);
                // The clicked position indexes the bean's list directly; it lines up with the
                // adapter rows because SetData is only ever given this same list.
                intent.putExtra("url", myArtecleTabOneListBean.getList().get(position).getLink());
                getActivity().startActivity(intent);
            }
        });
        // Starts a refresh; page 1 is loaded by the refresh listener registered below, not by this
        // call itself.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The loading indicator is closed at once, not when the response arrives.
                refreshlayout.finishLoadMore();
                // getTotal() is compared with the page number, so it acts as a page count: with a
                // total of 3, load-more fetches pages 2 and 3 and then stops with page at 3.
                // Nothing happens before the first page has arrived.
                if (myArtecleTabOneListBean != null && page < myArtecleTabOneListBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                // Reset before initData so the request is built for page 1 and its response
                // replaces the list instead of appending to it.
                page = 1;
                initData();
            }
        });
        return view;
    }

    /**
     * Requests the current page with 20 rows per page; page must be set before the call, since its
     * value is captured at the start.
     */
    public void initData() {
        HashMap map = new HashMap();
        map.put("tab_bar", "2");
        map.put("page", page+"");
        map.put("limit", "20");
        // Captured so the callback knows which page it answers, even if page has changed by the
        // time the response arrives.
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.leverage.example/Mobile/MemberCenter/memberArticle", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // Drops a response for a page above the current one, e.g. a page-3 load-more that
                // returns after a refresh has reset page to 1.
                if (requestPage > page) {
                    return;
                }
                if (bean.code == 0) {
                    // bean.data is a JSON string parsed into the list bean.
                    MyArtecleTabOneListBean myArtecleTabOneListBean1 = new Gson().fromJson(bean.data, MyArtecleTabOneListBean.class);

                    // The requested page decides. Only a page-1 response replaces the
                    // bean and its total, so later pages keep the first page's total.
                    if (requestPage == 1) {
                        myArtecleTabOneListBean = myArtecleTabOneListBean1;
                    } else {
                        // Appends the new page's rows to the list already shown.
                        myArtecleTabOneListBean.getList().addAll(myArtecleTabOneListBean1.getList());
                    }

                    // The adapter receives the full accumulated list, not only the newest page.
                    if (myArtecleTabOneListBean != null && myArtecleTabOneListBean.getList() != null)
                        mMyArtecleListAdapter.SetData(myArtecleTabOneListBean.getList());

                    // The empty-state layout shows only when the combined list has no rows.
                    if (myArtecleTabOneListBean != null && myArtecleTabOneListBean.getList() != null
                            && myArtecleTabOneListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A non-zero code leaves the current list untouched, steps back a failed
                    // load-more page and shows the server message.
                    if (requestPage > 1 && requestPage == page) {
                        // Steps back only while page still equals the failed request's page: if
                        // page 2 fails, page returns to 1 so the next load-more asks for page 2
                        // again; a failed page 1 keeps page at 1.
                        page--;
                    }
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // Same step-back rule as a non-zero code, followed by a fixed network-error
                // message; the list stays as it was.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Item menu handler, assigned when the fragment object is constructed; position is the adapter
     * row that raised it.
     */
    private MyCollectionListAdapter.MyOnClickListener listener = new MyCollectionListAdapter.MyOnClickListener() {
        @Override
        public void onClickSubscription(int position) {
            PopupwindowUtils popup = new PopupwindowUtils(getActivity(), R.layout.popupwindow_article);

            // The first menu entry is hidden, leaving only the share and delete entries.
            popup.mMenuView.findViewById(R.id.tv_tab1).setVisibility(View.GONE);
            popup.mMenuView.findViewById(R.id.tv_tab2).setOnClickListener(new View.OnClickListener() {//分享
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    // Dismisses the popup first, then looks up the article id by position in the
                    // current list.
                    getShareDate(myArtecleTabOneListBean.getList().get(position).getMa_id());
                }
            });
            popup.mMenuView.findViewById(R.id.tv_tab3).setOnClickListener(new View.OnClickListener() {//删除
                @Override
                public void onClick(View v) {
                    DeleteArtecle(position);
                    popup.dismiss();
                }
            });
            popup.show();
        }
    };

    /**
     * Posts the article id found at position for deletion. On success it starts a refresh, so the
     * list reloads from page 1 through the refresh listener, and the server's data text is shown
     * as the message.
     */
    public void DeleteArtecle(int position) {
        HashMap<String, String> map = new HashMap<>();
        // The id is resolved before the request is sent, from the list as it is at that moment.
        map.put("ma_id", myArtecleTabOneListBean.getList().get(position).getMa_id());
        HttpUtil.getInstance().httpPostRequest("https://api.leverage.example/Mobile/MemberCenter/delMemberArticle", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    refreshLayout.autoRefresh();
                    MyApp.getInstance().ShowToast(bean.data);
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


    /**
     * 获取文章分享参数
     *
     * @param ma_id 文章id
     */
    public void getShareDate(String ma_id) {
        HashMap<String, String> map = new HashMap();
        map.put("key", ma_id);
        // The id is kept in the app singleton because change reads it from there; calling change
        // without this step would send whichever id was stored last.
        MyApp.getInstance().setKey(ma_id);
        HttpUtil.getInstance().httpGetRequest("https://api.leverage.example/Mobile/Article/getShareContent", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // The share popup needs the hosting Activity, so nothing happens once the fragment
                // has no Activity.
                if (getActivity() == null) {
                    return;
                }
                if (bean.code == 0) {
                    ShareContentBean result = new Gson().fromJson(bean.data, ShareContentBean.class);
                    // The share-count request goes out as soon as share content arrives, before
                    // the user picks a platform or any share completes.
                    change();
                    // The response's title, url, desc and logo become the share title, link, text
                    // and image.
                    share(result.getTitle(), result.getUrl(), result.getDesc(), result.getLogo());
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

    /**
     * 添加分享量
     */
    public void change() {
        HashMap<String, String> map = new HashMap();
        map.put("key", MyApp.getInstance().getKey());
        // Sends the stored key; only an error code or a failed request produces a message, and
        // success is silent.
        HttpUtil.getInstance().httpGetRequest("https://api.leverage.example/Mobile/Article/shareSuccessCallback", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code != 0) {
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * 点击分享实现
     */
    public void share(String title, String shareUrl, String content, String image) {
        // Builds a popup with four entries: Wechat, WechatMoments, QQ and QZone. Each click builds
        // share params from the same four arguments, shares, then dismisses the popup.
        PopupwindowUtils popup = new PopupwindowUtils(getActivity(), R.layout.popupwindow_share);

        popup.mMenuView.findViewById(R.id.lin_tab1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Wechat 微信好友；WechatMoments 微信朋友圈 QQ _ QZone
                Platform.ShareParams sp = new Platform.ShareParams();
                // Both Wechat entries share as a webpage and pass the link through setUrl.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(content);
                sp.setImageUrl(image);
                sp.setUrl(shareUrl);

                //第二步：根据需要创建的平台对象
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                // The platform listeners only write log lines; no UI update or retry follows a
                // failure or a cancel.
                wechat.setPlatformActionListener(new PlatformActionListener() {

                    @Override
                    public void onError(
                            Platform platform, int action, Throwable throwable) {
                        //失败的回调，platform:平台对象，action:表示当前的动作，throwable:异常信息
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int action,
                                           HashMap result) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                wechat.share(sp);
                popup.dismiss();
            }
        });
        popup.mMenuView.findViewById(R.id.lin_tab2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(content);
                sp.setImageUrl(image);
                sp.setUrl(shareUrl);
                Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(
                            Platform platform, int action, Throwable throwable) {
                        //失败的回调，platform:平台对象，action:表示当前的动作，throwable:异常信息
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int action,
                                           HashMap result) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                wechat.share(sp);
                popup.dismiss();
            }
        });
        popup.mMenuView.findViewById(R.id.lin_tab3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //第一步：创建数据对象并设置分享参数
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(title);
                // QQ takes the link through setTitleUrl and sets no share type.
                sp.setTitleUrl(shareUrl);
                sp.setText(content);
                sp.setImageUrl(image);

                //第二步：根据需要创建的平台对象
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {

                    @Override
                    public void onError(
                            Platform platform, int action, Throwable throwable) {
                        //失败的回调，platform:平台对象，action:表示当前的动作，throwable:异常信息
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int action,
                                           HashMap result) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                qq.share(sp);

                popup.dismiss();
            }
        });
        popup.mMenuView.findViewById(R.id.lin_tab4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(content);
                sp.setImageUrl(image);
                // QZone sets the webpage type but, like QQ, passes the link through setTitleUrl.
                sp.setTitleUrl(shareUrl);

                //第二步：根据需要创建的平台对象
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                qzone.setPlatformActionListener(new PlatformActionListener() {

                    @Override
                    public void onError(
                            Platform platform, int action, Throwable throwable) {
                        //失败的回调，platform:平台对象，action:表示当前的动作，throwable:异常信息
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int action,
                                           HashMap result) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                qzone.share(sp);

                popup.dismiss();
            }
        });

        // The popup is shown only after all four handlers are attached.
        popup.show();
    }
}
