/*
 * Builds one page of a nine-slot grid from a list passed in the fragment arguments, and turns a
 * tap on a slot into a move to a profile, circle or company page. onCreateView inflates the
 * layout, binds the views, reads the page index and the list, hides the slots past the list's end
 * and fills the rest with avatar and nickname. The fields position and bean are set there and read
 * later by onClick, so clicks rely on onCreateView having run first. The click handler picks the
 * target activity from two facts about the entry: whether its member id matches the member id held
 * by MyApp, and whether its type is 1.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.PostIpListBean;
import com.Cysavik.leverage.businessUi.activity.CompanyHomepageActivity;
import com.Cysavik.leverage.businessUi.activity.MyCircleActivity;
import com.Cysavik.leverage.businessUi.activity.PersonalHomepageActivity;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;

/**
 * One page of a pager. It shows up to nine entries from the shared list, where slot k (1–9) shows
 * entry position*9+k-1, and opens a page for the tapped entry. The img, tv and lin fields with the
 * same digit always refer to the same entry.
 */
public class ViewpageIpFragment extends ImmersionFragment {
    /**
     * Avatar images, each loaded by Glide from the matching entry's member avatar.
     */
    @BindView(R.id.img1) ImageView img1;
    @BindView(R.id.img2) ImageView img2;
    @BindView(R.id.img3) ImageView img3;
    @BindView(R.id.img4) ImageView img4;
    @BindView(R.id.img5) ImageView img5;
    @BindView(R.id.img6) ImageView img6;
    @BindView(R.id.img7) ImageView img7;
    @BindView(R.id.img8) ImageView img8;
    @BindView(R.id.img9) ImageView img9;

    /**
     * Nickname labels, set from the matching entry's member nickname.
     */
    @BindView(R.id.tv1) TextView tv1;
    @BindView(R.id.tv2) TextView tv2;
    @BindView(R.id.tv3) TextView tv3;
    @BindView(R.id.tv4) TextView tv4;
    @BindView(R.id.tv5) TextView tv5;
    @BindView(R.id.tv6) TextView tv6;
    @BindView(R.id.tv7) TextView tv7;
    @BindView(R.id.tv8) TextView tv8;
    @BindView(R.id.tv9) TextView tv9;

    /**
     * Slot containers; they are both the click targets and the views hidden when the page is
     * short.
     */
    @BindView(R.id.lin1) LinearLayout lin1;
    @BindView(R.id.lin2) LinearLayout lin2;
    @BindView(R.id.lin3) LinearLayout lin3;
    @BindView(R.id.lin4) LinearLayout lin4;
    @BindView(R.id.lin5) LinearLayout lin5;
    @BindView(R.id.lin6) LinearLayout lin6;
    @BindView(R.id.lin7) LinearLayout lin7;
    @BindView(R.id.lin8) LinearLayout lin8;
    @BindView(R.id.lin9) LinearLayout lin9;

