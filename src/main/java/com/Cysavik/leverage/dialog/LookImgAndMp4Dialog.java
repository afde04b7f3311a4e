/*
 * Shows a full-screen pager of images and videos, one child fragment per item, built from one of
 * several lists chosen by the type code given to a constructor. Each constructor stores its list,
 * the context and the start page. onCreateView inflates the layout, hides the post text for every
 * type but 2, and calls the builder for that type. Each builder fills fragmentList with an
 * ImageFragment for "image" entries and a ViderFragment for any other entry, passing "url" and,
 * for videos, a "path" thumbnail in the arguments. It then sets an ipAdapter over that list and
 * jumps to the start page. A page listener keeps the "n/total" counter current. For type 2 it also
 * tracks which post owns the page, so the post text can open that post's detail screen.
 */
package com.Cysavik.leverage.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.CompanyDetailBean;
import com.Cysavik.leverage.bean.CompanyHomepageBean;
import com.Cysavik.leverage.bean.CompanyStyleListBean;
import com.Cysavik.leverage.bean.PersonalPhotoLIstBean;
import com.Cysavik.leverage.bean.PostDetailBean;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.businessUi.fragment.ImageFragment;
import com.Cysavik.leverage.businessUi.fragment.ViderFragment;

import java.util.ArrayList;
import java.util.List;

public class LookImgAndMp4Dialog extends DialogFragment implements View.OnClickListener {
    /**
     * Files of every post in page order, one page each, for type 2. It starts empty and is
     * replaced only by the type 2 constructor.
     */
    private List<PersonalPhotoLIstBean.ListBean.FilesBean> fils=new ArrayList<>();
    private ImageView tv_cancle;
    private ViewPager viewpager;
    private TextView tv_num;
    private TextView tv_text;
    private LinearLayout lin_detail;
    /**
     * Pages of the pager, filled once by the builder run from onCreateView and read by ipAdapter.
     * List order is page order.
     */
    private List<Fragment> fragmentList=new ArrayList<>();
    /**
     * Page to open first, as an index into the list passed to the constructor. It defaults to 0
     * and stays 0 for type 1.
     */
    private int selectPosition=0;
    /**
     * Posts whose files make up fils, in the same order. Page i belongs to the first post at which
     * the running file count reaches i+1.
     */
    private PersonalPhotoLIstBean mPersonalPhotoLIstBean;
    private TextView tv_detail;
    /**
     * Index into mPersonalPhotoLIstBean.getList() of the post that owns the current page. Both
     * text links open this post.
     */
    private int ipPosition=0;
    /**
     * Number after the slash in the counter. Types 3 to 6 set it once to the list size. Type 2
     * uses it as a running sum inside onPageSelected and sets it back to 0 when a post matches.
     */
    private int num=0;
    /**
     * Chooses the builder in onCreateView: 1 is a single url, 2 personal files, 3 company styles,
     * 4 the company style list, 5 a post gallery and 6 a company gallery. Any other value leaves
     * the pager without an adapter.
     */
    private int type;
    /**
     * Used for inflation and for the detail intent. It is null after the system recreates the
     * dialog.
     */
    private Context context;
    private String url="";
    private List<CompanyHomepageBean.CompanyStyleBean> companyStyleBeanList;
    private List<CompanyStyleListBean.ListBean> companyStyleListBean;
    private List<PostDetailBean.InfoBean.GalleryBean> postDetailBean;
    private List<CompanyDetailBean.InfoBean.GalleryBean> CompanyPostDetailBean;

    /**
     * Used by the system to recreate the dialog. The lists it shows are not kept, so a recreated
     * dialog closes itself.
     */
    public LookImgAndMp4Dialog() {
    }

    /**
     * For type 3. Each builder reads only its own list, so the type passed must match the list
     * passed, or that builder meets a null list.
     */
    public LookImgAndMp4Dialog(int type,Context context, List<CompanyHomepageBean.CompanyStyleBean> companyStyleBeanList, int position) {
        this.context=context;
        this.companyStyleBeanList=companyStyleBeanList;
        this.type=type;
        this.selectPosition=position;
    }

    /**
     * For type 4. The index argument is not stored.
     */
    public LookImgAndMp4Dialog(int type, Context context, List<CompanyStyleListBean.ListBean> companyStyleListBean, int position, int index) {
        this.context=context;
        this.companyStyleListBean=companyStyleListBean;
        this.type=type;
        this.selectPosition=position;
    }

    /**
     * For type 6.
     */
    public LookImgAndMp4Dialog(int type, Context context, List<CompanyDetailBean.InfoBean.GalleryBean> list, int position, boolean user_white) {
        this.context=context;
        this.CompanyPostDetailBean=list;
        this.type=type;
        this.selectPosition=position;
    }

    /**
     * For type 5. The url argument is not kept.
     */
    public LookImgAndMp4Dialog(int type, Context context, List<PostDetailBean.InfoBean.GalleryBean> postDetailBean, int position, String url) {

        this.context=context;
        this.postDetailBean=postDetailBean;
        this.type=type;
        this.selectPosition=position;
    }

