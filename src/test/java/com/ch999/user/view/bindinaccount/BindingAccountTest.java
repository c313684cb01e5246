/*
 * Robolectric tests of third-party logins for users without a bound account. The QQ test fakes an
 * installed QQ app, has a store row make one phone refuse binding, then binds another phone
 * through the captcha and SMS code and checks the bind row and the stored login token. The WeChat
 * test has no WeChat app installed, answers as WeChat would through the WXEntryActivity, and
 * checks that the bind screen opens with the login data and no token is stored.
 */
package com.ch999.user.view.bindinaccount;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.blankj.utilcode.util.SPStaticUtils;
import com.ch999.marketing.wxapi.WXEntryActivity;
import com.ch999.user.databinding.ActivityAccountBangdingBinding;
import com.ch999.user.databinding.ActivityLoginBinding;
import com.ch999.user.view.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppHost;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** QQ and WeChat logins of a login not bound yet: the bind screen, and binding a phone. */
public class BindingAccountTest extends AppTest {

    @Test
    public void qqLoginOfAnUnboundUserBindsAPhoneAndLogsIn() {
        // Registers the QQ package with the package manager so the QQ login path treats QQ as
        // installed.
        install("com.tencent.mobileqq");
        // The user agreement is accepted first, which the login buttons rely on.
        ActivityLoginBinding login = agreedLogin().getMDatabing();
        login.btQQLogin.performClick();
        BindingAccountActivity bind = AppHost.follow(BindingAccountActivity.class);
        ActivityAccountBangdingBinding screen = bind.getMdatabinding();
        assertTrue(screen.tvBindHint.getText().toString().contains("QQ"));

        // shop01's account has a QQ bound already: the server's dialog, and the phone is cleared
        bindQq(1001, "OTHERQQOPENID");
        // 13800000001 is shop01's phone, and bindQq gave that user another QQ, so the server
        // refuses this phone.
        screen.inputPhoneNumber.setText("13800000001");
        screen.btnSendCode.performClick();
        AppHost.waitUntil("the bound phone's dialog", () -> shown("该手机号已绑定其他QQ，请更换手机号"));
        AppHost.click(bind, "更换手机号");
        // Choosing "更换手机号" empties the phone field.
        assertEquals("", screen.inputPhoneNumber.getText().toString());

        screen.inputPhoneNumber.setText("13800000002");
        tap(screen.btnSendCode);
        // This phone has no QQ bound, so the captcha shows before the SMS code is sent.
        passCaptcha();
        AppHost.waitUntil("the SMS code", () -> store.smsCodes.containsKey("13800000002"));
        // Filling the pin view with the full code submits it; no button is clicked.
        screen.pinview.getEditText().setText(store.smsCodes.get("13800000002"));
        AppHost.waitUntil("the bind screen to close", bind::isFinishing);

        // The bind row is found by the openId of the local QQ login, and it now belongs to user
        // 1002 with type "1" for QQ.
        JsonObject bound = store.find("tencentBinds", "openId", "LOCALQQOPENID0000000000000000001");
        assertEquals(1002, bound.get("userId").getAsInt());
        assertEquals("1", bound.get("type").getAsString());
        // The stored token resolves to user 1002, so binding also logs that user in.
        assertEquals(1002, store.userByToken(SPStaticUtils.getString("token")).get("userId").getAsInt());
    }

    @Test
    public void weChatLoginOfAnUnboundUserOpensTheBindScreen() {
        ActivityLoginBinding login = agreedLogin().getMDatabing();
        login.btWechatLogin.performClick();
        AppHost.settle(0);
        // WeChat is not installed here, so the button only shows this message.
        assertTrue(shown("您还未安装微信客户端"));

        // what the WeChat app sends back once the user has granted the authorization
        weChatAnswers("LOCALWXCODE0001", "LoginViewModelWxLogin");
        WXEntryActivity entry = AppHost.follow(WXEntryActivity.class);
        // The entry screen finishes at once after passing the code on.
        assertTrue(entry.isFinishing());

        BindingAccountActivity bind = AppHost.follow(BindingAccountActivity.class);
        assertTrue(bind.getMdatabinding().tvBindHint.getText().toString().contains("微信"));
        Intent intent = bind.getIntent();
        // The bind screen gets the WeChat login data, unionId included, as the "bindingJson"
        // extra.
        assertTrue(intent.getStringExtra("bindingJson").contains("LOCALWXUNIONID000000000000000001"));
        // No token is stored until a phone is bound.
        assertEquals("", SPStaticUtils.getString("token"));
    }

    private LoginActivity agreedLogin() {
        LoginActivity login = startToLogin();
        // Clicking the agreement accepts it, which the login buttons check.
        login.getMDatabing().textUserAgreement.performClick();
        return login;
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Adds a QQ bind row straight to the store, with type "1" and an empty unionId, as the server
     * would keep it.
     */
    private void bindQq(int userId, String openId) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("type", "1");
        row.addProperty("openId", openId);
        row.addProperty("unionId", "");
        store.table("tencentBinds").add(row);
    }
}
