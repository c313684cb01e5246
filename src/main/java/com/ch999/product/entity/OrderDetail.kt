/*
 * Row models for a multi-type order-detail list. Each nested data class implements MultiItemEntity
 * and defaults its itemType to a companion constant, so an adapter can choose a row layout from
 * the entity alone. The companion object also holds two section title strings and a pick-up value.
 */
package com.ch999.product.entity

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

class OrderDetail {

    data class OrderDetailHeaderEntity (
        var prompt:String,
        var  orderer:String,
        var  orderPhone:String,
        var  orderAddress:String,
        var  orderStatus:String,
        var  statusPrompt:String,
        override var itemType: Int = ORDER_HEADER
    ):MultiItemEntity
    companion object{
        //订单
        const val ORDER_HEADER = 0
        const val ORDER_INFO = 1
        const val ORDER_PRODUCT = 2
        const val ORDER_IUMP_SUM = 3
        const val DELIVERY = 4

        /**
         * Kept well apart from the row types 0–4 so placeholder rows never share a type with real
         * rows.
         */
        const val SKELETON = 110

        const val PICK_UPAT_TITLE = "取货地址"

        const val DELIVERY_TITLE = "收件信息"

        /**
         * Numerically equal to ORDER_INFO, so it is a separate value, not an item type.
         */
        const val PICK_UP_AT_THE_STORE = 1

    }

    data class OrderDetailInfoEntity(
        var title:String,
        var info:String,
        var isHeader:Boolean,
        var isEnd:Boolean,
        var marginBottom:Int = 0,
        var deliveryid:Int = -1,
        var onItemListener: ((Int)-> Unit)? = null,
        var noNext:Boolean = false,
        var inputType:Int = -1,
        var noDeliveryTime:Boolean = false,
        override var itemType: Int = ORDER_INFO
    ):MultiItemEntity

    /**
     * The marginTop default is computed at construction, in pixels for the current density (8dp
     * gives 24px at density 3).
     */
    data class  OrderProductEntity(
        var img:String,
        var productName:String,
        var productPrice:String,
        var productNumber:String,

        var marginTop:Int = SizeUtils.dp2px(8f),
        var marginBottom:Int = 0,
        var deliveryTime: String = "",
        var  isHeader:Boolean = false,
        var  isEnd:Boolean = false,
        var ppid:String = "",
        override var itemType: Int = ORDER_PRODUCT
        ):MultiItemEntity
    data class OrderIumpSumEntity(
        var sumTitle: String? = null,
        var payTitle: String? = null,
        var money:String,
        var  isHeader:Boolean,
        var  isEnd:Boolean,
        override var itemType: Int = ORDER_IUMP_SUM

    ):MultiItemEntity

    /**
     * Carries no data, only the placeholder item type.
     */
    data class SkeletonData(
        override var itemType: Int = SKELETON
    ):MultiItemEntity




}
