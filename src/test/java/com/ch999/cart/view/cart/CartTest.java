/*
 * Drives the cart screens end to end under Robolectric against the store inherited from AppTest.
 * Each test logs in or seeds cart lines, opens screens through the app's router, and taps views
 * found by id and shown text. It then waits until the store's carts table or the screen reaches
 * the expected state. Helpers walk the view tree to find a titled list row, a view outside lists
 * or a dialog text. They read cart lines back from the store under its lock, so assertions check
 * what the store holds as well as what the screen shows.
 */
package com.ch999.cart.view.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.ch999.cart.R;
import com.ch999.home.view.productlist.ProductListActivity;
import com.ch999.marketing.view.MainActivity;
import com.ch999.product.view.order.edit.OrderEditActivity;
import com.ch999.user.view.recharge.RechargeBankActivity;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppHost;
import testsupport.AppTest;

import static testsupport.Screens.dialogShows;
import static testsupport.Screens.dialogView;
import static testsupport.Screens.frame;
import static testsupport.Screens.screenShows;
import static testsupport.Screens.started;
import static testsupport.Screens.waitForScreen;

/** The cart (view, quantity, spec, delete) and checking it out. */
public class CartTest extends AppTest {

    /** A product added from the list shows in the cart; buttons, typing, spec and delete change it. */
    @Test
    public void addedFromTheListShowsInTheCartAndIsChangedAndDeleted() {
        // The main screen from login is kept, because the cart tab's badge is read from it at the
        // end.
        MainActivity main = loginAs("shop01", "pass1234");
        AppHost.click(main, "购物车");
        waitForScreen(main, "智能手机 X1 128G");
        // as the main tab the cart has no back button
        View tab = null;
        // The cart tab is looked up as a fragment of the main screen, so the back button checked
        // is the tab's own and not one of another screen.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CartFragment) tab = f.getView();
        }
        assertEquals(View.GONE, tab.findViewById(R.id.customertoolbar_back).getVisibility());

        // open asserts that the route resolves to ProductListActivity and passes the keyword as a
        // string extra.
        ProductListActivity list = open(ProductListActivity.class, "app/native/productList", "keyword", "耳机");
        waitForScreen(list, "无线耳机 A3 白色");
        // The cart icon inside the earphones row opens the spec dialog instead of adding the
        // product straight away.
        row(list, com.ch999.home.R.id.tv_title, "无线耳机 A3 白色").findViewById(com.ch999.home.R.id.iv_cart).performClick();
        // its specs have come: the other colour shows
        AppHost.waitUntil("the spec dialog", () -> dialogShows("黑色") && dialogView(com.ch999.baselib.R.id.btnCart).isEnabled());
        AppHost.click(list, "加入进货单");
        // Waits on the store, not the screen: the line for user 1001 and ppid 10008 exists only
        // once the add request was handled.
        AppHost.waitUntil("the line on the server", () -> line(1001, "10008") != null);
        // Every list row has a cart icon too, so outsideLists skips RecyclerViews to reach the
        // screen's own cart entry, which starts CartActivity.
        outsideLists(list.getWindow().getDecorView(), com.ch999.home.R.id.iv_cart).performClick();
        // Takes the CartActivity that the click started.
        CartActivity cart = AppHost.follow(CartActivity.class);
        waitForScreen(cart, "无线耳机 A3 白色");
        // The phone line, not added here, shows beside the new one.
        assertTrue(screenShows(cart, "智能手机 X1 128G"));

        // the + button, then a typed quantity in the dialog the number opens
        row(cart, R.id.tv_title, "无线耳机 A3 白色").findViewById(R.id.button_add).performClick();
        // One tap on + takes the count on the server from 1 to 2.
        AppHost.waitUntil("count 2 on the server", () -> count(1001, "10008") == 2);
        // Tapping the number itself opens the quantity dialog.
        row(cart, R.id.tv_title, "无线耳机 A3 白色").findViewById(R.id.product_numberBg).performClick();
        assertTrue(dialogShows("修改购买数量"));
        ((EditText) dialogView(R.id.middle_count)).setText("5");
        AppHost.click(cart, "确定");
        AppHost.waitUntil("count 5 on the server", () -> count(1001, "10008") == 5);
        // The row must show the typed 5 once the server has accepted it.
        assertEquals("5", ((TextView) row(cart, R.id.tv_title, "无线耳机 A3 白色").findViewById(R.id.middle_count)).getText().toString());
        // the main screen's cart tab counts the pieces: 2 after the cart loaded, +1, then +3
        AppHost.waitUntil("6 on the cart tab", () -> "6".equals(cartBadge(main)));

