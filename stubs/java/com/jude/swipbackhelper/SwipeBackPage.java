/**
 * Stand-in for the SwipeBackHelper library (not served): the swipe-back settings of one activity
 * and the touch handling. A drag that starts within swipeEdge px of the left edge moves the
 * window content right; let go past swipeSensitivity of the width (or flung right) it finishes
 * the activity, else it springs back. With relate on, the previous page's content slides from
 * -swipeRelateOffset px to 0 along with it. The window is left opaque, so what shows beside
 * the moving content is this window's own background.
 */
package com.jude.swipbackhelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackPage {

    private final Activity mActivity;
    private boolean mEnable = true;
    private float mSensitivity = 0.5f;
    private boolean mRelateEnable;
    private int mEdge = 50;
    private int mRelateOffset = 500;
    private SwipeFrame mFrame;

    SwipeBackPage(Activity activity) {
        mActivity = activity;
    }

    Activity getActivity() {
        return mActivity;
    }

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        mEnable = enable;
        return this;
    }

    /** Part of the width (0-1) a drag must pass for the activity to close. */
    public SwipeBackPage setSwipeSensitivity(float sensitivity) {
        mSensitivity = sensitivity;
        return this;
    }

    public SwipeBackPage setSwipeRelateEnable(boolean enable) {
        mRelateEnable = enable;
        return this;
    }

    /** Width in px of the left strip where a swipe may start. */
    public SwipeBackPage setSwipeEdge(int edge) {
        mEdge = edge;
        return this;
    }

    /** How far (px) the previous page sits to the left when a swipe starts. */
    public SwipeBackPage setSwipeRelateOffset(int offset) {
        mRelateOffset = offset;
        return this;
    }

    /** Puts the touch-handling frame between the window's decor view and its content. */
    void attach() {
        if (mFrame != null || mActivity.getWindow() == null) return;
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        if (decor.getChildCount() == 0) return;
        View content = decor.getChildAt(0);
        decor.removeView(content);
        mFrame = new SwipeFrame(mActivity);
        mFrame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        decor.addView(mFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void moveRelated(float fraction) {
        if (!mRelateEnable) return;
        SwipeBackPage previous = SwipeBackHelper.previousOf(this);
        if (previous != null && previous.mFrame != null && previous.mFrame.getChildCount() > 0) {
            previous.mFrame.getChildAt(0).setTranslationX(-mRelateOffset * (1 - fraction));
        }
    }

    private void resetRelated() {
        SwipeBackPage previous = SwipeBackHelper.previousOf(this);
        if (previous != null && previous.mFrame != null && previous.mFrame.getChildCount() > 0) {
            previous.mFrame.getChildAt(0).setTranslationX(0);
        }
    }

    private class SwipeFrame extends FrameLayout {
        private float mDownX;
        private boolean mDragging;
        private VelocityTracker mVelocity;

        SwipeFrame(Context context) {
            super(context);
        }

        private View content() {
            return getChildAt(0);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!mEnable || content() == null) return false;
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDownX = ev.getX();
                mDragging = false;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDownX <= mEdge && ev.getX() - mDownX > 20) {
                mDragging = true;
            }
            return mDragging;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!mEnable || content() == null) return false;
            if (mVelocity == null) mVelocity = VelocityTracker.obtain();
            mVelocity.addMovement(ev);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    return mDownX <= mEdge;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.max(0, ev.getX() - mDownX);
                    content().setTranslationX(dx);
                    moveRelated(getWidth() == 0 ? 0 : dx / getWidth());
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mVelocity.computeCurrentVelocity(1000);
                    boolean close = content().getTranslationX() > getWidth() * mSensitivity
                            || mVelocity.getXVelocity() > 2000;
                    mVelocity.recycle();
                    mVelocity = null;
                    mDragging = false;
                    if (close) {
                        content().animate().translationX(getWidth()).setDuration(200)
                                .withEndAction(() -> {
                                    resetRelated();
                                    mActivity.finish();
                                    mActivity.overridePendingTransition(0, 0);
                                }).start();
                    } else {
                        content().animate().translationX(0).setDuration(200).withEndAction(SwipeBackPage.this::resetRelated).start();
                    }
                    return true;
            }
            return super.onTouchEvent(ev);
        }
    }
}
