/*
 * Walks the forgotten-password flow from the login screen's link. FinPwdActivity refuses an
 * unregistered phone, then uses the captcha to send a code. A wrong code keeps the user on the
 * screen, and the right one opens ResetPwdActivity. There the mismatch and length rules are
 * checked locally before the new password is saved in the store and the user returns to login.
 */
package com.ch999.user.view.resetpassword;

import com.ch999.user.databinding.ActivityFindPwdBinding;
import com.ch999.user.databinding.ActivityResetPwdBinding;
import com.ch999.user.view.login.LoginActivity;

import org.junit.Test;

import testsupport.AppHost;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Forgotten password: from the login screen, the phone's SMS code, then the new password. */
public class FindPwdTest extends AppTest {

    @Test
    public void theSmsCodeLetsTheUserSetANewPassword() {
        LoginActivity login = startToLogin();
        AppHost.click(login, "忘记密码");
        FinPwdActivity find = AppHost.follow(FinPwdActivity.class);
        ActivityFindPwdBinding screen = find.getMViewDataBind();
        assertEquals("找回密码", screen.customToolbar.getCenterTextView().getText().toString());

        screen.etAccount.setText("13800000009");
        screen.tvGetcode.performClick();
        // An unregistered phone is refused before any captcha appears.
        AppHost.waitUntil("the unknown phone's message", () -> shown("该手机号未注册"));

        screen.etAccount.setText("13800000002");
        screen.tvGetcode.performClick();
        passCaptcha();
        AppHost.waitUntil("the SMS code", () -> store.smsCodes.containsKey("13800000002"));
        AppHost.waitUntil("the countdown", () -> !screen.tvGetcode.isEnabled());
        String code = store.smsCodes.get("13800000002");
        // Same trick as the login test: "111111" if the real code is "000000", otherwise "000000".
        screen.etCode.setText("000000".equals(code) ? "111111" : "000000");
        AppHost.settle(0);
        // Any six digits enable the button, so a wrong code is caught only by the server.
        assertTrue(screen.tvResetPwd.isEnabled());
        screen.tvResetPwd.performClick();
        AppHost.waitUntil("the wrong code's message", () -> shown("验证码错误"));
        assertFalse(find.isFinishing());

        screen.etCode.setText(code);
        screen.tvResetPwd.performClick();
        ResetPwdActivity reset = AppHost.follow(ResetPwdActivity.class);
        ActivityResetPwdBinding resetScreen = reset.getMViewBinding();
        resetScreen.etNewPwd.setText("newpass88");
        resetScreen.etPwdAgain.setText("newpass89");
        resetScreen.tvReset.performClick();
        AppHost.settle(0);
        assertTrue(shown("两次输入的密码不一致"));
        // Both entries match here, so only the length rule can refuse six characters.
        resetScreen.etNewPwd.setText("short1");
        resetScreen.etPwdAgain.setText("short1");
        resetScreen.tvReset.performClick();
        AppHost.settle(0);
        assertTrue(shown("密码不能少于8位"));

        resetScreen.etNewPwd.setText("newpass88");
        resetScreen.etPwdAgain.setText("newpass88");
        resetScreen.tvReset.performClick();
        AppHost.waitUntil("the reset", () -> shown("重置密码成功"));
        // The phone used above belongs to user 1002, whose stored password now equals the new one.
        assertEquals("newpass88", store.find("users", "userId", 1002).get("password").getAsString());
        AppHost.follow(LoginActivity.class);
    }
}