        // another spec: the line becomes the black one
        row(cart, R.id.tv_title, "无线耳机 A3 白色").findViewById(R.id.ll_tag).performClick();
        // Also waits for the change-spec title, which tells this dialog apart from the add dialog
        // used earlier.
        AppHost.waitUntil("the spec dialog", () -> dialogShows("黑色") && dialogShows("修改规格"));
        // Keeps the dialog's root, so the later searches stay inside this dialog.
        View dialog = dialogView(com.ch999.baselib.R.id.btnCart).getRootView();
        // Remembers the black tag as first drawn, so that a different view found later proves the
        // tags were redrawn.
        View tapped = find(dialog, com.ch999.baselib.R.id.ll_tag, "黑色");
        AppHost.click(cart, "黑色");
        // the dialog reloads the specs of the black one: its tags are drawn anew, black selected
        AppHost.waitUntil("the black one's specs", () -> {
            frame();
            View tag = find(dialog, com.ch999.baselib.R.id.ll_tag, "黑色");
            // A new tag view that is selected, together with an enabled button, means the black
            // variant's specs arrived.
            return tag != null && tag != tapped && tag.isSelected() && dialogView(com.ch999.baselib.R.id.btnCart).isEnabled();
        });
        AppHost.click(cart, "修改规格");
        // Changing the spec replaces the line: no line for 10008 remains, and 10009 carries the
        // count of 5 over.
        AppHost.waitUntil("the line changed on the server", () -> line(1001, "10008") == null && count(1001, "10009") == 5);
        waitForScreen(cart, "无线耳机 A3 黑色");

