/*
 * Binds each CartInfoData to an item_fragment_cart row and serves as the source for cart totals
 * and selections. convert draws a row and attaches handlers that write the check flag and the
 * count straight back into the item. Those handlers then report to whichever OnCheckListener or
 * NumberListener was registered. countTotalPrice, isSelectAll and selectIds read the same mutated
 * items, so they reflect taps without any rebind.
 */
package com.ch999.cart.adapter

import android.text.Editable
import android.widget.ImageView
import com.ch999.baselib.data.CartInfoData
import com.ch999.baselib.utils.JiujiTools
import com.ch999.baselib.widget.NumberPickerView
import com.ch999.cart.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.Tools
import com.gardevex.mylib.utils.AsynImageUtil
import java.math.BigDecimal

class CartAdapter(data: MutableList<CartInfoData>) : BaseQuickAdapter<CartInfoData, BaseViewHolder>(R.layout.item_fragment_cart, data) {

    /**
     * Both listeners are optional; while one is null, its event only updates the item and nothing
     * is reported.
     */
    private var onCheckListener: OnCheckListener? = null
    private var listener: NumberListener? = null

    override fun convert(helper: BaseViewHolder, item: CartInfoData) {
        // Captured when the row is bound and handed to both callbacks below.
        val position = helper.adapterPosition
        val iv_pic = helper.getView<ImageView>(R.id.iv_pic)
        val iv_check = helper.getView<ImageView>(R.id.iv_check)
        val numberPickerView = helper.getView<NumberPickerView>(R.id.numberPickerView)
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.ll_tag, item.color)
                .setText(R.id.tv_price, "¥" + JiujiTools.removalOfZero(item.price))
        numberPickerView.setMinDefaultNum(1)
        numberPickerView.setCurrentNum(item.count)
        AsynImageUtil.display(item.imagePath, iv_pic)
        if (item.check) {
            iv_check.setImageResource(R.mipmap.ic_check_blue)
        } else {
            iv_check.setImageResource(R.mipmap.ic_uncheck_red)
        }
        // Flips the model flag and repaints the icon at once, without a rebind, before telling the
        // listener.
        iv_check.setOnClickListener {
            item.check = !item.check
            if (item.check) {
                iv_check.setImageResource(R.mipmap.ic_check_blue)
            } else {
                iv_check.setImageResource(R.mipmap.ic_uncheck_red)
            }
            onCheckListener?.onClick(position)
        }
        numberPickerView.setOnButtonNumberListener(object : NumberPickerView.OnButtonNumberListener {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Read before the assignment below so the listener receives both the old count and
                // the new text, e.g. 2 and "3".
                val beforeNumber = item.count
                listener?.numberChange(beforeNumber.toString(),item.ppid.toString(), p0.toString(), position)
                item.count = p0.toString().toInt()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }

    fun setNumberListener(listener: NumberListener) {
        this.listener = listener
    }

    fun setOnCheckListener(listener: OnCheckListener) {
        onCheckListener = listener
    }

    interface OnCheckListener {
        fun onClick(position: Int)
    }

    interface NumberListener {
        fun numberChange(beforeCount:String, id: String, count: String, position: Int)
    }

    /**
     * Sums price times count over checked items only, using BigDecimal and no rounding; checked
     * items at 2.5 x 2 and 1 x 3 give "8.0".
     */
    fun countTotalPrice(): String {
        var totalPrice = BigDecimal(0)
        val data = data
        for (datum in data) {
            if (datum.check) {
                totalPrice = totalPrice.add(BigDecimal(datum.price).multiply(BigDecimal(datum.count)))
            }
        }
        return totalPrice.toString()
    }

    /**
     * Counts checked items against the list size, so an empty list returns true.
     */
    fun isSelectAll(): Boolean {
        var temp = 0
        for (info in data) {
            if (info.check) {
                temp++
            }
        }
        return temp == data.size
    }

    /**
     * Joins the ppid of each checked item in list order, writing the first one alone and prefixing
     * later ones with a comma, e.g. "11,12". With nothing checked the result stays as initialised.
     */
    fun selectIds(): String {
        var ids = ""
        for (info in data) {
            if (info.check) {
                ids = if (Tools.isEmpty(ids)) {
                    info.ppid.toString()
                } else {
                    ids + "," + info.ppid
                }
            }
        }
        return ids
    }
}
