/*
 * Wraps a view in a StateLayout whose empty state shows a custom error layout with prompt text and
 * a retry button. The constructor configures and wraps the view, binds the empty view, sets its
 * texts and attaches the retry callback. After that, showEmpty and showContent switch between the
 * error screen and the wrapped content. jumpPlaceOrder only posts a bus event and does not touch
 * the layout.
 */
package com.ch999.baselib.widget

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.ch999.baselib.R
import com.ch999.baselib.databinding.LayoutCustomErrorBinding
import com.lxj.statelayout.StateLayout
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider

class ErrorStateLayout (wrapView: View, promptText: String, btText: String, retryClick: () -> Unit)  {

    /**
     * 重试监听器
     */
    private val mOnRetryClickListener : () -> Unit
    private val mWrapView: View
    private val mPromptText: String
    private val mBtText: String
    var mStateLayout : StateLayout
    var mErrorViewBinding : LayoutCustomErrorBinding

    init {
        this.mOnRetryClickListener = retryClick
        this.mWrapView = wrapView
        this.mPromptText = promptText
        this.mBtText = btText
        mStateLayout = StateLayout(wrapView.context)
            .config(
                emptyLayoutId = R.layout.layout_custom_error,
                showLoadingOnce = true
            )
            .wrap(mWrapView)
        // The empty view comes from emptyLayoutId in the config above.
        mErrorViewBinding = LayoutCustomErrorBinding.bind(mStateLayout.emptyView!!)
        mErrorViewBinding.errorPromptText.text = this.mPromptText
        mErrorViewBinding.errorActionBt.text = this.mBtText
        // Debounced, so rapid repeated taps run retry only once.
        ClickUtils.applySingleDebouncing(mErrorViewBinding.errorActionBt) { mOnRetryClickListener.invoke() }
    }

    fun showEmpty() {
        mStateLayout.showEmpty()
    }

    fun showContent() {
        mStateLayout.showContent()
    }

    fun jumpPlaceOrder() {
        val busEvent = BusEvent(399)
        BusProvider.getInstance().post(busEvent)
    }

}