    /**
     * Page index from the arguments; this page's first entry is position*9, e.g. page 2 starts at
     * entry 18.
     */
    private int position;
    /**
     * List source shared by onCreateView and onClick; it is only read through its getters here.
     */
    private PostIpListBean bean;
    /**
     * Holds the intent built by the latest tap; each branch that uses it assigns it first, so
     * nothing carries over between clicks.
     */
    private Intent intent;
    /**
     * List index of the tapped entry for slots 3 to 9; slots 1 and 2 compute the index inline
     * instead. Only onClick sets it.
     */
    int num;
    /**
     * Returns the inflated view after filling it. The arguments must carry an int "position" and a
     * PostIpListBean under "bean", and the list must have at least one entry at or after
     * position*9, since entry position*9 is read without a check.
     */
    @Override
    public  View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ip_viewpage, container, false);
        // Binding must come before the slot array below is built and before any view is touched,
        // or those fields are still null.
        ButterKnife.bind(this, view);

        // The arguments are read once here; onClick relies on the values stored in the fields.
        Bundle bundle = getArguments();//获取传递的消息
        // Bundle.getInt returns 0 when the key is absent, which would show the first page.
        position =bundle.getInt("position");
        // The last page may hold fewer than nine entries; the slots past the list are hidden and
        // not filled.
        bean = (PostIpListBean) bundle.get("bean");
        // Entries left from this page's start; any value of nine or more just means a full page.
        // Example: 22 entries at position 2 gives 22 - 18 = 4.
        int count = bean.getIp_list().size() - position * 9;
        // Array index equals slot number minus one, which lets count serve directly as the first
        // index to hide.
        LinearLayout[] slots = {lin1, lin2, lin3, lin4, lin5, lin6, lin7, lin8, lin9};
        // Hides the slots from index count onward; with count 4 that is slots[4] to slots[8], i.e.
        // lin5 to lin9, and with count 9 or more the loop does not run. INVISIBLE keeps the hidden
        // slots' space, so the visible ones stay in their grid places.
        for (int k = count; k < slots.length; k++) {
            slots[k].setVisibility(View.INVISIBLE);
        }

        // Slot 1 is filled unconditionally; each later slot k loads only when count exceeds k-1,
        // the same bound the hiding loop uses, so no index past the list end is read. With count 4
        // in the example, img1 to img4 get entries 18 to 21.
        Glide.with(getActivity()).load(bean.getIp_list().get(position*9).getMember_avatar()).into(img1);
        if (count > 1) Glide.with(getActivity()).load(bean.getIp_list().get(position*9+1).getMember_avatar()).into(img2);
        if (count > 2) Glide.with(getActivity()).load(bean.getIp_list().get(position*9+2).getMember_avatar()).into(img3);
        if (count > 3) Glide.with(getActivity()).load(bean.getIp_list().get(position*9+3).getMember_avatar()).into(img4);
        if (count > 4) Glide.with(getActivity()).load(bean.getIp_list().get(position*9+4).getMember_avatar()).into(img5);
        if (count > 5) Glide.with(getActivity()).load(bean.getIp_list().get(position*9+5).getMember_avatar()).into(img6);
        if (count > 6) Glide.with(getActivity()).load(bean.getIp_list().get(position*9+6).getMember_avatar()).into(img7);
        if (count > 7) Glide.with(getActivity()).load(bean.getIp_list().get(position*9+7).getMember_avatar()).into(img8);
        if (count > 8) Glide.with(getActivity()).load(bean.getIp_list().get(position*9+8).getMember_avatar()).into(img9);

        // Nicknames follow the same guard as the avatars; hidden slots keep whatever text the
        // layout gives them.
        tv1.setText(bean.getIp_list().get(position*9).getMember_nickname());
        if (count > 1) tv2.setText(bean.getIp_list().get(position*9+1).getMember_nickname());
        if (count > 2) tv3.setText(bean.getIp_list().get(position*9+2).getMember_nickname());
        if (count > 3) tv4.setText(bean.getIp_list().get(position*9+3).getMember_nickname());
        if (count > 4) tv5.setText(bean.getIp_list().get(position*9+4).getMember_nickname());
        if (count > 5) tv6.setText(bean.getIp_list().get(position*9+5).getMember_nickname());
        if (count > 6) tv7.setText(bean.getIp_list().get(position*9+6).getMember_nickname());
        if (count > 7) tv8.setText(bean.getIp_list().get(position*9+7).getMember_nickname());
        if (count > 8) tv9.setText(bean.getIp_list().get(position*9+8).getMember_nickname());

        // The returned view is the one the bound fields point into.
        return  view;
    }
    /**
     * Status and navigation bar style for this fragment, applied through the ImmersionFragment
     * hook: dark status-bar text, a white navigation bar with dark icons, no keyboard adjustment,
     * and content fitted to the system windows.
     */
    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.White)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .init();

    }

    /**
     * Handles taps on all nine slots. Each case finds the entry for its slot and routes it by two
     * tests: if the entry's member id equals MyApp's member id, type 1 opens MyCircleActivity with
     * no extras and any other type opens CompanyHomepageActivity with the entry's company id;
     * otherwise type 1 opens PersonalHomepageActivity with the entry's member id and any other
     * type opens the company page. Only the index differs between cases.
     */
    @OnClick({R.id.lin1, R.id.lin2, R.id.lin3,R.id.lin4,R.id.lin5,R.id.lin6,R.id.lin7,R.id.lin8,R.id.lin9})
    public void onClick(View view) {
        // The bound ids are the nine slot ids, so one case runs per tap; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.lin1:
                // Index position*9 is the page's first entry, e.g. 9 on the second page (position
                // 1).
                if (bean.getIp_list().get(position*9).getMember_id().equals(MyApp.getInstance().getMember_id())){//自己的ip
                    if (bean.getIp_list().get(position*9).getType()==1){
                        startActivity(new Intent(getActivity(),MyCircleActivity.class));//进入产圈
                    }else {
                        // Reassigns the shared intent field, replacing any intent from an earlier
                        // tap.
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        // The company page always receives the id under the key "company_id".
                        intent.putExtra("company_id",bean.getIp_list().get(position*9).getIp_company_id());
                        startActivity(intent);
                    }
                }else {
                    if (bean.getIp_list().get(position*9).getType()==1){
                        intent =new Intent(getActivity(), PersonalHomepageActivity.class);
                        // The personal page receives under "member_id" the same member id that was
                        // compared above.
                        intent.putExtra("member_id",bean.getIp_list().get(position*9).getMember_id());
                        startActivity(intent);
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(position*9).getIp_company_id());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.lin2:
                // Slot 2 uses offset 1 inline; its routing is the same as slot 1.
                if (bean.getIp_list().get(position*9+1).getMember_id().equals(MyApp.getInstance().getMember_id())){//自己的ip
                    if (bean.getIp_list().get(position*9+1).getType()==1){
                        startActivity(new Intent(getActivity(),MyCircleActivity.class));//进入产圈
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(position*9+1).getIp_company_id());
                        startActivity(intent);
                    }
                }else {
                    if (bean.getIp_list().get(position*9+1).getType()==1){
                        intent =new Intent(getActivity(), PersonalHomepageActivity.class);
                        intent.putExtra("member_id",bean.getIp_list().get(position*9+1).getMember_id());
                        startActivity(intent);
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(position*9+1).getIp_company_id());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.lin3:
                // From slot 3 on, the index is stored in num first; e.g. position 1 gives 9 + 2 =
                // 11.
                num=position*9+2;
                if (bean.getIp_list().get(num).getMember_id().equals(MyApp.getInstance().getMember_id())){//自己的ip
                    if (bean.getIp_list().get(num).getType()==1){
                        startActivity(new Intent(getActivity(),MyCircleActivity.class));//进入产圈
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(num).getIp_company_id());
                        startActivity(intent);
                    }
                }else {
                    if (bean.getIp_list().get(num).getType()==1){
                        intent =new Intent(getActivity(), PersonalHomepageActivity.class);
                        intent.putExtra("member_id",bean.getIp_list().get(num).getMember_id());
                        startActivity(intent);
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(num).getIp_company_id());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.lin4:
                // Offset 3; at position 0 this is entry 3, the fourth in the list.
                num=position*9+3;
                if (bean.getIp_list().get(num).getMember_id().equals(MyApp.getInstance().getMember_id())){//自己的ip
                    if (bean.getIp_list().get(num).getType()==1){
                        startActivity(new Intent(getActivity(),MyCircleActivity.class));//进入产圈
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(num).getIp_company_id());
                        startActivity(intent);
                    }
                }else {
                    if (bean.getIp_list().get(num).getType()==1){
                        intent =new Intent(getActivity(), PersonalHomepageActivity.class);
                        intent.putExtra("member_id",bean.getIp_list().get(num).getMember_id());
                        startActivity(intent);
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(num).getIp_company_id());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.lin5:
                // Offset 4; with position 1 this is entry 13.
                num=position*9+4;
                if (bean.getIp_list().get(num).getMember_id().equals(MyApp.getInstance().getMember_id())){//自己的ip
                    if (bean.getIp_list().get(num).getType()==1){
                        startActivity(new Intent(getActivity(),MyCircleActivity.class));//进入产圈
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(num).getIp_company_id());
                        startActivity(intent);
                    }
                }else {
                    if (bean.getIp_list().get(num).getType()==1){
                        intent =new Intent(getActivity(), PersonalHomepageActivity.class);
                        intent.putExtra("member_id",bean.getIp_list().get(num).getMember_id());
                        startActivity(intent);
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(num).getIp_company_id());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.lin6:
                num=position*9+5;
                if (bean.getIp_list().get(num).getMember_id().equals(MyApp.getInstance().getMember_id())){//自己的ip
                    if (bean.getIp_list().get(num).getType()==1){
                        startActivity(new Intent(getActivity(),MyCircleActivity.class));//进入产圈
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(num).getIp_company_id());
                        startActivity(intent);
                    }
                }else {
                    if (bean.getIp_list().get(num).getType()==1){
                        intent =new Intent(getActivity(), PersonalHomepageActivity.class);
                        intent.putExtra("member_id",bean.getIp_list().get(num).getMember_id());
                        startActivity(intent);
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(num).getIp_company_id());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.lin7:
                num=position*9+6;
                if (bean.getIp_list().get(num).getMember_id().equals(MyApp.getInstance().getMember_id())){//自己的ip
                    if (bean.getIp_list().get(num).getType()==1){
                        startActivity(new Intent(getActivity(),MyCircleActivity.class));//进入产圈
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(num).getIp_company_id());
                        startActivity(intent);
                    }
                }else {
                    if (bean.getIp_list().get(num).getType()==1){
                        intent =new Intent(getActivity(), PersonalHomepageActivity.class);
                        intent.putExtra("member_id",bean.getIp_list().get(num).getMember_id());
                        startActivity(intent);
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(num).getIp_company_id());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.lin8:
                num=position*9+7;
                if (bean.getIp_list().get(num).getMember_id().equals(MyApp.getInstance().getMember_id())){//自己的ip
                    if (bean.getIp_list().get(num).getType()==1){
                        startActivity(new Intent(getActivity(),MyCircleActivity.class));//进入产圈
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(num).getIp_company_id());
                        startActivity(intent);
                    }
                }else {
                    if (bean.getIp_list().get(num).getType()==1){
                        intent =new Intent(getActivity(), PersonalHomepageActivity.class);
                        intent.putExtra("member_id",bean.getIp_list().get(num).getMember_id());
                        startActivity(intent);
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(num).getIp_company_id());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.lin9:
                // Offset 8 is the page's last slot; at position 2 it is entry 26, which exists
                // only when the list holds 27 or more entries.
                num=position*9+8;
                if (bean.getIp_list().get(num).getMember_id().equals(MyApp.getInstance().getMember_id())){//自己的ip
                    if (bean.getIp_list().get(num).getType()==1){
                        startActivity(new Intent(getActivity(),MyCircleActivity.class));//进入产圈
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(num).getIp_company_id());
                        startActivity(intent);
                    }
                }else {
                    if (bean.getIp_list().get(num).getType()==1){
                        intent =new Intent(getActivity(), PersonalHomepageActivity.class);
                        intent.putExtra("member_id",bean.getIp_list().get(num).getMember_id());
                        startActivity(intent);
                    }else {
                        intent =new Intent(getActivity(), CompanyHomepageActivity.class);
                        intent.putExtra("company_id",bean.getIp_list().get(num).getIp_company_id());
                        startActivity(intent);
                    }
                }
                break;
        }
    }
}
