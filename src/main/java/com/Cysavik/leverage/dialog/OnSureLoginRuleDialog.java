package com.Cysavik.leverage.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.uitl.Configure;

/**
 * 确认取消弹窗
 */
public class OnSureLoginRuleDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private PostOrCanser postOrCanser;
    private TextView canser, sure;
    private TextView tvTxt;

    /**
     * No callback is taken; accept and decline are handled here in onClick.
     */
    public OnSureLoginRuleDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    public void showDialog() {
        Configure.init((Activity) context);//初始化
        View view = View.inflate(context, R.layout.dialog_login_rule, null);
        // Width is 90% of screen width and height 110% of that, so the box is taller than wide:
        // 1080 px gives 972 x 1069.
        int width = Configure.screenWidth * 9 / 10;
        int height = width * 11 / 10;
        setContentView(view, new ViewGroup.LayoutParams(width, height));
        initView();
        windowDeploy(0, 0);
        // Outside taps do not close it, so the user has to pick accept or decline.
        setCanceledOnTouchOutside(false);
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
        tvTxt = findViewById(R.id.tv_txt);

        sure.setOnClickListener(this);
        canser.setOnClickListener(this);

        // 设置协议文字及链接
        tests();
    }

    private void tests() {
        String text = "        欢迎使用借力App! 在你使用时，需要连接数据网络或者WLAN网络，产生的流量费用请咨询当地运营商。我公司非常重视你的隐私保护和个人信息保护。在你使用借力App服务前，请认真阅读《用户服务协议》及《隐私政策》全部条款，你同意并接受全部条款后再开始使用我们的服务。\n\n";
        SpannableString spannableString = new SpannableString(text);
        // Span offsets come from this same text, so each quoted title must appear in it exactly;
        // indexOf returns -1 otherwise and setSpan would then throw.
        int userStart = text.indexOf("《用户服务协议》");
        int yinStart = text.indexOf("《隐私政策》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 《用户服务协议》
                Intent intent = new Intent(context, ArtecleDetailActivity.class);
                intent.putExtra("url", "https://api.app.example//Mobile/Member/serviceAgreement");
                intent.putExtra("rule", "");

                context.startActivity(intent);
            }

            @Override
            @SuppressLint("ResourceAsColor")
            public void updateDrawState(TextPaint ds) {
                // The super call applies the link styling and underline first; the colour set next
                // overrides only the colour.
                super.updateDrawState(ds);
                ds.setColor(R.color.bg_client_tab);
            }
        }, userStart, userStart + "《用户服务协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 《隐私政策》
                Intent intent = new Intent(context, ArtecleDetailActivity.class);
                intent.putExtra("url", "https://api.app.example//Mobile/Member/privacyAgreement");
                intent.putExtra("rule", "");

                context.startActivity(intent);
            }

            @Override
            @SuppressLint("ResourceAsColor")
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(R.color.bg_client_tab);
            }
        }, yinStart, yinStart + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the spans are drawn but taps on them never reach onClick.
        tvTxt.setMovementMethod(LinkMovementMethod.getInstance());
        tvTxt.setText(spannableString);
        // A transparent highlight hides the pressed background behind a tapped link.
        tvTxt.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_post:
                // 接受协议
                // 存本地
                MyApp.getInstance().setFristStart(context, "do");
                dismiss();

                break;
            case R.id.btn_cancle:
                // 不同意
                dismiss();

                // Declining dismisses first, then after 500 ms on this thread's Handler opens the
                // home screen and kills the app's own process.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(startMain);
                        // Nothing after this line runs, because the process ends here.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }, 500);


                break;
        }
    }


    public interface PostOrCanser {
        void Post(String wechat, String money);

        void Canser();
    }
}
