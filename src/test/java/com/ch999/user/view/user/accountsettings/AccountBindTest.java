/*
 * Walks the account-binding screens against the store and the local server. A WeChat bind seeded
 * into tencentBinds shows as bound, and unbinding it needs the right login password. QQ and WeChat
 * bind through their apps once those are present. A wrapper route records the method and query of
 * each bind-management request before it passes the request to the handler it replaced. Binding
 * states are read as the screen's visible texts from the WeChat label onward.
 */
package com.ch999.user.view.user.accountsettings;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.ch999.marketing.wxapi.WXEntryActivity;
import com.ch999.user.view.user.UserScreens;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localserver.LocalServer;

import testsupport.AppHost;
import testsupport.AppTest;

import static com.ch999.user.view.user.UserScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The phone and QQ/WeChat bindings of the account; unbinding needs the login password. */
public class AccountBindTest extends AppTest {

    /**
     * Cuts the visible texts at the first WeChat label, leaving label and state pairs. Without
     * that label indexOf gives -1 and subList throws.
     */
    private static List<String> states(Activity screen) {
        List<String> shown = texts(screen);
        return shown.subList(shown.indexOf("微信"), shown.size());
    }

    @Test
    public void weChatIsUnboundWithTheLoginPasswordAndQqAndWeChatAreBoundThroughTheirApps() {
        // Seeds a WeChat bind of type 2 for user 1001 straight into the store.
        JsonObject wx = new JsonObject();
        wx.addProperty("userId", 1001);
        wx.addProperty("type", "2");
        wx.addProperty("openId", "wx-openid-1001");
        wx.addProperty("unionId", "");
        wx.addProperty("nickname", "小王");
        store.table("tencentBinds").add(wx);
        // what the bind requests carry in their URL (the password goes in the body)
        List<String> sent = new ArrayList<>();
        // A one-element array lets the lambda call the handler that route returns, which is the
        // one it replaced.
        LocalServer.Handler[] bindManage = new LocalServer.Handler[1];
        bindManage[0] = server.route("/web/api/user/userBindManage/v2", r -> {
            sent.add(r.method + " " + r.query);
            // Passes the request to the replaced handler, so the endpoint still does its work
            // after recording.
            return bindManage[0].handle(r);
        });
        loginAs("shop01", "pass1234");
        Intent route = Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/accountBinding");
        AccountBindActivity binds = Robolectric.buildActivity(AccountBindActivity.class, route).setup().get();
        AppHost.waitUntil("the bindings", () -> texts(binds).contains("未绑定"));
        // WeChat shows as bound from the seeded row, and QQ as unbound.
        assertEquals(Arrays.asList("微信", "已绑定", "QQ", "未绑定"), states(binds));
        // The phone's state is the text right after its label.
        assertEquals("已绑定", texts(binds).get(texts(binds).indexOf("手机号") + 1));

        AppHost.click(binds, "微信");
        UserScreens.Started<AccountUnBindActivity> unbind = UserScreens.follow(AccountUnBindActivity.class);
        AccountUnBindActivity screen = unbind.get();
        assertEquals(Arrays.asList("微信绑定", "微信昵称", "小王"), texts(screen).subList(0, 3));
        // A wrong password is tried first, and it is refused.
        UserScreens.type(screen, "请输入登录密码", "pass0000");
        AppHost.click(screen, "解除绑定");
        UserScreens.waitForDialog("登录密码错误");
        UserScreens.type(screen, "请输入登录密码", "pass1234");
        AppHost.click(screen, "解除绑定");
        UserScreens.waitForDialog("解绑成功");
        AppHost.click(screen, "确定");
        // Unbinding removes the row from the store.
        assertNull(store.find("tencentBinds", "openId", "wx-openid-1001"));
        // Both attempts, the wrong password and the right one, were POSTs with no query string.
        assertEquals(Arrays.asList("POST null", "POST null"), sent);
        unbind.returnTo(binds);
        AppHost.waitUntil("WeChat unbound", () -> states(binds).equals(Arrays.asList("微信", "未绑定", "QQ", "未绑定")));

        // QQ: without its app nothing happens; with it, the QQ login of the app is bound
        AppHost.click(binds, "QQ");
        // Without QQ installed, binding stops at a prompt.
        UserScreens.waitForDialog("您还未安装QQ客户端");
        // Installs a package under QQ's package name in Robolectric's package manager, so the
        // app's installed check passes.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        AppHost.click(binds, "QQ");
        UserScreens.waitForDialog("绑定成功");
        AppHost.waitUntil("QQ bound", () -> states(binds).equals(Arrays.asList("微信", "未绑定", "QQ", "已绑定")));
        // The new QQ row has type 1 and belongs to user 1001.
        JsonObject row = store.find("tencentBinds", "type", "1");
        assertEquals(1001, row.get("userId").getAsInt());
        assertEquals("QQ小王", row.get("nickname").getAsString());

        // WeChat: its app answers the authorization asked for, and that WeChat is bound
        AppHost.click(binds, "微信");
        // weChatAnswers is given an authorization code and a state string for the answer to the
        // request the app made.
        weChatAnswers("LOCALWXCODE0001", "LoginViewModelWxLogin");
        // The answer reaches the app through WXEntryActivity, after which the bindings screen
        // shows WeChat bound.
        AppHost.follow(WXEntryActivity.class);
        AppHost.waitUntil("WeChat bound", () -> states(binds).equals(Arrays.asList("微信", "已绑定", "QQ", "已绑定")));
    }
}
