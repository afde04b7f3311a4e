/*
 * Lets the user edit an existing text, prefilled from the constructor and shown with a live
 * "length/100" counter, then reports the result to a PostOrCanser callback. showDialog sets the
 * content to 80% of the screen width with wrapped height, then initView fills the field and
 * counter and attaches the button and text listeners. onClick sends the edited text to Post or
 * calls Canser, then dismisses. The context must be an Activity, since showDialog casts it.
 */
package com.Cysavik.leverage.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.uitl.Configure;

public class ChangeUserSignDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private PostOrCanser postOrCanser;
    private TextView sure;
    private TextView canser;
    private EditText etName;
    private String userSign;
    private TextView tvNum;

    /**
     * userSign must not be null, because initView reads its length.
     */
    public ChangeUserSignDialog(Context context, PostOrCanser postOrCanser,String userSign) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.postOrCanser = postOrCanser;
        this.userSign = userSign;
    }

    public void showDialog() {
        Configure.init((Activity) context);
        View view = View.inflate(context, R.layout.dialog_change_usersign, null);
        int width = 8 * Configure.screenWidth / 10;
        // Height wraps the content instead of being derived from the width, so it grows with the
        // layout.
        setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        initView();

        windowDeploy(0, 0); // 设置显示的默认位置，可设置偏移
        setCanceledOnTouchOutside(true); // 设置点击Dialog外部是否消失
        show();
    }

    public void windowDeploy(int x, int y) {
        Window window = getWindow(); // 得到对话框
        window.setWindowAnimations(R.style.dialogWindowAnim); // 设置窗口弹出动画
        window.setBackgroundDrawableResource(R.color.transparent); // 设置对话框背景为透明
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
        tvNum = (TextView) this.findViewById(R.id.tv_num);
        sure.setOnClickListener(this);
        canser.setOnClickListener(this);

        // The text is set before the watcher is attached, so the watcher does not fire for it; the
        // counter for the starting value is therefore written by hand on the next line, e.g. a
        // 12-character sign shows "12/100".
        etName.setText(userSign);
        tvNum.setText(userSign.length()+"/100");
        // Keeps the counter in step with every edit; the 100 is a fixed label in this code.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s holds the whole text after the edit, so this is the new total length, not the
                // size of the change: deleting 2 characters from 12 shows "10/100".
                int length = s.length();
                tvNum.setText(length+"/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the two button ids are handled, and both dismiss once the callback returns.
        switch (v.getId()) {
            case R.id.btn_cancle:
                postOrCanser.Canser();
                this.dismiss();
                break;
            case R.id.btn_post:
                // Sends the edited text, not the original userSign; if nothing was changed, the
                // two are equal.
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
