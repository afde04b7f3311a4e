/*
 * Shows a paged, pull-to-refresh list of articles, fetched with tab_bar 1 and 20 items per page,
 * and keeps every loaded page in one field. A pull-down resets the page counter to 1 and replaces
 * that list, and a load-more fetches the next page while the counter is below the response's
 * total. Tapping a row opens its link in the detail screen. Each row's own button opens a menu to
 * view, share or delete that article. Sharing fetches share content, reports to a callback
 * endpoint, then shows a popup with four share targets.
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
import butterknife.Unbinder;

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

public class MyArtecleTabOneFragment extends Fragment {
    @BindView(R.id.list_local)
    MyListView listLocal;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    /**
     * Holds every page loaded since the last refresh. It is null until the first page arrives, and
     * every click handler indexes into its list by row position.
     */
    private MyArtecleTabOneListBean myArtecleTabOneListBean;
    /**
     * Last page requested, starting at 1. It is raised before a load-more request and rolled back
     * if that request fails.
     */
    private int page = 1;
    private MyCollectionListAdapter mMyArtecleListAdapter;
    /**
     * Set in onCreateView and released in onDestroyView, after which the bound view fields are
     * null.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_invitation, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter reports taps on a row's button to listener below, passing the row index.
        mMyArtecleListAdapter = new MyCollectionListAdapter(getActivity(), listener);
        listLocal.setAdapter(mMyArtecleListAdapter);
        listLocal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent(getActivity(), ArtecleDetailActivity.class);
                // Row position i is used directly as an index into the stored list, so the adapter
                // must show that same list in the same order. The current token is appended to the
                // link as an extra query parameter.
                intent.putExtra("url",myArtecleTabOneListBean.getList().get(i).getLink()+"&token="+ MyApp.getInstance().getToken());
                getActivity().startActivity(intent);
            }
        });
        // The refresh this starts is what loads the first page, through the refresh listener set
        // below.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The load-more indicator is closed at once rather than when the response arrives;
                // the list updates later from the callback.
                refreshlayout.finishLoadMore();
                // Nothing is requested before the first page has arrived or once page reaches the
                // response's total. For example, with a total of 3 and page at 3, a pull does
                // nothing.
                if (myArtecleTabOneListBean != null && page< myArtecleTabOneListBean.getTotal())
                {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                // Resetting to page 1 makes the response replace the whole list instead of
                // appending to it.
                page=1;
                initData();
            }
        });
        return view;
    }

    /**
     * Handles a row's button by opening a popup menu whose three entries open, share or delete the
     * article, each acting on the row at index.
     */
    private MyCollectionListAdapter.MyOnClickListener listener=new MyCollectionListAdapter.MyOnClickListener() {
        @Override
        public void onClickSubscription(int index) {
            PopupwindowUtils popup =new PopupwindowUtils(getActivity(),R.layout.popupwindow_article);
            popup.mMenuView.findViewById(R.id.tv_tab1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(getActivity(),ArtecleDetailActivity.class);
                    // Unlike a row tap, this opens the link without the token appended.
                    intent.putExtra("url",myArtecleTabOneListBean.getList().get(index).getLink());
                    getActivity().startActivity(intent);
                    popup.dismiss();
                }
            });
            popup.mMenuView.findViewById(R.id.tv_tab2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popup.dismiss();
                    // The popup is dismissed first, then share content is fetched for this
                    // article's id. The share popup appears only if that request succeeds.
                    getShareDate(myArtecleTabOneListBean.getList().get(index).getMa_id());
                }
            });
            popup.mMenuView.findViewById(R.id.tv_tab3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeleteArtecle(index);
                    popup.dismiss();
                }
            });
            popup.show();
        }
    };

    /**
     * Requests the page held in page. requestPage captures that number so the callback can tell
     * whether page moved on while the request was in flight.
     */
    public void initData() {
        HashMap<String, String> params=new HashMap<>();
        params.put("tab_bar","1");
        params.put("page", page +"");
        params.put("limit","20");
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.backend.example/Mobile/MemberCenter/memberArticle",params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // A response is dropped when a refresh has reset page below the page it asked for,
                // since appending it would put stale rows after a fresh page 1. It is also dropped
                // when the view is gone and linNodata has been nulled by unbind.
                if (requestPage > page || linNodata == null)
                {
                    return;
                }
                if (result.code == 0)
                {
                    MyArtecleTabOneListBean myArtecleTabOneListBean = new Gson().fromJson(result.data, MyArtecleTabOneListBean.class);
                    // Page 1 replaces the stored list and any later page is appended to it, so the
                    // adapter always receives the full list from page 1 onward.
                    if (requestPage ==1)
                    {
                        MyArtecleTabOneFragment.this.myArtecleTabOneListBean = myArtecleTabOneListBean;
                    }else {
                        MyArtecleTabOneFragment.this.myArtecleTabOneListBean.getList().addAll(myArtecleTabOneListBean.getList());
                    }
                    if (MyArtecleTabOneFragment.this.myArtecleTabOneListBean!=null&& MyArtecleTabOneFragment.this.myArtecleTabOneListBean.getList()!=null)
                    {
                        mMyArtecleListAdapter.SetData(MyArtecleTabOneFragment.this.myArtecleTabOneListBean.getList());
                    }

                    // The empty-state layout shows when the stored list is null or empty and hides
                    // otherwise.
                    if (MyArtecleTabOneFragment.this.myArtecleTabOneListBean!=null&&MyArtecleTabOneFragment.this.myArtecleTabOneListBean.getList()!=null&&MyArtecleTabOneFragment.this.myArtecleTabOneListBean.getList().size()>0)
                    {
                        linNodata.setVisibility(View.GONE);
                    }else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                }else {
                    // Only the newest load-more is rolled back, so a failed page can be retried.
                    // If page 3 fails, page returns to 2 and the next pull asks for 3 again. A
                    // failed page 1, or an older request, leaves page as it is.
                    if (requestPage > 1 && requestPage == page)
                    {
                        page--;
                    }
                    // The list and the empty-state view stay as they were; only the server's
                    // message is shown.
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // Same rollback as for a server error, followed by a fixed network-error toast.
                if (requestPage > 1 && requestPage == page)
                {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }


    /**
     * Deletes the article at index by its id. On success it shows the server's message and
     * triggers a refresh, so the list is reloaded from page 1.
     */
    public void DeleteArtecle(int index)
    {
        HashMap<String,String> params=new HashMap<>();
        params.put("ma_id", myArtecleTabOneListBean.getList().get(index).getMa_id());
        HttpUtil.getInstance().httpPostRequest("https://api.backend.example/Mobile/MemberCenter/delMemberArticle", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0)
                {
                    MyApp.getInstance().ShowToast( result.data);
                    // refreshLayout is null once the view has been unbound, so a reply arriving
                    // after that skips the refresh.
                    if (refreshLayout != null)
                    {
                        refreshLayout.autoRefresh();
                    }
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
     * Fetches title, link, description and logo for the article id. The id is also saved on the
     * application object because change reads it from there instead of taking a parameter.
     */
    public void getShareDate(String ma_id)
    {
        HashMap<String,String> params=new HashMap<>();
        params.put("key",ma_id);
        MyApp.getInstance().setKey(ma_id);
        HttpUtil.getInstance().httpGetRequest("https://api.backend.example/Mobile/Article/getShareContent", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // Once the fragment is detached getActivity returns null and no popup can be
                // built, so the reply is ignored.
                if (getActivity() == null) {
                    return;
                }
                if (result.code==0)
                {
                    ShareContentBean shareContentBean = new Gson().fromJson(result.data, ShareContentBean.class);
                    // The share callback is sent as soon as the content arrives, before the user
                    // has chosen a target in the popup.
                    change();
                    share(shareContentBean.getTitle(),shareContentBean.getUrl(),shareContentBean.getDesc(),shareContentBean.getLogo());
                }else {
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
     * Calls the share-callback endpoint with the key saved by getShareDate. Only a non-zero code
     * or a network error is reported to the user.
     */
    public void change()
    {
        HashMap<String,String> params=new HashMap<>();
        params.put("key",MyApp.getInstance().getKey());
        HttpUtil.getInstance().httpGetRequest("https://api.backend.example/Mobile/Article/shareSuccessCallback", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code!=0)
                {
                    MyApp.getInstance().ShowToast(result.errmsg);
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
        // Unbinding nulls the view fields that the request callbacks check. Clearing unbinder
        // keeps a second call from unbinding again, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    /**
     * Shows a popup with four share targets. Each builds its parameters from the same four values,
     * hands them to the chosen share platform and closes the popup. The listeners attached to each
     * platform only log the outcome.
     */
    public void share(String title_, String url_, String content_, String img_) {

        PopupwindowUtils popupwindowUtils=new PopupwindowUtils(getActivity(), R.layout.popupwindow_share);
        popupwindowUtils.mMenuView.findViewById(R.id.lin_tab1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Platform.ShareParams sp = new Platform.ShareParams();
                // Both WeChat targets share as a web page, with the link passed through setUrl.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title_);
                sp.setText(content_);
                sp.setImageUrl(img_);
                sp.setUrl(url_);
                Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                weChat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //分享失败的回调
                        Log.i("leverageurl","失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap hashMap) {
                        //分享成功的回调
                        Log.i("leverageurl","分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        // 取消分享的回调
                        Log.i("leverageurl","取消分享的回调");
                    }
                });
                weChat.share(sp);
                popupwindowUtils.dismiss();
            }
        });

        popupwindowUtils.mMenuView.findViewById(R.id.lin_tab2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title_);
                sp.setText(content_);
                sp.setImageUrl(img_);
                sp.setUrl(url_);
                // Same parameters as the first target, sent to the moments platform instead.
                Platform weChat = ShareSDK.getPlatform(WechatMoments.NAME);
                weChat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //分享失败的回调
                        Log.i("leverageurl","失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap hashMap) {
                        //分享成功的回调
                        Log.i("leverageurl","分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        // 取消分享的回调
                        Log.i("leverageurl","取消分享的回调");
                    }
                });
                weChat.share(sp);
                popupwindowUtils.dismiss();
            }
        });
        popupwindowUtils.mMenuView.findViewById(R.id.lin_tab3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(title_);  //标题
                // The QQ target sets no share type and passes the link through setTitleUrl.
                sp.setTitleUrl(url_);
                sp.setText(content_);  //文本
                sp.setImageUrl(img_);//网络图片
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //分享失败的回调
                        Log.i("leverageurl","失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap hashMap) {
                        //分享成功的回调
                        Log.i("leverageurl","分享成功的回调");
                    }
                    @Override
                    public void onCancel(Platform platform, int i) {
                        // 取消分享的回调
                        Log.i("leverageurl","取消分享的回调");
                    }
                });
                qq.share(sp);
                popupwindowUtils.dismiss();
            }
        });
        popupwindowUtils.mMenuView.findViewById(R.id.lin_tab4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Platform.ShareParams sp = new Platform.ShareParams();
                // QZone uses the web-page type like the WeChat targets but, like QQ, passes the
                // link as the title URL.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title_);  //标题
                sp.setText(content_);   //文本
                sp.setImageUrl(img_);//网络图片
                sp.setTitleUrl(url_);
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                qzone.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //分享失败的回调
                        Log.i("leverageurl","失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap hashMap) {
                        Log.i("leverageurl","分享成功的回调");//这有个回调，可以验证是否成功了
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        // 取消分享的回调
                        Log.i("leverageurl","取消分享的回调");
                    }
                });
                qzone.share(sp);
                popupwindowUtils.dismiss();
            }
        });
        popupwindowUtils.show();
    }

}
