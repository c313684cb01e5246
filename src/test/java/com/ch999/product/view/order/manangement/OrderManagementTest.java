/*
 * Opens the order list through the router, checks the pending order on the default tab, then
 * switches to the completed tab. Tapping the completed order opens its detail. The test checks the
 * detail's fields and that no cancel action is offered.
 */
package com.ch999.product.view.order.manangement;

import com.ch999.product.view.order.OrderScreens;
import com.ch999.product.view.order.detail.OrderDetailActivity;

import org.junit.Test;

import testsupport.AppHost;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The orders by status tab, and an order's detail. */
public class OrderManagementTest extends AppTest {

    @Test
    public void listsOrdersByStatusAndOpensTheDetail() {
        loginAs("shop01", "pass1234");
        OrderManagementActivity list = OrderScreens.open(OrderManagementActivity.class, "app/native/orderManagement", null);
        // The first order number showing means the list has loaded, so the single checks below
        // need no wait.
        OrderScreens.waitFor(list, "订单号：300004");
        assertTrue(OrderScreens.shows(list, "待发货"));
        assertTrue(OrderScreens.shows(list, "合计 1499 元"));
        assertTrue(OrderScreens.shows(list, "取消订单"));

        // the "已完成" tab lists only the completed order
        OrderScreens.clickShowing(list, "已完成");
        OrderScreens.waitFor(list, "订单号：300003");
        // The order number can appear before the rest of the row's buttons, so the screen settles
        // before its action is checked.
        AppHost.settle(200);
        assertTrue(OrderScreens.shows(list, "再次购买"));

        // tapping an order opens its detail
        OrderScreens.clickShowing(list, "订单号：300003");
        OrderDetailActivity detail = AppHost.follow(OrderDetailActivity.class);
        // The list hands the order to the detail as an int extra.
        assertEquals(300003, detail.getIntent().getIntExtra("orderId", 0));
        OrderScreens.waitFor(detail, "订单已完成");
        for (String shown : new String[]{"订单编号", "300003", "2024-04-20 15:30:00", "到店自提", "昆明市五华区人民中路 18 号",
                "智能手机 X1 256G", "¥2299.00", "x1", "删除订单", "再次购买"}) {
            assertTrue(shown + " in " + OrderScreens.screen(detail), OrderScreens.shows(detail, shown));
        }
        // A completed order offers delete and buy again, but not cancel.
        assertFalse(OrderScreens.shows(detail, "取消订单"));
    }
}
