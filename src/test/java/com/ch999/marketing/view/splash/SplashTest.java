/*
 * Checks the first-start agreement flow of SplashActivity under Robolectric. On a fresh start the
 * agreement dialog appears. Accepting stores the agreement version and the acceptance flag in
 * SPStaticUtils, registers the push receiver and opens login. Declining twice opens login with
 * neither, and an accepted version skips the dialog. Whether the accepted startups ran is judged
 * by a CustomPushReceiver among the application's registered receivers.
 */
package com.ch999.marketing.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;

import com.blankj.utilcode.util.SPStaticUtils;
import com.ch999.baselib.request.API;
import com.ch999.baselib.startup.X5WebViewStartup;
import com.ch999.baselib.reciver.CustomPushReceiver;
import com.ch999.marketing.R;
import com.ch999.marketing.core.Application;
import com.ch999.user.view.login.LoginActivity;
import com.gardevex.mylib.Tools.Tools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppHost;
import testsupport.AppTest;

/** The first start, its privacy agreement and the way on to login. */
public class SplashTest extends AppTest {

    /**
     * True once any receiver that Robolectric recorded as registered on the application is a
     * CustomPushReceiver.
     */
    private static boolean pushRegistered() {
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            BroadcastReceiver receiver = w.getBroadcastReceiver();
            if (receiver instanceof CustomPushReceiver) return true;
        }
        return false;
    }

    /**
     * Builds and resumes the splash screen, then waits until some dialog has been shown, which on
     * a fresh start is the agreement.
     */
    private SplashActivity firstStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.waitUntil("the agreement", () -> ShadowDialog.getLatestDialog() != null);
        return splash;
    }

    @Test
    public void firstStartShowsTheAgreementAndAcceptingItOpensLogin() {
        // The test runs under the app's own Application class, so its startup code ran.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        SplashActivity splash = firstStart();
        assertNotNull(splash.findViewById(R.id.custom_toolbar));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(AppHost.withText(dialog.getWindow().getDecorView(), "用户协议与隐私政策"));
        // Before agreeing, no push receiver is registered.
        assertFalse(pushRegistered());

        AppHost.click(splash, "同意");
        // Agreeing stores version 1 and the acceptance flag, the two values the last test preloads
        // to skip the dialog.
        assertEquals(1, SPStaticUtils.getInt("AgreementVersion"));
        assertTrue(SPStaticUtils.getBoolean("AgreementAcceptance"));
        assertNotNull(AppHost.follow(LoginActivity.class));
        assertTrue(splash.isFinishing());
        assertTrue(pushRegistered());
    }

    /** The web core's startup marks the app's site as the app (called directly: the core inits once a JVM). */
    @Test
    public void theWebCoreStartupSetsTheAppCookieOnTheAppsSite() {
        new X5WebViewStartup().setCookie(RuntimeEnvironment.getApplication(), "isApp=1");
        // the app's requests carry the cookies of its site (BaseHeaderInterceptor), as do its pages
        assertTrue(Tools.getCookie(RuntimeEnvironment.getApplication(), API.COOKIE_URL).contains("isApp=1"));
    }

    @Test
    public void decliningTwiceOpensLoginWithoutTheAcceptedStartups() {
        SplashActivity splash = firstStart();
        AppHost.click(splash, "不同意");
        // The latest dialog after declining shows the second prompt. The same window shows the
        // agreement again later, so its content is swapped in place.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(AppHost.withText(dialog.getWindow().getDecorView(), "温馨提示"));
        // looking at the agreement again brings it back
        AppHost.click(splash, "查看协议");
        assertNotNull(AppHost.withText(dialog.getWindow().getDecorView(), "用户协议与隐私政策"));
        AppHost.click(splash, "不同意");
        AppHost.click(splash, "仍不同意");

        assertNotNull(AppHost.follow(LoginActivity.class));
        // The dialog is dismissed on the way to login.
        assertFalse(dialog.isShowing());
        // Declining stores no acceptance and registers no push receiver.
        assertFalse(SPStaticUtils.getBoolean("AgreementAcceptance"));
        assertFalse(pushRegistered());
    }

    @Test
    public void anAcceptedAgreementIsNotAskedAgainUntilANewVersion() {
        // Preloads what accepting version 1 stores.
        SPStaticUtils.put("AgreementVersion", 1);
        SPStaticUtils.put("AgreementAcceptance", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNotNull(AppHost.follow(LoginActivity.class));
        // Either no dialog was ever shown, or the latest one is closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(pushRegistered());
        // login opens once
        AppHost.settle(1000);
        // After settle(1000) no further activity has been started, so login was not opened twice.
        assertNull(AppHost.nextStarted());
    }
}
