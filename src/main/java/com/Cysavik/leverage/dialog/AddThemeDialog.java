/*
 * Shows a popup with one text field and two buttons, and reports the user's choice to the
 * PostOrCanser callback passed in at construction. showDialog inflates and sizes the content,
 * finds the views, applies window settings and shows the dialog. Clicks on either button reach
 * onClick, which sends the field's text to Post or calls Canser, then closes the dialog.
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

public class AddThemeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private PostOrCanser postOrCanser;
    private TextView sure;
    private TextView canser;
    private EditText etName;

    /**
     * The context must be an Activity, because showDialog casts it. The callback must not be null,
     * since each button press calls it.
     */
    public AddThemeDialog(Context context, PostOrCanser postOrCanser) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.postOrCanser = postOrCanser;
    }

    public void showDialog() {
        Configure.init((Activity) context);
        View view = View.inflate(context, R.layout.dialog_add_theme, null);
        // Width is 80% of the screen and height half of that, so a screenWidth of 1080 gives 864
        // by 432. Multiplying before dividing keeps precision: 1085 gives 868, where dividing
        // first would give 864.
        int width = 8 * Configure.screenWidth / 10;
        setContentView(view, new ViewGroup.LayoutParams(width, width * 5 / 10));

        // Must follow setContentView, because initView looks up the buttons and field inside the
        // content set just above.
        initView();

        windowDeploy(0, 0); // 设置显示的默认位置，可设置偏移
        setCanceledOnTouchOutside(true); // 设置点击Dialog外部是否消失
        show();
    }

    public void windowDeploy(int x, int y) {
        Window window = getWindow(); // 得到对话框
        window.setWindowAnimations(R.style.dialogWindowAnim); // 设置窗口弹出动画
        window.setBackgroundDrawableResource(R.color.transparent); // 设置对话框背景为透明
        // Reads the current window attributes, changes only the offsets and writes them back, so
        // all other attributes keep their values.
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
        // Ids other than the two buttons are ignored. Both branches dismiss only after the
        // callback returns, so the callback runs while the dialog is still showing.
        switch (v.getId()) {
            case R.id.btn_cancle:
                postOrCanser.Canser();
                this.dismiss();
                break;
            case R.id.btn_post:
                // The text is passed exactly as typed and may be empty; no trimming or checking
                // happens here.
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
