/*
 * Renders each Spec as a titled row whose values appear as tags in a TagFlowLayout, marking
 * selected values and striking through disabled ones. Taps on enabled tags forward that value's
 * ppid as a string to the listener registered through setOnTagListener.
 */
package com.ch999.baselib.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.ch999.baselib.R
import com.ch999.baselib.data.Spec
import com.ch999.baselib.data.SpecValue
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ProductTagAdapter(data: List<Spec>): BaseQuickAdapter<Spec, BaseViewHolder>(R.layout.item_product_bottom_tag, data as MutableList<Spec>) {
    /**
     * Position of the last selected value drawn. It is shared by all rows, so with several specs
     * it holds whichever selected tag was bound most recently.
     */
    var index: Int = 0
    var listener: OnTagClickListener? = null
    interface OnTagClickListener{
        fun onTagClick(ppid: String)
    }
    override fun convert(holder: BaseViewHolder, item: Spec) {
        holder.setText(R.id.tv_title, item.title)
        val tag = holder.getView<TagFlowLayout>(R.id.tag)
        tag.adapter = object: TagAdapter<SpecValue>(item.list) {
            override fun getView(parent: FlowLayout?, position: Int, data: SpecValue?): View {
                val view = LayoutInflater.from(context).inflate(R.layout.item_product_bottom_tag_item, tag,false)
                val v = view.findViewById<TextView>(R.id.ll_tag)
                v.isSelected = data!!.selected
                if (data.selected){
                    index = position
                }
                if (data.enable){
                    v.text = data.value
                }else{
                    // Disabled values still show their text, but struck through, so they look
                    // present yet unavailable.
                    SpanUtils.with(v)
                        .appendLine(data.value)
                        .setStrikethrough()
                        .create()
                }
                return view
            }

        }
        tag.setOnTagClickListener(object: TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                // Taps on disabled values are ignored. The listener is optional, so taps do
                // nothing until one is set.
                if (item.list[position].enable) {
                    listener?.onTagClick(item.list[position].ppid.toString())
                }
                return false
            }
        })
    }

    fun setOnTagListener(listener: OnTagClickListener){
        this.listener = listener
    }

}
