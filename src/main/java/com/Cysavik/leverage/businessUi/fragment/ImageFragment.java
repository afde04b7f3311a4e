/*
 * Shows a single image, loaded with Glide from the "url" argument, and can make it open a full
 * viewer dialog on tap. If the arguments hold "intenttype" 1 or 2, a tap opens LookImgAndMp4Dialog
 * over the gallery of the serialized bean, starting at "position". View binding is created in
 * onCreateView and released in onDestroyView.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.CompanyDetailBean;
import com.Cysavik.leverage.bean.PostDetailBean;
import com.Cysavik.leverage.dialog.LookImgAndMp4Dialog;
import com.bumptech.glide.Glide;

public class ImageFragment extends Fragment {
    @BindView(R.id.img)
    ImageView img;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // This line needs arguments that contain "url"; a missing Bundle or a missing key throws a
        // NullPointerException here. trim removes any surrounding whitespace before the load.
        String url = bundle.getString("url").trim();
        Glide
                .with(getActivity())
                .load(url)
                .into(img);
        // Without "intenttype", or with any value other than 1 or 2, no listener is set and the
        // image does not respond to taps.
        if (bundle.containsKey("intenttype")) {
            int type = bundle.getInt("intenttype");
            // Bundle.getInt returns 0 when the key is absent, so the viewer then opens at the
            // first gallery item.
            int position = bundle.getInt("position");
            Log.i("urltest", url);
            if (type == 1) {
                // The bean is read once and captured by the listener; the stored object must be a
                // PostDetailBean when the type is 1, or the cast fails.
                PostDetailBean bean = (PostDetailBean) bundle.getSerializable("bean");
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new LookImgAndMp4Dialog(5, getActivity(), bean.getInfo().getGallery(), position, "").show(getActivity().getSupportFragmentManager(), LookImgAndMp4Dialog.class.getSimpleName());
                    }
                });
            } else if (type == 2) {
                CompanyDetailBean bean = (CompanyDetailBean) bundle.getSerializable("bean");
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The branch differs from type 1 in its bean class and in the mode number
                        // and last argument passed to the dialog.
                        new LookImgAndMp4Dialog(6, getActivity(), bean.getInfo().getGallery(), position, true).show(getActivity().getSupportFragmentManager(), LookImgAndMp4Dialog.class.getSimpleName());
                    }
                });
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a repeated onDestroyView from calling unbind twice, which
        // would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
