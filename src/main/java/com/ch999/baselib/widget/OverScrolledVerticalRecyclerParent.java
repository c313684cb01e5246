/*
 * Wraps exactly one RecyclerView in a vertical LinearLayout, lets the user drag it past its top or
 * bottom edge and springs it back. On press, dispatchTouchEvent records the finger position and
 * the bounds of the list's first child. On move, it shifts the RecyclerView's translationY by the
 * damped finger delta whenever the list cannot scroll further that way. On release or cancel, a
 * 300 ms animation brings translationY back to zero. The listener is told when the pull happens,
 * how far it went at release, and when the rebound ends.
 */
package com.ch999.baselib.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevex.mylib.Tools.Logs;

public class OverScrolledVerticalRecyclerParent extends LinearLayout {
    private RecyclerView mChildRecyclerView;
    private OverScrolledListener mListener;
    /**
     * Raw Y of the previous event, so each move computes only the increment since the last one.
     */
    private float lastY;
    //按下时RecyclerView第一个子View的位置和大小
    double svH;
    double svW;
    double svX;
    double svY;
    /**
     * Raw press position; a move counts as a sideways drag over the first item only after the
     * finger drifts more than 20 px horizontally from here.
     */
    private float originalX;
    private float originalY;

    /**
     * Each pixel of finger travel moves the list by damp pixels, e.g. a 50 px drag at 0.4 shifts
     * it 20 px.
     */
    private float damp = 0.4f;
    /**
     * Caps translation in both directions; the Integer.MAX_VALUE default leaves the pull
     * effectively unbounded.
     */
    private float overScrollThreshold = Integer.MAX_VALUE;

    /**
     * Once set, every later move skips translation until ACTION_UP or ACTION_CANCEL clears it.
     */
    private boolean isDraging = false;

    /**
     * While this runs, moves and releases are ignored so a new drag or rebound cannot fight the
     * animation.
     */
    private ValueAnimator mReboundAnim;

    public OverScrolledVerticalRecyclerParent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public OverScrolledVerticalRecyclerParent(Context context) {
        this(context, null);
    }

