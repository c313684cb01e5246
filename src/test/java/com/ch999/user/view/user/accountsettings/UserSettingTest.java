/*
 * Reaches the settings page as a user does, from the mine tab of the main screen. It then checks
 * the page's texts, that each menu row starts the expected activity, that the hotline dials after
 * a confirmation, and that about shows the version. A second test opens the short account settings
 * by its route and checks its address row and logout. nextStarted reduces each queued intent to
 * one string so the assertions compare names.
 */
package com.ch999.user.view.user.accountsettings;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.SPStaticUtils;
import com.ch999.marketing.view.MainActivity;
import com.ch999.user.view.addrmanage.AddressListActivity;
import com.ch999.user.view.login.LoginActivity;
import com.ch999.user.view.user.UserFragment;
import com.ch999.user.view.user.UserScreens;
import com.ch999.user.view.user.about.AboutActivity;
import com.ch999.user.view.user.paypwdsetting.PayPwdSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppHost;
import testsupport.AppTest;

import static com.ch999.user.view.user.UserScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The settings page, its menu, the hotline and about; the short account settings page. */
public class UserSettingTest extends AppTest {

    /** Logs in and opens the settings page from the "mine" tab, as a user does. */
    private UserSettingActivity openSettings() {
        MainActivity main = loginAs("shop01", "pass1234");
        main.selectTab(MainActivity.TAB_MINE);
        // Polls the user fragment's own view until its 设置 entry shows, so the following click on
        // the main activity can find it.
        AppHost.waitUntil("the user centre", () -> texts(UserScreens.page(main, UserFragment.class).getView()).contains("设置"));
        AppHost.click(main, "设置");
        UserSettingActivity settings = UserScreens.follow(UserSettingActivity.class).get();
        // Waiting for both the user name line and 关于我们 ensures the user data and the whole menu
        // are drawn before the page is returned.
        AppHost.waitUntil("the settings", () -> texts(settings).contains("用户名：shop01") && texts(settings).contains("关于我们"));
        return settings;
    }

    /**
     * Gives null when nothing was started, the action when the intent names no component, and
     * otherwise the component's class name.
     */
    private static String nextStarted() {
        Intent next = AppHost.nextStarted();
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void settingsShowTheUserAndTheMenuOpensItsScreens() {
        UserSettingActivity settings = openSettings();
        assertTrue(texts(settings).toString(), texts(settings).containsAll(java.util.Arrays.asList("小王的店", "金卡会员", "未绑定", "400-800-0000")));

        // Each click is followed by taking exactly one started intent, so the queue stays in step
        // with the clicks; the started activities are never brought up.
        AppHost.click(settings, "小王的店");
        assertEquals(UserInfoActivity.class.getName(), nextStarted());
        AppHost.click(settings, "支付密码");
        assertEquals(PayPwdSettingActivity.class.getName(), nextStarted());
        AppHost.click(settings, "账号绑定");
        assertEquals(AccountBindActivity.class.getName(), nextStarted());
        AppHost.click(settings, "意见反馈");
        assertEquals(FeedBackActivity.class.getName(), nextStarted());
        AppHost.click(settings, "收货地址");
        assertEquals(AddressListActivity.class.getName(), nextStarted());

        // the hotline is dialled after a confirmation
        AppHost.click(settings, "全国服务热线");
        UserScreens.waitForDialog("您即将要拨打电话400-800-0000");
        AppHost.click(settings, "确定");
        // The dial intent is implicit, so it is read raw to compare its action and its tel: URI.
        Intent dial = AppHost.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:400-800-0000"), dial.getData());

        AppHost.click(settings, "关于我们");
        // follow brings the about activity up, which is needed before its texts can be read.
        AboutActivity about = UserScreens.follow(AboutActivity.class).get();
        assertTrue(texts(about).toString(), texts(about).contains("Android 1.0.0"));
    }

    @Test
    public void theShortAccountSettingsOpenTheAddressesAndLogOut() {
        loginAs("shop01", "pass1234");
        // app/native/accountSetting (the long settings page's logout is in LogoutTest)
        Intent route = com.github.mzule.activityrouter.router.Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/accountSetting");
        AccountSettingActivity account = Robolectric.buildActivity(AccountSettingActivity.class, route).setup().get();
        // The address row is clicked through the view binding instead of by text.
        account.mDataBinding.addressBg.performClick();
        assertEquals(AddressListActivity.class.getName(), nextStarted());
        AppHost.click(account, "退出登录");
        // Here logout starts the login activity directly, and the stored token is expected to be
        // the empty string.
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertEquals("", SPStaticUtils.getString("token"));
    }
}
