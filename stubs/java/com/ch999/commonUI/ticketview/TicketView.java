/**
 * Stand-in for the maker's UI library (not served): draws a ticket-shaped card, a white rounded
 * rectangle with a half-circle notch cut into each side and a dashed line between the notches.
 * The notches sit at setScallopPositionPercent() percent of the height.
 */
package com.ch999.commonUI.ticketview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class TicketView extends View {

    private final Paint mFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDash = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mScallopPositionPercent = 50f;
    private final float mScallopRadius;
    private final float mCornerRadius;

    public TicketView(Context context) {
        this(context, null);
    }

    public TicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = context.getResources().getDisplayMetrics().density;
        mScallopRadius = 10 * d;
        mCornerRadius = 6 * d;
        mFill.setColor(Color.WHITE);
        mFill.setShadowLayer(2 * d, 0, d, 0x22000000);
        mDash.setColor(0xFFE6E6E6);
        mDash.setStyle(Paint.Style.STROKE);
        mDash.setStrokeWidth(d);
        mDash.setPathEffect(new DashPathEffect(new float[]{4 * d, 4 * d}, 0));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /** Vertical position of the notches, in percent (0-100) of the view height. */
    public void setScallopPositionPercent(float percent) {
        mScallopPositionPercent = Math.max(0f, Math.min(100f, percent));
        invalidate();
    }

    public float getScallopPositionPercent() {
        return mScallopPositionPercent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) return;
        float left = getPaddingLeft(), top = getPaddingTop();
        float y = top + h * mScallopPositionPercent / 100f;
        mPath.reset();
        mRect.set(left, top, left + w, top + h);
        mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        Path notches = new Path();
        notches.addCircle(left, y, mScallopRadius, Path.Direction.CW);
        notches.addCircle(left + w, y, mScallopRadius, Path.Direction.CW);
        mPath.op(notches, Path.Op.DIFFERENCE);
        canvas.drawPath(mPath, mFill);
        canvas.drawLine(left + mScallopRadius * 1.5f, y, left + w - mScallopRadius * 1.5f, y, mDash);
    }
}
