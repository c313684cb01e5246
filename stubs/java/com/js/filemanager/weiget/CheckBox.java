/**
 * Stand-in for the file-manager module's widgets (not in the tree): a round check mark drawn in
 * code; setChecked(checked, animate) fills it (with a short grow animation when asked). Taps are
 * handled by whoever sets its click listener.
 */
package com.js.filemanager.weiget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CheckBox extends View {

    private final Paint mRing = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTick = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mChecked;
    private float mProgress;
    private ValueAnimator mAnimator;

    public CheckBox(Context context) {
        this(context, null);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        mRing.setStyle(Paint.Style.STROKE);
        mRing.setStrokeWidth(1.5f * d);
        mRing.setColor(0xFFBBBBBB);
        mFill.setColor(0xFF218EFD);
        mTick.setStyle(Paint.Style.STROKE);
        mTick.setStrokeWidth(2 * d);
        mTick.setStrokeCap(Paint.Cap.ROUND);
        mTick.setColor(0xFFFFFFFF);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked, boolean animate) {
        mChecked = checked;
        if (mAnimator != null) mAnimator.cancel();
        float target = checked ? 1f : 0f;
        if (animate && isAttachedToWindow()) {
            mAnimator = ValueAnimator.ofFloat(mProgress, target).setDuration(150);
            mAnimator.addUpdateListener(a -> {
                mProgress = (float) a.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        } else {
            mProgress = target;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - mRing.getStrokeWidth();
        canvas.drawCircle(cx, cy, r, mRing);
        if (mProgress <= 0f) return;
        canvas.drawCircle(cx, cy, r * mProgress, mFill);
        if (mProgress >= 1f) {
            mPath.reset();
            mPath.moveTo(cx - r * 0.45f, cy);
            mPath.lineTo(cx - r * 0.1f, cy + r * 0.35f);
            mPath.lineTo(cx + r * 0.45f, cy - r * 0.3f);
            canvas.drawPath(mPath, mTick);
        }
    }
}
