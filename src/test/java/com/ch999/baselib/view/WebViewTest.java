/*
 * Both tests start at the login screen and follow the app into WebViewActivity. page() wraps the
 * activity's web view as a WebPage against the server's base URL and syncs it before its url and
 * text are read. One test clicks a link in the agreement text; the other opens a page through
 * Routers, clicks its scan button and delivers a scanned code back.
 */
package com.ch999.baselib.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ch999.baselib.R;
import com.ch999.commonUI.toolbar.CustomToolBar;
import com.ch999.home.view.zxing.ZxingScanActivity;
import com.ch999.user.view.login.LoginActivity;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.Test;

import testsupport.AppHost;
import testsupport.AppTest;
import testsupport.WebPage;

/** Web pages in the app's web view, with its JS bridge (here the page's scan request). */
public class WebViewTest extends AppTest {

    private WebPage page(WebViewActivity web) {
        return WebPage.of(web.findViewById(R.id.custom_webview), server.baseUrl()).sync();
    }

    @Test
    public void unmappedLinkOpensInTheWebView() {
        LoginActivity login = startToLogin();
        TextView agreement = login.getMDatabing().textUserAgreement;
        Spanned text = (Spanned) agreement.getText();
        // Only the span covering the text 《隐私政策》 is clicked; the other spans in the agreement text
        // are left alone.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if ("《隐私政策》".contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) span.onClick(agreement);
        }
        WebViewActivity web = AppHost.follow(WebViewActivity.class);
        WebPage page = page(web);
        assertEquals("https://m.shop.example/doc/distribution/privacy", page.url());
        assertTrue(page.text(), page.text().contains("我们仅为登录、下单和配送收集您的手机号"));
        CustomToolBar toolbar = web.findViewById(R.id.custom_toolbar);
        // The toolbar title shows the link's text, and its right view stays hidden.
        assertNotNull(AppHost.withText(toolbar, "隐私政策"));
        assertEquals(View.GONE, toolbar.getRightCustomView().getVisibility());
    }

    @Test
    public void pageScanRequestOpensTheScannerAndGetsTheCodeBack() {
        LoginActivity login = startToLogin();
        Routers.open(login, "https://m.store.example/member/card/myimei");
        WebViewActivity web = AppHost.follow(WebViewActivity.class);
        WebPage page = page(web).click("扫码查询");

        ZxingScanActivity scan = AppHost.follow(ZxingScanActivity.class);
        View root = scan.getWindow().getDecorView();
        // The scanner has to open in barcode mode: its barcode hint is shown and there is no 二维码
        // switch.
        assertNotNull("barcode mode", AppHost.withText(root, "将条形码放入框内，即可自动扫描"));
        assertNull("no QR/barcode switch", AppHost.withText(root, "二维码"));
        scan.deliverScan("864512034567890");
        // Delivering a result finishes the scanner.
        assertTrue(scan.isFinishing());

        // The page is synced again after the result: the code comes back as the imei query
        // parameter, and the reloaded page shows the device found for it.
        page.sync();
        assertEquals("https://m.store.example/member/card/myimei?imei=864512034567890", page.url());
        assertTrue(page.text(), page.text().contains("机型：智能手机 P5 12GB+512GB 雪域白"));
    }
}
