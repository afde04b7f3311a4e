/*
 * Shows a centered dialog that collects a WeChat account and a withdrawal amount, and reports the
 * result through the PostOrCanser callback given to the constructor. showDialog builds the
 * content, wires the two buttons in initView and positions the window before showing it. onClick
 * then validates the inputs and either posts them or cancels, dismissing the dialog in both cases.
 */
package com.Cysavik.leverage.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.uitl.Configure;

/**
 * 确认取消弹窗
 */
public class OnSureDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private PostOrCanser postOrCanser;


    private EditText etWechat, etMoney;
    private TextView canser, sure;

    /**
     * The context must be an Activity, because showDialog casts it to one to initialize the screen
     * metrics.
     */
    public OnSureDialog(Context context, PostOrCanser postOrCanser) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.postOrCanser = postOrCanser;
    }

    public void showDialog() {
        Configure.init((Activity) context);//初始化
        View view = View.inflate(context, R.layout.dialog_wechat, null);
        // Width is 80% of the screen width and height is 70% of that width; for a 1080 px screen
        // this gives 864 by 604, because integer division drops the fraction.
        int width = Configure.screenWidth * 8 / 10;
        int height = width * 7 / 10;
        setContentView(view, new ViewGroup.LayoutParams(width, height));
        // initView must follow setContentView, since the dialog's findViewById only searches the
        // content that has just been set.
        initView();
        windowDeploy(0, 0);
        setCanceledOnTouchOutside(true);
        show();
    }


    //设置窗口显示
    public void windowDeploy(int x, int y) {
        Window window = getWindow(); //得到对话框
        window.setWindowAnimations(R.style.dialogWindowAnim); //添加动画
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.x = x; //x小于0左移，大于0右移
        wl.y = y; //y小于0上移，大于0下移
        window.setAttributes(wl);
    }

    @SuppressLint("CutPasteId")
    public void initView() {

        sure = findViewById(R.id.btn_post);
        canser = findViewById(R.id.btn_cancle);
        etWechat = findViewById(R.id.et_wechat);
        etMoney = findViewById(R.id.et_money);

        sure.setOnClickListener(this);
        canser.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_post:


                if (etWechat.getText().toString().isEmpty()) {
                    MyApp.getInstance().ShowToast("请先输入微信账号");
                    return;
                }
                if (etMoney.getText().toString().isEmpty()) {
                    MyApp.getInstance().ShowToast("请先输入提现金额");
                    return;
                }


                // Amounts must be whole multiples of 50: 150 passes, while 120 leaves a remainder
                // of 20 and is rejected without calling Post.
                if (Integer.valueOf(etMoney.getText().toString()) % 50 != 0) {
                    MyApp.getInstance().ShowToast("提现金额须为50的倍数");
                    return;

                }
                // Post receives both inputs as raw text, and the callback runs before the dialog
                // is dismissed.
                postOrCanser.Post(etWechat.getText().toString(), etMoney.getText().toString());
                dismiss();

                break;
            case R.id.btn_cancle:
                postOrCanser.Canser();
                dismiss();
                break;
        }
    }


    public interface PostOrCanser {
        void Post(String wechat, String money);

        void Canser();
    }
}
