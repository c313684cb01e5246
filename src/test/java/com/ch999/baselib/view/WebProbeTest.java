package com.ch999.baselib.view;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ch999.user.view.login.LoginActivity;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import testsupport.AppHost;
import testsupport.AppTest;

import static org.robolectric.Shadows.shadowOf;

public class WebProbeTest extends AppTest {
    @Test
    public void probe() {
        LoginActivity login = startToLogin();
        System.out.println("open: " + Routers.open(login, "https://m.shop.example/doc/help?x=1"));
        WebViewActivity web = AppHost.follow(WebViewActivity.class);
        System.out.println("extra url: " + web.getIntent().getStringExtra("url"));
        View x5 = web.findViewById(com.ch999.baselib.R.id.custom_webview);
        dump(x5, "");
        WebView sys = find(x5);
        System.out.println("sys: " + sys);
        if (sys != null) {
            ShadowWebView s = shadowOf(sys);
            System.out.println("last: " + s.getLastLoadedUrl() + " client " + s.getWebViewClient() + " chrome " + s.getWebChromeClient());
        }
    }

    static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = find(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    static void dump(View v, String in) {
        System.out.println(in + v.getClass().getName());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), in + "  ");
    }
}
