/*
 * Follows the pay password flow for user 1002 (shop02). The screen shows the masked phone, an SMS
 * code is requested, and a wrong code is refused. The two password fields then reject a five-digit
 * password and a mismatch before 654321 is stored and the screen finishes with RESULT_OK. The
 * store row is read after the refusals to show nothing was written early.
 */
package com.ch999.user.view.user.paypwdsetting;

import android.app.Activity;
import android.content.Intent;

import com.ch999.baselib.data.CommonUserInfo;
import com.ch999.user.view.user.UserScreens;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppHost;
import testsupport.AppTest;

import static com.ch999.user.view.user.UserScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pay password is set after the SMS code of the user's phone is checked. */
public class PayPwdSettingTest extends AppTest {

    @Test
    public void aPayPasswordIsSetAfterTheSmsCheckAndAWrongCodeIsRefused() {
        loginAs("shop02", "pass5678");
        // The screen is opened only once the shared user info holds a mobile, which the screen is
        // expected to show masked as 138***0002.
        AppHost.waitUntil("the user's info", () -> !CommonUserInfo.INSTANCE.getMobile().isEmpty());
        Intent route = Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/PayPwdSetting");
        PayPwdSettingActivity screen = Robolectric.buildActivity(PayPwdSettingActivity.class, route).setup().get();
        assertTrue(texts(screen).toString(), texts(screen).contains("138***0002"));

        AppHost.click(screen, "获取验证码");
        AppHost.waitUntil("the SMS code", () -> store.smsCodes.containsKey("13800000002"));
        String code = store.smsCodes.get("13800000002");
        // A code certain to be wrong: 111111 when the real one is 000000, otherwise 000000.
        UserScreens.type(screen, "请输入短信验证码", code.equals("000000") ? "111111" : "000000");
        AppHost.click(screen, "下一步");
        UserScreens.waitForDialog("验证码错误");
        // After the refusal the first step's 下一步 button is still showing, so the flow has not
        // advanced.
        assertTrue(texts(screen).contains("下一步"));

        UserScreens.type(screen, "请输入短信验证码", code);
        AppHost.click(screen, "下一步");
        AppHost.waitUntil("the pay password fields", () -> texts(screen).contains("请设置6位数字支付密码"));

        // Five digits are expected to fail the six-digit rule before the two fields are compared.
        UserScreens.type(screen, "请输入支付密码", "12345");
        UserScreens.type(screen, "请再次输入支付密码", "12345");
        AppHost.click(screen, "完成");
        UserScreens.waitForDialog("请输入6位数字密码");
        UserScreens.type(screen, "请输入支付密码", "654321");
        UserScreens.type(screen, "请再次输入支付密码", "654320");
        AppHost.click(screen, "完成");
        UserScreens.waitForDialog("两次密码输入不一致");
        // The seeded pay password is empty, and neither refusal may have changed it.
        assertEquals("", store.find("users", "userId", 1002).get("payPassword").getAsString());

        // Only the confirmation is retyped; the first field still holds 654321 from before.
        UserScreens.type(screen, "请再次输入支付密码", "654321");
        AppHost.click(screen, "完成");
        AppHost.waitUntil("the screen to close", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("654321", store.find("users", "userId", 1002).get("payPassword").getAsString());
    }
}
