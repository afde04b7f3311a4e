/*
 * Runs a company-card screen. It asks the server for the user's company state, shows the panel for
 * that state, and sends the submit button to creating, paying for, or saving a card. initData
 * fetches the state into company_state and starts getCompanyProjectInfo, whose callback fills the
 * matching panel and keeps the record in bean; getCompanyType loads the categories the picker
 * popup lists. Creation and payment chain createCompanyProjectCard into OpenCompanyCard and then
 * Pay, which hands a signed request to the WeChat Open SDK. Images and one video picked through
 * PictureSelector return in onActivityResult and are uploaded straight away; their URLs wait in
 * uploadImgs, cs_video and cs_poster_url until saveCompany sends them, while pathList mirrors the
 * grid and is rolled back when an upload fails.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.CompanyProjectInfoBean;
import com.Cysavik.leverage.bean.CompanyTypeBean;
import com.Cysavik.leverage.bean.JoinCommitBean;
import com.Cysavik.leverage.bean.PayBean;
import com.Cysavik.leverage.bean.PublicBean;
import com.Cysavik.leverage.bean.UploadImgListBean;
import com.Cysavik.leverage.bean.UploadImgs;
import com.Cysavik.leverage.bean.UploadVideoBean;
import com.Cysavik.leverage.businessUi.adapter.PopupwindowCompanyTypeListAdapter;
import com.Cysavik.leverage.dialog.LoaddingDialog;
import com.Cysavik.leverage.dialog.PopupwindowUtils;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.pictureUitl.FullyGridLayoutManager;
import com.Cysavik.leverage.pictureUitl.GlideEngine;
import com.Cysavik.leverage.pictureUitl.GridImageCompanyAdapter;
import com.Cysavik.leverage.pictureUitl.GridSpacingItemDecoration;
import com.Cysavik.leverage.uitl.UnitSociax;
import com.Cysavik.leverage.view.MyListView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Three panels take turns on screen: states 0, -2 and -4 show lin_create_company_1, states 2, -1
 * and -3 show lin_create_company_2, and state 1 shows lin_create_company_3. lin_1_and_2 is made
 * visible alongside either of the first two and hidden when the third is shown.
 */
