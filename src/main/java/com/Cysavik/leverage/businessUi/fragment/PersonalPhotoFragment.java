/*
 * Shows a member's photos in a grid, loaded page by page from the server, and opens a viewer
 * dialog on tap. onCreateView reads the member id from the arguments, binds the views, attaches
 * the adapter and listeners and fetches page 1; refresh resets to page 1 and load-more moves to
 * the next page. Each successful response replaces or extends the held bean, then flattens the
 * files of every loaded entry into fils. The adapter shows fils, and the dialog receives it
 * together with the tapped position. A failed later page lowers the shared page counter so that
 * the page is requested again.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.PersonalPhotoLIstBean;
import com.Cysavik.leverage.businessUi.adapter.PersonalPhotoListAdapter;
import com.Cysavik.leverage.dialog.LookImgAndMp4Dialog;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.view.MyGridView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalPhotoFragment extends ImmersionFragment {
    @BindView(R.id.gv_photo)
    MyGridView gvPhoto;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request: load-more raises it, refresh resets it to 1, and a failed later page
     * lowers it.
     */
    private int page = 1;
    /**
     * An empty id selects the first endpoint without member_id; any other value is sent as
     * member_id to the second endpoint.
     */
    private String member_id="";
    public PersonalPhotoFragment(String member_id){
        this.member_id=member_id;
        // Kept in the arguments too, so a fragment the system recreates shows the same member.
        Bundle bundle = new Bundle();
        bundle.putString("member_id", member_id);
        setArguments(bundle);
    }
    public PersonalPhotoFragment(){
        this.member_id="";
    }
    /**
     * Accumulates every loaded page, because later pages append to its list.
     */
    private PersonalPhotoLIstBean mPersonalPhotoLIstBean;
    private PersonalPhotoListAdapter mPersonalPhotoListAdapter;
    @Override
    public View onCreateView( LayoutInflater inflater,   ViewGroup container,   Bundle savedInstanceState) {
        // Read before the first request, so a recreated fragment queries the same member.
        if (getArguments() != null) {
            member_id = getArguments().getString("member_id");
        }

        View view = inflater.inflate(R.layout.fragment_personal_photo, container, false);
        ButterKnife.bind(this, view);
        mPersonalPhotoListAdapter=new PersonalPhotoListAdapter(getActivity());
        gvPhoto.setAdapter(mPersonalPhotoListAdapter);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // Advances only while page is below the bean's total, e.g. page 2 with a total of
                // 2 sends nothing.
                if (mPersonalPhotoLIstBean != null && page < mPersonalPhotoLIstBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Going back to 1 makes the callback replace the held bean instead of appending to
                // it.
                page = 1;

                initData();
            }
        });
        // Fetches page 1 once both listeners are attached.
        initData();
        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView<?> parent,   View view, int position, long id) {
                // position indexes the flat fils list, which is the same list the adapter shows,
                // and the dialog also receives the whole bean.
                LookImgAndMp4Dialog dialog = new LookImgAndMp4Dialog(2,getActivity(),PersonalPhotoFragment.this. fils,mPersonalPhotoLIstBean,position);
                dialog.show(getActivity().getSupportFragmentManager(),LookImgAndMp4Dialog.class.getSimpleName());

            }
        });
        return view;
    }

    /**
     * Flat list of every file from every loaded entry, in entry order, rebuilt after each
     * successful response.
     */
    private List<PersonalPhotoLIstBean.ListBean.FilesBean> fils = new ArrayList<>();
    public void initData() {
        HashMap params = new HashMap<>();
        params.put("page", page+"");
        params.put("tab", "2");
        String url;
        if (member_id.equals("")) {
            url="https://api.service.example/Mobile/MemberCenter/myCircle";
        }else {
            params.put("member_id", member_id);
            url="https://api.service.example/Mobile/Homepage/index";
        }
        // Captured because refresh or load-more can change page before this response arrives.
        final int reqPage = page;
        HttpUtil.getInstance().httpGetRequest(url, params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // A response for a page above the current one, such as page 2 arriving after a
                // refresh reset page to 1, is ignored.
                if (reqPage > page) {
                    return;
                }
                if (result.code==0){
                    PersonalPhotoLIstBean bean = new Gson().fromJson(result.data, PersonalPhotoLIstBean.class);
                    // The requested page decides: page 1 replaces the held bean, and
                    // later pages append their entries.
                    if (reqPage==1){
                        mPersonalPhotoLIstBean=bean;
                    }else {
                        mPersonalPhotoLIstBean.getList().addAll(bean.getList());
                    }
                    // Cleared before rebuilding so earlier pages aren't added twice: entries with
                    // 3 and 2 files on page 1 and one with 4 on page 2 give 9 files after the
                    // second response, not 14.
                    fils.clear();
                    if (mPersonalPhotoLIstBean != null&&mPersonalPhotoLIstBean.getList()!=null&&mPersonalPhotoLIstBean.getList().size()>0){
                        for (int i = 0; i < mPersonalPhotoLIstBean.getList().size(); i++) {
                            fils.addAll(mPersonalPhotoLIstBean.getList().get(i).getFiles());
                        }
                        mPersonalPhotoListAdapter.SetData(fils);
                    }
                    // The empty-state view shows when there is no bean, no list or an empty list.
                    if (mPersonalPhotoLIstBean != null&&mPersonalPhotoLIstBean.getList()!=null&&mPersonalPhotoLIstBean.getList().size()>0) {
                        linNodata.setVisibility(View.GONE);
                    }else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                }else {
                    // Rolls back only if page is still the failed one: a failed page 3 sets page
                    // to 2, so the next load-more retries page 3. Page 1 is never lowered.
                    if (reqPage == page && page > 1) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // Same rollback as for a server error, then a fixed network-failure toast.
                if (reqPage == page && page > 1) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
    @Override
    public void initImmersionBar() {
        // Colors the navigation bar with the primary color and leaves keyboard adjustment off.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(false)
                .init();
    }
}
