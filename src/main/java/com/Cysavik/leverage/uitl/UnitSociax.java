/*
 * Static helpers: dp conversion is delegated to Configure, and the display width is read in
 * pixels.
 */
package com.Cysavik.leverage.uitl;

import android.content.Context;

public class UnitSociax {

    public static int dip2px(Context context, float dpValue) {
        return Configure.dip2px(context, dpValue);
    }

    //屏幕宽度（像素）
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
