/*
 * Exercises the buttons of an order detail screen against the store. Cancelling needs a chosen
 * reason, or typed text for the other-reason choice; it then marks the order cancelled and credits
 * the balance. Re-buying adds the order's product to the cart and opens order confirmation for
 * that new line. Deleting asks first and flags the order as deleted. Each test logs in, opens the
 * detail by router with an orderId extra, and waits for a button text before tapping.
 */
package com.ch999.product.view.order.detail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ch999.commonUI.CancelOrderDialog;
import com.ch999.product.view.order.OrderScreens;
import com.ch999.product.view.order.edit.OrderEditActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppHost;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The buttons of an order (cancel with a reason, re-buy, delete). */
public class OrderOperationsTest extends AppTest {

    /**
     * Logs in, opens the order detail for the id through the router, and waits until the given
     * text shows, so the test starts on a loaded order.
     */
    private OrderDetailActivity openDetail(int orderId, String shows) {
        loginAs("shop01", "pass1234");
        Bundle extras = new Bundle();
        extras.putInt("orderId", orderId);
        OrderDetailActivity detail = OrderScreens.open(OrderDetailActivity.class, "app/native/orderDetail", extras);
        OrderScreens.waitFor(detail, shows);
        return detail;
    }

    @Test
    public void cancelsAnOrderWithAReasonAndRefundsIt() {
        // Order 300004 is one that still offers cancelling.
        OrderDetailActivity detail = openDetail(300004, "取消订单");
        OrderScreens.clickShowing(detail, "取消订单");
        OrderScreens.waitFor(detail, "地址填写错误");

        // no reason chosen: the sheet stays and nothing is sent
        OrderScreens.clickShowing(detail, "确定取消");
        // The sheet shows a prompt instead of sending anything.
        OrderScreens.waitFor(detail, "请选择取消原因");
        JsonObject order = store.find("orders", "id", 300004);
        // Status 1 is still set in the store, which shows that no cancel request went through.
        assertEquals(1, order.get("status").getAsInt());

        OrderScreens.clickShowing(detail, "地址填写错误");
        OrderScreens.clickShowing(detail, "确定取消");
        // The detail screen closes after a cancel succeeds.
        AppHost.waitUntil("the detail to close", detail::isFinishing);
        assertEquals("已取消", order.get("statusText").getAsString());
        assertEquals("地址填写错误", order.get("cancelReason").getAsString());
        // The refund lands on the balance, and as +1499.00 in the newest balanceLog row of user
        // 1001.
        assertEquals("6499.00", OrderScreens.user(store, "shop01").get("balance").getAsString());
        assertEquals("+1499.00", OrderScreens.newest(store, "balanceLog", 1001).get("amount").getAsString());
    }

    @Test
    public void theOtherReasonNeedsATypedTextThatIsSentAsTheReason() {
        OrderDetailActivity detail = openDetail(300004, "取消订单");
        OrderScreens.clickShowing(detail, "取消订单");
        OrderScreens.waitFor(detail, "其他原因");
        OrderScreens.clickShowing(detail, "其他原因");
        OrderScreens.clickShowing(detail, "确定取消");
        OrderScreens.waitFor(detail, "请填写原因");
        // Choosing the other reason without text gives its own prompt and leaves the status at 1.
        assertEquals(1, store.find("orders", "id", 300004).get("status").getAsInt());

        // Finds the cancel dialog among all the shown dialogs and types into its first text box.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CancelOrderDialog) textBox(d.getWindow().getDecorView()).setText("买重了");
        }
        OrderScreens.clickShowing(detail, "确定取消");
        AppHost.waitUntil("the detail to close", detail::isFinishing);
        assertEquals("买重了", store.find("orders", "id", 300004).get("cancelReason").getAsString());
    }

    /**
     * Depth-first search for the first EditText under v, v itself included; it returns null when
     * there is none.
     */
    private static EditText textBox(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = textBox(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void rebuysACompletedOrderThenDeletesIt() {
        // Order 300003 is a completed one, so it offers re-buying.
        OrderDetailActivity detail = openDetail(300003, "再次购买");

        // re-buy puts the products back into the cart and confirms them as a new order
        OrderScreens.clickShowing(detail, "再次购买");
        OrderEditActivity edit = AppHost.follow(OrderEditActivity.class);
        // The newest cart line of user 1001 is the one the re-buy created; its id is the only id
        // passed to the order screen.
        JsonObject line = OrderScreens.newest(store, "carts", 1001);
        assertEquals("10003", line.get("ppid").getAsString());
        assertEquals(line.get("id").getAsString(), edit.getIntent().getStringExtra("orderIds"));
        // The confirmation totals 2299 for that line.
        OrderScreens.waitFor(edit, "合计：¥2299");

        // delete asks first, then removes the order from the list
        OrderScreens.pause();
        OrderScreens.clickShowing(detail, "删除订单");
        OrderScreens.waitFor(detail, "确定需要删除此订单么");
        OrderScreens.clickShowing(detail, "确定");
        AppHost.waitUntil("the detail to close", detail::isFinishing);
        // Deleting sets a deleted flag on the order rather than removing its row.
        assertTrue(store.find("orders", "id", 300003).get("deleted").getAsBoolean());
    }
}
