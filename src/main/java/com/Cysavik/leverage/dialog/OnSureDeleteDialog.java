/*
 * A confirm-or-cancel dialog with the same layout and sizing as OnSureAttrationDialog, but keeping
 * the layout's own title. A confirm click calls PostOrCanser.Post and then closes; cancel only
 * closes. Callers must use showDialog, and the context must be an Activity because showDialog
 * casts it.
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

public class OnSureDeleteDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private PostOrCanser postOrCanser;
    private TextView sure;
    private TextView canser;
    private EditText etMoney,etWechat;

    public OnSureDeleteDialog(Context context,PostOrCanser postOrCanser) {
        super(context, R.style.MyDialog);
        this.context=context;
        this.postOrCanser=postOrCanser;
    }



    public void showDialog(){
        Configure.init((Activity) context);
        View v= View.inflate(context, R.layout.dialog_attraton,null);
        int widthp=Configure.screenWidth*8/10;
        // Height is half the width, which is 80% of the screen: 1080 gives 864 by 432.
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
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = x;
        lp.y = y;
        // Offsets of (0,0) from showDialog leave the window at its default gravity position.
        window.setAttributes(lp);
    }

    @SuppressLint("CutPasteId")
    public void initView() {
        // No title is set, so the text from the layout shows.
        sure = (TextView) findViewById(R.id.btn_post);
        canser = (TextView) findViewById(R.id.btn_cancle);
        sure.setOnClickListener(this);
        canser.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_post:
                // Post runs before dismiss. A null callback from the constructor throws here.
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
