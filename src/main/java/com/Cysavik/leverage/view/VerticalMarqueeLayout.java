/*
 * A ViewFlipper set up as a vertical ticker. The constructor fixes the interval and the slide
 * animations. setViewList replaces the children and starts flipping, and stopTimer halts it.
 */
package com.Cysavik.leverage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 竖直滚动的跑马灯：每隔 3 秒把下一条从下方滚入、当前条向上滚出
 */
public class VerticalMarqueeLayout extends ViewFlipper {

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height. The incoming item moves from 1 (one height
     * below) to 0, and the outgoing one from 0 to -1, each over 500 ms.
     */
    private Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    //设置条目并开始滚动
    public void setViewList(List<View> views) {
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        startMarquee();
    }

    public void startMarquee() {
        // With zero or one child, flipping is not started, so a single item stays still.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopTimer() {
        stopFlipping();
    }
}
