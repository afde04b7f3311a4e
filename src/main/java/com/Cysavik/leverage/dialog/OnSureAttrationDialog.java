/*
 * Asks the user to confirm deleting a post, sizing the dialog from the screen width. A confirm
 * click calls the caller's PostOrCanser.Post and then closes; cancel only closes. Callers must use
 * showDialog, and the context must be an Activity because showDialog casts it.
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

public class OnSureAttrationDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private PostOrCanser postOrCanser;
    private TextView sure;
    private TextView canser;
    private EditText etMoney,etWechat;

    public OnSureAttrationDialog(Context context,PostOrCanser postOrCanser) {
        super(context, R.style.MyDialog);
        this.context=context;
        this.postOrCanser=postOrCanser;
    }



    public void showDialog(){
        Configure.init((Activity) context);
        View v= View.inflate(context, R.layout.dialog_attraton,null);
        // Content is 80% of screen width and half that high: 1080 gives 864 by 432, using integer
        // division at each step.
        int widthp=Configure.screenWidth*8/10;
        int heightp=widthp*5/10;
        setContentView(v,new ViewGroup.LayoutParams(widthp,heightp));
        initView();
        windowDeploy(0,0);
        setCanceledOnTouchOutside(true);
        show();
    }


    /**
     * 设置窗口显示
     */
    public void windowDeploy(int x, int y){
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setBackgroundDrawableResource(R.color.transparent);
        // Offsets are applied to the current attributes, so the other window settings are kept.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = x;
        lp.y = y;
        window.setAttributes(lp);
    }

    @SuppressLint("CutPasteId")
    public void initView() {
        sure = (TextView) findViewById(R.id.btn_post);
        canser = (TextView) findViewById(R.id.btn_cancle);
        TextView tv_title = (TextView)findViewById(R.id.tv_title);
        // The title is set in code; OnSureDeleteDialog uses the same layout without this line.
        tv_title.setText("您确认删除帖子吗？");
        sure.setOnClickListener(this);
        canser.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_post:
                // The callback runs before dismiss, so the caller acts while the dialog is still
                // open. postOrCanser must not be null.
                postOrCanser.Post();
                dismiss();
                break;
            case R.id.btn_cancle:
                dismiss();
                break;
        }
    }

    public interface PostOrCanser{
        void Post();
    }
}
