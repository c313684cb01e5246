/*
 * Changes the login password of user 1001 through the update screen opened by its route. The first
 * test works through three cases in turn: a confirmation mismatch caught on the screen, a wrong
 * old password refused by the server, and a correct change that is stored and leads to the login
 * screen. The second test blanks the stored password after login and expects the screen to hand
 * over to the set-password screen and finish.
 */
package com.ch999.user.view.user.updatePwd;

import android.content.Intent;

import com.ch999.marketing.view.MainActivity;
import com.ch999.user.databinding.ActivityUpdatePwdBinding;
import com.ch999.user.view.login.LoginActivity;
import com.ch999.user.view.resetpassword.FinPwdActivity;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppHost;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Changing the login password from the settings' "登录密码" (the route app/native/updatePwd). */
public class UpdatePwdTest extends AppTest {

    @Test
    public void theOldPasswordIsCheckedAndTheNewOneStored() {
        MainActivity main = loginAs("shop01", "pass1234");
        UpdatePwdActivity update = open(main);
        ActivityUpdatePwdBinding screen = update.getMDataBinding();
        screen.etOldPwd.setText("pass9999");
        screen.etNewPwd.setText("newpass77");
        screen.etVerifyPwd.setText("newpass78");
        // The looper runs once after the three fields are set, before the save button's enabled
        // state is read.
        AppHost.settle(0);
        assertTrue(screen.btnSave.isEnabled());
        tap(screen.btnSave);
        // The confirmation differs only in its last character (77 against 78), so this message is
        // expected before the old password matters.
        assertTrue(shown("两次新密码输入不一致"));

        screen.etVerifyPwd.setText("newpass77");
        tap(screen.btnSave);
        AppHost.waitUntil("the server's message", () -> shown("原密码错误"));
        // The old password pass9999 is wrong, so the stored password stays pass1234.
        assertEquals("pass1234", store.find("users", "userId", 1001).get("password").getAsString());

        screen.etOldPwd.setText("pass1234");
        tap(screen.btnSave);
        AppHost.waitUntil("the change", () -> shown("修改成功，请重新登录"));
        assertEquals("newpass77", store.find("users", "userId", 1001).get("password").getAsString());
        AppHost.follow(LoginActivity.class);
    }

    @Test
    public void aUserWithoutPasswordIsSentToSetOne() {
        MainActivity main = loginAs("shop01", "pass1234");
        // Blanking the password after loginAs lets login itself succeed, and only the update
        // screen finds no password.
        store.find("users", "userId", 1001).addProperty("password", "");
        UpdatePwdActivity update = open(main);
        FinPwdActivity set = AppHost.follow(FinPwdActivity.class);
        assertTrue(update.isFinishing());
        // The set-password screen is identified by its toolbar's centre title.
        assertEquals("设置密码", set.getMViewDataBind().customToolbar.getCenterTextView().getText().toString());
        assertFalse(set.isFinishing());
    }

    /**
     * settle(0) skips its timed loop and idles the looper once, so whatever the screen starts on
     * creation is queued before the caller follows it.
     */
    private UpdatePwdActivity open(MainActivity main) {
        Intent intent = Routers.resolve(main, "app/native/updatePwd");
        UpdatePwdActivity update = Robolectric.buildActivity(UpdatePwdActivity.class, intent).setup().get();
        AppHost.settle(0);
        return update;
    }
}