    /**
     * For type 2. fils must hold the files of every post in mPersonalPhotoLIstBean, in post order,
     * because the page-to-post mapping counts through both lists in step.
     */
    public LookImgAndMp4Dialog(int type,Context context,List<PersonalPhotoLIstBean.ListBean.FilesBean> fils,PersonalPhotoLIstBean mPersonalPhotoLIstBean,int position) {
        this.context=context;
        this.fils=fils;
        this.mPersonalPhotoLIstBean=mPersonalPhotoLIstBean;
        this.selectPosition=position;
        this.type=type;
    }

    /**
     * For type 1. Shows one image from url, and selectPosition keeps its default of 0.
     */
    public LookImgAndMp4Dialog(int type,Context context,String url) {
        this.context=context;
        this.url=url;
        this.type=type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created, so it goes here rather than in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the constructor's context. A recreated dialog has none and closes, but
        // still builds its views, as the pages restored with it are put back into its pager.
        if (context == null) {
            context = getActivity();
            dismiss();
        }
        View inflate = View.inflate(context, R.layout.dialog_look_img_and_mp4, null);
        tv_cancle=inflate.findViewById(R.id.tv_cancle);
        viewpager=inflate.findViewById(R.id.viewpager);
        tv_num=inflate.findViewById(R.id.tv_num);
        lin_detail=inflate.findViewById(R.id.lin_detail);
        tv_detail=inflate.findViewById(R.id.tv_detail);
        tv_text=inflate.findViewById(R.id.tv_text);

        tv_cancle.setOnClickListener(this);
        lin_detail.setOnClickListener(this);

        // Type 1 builds a single image page and hides the post text. tv_num is not set here.
        if(type==1){
            ImageFragment imageFragment = new ImageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url",url);
            imageFragment.setArguments(bundle);
            fragmentList.add(imageFragment);
            ipAdapter adapter = new ipAdapter(getChildFragmentManager());
            viewpager.setAdapter(adapter);
            tv_detail.setVisibility(View.GONE);
            tv_text.setVisibility(View.GONE);
        }else if (type==2){
            // Only type 2 keeps tv_detail and tv_text visible, because only it has post text to
            // show.
            initView(inflate);
        }else if (type==3){
            tv_detail.setVisibility(View.GONE);
            tv_text.setVisibility(View.GONE);
            initViewCompany(inflate);
        }else if (type==4){
            tv_detail.setVisibility(View.GONE);
            tv_text.setVisibility(View.GONE);
            initViewCompanyStyle(inflate);
        }else if (type==5){
            tv_detail.setVisibility(View.GONE);
            tv_text.setVisibility(View.GONE);
            initViewPostDetail(inflate);
        }else if (type==6){
            tv_detail.setVisibility(View.GONE);
            tv_text.setVisibility(View.GONE);
            initViewCompanyPostDetail(inflate);
        }
        return inflate;
    }

