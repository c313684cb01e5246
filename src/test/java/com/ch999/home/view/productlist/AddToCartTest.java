package com.ch999.home.view.productlist;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.baselib.data.CommonCart;
import com.ch999.home.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppHost;
import testsupport.AppTest;

import static com.ch999.home.BrowseScreens.click;
import static com.ch999.home.BrowseScreens.row;
import static com.ch999.home.BrowseScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Adding a product to the cart from the list through the spec dialog. */
@Config(qualifiers = "w360dp-h1400dp")
public class AddToCartTest extends AppTest {

    /**
     * Reads the server store directly. It returns 0 when user 1001 has no line for the ppid.
     */
    private int cartCount(String ppid) {
        for (JsonElement e : store.table("carts")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("userId").getAsInt() == 1001 && line.get("ppid").getAsString().equals(ppid)) return line.get("count").getAsInt();
        }
        return 0;
    }

    /** The spec dialog of a row of the list, once both its specs and its ppid's title (two requests) have come. */
    private static View openDialog(ProductListActivity list, String product, String title) {
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        row(rows, R.id.tv_title, product).findViewById(R.id.iv_cart).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Specs and title arrive in separate requests, so wait for both. Waiting on one alone
        // could read a half-filled dialog.
        AppHost.waitUntil("the specs and the chosen ppid", () -> texts(dialog).contains("颜色") && texts(dialog).contains(title));
        return dialog;
    }

    /**
     * The specs of the ppid just chosen have come (apart from its title and price): its value shows
     * chosen and the value chosen before no longer does (a tap marks the tapped value at once).
     */
    private static boolean chosen(View dialog, String value, String before) {
        View tag = AppHost.withText(dialog, value), old = AppHost.withText(dialog, before);
        // A tap marks the tapped value at once. Only the old value losing its mark shows the new
        // ppid's specs have arrived. withText may return null before they render.
        return tag != null && tag.isSelected() && old != null && !old.isSelected();
    }

    @Test
    public void aChosenSpecAndQuantityGoIntoTheCart() {
        loginAs("shop01", "pass1234");
        ProductListActivity list = ProductListActivityTest.open("https://m.shop.example/list/101.html");
        View dialog = openDialog(list, "智能手机 X1 128G", "智能手机 X1黑色 128G");
        assertTrue(texts(dialog).containsAll(java.util.Arrays.asList("¥1999.00", "黑色", "白色", "128G", "256G")));

        // another capacity: the dialog turns to that ppid
        click(dialog, "256G");
        // Title, price and marks must all agree before going on, or "+" could act on the 128G
        // ppid.
        AppHost.waitUntil("the 256G ppid", () -> texts(dialog).contains("智能手机 X1黑色 256G") && texts(dialog).contains("¥2299.00")
                && chosen(dialog, "256G", "128G"));
        click(dialog, "+");
        assertEquals("2", ((EditText) dialog.findViewById(com.ch999.baselib.R.id.middle_count)).getText().toString());
        click(dialog, "加入进货单");
        // The add is a request, so wait on the store, where 10003 must hold the count 2.
        AppHost.waitUntil("the cart line", () -> cartCount("10003") == 2);
        AppHost.waitUntil("the dialog closed", () -> !dialog.isShown());
        // the main screen reloads the cart (bus event 401) into CommonCart
        AppHost.waitUntil("the cart reloaded", () -> "2".equals(CommonCart.INSTANCE.getCart().get("10003")));
        // The line the user already had for 10001 is left as it was.
        assertEquals(1, cartCount("10001"));
    }

    @Test
    public void whatCannotBeAdded() {
        loginAs("shop01", "pass1234");
        ProductListActivity list = ProductListActivityTest.open("https://m.shop.example/list/101.html");
        View dialog = openDialog(list, "智能手机 X1 128G", "智能手机 X1黑色 128G");
        // white 256G has no stock: it cannot be added
        click(dialog, "256G");
        AppHost.waitUntil("the 256G ppid", () -> texts(dialog).contains("¥2299.00") && chosen(dialog, "256G", "128G"));
        click(dialog, "白色");
        AppHost.waitUntil("the white 256G ppid", () -> texts(dialog).contains("智能手机 X1白色 256G") && chosen(dialog, "白色", "黑色"));
        assertFalse(dialog.findViewById(com.ch999.baselib.R.id.btnCart).isEnabled());

        // more than the stock of black 256G (13): the server's message, nothing added
        click(dialog, "黑色");
        // Wait for the button to be enabled again. It stays disabled until the black 256G specs
        // replace the white ones.
        AppHost.waitUntil("the black 256G ppid", () -> chosen(dialog, "黑色", "白色") && dialog.findViewById(com.ch999.baselib.R.id.btnCart).isEnabled());
        ((EditText) dialog.findViewById(com.ch999.baselib.R.id.middle_count)).setText("14");
        click(dialog, "加入进货单");
        // The server's message shows in a dialog over the spec dialog, so the latest dialog is
        // read.
        AppHost.waitUntil("the message", () -> {
            Dialog top = ShadowDialog.getLatestDialog();
            return top.isShowing() && texts(top.getWindow().getDecorView()).contains("库存不足，最多可购买13件");
        });
        // After the refusal, neither the black nor the white 256G ppid has a cart line.
        assertEquals(0, cartCount("10003"));
        assertEquals(0, cartCount("10002"));
    }
}
