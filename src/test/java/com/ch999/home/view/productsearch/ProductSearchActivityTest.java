/*
 * Tests ProductSearchActivity: suggestions while typing, a typed search opening
 * ProductListActivity, the search history kept in SP "productHis", the search started from a list
 * handing its word back as an activity result, and empty searches and words that the server links
 * to a page. Every search goes through the local search helper, which fires the keyboard's search
 * action. emptyAndLinkedSearches depends on its order: the first search runs before any login, so
 * the hint is still the generic prompt.
 */
package com.ch999.home.view.productsearch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.SPUtils;
import com.ch999.home.R;
import com.ch999.home.view.productlist.ProductListActivity;
import com.ch999.marketing.view.MainActivity;
import com.ch999.product.view.order.manangement.OrderManagementActivity;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import testsupport.AppHost;
import testsupport.AppTest;

import static com.ch999.home.BrowseScreens.page;
import static com.ch999.home.BrowseScreens.popup;
import static com.ch999.home.BrowseScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching from the search screen, its history, suggestions and empty searches. */
@Config(qualifiers = "w360dp-h1200dp")
public class ProductSearchActivityTest extends AppTest {

    /**
     * Reads tv_title texts from the whole window's decor view instead of one recycler view.
     */
    private static List<String> titles(Activity list) {
        return texts(list.getWindow().getDecorView(), R.id.tv_title);
    }

    /**
     * The word is set and the IME search action is sent to the field itself, as the keyboard would
     * send it; AppHost.settle(0) follows so callers check the screen right after the action.
     */
    private static void search(ProductSearchActivity search, String word) {
        android.widget.EditText field = search.findViewById(R.id.et_search);
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle(0);
    }

    @Test
    public void aTypedSearchFindsTheProductsAndIsKeptInHistory() {
        MainActivity main = loginAs("shop01", "pass1234");
        View home = page(main, com.ch999.home.view.home.HomeFragment.class).getView();
        // Search is opened from the home tab's search bar, the same way a user reaches it.
        home.findViewById(R.id.tv_search).performClick();
        ProductSearchActivity search = AppHost.follow(ProductSearchActivity.class);

        // typing shows suggestions from the server
        ((android.widget.EditText) search.findViewById(R.id.et_search)).setText("耳机");
        // Suggestions come from the server after the text changes, so they are waited for before
        // the search is fired.
        AppHost.waitUntil("suggestions", () -> texts(search.findViewById(R.id.recyclerView)).contains("无线耳机 A3"));
        search(search, "耳机");
        ProductListActivity list = AppHost.follow(ProductListActivity.class);
        AppHost.waitUntil("the products found", () -> !titles(list).isEmpty());
        // Only the one matching product is listed, and the list's own search field shows the word
        // that was searched.
        assertEquals(Arrays.asList("无线耳机 A3 白色"), titles(list));
        assertEquals("耳机", ((android.widget.TextView) list.findViewById(R.id.tv_search)).getText().toString());

        // the word is kept in SP productHis and shown the next time
        assertEquals("[\"耳机\"]", SPUtils.getInstance().getString("productHis"));
        // A new search screen built from the route reads the stored history and lists it.
        ProductSearchActivity again = Robolectric.buildActivity(ProductSearchActivity.class,
                Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/productSearch")).setup().get();
        AppHost.settle(0);
        assertTrue(texts(again.findViewById(R.id.recyclerView)).contains("耳机"));
        // a word of the history searches again
        AppHost.click(again, "耳机");
        // A tapped history word opens the list with that word as its "keyword" extra.
        assertEquals("耳机", AppHost.follow(ProductListActivity.class).getIntent().getStringExtra("keyword"));
    }

    @Test
    public void fromTheListTheWordGoesBack() {
        // The list is opened from a category URL here, so the search that follows starts from the
        // list and not from home.
        loginAs("shop01", "pass1234");
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class,
                Routers.resolve(RuntimeEnvironment.getApplication(), "https://m.shop.example/list/1.html")).setup().get();
        AppHost.waitUntil("the list", () -> !titles(list).isEmpty());
        list.findViewById(R.id.tv_search).performClick();
        Intent opened = AppHost.nextStarted();
        ProductSearchActivity search = Robolectric.buildActivity(ProductSearchActivity.class, opened).setup().get();
        search(search, "电饭煲");
        // Started from the list, the search screen finishes with a result instead of opening a new
        // list.
        assertTrue(search.isFinishing());
        // Robolectric does not pass the result back by itself, so the search's result code and
        // intent go to the list through receiveResult, together with the intent that started the
        // search.
        shadowOf(list).receiveResult(opened, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppHost.waitUntil("the products of the word", () -> titles(list).equals(Arrays.asList("智能电饭煲 3L")));
        assertEquals("电饭煲", ((android.widget.TextView) list.findViewById(R.id.tv_search)).getText().toString());
        // the brands are those of the new word
        AppHost.click(list, "品牌");
        // The brand pop-up now holds only the brands of the new word's products.
        assertEquals(Arrays.asList("禾田", "重置", "确定"), texts(popup()));
    }

    @Test
    public void emptyAndLinkedSearches() {
        // before the user's hint is known the hint is the generic prompt: an empty search is refused
        ProductSearchActivity search = Robolectric.buildActivity(ProductSearchActivity.class,
                Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/productSearch")).setup().get();
        // An empty search while the hint is still the generic prompt shows the "搜索不能为空" dialog,
        // keeps the screen open and starts nothing.
        search(search, "");
        assertFalse(search.isFinishing());
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("搜索不能为空"));
        assertNull(AppHost.nextStarted());

        // with the user's hint an empty search searches the hint
        loginAs("shop01", "pass1234");
        ProductSearchActivity withHint = Robolectric.buildActivity(ProductSearchActivity.class,
                Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/productSearch")).setup().get();
        String hint = ((android.widget.EditText) withHint.findViewById(R.id.et_search)).getHint().toString();
        // After login the hint comes from the user's data, so it is no longer the generic prompt.
        assertFalse(hint.contains("请输入商品名称"));
        search(withHint, "");
        // An empty search then searches the hint text itself.
        assertEquals(hint, AppHost.follow(ProductListActivity.class).getIntent().getStringExtra("keyword"));

        // a word the server links to a page opens that page
        AppHost.settle(300);
        // This whole word is linked by the server to a page, so it opens OrderManagementActivity
        // rather than a list.
        search(withHint, "我的订单");
        assertEquals(OrderManagementActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // a part of that word is searched as any other word
        search(withHint, "订单");
        assertEquals("订单", AppHost.follow(ProductListActivity.class).getIntent().getStringExtra("keyword"));
    }
}
