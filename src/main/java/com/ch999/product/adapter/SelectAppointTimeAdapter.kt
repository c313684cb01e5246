package com.ch999.product.adapter

import com.ch999.baselib.entity.StockStateTimeData
import com.contrarywind.adapter.WheelAdapter

/**
 * Left wheel of the arrival time dialog: one row per day, showing the day's label. deliveryType is
 * the pick-up method the times are for (4 delivery to the address, 1 pick-up at a store).
 */
class SelectAppointTimeAdapter(
    private val dataList: List<StockStateTimeData.AppointToShopTimeBean>,
    val deliveryType: Int
) : WheelAdapter<String> {

    override fun getItemsCount(): Int = dataList.size

    /**
     * An index out of range, or a null label, gives "" instead of throwing.
     */
    override fun getItem(index: Int): String = dataList.getOrNull(index)?.label ?: ""

    /**
     * Gives -1 when no label matches; with duplicate labels, the first wins.
     */
    override fun indexOf(o: String?): Int = dataList.indexOfFirst { it.label == o }
}
