/*
 * Shows a prompt at 80% of screen width with two image buttons. img1 opens ArtecleDetailActivity
 * with url plus the app's token as a query parameter and then closes; img2 only closes. Callers
 * must use showDialog, which builds the content, wires the buttons and shows the dialog. The
 * context must be an Activity because showDialog casts it.
 */
package com.Cysavik.leverage.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.uitl.Configure;

public class OnPlayVipDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private PostOrCanser postOrCanser;
    private ImageView sure;
    private ImageView canser;
    private String  url;

    public OnPlayVipDialog(Context context,String url) {
        super(context, R.style.MyDialog);
        this.context=context;
        this.url=url;
    }



    public void showDialog(){
        Configure.init((Activity) context);
        View v= View.inflate(context, R.layout.dialog_play_vip,null);
        // Width is 80% of Configure.screenWidth, multiplied before dividing so integer math loses
        // less: 1080 gives 864. The height wraps the layout.
        int widthp=Configure.screenWidth*8/10;
        setContentView(v,new ViewGroup.LayoutParams(widthp, ViewGroup.LayoutParams.WRAP_CONTENT));
        initView();
        // Runs after setContentView. An offset of (0,0) leaves the window at its default gravity
        // position.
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
        // The transparent window background lets the layout's own shape show instead of the
        // default frame.
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = x;
        lp.y = y;
        window.setAttributes(lp);
    }

    @SuppressLint("CutPasteId")
    public void initView() {
        sure = (ImageView) findViewById(R.id.img1);
        canser = (ImageView) findViewById(R.id.img2);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ArtecleDetailActivity.class);
                // The token is added as the only query parameter, so url is expected to have no
                // "?" of its own.
                intent.putExtra("url", url + "?token=" + MyApp.getInstance().getToken());
                context.startActivity(intent);
                dismiss();
            }
        });
        canser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // initView gives img1 and img2 their own listeners, so this method acts only for views
        // whose listener is this dialog. It matches btn_post and btn_cancle with the same
        // open-or-close steps.
        switch (v.getId()) {
            case R.id.btn_post:
                Intent intent2 = new Intent(context, ArtecleDetailActivity.class);
                intent2.putExtra("url", url + "?token=" + MyApp.getInstance().getToken());
                context.startActivity(intent2);
                dismiss();
                break;
            case R.id.btn_cancle:
                dismiss();
                break;
        }
    }

    public interface PostOrCanser{
        void Post(String name, String wechar);
        void Canser();
    }
}
