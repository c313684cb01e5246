/*
 * Seeds user 1001's balance log directly in the store, logs in, and opens the records screen
 * through its route. The ViewPager's first page lists the log rows and its second tab lists the
 * payments. Each page's RecyclerView is found by a type-based depth-first search, and the test
 * waits for its item count before checking the rendered texts.
 */
package com.ch999.user.view.recharge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ch999.user.R;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppHost;
import testsupport.AppTest;

/** The records of recharges (a page of ten, newest first) and of payments. */
public class RechargeListTest extends AppTest {

    /**
     * Appends a balanceLog row for user 1001 with a fresh id from the store. In this test, type 1
     * rows land on the first page and type 2 on the payments tab.
     */
    private void log(int type, String amount, String time, String title) {
        JsonObject row = new JsonObject();
        row.addProperty("id", store.nextId());
        row.addProperty("userId", 1001);
        row.addProperty("type", type);
        row.addProperty("amount", amount);
        row.addProperty("time", time);
        row.addProperty("title", title);
        store.table("balanceLog").add(row);
    }

    /**
     * Returns the first view of the requested class in depth-first order, or null if none matches.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void recordsShowTheNewestPageAndPaymentsHaveTheirOwnTab() {
        // Days 10 to 19 are all two digits, so concatenation gives well-formed dates, and ten rows
        // fill exactly one page.
        for (int day = 10; day < 20; day++) log(1, "10.00", "2024-04-" + day + " 09:00:00", "订单退款");
        log(2, "-88.00", "2024-04-21 10:00:00", "订单支付");
        Activity main = loginAs("shop01", "pass1234");
        Intent intent = Routers.resolve(main, "app/native/rechargeList");
        Activity screen = Robolectric.buildActivity(RechargeListActivity.class, intent).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        RecyclerView recharges = find(pager.getChildAt(0), RecyclerView.class);
        // Eleven items for ten rows: the extra item fits the month heading checked next.
        AppHost.waitUntil("the first page", () -> recharges.getAdapter().getItemCount() == 11);
        assertTrue(RechargeBankTest.shows(screen, "2024年4月"));
        assertTrue(RechargeBankTest.shows(screen, "+10.00"));

        AppHost.click(screen, "支出");
        RecyclerView payments = find(pager.getChildAt(1), RecyclerView.class);
        // Two items hold the one payment plus its heading.
        AppHost.waitUntil("the payments", () -> payments.getAdapter().getItemCount() == 2);
        assertTrue(RechargeBankTest.shows(screen, "-88.00"));
        assertTrue(RechargeBankTest.shows(screen, "订单支付"));
        // The amount is already signed, so the list must not add a second minus.
        assertFalse(RechargeBankTest.shows(screen, "--88.00"));
    }
}