public class CreateCompanyCardActivity extends BaseActivity {

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_play_money)
    TextView tvPlayMoney;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.et_company_title)
    EditText etCompanyTitle;

    @BindView(R.id.et_compnay_name)
    EditText etCompnayName;

    /**
     * Display-only text: the category picker writes the chosen name here, while the id it goes
     * with is kept in company_cate_id for sending.
     */
    @BindView(R.id.et_compnay_type)
    TextView etCompnayType;

    @BindView(R.id.et_compnay_project)
    EditText etCompnayProject;

    @BindView(R.id.et_compnay_url)
    EditText etCompnayUrl;

    @BindView(R.id.et_compnay_phone)
    EditText etCompnayPhone;

    @BindView(R.id.et_company_detail)
    EditText etCompanyDetail;

    @BindView(R.id.tv_look_company)
    TextView tvLookCompany;

    @BindView(R.id.lin_create_company_1)
    LinearLayout linCreateCompany1;

    @BindView(R.id.img_logo)
    ImageView imgLogo;

    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;

    @BindView(R.id.tv_compnay_name)
    TextView tvCompnayName;

    @BindView(R.id.tv_compnay_type)
    TextView tvCompnayType;

    @BindView(R.id.tv_compnay_project)
    TextView tvCompnayProject;

    @BindView(R.id.tv_compnay_phone)
    TextView tvCompnayPhone;

    @BindView(R.id.tv_company_detail)
    TextView tvCompanyDetail;

    @BindView(R.id.tv_compnay_url)
    TextView tvCompnayUrl;

    @BindView(R.id.img_logo_2)
    ImageView imgLogo2;

    @BindView(R.id.lin_create_company_2)
    LinearLayout linCreateCompany2;

    @BindView(R.id.lin_create_company_3)
    LinearLayout linCreateCompany3;

    @BindView(R.id.lin_1_and_2)
    LinearLayout lin1And2;

    @BindView(R.id.lin_activity)
    LinearLayout linActivity;

    /**
     * The four fields ending in 3 are the editable part of the info panel; saveCompany validates
     * and sends them, and getCompanyProjectInfo fills them in state 1.
     */
    @BindView(R.id.et_compnay_project3)
    EditText etCompnayProject3;

    @BindView(R.id.et_compnay_url3)
    EditText etCompnayUrl3;

    @BindView(R.id.et_compnay_phone3)
    EditText etCompnayPhone3;

    @BindView(R.id.et_company_detail3)
    EditText etCompanyDetail3;

    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @BindView(R.id.tv_company_title3)
    TextView tvCompanyTitle3;

    @BindView(R.id.tv_compnay_name3)
    TextView tvCompnayName3;

    @BindView(R.id.tv_compnay_type3)
    TextView tvCompnayType3;

    @BindView(R.id.img1)
    ImageView img1;

    @BindView(R.id.tv_company_fen)
    TextView tvCompanyFen;

    @BindView(R.id.tv_good)
    TextView tvGood;

    @BindView(R.id.tv_no_good)
    TextView tvNoGood;

    @BindView(R.id.img_logo_3)
    ImageView imgLogo3;

    @BindView(R.id.lin_company_img_and_mp4)
    LinearLayout linCompanyImgAndMp4;

    @BindView(R.id.tv_company_img_and_mp4)
    TextView tvCompanyImgAndMp4;

    @BindView(R.id.img2)
    ImageView img2;

    @BindView(R.id.view_1)
    View view1;

    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.tv_img_text)
    TextView tvImgText;

    @BindView(R.id.lin_select_type)
    LinearLayout linSelectType;

    /**
     * Grid of picked images and an optional video; onCreate gives it its adapter, and every change
     * to pathList is pushed to it through setList.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.tv_tab1)
    TextView tvTab1;

    @BindView(R.id.tv_tab2)
    TextView tvTab2;

    @BindView(R.id.tv_tab3)
    TextView tvTab3;

    /**
     * Category list parsed by getCompanyType; it stays null until that request succeeds, and the
     * picker popup indexes into it by the tapped row position.
     */
    private ArrayList<CompanyTypeBean> mCompanyTypeBeans;

    /**
     * Reused for each navigation Intent built in onClick; it holds no state between taps.
     */
    private Intent mIntent;

    /**
     * Server record from getCompanyProjectInfo. The navigation taps, uploadFiles and
     * uploadCompanyVideo all read its company_id, so they need that request to have returned
     * first.
     */
    private CompanyProjectInfoBean bean;

    /**
     * Progress dialog for uploads; uploadlogo and uploadMp4Files show it on entry and dismiss it
     * in their success, error and IOException branches alike.
     */
    private LoaddingDialog loaddingDialog;

    /**
     * State code from companyEnter. It picks the visible panel in initData, the fields filled in
     * getCompanyProjectInfo and the action of the submit button in onClick; the values handled are
     * 1, 0, 2, -1, -2, -3 and -4. As an int field it is 0 until the first successful load.
     */
    private int company_state;

    /**
     * "-100" marks that no logo URL is known yet; createCompanyProjectCard refuses to submit while
     * it holds that value. A logo upload or a loaded record replaces it.
     */
    private String company_logo = "-100";

    /**
     * Same "-100" marker for the category id, replaced by the picker popup or by the loaded record
     * in states 1, 0 and -2.
     */
    private String company_cate_id = "-100";

    /**
     * Binds the views, sets up the grid with four columns, 8dp gaps converted to pixels and a cap
     * of eight tiles, and then starts initData, which drives the rest of the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_company_card);
        ButterKnife.bind(this);

        tvTitle.setText("创建企业名片");
        loaddingDialog = new LoaddingDialog(this);

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        int spacingInPixels = UnitSociax.dip2px(this, 8);
        recycler.addItemDecoration(new GridSpacingItemDecoration(4, spacingInPixels, false));
        mAdapter = new GridImageCompanyAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(8);
        recycler.setAdapter(mAdapter);
        initData();
    }



    @OnClick({R.id.img_logo, R.id.tv_submit, R.id.lin_select_type, R.id.tv_play_money, R.id.ly_top_back, R.id.tv_look_company, R.id.tv_edit, R.id.lin_company_img_and_mp4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_logo:
                // Opens the gallery, with the camera allowed, for a single image, then crops it
                // with a 1:1 ratio and free-style cropping enabled. Request code 188 brings the
                // cropped file back to onActivityResult, which uploads it as the logo.
                PictureSelector.create(CreateCompanyCardActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .isPreviewImage(true)
                        .isCamera(true)
                        .isEnableCrop(true)
                        .setCropDimmedColor(getColor(R.color.black))
                        .freeStyleCropEnabled(true)
                        .withAspectRatio(1, 1)
                        .forResult(188);
                break;
            // Closes the screen without saving; anything typed but not submitted is lost.
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_edit:
                // The next three taps open company screens keyed by bean's company_id, the id of
                // the record loaded by getCompanyProjectInfo.
                mIntent = new Intent(this, ReleaseCompanyNewsActivity.class);
                mIntent.putExtra("company_id", bean.getCompany_id());
                startActivity(mIntent);
                break;
            case R.id.tv_look_company:
                mIntent = new Intent(this, CompanyHomepageActivity.class);
                mIntent.putExtra("company_id", bean.getCompany_id());
                startActivity(mIntent);
                break;
            case R.id.lin_company_img_and_mp4:
                mIntent = new Intent(this, CompanyStyleActivity.class);
                mIntent.putExtra("company_id", bean.getCompany_id());
                startActivity(mIntent);
                break;

            case R.id.tv_submit:
                // Submit depends on the state from initData(). 1 saves the info panel, 0 goes
                // straight to payment, and -2 and -4 create the card. Every other state does nothing,
                // which matches the states where initData() disables the button.
                switch (company_state) {
                    case 1:
                        saveCompany();
                        break;
                    case 0:
                        OpenCompanyCard();
                        break;
                    case -2:
                    case -4:
                        createCompanyProjectCard();
                        break;
                    default:
                        break;
                }
                break;
            // Builds a fresh list popup on each tap and hands it whatever getCompanyType has
            // stored in mCompanyTypeBeans so far.
            case R.id.lin_select_type:
                PopupwindowUtils popupType = new PopupwindowUtils(this, R.layout.popupwindow_list);
                MyListView view1 = popupType.mMenuView.findViewById(R.id.list_view);
                PopupwindowCompanyTypeListAdapter adapterType = new PopupwindowCompanyTypeListAdapter(this);
                view1.setAdapter(adapterType);
                adapterType.SetData(mCompanyTypeBeans);
                popupType.show();
                view1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Shows the category name but keeps its id; createCompanyProjectCard
                        // validates and sends the id, not the displayed text.
                        etCompnayType.setText(mCompanyTypeBeans.get(position).getCc_cate_name());
                        company_cate_id = mCompanyTypeBeans.get(position).getCc_id();
                        popupType.dismiss();
                    }
                });
                break;
            // The pay button goes straight to OpenCompanyCard and skips the form checks that
            // createCompanyProjectCard runs.
            case R.id.tv_play_money:
                OpenCompanyCard();
                break;
            default:
                break;
        }
    }


    /**
     * Posts an empty body to companyEnter. On code 0 it first starts getCompanyProjectInfo, then
     * reads company_state and sets the panels; that request's callback also switches on
     * company_state, so both depend on this field being assigned here. saveCompany calls this
     * again after a successful save to refresh the screen.
     */
    public void initData() {
        Map<String, String> maps = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/companyEnter", maps, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    getCompanyProjectInfo();
                    PublicBean publicBean = new Gson().fromJson(bean.data, PublicBean.class);
                    company_state = publicBean.getCompany_state();
                    // States 0, -2 and -4 show the editable form and load categories for the
                    // picker. State 1 shows the info panel with its edit button. States 2, -1 and
                    // -3 show the read-only panel and disable submit with a status label.
                    switch (company_state) {
                        case 0:
                            linCreateCompany3.setVisibility(View.GONE);
                            lin1And2.setVisibility(View.VISIBLE);
                            linCreateCompany1.setVisibility(View.VISIBLE);
                            linCreateCompany2.setVisibility(View.GONE);
                            getCompanyType();
                            break;
                        case 1:
                            linCreateCompany3.setVisibility(View.VISIBLE);
                            lin1And2.setVisibility(View.GONE);
                            tvEdit.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            linCreateCompany3.setVisibility(View.GONE);
                            lin1And2.setVisibility(View.VISIBLE);
                            linCreateCompany1.setVisibility(View.GONE);
                            linCreateCompany2.setVisibility(View.VISIBLE);
                            // setClickable(false) is what blocks further taps on submit; the label
                            // and the background only mark it as inactive.
                            tvSubmit.setText("资料审核中");
                            tvSubmit.setBackgroundResource(R.drawable.bg_login_button_check);
                            tvSubmit.setClickable(false);
                            break;
                        case -1:
                            linCreateCompany3.setVisibility(View.GONE);
                            lin1And2.setVisibility(View.VISIBLE);
                            linCreateCompany1.setVisibility(View.GONE);
                            linCreateCompany2.setVisibility(View.VISIBLE);
                            tvSubmit.setText("企业已下架");
                            tvSubmit.setBackgroundResource(R.drawable.bg_login_button_check);
                            tvSubmit.setClickable(false);
                            break;
                        case -2:
                            linCreateCompany3.setVisibility(View.GONE);
                            lin1And2.setVisibility(View.VISIBLE);
                            linCreateCompany1.setVisibility(View.VISIBLE);
                            linCreateCompany2.setVisibility(View.GONE);
                            getCompanyType();
                            break;
                        case -3:
                            linCreateCompany3.setVisibility(View.GONE);
                            lin1And2.setVisibility(View.VISIBLE);
                            linCreateCompany1.setVisibility(View.GONE);
                            linCreateCompany2.setVisibility(View.VISIBLE);
                            tvSubmit.setText("企业已下架");
                            tvSubmit.setBackgroundResource(R.drawable.bg_login_button_check);
                            tvSubmit.setClickable(false);
                            break;
                        case -4:
                            linCreateCompany3.setVisibility(View.GONE);
                            lin1And2.setVisibility(View.VISIBLE);
                            linCreateCompany1.setVisibility(View.VISIBLE);
                            linCreateCompany2.setVisibility(View.GONE);
                            // For -4 only the submit label changes; the button stays clickable,
                            // and onClick routes it to createCompanyProjectCard.
                            tvSubmit.setText("申请开通");
                            getCompanyType();
                            break;
                        default:
                            break;
                    }
                } else {
                    // On a server error the message is shown as returned, company_state is not
                    // updated, and the panels stay as they were.
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // A network failure also leaves company_state at its previous value, which is 0
                // before any successful load.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Adds nothing to the superclass; returning to this screen does not reload the state or the
     * record.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * GETs the category list with no parameters and on success replaces mCompanyTypeBeans. The
     * anonymous TypeToken keeps the generic element type, so Gson builds CompanyTypeBean items
     * rather than generic maps.
     */
    public void getCompanyType() {
        Map<String, String> maps = new HashMap<>();
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/MemberCenter/getCompanyCate", maps, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    Gson gson = new Gson();
                    TypeToken<ArrayList<CompanyTypeBean>> typeToken = new TypeToken<ArrayList<CompanyTypeBean>>() {
                    };
                    mCompanyTypeBeans = gson.fromJson(bean.data, typeToken.getType());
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
     * Checks the short name, category, profile and logo in that order and stops at the first gap
     * with its own toast. For example, with a title and a category but an empty profile it shows
     * the profile toast and never reaches the logo check. Full name, description, URL and phone
     * are optional and go out even when empty.
     */
    public void createCompanyProjectCard() {
        // Only an exactly empty string fails this check; text made of spaces passes.
        if (etCompanyTitle.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请输入企业简称");
        } else if ("-100".equals(company_cate_id)) {
            MyApp.getInstance().ShowToast("请选择企业分类");
        } else if (etCompanyDetail.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请输入企业简介");
        } else if ("-100".equals(company_logo)) {
            MyApp.getInstance().ShowToast("请上传企业logo");
        } else {
            Map<String, String> maps = new HashMap<>();
            maps.put("company_project_name", etCompanyTitle.getText().toString());
            maps.put("company_name", etCompnayName.getText().toString());
            // etCompnayProject is sent as company_desc and etCompanyDetail as company_profile;
            // getCompanyProjectInfo fills them back from the same keys.
            maps.put("company_desc", etCompnayProject.getText().toString());
            maps.put("company_url", etCompnayUrl.getText().toString());
            maps.put("company_profile", etCompanyDetail.getText().toString());
            maps.put("company_logo", company_logo);
            maps.put("company_cate_id", company_cate_id);
            maps.put("company_tel", etCompnayPhone.getText().toString());
            HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/createCompanyProjectCard", maps, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean bean) {
                    if (bean.code == 0) {
                        PublicBean publicBean = new Gson().fromJson(bean.data, PublicBean.class);
                        // is_pay "2" ends the flow with a success toast and closes the screen; any
                        // other value carries on into OpenCompanyCard to pay for the card.
                        if (publicBean.getIs_pay().equals("2")) {
                            MyApp.getInstance().ShowToast("申请成功");
                            finish();
                        } else {
                            OpenCompanyCard();
                        }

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
    }

    /**
     * GETs an order for opening the card; its pay_sn goes to Pay. Submit in state 0, the pay
     * button and createCompanyProjectCard all lead here.
     */
    public void OpenCompanyCard() {
        Map<String, String> maps = new HashMap<>();
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/MemberCenter/OpenCompanyCard", maps, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    JoinCommitBean joinCommitBean = new Gson().fromJson(bean.data, JoinCommitBean.class);
                    // The order number is passed as received; Pay asks the server to sign a
                    // payment for it.
                    Pay(joinCommitBean.getPay_sn());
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
     * Asks the server to sign a payment for pay_sn with payment_code Wxpay, copies the signed
     * fields into a PayReq and sends it through the SDK. The outcome of the payment is not handled
     * here; this screen only learns the new state when initData runs again.
     */
    public void Pay(String pay_sn) {
        Map<String, String> maps = new HashMap<>();
        maps.put("payment_code", "Wxpay");
        maps.put("pay_sn", pay_sn);
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/callPay", maps, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    PayBean payBean = new Gson().fromJson(bean.data, PayBean.class);
                    // The API object is created with a null app id; the app id travels inside the
                    // request, taken from the server response.
                    IWXAPI api = WXAPIFactory.createWXAPI(CreateCompanyCardActivity.this, null);
                    PayReq req = new PayReq();
                    req.appId = payBean.getAppId();
                    req.partnerId = payBean.getPartnerId();
                    req.prepayId = payBean.getPrepayId();
                    // The package value is the fixed "Sign=WXPay" literal rather than a server
                    // field; every other field is copied unchanged, because the server's sign is
                    // computed over exactly these values.
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = payBean.getNonceStr();
                    req.timeStamp = payBean.getTimeStamp();
                    req.sign = payBean.getSign();
                    api.sendReq(req);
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
     * Loads the company record, stores it in bean and fills the panel chosen by company_state.
     * State 1 fills the info panel and takes the record's logo and category id; 0 and -2 prefill
     * the form including the logo; -4 prefills text only; 2, -1 and -3 fill the read-only panel.
     */
    public void getCompanyProjectInfo() {
        Map<String, String> maps = new HashMap<>();
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/MemberCenter/getCompanyProjectInfo", maps, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                Gson gson = new Gson();
                // bean is assigned before the code is checked, so on an error response it holds
                // whatever the error's data parses to.
                bean = gson.fromJson(resultBean.data, CompanyProjectInfoBean.class);
                if (resultBean.code == 0) {
                    switch (company_state) {
                        case 1:
                            linActivity.setBackgroundResource(R.color.White);
                            tvTitle.setText("企业信息");
                            tvSubmit.setText("保存设置");
                            tvCompanyTitle3.setText(bean.getCompany_project_name());
                            tvCompnayName3.setText(bean.getCompany_name());
                            tvCompnayType3.setText(bean.getCompany_cate_name());
                            tvCompanyFen.setText(bean.getCompany_score());
                            tvGood.setText(bean.getCompany_like());
                            tvNoGood.setText(bean.getCompany_unlike());
                            tvTime.setText(bean.getCompany_duedate());
                            Glide.with(CreateCompanyCardActivity.this).load(bean.getCompany_logo()).into(imgLogo3);
                            etCompnayUrl3.setText(bean.getCompany_url());
                            etCompnayPhone3.setText(bean.getCompany_tel());
                            etCompnayProject3.setText(bean.getCompany_desc());
                            etCompanyDetail3.setText(bean.getCompany_profile());
                            // For example, 3 images and 1 video give the text "3张相片  1个视频";
                            // uploadFiles and uploadCompanyVideo later rewrite this line as the
                            // counts change.
                            tvCompanyImgAndMp4.setText(bean.getCs_image_num() + "张相片  " + bean.getCs_video_num() + "个视频");
                            // Replaces the "-100" markers with the record's values so a later save
                            // starts from them.
                            company_logo = bean.getCompany_logo();
                            company_cate_id = bean.getCompany_cate_id();
                            break;
                        case 0:
                            etCompanyTitle.setText(bean.getCompany_project_name());
                            etCompnayName.setText(bean.getCompany_name());
                            etCompnayType.setText(bean.getCompany_cate_name());
                            etCompnayProject.setText(bean.getCompany_desc());
                            etCompnayUrl.setText(bean.getCompany_url());
                            etCompnayPhone.setText(bean.getCompany_tel());
                            etCompanyDetail.setText(bean.getCompany_profile());
                            Glide.with(CreateCompanyCardActivity.this).load(bean.getCompany_logo()).into(imgLogo);
                            company_logo = bean.getCompany_logo();
                            company_cate_id = bean.getCompany_cate_id();
                            break;
                        case -2:
                            etCompanyTitle.setText(bean.getCompany_project_name());
                            etCompnayName.setText(bean.getCompany_name());
                            etCompnayType.setText(bean.getCompany_cate_name());
                            etCompnayProject.setText(bean.getCompany_desc());
                            etCompnayUrl.setText(bean.getCompany_url());
                            etCompnayPhone.setText(bean.getCompany_tel());
                            etCompanyDetail.setText(bean.getCompany_profile());
                            Glide.with(CreateCompanyCardActivity.this).load(bean.getCompany_logo()).into(imgLogo);
                            company_logo = bean.getCompany_logo();
                            company_cate_id = bean.getCompany_cate_id();
                            break;
                        // -4 leaves imgLogo, company_logo and company_cate_id untouched, so
                        // createCompanyProjectCard still asks for a category and a logo until the
                        // user supplies them.
                        case -4:
                            etCompanyTitle.setText(bean.getCompany_project_name());
                            etCompnayName.setText(bean.getCompany_name());
                            etCompnayType.setText(bean.getCompany_cate_name());
                            etCompnayProject.setText(bean.getCompany_desc());
                            etCompnayUrl.setText(bean.getCompany_url());
                            etCompnayPhone.setText(bean.getCompany_tel());
                            etCompanyDetail.setText(bean.getCompany_profile());
                            break;
                        // Besides filling the read-only panel, -3 and -1 repeat the panel
                        // visibility and the disabled submit that initData already set.
                        case -3:
                        case -1:
                            tvCompanyTitle.setText(bean.getCompany_project_name());
                            tvCompnayName.setText(bean.getCompany_name());
                            tvCompnayType.setText(bean.getCompany_cate_name());
                            tvCompnayProject.setText(bean.getCompany_desc());
                            tvCompnayUrl.setText(bean.getCompany_url());
                            tvCompnayPhone.setText(bean.getCompany_tel());
                            tvCompanyDetail.setText(bean.getCompany_profile());
                            Glide.with(CreateCompanyCardActivity.this).load(bean.getCompany_logo()).into(imgLogo2);
                            // Marks the second step tab and colours the divider; both read-only
                            // branches do this.
                            tvTab2.setBackgroundResource(R.drawable.img_create1);
                            view1.setBackgroundColor(getColor(R.color.bg_client_tab));
                            linCreateCompany3.setVisibility(View.GONE);
                            lin1And2.setVisibility(View.VISIBLE);
                            linCreateCompany1.setVisibility(View.GONE);
                            linCreateCompany2.setVisibility(View.VISIBLE);
                            tvSubmit.setText("企业已下架");
                            tvSubmit.setBackgroundResource(R.drawable.bg_login_button_check);
                            tvSubmit.setClickable(false);
                            break;
                        case 2:
                            tvCompanyTitle.setText(bean.getCompany_project_name());
                            tvCompnayName.setText(bean.getCompany_name());
                            tvCompnayType.setText(bean.getCompany_cate_name());
                            tvCompnayProject.setText(bean.getCompany_desc());
                            tvCompnayUrl.setText(bean.getCompany_url());
                            tvCompnayPhone.setText(bean.getCompany_tel());
                            tvCompanyDetail.setText(bean.getCompany_profile());
                            Glide.with(CreateCompanyCardActivity.this).load(bean.getCompany_logo()).into(imgLogo2);
                            tvTab2.setBackgroundResource(R.drawable.img_create1);
                            view1.setBackgroundColor(getColor(R.color.bg_client_tab));
                            break;
                        default:
                            break;
                    }
                } else {
                    MyApp.getInstance().ShowToast(resultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Checks the description and then the phone in the info panel, then posts the editable fields
     * with the pending media. On success it reloads through initData and clears the pending
     * images, the video and the grid, so the same media is not sent again.
     */
    public void saveCompany() {
         if (etCompnayProject3.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请输入企业简介");
        } else if (etCompnayPhone3.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请输入联系电话");
        } else {
            Map<String, String> maps = new HashMap<>();
            maps.put("company_url", etCompnayUrl3.getText().toString());
            maps.put("company_desc", etCompnayProject3.getText().toString());
            maps.put("company_profile", etCompanyDetail3.getText().toString());
            maps.put("company_tel", etCompnayPhone3.getText().toString());
            // cs_images is the List's toString, so URLs a and b go out as "[a, b]"; the key is
            // left out when no image is pending.
            if (uploadImgs != null && uploadImgs.getMember_poster() != null && uploadImgs.getMember_poster().size() > 0) {
                String deletePosition = uploadImgs.getMember_poster().toString();
                Log.i("deletePosition", deletePosition);
                maps.put("cs_images", deletePosition);
            }
            // Both video keys are always sent, empty when no video has been uploaded or after the
            // video tile was deleted.
            maps.put("cs_video", cs_video);
            maps.put("cs_poster_url", cs_poster_url);
            HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/saveCompany", maps, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean bean) {
                    if (bean.code == 0) {
                        initData();
                        // Clearing pathList and replacing uploadImgs together keeps the grid and
                        // the pending URLs empty in step.
                        pathList.clear();
                        uploadImgs = new UploadImgs();
                        cs_video = "";
                        cs_poster_url = "";
                        mAdapter.setList(pathList);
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
    }

    /**
     * Grid adapter; pathList is the list handed to it after every change.
     */
    private GridImageCompanyAdapter mAdapter;
    /**
     * Grid callbacks: the two add actions open the picker with request codes 100 and 101, and
     * delete keeps pathList and the uploaded URLs in step.
     */
    private GridImageCompanyAdapter.onAddPicClickListener onAddPicClickListener = new GridImageCompanyAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Several images can be picked here; their paths come back under request code 100.
            PictureSelector.create(CreateCompanyCardActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(100);
        }

        @Override
        public void onAddVideoClick() {
            // Exactly one video can be picked; it comes back under request code 101.
            PictureSelector.create(CreateCompanyCardActivity.this)
                    .openGallery(PictureMimeType.ofVideo())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .forResult(101);
        }

        // pathList holds the video at index 0 when there is one, then the images, while uploadImgs
        // holds image URLs only, so an image's index there is one less when a video is present.
        // For example, pathList [v, a, b] with URLs [A, B]: deleting position 2 removes URL index
        // 1, B, and pathList index 2, b. The offset is keyed on cs_poster_url, which is set
        // together with cs_video.
        @Override
        public void delete(int position) {
            // a video, when present, sits at position 0 ahead of the images
            if (position == 0 && !TextUtils.isEmpty(cs_video)) {
                // Clearing both URLs means saveCompany sends them empty, dropping the video from
                // the save.
                cs_video = "";
                cs_poster_url = "";
                pathList.remove(position);
                mAdapter.setList(pathList);
            } else {
                if (TextUtils.isEmpty(cs_poster_url)) {
                    uploadImgs.getMember_poster().remove(position);
                } else {
                    uploadImgs.getMember_poster().remove(position - 1);
                }
                pathList.remove(position);
                mAdapter.setList(pathList);
            }
        }
    };
    /**
     * Local paths shown in the grid: an optional video first, then images in pick order. Entries
     * are added before their upload finishes and removed again if it fails.
     */
    List<String> pathList = new ArrayList<>();
    /**
     * URL of the uploaded video, empty when there is none; saveCompany sends it.
     */
    String cs_video = "";
    /**
     * Poster URL returned by the video upload; delete uses it to tell whether slot 0 is a video.
     */
    String cs_poster_url = "";

    /**
     * Only RESULT_OK is handled; a cancelled pick changes nothing. Code 100 appends images and
     * uploads that batch as type 2; code 188 uploads the cropped logo as type 1; code 101 puts the
     * video at index 0 and uploads it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    Log.i("selectList", selectList.size() + "图片的个数1");
                    // paths holds only this pick, so a failed upload rolls back just these tiles
                    // and none picked earlier.
                    List<String> paths = new ArrayList<>();
                    if (selectList.size() > 0) {
                        for (int i = 0; i < selectList.size(); i++) {
                            paths.add(selectList.get(i).getPath());
                            pathList.add(selectList.get(i).getPath());
                        }
                        mAdapter.setList(pathList);
                        uploadlogo(paths, 2);
                    }
                    break;
                case 188:
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    if (selectList1.size() > 0) {
                        // The cropped file is uploaded, not the original image.
                        String cutPath = selectList1.get(0).getCutPath();
                        List<String> fileList = new ArrayList<>();
                        fileList.add(cutPath);
                        uploadlogo(fileList, 1);
                    }
                    break;
                case 101:
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is read, since the video picker was limited to one.
                    String path = selectList2.get(0).getPath();
                    // Index 0 keeps the video ahead of the images, the layout that delete relies
                    // on.
                    pathList.add(0, path);
                    mAdapter.setList(pathList);
                    uploadMp4Files(path);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the dialog, turns each entry into a File and uploads the whole list in one request.
     * Entries containing "storage" are used as given; the others are parsed as a Uri and resolved
     * by getPath. Type 1 sets the logo from the first URL returned, type 2 appends the URLs to
     * uploadImgs, and a type 2 failure removes the batch's tiles through dropPaths.
     */
    public void uploadlogo(List<String> fileList, int type) {
        if (loaddingDialog != null) {
            if (!loaddingDialog.isShowing()) {
                loaddingDialog.show();
            }
        }
        try {
            List<File> files = new ArrayList<>();
            for (int i = 0; i < fileList.size(); i++) {
                String path;
                // The substring test treats such entries as file-system paths and skips the
                // content lookup.
                if (fileList.get(i).contains("storage")) {
                    path = fileList.get(i);
                } else {
                    path = getPath(Uri.parse(fileList.get(i)));
                }
                // One unresolved entry aborts the whole batch before any upload; the catch below
                // dismisses the dialog and rolls back the tiles.
                if (path == null) {
                    throw new IOException(fileList.get(i));
                }
                files.add(new File(path));
            }
            HttpUtil.getInstance().uploadFilesAli("https://api.app.example/Mobile/Ajax/uploadToAliCloud", files, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean bean) {
                    if (loaddingDialog != null && loaddingDialog.isShowing()) {
                        loaddingDialog.dismiss();
                    }
                    if (bean.code == 0) {

                        // URLs are collected in the order the server returned them; a null or
                        // empty list yields an empty list.
                        UploadImgs imgsEnty = new UploadImgs();
                        List<UploadImgListBean> uploadImgListBeans = new Gson().fromJson(bean.data, new TypeToken<ArrayList<UploadImgListBean>>() {
                        }.getType());
                        List<String> list = new ArrayList<>();
                        if (uploadImgListBeans != null && uploadImgListBeans.size() > 0) {
                            for (int i = 0; i < uploadImgListBeans.size(); i++) {
                                list.add(uploadImgListBeans.get(i).getFile_url());
                            }
                        }
                        imgsEnty.setMember_poster(list);
                        // Type 1 is the logo: the first returned URL becomes company_logo and is
                        // shown. Type 2 adds the URLs from this upload to the pending gallery list.
                        if (type == 1) {
                            // The logo branch relies on the response holding at least one URL and
                            // uses the first.
                            Glide.with(CreateCompanyCardActivity.this).load(imgsEnty.getMember_poster().get(0)).into(imgLogo);
                            company_logo = imgsEnty.getMember_poster().get(0);
                        } else if (type == 2) {
                            // The first batch installs its list; later batches are appended to it,
                            // so the URLs keep the order in which uploads completed.
                            if (uploadImgs.getMember_poster() == null) {
                                uploadImgs.setMember_poster(imgsEnty.getMember_poster());
                            } else {
                                uploadImgs.getMember_poster().addAll(imgsEnty.getMember_poster());
                            }
                        }
                    } else {
                        // Only gallery images are rolled back; a failed logo upload leaves imgLogo
                        // and company_logo as they were.
                        if (type == 2) {
                            dropPaths(fileList);
                        }
                        MyApp.getInstance().ShowToast(bean.errmsg);
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (loaddingDialog != null && loaddingDialog.isShowing()) {
                        loaddingDialog.dismiss();
                    }
                    if (type == 2) {
                        dropPaths(fileList);
                    }
                    MyApp.getInstance().ShowToast("网络异常");
                }
            });
        } catch (IOException e) {
            // Reached when a path cannot be resolved; it cleans up like a failed upload but shows
            // a read-failure toast instead.
            if (loaddingDialog != null && loaddingDialog.isShowing()) {
                loaddingDialog.dismiss();
            }
            if (type == 2) {
                dropPaths(fileList);
            }
            MyApp.getInstance().ShowToast("图片读取失败");
            e.printStackTrace();
        }
    }


    /**
     * Posts company_id and the pending image URLs to uploadCompanyImage. On success data is the
     * new image count; it is shown with the stored video count and written into bean so a later
     * video update shows it too.
     */
    public void uploadFiles() {
        Map<String, String> maps1 = new HashMap<>();
        maps1.put("company_id", bean.getCompany_id());
        if (uploadImgs != null && uploadImgs.getMember_poster() != null && uploadImgs.getMember_poster().size() > 0) {
            maps1.put("cs_images", uploadImgs.getMember_poster().toString());
        }
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/uploadCompanyImage", maps1, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    MyApp.getInstance().ShowToast("上传成功");
                    tvCompanyImgAndMp4.setText(bean.data + "张相片  " + CreateCompanyCardActivity.this.bean.getCs_video_num() + "个视频");
                    CreateCompanyCardActivity.this.bean.setCs_image_num(bean.data);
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
     * Video counterpart of uploadFiles. The parameters shadow the fields of the same name, so it
     * sends what the caller passes, not the pending fields.
     */
    public void uploadCompanyVideo(String cs_video, String cs_poster_url) {
        Map<String, String> maps1 = new HashMap<>();
        maps1.put("company_id", bean.getCompany_id());
        maps1.put("cs_video", cs_video);
        maps1.put("cs_poster_url", cs_poster_url);
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/uploadCompanyVideo", maps1, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    MyApp.getInstance().ShowToast("上传成功");
                    // Reads the image count from bean, which uploadFiles keeps current.
                    tvCompanyImgAndMp4.setText(CreateCompanyCardActivity.this.bean.getCs_image_num() + "张相片  " + bean.data + "个视频");
                    CreateCompanyCardActivity.this.bean.setCs_video_num(bean.data);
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
     * Image URLs uploaded but not yet saved. It starts with an empty object and is replaced after
     * each successful save; delete and uploadlogo edit its list in place.
     */
    private UploadImgs uploadImgs = new UploadImgs();

    /**
     * Removes each given path by its last occurrence, because a batch is appended at the end of
     * pathList. For example, pathList [x, y, x] and paths [x] give [x, y], keeping the earlier
     * tile with the same path. Paths already gone are skipped, and the grid is refreshed once at
     * the end.
     */
    private void dropPaths(List<String> paths) {
        for (String p : paths) {
            int index = pathList.lastIndexOf(p);
            if (index >= 0) {
                pathList.remove(index);
            }
        }
        mAdapter.setList(pathList);
    }

    /**
     * Content URIs are queried for the DATA column and the first row's value returned; file URIs
     * return their path. Any other scheme, an empty result or any exception during the query gives
     * null, which the upload methods turn into an IOException.
     */
    public String getPath(Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Video.Media.DATA};
            // try-with-resources closes the cursor on every exit, including the early return from
            // inside it.
            try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
                // The DATA column name is shared by all MediaStore media types, so this lookup
                // also serves the image paths from uploadlogo.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
                return null;
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Resolves one video path the same way uploadlogo does and uploads the file with the dialog
     * shown. Success stores the video and poster URLs for saveCompany; an error response, a
     * network error or an unresolved path dismisses the dialog and removes the tile.
     */
    public void uploadMp4Files(String path) {
        if (loaddingDialog != null) {
            if (!loaddingDialog.isShowing()) {
                loaddingDialog.show();
            }
        }
        try {
            List<File> files = new ArrayList<>();
            String realPath;
            if (path.contains("storage")) {
                realPath = path;
            } else {
                realPath = getPath(Uri.parse(path));
            }
            // null means the path could not be resolved; throwing here sends it to the catch
            // below, which removes the video tile.
            if (realPath == null) {
                throw new IOException(path);
            }
            File file = new File(realPath);
            files.add(file);

            HttpUtil.getInstance().uploadMp4Files("https://api.app.example/Mobile/Ajax/uploadToAliCloud", file, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean bean) {
                    if (loaddingDialog != null && loaddingDialog.isShowing()) {
                        loaddingDialog.dismiss();
                    }
                    // A non-zero code dismisses the dialog and removes the video tile; it shows no message.
                    if (bean.code == 0) {
                        UploadVideoBean uploadVideoBean = new Gson().fromJson(bean.data, UploadVideoBean.class);
                        cs_video = uploadVideoBean.getFile_url();
                        cs_poster_url = uploadVideoBean.getPoster();
                    } else {
                        // remove(Object) drops the first equal entry, which is the video placed at
                        // index 0.
                        pathList.remove(path);
                        mAdapter.setList(pathList);
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (loaddingDialog != null && loaddingDialog.isShowing()) {
                        loaddingDialog.dismiss();
                    }
                    // Unlike the error-response branch, a network error also shows a toast.
                    pathList.remove(path);
                    mAdapter.setList(pathList);
                    MyApp.getInstance().ShowToast("网络异常");
                }
            });
        } catch (IOException e) {
            if (loaddingDialog != null && loaddingDialog.isShowing()) {
                loaddingDialog.dismiss();
            }
            pathList.remove(path);
            mAdapter.setList(pathList);
            e.printStackTrace();
        }
    }
}
