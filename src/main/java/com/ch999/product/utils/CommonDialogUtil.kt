/*
 * Builds a bottom-time picker dialog with two linked wheels, where the left wheel lists
 * appointment groups and the right wheel lists the time items of the selected group. Selecting a
 * left entry rebuilds the right wheel's adapter from that group and resets it to the first item,
 * so both indices always address the same group. Confirming reads both current indices to pick one
 * item and passes it to the listener. The dialog is created but not shown, and neither button
 * dismisses it here.
 */
package com.ch999.product.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils
import com.ch999.baselib.entity.StockStateTimeData
import com.ch999.commonUI.MDCoustomDialog
import com.ch999.product.R
import com.ch999.product.adapter.SelectAppointTimeAdapter
import com.ch999.product.adapter.SelectAppointTimeItemAdapter
import com.contrarywind.view.WheelView
import java.lang.reflect.Field

object CommonDialogUtil {

    /**
     * 选择预约时间弹窗
     *
     * @param appointToShopTime 弹框数据源
     * @param view              弹框依附的布局
     * @param listener          回调
     */
    fun CreateSelectStoryTime(
        appointToShopTime: ArrayList<StockStateTimeData.AppointToShopTimeBean>, view: ViewGroup,
        listener: onSelectTimeListener
    ): MDCoustomDialog {
        val root =
            LayoutInflater.from(Utils.getApp()).inflate(R.layout.cart_select_time_layout, view, false) as LinearLayout
        val wheelviewLeft = root.findViewById(R.id.wheelview_left) as WheelView
        val wheelviewRight = root.findViewById(R.id.wheelview_right) as WheelView
        val title = root.findViewById(R.id.title) as TextView

        wheelviewLeft.setTextSize(16f)
        wheelviewLeft.setTextColorCenter(ColorUtils.getColor(R.color.dark))
        wheelviewLeft.setTextColorOut(ColorUtils.getColor(R.color.es_gr4))
        wheelviewLeft.setDividerColor(-0x1)
        wheelviewLeft.setLineSpacingMultiplier(2f)

        wheelviewRight.setTextSize(16f)
        wheelviewRight.setTextColorCenter(ColorUtils.getColor(R.color.dark))
        wheelviewRight.setTextColorOut(ColorUtils.getColor(R.color.es_gr4))
        wheelviewRight.setDividerColor(-0x1)
        wheelviewRight.setLineSpacingMultiplier(2f)
        wheelviewLeft.setAdapter(SelectAppointTimeAdapter(appointToShopTime, 4))
        wheelviewLeft.setCyclic(false)
        // This later call overrides the 16f set above for the left wheel, while the right wheel
        // stays at 16f until the non-empty branch below sets it to 14f.
        wheelviewLeft.setTextSize(14f)
        try {
            val size = appointToShopTime.size
            // 数据较多时通过反射增大可见条目数（保持为奇数）
            if (size>11){
                // Only applied above 11 entries: 12 entries give 13 visible rows, and 13 entries
                // stay at 13. Any reflection failure is caught and the wheel keeps its default
                // count.
                val declaredField: Field = WheelView::class.java.getDeclaredField("itemsVisible")
                declaredField.isAccessible = true
                declaredField[wheelviewLeft] = if (size % 2 == 0) size+1 else size
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
        // Resetting the right wheel to 0 keeps its index valid when the new group has fewer items
        // than the previous one.
        wheelviewLeft.setOnItemSelectedListener { index ->
            val appointToShopTimeBean = appointToShopTime[index]
            wheelviewRight.setAdapter(
                SelectAppointTimeItemAdapter(
                    appointToShopTimeBean.item, 4
                )
            )
            wheelviewRight.setCyclic(false)
            wheelviewRight.setCurrentItem(0)
        }

        //初始化右侧列表
        if (appointToShopTime.size > 0) {
            val appointToShopTimeBean = appointToShopTime[0]
            wheelviewRight.setAdapter(
                SelectAppointTimeItemAdapter(
                    appointToShopTimeBean.item, 4
                )
            )
            wheelviewRight.setCyclic(false)
            wheelviewRight.setCurrentItem(0)
            wheelviewRight.setTextSize(14f)
            wheelviewLeft.setCurrentItem(0)
        }

        root.findViewById<View>(R.id.tv_cancle).setOnClickListener { listener.onCancel() }
        root.findViewById<View>(R.id.tv_ok).setOnClickListener {
            if (appointToShopTime.isEmpty()) return@setOnClickListener
            val itemBeanX: StockStateTimeData.AppointToShopTimeBean.ItemBeanX =
                appointToShopTime[wheelviewLeft.currentItem].item[wheelviewRight.currentItem]
            listener.onConfirmed(itemBeanX)
        }

        val dialog = MDCoustomDialog(view.context)
        dialog.setCustomView(root)
        dialog.setBackgroundColor(0)
        // The caller is responsible for showing and dismissing the returned dialog.
        dialog.create()
        return dialog
    }

    /**
     * Receives the item picked on confirm, or the cancel tap; both are sent to the single listener
     * passed in.
     */
    interface onSelectTimeListener {
        fun onConfirmed(timeBean: StockStateTimeData.AppointToShopTimeBean.ItemBeanX)

        fun onCancel()
    }
}
