package com.ch999.classify.view.classsify;

import android.view.View;

import com.ch999.home.R;
import com.ch999.home.view.productlist.ProductListActivity;
import com.ch999.marketing.view.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import testsupport.AppHost;
import testsupport.AppTest;

import static com.ch999.home.BrowseScreens.page;
import static com.ch999.home.BrowseScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The categories tab shows the server's tree; a category opens its product list. */
@Config(qualifiers = "w360dp-h1200dp")
public class ClassifyFragmentTest extends AppTest {

    @Test
    public void aCategoryOpensItsProductList() {
        MainActivity main = loginAs("shop01", "pass1234");
        AppHost.click(main, "分类");
        View classify = page(main, ClassifyFragment.class).getView();
        // The tree comes from the server after the tab opens, so wait for one category before
        // checking the rest.
        AppHost.waitUntil("the categories", () -> texts(classify).contains("家用电器"));
        List<String> shown = texts(classify);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("为您推荐", "手机数码", "电脑办公", "精选")));

        // the left list turns the right page: the groups of the category with their categories
        AppHost.click(main, "家用电器");
        AppHost.waitUntil("the page of 家用电器", () -> texts(classify).contains("生活电器"));
        shown = texts(classify);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("电饭煲", "吸尘器", "空气净化器")));

        // a category opens the list of its products
        AppHost.click(main, "吸尘器");
        // The tap starts the list; the test goes on with the activity that tap started.
        ProductListActivity list = AppHost.follow(ProductListActivity.class);
        // The products load after the list opens, so wait for any title before comparing the exact
        // list of one product.
        AppHost.waitUntil("the products of 吸尘器", () -> !texts(list.getWindow().getDecorView(), R.id.tv_title).isEmpty());
        assertEquals(Arrays.asList("无线吸尘器 V6"), texts(list.getWindow().getDecorView(), R.id.tv_title));
    }
}
