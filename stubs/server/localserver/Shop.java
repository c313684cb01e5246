/*
 * Shopping endpoints of the local server (stand-in for the app's servers): the cart.
 *
 * Table "carts": {id, userId, ppid (string), count (int), check}; a line made by "buy now"
 * (smallShopCart/directBuy/v1, see ProductDetail) also carries direct: true and is not part of the
 * cart: the cart list, its changes and adding to the cart leave such lines alone; the order made
 * from it removes it. Products are Browse's table "products".
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import localserver.LocalServer.Fail;
import localserver.LocalServer.Reply;

final class Shop {
    private Shop() {
    }

    static void register(LocalServer server) {
        Store store = server.store();
        String api = "/web/api/smallShopCart/";
        // CartListData: the user's lines of products in stock, and those no longer available
        server.route(api + "list/v2", r -> {
            int userId = r.user().get("userId").getAsInt();
            JsonArray list = new JsonArray();
            JsonArray unavailable = new JsonArray();
            for (JsonObject line : lines(store, userId)) {
                JsonObject product = store.find("products", "ppid", line.get("ppid").getAsString());
                JsonObject item = new JsonObject();
                item.add("id", line.get("id"));
                item.add("ppid", line.get("ppid"));
                item.add("count", line.get("count"));
                item.add("check", line.get("check"));
                item.add("name", product.get("name"));
                item.add("price", product.get("price"));
                item.add("color", product.get("spec"));
                item.add("imagePath", product.get("image"));
                // another spec can be chosen when the product has other ppids
                item.addProperty("canChooseSpec", product.has("productId") && Browse.siblings(store, product).size() > 1);
                (product.get("stock").getAsInt() > 0 ? list : unavailable).add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("unAvailableList", unavailable);
            return Reply.ok(data);
        });
        // a new quantity of the user's line of a ppid
        server.route(api + "update/v2", r -> {
            int userId = r.user().get("userId").getAsInt();
            JsonObject line = lineOf(store, userId, r.p("ppid"));
            if (line == null) throw new Fail(1, "购物车中没有该商品");
            int count = r.intParam("count", 0);
            checkCount(store.find("products", "ppid", r.p("ppid")), count);
            line.addProperty("count", count);
            return Reply.okMsg(null, "修改成功");
        });
        // another ppid (spec) and quantity for a line; merged into the user's line of that ppid if any
        server.route(api + "updateById/v2", r -> {
            int userId = r.user().get("userId").getAsInt();
            JsonObject line = null;
            for (JsonObject l : lines(store, userId)) {
                if (l.get("id").getAsString().equals(r.p("id"))) line = l;
            }
            if (line == null) throw new Fail(1, "购物车中没有该商品");
            JsonObject product = Browse.product(store, r.p("ppid"));
            if (product == null) throw new Fail(1, "商品不存在");
            int count = r.intParam("count", 0);
            JsonObject other = lineOf(store, userId, r.p("ppid"));
            if (other != null && other != line) {
                int total = count + other.get("count").getAsInt();
                checkCount(product, total);
                other.addProperty("count", total);
                store.table("carts").remove(line);
            } else {
                checkCount(product, count);
                line.addProperty("ppid", product.get("ppid").getAsString());
                line.addProperty("count", count);
            }
            return Reply.okMsg(null, "修改成功");
        });
        // removes the user's lines of the ppids (comma separated)
        server.route(api + "delete/v2", r -> {
            int userId = r.user().get("userId").getAsInt();
            Set<String> ppids = new HashSet<>(Arrays.asList(r.p("ppid").split(",")));
            List<JsonObject> gone = new ArrayList<>();
            for (JsonObject line : lines(store, userId)) {
                if (ppids.contains(line.get("ppid").getAsString())) gone.add(line);
            }
            if (gone.isEmpty()) throw new Fail(1, "请选择要删除的商品");
            for (JsonObject line : gone) store.table("carts").remove(line);
            return Reply.okMsg(null, "删除成功");
        });
    }

    /** The user's cart lines (not those of "buy now"). */
    static List<JsonObject> lines(Store store, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table("carts")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("userId").getAsInt() == userId && !isDirect(line)) out.add(line);
        }
        return out;
    }

    static boolean isDirect(JsonObject line) {
        return line.has("direct") && line.get("direct").getAsBoolean();
    }

    /** The user's cart line of a ppid, or null. */
    static JsonObject lineOf(Store store, int userId, String ppid) {
        for (JsonObject line : lines(store, userId)) {
            if (line.get("ppid").getAsString().equals(ppid)) return line;
        }
        return null;
    }

    /** A quantity the product allows: at least 1, within its stock and its limit per buyer. */
    static void checkCount(JsonObject product, int count) {
        if (count < 1) throw new Fail(1, "请选择购买数量");
        int stock = product.get("stock").getAsInt();
        if (stock <= 0) throw new Fail(1, "该商品暂时缺货");
        if (count > stock) throw new Fail(1, "库存不足，最多可购买" + stock + "件");
        int limit = product.has("limit") ? product.get("limit").getAsInt() : Integer.MAX_VALUE;
        if (count > limit) throw new Fail(1, "每人限购" + limit + "件");
    }
}
