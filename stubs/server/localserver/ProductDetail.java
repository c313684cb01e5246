/*
 * Product detail endpoints of the local server (stand-in for the app's servers, host
 * m.store.example): the introduction and parameter groups of a product, the stock of the stores of
 * a city, the user's addresses as the detail lists them, and "buy now". The detail itself
 * (getDetailNotCache/v1) is Browse's, one route for the spec dialog and the detail.
 *
 * Reads Browse's tables products/stores/brands and Addresses' table addresses; "buy now" adds a
 * line {id, userId, ppid, count, check, direct: true} to "carts" (see Shop) whose id the order
 * confirmation takes.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import localserver.LocalServer.Fail;
import localserver.LocalServer.Reply;
import localserver.LocalServer.Request;

final class ProductDetail {
    private ProductDetail() {
    }

    static void register(LocalServer server) {
        Store store = server.store();
        // ProductDetailDetailEntity: the introduction (HTML) and the parameters in groups
        server.route("/web/api/cc/products/detailIntroduction/v2", r -> Reply.ok(introduction(store, need(store, r))));
        // DetailNoCacheEntity.shopStock: the stores of the city (a county maps to its city) with their stock
        server.route("/web/api/nc/products/getShopStock/v1", r -> {
            JsonObject data = new JsonObject();
            data.add("shopStock", shopStock(store, need(store, r), Browse.cityOf(store, r), position(r)));
            return Reply.ok(data);
        });
        // List<DetailNoCacheEntity.AddressStockBean>: the logged-in user's addresses, the default first
        server.route("/web/api/member/myAddress", r -> Reply.ok(Addresses.list(store, r.user().get("userId").getAsInt())));
        // buy now: a line of its own (not in the cart) for the order confirmation; answers its id
        server.route("/web/api/smallShopCart/directBuy/v1", r -> {
            int userId = r.user().get("userId").getAsInt();
            JsonObject product = need(store, r);
            Shop.checkCount(product, r.intParam("count", 0));
            List<JsonObject> earlier = new ArrayList<>();
            for (JsonElement e : store.table("carts")) {
                JsonObject line = e.getAsJsonObject();
                if (line.get("userId").getAsInt() == userId && Shop.isDirect(line)) earlier.add(line);
            }
            for (JsonObject line : earlier) store.table("carts").remove(line);
            JsonObject line = new JsonObject();
            line.addProperty("id", store.nextId());
            line.addProperty("userId", userId);
            line.addProperty("ppid", product.get("ppid").getAsString());
            line.addProperty("count", r.intParam("count", 0));
            line.addProperty("check", true);
            line.addProperty("direct", true);
            store.table("carts").add(line);
            return Reply.ok(line.get("id").getAsString());
        });
    }

    private static JsonObject need(Store store, Request r) {
        JsonObject p = Browse.product(store, r.p("ppid"));
        if (p == null) throw new Fail(1, "商品不存在");
        return p;
    }

    /** One group of parameters: the brand (a link to its products), then the product's own. */
    static JsonObject introduction(Store store, JsonObject p) {
        JsonArray arguments = new JsonArray();
        JsonObject brand = store.find("brands", "id", p.get("brandId").getAsString());
        if (brand != null) {
            String name = brand.get("name").getAsString();
            arguments.add(argument("品牌", name, "https://m.shop.example/search?keyword=" + name));
        }
        for (JsonElement e : p.getAsJsonArray("params")) {
            JsonObject param = e.getAsJsonObject();
            arguments.add(argument(param.get("key").getAsString(), param.get("value").getAsString(), ""));
        }
        JsonObject group = new JsonObject();
        group.addProperty("title", "主要参数");
        group.add("arguments", arguments);
        JsonArray params = new JsonArray();
        params.add(group);
        JsonObject o = new JsonObject();
        o.add("description", p.get("introduction"));
        o.add("params", params);
        return o;
    }

    private static JsonObject argument(String key, String value, String link) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value);
        o.addProperty("link", link);
        return o;
    }

    /**
     * The stores of a city with their stock of the product, nearest first when the request gives
     * a position (longitude,latitude).
     */
    static JsonObject shopStock(Store store, JsonObject p, int cityId, double[] position) {
        List<JsonObject> shops = new ArrayList<>();
        int total = 0;
        for (JsonElement e : store.table("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("cityId").getAsInt() != cityId) continue;
            int count = 0;
            for (JsonElement st : p.getAsJsonArray("stocks")) {
                if (st.getAsJsonObject().get("storeId").getAsInt() == s.get("id").getAsInt()) count += st.getAsJsonObject().get("count").getAsInt();
            }
            total += count;
            JsonObject shop = new JsonObject();
            shop.add("id", s.get("id"));
            shop.add("name", s.get("name"));
            shop.add("address", s.get("address"));
            double km = position == null ? -1 : km(position[1], position[0], s.get("lat").getAsDouble(), s.get("lng").getAsDouble());
            shop.addProperty("km", km);
            shop.addProperty("distance", km < 0 ? "" : String.format(Locale.ROOT, "%.1fkm", km));
            shop.addProperty("stockText", count > 0 ? "有货" : "无货");
            shop.addProperty("available", count > 0);
            // a store with the product in stock has one on show
            shop.addProperty("realMachine", count > 0);
            shop.addProperty("tagIcon", "");
            shop.addProperty("url", "https://m.shop.example/store/" + s.get("id").getAsString());
            shops.add(shop);
        }
        shops.sort((a, b) -> Double.compare(a.get("km").getAsDouble(), b.get("km").getAsDouble()));
        JsonArray list = new JsonArray();
        for (JsonObject shop : shops) {
            shop.remove("km");
            list.add(shop);
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", Browse.cityName(store, cityId) + "门店库存");
        o.addProperty("total", total);
        o.add("shopList", list);
        return o;
    }

    /** The request's position "longitude,latitude" (URL-encoded once more by the app), or null. */
    private static double[] position(Request r) {
        String text = r.p("position");
        if (text.contains("%")) text = URLDecoder.decode(text, StandardCharsets.UTF_8);
        String[] parts = text.split(",");
        if (parts.length != 2) return null;
        try {
            double lng = Double.parseDouble(parts[0].trim());
            double lat = Double.parseDouble(parts[1].trim());
            return lng == 0 && lat == 0 ? null : new double[]{lng, lat};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
