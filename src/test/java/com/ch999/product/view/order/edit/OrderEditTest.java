package com.ch999.product.view.order.edit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ch999.product.R;
import com.ch999.product.view.order.OrderScreens;
import com.ch999.product.view.order.result.OrderPayResultActivity;
import com.ch999.user.view.addrmanage.AddressListActivity;
import com.ch999.user.view.recharge.RechargeBankActivity;
import com.ch999.user.view.user.paypwdsetting.PayPwdSettingActivity;
import com.google.gson.JsonObject;
import com.tuo.customview.VerificationCodeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppHost;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Confirm an order of cart lines, pay it from the balance with the pay password. */
public class OrderEditTest extends AppTest {

    /** A saved address of the user (the address list returns it as JSON for request 211). */
    private JsonObject addAddress(int id, int userId) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("userId", userId);
        a.addProperty("name", "王小明");
        a.addProperty("phone", "13800000001");
        a.addProperty("cityId", 530102);
        a.addProperty("cityName", "昆明市五华区");
        a.addProperty("address", "翠湖南路 20 号");
        a.addProperty("isDefault", false);
        // Adding the row to the store is what makes the address list return it.
        store.table("addresses").add(a);
        return a;
    }

    private OrderEditActivity openOrderEdit(String user, String cartLineIds) {
        // Logs in with the password held in the user's own row.
        loginAs(user, OrderScreens.user(store, user).get("password").getAsString());
        Bundle extras = new Bundle();
        extras.putString("orderIds", cartLineIds);
        OrderEditActivity edit = OrderScreens.open(OrderEditActivity.class, "app/native/orderEdit", extras);
        // Both cart lines used here (501 and 502) total ¥1999, so this wait marks a loaded page.
        OrderScreens.waitFor(edit, "合计：¥1999");
        return edit;
    }

    private static void typePayPassword(Activity activity, String pwd) {
        VerificationCodeView code = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // If several pay dialogs are showing, the last one in the list wins.
            if (d.isShowing() && d.findViewById(R.id.pay_pwd_codeV) != null) code = d.findViewById(R.id.pay_pwd_codeV);
        }
        assertNotNull("the pay dialog shows", code);
        // The whole password goes in at once; the code view acts only on complete input.
        code.getEditText().setText(pwd);
        AppHost.settle(50);
    }

    private View commitButton(OrderEditActivity edit) {
        // Returns null when the button is hidden, because findText skips invisible views.
        return OrderScreens.findText(edit.getWindow().getDecorView(), "提交订单");
    }

    @Test
    public void confirmsWithAnAddressAndPaysWithTheRightPayPassword() {
        JsonObject address = addAddress(7001, 1001);
        OrderEditActivity edit = openOrderEdit("shop01", "501");
        assertTrue(OrderScreens.shows(edit, "快递配送"));
        assertTrue(OrderScreens.shows(edit, "¥1999"));

        // the address row opens the address list in choose mode; it hands back the chosen address
        OrderScreens.clickShowing(edit, "收件信息");
        Intent chooser = AppHost.nextStarted();
        assertEquals(AddressListActivity.class.getName(), chooser.getComponent().getClassName());
        // isChoose opens the list in choose mode, so it returns an address instead of editing one.
        assertTrue(chooser.getBooleanExtra("isChoose", false));
        // The chosen address goes back as a JSON string under "data".
        Intent chosen = new Intent().putExtra("data", address.toString());
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, chosen);
        OrderScreens.waitFor(edit, "翠湖南路 20 号");

        // the delivery time: the first slot of tomorrow, chosen in the time dialog
        OrderScreens.waitFor(edit, "送货时间");
        OrderScreens.clickShowing(edit, "送货时间");
        // Accepting the dialog as it opens picks its default, the first slot of tomorrow.
        OrderScreens.clickShowing(edit, "确定");
        OrderScreens.waitFor(edit, "09:00-12:00");

        // a wrong pay password is refused: nothing is ordered or paid
        assertTrue(commitButton(edit).isEnabled());
        OrderScreens.clickShowing(edit, "提交订单");
        assertTrue(OrderScreens.shows(edit, "请输入支付密码"));
        typePayPassword(edit, "654321");
        OrderScreens.waitFor(edit, "支付密码错误");
        // A wrong password leaves everything unchanged: the balance stays at 5000.00 and shop01
        // keeps its 4 orders.
        assertEquals("5000.00", OrderScreens.user(store, "shop01").get("balance").getAsString());
        assertEquals(4, OrderScreens.count(store, "orders", "userId", 1001));
        // Closes the error dialog before trying again.
        OrderScreens.clickShowing(edit, "确认");

        // the right one places the order, pays it from the balance and shows the result
        OrderScreens.pause();
        OrderScreens.clickShowing(edit, "提交订单");
        typePayPassword(edit, "123456");
        OrderPayResultActivity result = AppHost.follow(OrderPayResultActivity.class);
        OrderScreens.waitFor(result, "支付成功");
        assertTrue(OrderScreens.shows(result, "¥1999.00"));

        // Paid from the balance: 5000.00 − 1999.00 = 3001.00.
        assertEquals("3001.00", OrderScreens.user(store, "shop01").get("balance").getAsString());
        // The ordered cart line is removed from the cart.
        assertEquals(0, OrderScreens.count(store, "carts", "id", 501));
        JsonObject order = OrderScreens.newest(store, "orders", 1001);
        assertEquals(7001, order.get("addressId").getAsInt());
        assertEquals("1999.00", order.get("total").getAsString());
        assertTrue(order.get("appointTime").getAsString().endsWith("09:00-12:00"));
        JsonObject log = OrderScreens.newest(store, "balanceLog", 1001);
        assertEquals("-1999.00", log.get("amount").getAsString());
        // The balance log row points at the order it paid for.
        assertEquals(order.get("id"), log.get("orderId"));

        // "查看订单" opens the order's detail
        OrderScreens.clickShowing(result, "查看订单");
        Intent detail = AppHost.nextStarted();
        // The 0 default fails the assert if the extra is missing.
        assertEquals(order.get("id").getAsInt(), detail.getIntExtra("orderId", 0));
    }

    @Test
    public void lowBalanceNoPayPasswordAndNoAddress() {
        // shop02 has 20.00 and no address: the page asks for a recharge and will not commit
        for (java.util.Iterator<com.google.gson.JsonElement> it = store.table("addresses").iterator(); it.hasNext(); ) {
            if (it.next().getAsJsonObject().get("userId").getAsInt() == 1002) it.remove();
        }
        // A checked line for shop02 with one of product 10001, which totals ¥1999.
        store.table("carts").add(com.google.gson.JsonParser.parseString(
                "{\"id\": 502, \"userId\": 1002, \"ppid\": \"10001\", \"count\": 1, \"check\": true}"));
        OrderEditActivity edit = openOrderEdit("shop02", "502");
        // The balance of 20 is below 1999, so the page shows the shortfall.
        OrderScreens.waitFor(edit, "余额不足，当前金额为¥20");
        // The commit button's enabled state is set after the page loads, so the test settles
        // before reading it.
        AppHost.settle(300);
        assertFalse(commitButton(edit).isEnabled());
        // a recharge reloads the order (bus action 299); the total is counted once
        com.gardevex.mylib.ottoBusProvider.BusProvider.getInstance().post(new com.gardevex.mylib.ottoBusProvider.BusEvent(299));
        AppHost.settle(1000);
        assertTrue(OrderScreens.screen(edit), OrderScreens.shows(edit, "合计：¥1999"));
        OrderScreens.clickShowing(edit, "去充值");
        assertEquals(RechargeBankActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // Finished so the reopened page is the only edit screen.
        edit.finish();

        // with enough balance but no pay password, commit opens the pay password setting (213);
        // once one is set the pay dialog comes up by itself
        JsonObject shop02 = OrderScreens.user(store, "shop02");
        // 3000.00 covers the 1999 total, so only the missing address and pay password remain in
        // the way.
        shop02.addProperty("balance", "3000.00");
        Bundle extras = new Bundle();
        extras.putString("orderIds", "502");
        edit = OrderScreens.open(OrderEditActivity.class, "app/native/orderEdit", extras);
        OrderScreens.waitFor(edit, "填写收货地址");
        AppHost.settle(300);
        // no address chosen: commit stays off until one is
        assertFalse(commitButton(edit).isEnabled());
        OrderScreens.clickShowing(edit, "收件信息");
        Intent chosen = new Intent().putExtra("data", addAddress(7002, 1002).toString());
        // The result answers the intent the address row just started.
        shadowOf(edit).receiveResult(AppHost.nextStarted(), Activity.RESULT_OK, chosen);
        OrderScreens.waitFor(edit, "翠湖南路 20 号");
        assertTrue(commitButton(edit).isEnabled());
        OrderScreens.clickShowing(edit, "提交订单");
        Intent setting = AppHost.nextStarted();
        assertEquals(PayPwdSettingActivity.class.getName(), setting.getComponent().getClassName());
        // The pay password is stored before the setting screen returns RESULT_OK, as the setting
        // screen itself would do.
        shop02.addProperty("payPassword", "246810");
        shadowOf(edit).receiveResult(setting, Activity.RESULT_OK, null);
        // After the setting returns, the pay dialog opens without another tap on commit.
        OrderScreens.waitFor(edit, "请输入支付密码");
    }
}
