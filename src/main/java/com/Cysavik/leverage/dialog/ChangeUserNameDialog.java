/*
 * Pops up an input field with confirm and cancel buttons, and hands the result to a PostOrCanser
 * callback given to the constructor. The caller runs showDialog, which sizes the content from the
 * screen width, wires the buttons through initView, sets window options and shows the dialog. The
 * one onClick handler either forwards the typed text to Post or calls Canser, and dismisses in
 * both cases.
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

public class ChangeUserNameDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private PostOrCanser postOrCanser;
    private TextView sure;
    private TextView canser;
    private EditText etName;

    /**
     * The context is later cast to Activity in showDialog, so any other Context type throws a
     * ClassCastException there.
     */
    public ChangeUserNameDialog(Context context, PostOrCanser postOrCanser) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.postOrCanser = postOrCanser;
    }

    public void showDialog() {
        Configure.init((Activity) context);
        View view = View.inflate(context, R.layout.dialog_change_username, null);
        // Width is eight tenths of the screen and height is half the width; a 720 screen gives a
        // 576 by 288 dialog.
        int width = 8 * Configure.screenWidth / 10;
        setContentView(view, new ViewGroup.LayoutParams(width, width * 5 / 10));

        // The view lookups in initView only succeed after the content above is set, so this order
        // must hold.
        initView();

        windowDeploy(0, 0); // 设置显示的默认位置，可设置偏移
        setCanceledOnTouchOutside(true); // 设置点击Dialog外部是否消失
        show();
    }

    public void windowDeploy(int x, int y) {
        Window window = getWindow(); // 得到对话框
        window.setWindowAnimations(R.style.dialogWindowAnim); // 设置窗口弹出动画
        window.setBackgroundDrawableResource(R.color.transparent); // 设置对话框背景为透明
        // Uses a read-modify-write on the attributes, so only x and y change and everything else
        // stays as it was.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = x; // 设置偏移位置，负数向左移动，正数向右移动
        wl.y = y; // 设置偏移位置，负数向上移动，正数向下移动
        // 设置显示位置
        window.setAttributes(wl);
    }


    @SuppressLint("CutPasteId")
    public void initView() {
        sure = (TextView) this.findViewById(R.id.btn_post);
        canser = (TextView) this.findViewById(R.id.btn_cancle);
        etName = (EditText) this.findViewById(R.id.et_name);
        sure.setOnClickListener(this);
        canser.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other clicked id falls through without effect; each button invokes the callback
        // before dismissing.
        switch (v.getId()) {
            case R.id.btn_cancle:
                postOrCanser.Canser();
                this.dismiss();
                break;
            case R.id.btn_post:
                // Whatever the field holds goes through unchanged, including an empty string.
                postOrCanser.Post(etName.getText().toString());
                this.dismiss();
                break;
        }
    }

    public interface PostOrCanser {
        void Post(String name);
        void Canser();
    }
}
