/*
 * Shows search history as tags in an XFlowLayout, collapsed to two lines, with a toggle that
 * expands and collapses the list. Tapping a tag sends its text to TagListener.tag. The collapsed
 * or expanded state lives in tvMore's tag (1 collapsed, 2 expanded). Each bind overwrites the view
 * and adapter fields, and the click lambda then works on those fields.
 */
package com.ch999.home.adapter.productsearch

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ch999.commonUI.UITools
import com.ch999.home.R
import com.ch999.home.data.MultiSearchData
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cynorix.xflowlayout.XFlowLayout

class HistoryItemProvider(listener: TagListener) : BaseItemProvider<MultiSearchData>() {
    /**
     * These hold the most recently bound row's views and flow adapter, so a click on the toggle
     * acts on whichever row was bound last.
     */
    private var tvMore: TextView? = null
    private var listener: TagListener? = null
    private var mAdapter: XFlowLayout.Adapter? = null
    private var xFlow: XFlowLayout? = null
    private val maxDisplayNum = 10
    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.item_product_search_history
    }

    override fun convert(helper: BaseViewHolder, item: MultiSearchData) {
        tvMore = helper.getView(R.id.tv_more)
        xFlow = helper.getView(R.id.xFlow)
        // Every bind resets the state to collapsed, which matches the setMaxLine(2) at the end of
        // convert.
        tvMore!!.tag = 1
        tvMore!!.setOnClickListener {
            // From collapsed, a tap switches the label and arrow, sets the tag to 2 and passes -1
            // as the line limit. The other branch restores the limit of 2.
            if (tvMore!!.tag == 1) {
                tvMore?.run {
                    tag = 2
                    text = "收起搜索历史"
                    val drawable = this@HistoryItemProvider.context.resources.getDrawable(R.mipmap.ic_arrow_up_new)
                    // setCompoundDrawables draws a drawable only if its bounds are set, so the
                    // bounds are set to its minimum size first.
                    drawable?.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    ) //设置边界
                    setCompoundDrawables(null, null, drawable, null) //画在右边
                }
                xFlow!!.setMaxLine(-1)
            } else {
                val drawable = context.resources.getDrawable(R.mipmap.ic_arrow_down_new)
                drawable?.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                ) //设置边界
                tvMore!!.setCompoundDrawables(null, null, drawable, null) //画在右边
                tvMore!!.text = "更多搜索历史"
                tvMore!!.tag = 1
                xFlow!!.setMaxLine(2)
            }
            // Re-lays out the tags under the new line limit.
            if (mAdapter != null) {
                mAdapter!!.notifyDataChanged()
            }
        }
        tvMore?.run {
            // The toggle is hidden when the history is null or empty.
            visibility = if (item.listHistory.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        mAdapter = object : XFlowLayout.Adapter() {
            override fun getItemCount(): Int {
                // A null or empty history yields zero tags, so the !! below is reached only when
                // the list has entries.
                return if (item.listHistory.isNullOrEmpty()) 0 else item.listHistory!!.size
            }

            override fun getItemViewByPos(position: Int): View {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Adds 10dp of space to the right of and below each tag.
                params.setMargins(
                    0,
                    0,
                    UITools.dip2px(context, 10f),
                    UITools.dip2px(context, 10f)
                )
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_product_search_history_tag, null)
                val tv = view.findViewById<TextView>(R.id.ll_tag)
                tv.text = item.listHistory!![position]
                view.setOnClickListener {
                    // A tap does nothing when no listener is set.
                    listener?.run {
                        tag(item.listHistory!![position])
                    }
                }
                view.layoutParams = params
                return view
            }
        }
        // The adapter and the two-line limit are set before notifying, so the first layout is
        // already collapsed.
        xFlow!!.setAdapter(mAdapter)
        xFlow!!.setMaxLine(2)
        mAdapter!!.notifyDataChanged()
    }

    fun setTagListener(listener: TagListener) {
        this.listener = listener
    }

    interface TagListener {
        fun tag(name: String)
    }

    /**
     * The init block runs after the property initializers, so it replaces the null initial value
     * with the constructor's listener.
     */
    init {
        this.listener = listener
    }
}
