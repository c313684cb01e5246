package testsupport;

import android.app.Activity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.ch999.marketing.view.splash.SplashActivity;
import com.ch999.user.view.login.LoginActivity;

import localserver.LocalServer;
import localserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: each test gets a fresh local server (stubs/server, seeded from its data
 * files) that the app is pointed at, and the content providers Android would have created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected LocalServer server;
    protected Store store;

    @Before
    public void startServer() throws Exception {
        store = Store.seeded();
        server = new LocalServer(store);
        System.setProperty("marketing.server", server.start(0));
        AppHost.freshProcess();
        AppHost.createProviders();
    }

    @After
    public void stopServer() {
        System.clearProperty("marketing.server");
        server.stop();
    }

    /** Starts the app from its launcher with the privacy agreement already accepted: it opens login. */
    protected LoginActivity startToLogin() {
        SPStaticUtils.put("AgreementVersion", 1);
        SPStaticUtils.put("AgreementAcceptance", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        return AppHost.follow(LoginActivity.class);
    }
}
