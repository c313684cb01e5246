/*
 * Stand-in for the app's servers (m.shop.example, m.mall.example, www.mall.example, m.store.example,
 * www.store.example, upload.example and the WeChat/QQ user APIs), none of which can be had here.
 * A small HTTP server on 127.0.0.1 that does the real work of each endpoint the app calls against an
 * in-memory Store seeded from data.json. The app reaches it when the JVM property marketing.server
 * points at it (see OkHttpUtils in stubs/java): every request keeps its path and query and carries
 * its original host in X-Original-Host.
 *
 * Answers follow the app's ResultCallback convention: {code: 0, data, userMsg} on success,
 * {code: n != 0, userMsg} on failure, code 1000 when the request needs a logged-in user and has none.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class LocalServer {

    /** An endpoint: answers a request with a JSON value (a Reply or any object gson can write). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A response that is not the JSON envelope: raw bytes with their content type and status. */
    public static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        public Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** Thrown by a handler to answer {code, userMsg}; code 1000 means "log in first". */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String userMsg) {
            super(userMsg);
            this.code = code;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Store store;
    private HttpServer server;

    public LocalServer(Store store) {
        this.store = store;
        Accounts.register(this);
        Captcha.register(this);
        Shop.register(this);
        ProductDetail.register(this);
        Areas.register(this);
        Addresses.register(this);
        Browse.register(this);
        Orders.register(this);
        Upload.register(this);
        Wallet.register(this);
        UserCentre.register(this);
        ShopApply.register(this);
        Misc.register(this);
    }

    public Store store() {
        return store;
    }

    /**
     * Registers a handler for a path (leading slashes and doubled slashes do not matter); returns
     * the one it replaces, or null.
     */
    public Handler route(String path, Handler handler) {
        return routes.put(normalize(path), handler);
    }

    /** Starts on 127.0.0.1 at a free port (or the given one) and returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) p = "/" + p;
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange, store);
        Object result;
        int status = 200;
        try {
            Handler handler = routes.get(request.path);
            if (handler == null) handler = patternRoute(request);
            if (handler == null) {
                status = 404;
                result = Reply.fail(404, "no such endpoint: " + request.path);
            } else {
                synchronized (store) {
                    result = handler.handle(request);
                }
            }
        } catch (Fail f) {
            result = Reply.fail(f.code, f.getMessage());
        } catch (Exception e) {
            status = 500;
            result = Reply.fail(500, String.valueOf(e));
        }
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (result instanceof Raw) {
            Raw raw = (Raw) result;
            status = raw.status;
            type = raw.contentType;
            body = raw.body;
        } else {
            body = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The handler of a route registered with {name} segments (e.g. /order/confirm/marketing/{ids}/v2)
     * that matches the request's path; each such segment's value becomes a parameter. Null if none.
     */
    private Handler patternRoute(Request request) {
        String[] parts = request.path.split("/");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            if (!e.getKey().contains("{")) continue;
            String[] pattern = e.getKey().split("/");
            if (pattern.length != parts.length) continue;
            Map<String, String> values = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    values.put(pattern[i].substring(1, pattern[i].length() - 1), URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
                } else {
                    match = pattern[i].equals(parts[i]);
                }
            }
            if (match) {
                request.params.putAll(values);
                return e.getValue();
            }
        }
        return null;
    }

    /** Helpers for the JSON envelope the app reads. */
    public static final class Reply {
        private Reply() {
        }

        public static JsonObject ok(Object data) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 0);
            o.add("data", GSON.toJsonTree(data));
            o.addProperty("userMsg", "");
            return o;
        }

        public static JsonObject okMsg(Object data, String userMsg) {
            JsonObject o = ok(data);
            o.addProperty("userMsg", userMsg);
            return o;
        }

        public static JsonObject fail(int code, String userMsg) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("userMsg", userMsg);
            return o;
        }
    }

    /** A request: its original host, path, the merged query, form and JSON body fields, the user. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        /** The URL's query as sent (null when it has none). */
        public final String query;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final byte[] body;
        public final String contentType;
        /** The file parts of a multipart request. */
        public List<Multipart.Part> files = new ArrayList<>();
        private final HttpExchange exchange;
        private final Store store;

        Request(HttpExchange exchange, Store store) throws IOException {
            this.exchange = exchange;
            this.store = store;
            method = exchange.getRequestMethod();
            String h = exchange.getRequestHeaders().getFirst("X-Original-Host");
            host = h != null ? h : exchange.getRequestHeaders().getFirst("Host");
            java.net.URI uri = exchange.getRequestURI();
            // a path starting with "//" reads as an authority: put it back
            path = normalize(uri.getScheme() == null && uri.getRawAuthority() != null
                    ? "/" + uri.getRawAuthority() + uri.getPath() : uri.getPath());
            query = uri.getRawQuery();
            parseForm(query);
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                in.transferTo(buf);
                body = buf.toByteArray();
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            contentType = type == null ? "" : type;
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(text);
            } else if (contentType.startsWith("multipart/form-data")) {
                files = Multipart.fields(contentType, body, params);
            } else if (text.startsWith("{")) {
                JsonElement json = JsonParser.parseString(text);
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A parameter, or "" when absent. */
        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The logged-in user (from the Authorization header or cookie), or null. */
        public JsonObject userOrNull() {
            String token = header("Authorization");
            if (token == null || token.isEmpty()) {
                String cookie = header("Cookie");
                if (cookie != null) {
                    for (String part : cookie.split(";")) {
                        String[] kv = part.trim().split("=", 2);
                        if (kv.length == 2 && kv[0].equals("Authorization")) token = kv[1];
                    }
                }
            }
            return store.userByToken(token);
        }

        /** The logged-in user; answers code 1000 when there is none. */
        public JsonObject user() {
            JsonObject user = userOrNull();
            if (user == null) throw new Fail(1000, "请先登录");
            return user;
        }
    }

    /** Runs the server alone: java localserver.LocalServer [port]. */
    public static void main(String[] args) throws Exception {
        LocalServer server = new LocalServer(Store.seeded());
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}
