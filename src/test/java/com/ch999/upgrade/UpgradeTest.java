/*
 * Checks the app's update offer against the store's appRelease record. That record holds version
 * code 1 until releaseNewerVersion() raises it to 2. One test logs in with the newer build
 * published, follows to the upgrade screen, downloads the package, checks it is a zip archive and
 * expects an install intent. The other test uses the settings menu: with the same version it only
 * shows an up-to-date dialog. After releaseNewerVersion() is called on the same open settings
 * screen, a second tap leads to the offer.
 */
package com.ch999.upgrade;

import android.content.Intent;

import com.ch999.user.view.user.UserScreens;
import com.ch999.user.view.user.accountsettings.UserSettingActivity;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.zip.ZipFile;

import testsupport.AppHost;
import testsupport.AppTest;

import static com.ch999.user.view.user.UserScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The update check offers a newer build of the server, which is downloaded for installing. */
public class UpgradeTest extends AppTest {

    /** The server's latest build becomes 1.1.0 (code 2); the app is 1.0.0 (code 1). */
    private void releaseNewerVersion() {
        // The appRelease object is edited in place inside the store's data, so the next version
        // check reads the new values.
        JsonObject release = store.data.getAsJsonObject("appRelease");
        release.addProperty("versionCode", 2);
        release.addProperty("versionName", "1.1.0");
        release.addProperty("content", "修复已知问题");
        release.addProperty("link", "https://m.shop.example/download/marketing-1.1.0.apk");
    }

    @Test
    public void aNewerVersionIsOfferedAtStartAndDownloadedForInstalling() throws Exception {
        releaseNewerVersion();
        loginAs("shop01", "pass1234");
        JiujiUpgradeActivity upgrade = UserScreens.follow(JiujiUpgradeActivity.class).get();
        assertTrue(texts(upgrade).toString(), texts(upgrade).containsAll(java.util.Arrays.asList("1.1.0\n发现新版本", "修复已知问题", "暂不更新")));

        AppHost.click(upgrade, "立即更新");
        AppHost.waitUntil("the download", () -> texts(upgrade).contains("点击安装"));
        // The download goes to the app's external files directory under "apk", with a fixed file
        // name.
        File apk = new File(upgrade.getExternalFilesDir("apk"), "jiuxun_app.apk");
        // Opening the file as a ZipFile fails unless a whole archive was written. The entry lookup
        // then checks that it is the expected package.
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("META-INF/release.txt"));
        }
        // After the download, an ACTION_VIEW intent with the package-archive type is what starts
        // the installer.
        Intent install = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void theSettingsCheckSaysUpToDateForTheSameVersionAndOffersANewerOne() {
        loginAs("shop01", "pass1234");
        Intent route = Routers.resolve(RuntimeEnvironment.getApplication(), "app/native/userSetting");
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class, route).setup().get();
        AppHost.waitUntil("the settings menu", () -> texts(settings).contains("版本更新"));
        AppHost.click(settings, "版本更新");
        UserScreens.waitForDialog("您已经是最新本版了");
        // Every intent started so far is drained, and none may be the upgrade screen while the
        // versions are equal.
        Intent next;
        while ((next = AppHost.nextStarted()) != null) {
            assertFalse(JiujiUpgradeActivity.class.getName().equals(next.getComponent().getClassName()));
        }

        // The release changes while the settings screen stays open, so the second tap must check
        // again rather than reuse the first answer.
        releaseNewerVersion();
        AppHost.click(settings, "版本更新");
        JiujiUpgradeActivity upgrade = UserScreens.follow(JiujiUpgradeActivity.class).get();
        assertTrue(texts(upgrade).contains("1.1.0\n发现新版本"));
        // "not now" closes the offer (the installed build is still supported)
        AppHost.click(upgrade, "暂不更新");
        // isFinishing() being true shows that "not now" closed the screen.
        assertTrue(upgrade.isFinishing());
    }
}
