/*
 * Renders product parameter groups as rows in a scrollable container. setParamContent keeps a copy
 * of the last list and rebuilds only when the new list differs by element equality. Each group
 * inflates a block with an optional title and one row per key/value argument. Rows with a link
 * become tappable, and brand rows instead open a product-list search. Thin 1dp lines separate rows
 * inside a group and follow each group.
 */
package com.ch999.product.view.detail.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.ch999.baselib.utils.RouterUtil
import com.ch999.baselib.view.ScrollAbleFragment
import com.ch999.commonUI.UITools
import com.ch999.product.R
import com.ch999.product.entity.ProductDetailDetailEntity
import com.gardevex.mylib.Tools.Tools

class ProductDetailParamFragment : ScrollAbleFragment() {

    private lateinit var mRoot: View
    /**
     * Private copy of the last list drawn, used only to skip redundant rebuilds.
     */
    private var mParamBeanList: MutableList<ProductDetailDetailEntity.ParamsBean> = mutableListOf()

    companion object {
        fun newInstance() = ProductDetailParamFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_product_param, container, false).also {
            mRoot = it
        }
    }

    override fun getScrollableView(): View {
        return mRoot
    }

    fun setParamContent(paramsList: List<ProductDetailDetailEntity.ParamsBean>) {
        // Compared by element equality, so an equal list skips the rebuild; a first call with an
        // empty list also builds nothing.
        if (paramsList != mParamBeanList) {
            mParamBeanList.clear()
            mParamBeanList.addAll(paramsList)
            // Needs the fragment's view to exist, otherwise the !! throws; old rows are removed
            // before the new groups are added.
            view!!.findViewById<LinearLayoutCompat>(R.id.contentL).removeAllViews()
            // One shared LayoutParams instance is reused for every row added below.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            for (bean in mParamBeanList) {
                val rootView = View.inflate(context, R.layout.item_params_outer01, null)
                val ll = rootView.findViewById<LinearLayoutCompat>(R.id.ll_arguments)
                val tvTitle = rootView.findViewById(R.id.tv_title) as TextView
                // A blank title hides the title view instead of leaving an empty gap.
                if (!Tools.isEmpty(bean.getTitle())) {
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.text = bean.getTitle()
                } else {
                    tvTitle.visibility = View.GONE
                }
                val arguments = bean.getArguments()
                // A null argument list still adds the group block with only its title.
                if (arguments != null) {
                    for (bean1 in arguments) {
                        // Key and value are asserted non-null; an argument missing either of
                        // them throws here and aborts the rest of the build. A missing link is
                        // treated as empty, so the value shows as plain text.
                        val key = bean1.key!!
                        val value = bean1.value!!
                        val link = bean1.link ?: ""
                        val itemView = getItemView(key,value,link)
                        ll.addView(itemView, params)
                        // 非最后一项时添加分隔线
                        if (bean.arguments!!.indexOf(bean1) != bean.arguments!!.size - 1) {
                            addHorizontalLine(ll!!)
                        }
                    }
                }
                view!!.findViewById<LinearLayoutCompat>(R.id.contentL).addView(rootView)
                // Every group, the last one included, is followed by a separator in the outer
                // container.
                addHorizontalLine(view?.findViewById<LinearLayoutCompat>(R.id.contentL)!!)
            }
        }
    }

    /**
     * Plain key/value row with no link handling.
     */
    private fun  getItemView(key: String, value: String):View{
        val rootView = View.inflate(context, R.layout.item_params_inner01, null)
        val tvKey = rootView.findViewById(R.id.tv_key) as TextView
        val tvValue = rootView.findViewById(R.id.tv_value) as TextView
        tvKey.text = key
        tvValue.text = value
        return rootView
    }

    /**
     * Same row as above, but the value is made tappable when both the link and the value are
     * non-empty.
     */
    private fun  getItemView(key: String, value: String, link: String):View{
        val rootView = View.inflate(context, R.layout.item_params_inner01, null)
        val tvKey = rootView.findViewById(R.id.tv_key) as TextView
        val tvValue = rootView.findViewById(R.id.tv_value) as TextView
        tvKey.text = key
        tvValue.text = value
        if (!TextUtils.isEmpty(link) && !TextUtils.isEmpty(value)) {
            // The link color is applied to the whole text view; the span below only adds click
            // handling.
            val color = ColorUtils.string2Int("#5465A1")
            tvValue.setTextColor(color)
            val builder = SpannableStringBuilder()
            builder.append(value)
            val span: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 品牌参数跳转到商品列表搜索，去掉括号内的内容作为关键字
                    if (key == "品牌") {
                        val keyWord: String =
                            RegexUtils.getReplaceAll(value, "[(（].+[)）]", "")
                        val bundle = Bundle()
                        bundle.putString("keyword", keyWord)
                        RouterUtil.openUrl(
                            context,
                            "app/native/productList",
                            bundle
                        )
                    } else {
                        RouterUtil.openUrl(context, link)
                    }
                }
                // Dropping the default underline leaves the color as the only sign of a link.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            // The span covers the whole value, so any tap on the text triggers it.
            builder.setSpan(span, 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvValue.setText(builder)
            // A transparent highlight stops the text flashing a background color when tapped.
            tvValue.setHighlightColor(Color.TRANSPARENT)
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            tvValue.setMovementMethod(LinkMovementMethod.getInstance())
        }
        return rootView
    }

    private fun addHorizontalLine(ll: LinearLayoutCompat) {
        val line = View(context)
        line.setBackgroundColor(Color.parseColor("#f5f5f5"))
        val mLineParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            UITools.dip2px(context, 1f)
        )
        ll.addView(line, mLineParams)
    }

}
