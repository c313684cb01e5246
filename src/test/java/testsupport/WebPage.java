package testsupport;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * The browser engine behind the app's WebView, which Robolectric leaves out (its WebView only
 * records what it is told to load). For each page the app's WebView is told to load it fetches the
 * page from the local server (as the app's requests reach it: same path, X-Original-Host), tells the
 * app's WebChromeClient and WebViewClient what a browser tells them (progress, title, page finished),
 * and runs the page's scripts and the app's "javascript:" loads in one JavaScript engine (Rhino) per
 * page. A navigation (location.href = ...) goes to the app's shouldOverrideUrlLoading first and is
 * loaded only when the app does not take it. Pages get window, location.href, document.title and
 * setTimeout; no DOM.
 */
public final class WebPage {
    private static final String PRELUDE = "var window = this;\n"
            + "var location = {};\n"
            + "Object.defineProperty(location, 'href', {get: function () { return String(__page.url()); },"
            + " set: function (v) { __page.navigate(String(v)); }});\n"
            + "var document = {title: String(__page.title())};\n"
            + "function setTimeout(f, ms) { if (typeof f === 'function') f(); }\n";

    private final WebView view;
    private final String server;
    private final Deque<String> navigations = new ArrayDeque<>();
    private String seen;
    private String url;
    private String html = "";
    private String title = "";
    private Scriptable scope;

    private WebPage(WebView view, String server) {
        this.view = view;
        this.server = server;
    }

    /** The engine of the app's WebView (an X5WebView, or any view holding a WebView). */
    public static WebPage of(View webView, String serverBaseUrl) {
        WebView system = find(webView);
        if (system == null) throw new AssertionError("no WebView in " + webView);
        return new WebPage(system, serverBaseUrl);
    }

    private static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Does what the app asked the WebView to do since last time, and the navigations that follow. */
    public WebPage sync() {
        ShadowWebView shadow = shadowOf(view);
        String last = shadow.getLastLoadedUrl();
        if (last != null && !last.equals(seen)) {
            seen = last;
            if (last.startsWith("javascript:")) run(last.substring("javascript:".length()));
            else load(last);
        }
        while (!navigations.isEmpty()) {
            String next = navigations.poll();
            if (!shadow.getWebViewClient().shouldOverrideUrlLoading(view, request(next))) load(next);
            AppHost.settle(0);
        }
        return this;
    }

    /** Taps the page's button showing this text: runs its onclick script. */
    public WebPage click(String label) {
        Matcher m = Pattern.compile("<button[^>]*onclick=\"([^\"]*)\"[^>]*>\\s*" + Pattern.quote(label) + "\\s*</button>").matcher(html);
        if (!m.find()) throw new AssertionError("no button \"" + label + "\" on " + url);
        run(m.group(1).replace("&quot;", "\"").replace("&amp;", "&"));
        AppHost.settle(0);
        return sync();
    }

    public String url() {
        return url;
    }

    public String title() {
        return title;
    }

    /** The text the page shows (its body without tags and scripts, spaces folded). */
    public String text() {
        String body = html.replaceAll("(?s)<script.*?</script>", " ").replaceAll("(?s)<title>.*?</title>", " ");
        return body.replaceAll("<[^>]+>", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&amp;", "&").replaceAll("\\s+", " ").trim();
    }

    /** Called by the page's script: location.href = target. */
    public void navigate(String target) {
        navigations.add(URI.create(url).resolve(target).toString());
    }

    private void load(String pageUrl) {
        url = pageUrl;
        html = fetch(pageUrl);
        Matcher t = Pattern.compile("(?s)<title>(.*?)</title>").matcher(html);
        title = t.find() ? t.group(1).trim() : "";
        ShadowWebView shadow = shadowOf(view);
        shadow.getWebChromeClient().onProgressChanged(view, 100);
        if (!title.isEmpty()) shadow.getWebChromeClient().onReceivedTitle(view, title);
        Context cx = Context.enter();
        try {
            cx.setLanguageVersion(Context.VERSION_ES6);
            cx.setOptimizationLevel(-1);
            scope = cx.initStandardObjects();
            ScriptableObject.putProperty(scope, "__page", Context.javaToJS(this, scope));
            cx.evaluateString(scope, PRELUDE, "prelude", 1, null);
            Matcher s = Pattern.compile("(?s)<script>(.*?)</script>").matcher(html);
            while (s.find()) cx.evaluateString(scope, s.group(1), pageUrl, 1, null);
        } finally {
            Context.exit();
        }
        shadow.getWebViewClient().onPageFinished(view, pageUrl);
        AppHost.settle(0);
        sync();
    }

    private void run(String script) {
        if (scope == null) throw new AssertionError("no page to run a script in");
        Context cx = Context.enter();
        try {
            cx.setLanguageVersion(Context.VERSION_ES6);
            cx.setOptimizationLevel(-1);
            cx.evaluateString(scope, script, "javascript:", 1, null);
        } finally {
            Context.exit();
        }
    }

    private String fetch(String pageUrl) {
        try {
            URI u = URI.create(pageUrl);
            String path = u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
            HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
            c.setRequestProperty("X-Original-Host", u.getHost());
            c.setRequestProperty("User-Agent", view.getSettings().getUserAgentString());
            if (c.getResponseCode() != 200) throw new AssertionError(pageUrl + ": HTTP " + c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString(StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError("loading " + pageUrl, e);
        }
    }

    private static WebResourceRequest request(String target) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(target);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