    public  void initView(View view){
        // Shows the first post's text before any page is chosen. The list must hold at least one
        // post, or get(0) throws.
        tv_detail.setText(mPersonalPhotoLIstBean.getList().get(0).getFc_content());
        final ViewPager.OnPageChangeListener pageListener=new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // find the post the selected file belongs to by summing file counts per post
                for (int j = 0; j <mPersonalPhotoLIstBean.getList().size() ; j++) {
                    // Runs for each post the loop visits, so the text left showing belongs to the
                    // post where the loop stops.
                    tv_detail.setText(mPersonalPhotoLIstBean.getList().get(j).getFc_content());
                    num=num+mPersonalPhotoLIstBean.getList().get(j).getFiles().size();
                    // Pages past this post's running total belong to a later post, so the loop
                    // keeps summing.
                    if(num<i+1){

                    }else{
                        if(num==i+1){
                            // The counter shows the page number over the running total, not over
                            // the full file count. Example with posts of 2 and 3 files and page
                            // index 3: j=0 gives a sum of 2, which is too small; j=1 gives 5, so
                            // the counter reads "4/5" and ipPosition is 1.
                            tv_num.setText((i+1)+"/"+num);
                        }else{
                            tv_num.setText((i+1)+"/"+num);
                        }
                        ipPosition=j;
                        // Reset so that the next selection sums from zero again.
                        num=0;
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        // Registered before the adapter is set and before the jump, so setCurrentItem with a
        // nonzero start fires onPageSelected and sets the text, the counter and ipPosition.
        viewpager.setOnPageChangeListener(pageListener);
        for (int i = 0; i <fils.size() ; i++) {
            // Any type other than "image" becomes a video page, with "path" carrying its
            // thumbnail.
            if(fils.get(i).getType().equals("image")){
                ImageFragment imageFragment = new ImageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url",fils.get(i).getUrl());
                imageFragment.setArguments(bundle);
                fragmentList.add(imageFragment);
            }else{
                ViderFragment viderFragment = new ViderFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url",fils.get(i).getUrl());
                bundle.putString("path",fils.get(i).getThumb());
                viderFragment.setArguments(bundle);
                fragmentList.add(viderFragment);
            }
        }
        ipAdapter adapter = new ipAdapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(selectPosition);
        // A fresh pager is already on page 0, so setCurrentItem(0) fires no selection. The
        // listener is called by hand to fill the counter and the text.
        if(selectPosition==0){
            pageListener.onPageSelected(0);
        }

        // Both the text and the detail view open the post at ipPosition, passing its fc_id, and
        // then close the dialog.
        tv_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("fc_id",mPersonalPhotoLIstBean.getList().get(ipPosition).getFc_id());
                startActivity(intent);
                dismiss();
            }
        });
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PostDetailActivity.class);
                intent.putExtra("fc_id",mPersonalPhotoLIstBean.getList().get(ipPosition).getFc_id());
                startActivity(intent);
                dismiss();
            }
        });
    }

    public  void initViewCompany(View view){
        // The total is fixed for types 3 to 6. The counter starts at "1/total" and the listener
        // changes only the page number. A nonzero start reaches the listener through
        // setCurrentItem.
        num=companyStyleBeanList.size();
        tv_num.setText("1/"+num);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tv_num.setText((i+1)+"/"+num);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        for (int i = 0; i <companyStyleBeanList.size() ; i++) {
            // Video entries here use cs_video for the page and cs_poster_url for the thumbnail.
            if(companyStyleBeanList.get(i).getCs_type().equals("image")){
                ImageFragment imageFragment = new ImageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url",companyStyleBeanList.get(i).getCs_image());
                imageFragment.setArguments(bundle);
                fragmentList.add(imageFragment);
            }else{
                ViderFragment viderFragment = new ViderFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url",companyStyleBeanList.get(i).getCs_video());
                bundle.putString("path",companyStyleBeanList.get(i).getCs_poster_url());
                viderFragment.setArguments(bundle);
                fragmentList.add(viderFragment);
            }
        }
        ipAdapter adapter = new ipAdapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(selectPosition);
        
    }

    public  void initViewCompanyStyle(View view){
        // Same flow as initViewCompany, with the thumbnail taken from getPoster().
        num=companyStyleListBean.size();
        tv_num.setText("1/"+num);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tv_num.setText((i+1)+"/"+num);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        for (int i = 0; i <companyStyleListBean.size() ; i++) {
            if(companyStyleListBean.get(i).getCs_type().equals("image")){
                ImageFragment imageFragment = new ImageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url",companyStyleListBean.get(i).getCs_image());
                imageFragment.setArguments(bundle);
                fragmentList.add(imageFragment);
            }else{
                ViderFragment viderFragment = new ViderFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url",companyStyleListBean.get(i).getCs_video());
                bundle.putString("path",companyStyleListBean.get(i).getPoster());
                viderFragment.setArguments(bundle);
                fragmentList.add(viderFragment);
            }
        }
        ipAdapter adapter = new ipAdapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(selectPosition);

    }

    public  void initViewPostDetail(View view){
        // Same flow over the post gallery, using its url and thumb fields and matching on
        // getType().
        num=postDetailBean.size();
        tv_num.setText("1/"+num);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tv_num.setText((i+1)+"/"+num);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        for (int i = 0; i <postDetailBean.size() ; i++) {
            if(postDetailBean.get(i).getType().equals("image")){
                ImageFragment imageFragment = new ImageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url",postDetailBean.get(i).getUrl());
                imageFragment.setArguments(bundle);
                fragmentList.add(imageFragment);
            }else{
                ViderFragment viderFragment = new ViderFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url",postDetailBean.get(i).getUrl());
                bundle.putString("path",postDetailBean.get(i).getThumb());
                viderFragment.setArguments(bundle);
                fragmentList.add(viderFragment);
            }
        }
        ipAdapter adapter = new ipAdapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(selectPosition);

    }

    public  void initViewCompanyPostDetail(View view){
        // Same flow over the company gallery list, using its url and thumb fields.
        num=CompanyPostDetailBean.size();
        tv_num.setText("1/"+num);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tv_num.setText((i+1)+"/"+num);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        for (int i = 0; i <CompanyPostDetailBean.size() ; i++) {
            if(CompanyPostDetailBean.get(i).getType().equals("image")){
                ImageFragment imageFragment = new ImageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url",CompanyPostDetailBean.get(i).getUrl());
                imageFragment.setArguments(bundle);
                fragmentList.add(imageFragment);
            }else{
                ViderFragment viderFragment = new ViderFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url",CompanyPostDetailBean.get(i).getUrl());
                bundle.putString("path",CompanyPostDetailBean.get(i).getThumb());
                viderFragment.setArguments(bundle);
                fragmentList.add(viderFragment);
            }
        }
        ipAdapter adapter = new ipAdapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(selectPosition);

    }

    @Override
    public void onClick(View view) {
        // Clicks from both tv_cancle and lin_detail arrive here, but only the cancel view has a
        // case.
        switch (view.getId()){
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }

    /**
     * Serves pages straight from fragmentList. FragmentPagerAdapter keeps created pages in the
     * child manager and calls getItem only for a position it has not added yet, so later changes
     * to fragmentList do not replace pages already built.
     */
    public class ipAdapter extends FragmentPagerAdapter{
        public ipAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }
}
