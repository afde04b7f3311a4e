/*
 * Shows an inflated layout as a focusable, full-width bottom popup with the popwin_anim_style
 * animation, and dims the Activity window while it is visible. Construction builds the window
 * once, show() sets the Activity alpha to 0.5 and places the popup, and the dismiss listener puts
 * the alpha back to 1. Releases on the root view can close it.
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
import android.widget.PopupWindow;

import com.Cysavik.leverage.R;

public class PopupwindowShare  implements View.OnTouchListener {

    private Activity mContext;
    public  View mMenuView;
    public PopupWindow popupWindow;
    private int mXml;
    public PopupwindowShare(Activity context, int xml) {
        mContext=context;
        mXml=xml;
        newPopu();
    }
    private void newPopu(){
        mMenuView = LayoutInflater.from(mContext).inflate(mXml, null);//加载布局
        // Full width and content height, so the popup sits along the bottom edge without covering
        // the whole screen.
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                background(1);
            }
        });
        // The inflated root handles its own touches, and every event on it ends in onTouch below.
        mMenuView.setOnTouchListener(this);

    }
    //背景变暗
    private void background(float number){
        WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();//背景变暗
        attributes.alpha = number;
        mContext.getWindow().setAttributes(attributes);
        // The dim-behind flag is added again on each call, both when dimming and when restoring.
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int height = mMenuView.getHeight();
        int y= (int) event.getY();
        if (event.getAction()==MotionEvent.ACTION_UP){
            // This closes on any lift above the root's bottom edge. With height 300, y=250 or
            // y=-10 dismisses and y=320 does not.
            if (y<height) {
                popupWindow.dismiss();
            }
        }
        return true;
    }
    public void show(){
        background(0.5f);
        // The anchor must belong to this Activity; it only provides the window the popup is
        // attached to.
        View showView=((ViewGroup)mContext.findViewById(android.R.id.content)).getChildAt(0);
        popupWindow.showAtLocation(showView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    }
    public void dismiss() {
        popupWindow.dismiss();
    }
}