        // manage mode: only the earphones selected, deleted after the confirmation
        AppHost.click(cart, "管理");
        // Tapping the phone's check box is what leaves the earphones as the only selected line for
        // delete.
        row(cart, R.id.tv_title, "智能手机 X1 128G").findViewById(R.id.iv_check).performClick();
        AppHost.click(cart, "删除");
        assertTrue(dialogShows("确定要删除吗"));
        AppHost.click(cart, "确定");
        AppHost.waitUntil("the line deleted", () -> line(1001, "10009") == null);
        AppHost.waitUntil("the list reloaded", () -> !screenShows(cart, "无线耳机 A3 黑色"));
        // The phone line is still in the store, so the delete touched only the selected line.
        assertNotNull(line(1001, "10001"));
        assertTrue(screenShows(cart, "智能手机 X1 128G"));
        // The badge drops from 6 to 1, which is the phone's single piece.
        AppHost.waitUntil("1 on the cart tab", () -> "1".equals(cartBadge(main)));
    }

    /** Checking out the selected lines opens order confirmation, or with too little balance a dialog. */
    @Test
    public void checkOutOpensOrderConfirmationWithTheSelectedLinesOrTheLowBalanceDialog() {
        addLine(502, 1001, "10008", 2, false);
        CartActivity cart = openCartAs("shop01");
        waitForScreen(cart, "无线耳机 A3 白色");
        // Checking the earphones selects both lines: the total becomes 2597, and the button counts
        // 1 phone plus 2 earphones, which makes 3.
        row(cart, R.id.tv_title, "无线耳机 A3 白色").findViewById(R.id.iv_check).performClick();
        waitForScreen(cart, "2597");
        AppHost.click(cart, "去结算(3)");
        // The order screen receives the ids of the selected cart lines, joined by commas.
        assertEquals("501,502", started(OrderEditActivity.class).getStringExtra("orderIds"));

        // Sets the balance straight in the store to 100.00, below the 2597 total. The dialog then
        // names the shortfall: 2597 - 100 = 2497.
        store.find("users", "userId", 1001).addProperty("balance", "100.00");
        // The previous checkout tap must be over a second old, or this tap is ignored.
        aSecondLater();
        AppHost.click(cart, "去结算(3)");
        AppHost.waitUntil("the low-balance dialog", () -> dialogShows("当前余额不足(还需¥2497)，请充值后下单"));
        // Choosing to go on viewing still opens order confirmation with the same lines.
        AppHost.click(cart, "继续查看");
        assertEquals("501,502", started(OrderEditActivity.class).getStringExtra("orderIds"));
        aSecondLater();
        AppHost.click(cart, "去结算(3)");
        AppHost.waitUntil("the low-balance dialog", () -> dialogShows("余额不足"));
        AppHost.click(cart, "去充值");
        // started asserts that the recharge screen was launched.
        assertNotNull(started(RechargeBankActivity.class));
    }

    /** A quantity beyond the stock is refused and rolled back; lines no longer sold are cleared; nothing selected. */
    @Test
    public void refusedQuantityIsRolledBackAndUnavailableLinesAreCleared() {
        // Adds a line for ppid 10002, which the cart lists under its unavailable section.
        addLine(502, 1001, "10002", 1, false);
        CartActivity cart = openCartAs("shop01");
        waitForScreen(cart, "失效商品(1)");

        // Opens the quantity dialog of the phone row, to ask for 60 pieces.
        row(cart, R.id.tv_title, "智能手机 X1 128G").findViewById(R.id.product_numberBg).performClick();
        ((EditText) dialogView(R.id.middle_count)).setText("60");
        AppHost.click(cart, "确定");
        // The server refuses 60 and names the stock limit of 50.
        AppHost.waitUntil("the refusal", () -> dialogShows("库存不足，最多可购买50件"));
        // The store still holds count 1, and the row is rolled back to 1 instead of staying at 60.
        assertEquals(1, count(1001, "10001"));
        assertEquals("1", ((TextView) row(cart, R.id.tv_title, "智能手机 X1 128G").findViewById(R.id.middle_count)).getText().toString());

        // Unchecking the only available line leaves the checkout button at zero.
        row(cart, R.id.tv_title, "智能手机 X1 128G").findViewById(R.id.iv_check).performClick();
        waitForScreen(cart, "去结算(0)");
        AppHost.click(cart, "去结算(0)");
        // With nothing selected, checkout shows a prompt instead of going on.
        assertTrue(dialogShows("请选择需要支付的商品"));
        // Drains every activity started so far and fails if any is the order screen; nextStarted
        // gives null once none are left.
        for (Intent next; (next = AppHost.nextStarted()) != null; ) {
            assertNotEquals(OrderEditActivity.class.getName(), next.getComponent().getClassName());
        }
        // checking the only available line again checks "select all", whatever the unavailable rows
        row(cart, R.id.tv_title, "智能手机 X1 128G").findViewById(R.id.iv_check).performClick();
        waitForScreen(cart, "去结算(1)");
        assertTrue(((CheckBox) cart.findViewById(R.id.checkbox)).isChecked());

        // Clearing the unavailable lines asks for a confirmation before it deletes.
        AppHost.click(cart, "清空失效商品");
        AppHost.click(cart, "确定");
        AppHost.waitUntil("the unavailable line deleted", () -> line(1001, "10002") == null);
        AppHost.waitUntil("the list reloaded", () -> !screenShows(cart, "失效商品(1)"));
        // The available line survives the clearing.
        assertNotNull(line(1001, "10001"));
    }

    // ------------------------------------------------------------------ helpers

    /** The app started by a user who logged in before (the login screen goes on by itself), then the cart page. */
    private CartActivity openCartAs(String username) {
        // Puts a token from the store's own login into preferences, so the app starts already
        // logged in.
        SPStaticUtils.put("token", store.login(store.find("users", "username", username)));
        startToLogin();
        // started asserts that the app reached the main screen before the cart is opened.
        started(MainActivity.class);
        // With no extra, the cart opens as its own page rather than as the main tab.
        return open(CartActivity.class, "app/native/cartPage", null, null);
    }

    /** The view of this id that is not in a list. */
    private static View outsideLists(View v, int id) {
        // Depth-first search that checks a view before its children and never descends into a
        // RecyclerView, so rows sharing the id are skipped; it returns null when nothing matches.
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = outsideLists(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Reads the cart tab's badge on the main screen. A hidden badge gives an empty string, so a
     * wait for a number keeps waiting instead of reading leftover text.
     */
    private static String cartBadge(MainActivity main) {
        com.flyco.tablayout.CommonTabLayout tabs = main.findViewById(com.ch999.marketing.R.id.main_tab_layout);
        TextView badge = tabs.getMsgView(MainActivity.TAB_CART);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** The checkout button takes one tap a second. */
    private static void aSecondLater() {
        // Advances the main looper's clock by 1100 ms, just over one second, and runs what came
        // due, so the next tap is accepted.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    /**
     * Resolves a router URL to an intent and asserts that it targets the expected activity. It
     * adds one string extra only when key is not null, then builds the activity through setup.
     */
    private static <A extends Activity> A open(Class<A> type, String url, String key, String value) {
        Intent intent = Routers.resolve(RuntimeEnvironment.getApplication(), url);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        if (key != null) intent.putExtra(key, value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Appends a cart line straight to the store's carts table without going through the app; the
     * cart screen reads it when it loads.
     */
    private void addLine(int id, int userId, String ppid, int count, boolean check) {
        JsonObject line = new JsonObject();
        line.addProperty("id", id);
        line.addProperty("userId", userId);
        line.addProperty("ppid", ppid);
        line.addProperty("count", count);
        line.addProperty("check", check);
        store.table("carts").add(line);
    }

    /**
     * Returns the first carts row that matches both the user and the ppid, or null. It locks the
     * store, as the server does while it handles a request, so a read never sees a change halfway
     * through.
     */
    private JsonObject line(int userId, String ppid) {
        synchronized (store) {
            for (JsonElement e : store.table("carts")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("userId").getAsInt() == userId && l.get("ppid").getAsString().equals(ppid)) return l;
            }
            return null;
        }
    }

    /**
     * Gives -1 for a missing line, so a wait such as count(...) == 5 stays false until the line
     * exists.
     */
    private int count(int userId, String ppid) {
        JsonObject l = line(userId, ppid);
        return l == null ? -1 : l.get("count").getAsInt();
    }

    /** The list row (a RecyclerView child) holding a text view of this id showing the title. */
    private static View row(Activity activity, int id, String title) {
        // Searches the whole window for the visible text, then climbs the parents to the view
        // whose parent is a RecyclerView, which is the row; it throws when no text matches.
        View text = find(activity.getWindow().getDecorView(), id, title);
        if (text == null) throw new AssertionError("no row " + title);
        View v = text;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View find(View v, int id, String text) {
        // A hidden view and all its children are skipped, so hidden copies of a title never match.
        if (v.getVisibility() != View.VISIBLE) return null;
        // The text must match exactly, compared character by character, so styled text matches
        // too.
        if (v.getId() == id && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
