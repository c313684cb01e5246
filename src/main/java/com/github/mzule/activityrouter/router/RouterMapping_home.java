/*
 * Registers the scanner, product list and product search screens with Routers. One ExtraTypes is
 * built per target activity and handed to every pattern for that activity. Two bare names share
 * the scanner, and four patterns share the list screen.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.home.view.productlist.ProductListActivity;
import com.ch999.home.view.productsearch.ProductSearchActivity;
import com.ch999.home.view.zxing.ZxingScanActivity;

public final class RouterMapping_home {
    public static final void map() {
        ExtraTypes extraTypes0 = new ExtraTypes();
        extraTypes0.setTransfer(null);
        // With no comma in the text, split gives a one-element array, so only jsScanType is
        // declared an int extra. Both scanner names get this because they receive the same object.
        extraTypes0.setIntExtra("jsScanType".split(","));
        Routers.map("ZXingScan", ZxingScanActivity.class, null, extraTypes0);
        Routers.map("wexx_scan", ZxingScanActivity.class, null, extraTypes0);
        ExtraTypes extraTypes1 = new ExtraTypes();
        extraTypes1.setTransfer(null);
        Routers.map("app/native/productList", ProductListActivity.class, null, extraTypes1);
        // These three web patterns and the app pattern above all share extraTypes1. A change to it
        // would reach all four.
        Routers.map("https://m.shop.example/list/:url", ProductListActivity.class, null, extraTypes1);
        Routers.map("https://m.shop.example/search/:url", ProductListActivity.class, null, extraTypes1);
        Routers.map("https://m.shop.example/search", ProductListActivity.class, null, extraTypes1);
        ExtraTypes extraTypes2 = new ExtraTypes();
        extraTypes2.setTransfer(null);
        // Only the search screen declares fromProductList as a boolean extra. The list screen's
        // ExtraTypes stays untyped.
        extraTypes2.setBooleanExtra("fromProductList".split(","));
        Routers.map("app/native/productSearch", ProductSearchActivity.class, null, extraTypes2);
    }
}
