package com.ch999.product.adapter

import com.ch999.baselib.entity.StockStateTimeData
import com.contrarywind.adapter.WheelAdapter

/**
 * Right wheel of the arrival time dialog: the time slots of the chosen day, showing each slot's
 * label. deliveryType is the pick-up method the times are for (4 delivery to the address, 1 pick-up
 * at a store).
 */
class SelectAppointTimeItemAdapter(
    dataList: List<StockStateTimeData.AppointToShopTimeBean.ItemBeanX>?,
    val deliveryType: Int
) : WheelAdapter<String> {

    /**
     * A null slot list shows an empty wheel.
     */
    private val mDataList = dataList ?: emptyList()

    override fun getItemsCount(): Int = mDataList.size

    /**
     * An index out of range, or a null label, gives "" instead of throwing.
     */
    override fun getItem(index: Int): String = mDataList.getOrNull(index)?.label ?: ""

    /**
     * Gives -1 when no label matches; with duplicate labels, the first wins.
     */
    override fun indexOf(o: String?): Int = mDataList.indexOfFirst { it.label == o }
}
