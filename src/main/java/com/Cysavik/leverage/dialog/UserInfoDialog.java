/*
 * Shows a square popup dialog with one client's nickname, phone, avatar and WeChat image, and can
 * start a phone call to that client. showDialog() sizes and builds the view from the bean. onClick
 * either dials, asking for CALL_PHONE first when needed, or closes the dialog. A permission result
 * only reaches this dialog through onRequestPermissionsResult, which must be called by the code
 * that receives it.
 */
package com.Cysavik.leverage.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.ClientBean;
import com.Cysavik.leverage.uitl.Configure;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;

public class UserInfoDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tvName, tvPhone, canser, tvCall;
    /**
     * Supplies every value shown and the number dialled; the getters used here must not return
     * null, because isEmpty() is called on their results.
     */
    private ClientBean.ListBean bean;

    public UserInfoDialog(Context context, ClientBean.ListBean bean) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.bean = bean;
    }

    public void showDialog() {
        // The context is cast to Activity here and again in onClick, so the dialog must be created
        // with an Activity.
        Configure.init((Activity) context);
        View view = View.inflate(context, R.layout.dialog_user_info, null);
        int defaultWidth = Configure.screenWidth;
        defaultWidth = defaultWidth * 8 / 10;
        // The dialog is square at 80% of the screen width. A 1080px screen gives 864 by 864.
        setContentView(view, new ViewGroup.LayoutParams(defaultWidth, defaultWidth * 10 / 10));
        initView();
        windowDeploy(0, 0);
        setCanceledOnTouchOutside(true);
        show();
    }


    public void windowDeploy(int x, int y) {
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim); //添加动画
        window.setBackgroundDrawableResource(R.color.transparent); // 可以应用其它背景
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = x; // 设置窗口位置
        wl.y = y;
        window.setAttributes(wl);// 设置生效
    }

    @SuppressLint("CutPasteId")
    public void initView() {
        canser = (TextView) findViewById(R.id.tv_cancle);
        tvCall = (TextView) findViewById(R.id.tv_call);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        CircleImageView img_heard = (CircleImageView) findViewById(R.id.img_heard);
        ImageView img_chat = (ImageView) findViewById(R.id.img_chat);
        tvName.setText("微信昵称：" + bean.getMember_nickname());
        tvPhone.setText("注册手机：" + bean.getMember_phone());
        Glide.with(context).load(bean.getMember_avatar()).into(img_heard);
        // An empty phone hides the whole call row, so the tv_call button cannot be pressed without
        // a number.
        if (bean.getMember_phone().isEmpty()) {
            findViewById(R.id.lin_call).setVisibility(View.GONE);
        } else {
            findViewById(R.id.lin_call).setVisibility(View.VISIBLE);
        }
        // The WeChat value is loaded by Glide as an image, so it is expected to be an image
        // source; an empty value hides its row and loads nothing.
        if (bean.getMember_wechat().isEmpty()) {
            findViewById(R.id.lin_wechat).setVisibility(View.GONE);
        } else {
            findViewById(R.id.lin_wechat).setVisibility(View.VISIBLE);
            Glide.with(context).load(bean.getMember_wechat()).into(img_chat);
        }

        canser.setOnClickListener(this);
        tvCall.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                //拨打电话
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 111 must match the check in onRequestPermissionsResult. When
                    // permission is still missing, no call starts until that result arrives.
                    ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.CALL_PHONE}, 111);
                } else {
                    CallPhone();
                }
                // The dialog closes in both branches, so after a permission request the result
                // comes in after it is gone.
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }

    private void CallPhone() {
        Intent intent = new Intent();
        // ACTION_CALL dials immediately without a confirmation screen and needs CALL_PHONE to have
        // been granted, which both callers check first.
        intent.setAction(Intent.ACTION_CALL);
        // 使用号码本身，不带显示用的前缀
        intent.setData(Uri.parse("tel:" + bean.getMember_phone()));
        context.startActivity(intent);
    }

    /**
     * Dialog has no such callback, so this runs only if the Activity forwards its own permission
     * result here.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 111) {
            // An empty grant array, which comes with an interrupted request, is treated as a
            // denial and shows the failure toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //调用上面的callphone()去实现拨电话
                CallPhone();
            } else {
                Toast.makeText(context, "授权失败！", Toast.LENGTH_LONG).show();
            }
        }
    }
}
