package com.ch999.product.view.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tencent.smtt.sdk.WebView

/**
 * The X5 web view of the product picture page, which sits in a ScrollView: it takes the full
 * height of its content instead of scrolling inside itself, so the page scrolls as one.
 */
class CustomWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 fits in the 30 size bits a MeasureSpec leaves beside its two mode
        // bits. Using AT_MOST with it lets the height grow to the content.
        val expandSpec = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        // Only the height spec is replaced; the width keeps the parent's.
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
