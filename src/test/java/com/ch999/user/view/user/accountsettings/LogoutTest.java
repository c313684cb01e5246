/*
 * Drives two logout paths against the app. One is the settings screen's logout button with its
 * confirmation, and the other is the out-login route opened through RouterUtil. Both start from a
 * logged-in main screen and follow the login activity the app starts. They then share one check:
 * the stored token and the user id are empty, and no main screen is started afterwards.
 */
package com.ch999.user.view.user.accountsettings;

import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.ch999.baselib.data.local.BaseInfo;
import com.ch999.baselib.utils.RouterUtil;
import com.ch999.marketing.view.MainActivity;
import com.ch999.user.view.login.LoginActivity;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppHost;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Logging out: from the settings screen, and through the app/native/outLogin link. */
public class LogoutTest extends AppTest {

    @Test
    public void logoutFromSettingsClearsTheUserAndOpensLogin() {
        MainActivity main = loginAs("shop01", "pass1234");
        Intent intent = Routers.resolve(main, "app/native/userSetting");
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class, intent).setup().get();
        AppHost.settle(0);
        AppHost.click(settings, "退出登录");
        // AppHost.click searches a showing dialog before the activity, so this click answers the
        // confirmation the previous click opened.
        AppHost.click(settings, "确定");
        AppHost.follow(LoginActivity.class);
        assertLoggedOut(main);
    }

    @Test
    public void theOutLoginLinkClearsTheUserAndOpensLogin() {
        MainActivity main = loginAs("shop01", "pass1234");
        RouterUtil.INSTANCE.openUrl(main, RouterUtil.OUT_LOGIN);
        AppHost.follow(LoginActivity.class);
        // Only the link path also expects the main screen it was opened from to be finishing.
        assertTrue(main.isFinishing());
        assertLoggedOut(main);
    }

    private void assertLoggedOut(MainActivity main) {
        assertEquals("", SPStaticUtils.getString("token"));
        assertEquals("", BaseInfo.Companion.getInstance(main).getInfo().getUserId());
        // the login screen stays: no stored token sends it on to the main screen
        AppHost.settle(100);
        // Drains every queued started intent; any one naming MainActivity fails the test, while an
        // empty queue passes at once.
        for (Intent next; (next = AppHost.nextStarted()) != null; ) {
            assertNotEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
