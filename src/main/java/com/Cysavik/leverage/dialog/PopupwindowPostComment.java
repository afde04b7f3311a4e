/*
 * Wraps an inflated layout in a focusable, full-width popup that slides up from the bottom of an
 * Activity. The constructor builds the window once, show() dims the Activity window to half
 * opacity and anchors the popup, and the dismiss listener restores full opacity however the popup
 * closes. The inflated root is also the object's own touch target.
 */
package com.Cysavik.leverage.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.Cysavik.leverage.R;

//发表评论
public class PopupwindowPostComment implements View.OnTouchListener {

    /**
     * Has to be an Activity, because both dimming and anchoring go through its window and content
     * view.
     */
    private Activity mContext;
    public View mMenuView;
    public PopupWindow popupWindow;
    private int mXml;

    private ImageView img_comment,img_post_select,img_post_emoji,img_post_img,img_post_good,img_post_no_good,iv_del;
    private EditText etComment;
    private TextView tv_submit;


    public PopupwindowPostComment(Activity context, int xml) {
        mContext = context;
        mXml = xml;
        newPopu();
    }

    private void newPopu() {
        mMenuView = LayoutInflater.from(mContext).inflate(mXml, null);//加载布局
        // The trailing true makes the popup focusable, so views inside the layout can take focus
        // and keyboard input.
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.BottomAnimation);
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every way the popup can close, so the dimming applied in show() is
                // always undone; 1 means fully opaque.
                background(1);
            }
        });
        mMenuView.setOnTouchListener(this);
    }

    //背景变暗
    private void background(float number) {
        WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();//背景变暗
        // The alpha is set on the whole Activity window, not on the popup: 0.5f in show() halves
        // it and 1 restores it.
        attributes.alpha = number;
        mContext.getWindow().setAttributes(attributes);
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only a finger lift above the root view's top edge dismisses. Returning true consumes
        // every touch on the root.
        int height = mMenuView.getHeight();
        // y is relative to the root view, so it is negative only for a lift above the root.
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < 0) {
                popupWindow.dismiss();
            }
        }
        return true;
    }

    public void show() {
        background(0.5f);
        View showView = ((ViewGroup) mContext.findViewById(android.R.id.content)).getChildAt(0);
        // The anchor view only supplies the Activity's window; the gravity with zero offsets puts
        // the popup flush with the bottom edge and centred horizontally.
        popupWindow.showAtLocation(showView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
