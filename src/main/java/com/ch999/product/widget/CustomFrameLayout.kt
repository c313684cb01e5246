/*
 * Keeps a parent CoordinatorLayout from taking over touch gestures inside this view. For each
 * event passed to onInterceptTouchEvent, it asks the coordinator not to intercept, and lifts that
 * request on ACTION_UP. It never intercepts itself and consumes every event that reaches it.
 */
package com.ch999.product.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

class CustomFrameLayout : FrameLayout {
    private var coordinatorLayout: CoordinatorLayout? = null
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
    }

    /**
     * Must be called before any touch reaches this view, because onInterceptTouchEvent
     * dereferences the field with !! and throws if it is null.
     */
    fun setCoordinatorLayout(coordinatorLayout: CoordinatorLayout?){
        this.coordinatorLayout = coordinatorLayout
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            coordinatorLayout!!.requestDisallowInterceptTouchEvent(false)
        } else {
            coordinatorLayout!!.requestDisallowInterceptTouchEvent(true)
        }

        return false
    }

    /**
     * Returning true claims the gesture here even when no child handles it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
