/*
 * Builds a confirmation dialog for posting a company comment. It sizes itself from the screen
 * width, sets its title and button text from type, and shows the required and owned coin counts as
 * coloured HTML. showDialog() must be used to display it, because it inflates the layout and binds
 * the views before calling show(). Only the confirm button reaches the caller, through
 * PostOrCanser.Post().
 */
package com.Cysavik.leverage.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.uitl.Configure;

public class PostCompanyCommentDialog extends Dialog implements View.OnClickListener {
    private Context context;
    //标题 内容 确定 取消
    private TextView tv_title, tv_detail, sure, canser;
    private EditText etMoney, etWechat;
    private PostOrCanser postOrCanser;
    private int type;//1评论  2充值
    private String need,have;

    /**
     * The context is later cast to Activity, so it must be an Activity. have and need are inserted
     * as text into the detail line without any conversion.
     */
    public PostCompanyCommentDialog(Context context,int type,String have,String need,PostOrCanser postOrCanser) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.postOrCanser = postOrCanser;
        this.type=type;
        this.need=need;
        this.have=have;
    }

    public void showDialog() {
        // Configure.init runs before screenWidth is read, so the width used below comes from this
        // Activity.
        Configure.init((Activity) context);
        View view = View.inflate(context, R.layout.dialog_post_comment, null);
        int defaultWidth = Configure.screenWidth;
        // The width is 80% of the screen and the height is 60% of that width, using integer
        // division. For a 1080px screen, 1080*8/10 = 864 and 864*6/10 = 518.
        defaultWidth = defaultWidth * 8 / 10;
        setContentView(view, new ViewGroup.LayoutParams(defaultWidth, defaultWidth * 6 / 10));
        // initView must follow setContentView, because findViewById searches the layout that was
        // just set.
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
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_title = (TextView) findViewById(R.id.tv_title);
        sure = (TextView) findViewById(R.id.btn_post);
        canser = (TextView) findViewById(R.id.btn_cancle);
        sure.setOnClickListener(this);
        canser.setOnClickListener(this);
        // Only type 1 gets the comment wording; any other value gets the insufficient-coins title
        // and the recharge button.
        if (type==1){
            tv_title.setText("评论确认");
            sure.setText("去评论");
        }else {
            tv_title.setText("您的金币不足");
            sure.setText("去充值");
        }
        // need and have are wrapped in colour tags, and Html.fromHtml renders them in that colour.
        String detail="评论企业将消耗<font color='#208BD7'>"+need+"</font>金币  你当前金币为<font color='#208BD7'>"+have+"</font>！";
        tv_detail.setText(Html.fromHtml(detail));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_post:
                // Post() runs before dismiss(), so the callback fires while the dialog is still
                // open.
                postOrCanser.Post();
                dismiss();
                break;
            case R.id.btn_cancle:
                dismiss();
                break;
        }
    }

    public interface PostOrCanser {
        void Post();

        void Canser();
    }
}
