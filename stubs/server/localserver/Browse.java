/*
 * Browsing endpoints of the local server (stand-in for the app's servers): home floors, categories,
 * product search with sort and brand filters, prices and stock, hot words and suggestions, the
 * spec dialog and adding to the cart. Its seed products.json holds the products (shared table:
 * the cart, detail and order endpoints read it too), stores, categories, brands, home floors and
 * hot words. The rules of stock by city are here (see /work/notes-products.txt).
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import localserver.LocalServer.Fail;
import localserver.LocalServer.Reply;
import localserver.LocalServer.Request;

final class Browse {
    /** The city of requests that name none (昆明市). */
    static final int DEFAULT_CITY = 530100;
    static final int PAGE_SIZE = 10;

    private Browse() {
    }

    static void register(LocalServer server) {
        Store store = server.store();
        store.seed("products.json");

        // ---- home (HomeData, HomeNoCacheData, HomeOrderData)
        server.route("/web/api/marketing/floors/v1", r -> {
            JsonArray floors = new JsonArray();
            for (JsonElement e : home(store).getAsJsonArray("floors")) floors.add(floor(store, e.getAsJsonObject()));
            JsonObject container = new JsonObject();
            container.add("floor", floors);
            JsonObject data = new JsonObject();
            data.add("container", container);
            return Reply.ok(data);
        });
        server.route("/web/api/marketing/floors/NotCache/v1", r -> {
            JsonObject data = new JsonObject();
            data.add("optimize", floor(store, home(store).getAsJsonObject("notCache")));
            return Reply.ok(data);
        });
        server.route("/web/api/marketing/floors/order/v1", r -> {
            JsonObject data = new JsonObject();
            JsonArray cards = new JsonArray();
            JsonObject user = r.userOrNull();
            JsonObject card = user == null ? null : orderCard(store, user.get("userId").getAsInt());
            if (card != null) cards.add(card);
            data.add("orderContent", cards);
            data.add("myModelNew", new JsonArray());
            return Reply.ok(data);
        });

        // ---- categories (List<ProductCategoryEntity>, ProductChildEntity)
        server.route("/web/api/products/category/v1", r -> Reply.ok(store.table("categories").deepCopy()));
        server.route("/web/api/nc/category/commonUse/v1", r -> {
            Set<String> ids = new LinkedHashSet<>();
            JsonObject user = r.userOrNull();
            if (user != null) {
                // the categories of what the user has in the cart come first
                for (JsonObject line : Shop.lines(store, user.get("userId").getAsInt())) {
                    JsonObject p = product(store, line.get("ppid").getAsString());
                    if (p != null) ids.add(p.get("cid").getAsString());
                }
            }
            for (JsonElement e : search(store).getAsJsonArray("commonCategories")) ids.add(e.getAsString());
            JsonArray children = new JsonArray();
            for (String id : ids) {
                JsonObject leaf = category(store, id);
                if (leaf != null && children.size() < 8) children.add(leaf.deepCopy());
            }
            JsonObject common = new JsonObject();
            common.addProperty("id", "0");
            common.addProperty("title", "常用分类");
            common.addProperty("link", "");
            common.addProperty("backgroundImage", "");
            common.addProperty("bottomTagName", "");
            common.add("children", children);
            return Reply.ok(common);
        });

        // ---- product list (ProductListData) and prices/stock (ProductStockListData)
        server.route("/web/api/products/search/v1", r -> productSearch(store, r));
        server.route("/web/api/products/marketing/getPrice/list/v1", r -> {
            int city = cityOf(store, r);
            JsonArray list = new JsonArray();
            for (String ppid : r.p("ppids").split(",")) {
                JsonObject p = product(store, ppid.trim());
                if (p != null) list.add(priceStock(store, p, city));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return Reply.ok(data);
        });

        // ---- search words (HotHistoryData, List<RecommendData>)
        server.route("/web/api/search/hotAndHistorySearch/v1", r -> hotAndHistory(store, r));
        server.route("/web/api/search/recommendSearch/v2", r -> {
            String key = r.p("keyword").trim().toLowerCase(Locale.ROOT);
            int count = Math.max(1, r.intParam("count", 10));
            JsonArray list = new JsonArray();
            if (key.isEmpty()) return Reply.ok(list);
            // names of products, brands and categories holding the typed text, with how many
            // products each would find
            Map<String, JsonObject> found = new LinkedHashMap<>();
            for (JsonElement e : store.table("products")) {
                JsonObject p = e.getAsJsonObject();
                String name = p.get("productName").getAsString();
                if (name.toLowerCase(Locale.ROOT).contains(key) && !found.containsKey(name)) {
                    found.put(name, suggestion(name, p.get("brandId").getAsInt(), p.get("productId").getAsInt()));
                }
            }
            for (JsonElement e : store.table("brands")) {
                String name = e.getAsJsonObject().get("name").getAsString();
                if (name.toLowerCase(Locale.ROOT).contains(key)) found.putIfAbsent(name, suggestion(name, e.getAsJsonObject().get("id").getAsInt(), 0));
            }
            for (JsonObject leaf : leaves(store)) {
                String name = leaf.get("title").getAsString();
                if (name.toLowerCase(Locale.ROOT).contains(key)) found.putIfAbsent(name, suggestion(name, 0, 0));
            }
            for (JsonObject s : found.values()) {
                if (list.size() >= count) break;
                s.addProperty("count", matching(store, s.get("name").getAsString(), null, null, false).size());
                list.add(s);
            }
            return Reply.ok(list);
        });

        // ---- the spec dialog (SpecProductData, ProductInfoData) and adding to the cart
        server.route("/web/api/cc/products/marketing/getSpec/v1", r -> Reply.ok(spec(store, need(store, r.p("ppid")))));
        server.route("/web/api/nc/products/marketing/getDetailNotCache/v1", r -> Reply.ok(detail(store, need(store, r.p("ppid")), cityOf(store, r))));
        server.route("/web/api/smallShopCart/add/v2", r -> {
            int userId = r.user().get("userId").getAsInt();
            JsonObject p = need(store, r.p("ppid"));
            int count = r.intParam("count", 0);
            if (count < 1) throw new Fail(1, "请选择购买数量");
            // the user's line of this ppid grows (lines of "buy now" are not the cart)
            JsonObject line = Shop.lineOf(store, userId, p.get("ppid").getAsString());
            int total = count + (line == null ? 0 : line.get("count").getAsInt());
            Shop.checkCount(p, total);
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", store.nextId());
                line.addProperty("userId", userId);
                line.addProperty("ppid", p.get("ppid").getAsString());
                line.addProperty("check", true);
                store.table("carts").add(line);
            }
            line.addProperty("count", total);
            JsonObject data = new JsonObject();
            data.add("id", line.get("id"));
            data.add("ppid", line.get("ppid"));
            data.addProperty("count", total);
            return Reply.okMsg(data, "加入成功");
        });
    }

    // ================================================================ shared helpers

    /** A product row by ppid, or null. */
    static JsonObject product(Store store, String ppid) {
        return ppid == null || ppid.isEmpty() ? null : store.find("products", "ppid", ppid);
    }

    private static JsonObject need(Store store, String ppid) {
        JsonObject p = product(store, ppid);
        if (p == null) throw new Fail(1, "商品不存在");
        return p;
    }

    /** The city of a request: its cityId (a county id maps to its city), else the default city. */
    static int cityOf(Store store, Request r) {
        int id = r.intParam("cityId", 0);
        // (cartdetail) the product detail names one of the user's addresses instead: its district
        JsonObject address = id > 0 ? null : store.find("addresses", "id", r.p("addressId"));
        JsonObject user = address == null ? null : r.userOrNull();
        if (user != null && address.get("userId").getAsInt() == user.get("userId").getAsInt()) id = address.get("cityId").getAsInt();
        if (id <= 0) return DEFAULT_CITY;
        for (JsonElement e : store.table("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("cityId").getAsInt() == id) return id;
            if (s.get("countyId").getAsInt() == id) return s.get("cityId").getAsInt();
        }
        return id % 100 == 0 ? id : id / 100 * 100;
    }

    static String cityName(Store store, int cityId) {
        JsonObject s = store.find("stores", "cityId", cityId);
        return s == null ? "本地" : s.get("cityName").getAsString();
    }

    /** How many of the product the stores of a city hold. */
    static int cityCount(Store store, JsonObject product, int cityId) {
        int n = 0;
        for (JsonElement e : product.getAsJsonArray("stocks")) {
            JsonObject st = e.getAsJsonObject();
            JsonObject s = store.find("stores", "id", st.get("storeId").getAsInt());
            if (s != null && s.get("cityId").getAsInt() == cityId) n += st.get("count").getAsInt();
        }
        return n;
    }

    /** {name, status, statusText}: "0" 有货 in the city, "1" 调货 from elsewhere, "2" 无货. */
    static JsonObject cityStock(Store store, JsonObject product, int cityId) {
        JsonObject o = new JsonObject();
        o.addProperty("name", cityName(store, cityId));
        if (cityCount(store, product, cityId) > 0) {
            o.addProperty("status", "0");
            o.addProperty("statusText", "有货");
        } else if (product.get("stock").getAsInt() > 0) {
            o.addProperty("status", "1");
            o.addProperty("statusText", "调货");
        } else {
            o.addProperty("status", "2");
            o.addProperty("statusText", "无货");
        }
        return o;
    }

    /** The store of a city holding most of the product, or null when none holds any. */
    static JsonObject bestStore(Store store, JsonObject product, int cityId) {
        JsonObject best = null;
        int most = 0;
        for (JsonElement e : product.getAsJsonArray("stocks")) {
            JsonObject st = e.getAsJsonObject();
            JsonObject s = store.find("stores", "id", st.get("storeId").getAsInt());
            if (s != null && s.get("cityId").getAsInt() == cityId && st.get("count").getAsInt() > most) {
                most = st.get("count").getAsInt();
                best = s;
            }
        }
        return best;
    }

    /** Takes stock of a product (from the stores holding most first); false when there is too little. */
    static boolean takeStock(Store store, JsonObject product, int count) {
        if (count < 1 || product.get("stock").getAsInt() < count) return false;
        product.addProperty("stock", product.get("stock").getAsInt() - count);
        List<JsonObject> stocks = new ArrayList<>();
        for (JsonElement e : product.getAsJsonArray("stocks")) stocks.add(e.getAsJsonObject());
        stocks.sort(Comparator.comparingInt((JsonObject s) -> s.get("count").getAsInt()).reversed());
        for (JsonObject st : stocks) {
            int take = Math.min(count, st.get("count").getAsInt());
            st.addProperty("count", st.get("count").getAsInt() - take);
            count -= take;
        }
        return true;
    }

    static String money(JsonObject product) {
        return String.format(Locale.ROOT, "%.2f", product.get("price").getAsDouble());
    }

    private static JsonObject home(Store store) {
        return store.data.getAsJsonObject("homeFloors");
    }

    private static JsonObject search(Store store) {
        return store.data.getAsJsonObject("search");
    }

    // ================================================================ home

    /** A Floor (also an Optimize) from the seed's compact floor, product contents filled from the products. */
    private static JsonObject floor(Store store, JsonObject seed) {
        JsonObject f = new JsonObject();
        f.addProperty("backgroundColor", "");
        f.addProperty("backgroundPicture", "");
        f.addProperty("floorStyleId", "");
        f.addProperty("hasInterval", false);
        f.addProperty("hasPadding", false);
        f.add("id", seed.get("id"));
        f.addProperty("level", "");
        f.add("title", seed.get("title"));
        f.add("type", seed.get("type"));
        JsonArray content = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("content")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject c = new JsonObject();
            for (String k : new String[]{"bgColor", "clientType", "description", "frequency", "hint", "imagePath", "imagePath2",
                    "imageSize", "link", "positionId", "ppid", "price", "priceText", "promotionTagImg", "sellingPoint", "title", "unit"}) {
                c.addProperty(k, "");
            }
            c.addProperty("all", false);
            c.add("product", new JsonArray());
            c.add("type", seed.get("type"));
            for (Map.Entry<String, JsonElement> kv : in.entrySet()) c.add(kv.getKey(), kv.getValue());
            JsonObject p = product(store, in.has("ppid") ? in.get("ppid").getAsString() : null);
            if (p != null) {
                c.add("title", p.get("name"));
                c.addProperty("price", money(p));
                c.add("imagePath", p.get("image"));
                c.add("sellingPoint", p.get("profile"));
                c.add("unit", p.get("unit"));
                c.addProperty("link", "https://m.shop.example/product/" + p.get("ppid").getAsString());
            }
            content.add(c);
        }
        f.add("content", content);
        return f;
    }

    /**
     * The home order card (OrderContent) of the user's latest open order in table "orders" (the
     * orders helper's rows: id, userId, status 1 awaiting shipment / 2 shipped / 3 completed /
     * 4 cancelled, statusText, deleted, distribution 1 pick-up at storeId / 4 delivery, orderDate).
     * No card when the user has no open order.
     */
    private static JsonObject orderCard(Store store, int userId) {
        JsonObject latest = null;
        for (JsonElement e : store.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsInt() != userId || (o.has("deleted") && o.get("deleted").getAsBoolean())) continue;
            int status = o.get("status").getAsInt();
            if (status != 1 && status != 2) continue;
            if (latest == null || o.get("orderDate").getAsString().compareTo(latest.get("orderDate").getAsString()) > 0) latest = o;
        }
        if (latest == null) return null;
        String id = latest.get("id").getAsString();
        JsonObject title = new JsonObject();
        title.add("label", latest.get("statusText"));
        title.addProperty("description", "订单号 " + id);
        title.addProperty("icon", "");
        JsonObject content = new JsonObject();
        JsonObject shop = latest.has("storeId") && latest.get("distribution").getAsInt() == 1
                ? store.find("stores", "id", latest.get("storeId").getAsInt()) : null;
        content.addProperty("imagePath", "");
        content.addProperty("imageStyle", 0);
        if (shop != null) {
            content.addProperty("type", 1);
            content.add("label", shop.get("name"));
            content.add("labelRight", shop.get("phone"));
            content.add("description", shop.get("address"));
        } else {
            content.addProperty("type", 2);
            content.addProperty("label", latest.get("status").getAsInt() == 2 ? "您的订单正在配送中" : "订单已支付，等待发货");
            content.addProperty("labelRight", "");
            content.addProperty("description", "");
        }
        JsonObject card = new JsonObject();
        card.add("title", title);
        card.add("content", content);
        card.add("button", new JsonArray());
        card.addProperty("url", "https://m.shop.example/member/order/detail?orderId=" + id);
        return card;
    }

    // ================================================================ categories

    /** The leaf categories (the grids under the groups), each once. */
    private static List<JsonObject> leaves(Store store) {
        Map<String, JsonObject> leaves = new LinkedHashMap<>();
        for (JsonElement top : store.table("categories")) {
            for (JsonElement group : top.getAsJsonObject().getAsJsonArray("children")) {
                for (JsonElement leaf : group.getAsJsonObject().getAsJsonArray("children")) {
                    leaves.putIfAbsent(leaf.getAsJsonObject().get("id").getAsString(), leaf.getAsJsonObject());
                }
            }
        }
        return new ArrayList<>(leaves.values());
    }

    private static JsonObject category(Store store, String leafId) {
        for (JsonObject leaf : leaves(store)) if (leaf.get("id").getAsString().equals(leafId)) return leaf;
        return null;
    }

    /** The leaf ids under a category id (itself when it is a leaf); null for "0" (all). */
    private static Set<Integer> leafIds(Store store, String id) {
        if (id == null || id.isEmpty() || id.equals("0")) return null;
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonElement top : store.table("categories")) {
            boolean inTop = top.getAsJsonObject().get("id").getAsString().equals(id);
            for (JsonElement group : top.getAsJsonObject().getAsJsonArray("children")) {
                boolean inGroup = inTop || group.getAsJsonObject().get("id").getAsString().equals(id);
                for (JsonElement leaf : group.getAsJsonObject().getAsJsonArray("children")) {
                    String leafId = leaf.getAsJsonObject().get("id").getAsString();
                    if (inGroup || leafId.equals(id)) ids.add(Integer.parseInt(leafId));
                }
            }
        }
        if (ids.isEmpty() && id.matches("\\d+")) ids.add(Integer.parseInt(id));
        return ids;
    }

    // ================================================================ search

    /** The text a keyword is matched against: names, spec, brand and category. */
    private static String searchText(Store store, JsonObject p) {
        StringBuilder s = new StringBuilder();
        s.append(p.get("name").getAsString()).append(' ').append(p.get("productName").getAsString()).append(' ')
                .append(p.get("spec").getAsString()).append(' ').append(p.get("profile").getAsString());
        JsonObject brand = store.find("brands", "id", p.get("brandId").getAsInt());
        if (brand != null) s.append(' ').append(brand.get("name").getAsString());
        JsonObject leaf = category(store, p.get("cid").getAsString());
        if (leaf != null) s.append(' ').append(leaf.get("title").getAsString());
        return s.toString().toLowerCase(Locale.ROOT);
    }

    /** Products matching a keyword (every blank-separated word), category leaves and brands. */
    private static List<JsonObject> matching(Store store, String keyword, Set<Integer> cids, Set<Integer> brands, boolean inStock) {
        String[] words = keyword == null ? new String[0] : keyword.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table("products")) {
            JsonObject p = e.getAsJsonObject();
            if (cids != null && !cids.contains(p.get("cid").getAsInt())) continue;
            if (brands != null && !brands.contains(p.get("brandId").getAsInt())) continue;
            if (inStock && p.get("stock").getAsInt() <= 0) continue;
            String text = searchText(store, p);
            boolean all = true;
            for (String w : words) if (!w.isEmpty() && !text.contains(w)) all = false;
            if (all) out.add(p);
        }
        return out;
    }

    /**
     * GET products/search/v1: coll is "category-brand-sortId-sortOrder-0_0" (brand ids joined by
     * "_", "0" = any); sortId 0 default, 1 price (order 1 rising, 0 falling), 2 newest, 3 sales.
     * One row per product (its first matching ppid, one in stock first), PAGE_SIZE rows a page.
     */
    private static Object productSearch(Store store, Request r) {
        String[] coll = r.p("coll").split("-");
        String cid = coll.length > 0 ? coll[0] : "0";
        Set<Integer> brands = null;
        if (coll.length > 1 && !coll[1].isEmpty() && !coll[1].equals("0")) {
            brands = new LinkedHashSet<>();
            for (String b : coll[1].split("_")) if (b.matches("\\d+")) brands.add(Integer.parseInt(b));
        }
        int sortId = coll.length > 2 && coll[2].matches("\\d+") ? Integer.parseInt(coll[2]) : 0;
        int order = coll.length > 3 && coll[3].matches("\\d+") ? Integer.parseInt(coll[3]) : 0;
        String keyword = r.p("keyword").trim();
        Set<Integer> cids = leafIds(store, cid);
        boolean inStock = r.p("inStock").equals("1");

        JsonObject user = r.userOrNull();
        if (user != null && !keyword.isEmpty() && r.intParam("page", 1) <= 1) remember(store, user.get("userId").getAsInt(), keyword);

        // one row per product
        Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject p : matching(store, keyword, cids, brands, inStock)) {
            int pid = p.get("productId").getAsInt();
            JsonObject had = rows.get(pid);
            if (had == null || (had.get("stock").getAsInt() <= 0 && p.get("stock").getAsInt() > 0)) rows.put(pid, p);
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        Comparator<JsonObject> by = null;
        if (sortId == 1) {
            by = Comparator.comparingDouble(p -> p.get("price").getAsDouble());
            if (order == 0) by = by.reversed();
        } else if (sortId == 2) {
            by = Comparator.comparing((JsonObject p) -> p.get("onSale").getAsString()).reversed();
        } else if (sortId == 3) {
            by = Comparator.comparingInt((JsonObject p) -> p.get("sales").getAsInt()).reversed();
        }
        if (by != null) list.sort(by);

        int total = list.size();
        int totalPage = Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE);
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(total, page * PAGE_SIZE); i++) items.add(productRow(store, list.get(i)));
        JsonObject product = new JsonObject();
        product.addProperty("currentPage", page);
        product.add("list", items);
        product.addProperty("totalCount", total);
        product.addProperty("totalPage", totalPage);

        // the brands and leaf categories of what the keyword and category find (brand filter aside)
        List<JsonObject> all = matching(store, keyword, cids, null, inStock);
        Set<Integer> brandIds = new LinkedHashSet<>();
        Set<Integer> leafIds = new LinkedHashSet<>();
        for (JsonObject p : all) {
            brandIds.add(p.get("brandId").getAsInt());
            leafIds.add(p.get("cid").getAsInt());
        }
        JsonArray brandValues = new JsonArray();
        for (int id : brandIds) {
            JsonObject b = store.find("brands", "id", id);
            JsonObject v = new JsonObject();
            v.add("id", b.get("id"));
            v.add("name", b.get("name"));
            v.add("imagePath", b.get("imagePath"));
            v.add("value", b.get("id"));
            brandValues.add(v);
        }
        JsonObject screening = new JsonObject();
        screening.addProperty("id", 1);
        screening.addProperty("name", "品牌");
        screening.add("value", brandValues);
        JsonArray screenings = new JsonArray();
        screenings.add(screening);
        JsonArray recommendCate = new JsonArray();
        for (int id : leafIds) {
            JsonObject leaf = category(store, String.valueOf(id));
            if (leaf == null) continue;
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.add("name", leaf.get("title"));
            c.add("imagePath", leaf.get("picture"));
            c.add("link", leaf.get("link"));
            recommendCate.add(c);
        }
        JsonArray sortItems = new JsonArray();
        sortItems.add(sortItem("综合排序", 0, "综合", 0));
        sortItems.add(sortItem("价格", 1, "价格", 1, 0));
        sortItems.add(sortItem("上架时间", 2, "上架", 0));
        sortItems.add(sortItem("销量优先", 3, "销量", 0));
        JsonObject sort = new JsonObject();
        sort.add("item", sortItems);
        JsonArray sorts = new JsonArray();
        sorts.add(sort);
        JsonObject seo = new JsonObject();
        seo.addProperty("title", keyword);
        seo.addProperty("keyword", keyword);
        seo.addProperty("description", "");

        JsonObject data = new JsonObject();
        data.add("advertisements", new JsonArray());
        data.add("analyzer", new JsonArray());
        data.add("cate", new JsonArray());
        data.addProperty("hasGift", false);
        data.add("modelList", new JsonArray());
        data.add("monopoly", new JsonObject());
        data.add("product", product);
        data.add("recommend", new JsonObject());
        data.add("recommendCate", recommendCate);
        data.add("screening", screenings);
        data.add("screeningActivity", new JsonObject());
        data.add("searchTypes", new JsonArray());
        data.add("seo", seo);
        data.add("sort", sorts);
        return Reply.ok(data);
    }

    private static JsonObject sortItem(String fullName, int id, String name, int... order) {
        JsonObject o = new JsonObject();
        o.addProperty("fullName", fullName);
        o.addProperty("id", id);
        o.addProperty("name", name);
        JsonArray orders = new JsonArray();
        for (int v : order) orders.add(v);
        o.add("order", orders);
        return o;
    }

    /** A ProductData row. */
    private static JsonObject productRow(Store store, JsonObject p) {
        JsonObject o = new JsonObject();
        o.add("cid", p.get("cid"));
        o.add("colors", new JsonArray());
        o.addProperty("commentCount", 0);
        o.addProperty("consultCount", 0);
        o.add("discountTags", new JsonArray());
        o.addProperty("hasAppPrice", false);
        o.add("hintTags", new JsonArray());
        o.addProperty("hspid", 0);
        o.add("id", p.get("productId"));
        o.add("imagePath", p.get("image"));
        o.addProperty("installment", "");
        o.add("name", p.get("name"));
        o.addProperty("nameTag", "");
        o.add("newProduct", new JsonObject());
        o.add("ppid", p.get("ppid"));
        o.addProperty("praiseRate", "");
        o.addProperty("price", money(p));
        o.addProperty("priceText", "");
        o.add("productAd", new JsonObject());
        o.add("productId", p.get("productId"));
        JsonObject status = new JsonObject();
        status.addProperty("alpha", 1.0);
        status.addProperty("color", "");
        status.addProperty("text", p.get("stock").getAsInt() > 0 ? "" : "无货");
        o.add("productStatus", status);
        o.add("profile", p.get("profile"));
        o.addProperty("promotionImage", "");
        o.addProperty("promotionImage2", "");
        JsonObject rank = new JsonObject();
        rank.addProperty("has", false);
        rank.addProperty("link", "");
        rank.addProperty("text", "");
        o.add("rank", rank);
        o.addProperty("soldFlag", p.get("stock").getAsInt() <= 0);
        o.addProperty("stockName", p.get("stock").getAsInt() > 0 ? "有货" : "无货");
        o.addProperty("storeNotShow", false);
        o.add("tag", new JsonArray());
        o.add("unitText", p.get("unit"));
        o.addProperty("url", "https://m.shop.example/product/" + p.get("ppid").getAsString());
        return o;
    }

    /** A ProductStockData entry: price and the stock of the city and of its best store. */
    private static JsonObject priceStock(Store store, JsonObject p, int city) {
        JsonObject o = new JsonObject();
        o.add("cityStock", cityStock(store, p, city));
        JsonObject best = bestStore(store, p, city);
        if (best != null) {
            JsonObject inv = new JsonObject();
            inv.add("name", best.get("name"));
            inv.addProperty("statusText", "现货");
            o.add("inventory", inv);
        }
        o.addProperty("limit", String.valueOf(p.get("limit").getAsInt()));
        o.add("ppid", p.get("ppid"));
        JsonArray ppids = new JsonArray();
        for (JsonObject s : siblings(store, p)) ppids.add(s.get("ppid"));
        o.add("ppids", ppids);
        o.addProperty("price", money(p));
        o.add("productName", p.get("name"));
        o.addProperty("status", p.get("stock").getAsInt() > 0 ? "1" : "0");
        o.add("unit", p.get("unit"));
        return o;
    }

    private static JsonObject suggestion(String name, int brandId, int productId) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("brandId", brandId);
        o.addProperty("brandMonopoly", false);
        o.addProperty("productId", productId);
        o.addProperty("image", "");
        o.addProperty("link", "");
        return o;
    }

    /** Keeps a user's searched word (newest first, once each, at most 10) in table searchHistory. */
    private static void remember(Store store, int userId, String keyword) {
        JsonArray table = store.table("searchHistory");
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject h = table.get(i).getAsJsonObject();
            if (h.get("userId").getAsInt() == userId && h.get("keyword").getAsString().equals(keyword)) table.remove(i);
        }
        JsonObject h = new JsonObject();
        h.addProperty("userId", userId);
        h.addProperty("keyword", keyword);
        table.add(h);
    }

    private static Object hotAndHistory(Store store, Request r) {
        JsonArray history = new JsonArray();
        JsonObject user = r.userOrNull();
        if (user != null) {
            JsonArray table = store.table("searchHistory");
            for (int i = table.size() - 1; i >= 0 && history.size() < 10; i--) {
                JsonObject h = table.get(i).getAsJsonObject();
                if (h.get("userId").getAsInt() == user.get("userId").getAsInt()) history.add(h.get("keyword"));
            }
        }
        JsonArray hot = search(store).getAsJsonArray("hotWords");
        JsonArray items = new JsonArray();
        int n = 0;
        for (JsonElement w : hot) {
            JsonObject item = new JsonObject();
            for (String k : new String[]{"cityId", "cityName", "description", "device", "extra", "image", "image2", "link2", "type"}) {
                item.addProperty(k, "");
            }
            item.add("children", new JsonArray());
            item.addProperty("hideFlag", 0);
            item.addProperty("id", String.valueOf(++n));
            item.addProperty("link", "https://m.shop.example/search?keyword=" + w.getAsString());
            item.addProperty("sortNum", n);
            item.add("text", w);
            item.add("title", w);
            items.add(item);
        }
        JsonObject hotSearch = new JsonObject();
        hotSearch.addProperty("icon", "");
        hotSearch.addProperty("id", "hot");
        hotSearch.add("items", items);
        hotSearch.addProperty("sortNum", 1);
        hotSearch.addProperty("title", "热门搜索");
        JsonObject discovery = new JsonObject();
        discovery.addProperty("icon", "");
        discovery.addProperty("id", "discovery");
        discovery.add("items", new JsonArray());
        discovery.addProperty("sortNum", 2);
        discovery.addProperty("title", "搜索发现");
        JsonObject extr = new JsonObject();
        extr.add("hotSearch", hotSearch);
        extr.add("discovery", discovery);
        JsonObject data = new JsonObject();
        data.add("advertise", new JsonArray());
        data.add("history", history);
        data.add("hotSearch", hot.deepCopy());
        data.add("searchExtr", extr);
        data.add("urlSearches", search(store).getAsJsonArray("urlSearches").deepCopy());
        return Reply.ok(data);
    }

    // ================================================================ spec dialog and detail

    /** The ppids of the same product (itself included), in seed order. */
    static List<JsonObject> siblings(Store store, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.table("products")) {
            if (e.getAsJsonObject().get("productId").getAsInt() == p.get("productId").getAsInt()) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static String specValue(JsonObject p, String title) {
        for (JsonElement e : p.getAsJsonArray("specs")) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) return e.getAsJsonObject().get("value").getAsString();
        }
        return null;
    }

    /**
     * SpecProductData of a ppid: one sku (tab) for the product, holding its spec groups (颜色,
     * 容量...). Each value leads to the ppid having it together with the chosen ppid's other
     * values (else to the first ppid having it); the chosen ppid's values are selected. The sku
     * can be bought while the chosen ppid has stock.
     */
    private static JsonObject spec(Store store, JsonObject p) {
        List<JsonObject> siblings = siblings(store, p);
        JsonArray groups = new JsonArray();
        int order = 0;
        for (JsonElement g : p.getAsJsonArray("specs")) {
            String title = g.getAsJsonObject().get("title").getAsString();
            Map<String, JsonObject> values = new LinkedHashMap<>();
            for (JsonObject s : siblings) {
                String v = specValue(s, title);
                if (v == null) continue;
                boolean sameElse = true;
                for (JsonElement og : p.getAsJsonArray("specs")) {
                    String ot = og.getAsJsonObject().get("title").getAsString();
                    if (!ot.equals(title) && !og.getAsJsonObject().get("value").getAsString().equals(specValue(s, ot))) sameElse = false;
                }
                JsonObject had = values.get(v);
                if (had == null || (sameElse && !had.has("exact"))) {
                    JsonObject value = new JsonObject();
                    value.addProperty("diy", "");
                    value.addProperty("enable", true);
                    value.add("imagePath", s.get("image"));
                    value.addProperty("ppid", s.get("ppid").getAsInt());
                    value.addProperty("rank", 0);
                    value.addProperty("selected", s == p || v.equals(specValue(p, title)));
                    value.addProperty("value", v);
                    if (sameElse) value.addProperty("exact", true);
                    values.put(v, value);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject v : values.values()) {
                v.remove("exact");
                list.add(v);
            }
            JsonObject group = new JsonObject();
            group.add("list", list);
            group.addProperty("order", order++);
            group.addProperty("rankTips", "");
            group.addProperty("showRankTips", false);
            group.addProperty("title", title);
            groups.add(group);
        }
        JsonObject sku = new JsonObject();
        sku.add("list", groups);
        sku.add("value", p.get("productName"));
        sku.add("ppid", p.get("ppid"));
        sku.addProperty("selected", true);
        sku.addProperty("available", p.get("stock").getAsInt() > 0);
        JsonArray skus = new JsonArray();
        skus.add(sku);
        JsonObject data = new JsonObject();
        data.add("sku", skus);
        return data;
    }

    /**
     * getDetailNotCache/v1: one answer for both readers, the spec dialog (ProductInfoData) and the
     * product detail (DetailStaticEntity). cityStock.status: 1 有货 in the city, 2 调货, 0 无货.
     */
    static JsonObject detail(Store store, JsonObject p, int city) {
        JsonObject o = new JsonObject();
        o.add("productId", p.get("productId"));
        o.add("productName", p.get("productName"));
        o.add("skuName", p.get("skuName"));
        o.addProperty("ppid", p.get("ppid").getAsInt());
        o.addProperty("price", money(p));
        o.add("config", p.get("spec"));
        o.add("profile", p.get("profile"));
        o.add("sellingpoint", p.get("profile"));
        o.add("imagePath", p.get("image"));
        o.add("pictures", p.get("images").deepCopy());
        o.add("params", p.get("params").deepCopy());
        o.add("brandId", p.get("brandId"));
        o.add("categoryId", p.get("cid"));
        o.add("limit", p.get("limit"));
        o.add("buyLimit", p.get("limit"));
        JsonObject cs = cityStock(store, p, city);
        JsonObject cityStock = new JsonObject();
        cityStock.add("name", cs.get("name"));
        cityStock.add("statusText", cs.get("statusText"));
        String s = cs.get("status").getAsString();
        cityStock.addProperty("status", s.equals("0") ? 1 : s.equals("1") ? 2 : 0);
        cityStock.addProperty("cityId", String.valueOf(city));
        cityStock.addProperty("stockNum", cityCount(store, p, city));
        JsonObject best = bestStore(store, p, city);
        cityStock.addProperty("address", best == null ? "" : best.get("address").getAsString());
        cityStock.addProperty("stockPosition", best == null ? "" : best.get("name").getAsString());
        o.add("cityStock", cityStock);
        o.addProperty("stockPosition", best == null ? "" : best.get("name").getAsString());
        if (best != null) {
            JsonObject inv = new JsonObject();
            inv.add("id", best.get("id"));
            inv.add("name", best.get("name"));
            inv.addProperty("statusText", "现货");
            inv.addProperty("status", 1);
            inv.add("address", best.get("address"));
            inv.addProperty("cityId", String.valueOf(city));
            o.add("inventory", inv);
        }
        // ---- fields only the product detail reads: the "cartdetail" helper adds them here
        // the market price shown struck through beside the price
        o.addProperty("memberPrice", p.has("marketPrice") ? String.format(Locale.ROOT, "%.2f", p.get("marketPrice").getAsDouble()) : money(p));
        // where it is delivered to (the city's name with its province) and when
        Areas.Area area = Areas.find(store, city);
        cityStock.addProperty("address", area != null ? area.fullName() : cityName(store, city));
        String st = cs.get("status").getAsString();
        cityStock.addProperty("stockPosition", st.equals("0") ? (best == null ? "" : best.get("name").getAsString()) + "现货，预计1天内送达"
                : st.equals("1") ? "外地调货，预计3-5天送达" : "");
        if (best != null) {
            // the store holding most: its stock and its page
            JsonObject inv = o.getAsJsonObject("inventory");
            for (JsonElement e : p.getAsJsonArray("stocks")) {
                JsonObject sc = e.getAsJsonObject();
                if (sc.get("storeId").getAsInt() == best.get("id").getAsInt()) inv.add("stockNum", sc.get("count"));
            }
            inv.addProperty("storeUrl", "https://m.shop.example/store/" + best.get("id").getAsString());
        }
        return o;
    }
}
