/*
 * Drives ProductListActivity under Robolectric after a login, checking the order of row titles
 * after choices in the sort and brand pop-ups, the texts of a row (stock, store, price), paging by
 * dragging the refresh layout, and the cart badge. The open and titles helpers have package access
 * because other tests in the package reuse them; AddToCartTest opens its list through open. Each
 * test logs in before opening the list, and open always goes through the router, so the activity
 * gets the same intent a link to that URL or route would build.
 */
package com.ch999.home.view.productlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.home.R;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;
import testsupport.AppHost;
import testsupport.AppTest;

import static com.ch999.home.BrowseScreens.click;
import static com.ch999.home.BrowseScreens.dragUp;
import static com.ch999.home.BrowseScreens.popup;
import static com.ch999.home.BrowseScreens.row;
import static com.ch999.home.BrowseScreens.texts;
import static org.junit.Assert.assertEquals;

/** The product list with its sort and brand pop-ups, prices, stock, paging and cart badge. */
@Config(qualifiers = "w360dp-h2400dp")
public class ProductListActivityTest extends AppTest {

    /**
     * The URL or route is turned into an intent by the router, and the activity is built and set
     * up from it. The helper then waits until some text in the recycler view starts with "¥",
     * because titles can show before prices have loaded; a list with no priced rows would never
     * satisfy this wait.
     */
    static ProductListActivity open(String url) {
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class,
                Routers.resolve(RuntimeEnvironment.getApplication(), url)).setup().get();
        AppHost.waitUntil("the list with prices", () -> texts(list.findViewById(R.id.recyclerView)).stream().anyMatch(t -> t.startsWith("¥")));
        return list;
    }

    /**
     * Only the texts of R.id.tv_title views inside the recycler view are read, in the order they
     * are found, so prices and stock texts do not get mixed into the title lists the tests
     * compare.
     */
    static List<String> titles(ProductListActivity list) {
        return texts(list.findViewById(R.id.recyclerView), R.id.tv_title);
    }

    /**
     * Keeps polling until the titles equal the expected list exactly, order and length included,
     * so a list that has not yet reloaded after a sort or filter keeps the test waiting instead of
     * failing.
     */
    private static void waitFor(ProductListActivity list, List<String> titles) {
        AppHost.waitUntil("the list " + titles, () -> titles(list).equals(titles));
    }

    @Test
    public void sortingByPriceAndChoosingABrandReorderTheList() {
        loginAs("shop01", "pass1234");
        ProductListActivity list = open("https://m.shop.example/list/1.html");
        // a category opens sorted by sales
        waitFor(list, Arrays.asList("充电宝 10000mAh", "无线耳机 A3 白色", "智能手机 P5 128G", "智能手机 X1 128G", "老人手机 K8"));

        // The sort bar's label is the name of the current sort, so each click uses the last
        // choice: "综合排序" here, then "价格升序" once ascending price has been chosen.
        AppHost.click(list, "综合排序");
        assertEquals(Arrays.asList("销量优先", "综合排序", "上架时间", "价格升序", "价格降序"), texts(popup()));
        click(popup(), "价格升序");
        waitFor(list, Arrays.asList("充电宝 10000mAh", "老人手机 K8", "无线耳机 A3 白色", "智能手机 P5 128G", "智能手机 X1 128G"));
        AppHost.click(list, "价格升序");
        click(popup(), "价格降序");
        waitFor(list, Arrays.asList("智能手机 X1 128G", "智能手机 P5 128G", "无线耳机 A3 白色", "老人手机 K8", "充电宝 10000mAh"));

        // the brands of the category; one chosen keeps the sort
        AppHost.click(list, "品牌");
        // The pop-up lists the category's brands followed by the reset and confirm buttons; a
        // tapped brand only filters the list once "确定" is pressed.
        assertEquals(Arrays.asList("青橙", "海岳", "云雀", "重置", "确定"), texts(popup()));
        click(popup(), "海岳");
        click(popup(), "确定");
        // With the brand chosen, only its two products remain, and they are still in the
        // descending price order picked before.
        waitFor(list, Arrays.asList("智能手机 P5 128G", "老人手机 K8"));
        assertEquals("海岳", ((TextView) list.findViewById(R.id.tv_brand)).getText().toString());
        // restoring goes back to the list as it was opened
        AppHost.click(list, "海岳");
        click(popup(), "重置");
        // Reset brings back the opening sales order as well as all brands: the expected list is
        // the same one the list opened with.
        waitFor(list, Arrays.asList("充电宝 10000mAh", "无线耳机 A3 白色", "智能手机 P5 128G", "智能手机 X1 128G", "老人手机 K8"));
    }

    @Test
    public void pricesStockPagesAndTheCartBadge() {
        loginAs("shop01", "pass1234");
        // This route is not a category URL; the list opened this way holds every product, which is
        // why a second page exists.
        ProductListActivity list = open("app/native/productList");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // price, the city's stock and the store holding most
        View x1 = row(rows, R.id.tv_title, "智能手机 X1 128G");
        // Row texts come in this order: title, city stock, the store holding most, then price.
        assertEquals(Arrays.asList("智能手机 X1 128G", "昆明市 有货", "昆明官渡店 现货", "¥1999.00"), texts(x1));
        // the cart of the user (one line) on the badge
        assertEquals(1, ((QBadgeView) ReflectionHelpers.getField(list, "mQBadgeView")).getBadgeNumber());

        // all products: ten a page, the rest on the next
        assertEquals(10, titles(list).size());
        dragUp(list.findViewById(R.id.smart_refresh));
        AppHost.waitUntil("the second page", () -> titles(list).size() == 11);
        // Stock for the new page comes after its titles, so it gets a wait of its own before the
        // row is checked.
        AppHost.waitUntil("its stock", () -> texts(row(rows, R.id.tv_title, "空气净化器 F1")).contains("昆明市 无货"));
        assertEquals("无货", ((TextView) row(rows, R.id.tv_title, "空气净化器 F1").findViewById(R.id.tv_pic)).getText().toString());
    }
}
