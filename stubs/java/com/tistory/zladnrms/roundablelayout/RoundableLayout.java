/**
 * Stand-in for the RoundableLayout library (not served): a ConstraintLayout that clips itself
 * (background and children) to a rectangle with its own radius per corner, in pixels.
 */
package com.tistory.zladnrms.roundablelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RoundableLayout extends ConstraintLayout {

    private float mLeftTop, mRightTop, mLeftBottom, mRightBottom;
    private final Path mClip = new Path();
    private final RectF mRect = new RectF();

    public RoundableLayout(Context context) {
        this(context, null);
    }

    public RoundableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public float getCornerLeftTop() {
        return mLeftTop;
    }

    public void setCornerLeftTop(float radius) {
        mLeftTop = radius;
        invalidate();
    }

    public float getCornerRightTop() {
        return mRightTop;
    }

    public void setCornerRightTop(float radius) {
        mRightTop = radius;
        invalidate();
    }

    public float getCornerLeftBottom() {
        return mLeftBottom;
    }

    public void setCornerLeftBottom(float radius) {
        mLeftBottom = radius;
        invalidate();
    }

    public float getCornerRightBottom() {
        return mRightBottom;
    }

    public void setCornerRightBottom(float radius) {
        mRightBottom = radius;
        invalidate();
    }

    /** Both left corners; reads back the left-top radius. */
    public float getCornerLeftSide() {
        return mLeftTop;
    }

    public void setCornerLeftSide(float radius) {
        mLeftTop = radius;
        mLeftBottom = radius;
        invalidate();
    }

    /** Both right corners; reads back the right-top radius. */
    public float getCornerRightSide() {
        return mRightTop;
    }

    public void setCornerRightSide(float radius) {
        mRightTop = radius;
        mRightBottom = radius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mLeftTop <= 0 && mRightTop <= 0 && mLeftBottom <= 0 && mRightBottom <= 0) {
            super.draw(canvas);
            return;
        }
        mRect.set(0, 0, getWidth(), getHeight());
        mClip.reset();
        mClip.addRoundRect(mRect, new float[]{mLeftTop, mLeftTop, mRightTop, mRightTop,
                mRightBottom, mRightBottom, mLeftBottom, mLeftBottom}, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
