/*
 * Drives the login screen end to end through the shared test base. Each test starts LoginActivity,
 * or logs in with loginAs, and types into the data-bound fields. It then lets the main looper run
 * with AppHost.settle or waitUntil before checking three things: the messages shown, the token
 * kept by SPStaticUtils under "token", and which activities were started. Password login, local
 * and server refusals, the SMS path behind the drag captcha, and the non-member dialog each have
 * their own test.
 */
package com.ch999.user.view.login;

import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.ch999.marketing.view.MainActivity;
import com.ch999.user.databinding.ActivityLoginBinding;
import com.ch999.user.view.applyshop.ApplyShopVerifyActivity;

import org.junit.Test;

import testsupport.AppHost;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Logging in from the login screen: password, SMS code behind the swipe captcha, non-members. */
public class LoginTest extends AppTest {

    @Test
    public void passwordLoginOpensMainAndStoresTheToken() {
        // loginAs returns the MainActivity it reached. The token check resolves the saved token
        // back through store.userByToken, which proves it belongs to user 1001 and not merely that
        // some token was written.
        MainActivity main = loginAs("shop01", "pass1234");
        assertFalse(main.isFinishing());
        String token = SPStaticUtils.getString("token");
        assertEquals(1001, store.userByToken(token).get("userId").getAsInt());
    }

    @Test
    public void emptyFieldsAgreementAndWrongPasswordAreRefused() {
        LoginActivity login = startToLogin();
        ActivityLoginBinding screen = login.getMDatabing();
        // Switches to account mode. In SMS mode the same editInputPwd field takes the code, as the
        // SMS test shows.
        screen.btAcountLogin.performClick();
        screen.editInputPhone.setText("shop01");
        // settle(0) runs queued main-thread work, so the button's enabled state reflects the new
        // text before it is read.
        AppHost.settle(0);
        assertFalse("no password typed", screen.btLogin.isEnabled());

        screen.editInputPwd.setText("wrong-pass");
        AppHost.settle(0);
        // Both fields are filled but the agreement is not ticked, so this click must stop at the
        // agreement message.
        screen.btLogin.performClick();
        AppHost.settle(0);
        assertTrue(shown("请先同意用户协议"));

        screen.textUserAgreement.performClick();
        tap(screen.btLogin);
        AppHost.waitUntil("the server's message", () -> shown("账号或密码错误"));
        // SPStaticUtils.getString returns "" for a missing key, so an empty string means no token
        // was saved.
        assertEquals("", SPStaticUtils.getString("token"));
        // Drains every queued start until nextStarted returns null, so a MainActivity start
        // anywhere in the queue fails the test, not only the first one.
        for (Intent next; (next = AppHost.nextStarted()) != null; ) {
            assertNotEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }

        screen.btMsgLogin.performClick();
        // Seven digits is too short for a phone number, so asking for a code must be refused
        // locally.
        screen.editInputPhone.setText("1380000");
        screen.btGetMsg.performClick();
        AppHost.settle(0);
        assertTrue(shown("请输入正确的手机号"));
    }

    @Test
    public void smsLoginAsksForTheCaptchaFirst() {
        LoginActivity login = startToLogin();
        ActivityLoginBinding screen = login.getMDatabing();
        screen.editInputPhone.setText("13800000001");
        screen.textUserAgreement.performClick();
        screen.btGetMsg.performClick();

        // a drop beside the gap fails and brings a new picture; no code is sent
        dragCaptcha(40);
        AppHost.waitUntil("the failed check", () -> shown("验证失败，请重试"));
        // After the failed drag no code exists yet, which shows that the captcha is checked before
        // any code is sent.
        assertTrue(store.smsCodes.isEmpty());
        passCaptcha();
        AppHost.waitUntil("the SMS code", () -> store.smsCodes.containsKey("13800000001"));
        AppHost.waitUntil("the countdown", () -> !screen.btGetMsg.isEnabled()
                && screen.btGetMsg.getText().toString().endsWith("S"));

        // Picks a code that surely differs from the one sent: "111111" if the sent code is
        // "000000", otherwise "000000".
        screen.editInputPwd.setText("000000".equals(store.smsCodes.get("13800000001")) ? "111111" : "000000");
        screen.btLogin.performClick();
        AppHost.waitUntil("the wrong code's message", () -> shown("验证码错误"));

        screen.editInputPwd.setText(store.smsCodes.get("13800000001"));
        AppHost.settle(0);
        assertTrue(screen.btLogin.isEnabled());
        tap(screen.btLogin);
        AppHost.follow(MainActivity.class);
        assertEquals(1001, store.userByToken(SPStaticUtils.getString("token")).get("userId").getAsInt());
    }

    @Test
    public void aUserWhoIsNoShopMemberIsLedToApply() {
        LoginActivity login = startToLogin();
        ActivityLoginBinding screen = login.getMDatabing();
        screen.btAcountLogin.performClick();
        screen.editInputPhone.setText("guest03");
        screen.editInputPwd.setText("guest123");
        screen.textUserAgreement.performClick();
        screen.btLogin.performClick();
        AppHost.waitUntil("the dialog", () -> shown("您还不是店铺会员，是否申请开店？"));
        // The account's password is right, yet no token is kept while the apply dialog is up.
        assertEquals("", SPStaticUtils.getString("token"));
        AppHost.click(login, "申请开店");
        AppHost.follow(ApplyShopVerifyActivity.class);
    }
}
