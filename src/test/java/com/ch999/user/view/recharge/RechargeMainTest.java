/*
 * Covers the recharge entry screen and the online payment screen it leads to. The first test types
 * an amount on RechargeMainActivity and follows "next" to the online screen, where checkOf
 * compares the selected-state icons by resource id. It then switches to offline and follows to
 * RechargeBankActivity with the same amount. The second test starts the online screen directly
 * with a rechargeNumber extra and checks the stored order and the unpaid result shown after the
 * user returns.
 */
package com.ch999.user.view.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.ch999.user.R;
import com.ch999.user.databinding.ActivityRechargeMainBinding;
import com.ch999.user.databinding.ActivityRechargeOnlineBinding;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import testsupport.AppHost;
import testsupport.AppTest;

/** Enter an amount, choose online or offline, and choose Alipay or WeChat to pay. */
public class RechargeMainTest extends AppTest {

    /**
     * Returns the resource id the drawable was created from, which tells the checked icon from the
     * unchecked one.
     */
    private static int checkOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theAmountGoesOnToTheChosenWayOfRecharging() {
        Activity main = loginAs("shop01", "pass1234");
        Intent intent = Routers.resolve(main, "app/native/rechargeMain");
        RechargeMainActivity screen = Robolectric.buildActivity(RechargeMainActivity.class, intent).setup().get();
        ActivityRechargeMainBinding b = screen.getBinding();
        assertTrue(RechargeBankTest.shows(screen, "在线充值"));
        assertFalse(b.etInput.getText().length() > 0);
        // Starts with no amount, so "next" must be disabled.
        assertFalse(AppHost.withText(screen.getWindow().getDecorView(), "下一步").isEnabled());

        RechargeBankTest.type(screen, "请输入充值金额", "300");
        AppHost.click(screen, "下一步");
        RechargeOnlineActivity online = AppHost.follow(RechargeOnlineActivity.class);
        assertTrue(RechargeBankTest.shows(online, "300"));
        // Gets the online screen's data binding from the first child of the content view, to reach
        // its check icons.
        ActivityRechargeOnlineBinding ob = androidx.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) online.findViewById(android.R.id.content)).getChildAt(0));
        // Alipay is selected by default.
        assertEquals(R.mipmap.ic_check_blue, checkOf(ob.ivAliCheck));
        AppHost.click(online, "微信支付");
        assertEquals(R.mipmap.ic_check_blue, checkOf(ob.ivWxCheck));
        // Choosing WeChat moves the selection: WeChat gets the blue check and Alipay the red
        // unchecked icon.
        assertEquals(R.mipmap.ic_uncheck_red, checkOf(ob.ivAliCheck));

        // Clicking the current mode opens the chooser, and settling lets the offline option appear
        // before it is clicked.
        AppHost.click(screen, "在线充值");
        AppHost.settle(0);
        AppHost.click(screen, "线下充值");
        AppHost.settle(0);
        assertTrue(RechargeBankTest.shows(screen, "线下充值"));
        AppHost.click(screen, "下一步");
        RechargeBankActivity bank = AppHost.follow(RechargeBankActivity.class);
        // The typed amount carries over unchanged as "300" into the bank screen's amount field.
        assertEquals("300", RechargeBankTest.field(bank.getWindow().getDecorView(), "请输入充值金额").getText().toString());
    }

    @Test
    public void anOnlineRechargeIsPaidThroughUmsWhichAnswersUnpaid() {
        Activity main = loginAs("shop01", "pass1234");
        Intent intent = Routers.resolve(main, "app/native/rechargeOnline");
        // The amount arrives only through this extra, just as "next" would pass it.
        intent.putExtra("rechargeNumber", "300");
        ActivityController<RechargeOnlineActivity> c = Robolectric.buildActivity(RechargeOnlineActivity.class, intent).setup();
        AppHost.click(c.get(), "确认充值");
        AppHost.waitUntil("the UMS answer", () -> !ShadowLog.getLogsForTag("UnifyPayPlugin").isEmpty());
        JsonArray recharges = store.table("recharges");
        // The stored order has the amount formatted to two decimals.
        assertEquals("300.00", recharges.get(recharges.size() - 1).getAsJsonObject().get("chargePrice").getAsString());

        c.pause().resume(); // the user comes back from the payment attempt
        RechargeResultActivity result = AppHost.follow(RechargeResultActivity.class);
        AppHost.waitUntil("the result", () -> RechargeBankTest.shows(result, "充值失败"));
        // After showing the failed result, the online screen closes itself.
        assertTrue(c.get().isFinishing());
    }
}
