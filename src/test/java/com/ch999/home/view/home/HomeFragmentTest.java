package com.ch999.home.view.home;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.ch999.home.R;
import com.ch999.home.view.productsearch.ProductSearchActivity;
import com.ch999.marketing.view.MainActivity;
import com.ch999.product.view.detail.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import testsupport.AppHost;
import testsupport.AppTest;

import static com.ch999.home.BrowseScreens.page;
import static com.ch999.home.BrowseScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home tab shows the server's floors; the order card can be dismissed for three days. */
@Config(qualifiers = "w360dp-h1800dp")
public class HomeFragmentTest extends AppTest {

    private static View homeLoaded(MainActivity main) {
        View home = page(main, HomeFragment.class).getView();
        // the stock and prices come last, after the floors and the products not cached
        AppHost.waitUntil("the home floors with stock", () -> texts(home).contains("¥1499.00"));
        return home;
    }

    @Test
    public void homeShowsTheFloorsOfTheServer() {
        MainActivity main = loginAs("shop01", "pass1234");
        View home = homeLoaded(main);
        List<String> shown = texts(home);
        // the product floor: four products, then the two of the floor that is not cached
        int title = shown.indexOf("热销推荐");
        assertTrue(shown.toString(), title >= 0);
        List<String> names = Arrays.asList("智能手机 X1 128G", "无线耳机 A3 白色", "轻薄笔记本 Air 14 16G+512G", "智能电饭煲 3L",
                "智能手机 P5 128G", "平板电脑 Pad 11 128G");
        // Each name must come after the one before it, so this checks the order and not just that
        // each name is present.
        int last = title;
        for (String name : names) {
            assertTrue(name + " in " + shown, shown.indexOf(name) > last);
            last = shown.indexOf(name);
        }
        // price and stock in the user's city from the price list
        assertEquals("¥1999.00", shown.get(shown.indexOf("智能手机 X1 128G") + 1));
        assertEquals("昆明市：有货", shown.get(shown.indexOf("智能手机 X1 128G") + 2));
        // the card of the user's latest open order
        assertTrue(shown.toString(), shown.contains("待发货") && shown.contains("订单号 300004"));

        // a product opens its detail
        AppHost.click(main, "无线耳机 A3 白色");
        Intent detail = AppHost.nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("10008", detail.getStringExtra("ppid"));
        // the search bar opens the search
        home.findViewById(R.id.tv_search).performClick();
        assertEquals(ProductSearchActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aDismissedOrderCardStaysAwayForThreeDays() {
        MainActivity main = loginAs("shop01", "pass1234");
        View home = homeLoaded(main);
        AppHost.waitUntil("the order card", () -> texts(home).contains("订单号 300004"));
        home.findViewById(R.id.iv_order_del).performClick();
        // Lets the removal take effect before the screen is read.
        AppHost.settle(0);
        assertFalse(texts(home).contains("订单号 300004"));

        // the app opened again: the floors come back, the dismissed card does not
        View again = homeLoaded(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Gives the card time to appear if it were going to, so its absence means something.
        AppHost.settle(1000);
        assertTrue(texts(again).contains("热销推荐"));
        assertFalse(texts(again).contains("订单号 300004"));

        // three days later it shows again (the dismissal is kept with its time in SP orderTime)
        String kept = SPUtils.getInstance().getString("orderTime");
        // Pulls the digits after "time": out of the saved JSON.
        long time = Long.parseLong(kept.replaceAll(".*\"time\":(\\d+).*", "$1"));
        // 259,200,001 ms is three days (3 × 86,400,000) plus 1 ms, so the dismissal is just past
        // its limit. Every occurrence of that number in the string is replaced.
        SPUtils.getInstance().put("orderTime", kept.replace(String.valueOf(time), String.valueOf(time - 259_200_001L)));
        View later = homeLoaded(Robolectric.buildActivity(MainActivity.class).setup().get());
        AppHost.waitUntil("the order card again", () -> texts(later).contains("订单号 300004"));
    }
}
