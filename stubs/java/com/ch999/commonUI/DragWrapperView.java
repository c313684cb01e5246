/**
 * Stand-in for the maker's UI library (not served): the slider thumb of the swipe captcha. A
 * FrameLayout that follows the finger horizontally (through translationX), from its place in the
 * layout (0) to the right edge of its parent's content area. An OnTouchListener that returns
 * false sees each event before the thumb moves for it.
 */
package com.ch999.commonUI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DragWrapperView extends FrameLayout {

    private float mDownRawX;
    private float mStartTranslation;

    public DragWrapperView(Context context) {
        this(context, null);
    }

    public DragWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mStartTranslation = getTranslationX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float max = getParent() instanceof View
                        ? ((View) getParent()).getWidth() - ((View) getParent()).getPaddingRight() - getRight() : 0;
                float t = mStartTranslation + event.getRawX() - mDownRawX;
                setTranslationX(Math.max(0, Math.min(Math.max(max, 0), t)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (Math.abs(event.getRawX() - mDownRawX) < 2) performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
