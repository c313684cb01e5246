/*
 * Checks the "mine" tab after a password login. The test seeds a balance, switches MainActivity to
 * the mine tab and waits for the fragment's texts to include it. It then toggles the eye next to
 * the balance label twice and taps three links. assertStarted drains the queue of started intents
 * until the expected activity appears, so earlier starts from the same test do not get in the way.
 */
package com.ch999.user.view.user;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ch999.marketing.view.MainActivity;
import com.ch999.user.view.recharge.RechargeBankActivity;
import com.ch999.user.view.recharge.RechargeListActivity;
import com.ch999.user.view.user.accountsettings.UserSettingActivity;

import org.junit.Test;

import testsupport.AppHost;
import testsupport.AppTest;

import static com.ch999.user.view.user.UserScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The "mine" tab shows the logged-in user, the balance (hidden on demand) and its menu. */
public class UserFragmentTest extends AppTest {

    @Test
    public void mineShowsTheUserAndTheBalanceAndItsLinksOpenTheirScreens() {
        // The balance is set before login, so the user centre loads the seeded value.
        store.find("users", "userId", 1001).addProperty("balance", "1234.50");
        MainActivity main = loginAs("shop01", "pass1234");
        main.selectTab(MainActivity.TAB_MINE);
        View mine = UserScreens.page(main, UserFragment.class).getView();
        AppHost.waitUntil("the user centre", () -> texts(mine).contains("1234.50"));
        assertTrue(texts(mine).toString(), texts(mine).contains("小王的店"));
        // the order card and the setting rows of the server's menu
        assertTrue(texts(mine).containsAll(java.util.Arrays.asList("待发货", "待收货", "全部订单", "收货地址", "设置")));

        // the eye hides the balance and shows it again
        View eye = ((ViewGroup) AppHost.withText(mine, "账户余额(元)").getParent()).getChildAt(1);
        eye.performClick();
        AppHost.waitUntil("the hidden balance", () -> texts(mine).contains("*******"));
        assertFalse(texts(mine).contains("1234.50"));
        eye.performClick();
        AppHost.waitUntil("the balance shown again", () -> texts(mine).contains("1234.50"));

        AppHost.click(main, "充值");
        assertStarted(RechargeBankActivity.class);
        AppHost.withText(mine, "收支明细").performClick();
        assertStarted(RechargeListActivity.class);
        AppHost.click(main, "设置");
        assertStarted(UserSettingActivity.class);
    }

    /**
     * Skips started intents until one matches the class. Running out of intents gives null and
     * fails the equality check, and skipped intents are consumed.
     */
    private static void assertStarted(Class<?> type) {
        Intent next;
        do {
            next = AppHost.nextStarted();
        } while (next != null && !type.getName().equals(next.getComponent().getClassName()));
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