    public OverScrolledVerticalRecyclerParent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // mChildRecyclerView is only assigned here, so touch handling depends on at least one
        // measure pass having happened.
        if (getChildCount() != 1 || !(getChildAt(0) instanceof RecyclerView)) {
            throw new IllegalArgumentException("这个ViewGroup只能放一个RecyclerView作为子View");
        }
        mChildRecyclerView = (RecyclerView) getChildAt(0);
    }

    /**
     * 【设置】监听器
     *
     * @param listener
     */
    public void setListener(OverScrolledListener listener) {
        this.mListener = listener;
    }

    /**
     * 【设置】过滤滑动最大距离
     *
     * @param overScrollThreshold
     */
    public void setOverScrollThreshold(float overScrollThreshold) {
        this.overScrollThreshold = overScrollThreshold;
    }

    /**
     * 【设置】阻尼系数
     *
     * @param damp
     */
    public void setDamp(float damp) {
        this.damp = damp;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                originalX = ev.getRawX();
                originalY = ev.getRawY();

                try {
                    // An empty list makes getChildAt return null; the catch then keeps the bounds
                    // from the previous press.
                    View view = ((RecyclerView) getChildAt(0)).getChildAt(0);//获取RecyclerView的第一个子View
                    svX = view.getX();
                    svY = view.getY();
                    svW = view.getWidth();
                    svH = view.getHeight();
                    Logs.Debug("scrollview:" + view.getX() + "&&&" + view.getY() + "&&&" + view.getMeasuredWidth() + "&&&" + view.getMeasuredHeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;

            case MotionEvent.ACTION_MOVE:
                if (mReboundAnim != null && mReboundAnim.isRunning()) {
                    break;
                }

                Logs.Debug("scrollxy:" + ev.getX() + ", " + ev.getY() + ", " + isDraging);
                // Inside the first item's bounds with more than 20 px of sideways travel, the
                // gesture is left to the child and no translation is applied.
                if (isDraging || ((ev.getX() > svX && ev.getX() < (svX + svW)) && ev.getY() > svY
                        && ev.getY() < (svY + svH)&&(Math.abs(originalX- ev.getRawX()))>20)) {//更紧准控制触摸移动的范围
                    Logs.Debug("scrolllanjie:");
                    isDraging = true;
                    break;
                }
                Logs.Debug("scrolllanjieno:");

                // E.g. raw Y going from 500 to 530 gives deltaY 30, adding 12 px of translation at
                // damp 0.4.
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();

                if (deltaY > 0) {//下滑
                    //如果RecyclerView自己可以向上滑动，就不拦截了……
                    if (mChildRecyclerView.canScrollVertically(-1) && mChildRecyclerView.getTranslationY() >= 0) {
                        break;
                    }

                    //否则，就修改View向下滑动
                    float translationY = mChildRecyclerView.getTranslationY() + deltaY * damp;
                    // At the top edge the list is pulled freely and the listener fires on every
                    // such move, not just once. Otherwise the list is pulled up from its bottom,
                    // and clamping to 0 stops a downward move from crossing into a top pull.
                    if (!mChildRecyclerView.canScrollVertically(-1)) {
                        if (mListener != null) {
                            mListener.onOverScrolledStarted(OverScrolledListener.DIRECTION_TOP);
                        }
                    } else if (!(translationY < 0)) {
                        translationY = 0;
                    }
                    mChildRecyclerView.setTranslationY(Math.min(translationY, overScrollThreshold));
                } else {//上滑
                    if (mChildRecyclerView.canScrollVertically(1) && mChildRecyclerView.getTranslationY() <= 0) {
                        break;
                    }

                    float translationY = mChildRecyclerView.getTranslationY() + deltaY * damp;
                    // Mirror of the downward case: only a list stuck at its bottom pulls further
                    // up, otherwise translation is clamped to 0.
                    if (!mChildRecyclerView.canScrollVertically(1)) {
                        if (mListener != null) {
                            mListener.onOverScrolledStarted(OverScrolledListener.DIRECTION_BOTTOM);
                        }
                    } else if (!(translationY > 0)) {
                        translationY = 0;
                    }
                    mChildRecyclerView.setTranslationY(Math.max(translationY, -overScrollThreshold));

                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mReboundAnim != null && mReboundAnim.isRunning()) {
                    break;
                }

                if (mListener != null) {
                    // Only pulls beyond 10 px are reported; a bottom pull's negative translation
                    // is passed as a positive distance.
                    if (isDirectionUp(mChildRecyclerView.getTranslationY())) {
                        mListener.onOverScrolledRevert(OverScrolledListener.DIRECTION_TOP, mChildRecyclerView.getTranslationY());
                    } else if (isDirectionBottom(mChildRecyclerView.getTranslationY())) {
                        mListener.onOverScrolledRevert(OverScrolledListener.DIRECTION_BOTTOM, Math.abs(mChildRecyclerView.getTranslationY()));
                    }
                }

                //回弹
                mReboundAnim = ValueAnimator.ofFloat(1.f, 0.f);
                mReboundAnim.setDuration(300);
                mReboundAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float ratio = (float) animation.getAnimatedValue();
                        mChildRecyclerView.setTranslationY(mChildRecyclerView.getTranslationY() * ratio);
                    }
                });
                mReboundAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        if (mListener != null) {
                            mListener.onOverScrolledRevertFinish();
                        }
                    }
                });
                isDraging = false;
                mReboundAnim.start();
                break;

        }

        // While the list is shifted more than 10 px either way, the event is consumed here and
        // never reaches the RecyclerView.
        return isDirectionBottom(mChildRecyclerView.getTranslationY()) || isDirectionUp(mChildRecyclerView.getTranslationY()) || super.dispatchTouchEvent(ev);
    }

    private boolean isDirectionBottom(float translationY) {
        return translationY < -10;
    }

    private boolean isDirectionUp(float translationY) {
        return translationY > 10;
    }

    /**
     * Every callback has an empty default, so subclasses override only what they need.
     */
    public static abstract class OverScrolledListener {
        public static final int DIRECTION_TOP = 0;
        public static final int DIRECTION_BOTTOM = 1;

        public void onOverScrolledStarted(int direction) {

        }

        /**
         * 经过阻尼系数阻尼之后的拉伸距离
         *
         * @param direction
         * @param overScrollDistancePixel Damped
         */
        public void onOverScrolledRevert(int direction, float overScrollDistancePixel) {

        }

        public void onOverScrolledRevertFinish() {

        }
    }
}
