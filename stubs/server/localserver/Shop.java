/*
 * Shopping endpoints of the local server (stand-in for the app's servers): the cart.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.LocalServer.Reply;

final class Shop {
    private Shop() {
    }

    static void register(LocalServer server) {
        Store store = server.store();
        // CartListData: the user's lines of products in stock, and those no longer available
        server.route("/web/api/smallShopCart/list/v2", r -> {
            int userId = r.user().get("userId").getAsInt();
            JsonArray list = new JsonArray();
            JsonArray unavailable = new JsonArray();
            for (JsonElement e : store.table("carts")) {
                JsonObject line = e.getAsJsonObject();
                if (line.get("userId").getAsInt() != userId) continue;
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
                (product.get("stock").getAsInt() > 0 ? list : unavailable).add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("unAvailableList", unavailable);
            return Reply.ok(data);
        });
    }
}
