/*
 * Tests ZxingScanActivity reached through its "ZXingScan" route: a photo picked from the gallery
 * whose text is read to open an IMEI page, a scanned phone code that asks whether to call, and a
 * file that is not an image. Label photos are drawn at run time with java.awt and saved as
 * temporary PNG files, then handed back as the gallery's result. Dialog contents are checked
 * through shownInDialog, which returns null until the latest dialog shows the text.
 */
package com.ch999.home.view.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ch999.baselib.view.WebViewActivity;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import testsupport.AppHost;
import testsupport.AppTest;
import testsupport.WebPage;

/** The scanner opened by its route (not from a web page): a phone-number code and OCR of an IMEI. */
public class ZxingScanTest extends AppTest {

    /**
     * The route is opened from the activity startToLogin returns, and follow then takes the
     * scanner activity that this started.
     */
    private ZxingScanActivity openScanner() {
        Routers.open(startToLogin(), "ZXingScan");
        return AppHost.follow(ZxingScanActivity.class);
    }

    /** "相册" and the gallery handing back this file. */
    private void pickPhoto(ZxingScanActivity scan, File photo) {
        // The "相册" button has to start an ACTION_GET_CONTENT request for a result; the file URI is
        // then handed back with RESULT_OK as if the gallery had returned it.
        AppHost.click(scan, "相册");
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** A photo of a label with these lines of text, as a camera would take it. */
    private static File label(String... lines) throws Exception {
        // Black text on white, 40 pt, one line every 80 px: for two lines the image is 720 by 260
        // and the baselines are at y 90 and 170, starting at x 30.
        BufferedImage img = new BufferedImage(720, 100 + 80 * lines.length, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 40));
        for (int i = 0; i < lines.length; i++) g.drawString(lines[i], 30, 90 + 80 * i);
        File f = File.createTempFile("label", ".png");
        ImageIO.write(img, "png", f);
        return f;
    }

    /**
     * Gives null when no dialog exists or the latest one is hidden, so waitUntil can poll it until
     * the dialog appears.
     */
    private static View shownInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? AppHost.withText(d.getWindow().getDecorView(), text) : null;
    }

    @Test
    public void ocrOfAnImeiLabelOpensTheImeiPage() throws Exception {
        ZxingScanActivity scan = openScanner();
        pickPhoto(scan, label("IMEI: 356938035643809", "S/N: F17XK2Q8HG7C"));
        AppHost.waitUntil("the recognised IMEI", () -> shownInDialog("356938035643809") != null);
        assertNotNull(shownInDialog("IMEI"));

        // The recognised text view may not be clickable itself, so the loop climbs its parents to
        // the first one with a click listener; it relies on such an ancestor existing.
        View row = shownInDialog("356938035643809");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        WebViewActivity web = AppHost.follow(WebViewActivity.class);
        // The web view is synced against the test server before its URL and page text are read.
        WebPage page = WebPage.of(web.findViewById(com.ch999.baselib.R.id.custom_webview), server.baseUrl()).sync();
        assertEquals("https://m.store.example/member/card/myimei?imei=356938035643809", page.url());
        assertTrue(page.text(), page.text().contains("机型：智能手机 X1 8GB+256GB 曜石黑"));
        // Opening the result page also finishes the scanner.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void phoneCodeAsksToCallAndAnUnreadableFileIsRefused() throws Exception {
        ZxingScanActivity scan = openScanner();
        // The code is handed to the scanner directly, without the camera; a dialog with the number
        // shows and previewing stops until "取消" is tapped.
        scan.deliverScan("JIUJITEL://4008000000");
        AppHost.settle(0);
        assertNotNull(shownInDialog("4008000000"));
        assertFalse(scan.isPreviewing());
        AppHost.click(scan, "取消");
        assertTrue("scanning resumes", scan.isPreviewing());

        // A file holding plain text under a .jpg name makes the picked photo unreadable: the
        // refusal message shows and the scanner stays open.
        File notAPhoto = File.createTempFile("note", ".jpg");
        Files.write(notAPhoto.toPath(), "not an image".getBytes());
        pickPhoto(scan, notAPhoto);
        AppHost.waitUntil("the refusal", () -> shown("无法识别该图片"));
        assertFalse(scan.isFinishing());
    }
}
