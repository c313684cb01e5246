package com.ch999.product.entity

/**
 * A page of the user's orders (order/shopList) with the status tabs. A tab's tabVal is the order
 * type its list asks for; each order carries its status (text and colour), product pictures, the
 * label before its id (textField), the product count, the total and its action buttons.
 */
class NewMyOrderData {
    var tabs: List<TabsBean>? = null
    var orderData: MutableList<OrderDataBean>? = null
    /**
     * Both stay 0 when a response omits them.
     */
    var currentPage = 0
    var totalPage = 0

    class TabsBean {
        var tabText: String? = null
        var tabVal = 0
        var count = 0
    }

    class OrderDataBean {
        var id = 0
        var textField: String? = null
        var status: StatusBean? = null
        var products: MutableList<ProductsBean>? = null
        var productCount = 0
        var totalPrice: String? = null
        /**
         * ButtonsBean is the package's own type, the same one NewOrderData holds, so a change to
         * it reaches both.
         */
        var buttons: MutableList<ButtonsBean>? = null

        class StatusBean {
            var text: String? = null
            var fontColor: String? = null
        }

        class ProductsBean {
            var ppid = 0
            var img: String? = null
            var name: String? = null
        }
    }
}
