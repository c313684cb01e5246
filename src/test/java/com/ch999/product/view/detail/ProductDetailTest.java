package com.ch999.product.view.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.ch999.marketing.view.MainActivity;
import com.ch999.product.R;
import com.ch999.product.view.order.edit.OrderEditActivity;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import testsupport.AppHost;
import testsupport.AppTest;

import static testsupport.Screens.dialogShows;
import static testsupport.Screens.dialogView;
import static testsupport.Screens.frame;
import static testsupport.Screens.screenShows;
import static testsupport.Screens.started;
import static testsupport.Screens.waitForScreen;

import static org.robolectric.Shadows.shadowOf;

/** A product's detail (price, stock of the chosen city, stores, parameters) and buy now. */
public class ProductDetailTest extends AppTest {

    /** The server's price, the stock of the city chosen by address or by area, its stores, the parameters. */
    @Test
    public void detailShowsPriceParametersAndTheStockOfTheChosenCity() {
        ProductDetailActivity detail = openDetailAs("shop01", "10003");
        waitForScreen(detail, "¥2299.00");
        assertTrue(screenShows(detail, "市场价：¥2499.00"));
        assertTrue(screenShows(detail, "智能手机 X1 黑色 256G"));
        // The city and its stock come from the user's default address: 昆明市 with 5 in stock.
        assertEquals("昆明市", text(detail, R.id.downTownNumberText));
        assertEquals("5件", text(detail, R.id.cityStocknumberTv));
        // the parameters come with the introduction, in a request of their own
        waitForScreen(detail, "屏幕尺寸");
        assertTrue(screenShows(detail, "6.5 英寸") && screenShows(detail, "青橙"));
        // the user's default address, which comes apart from the detail, is where it goes
        AppHost.waitUntil("the default address", () -> {
            frame();
            return "云南省昆明市五华区人民中路18号".equals(text(detail, R.id.deliveryAddressText));
        });

        // another area: 四川省 / 成都市 / 锦江区, whose store holds 8
        click(detail.findViewById(R.id.deliveryAddressText));
        assertTrue(dialogShows("云南省昆明市官渡区春城路66号"));
        AppHost.click(detail, "选择其他地区");
        AppHost.click(detail, "四川省");
        AppHost.click(detail, "成都市");
        AppHost.click(detail, "锦江区");
        AppHost.waitUntil("the stock of 成都市", () -> {
            frame();
            return "成都市".equals(text(detail, R.id.downTownNumberText)) && "8件".equals(text(detail, R.id.cityStocknumberTv));
        });
        assertEquals("四川省成都市", text(detail, R.id.deliveryAddressText));
        // The store list loads apart from the stock count, so tapping before it arrives would open
        // an empty dialog.
        AppHost.waitUntil("the stores of 成都市 loaded", () -> !detail.getMStoreInventory().isEmpty()
                && "成都锦江店".equals(detail.getMStoreInventory().get(0).getName()));
        click(detail.findViewById(R.id.cityStocknumberTv));
        AppHost.waitUntil("the stores of 成都市", () -> dialogShows("成都锦江店"));
        assertTrue(dialogShows("门店库存") && dialogShows("有货"));
        // Dismissed so later dialogShows checks do not match this dialog's text.
        ShadowDialog.getLatestDialog().dismiss();

        // one of the user's addresses: back to 昆明市
        click(detail.findViewById(R.id.deliveryAddressText));
        AppHost.click(detail, "云南省昆明市官渡区春城路66号");
        AppHost.waitUntil("the stock of 昆明市", () -> {
            frame();
            return "昆明市".equals(text(detail, R.id.downTownNumberText)) && "5件".equals(text(detail, R.id.cityStocknumberTv));
        });
        assertEquals("云南省昆明市官渡区春城路66号", text(detail, R.id.deliveryAddressText));
    }

    /** Buy now makes a line of its own (not in the cart) and opens order confirmation with it. */
    @Test
    public void buyNowOpensOrderConfirmationWithItsOwnLine() {
        ProductDetailActivity detail = openDetailAs("shop01", "10003");
        waitForScreen(detail, "¥2299.00");

        // more than the 13 in stock is refused
        buyNow(detail, 14);
        // 14 is one above the 13 in stock; the refusal adds no cart row, and the seed's one line
        // stays alone.
        AppHost.waitUntil("the refusal", () -> dialogShows("库存不足，最多可购买13件"));
        assertEquals(1, store.table("carts").size());

        buyNow(detail, 2);
        // orderIds holds the id of the cart line that buy now created, which is used to look up
        // its row.
        String ids = started(OrderEditActivity.class).getStringExtra("orderIds");
        JsonObject line = store.find("carts", "id", ids);
        assertEquals("10003", line.get("ppid").getAsString());
        assertEquals(2, line.get("count").getAsInt());
        assertTrue(line.get("direct").getAsBoolean());
        // the cart itself is unchanged
        assertEquals(1, store.find("carts", "id", 501).get("count").getAsInt());
    }

    // ------------------------------------------------------------------ helpers

    /** The app started by a user who logged in before, then the detail of a product as the list opens it. */
    private ProductDetailActivity openDetailAs(String username, String ppid) {
        // A stored token stands for an earlier login, so startToLogin goes straight on to
        // MainActivity.
        SPStaticUtils.put("token", store.login(store.find("users", "username", username)));
        startToLogin();
        started(MainActivity.class);
        // "productDetial" is spelled as the router registers it; the assert below proves the route
        // reaches this activity.
        Intent intent = Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/productDetial");
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        intent.putExtra("ppid", ppid);
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }

    /** The screen's buy-now button, then in the spec dialog the quantity and its own buy-now button. */
    private void buyNow(ProductDetailActivity detail, int count) {
        // the buttons take one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        click(detail.findViewById(R.id.stockingBt));
        AppHost.waitUntil("the spec dialog", () -> {
            frame();
            // its specs have come: the other colour shows
            return dialogShows("白色") && dialogView(com.ch999.baselib.R.id.btnCart).isEnabled();
        });
        ((TextView) dialogView(com.ch999.baselib.R.id.middle_count)).setText(String.valueOf(count));
        click(dialogView(com.ch999.baselib.R.id.btnCart));
    }

    private static void click(View view) {
        view.performClick();
        // idle runs the work the click posted, so its effects show before the next line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        // The text is trimmed so padding around the label does not break equals checks.
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }
}
