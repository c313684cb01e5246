/*
 * Shows product detail content in a web view and gives its root as the scrollable view to the
 * parent ScrollAbleFragment. The content arrives through loadProductImgUrl as either a URL or raw
 * HTML. The last loaded string is cached so repeating it does nothing. That method reads the
 * fragment's view, so it must only be called after onCreateView.
 */
package com.ch999.product.view.detail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ch999.baselib.view.ScrollAbleFragment
import com.ch999.product.R
import com.ch999.product.view.detail.CustomWebView

class ProductDetailImgFragment : ScrollAbleFragment() {
    private lateinit var mRoot: View
    /**
     * Last string handed to the web view; an empty start value means the first non-empty input
     * always loads.
     */
    private var mLoadUrl = ""

    companion object {
        fun newInstance() = ProductDetailImgFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_product_img, container, false).also {
            mRoot = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //开启js以支持h5内容
        view.findViewById<CustomWebView>(R.id.contentWb).settings.javaScriptEnabled = true
    }

    override fun getScrollableView(): View {
        return mRoot
    }

    fun loadProductImgUrl(paramUrl: String) {
        if (paramUrl.isNotEmpty()) {
            if (mLoadUrl != paramUrl) {
                // Strings starting with "http" (so https too) load as a page; anything else is
                // rendered as an HTML string with no base URL.
                if (paramUrl.startsWith("http")) {
                    view!!.findViewById<CustomWebView>(R.id.contentWb).loadUrl(paramUrl)
                } else {
                    view!!.findViewById<CustomWebView>(R.id.contentWb).loadDataWithBaseURL(
                        null,
                        paramUrl,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
                // Recorded only after a load was issued; empty input never changes it.
                mLoadUrl = paramUrl
            }
        }
    }

}
