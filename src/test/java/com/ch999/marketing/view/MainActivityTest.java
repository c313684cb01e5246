package com.ch999.marketing.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ch999.baselib.utils.RouterUtil;
import com.ch999.cart.view.cart.CartFragment;
import com.ch999.classify.view.classsify.ClassifyFragment;
import com.ch999.home.view.home.HomeFragment;
import com.ch999.marketing.R;
import com.ch999.marketing.view.splash.SplashActivity;
import com.ch999.user.view.login.LoginActivity;
import com.ch999.user.view.user.UserFragment;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppHost;
import testsupport.AppTest;

/** The main screen: reached again at the next start with the stored login, with its four tabs. */
public class MainActivityTest extends AppTest {

    @Test
    public void aStoredLoginOpensTheMainScreenWithItsFourTabs() {
        // The login is stored first, so the splash started next finds it.
        loginAs("shop01", "pass1234");

        // the next start of the app skips the login form
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Splash still passes through LoginActivity, which forwards to MainActivity on its own and
        // finishes.
        LoginActivity login = AppHost.follow(LoginActivity.class);
        MainActivity main = AppHost.follow(MainActivity.class);
        assertTrue(login.isFinishing());

        CommonTabLayout tabs = main.findViewById(R.id.main_tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("首页", tabs.getTitleView(0).getText().toString());
        assertEquals("我的", tabs.getTitleView(3).getText().toString());
        List<Class<?>> pages = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) pages.add(f.getClass());
        // The check uses containsAll, so extra fragments and their order do not matter.
        assertTrue(pages.containsAll(List.of(HomeFragment.class, ClassifyFragment.class, CartFragment.class, UserFragment.class)));
        // the cart of the seed (one line) shows on the cart tab once the cart page has loaded
        AppHost.waitUntil("the cart count", () -> tabs.getMsgView(2).getVisibility() == android.view.View.VISIBLE);

        // the category link, caught by the app's router callback, shows the categories tab
        RouterUtil.INSTANCE.openUrl(main, "app/native/category");
        // settle lets the router callback switch pages before the asserts read them.
        AppHost.settle(0);
        // Index 1 is the categories tab: 0 is 首页 and 3 is 我的.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_view_pager)).getCurrentItem());
        assertEquals(1, tabs.getCurrentTab());
    }
}
