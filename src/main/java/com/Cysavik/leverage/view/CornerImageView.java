/*
 * Draws the normal ImageView content clipped to a rounded rectangle the size of the view. The
 * reused rect and path are rebuilt on every draw, so they follow size changes.
 */
package com.Cysavik.leverage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片：四个角按 5dp 圆角裁剪
 */
public class CornerImageView extends ImageView {

    private Path mPath = new Path();
    private RectF mRect = new RectF();
    /**
     * 5dp in pixels, for example 10 at density 2. It is computed during field initialisation, once
     * the ImageView constructor has returned.
     */
    private float mRadius = 5 * getResources().getDisplayMetrics().density;

    public CornerImageView(Context context) {
        super(context);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // The clip applies only between save and restore, so it does not affect what is drawn
        // afterwards.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
