/*
 * Drives a cart list that mixes three row kinds. Type 1 rows are selectable items with a quantity
 * picker, type 2 rows show unavailable items read-only, and type 3 rows show section titles.
 * Quantity changes arrive either from the inline NumberPickerView or from a shared
 * NumberPurchasesDialog. Both paths write the new count into the row's infoData and report the old
 * and new values through NumberListener. Totals and id strings are recomputed on demand from the
 * list, using only checked type 1 rows, except selectUnableIds, which takes every type 2 row.
 */
package com.ch999.cart.adapter

import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.ch999.baselib.data.CartInfoData
import com.ch999.baselib.utils.JiujiTools
import com.ch999.baselib.widget.NumberPickerView
import com.ch999.cart.R
import com.ch999.cart.data.local.MultiCartData
import com.ch999.cart.widget.NumberPurchasesDialog
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.Tools
import com.gardevex.mylib.utils.AsynImageUtil
import java.math.BigDecimal

class MultiCartAdapter(data: MutableList<MultiCartData>) : BaseMultiItemQuickAdapter<MultiCartData, BaseViewHolder>(data) {

    private var onCheckListener: OnCheckListener? = null
    private var listener: NumberListener? = null
    /**
     * Created once, on the first bind, and reused by every row.
     */
    private var mNumberPurchasesDialog : NumberPurchasesDialog? = null
    /**
     * List index of the row whose quantity area was tapped last. The tap handler writes it and the
     * dialog callback reads it, so it must be set before the dialog is shown.
     */
    private var mSelectNumberIndex = 0

    init {
        // 1: available item, 3: section title, 2: unavailable item
        addItemType(1,R.layout.item_fragment_cart)
        addItemType(3,R.layout.item_cart_title)
        addItemType(2,R.layout.item_fragment_cart_unable)
    }

    override fun convert(helper: BaseViewHolder, item: MultiCartData) {
        when(item.type){
            1->{
                // Type 1 rows must carry infoData; the !! below throws if it is null.
                val infoData = item.infoData
                val adapterPosition = helper.adapterPosition
                val ivPic = helper.getView<ImageView>(R.id.iv_pic)
                val iVCheck = helper.getView<ImageView>(R.id.iv_check)
                val numberPickerView = helper.getView<NumberPickerView>(R.id.numberPickerView)
                helper.setText(R.id.tv_title, infoData?.name)
                    .setText(R.id.tv_tag, infoData?.color)

                val textView =helper.getView<TextView>(R.id.tv_price)

                // Renders the price with a 10 sp currency sign followed by a 14 sp amount.
                SpanUtils.with(textView).append("¥")
                    .setFontSize(10, true)
                    .append(JiujiTools.removalOfZero(infoData!!.price))
                    .setFontSize(14, true)
                    .create()
                numberPickerView.setMinDefaultNum(1)
                numberPickerView.setCurrentNum(infoData.count)

                val tvCount = helper.getView<View>(R.id.product_numberBg)
                tvCount.setOnClickListener {
                    // Records the row by its index in the list, then opens the dialog pre-filled
                    // with the current count.
                    mSelectNumberIndex = this.getItemPosition(item)
                    mNumberPurchasesDialog?.show(item.infoData!!.count)
                }
                AsynImageUtil.display(
                    infoData.imagePath,
                    ivPic,
                    R.mipmap.ic_class_default
                )
                if (infoData.check) {
                    iVCheck.setImageResource(R.mipmap.ic_check_blue)
                } else {
                    iVCheck.setImageResource(R.mipmap.ic_uncheck_red)
                }
                // The tag block is hidden when the item has no selectable spec.
                helper.setGone(R.id.ll_tag, !infoData.canChooseSpec)

                iVCheck.setOnClickListener {
                    infoData.check = !infoData.check
                    if (infoData.check) {
                        iVCheck.setImageResource(R.mipmap.ic_check_blue)
                    } else {
                        iVCheck.setImageResource(R.mipmap.ic_uncheck_red)
                    }
                    onCheckListener?.onClick(adapterPosition)
                }

                numberPickerView.setOnButtonNumberListener(object :
                    NumberPickerView.OnButtonNumberListener {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        // The old count is read before it is overwritten so the listener receives
                        // both values.
                        listener?.numberChange(infoData.count.toString(),infoData.ppid.toString(), p0.toString(), adapterPosition)
                        infoData.count = p0.toString().toInt()
                    }

                    override fun afterTextChanged(p0: Editable?) {
                    }

                })
            }
            2->{
                // Display-only: no check box or count listeners are attached to unavailable rows.
                val infoData = item.infoData
                val ivPic = helper.getView<ImageView>(R.id.iv_pic)
                helper.setText(R.id.tv_title, infoData?.name)
                    .setText(R.id.tv_tag, infoData?.color)
                    .setText(R.id.middle_count, infoData?.count.toString())
                AsynImageUtil.display(infoData?.imagePath, ivPic)
            }
            3->{
                helper.setText(R.id.tv_unable_title,item.title)
            }
        }
        // Runs on every bind, but the null check inside keeps it to a single dialog instance.
        initDialog()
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

