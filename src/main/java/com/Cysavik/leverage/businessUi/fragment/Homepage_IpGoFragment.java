/*
 * Shows IP search results in a grid. Each search (the keyboard search key, the search button, the
 * clear icon, and once at view creation) calls initData, which sends the keyword and rebuilds the
 * grid from the response. The parsed result is kept in mIpListBean. A tapped cell is mapped back
 * to its item there and routed to the member's circle, a personal homepage or a company homepage.
 * The text watcher only toggles the clear icon; it never starts a search.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.IpGoListBean;
import com.Cysavik.leverage.businessUi.activity.CompanyHomepageActivity;
import com.Cysavik.leverage.businessUi.activity.MyCircleActivity;
import com.Cysavik.leverage.businessUi.activity.PersonalHomepageActivity;
import com.Cysavik.leverage.businessUi.adapter.IpGoHotSearchListAdapter;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.view.NoScrollGridView;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 首页 IP直达：与 IpGoActivity 相同的搜索和结果网格。
 */
public class Homepage_IpGoFragment extends Fragment {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.gv_lately_search)
    NoScrollGridView gvLatelySearch;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;

    private IpGoHotSearchListAdapter mIpGoHotSearchListAdapter;
    /**
     * Holds the last parsed response and is null until the first successful one. The item click
     * handler indexes into its list by grid position, so it must be the same list the grid is
     * showing.
     */
    private IpGoListBean mIpListBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ip_go, container, false);
        // Binding must happen before any of the listeners below touch the bound views.
        ButterKnife.bind(this, view);

        mIpGoHotSearchListAdapter = new IpGoHotSearchListAdapter(getActivity());
        gvLatelySearch.setAdapter(mIpGoHotSearchListAdapter);
        gvLatelySearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The member's own IP opens its own circle; company items always open the company
                // page by ip_company_id.
                if (mIpListBean.getList().get(position).getIp_member_id().equals(MyApp.getInstance().getMember_id())) {
                    if (mIpListBean.getList().get(position).getType() == 1) {
                        Intent intent = new Intent(getActivity(), MyCircleActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id", mIpListBean.getList().get(position).getIp_company_id());
                        startActivity(intent);
                    }
                } else {
                    // For another member's type-1 item, the personal homepage receives the
                    // member_id field, not ip_member_id, which only decides ownership above.
                    if (mIpListBean.getList().get(position).getType() == 1) {
                        Intent intent = new Intent(getActivity(), PersonalHomepageActivity.class);
                        intent.putExtra("member_id", mIpListBean.getList().get(position).getMember_id());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id", mIpListBean.getList().get(position).getIp_company_id());
                        startActivity(intent);
                    }
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the clear icon depends on the text: empty text hides it, and any character
                // shows it.
                if (s.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns false only for a search on an empty field, so that press does nothing.
                // Every other action, including a non-search one, returns true and is consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearch.getText().toString().isEmpty()) {
                        return false;
                    }
                    // peekDecorView gives null when the window has no decor yet. The keyboard is
                    // hidden only when there is one, and this happens before the reload.
                    View view = getActivity().getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager methodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        methodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    initData();
                }
                return true;
            }
        });

        // No refresh layout here, so the first list (empty keyword) is loaded directly.
        initData();
        return view;
    }

    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        // The current field text is sent as the keyword. An empty field sends an empty keyword,
        // which is also how the first load and the clear button query.
        map.put("keyword", etSearch.getText().toString());

        HttpUtil.getInstance().httpGetRequest("https://api.example/Mobile/Index/ipList", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean data) {
                // A code of 0 means success. data holds the payload's raw JSON text (see
                // HttpUtil.parse), which Gson maps to IpGoListBean.
                if (data.code == 0) {
                    Gson gson = new Gson();
                    mIpListBean = gson.fromJson(data.data, IpGoListBean.class);
                    // The adapter gets the list even when it is null or empty. The check below
                    // then decides whether the grid or the no-data view is shown.
                    mIpGoHotSearchListAdapter.SetData(mIpListBean.getList());
                    if (mIpListBean.getList() == null || mIpListBean.getList().size() == 0) {
                        linNodata.setVisibility(View.VISIBLE);
                        gvLatelySearch.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.GONE);
                        gvLatelySearch.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A server-side failure shows the server's errmsg. Transport and parse
                    // failures arrive in onError instead.
                    MyApp.getInstance().ShowToast(data.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @OnClick({R.id.img_delete, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Reloads with whatever is typed, even empty text. The keyboard search action
                // skips an empty field.
                initData();
                break;
            // Clearing the field also reloads, with an empty keyword.
            case R.id.img_delete:
                etSearch.setText("");
                initData();
                break;
        }
    }
}
