/*
 * Checks the user info screen against the local store for user 1001. It checks what the screen
 * shows, that nickname and sex edits reach the server, and that a phone change is refused for a
 * taken number, a wrong SMS code and a wrong password before it succeeds. openInfo builds the
 * activity from the route's intent and waits until the seeded phone number appears, so every test
 * starts with the info loaded.
 */
package com.ch999.user.view.user.accountsettings;

import android.content.Intent;

import com.ch999.user.view.user.UserScreens;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppHost;
import testsupport.AppTest;

import static com.ch999.user.view.user.UserScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user's info, and changing the nickname, sex and phone number (with its SMS code). */
public class UserInfoTest extends AppTest {

    /**
     * Looked up again on each call, so conditions passed to waitUntil see what the server writes
     * while they poll.
     */
    private JsonObject user() {
        return store.find("users", "userId", 1001);
    }

    /** Logs in and opens the info page with the intent its route builds (settings opens it so). */
    private UserInfoActivity openInfo() {
        loginAs("shop01", "pass1234");
        Intent route = Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/userInfo");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, route).setup().get();
        AppHost.waitUntil("the user's info", () -> texts(info).contains("13800000001"));
        return info;
    }

    @Test
    public void nicknameAndSexChangesAreKeptByTheServer() {
        UserInfoActivity info = openInfo();
        // When the check fails, its message lists every text found on the screen.
        assertTrue(texts(info).toString(), texts(info).containsAll(java.util.Arrays.asList("小王的店", "shop01", "王小明", "男")));

        // a nickname over 20 characters is refused before it is sent
        UserScreens.type(info, "请输入昵称", "一二三四五六七八九十一二三四五六七八九十一");
        AppHost.click(info, "完成");
        UserScreens.waitForDialog("昵称不得大于20个字符");
        AppHost.click(info, "我知道了");
        // The typed nickname has 21 characters, one over the limit, so the store must still hold
        // the seeded one.
        assertEquals("小王的店", user().get("nickname").getAsString());

        UserScreens.type(info, "请输入昵称", "王记数码");
        AppHost.click(info, "完成");
        AppHost.waitUntil("the new nickname on the server", () -> "王记数码".equals(user().get("nickname").getAsString()));

        AppHost.click(info, "性别");
        AppHost.click(info, "女");
        // Sex is stored as a number, and choosing 女 is expected to store 2 while the screen shows
        // 女.
        AppHost.waitUntil("the sex on the server and the screen", () -> user().get("sex").getAsInt() == 2 && texts(info).contains("女"));
        assertTrue(texts(info).contains("王记数码"));
    }

    @Test
    public void thePhoneChangesOnlyWithItsSmsCodeAndThePayPassword() {
        UserInfoActivity info = openInfo();
        AppHost.click(info, "手机号码");
        UserInfoUpdateActivity update = UserScreens.follow(UserInfoUpdateActivity.class).get();
        assertTrue(texts(update).contains("修改手机号码"));

        // a number of another account gets no code
        UserScreens.type(update, "请输入新的手机号码", "13800000002");
        AppHost.click(update, "获取验证码");
        UserScreens.waitForDialog("该手机号码已被其他账号使用");
        // No code is recorded for the taken number, so the lookup in smsCodes gives null.
        assertEquals(null, store.smsCodes.get("13800000002"));

        UserScreens.type(update, "请输入新的手机号码", "13900000009");
        AppHost.click(update, "获取验证码");
        UserScreens.waitForDialog("发送成功");
        String code = store.smsCodes.get("13900000009");
        UserScreens.type(update, "请输入登录密码", "123456");
        // A code certain to be wrong: 111111 when the real one is 000000, otherwise 000000.
        UserScreens.type(update, "请输入验证码", code.equals("000000") ? "111111" : "000000");
        AppHost.click(update, "确定");
        UserScreens.waitForDialog("验证码错误");
        // With the real code entered, only the password is wrong now, so the refusal comes from
        // the password check and the mobile stays 13800000001.
        UserScreens.type(update, "请输入登录密码", "654321");
        UserScreens.type(update, "请输入验证码", code);
        AppHost.click(update, "确定");
        UserScreens.waitForDialog("支付密码错误");
        assertEquals("13800000001", user().get("mobile").getAsString());

        // The code stays in its field, so retyping the password alone completes the change.
        UserScreens.type(update, "请输入登录密码", "123456");
        AppHost.click(update, "确定");
        UserScreens.waitForDialog("更新成功");
        // This second 确定 dismisses the success dialog, after which the update screen is expected
        // to be finishing.
        AppHost.click(update, "确定");
        assertEquals("13900000009", user().get("mobile").getAsString());
        assertTrue(update.isFinishing());
    }
}
