/**
 * Stand-in for the Android-PickerView wheel (not served): a vertical picker drawn in code. Rows
 * come from a WheelAdapter; the row in the middle (between two divider lines) is the current
 * item and is drawn in the centre colour. Dragging or flinging scrolls the rows, which then snap
 * to a row and report it to the OnItemSelectedListener. itemsVisible (default 11) sets the
 * wheel's height as in the library: (itemsVisible - 1) rows bent round a half cylinder.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private int itemsVisible = 11;

    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic = true;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mTextColorOut = 0xFFA8A8A8;
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Current row and the drag offset from it, in pixels (positive = rows moved up). */
    private int mSelected;
    private float mOffset;
    private int mLastReported = -1;
    private final OverScroller mScroller;
    private int mScrollerLastY;
    private final GestureDetector mGestures;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mOutPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(0xFFD5D5D5);
        mDividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        setTextSize(18f);
        setTextColorCenter(mTextColorCenter);
        setTextColorOut(mTextColorOut);
        mScroller = new OverScroller(context);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScroller.forceFinished(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                moveBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mScrollerLastY = 0;
                mScroller.fling(0, 0, 0, (int) -velocityY, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        mSelected = 0;
        mOffset = 0;
        mLastReported = -1;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setCurrentItem(int index) {
        mScroller.forceFinished(true);
        mSelected = count() == 0 ? 0 : Math.max(0, Math.min(count() - 1, index));
        mOffset = 0;
        mLastReported = mSelected;
        invalidate();
    }

    public int getCurrentItem() {
        return count() == 0 ? 0 : wrap(mSelected);
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        // The size is scaled by scaledDensity, so it follows the user's font-scale setting, and
        // zero or negative sizes are applied as given; Android-PickerView's WheelView scales by
        // density and ignores sizes that are not above zero.
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        mCenterPaint.setTextSize(px);
        mOutPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        mCenterPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        mOutPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerPaint.setColor(color);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Only the lower bound of 1 is enforced here; the library's WheelView also caps the
        // multiplier at 4.
        mLineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
        invalidate();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int wrap(int index) {
        int n = count();
        return ((index % n) + n) % n;
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mCenterPaint.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, mCenterPaint.getTextSize()) * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (2 * itemHeight() * (itemsVisible - 1) / Math.PI) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    private void moveBy(float dy) {
        int n = count();
        if (n == 0) return;
        float h = itemHeight();
        mOffset += dy;
        while (mOffset > h / 2) {
            if (!mCyclic && mSelected >= n - 1) { mOffset = Math.min(mOffset, h / 2); break; }
            mSelected++;
            mOffset -= h;
        }
        while (mOffset < -h / 2) {
            if (!mCyclic && mSelected <= 0) { mOffset = Math.max(mOffset, -h / 2); break; }
            mSelected--;
            mOffset += h;
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            moveBy(y - mScrollerLastY);
            mScrollerLastY = y;
            if (!mCyclic && (mSelected <= 0 || mSelected >= count() - 1) && Math.abs(mOffset) >= itemHeight() / 2 - 1) {
                mScroller.forceFinished(true);
            }
            if (mScroller.isFinished()) settle();
            else postInvalidateOnAnimation();
        }
    }

    /** Snaps to the current row and reports it when it changed. */
    private void settle() {
        mOffset = 0;
        invalidate();
        if (count() == 0) return;
        int index = getCurrentItem();
        if (index != mLastReported) {
            mLastReported = index;
            if (mListener != null) post(() -> mListener.onItemSelected(index));
        }
    }

    /**
     * Rows are drawn flat, evenly spaced and at full size in either the centre or the outer
     * colour; the library's WheelView lays them round a cylinder, shrinking and squashing rows as
     * they move away from the centre.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float center = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, center - h / 2, getWidth(), center - h / 2, mDividerPaint);
        canvas.drawLine(0, center + h / 2, getWidth(), center + h / 2, mDividerPaint);
        int n = count();
        if (n == 0 || h <= 0) return;
        Paint.FontMetrics fm = mCenterPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int half = (int) Math.ceil(center / h) + 1;
        for (int k = -half; k <= half; k++) {
            int index = mSelected + k;
            if (!mCyclic && (index < 0 || index >= n)) continue;
            float y = center + k * h - mOffset;
            Paint paint = Math.abs(y - center) < h / 2 ? mCenterPaint : mOutPaint;
            canvas.drawText(String.valueOf(mAdapter.getItem(wrap(index))), x, y + baselineShift, paint);
        }
    }
}