    fun countTotalPrice(): String {
        var totalPrice = BigDecimal(0)
        val data = data
        for (datum in data) {
            if (datum.type == 1){
                datum.infoData?.let {
                    if (it.check) {
                        totalPrice = totalPrice.add(BigDecimal(it.price).multiply(BigDecimal(it.count)))
                    }
                }

            }

        }
        // Rounds the sum to one decimal place, half up: 7.25 becomes 7.3 and 7.24 becomes 7.2.
        totalPrice = totalPrice.setScale(1, BigDecimal.ROUND_HALF_UP)
        return totalPrice.toString()
    }

    /**
     * Adds the counts of checked type 1 rows, e.g. counts 2 and 3 give "5"; unchecked rows and
     * rows of other types are skipped.
     */
    fun countTotalNum(): String {
        var totalNum = BigDecimal(0)
        val data = data
        for (datum in data) {
            if (datum.type == 1){
                datum.infoData?.let {
                    if (it.check) {
                        totalNum = totalNum.add(BigDecimal(it.count))
                    }
                }

            }

        }
        return totalNum.toString()
    }

    /**
     * A type 1 row with no infoData is never counted as checked, so its presence alone keeps the
     * result false. With no type 1 rows at all, the result is true.
     */
    fun isSelectAll(): Boolean {
        var temp = 0
        for (info in data) {
            if (info.type == 1&&null!=info){
                info.infoData?.let {
                    if (it.check) {
                        temp++
                    }
                }
            }

        }
        // Only the available (type 1) rows can be checked, so they alone are counted against.
        return temp == data.count { it.type == 1 }
    }

    /**
     * Uses the same comma joining as selectIds but on ppid, e.g. checked ppids 11 and 12 give
     * "11,12".
     */
    fun selectPpIds(): String {
        var ids = ""
        for (info in data) {
            if (info.type == 1){
                info.infoData?.let {
                    if (it.check) {
                        ids = if (Tools.isEmpty(ids)) {
                            it.ppid.toString()
                        } else {
                            ids + "," + it.ppid
                        }
                    }
                }
            }
        }
        return ids
    }

    /**
     * Joins the id field, not ppid, of each checked type 1 row.
     */
    fun selectIds(): String {
        var ids = ""
        for (info in data) {
            if (info.type == 1){
                info.infoData?.let {
                    if (it.check) {
                        ids = if (Tools.isEmpty(ids)) {
                            it.id.toString()
                        } else {
                            ids + "," + it.id
                        }
                    }
                }
            }
        }
        return ids
    }

    /**
     * Ignores the check flag: every type 2 row with infoData contributes its ppid.
     */
    fun selectUnableIds(): String {
        var ids = ""
        for (info in data) {
            if (info.type == 2){
                info.infoData?.let {
                    ids = if (Tools.isEmpty(ids)) {
                        it.ppid.toString()
                    } else {
                        ids + "," + it.ppid
                    }
                }
            }
        }
        return ids
    }

    private fun initDialog() {
        if (mNumberPurchasesDialog == null) {
            mNumberPurchasesDialog = NumberPurchasesDialog(context) {
                // A null dialog result is ignored, and an index no longer inside the list is
                // skipped by getOrNull.
                it?.run {
                    val item = data.getOrNull(mSelectNumberIndex)
                    item?.run {
                        // A zero from the dialog is raised to 1, matching the picker's minimum of
                        // 1.
                        val num = if(it == 0) 1 else it
                        // Here data is the row's infoData, shadowing the adapter's list.
                        val data = item.infoData
                        data?.apply {
                            // Only a real change reports and redraws. For example, count 3 with a
                            // dialog result of 0 reports "3" to "1", stores 1, then rebinds the
                            // row so the picker shows it.
                            if(this.count != num){
                                listener?.numberChange(
                                    this.count.toString(),
                                    this.ppid.toString(),
                                    num.toString(),
                                    mSelectNumberIndex
                                )
                                this.count = num
                                notifyItemChanged(mSelectNumberIndex)
                            }
                        }
                    }
                }
            }
        }
    }
}
