/*
 * Shows a two-column staggered feed of local items, loaded page by page from the index service
 * with tab_bar 5 and, once known, the device's last known position. Pull-to-refresh goes back to
 * page 1. Load-more appends the next page while page stays below the total from the accumulated
 * result. getLocation checks location permissions and requests any that are missing under code 2.
 * Once a position is found, getLocationLL starts both the feed load and getAddress, which posts
 * the resolved place as a sticky event. The shared location field decides whether requests carry
 * coordinates.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.EventMessage;
import com.Cysavik.leverage.bean.HomepageLocalListBean;
import com.Cysavik.leverage.businessUi.adapter.HomepageLocalFragmentAdapter;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.uitl.Configure;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Homepage_local2Fragment extends Fragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    //瀑布流
    private HomepageLocalFragmentAdapter mHomepageLocalFragmentAdapter;

    /**
     * Next page to request, starting at 1. Refresh resets it to 1 and load-more raises it.
     */
    private int page = 1;
    /**
     * Accumulated feed. A page-1 reply replaces it, later pages are appended to its list, and its
     * total limits load-more.
     */
    private HomepageLocalListBean mHomepageLocalListBean;
    /**
     * Raised on every page-1 request. Each callback keeps the value it was sent with and drops its
     * reply if a newer page-1 load has started since.
     */
    private int loadGeneration;

    private boolean isFrist;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_dynamic, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Two vertical staggered columns.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The recycler's own pull-to-refresh is off, so refreshing is driven by refreshLayout's
        // listeners set below.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            // Gives every item a 5dp right and bottom gap, converted to pixels for the screen
            // density, which spaces both the columns and the rows.
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int right = Configure.dip2px(getActivity(), 5); // 右边距
                Configure.dip2px(getActivity(), 7);
                outRect.right = right;
                outRect.bottom = right;
            }
        });
        mHomepageLocalFragmentAdapter = new HomepageLocalFragmentAdapter(getActivity());
        recyclerview.setAdapter(mHomepageLocalFragmentAdapter);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The indicator closes at once, while the fetch itself completes asynchronously.
                refreshLayout.finishLoadMore();
                // Nothing loads before a first successful reply, because the result is still null.
                // For example, page 2 with total 3 requests page 3, but page 3 with total 3 does
                // nothing.
                if (mHomepageLocalListBean != null && page < mHomepageLocalListBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Going back to page 1 makes initData start a new generation, so replies to
                // earlier load-more requests still in flight are discarded.
                page = 1;
                initData();
            }
        });
        return view;
    }


    /**
     * Sends one page request, merges the reply into mHomepageLocalListBean and hands the whole
     * list to the adapter. Page and generation are captured at send time because both fields may
     * change before the asynchronous reply arrives.
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("tab_bar", "5");
        map.put("page", page + "");
        if (page == 1) {
            loadGeneration++;
        }
        final int requestPage = page;
        final int generation = loadGeneration;
        // Coordinates are added only after getLocationLL has stored a position. Before that, the
        // request is sent without them.
        if (location != null) {
            map.put("lat", location.getLongitude() + "");
            map.put("lon", location.getLatitude() + "");
        }
        HttpUtil.getInstance().httpGetRequest("https://api.app-service.example/Mobile/Index/index", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    // For example, a refresh sends generation 2, and a page-2 reply from
                    // generation 1 that arrives after it is ignored.
                    if (generation != loadGeneration) {
                        return;
                    }
                    HomepageLocalListBean homepageLocalListBean = new Gson().fromJson(lyResultBean.data, HomepageLocalListBean.class);
                    // Page 1 replaces the stored result, while later pages extend the list already
                    // held.
                    if (requestPage == 1) {
                        mHomepageLocalListBean = homepageLocalListBean;
                    } else {
                        mHomepageLocalListBean.getList().addAll(homepageLocalListBean.getList());
                    }
                    if (mHomepageLocalListBean != null) {
                        // The adapter always receives the complete accumulated list, not only the
                        // new page.
                        mHomepageLocalFragmentAdapter.SetData(mHomepageLocalListBean.getList());
                    }
                } else {
                    // A nonzero code shows the server's error message as a toast.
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
     * Asks the server for the place matching the stored coordinates. On success it posts the
     * returned data as a sticky EventMessage of type 5, so subscribers that register later still
     * receive the latest value.
     */
    public void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        if (location != null) {
            map.put("lat", location.getLongitude() + "");
            map.put("lon", location.getLatitude() + "");
        }
        HttpUtil.getInstance().httpGetRequest("https://api.app-service.example/Mobile/Ajax/getCityByLongLat", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    EventMessage eventMessage = new EventMessage(5, lyResultBean.data);
                    EventBus.getDefault().postSticky(eventMessage);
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
     * Position chosen by getLastKnownLocation. It stays null until some provider has a cached fix,
     * and requests omit coordinates while it is null.
     */
    private Location location;//经纬度

    /**
     * Checks fine and coarse location permissions. If both are granted it reads the position right
     * away. Otherwise it requests the missing ones under code 2, and the answer arrives in
     * onRequestPermissionsResult.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void getLocation() {
        List<String> permissionList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (permissionList.size() == 0) {
            getLocationLL();
        } else {
            //缺少权限，需要重新申请下权限 requestPermissions请求调用另一个界面处理权限请求
            requestPermissions(permissionList.toArray(new String[permissionList.size()]), 2);
            Log.i("leverage", "没有定位权限");
        }
    }


    /**
     * Stores the best cached position. When one exists, it starts the feed load and the place
     * lookup. With no cached fix from any provider it only shows a toast, so nothing is requested.
     */
    private void getLocationLL() {
        Log.i("leverage", "获取定位权限1 - 开始");
        location = getLastKnownLocation();
        if (location != null) {
            Log.i("leverage", "维度：" +
                    location.getLatitude() + "\n" + "经度：" +
                    location.getLongitude());
            initData();
            getAddress();
        } else {
            Toast.makeText(getActivity(), "位置信息获取失败", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Walks every enabled provider and keeps the cached fix with the smallest accuracy radius, so
     * 20 m beats 50 m. Providers without a fix are skipped. It returns null when none has a fix or
     * when neither location permission is granted.
     */
    private Location getLastKnownLocation() {
        LocationManager mLocationManager = (LocationManager) getActivity().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            Location mlocation = mLocationManager.getLastKnownLocation(provider);
            if (mlocation == null) {
                continue;
            }
            if (bestLocation == null || mlocation.getAccuracy() < bestLocation.getAccuracy()) {
                // Found best last known location
                bestLocation = mlocation;
            }
        }
        return bestLocation;
    }

    /**
     * Handles code 2 from getLocation. Only the first entry of grantResults decides whether
     * getLocationLL runs. An empty result counts as refusal.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                getLocationLL();
            } else {

                Toast.makeText(getActivity(), "未同意获取定位权限", Toast.LENGTH_SHORT).show();

            }
        }

    }


}
