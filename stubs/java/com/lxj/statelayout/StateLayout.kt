/**
 * Stand-in for the StateLayout library (not served): a FrameLayout that wraps a content view and
 * switches between it and loading, empty and error views. wrap(view) puts the layout in the
 * view's place in its parent (if it has one) and the view inside; config() names the layouts of
 * the state views (a plain spinner / text is used where none is given); retryAction runs on a
 * tap on the error view. With showLoadingOnce, showLoading() only works the first time.
 */
package com.lxj.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var contentView: View? = null
        private set
    var loadingView: View? = null
        private set
    var emptyView: View? = null
        private set
    var errorView: View? = null
        private set

    private var showLoadingOnce = false
    private var hasShownLoading = false
    private var retryAction: ((View) -> Unit)? = null

    fun config(
        loadingLayoutId: Int = 0,
        emptyLayoutId: Int = 0,
        errorLayoutId: Int = 0,
        showLoadingOnce: Boolean = false,
        retryAction: ((View) -> Unit)? = null,
    ): StateLayout {
        this.showLoadingOnce = showLoadingOnce
        this.retryAction = retryAction
        listOf(loadingView, emptyView, errorView).forEach { it?.let { v -> removeView(v) } }
        loadingView = if (loadingLayoutId != 0) inflate(loadingLayoutId) else ProgressBar(context)
        emptyView = if (emptyLayoutId != 0) inflate(emptyLayoutId) else message("暂无数据")
        errorView = (if (errorLayoutId != 0) inflate(errorLayoutId) else message("加载失败，点击重试")).also { v ->
            v.setOnClickListener { retryAction?.invoke(it) }
        }
        listOf(loadingView!!, emptyView!!, errorView!!).forEach { v ->
            v.visibility = View.GONE
            addView(v, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        }
        return this
    }

    /** Puts this layout where [view] was in its parent and [view] inside it as the content. */
    fun wrap(view: View): StateLayout {
        if (loadingView == null) config()
        (view.parent as? ViewGroup)?.let { parent ->
            val index = parent.indexOfChild(view)
            val lp = view.layoutParams
            parent.removeView(view)
            parent.addView(this, index, lp)
        }
        contentView?.let { removeView(it) }
        contentView = view
        addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showContent()
        return this
    }

    fun showContent() = show(contentView)

    fun showEmpty() = show(emptyView)

    fun showError() = show(errorView)

    fun showLoading() {
        if (showLoadingOnce && hasShownLoading) return
        hasShownLoading = true
        show(loadingView)
    }

    private fun show(target: View?) {
        listOf(contentView, loadingView, emptyView, errorView).forEach { v ->
            v?.visibility = if (v === target) View.VISIBLE else View.GONE
        }
    }

    private fun inflate(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, this, false)

    private fun message(text: String): View = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextColor(0xFF999999.toInt())
    }
}
