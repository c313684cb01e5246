/*
 * Registers the product detail, logistics, order detail, order edit, order management and pay
 * result screens with Routers. Each activity gets its own ExtraTypes, created just before its
 * patterns. That same instance is passed to every pattern naming the activity, so an app/native
 * name and its https forms carry identical extra typing. Only the order detail group declares a
 * typed extra.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.product.view.detail.ProductDetailActivity;
import com.ch999.product.view.logistics.OrderLogisticsActivity;
import com.ch999.product.view.order.detail.OrderDetailActivity;
import com.ch999.product.view.order.edit.OrderEditActivity;
import com.ch999.product.view.order.manangement.OrderManagementActivity;
import com.ch999.product.view.order.result.OrderPayResultActivity;

public final class RouterMapping_product {
    public static final void map() {
        ExtraTypes extraTypes0 = new ExtraTypes();
        extraTypes0.setTransfer(null);
        // The pattern text is passed exactly as written, spelling included, so any caller must use
        // the same string for the lookup to line up.
        Routers.map("app/native/productDetial", ProductDetailActivity.class, null, extraTypes0);
        // The ppid segment is a named placeholder taking whatever follows /product/. The bare
        // /product form on the next line covers the address with no such segment.
        Routers.map("https://m.shop.example/product/:ppid", ProductDetailActivity.class, null, extraTypes0);
        Routers.map("https://m.shop.example/product", ProductDetailActivity.class, null, extraTypes0);
        ExtraTypes extraTypes1 = new ExtraTypes();
        extraTypes1.setTransfer(null);
        Routers.map("app/native/OrderLogistics", OrderLogisticsActivity.class, null, extraTypes1);
        // The orderid placeholder closes the delivery logs path. Like the app name above, it
        // shares extraTypes1 with no typed extras.
        Routers.map("https://m.shop.example/member/order/delivery/logs/:orderid", OrderLogisticsActivity.class, null, extraTypes1);
        ExtraTypes extraTypes2 = new ExtraTypes();
        extraTypes2.setTransfer(null);
        // orderId becomes the lone element of the int-extra array. It applies to both order detail
        // patterns, including the web one whose path has no placeholder.
        extraTypes2.setIntExtra("orderId".split(","));
        Routers.map("app/native/orderDetail", OrderDetailActivity.class, null, extraTypes2);
        Routers.map("https://m.shop.example/member/order/detail", OrderDetailActivity.class, null, extraTypes2);
        ExtraTypes extraTypes3 = new ExtraTypes();
        extraTypes3.setTransfer(null);
        Routers.map("app/native/orderEdit", OrderEditActivity.class, null, extraTypes3);
        ExtraTypes extraTypes4 = new ExtraTypes();
        extraTypes4.setTransfer(null);
        Routers.map("app/native/orderManagement", OrderManagementActivity.class, null, extraTypes4);
        // Three patterns share extraTypes4. This web form keeps app/native inside its path, while
        // the next one omits it.
        Routers.map("https://m.shop.example/app/native/member/order/list/mine", OrderManagementActivity.class, null, extraTypes4);
        Routers.map("https://m.shop.example/member/order/list/mine", OrderManagementActivity.class, null, extraTypes4);
        ExtraTypes extraTypes5 = new ExtraTypes();
        extraTypes5.setTransfer(null);
        // The pay result screen is registered under one app name only, with its own untyped
        // ExtraTypes.
        Routers.map("app/native/orderResult", OrderPayResultActivity.class, null, extraTypes5);
    }
}
