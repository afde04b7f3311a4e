/*
 * Shows a centered confirm-or-cancel dialog for saving information and forwards the user's choice
 * to the PostOrCanser callback given to the constructor. showDialog inflates the layout, sizes it
 * to 80% of the screen width with a height of 70% of that, binds the two buttons and positions the
 * window. Each button calls its callback method and then dismisses the dialog.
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
import com.Cysavik.leverage.uitl.Configure;

/**
 * 确认取消弹窗
 */
public class OnSureSaveInfoDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private PostOrCanser postOrCanser;


    private EditText etWechat, etMoney;
    private TextView canser, sure;

    public OnSureSaveInfoDialog(Context context, PostOrCanser postOrCanser) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.postOrCanser = postOrCanser;
    }

    public void showDialog() {
        // The context must be an Activity, because of this cast.
        Configure.init((Activity) context);//初始化
        View view = View.inflate(context, R.layout.dialog_save_info, null);
        int width = Configure.screenWidth * 8 / 10;
        int height = width * 7 / 10;
        setContentView(view, new ViewGroup.LayoutParams(width, height));
        // The buttons are looked up only after setContentView, when they exist in the dialog's
        // content.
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

        // The offsets move the window away from its gravity position; showDialog passes 0, 0, so
        // the window stays where the gravity places it.
        wl.x = x; //x小于0左移，大于0右移
        wl.y = y; //y小于0上移，大于0下移
        window.setAttributes(wl);
    }

    @SuppressLint("CutPasteId")
    public void initView() {

        sure = findViewById(R.id.btn_post);
        canser = findViewById(R.id.btn_cancle);
        sure.setOnClickListener(this);
        canser.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_post:
                postOrCanser.Post();
                dismiss();
                break;
            case R.id.btn_cancle:
                postOrCanser.Canser();
                dismiss();
                break;
        }
    }

    public interface PostOrCanser {
        void Post();

        void Canser();
    }
}
