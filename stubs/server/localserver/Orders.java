/*
 * Order endpoints of the local server (stand-in for the app's servers): confirming the cart lines of
 * an order (products, delivery methods, the user's addresses, balance), delivery times and nearby
 * stores, the pay password, placing an order paid from the balance (a balanceLog row), the order
 * list by status, an order's detail, cancel (refunded to the balance), delete, re-buy (back into the
 * cart) and the logistics of a shipped order with its carrier's log.
 *
 * Table "orders" (seed orders.json), one row per order: id (int), userId, status (1 awaiting
 * shipment, 2 shipped, 3 completed, 4 cancelled), statusText, deleted, distribution (4 delivery to
 * an address, 1 pick-up at a store), addressId/consignee/phone/address or storeId/consignee/phone,
 * products [{ppid, name, image, price, count}], total ("1999.00"), remark, orderDate, appointTime,
 * cancelReason, and for a shipped order "logistics" (see logistics()).
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import localserver.LocalServer.Fail;
import localserver.LocalServer.Reply;
import localserver.LocalServer.Request;

final class Orders {
    static final int AWAITING_SHIPMENT = 1;
    static final int SHIPPED = 2;
    static final int COMPLETED = 3;
    static final int CANCELLED = 4;
    static final int DELIVERY = 4;
    static final int PICK_UP = 1;
    private static final String[] STATUS_TEXT = {"", "待发货", "待收货", "已完成", "已取消"};
    private static final String[][] CANCEL_REASONS = {{"不想要了", "1"}, {"地址填写错误", "2"}, {"商品选错了", "3"}, {"其他原因", "4"}};

    private Orders() {
    }

    static void register(LocalServer server) {
        Store store = server.store();
        store.seed("orders.json");
        String api = "/web/api/order/";
        // CartConfirmOrderEntity of cart lines (their ids joined by commas in the path)
        server.route(api + "confirm/marketing/{ids}/v2", r -> Reply.ok(confirm(store, r)));
        // StockStateTimeData (OrderCreateAsyncData: orderId = cart line ids, ppids, addressId, type)
        server.route(api + "confirm/asyncData/v2", r -> Reply.ok(stockAndTimes(store, r)));
        // StoryInfoEntity (NearStoreData: cityId, lat, lng)
        server.route("/web/api/cityService/cityAndNearStore/v1", r -> Reply.ok(nearStores(store, r)));
        server.route(api + "checkHavePayPwd/v1", r -> Reply.ok(!text(r.user(), "payPassword").isEmpty()));
        // the pay password check of the old handler (PwdCheckData: payPwd, userid, act ValidtPayPwd)
        server.route("/app/3_0/UserHandler.ashx", r -> {
            JsonObject user = r.user();
            if (!"ValidtPayPwd".equals(r.p("act"))) throw new Fail(5001, "未知操作");
            checkPayPwd(user, r.p("payPwd"));
            return Reply.okMsg("验证成功", "验证成功");
        });
        // OrderCommitData -> CommitOrderRequestEntity; a wrong pay password answers code 5000
        server.route(api + "submitOrder/v1", r -> submit(store, r));
        // NewMyOrderData (OrderRelatedData: tabs, pageNo, pageSize, keyword)
        server.route(api + "shopList/v1", r -> Reply.ok(list(store, r)));
        server.route(api + "shopDetail/v1", r -> Reply.ok(detail(store, own(store, r))));
        // OrderOperationData: orderId, reasonId (a CANCEL_REASONS value), type (1 chosen, 2 typed),
        // otherReason (the label, or the typed text, which is kept as the reason)
        server.route(api + "cancer/v1", r -> {
            JsonObject order = own(store, r);
            if (order.get("status").getAsInt() != AWAITING_SHIPMENT) throw new Fail(5001, "该订单当前不能取消");
            String reason = null;
            for (String[] c : CANCEL_REASONS) if (c[1].equals(r.p("reasonId"))) reason = c[0];
            if (reason == null) throw new Fail(5001, "请选择取消原因");
            if ("2".equals(r.p("type"))) reason = r.p("otherReason");
            setStatus(order, CANCELLED);
            order.addProperty("cancelReason", reason);
            JsonObject user = store.find("users", "userId", order.get("userId").getAsInt());
            BigDecimal total = new BigDecimal(order.get("total").getAsString());
            changeBalance(store, user, total, order, "订单取消退款");
            for (JsonElement e : order.getAsJsonArray("products")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject p = Browse.product(store, line.get("ppid").getAsString());
                if (p == null) continue;
                // the stock goes back to the product and to its first store
                int n = line.get("count").getAsInt();
                p.addProperty("stock", p.get("stock").getAsInt() + n);
                JsonArray stocks = p.getAsJsonArray("stocks");
                if (stocks != null && stocks.size() > 0) {
                    JsonObject st = stocks.get(0).getAsJsonObject();
                    st.addProperty("count", st.get("count").getAsInt() + n);
                }
            }
            return Reply.okMsg(null, "取消成功");
        });
        server.route(api + "delete/v1", r -> {
            JsonObject order = own(store, r);
            int status = order.get("status").getAsInt();
            if (status != COMPLETED && status != CANCELLED) throw new Fail(5001, "该订单当前不能删除");
            order.addProperty("deleted", true);
            return Reply.okMsg(null, "删除成功");
        });
        // OrderRebuyData: the order's products go back into the cart; basketId = their cart lines
        server.route(api + "reBuy/v1", r -> {
            JsonObject order = own(store, r);
            int userId = order.get("userId").getAsInt();
            JsonArray lineIds = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("products")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = Browse.product(store, item.get("ppid").getAsString());
                if (p == null || p.get("stock").getAsInt() < item.get("count").getAsInt()) {
                    throw new Fail(5001, item.get("name").getAsString() + " 库存不足，无法再次购买");
                }
            }
            for (JsonElement e : order.getAsJsonArray("products")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject line = null;
                for (JsonElement c : store.table("carts")) {
                    JsonObject row = c.getAsJsonObject();
                    if (row.get("userId").getAsInt() == userId && row.get("ppid").getAsString().equals(item.get("ppid").getAsString()) && !Shop.isDirect(row)) line = row;
                }
                if (line == null) {
                    line = new JsonObject();
                    line.addProperty("id", store.nextId());
                    line.addProperty("userId", userId);
                    line.add("ppid", item.get("ppid"));
                    line.addProperty("count", 0);
                    store.table("carts").add(line);
                }
                line.addProperty("count", line.get("count").getAsInt() + item.get("count").getAsInt());
                line.addProperty("check", true);
                lineIds.add(line.get("id").getAsString());
            }
            JsonObject data = new JsonObject();
            data.addProperty("dialogFlag", false);
            data.add("basketId", lineIds);
            return Reply.ok(data);
        });
        // DeliveryDetailData of an order
        server.route(api + "logistics/v2", r -> Reply.ok(logistics(store, own(store, r))));
        // WuliuLogs: a carrier's tracking log (act wuliuLog, wlCompany, wlNum)
        server.route("/web/api/webView/webApi.aspx", r -> {
            JsonObject user = r.user();
            if (!"wuliuLog".equals(r.p("act"))) throw new Fail(5001, "未知操作");
            JsonObject data = new JsonObject();
            data.addProperty("company", r.p("wlCompany"));
            data.addProperty("nu", r.p("wlNum"));
            JsonArray logs = new JsonArray();
            for (JsonElement e : store.table("orders")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject l = o.has("logistics") ? o.getAsJsonObject("logistics") : null;
                if (o.get("userId").getAsInt() == user.get("userId").getAsInt() && l != null
                        && r.p("wlNum").equals(text(l, "logisticsNo")) && l.has("carrierLogs")) {
                    logs = l.getAsJsonArray("carrierLogs").deepCopy();
                }
            }
            data.add("logs", logs);
            return Reply.ok(data);
        });
    }

    // ---- confirm

    private static JsonObject confirm(Store store, Request r) {
        JsonObject user = r.user();
        List<JsonObject> lines = cartLines(store, user, r.p("ids"));
        JsonArray items = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject line : lines) {
            JsonObject p = Browse.product(store, line.get("ppid").getAsString());
            JsonObject item = new JsonObject();
            item.add("basketId", line.get("id"));
            item.addProperty("ppid", p.get("ppid").getAsInt());
            item.add("name", p.get("name"));
            item.add("imagePath", p.get("image"));
            item.add("specs", p.get("spec"));
            item.add("count", line.get("count"));
            item.addProperty("price", money(price(p)));
            item.addProperty("groupItemPrice", money(price(p)));
            items.add(item);
            total = total.add(price(p).multiply(BigDecimal.valueOf(line.get("count").getAsInt())));
        }
        JsonObject group = new JsonObject();
        group.addProperty("title", "昆明仓发货");
        group.addProperty("totalPrice", money(total));
        group.add("product", items);
        JsonArray groups = new JsonArray();
        groups.add(group);

        JsonObject data = new JsonObject();
        data.add("product", groups);
        data.add("distribution", distributions());
        data.add("address", addressesOf(store, user));
        data.add("store", null);
        JsonObject person = new JsonObject();
        person.add("name", user.get("realName"));
        person.add("phone", user.get("mobile"));
        data.add("appointPerson", person);
        JsonObject balance = new JsonObject();
        double b = new BigDecimal(user.get("balance").getAsString()).doubleValue();
        balance.addProperty("total", b);
        balance.addProperty("enable", b);
        balance.addProperty("enableDeduction", Math.min(b, total.doubleValue()));
        balance.addProperty("autoUse", true);
        balance.addProperty("use", Math.min(b, total.doubleValue()));
        balance.addProperty("deduction", Math.min(b, total.doubleValue()));
        data.add("balance", balance);
        JsonArray pay = new JsonArray();
        JsonObject byBalance = new JsonObject();
        byBalance.addProperty("id", 1);
        byBalance.addProperty("name", "余额支付");
        byBalance.addProperty("selected", true);
        byBalance.addProperty("enable", true);
        pay.add(byBalance);
        data.add("pay", pay);
        data.addProperty("freight", "0");
        data.addProperty("showGuide", false);
        data.addProperty("selectRecover", false);
        return data;
    }

    private static JsonArray distributions() {
        JsonArray list = new JsonArray();
        int[] ids = {DELIVERY, PICK_UP};
        String[] names = {"快递配送", "到店自提"};
        for (int i = 0; i < ids.length; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("id", ids[i]);
            d.addProperty("name", names[i]);
            d.addProperty("descrip", "");
            d.addProperty("selected", ids[i] == DELIVERY);
            d.addProperty("enable", true);
            JsonArray payIds = new JsonArray();
            payIds.add(1);
            d.add("payId", payIds);
            list.add(d);
        }
        return list;
    }

    /** The cart lines of the ids (comma separated); each must be the user's and in stock. */
    private static List<JsonObject> cartLines(Store store, JsonObject user, String ids) {
        List<JsonObject> lines = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject line = store.find("carts", "id", id.trim());
            if (line == null || line.get("userId").getAsInt() != user.get("userId").getAsInt()) {
                throw new Fail(5001, "购物车中没有该商品，请重新选择");
            }
            JsonObject p = Browse.product(store, line.get("ppid").getAsString());
            if (p == null || p.get("stock").getAsInt() < line.get("count").getAsInt()) {
                throw new Fail(5001, (p == null ? "商品" : p.get("name").getAsString()) + " 库存不足");
            }
            lines.add(line);
        }
        if (lines.isEmpty()) throw new Fail(5001, "请选择要购买的商品");
        return lines;
    }

    /** The user's addresses as AddressBean, the default first. */
    static JsonArray addressesOf(Store store, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.table("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("userId").getAsInt() != user.get("userId").getAsInt()) continue;
            JsonObject bean = addressBean(a);
            if (bean.get("isDefault").getAsBoolean()) {
                JsonArray first = new JsonArray();
                first.add(bean);
                first.addAll(list);
                list = first;
            } else {
                list.add(bean);
            }
        }
        return list;
    }

    private static JsonObject addressBean(JsonObject a) {
        JsonObject bean = new JsonObject();
        bean.add("id", a.get("id"));
        bean.addProperty("cityId", a.has("cityId") ? a.get("cityId").getAsInt() : 0);
        bean.addProperty("cityName", text(a, "cityName"));
        bean.addProperty("address", text(a, "address"));
        bean.addProperty("name", a.has("name") ? text(a, "name") : text(a, "consignee"));
        bean.addProperty("phone", a.has("phone") ? text(a, "phone") : text(a, "mobile"));
        bean.addProperty("isDefault", a.has("isDefault") && a.get("isDefault").getAsBoolean());
        return bean;
    }

    private static JsonObject address(Store store, JsonObject user, String id) {
        JsonObject a = id.isEmpty() ? null : store.find("addresses", "id", id);
        return a == null || a.get("userId").getAsInt() != user.get("userId").getAsInt() ? null : addressBean(a);
    }

    // ---- stock and delivery times

    private static JsonObject stockAndTimes(Store store, Request r) {
        JsonObject user = r.user();
        int cityId = 530100;
        JsonObject a = address(store, user, r.p("addressId"));
        if (a != null && a.get("cityId").getAsInt() != 0) cityId = a.get("cityId").getAsInt() / 100 * 100;
        JsonArray stock = new JsonArray();
        for (String ppid : r.p("ppids").split(",")) {
            JsonObject p = ppid.isEmpty() ? null : Browse.product(store, ppid);
            if (p == null) continue;
            JsonObject s = new JsonObject();
            s.addProperty("ppid", p.get("ppid").getAsInt());
            JsonObject city = Browse.cityStock(store, p, cityId);
            s.addProperty("stockText", city.get("statusText").getAsString());
            stock.add(s);
        }
        JsonObject data = new JsonObject();
        data.addProperty("stockPosition", Browse.cityName(store, cityId) + "仓");
        JsonObject fee = new JsonObject();
        fee.addProperty("fee", "0.00");
        fee.addProperty("actualFee", "0.00");
        data.add("expressFee", fee);
        data.add("stock", stock);
        JsonObject express = new JsonObject();
        express.addProperty("latestTimeStr", "预计明天送达");
        JsonObject own = new JsonObject();
        own.addProperty("enable", true);
        own.add("appointTime", appointDays());
        express.add("jiujiExpress", own);
        data.add("express", express);
        return data;
    }

    /** The next three days (from tomorrow, whatever the hour) with three delivery slots each. */
    private static JsonArray appointDays() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat label = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        String[][] slots = {{"09:00", "12:00"}, {"14:00", "18:00"}, {"18:00", "21:00"}};
        JsonArray days = new JsonArray();
        Calendar c = Calendar.getInstance();
        for (int d = 0; d < 3; d++) {
            c.add(Calendar.DAY_OF_MONTH, 1);
            Date date = c.getTime();
            JsonObject o = new JsonObject();
            o.addProperty("label", (d == 0 ? "明天 " : d == 1 ? "后天 " : "") + label.format(date));
            o.addProperty("date", day.format(date));
            JsonArray items = new JsonArray();
            for (String[] s : slots) {
                JsonObject value = new JsonObject();
                value.addProperty("dateStr", day.format(date));
                value.addProperty("startTime", s[0]);
                value.addProperty("endTime", s[1]);
                JsonObject item = new JsonObject();
                item.addProperty("label", s[0] + "-" + s[1]);
                item.addProperty("value", value.toString());
                items.add(item);
            }
            o.add("item", items);
            days.add(o);
        }
        return days;
    }

    // ---- stores

    private static JsonObject nearStores(Store store, Request r) {
        r.user();
        int cityId = r.intParam("cityId", 0);
        JsonArray all = new JsonArray();
        for (JsonElement e : store.table("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (cityId == 0 || s.get("cityId").getAsInt() == cityId / 100 * 100) all.add(storeBean(s, null));
        }
        if (all.size() == 0) for (JsonElement e : store.table("stores")) all.add(storeBean(e.getAsJsonObject(), null));
        JsonArray near = new JsonArray();
        try {
            double lat = Double.parseDouble(r.p("lat"));
            double lng = Double.parseDouble(r.p("lng"));
            List<JsonObject> sorted = new ArrayList<>();
            for (JsonElement e : store.table("stores")) sorted.add(e.getAsJsonObject());
            sorted.sort((x, y) -> Double.compare(distance(x, lat, lng), distance(y, lat, lng)));
            for (JsonObject s : sorted) {
                double d = distance(s, lat, lng);
                if (d <= 20_000) near.add(storeBean(s, d));
            }
        } catch (NumberFormatException noPosition) {
            // no position: no near stores
        }
        JsonObject data = new JsonObject();
        data.add("allStore", all);
        data.add("nearStore", near);
        return data;
    }

    private static JsonObject storeBean(JsonObject s, Double meters) {
        JsonObject b = new JsonObject();
        b.add("id", s.get("id"));
        b.add("name", s.get("name"));
        b.add("address", s.get("address"));
        b.addProperty("distance", meters == null ? "" : meters < 1000 ? Math.round(meters) + "m"
                : BigDecimal.valueOf(meters / 1000).setScale(1, RoundingMode.HALF_UP) + "km");
        b.add("openTime", s.get("hours"));
        b.add("phone", s.get("phone"));
        b.addProperty("kind1", 0);
        b.addProperty("status", 0);
        b.addProperty("statusText", "营业中");
        b.add("latitude", s.get("lat"));
        b.add("longitude", s.get("lng"));
        return b;
    }

    private static double distance(JsonObject s, double lat, double lng) {
        double rad = Math.PI / 180;
        double dLat = (s.get("lat").getAsDouble() - lat) * rad;
        double dLng = (s.get("lng").getAsDouble() - lng) * rad;
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat * rad) * Math.cos(s.get("lat").getAsDouble() * rad) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    // ---- submit

    private static Object submit(Store store, Request r) {
        JsonObject user = r.user();
        if (text(user, "payPassword").isEmpty()) throw new Fail(5001, "请先设置支付密码");
        checkPayPwd(user, r.p("payPwd"));
        List<JsonObject> lines = cartLines(store, user, r.p("id"));
        JsonObject order = new JsonObject();
        int distribution = r.intParam("distribution", 0);
        if (distribution == DELIVERY) {
            JsonObject a = address(store, user, r.p("address"));
            if (a == null) throw new Fail(5001, "请选择收货地址");
            order.add("addressId", a.get("id"));
            order.add("consignee", a.get("name"));
            order.add("phone", a.get("phone"));
            order.addProperty("address", text(a, "cityName") + text(a, "address"));
        } else if (distribution == PICK_UP) {
            JsonObject s = r.p("store").isEmpty() ? null : store.find("stores", "id", r.p("store"));
            if (s == null) throw new Fail(5001, "请选择取货门店");
            if (r.p("appointToShopName").isEmpty() || !r.p("appointToShopPhone").matches("1\\d{10}")) {
                throw new Fail(5001, "请填写取件人姓名和手机号");
            }
            order.add("storeId", s.get("id"));
            order.addProperty("consignee", r.p("appointToShopName"));
            order.addProperty("phone", r.p("appointToShopPhone"));
        } else {
            throw new Fail(5001, "请选择配送方式");
        }
        JsonArray products = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject line : lines) {
            JsonObject p = Browse.product(store, line.get("ppid").getAsString());
            JsonObject item = new JsonObject();
            item.add("ppid", p.get("ppid"));
            item.add("name", p.get("name"));
            item.add("image", p.get("image"));
            item.addProperty("price", money(price(p)));
            item.add("count", line.get("count"));
            products.add(item);
            total = total.add(price(p).multiply(BigDecimal.valueOf(line.get("count").getAsInt())));
        }
        if (new BigDecimal(user.get("balance").getAsString()).compareTo(total) < 0) throw new Fail(5001, "余额不足，请先充值");
        for (JsonObject line : lines) {
            Browse.takeStock(store, Browse.product(store, line.get("ppid").getAsString()), line.get("count").getAsInt());
            store.table("carts").remove(line);
        }
        int id = store.nextId();
        order.addProperty("id", id);
        order.add("userId", user.get("userId"));
        setStatus(order, AWAITING_SHIPMENT);
        order.addProperty("deleted", false);
        order.addProperty("distribution", distribution);
        order.add("products", products);
        order.addProperty("total", money(total));
        order.addProperty("remark", r.p("backup"));
        order.addProperty("orderDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        order.addProperty("appointTime", appointLabel(r.p("appointArriveTime")));
        store.table("orders").add(order);
        changeBalance(store, user, total.negate(), order, "订单支付");

        JsonObject bean = new JsonObject();
        bean.addProperty("id", String.valueOf(id));
        bean.addProperty("totalPrice", money(total));
        bean.addProperty("payStatus", "已支付");
        JsonObject data = new JsonObject();
        data.addProperty("id", String.valueOf(id));
        data.addProperty("totalPrice", money(total));
        data.add("order", bean);
        return Reply.okMsg(data, "下单成功");
    }

    private static void checkPayPwd(JsonObject user, String payPwd) {
        if (text(user, "payPassword").isEmpty()) throw new Fail(5001, "请先设置支付密码");
        if (!text(user, "payPassword").equals(payPwd)) throw new Fail(5000, "支付密码错误，请重新输入");
    }

    private static String appointLabel(String value) {
        if (value.isEmpty()) return "";
        try {
            JsonObject v = JsonParser.parseString(value).getAsJsonObject();
            return text(v, "dateStr") + " " + text(v, "startTime") + "-" + text(v, "endTime");
        } catch (RuntimeException e) {
            throw new Fail(5001, "送货时间有误");
        }
    }

    /** Adds the amount (negative: a payment) to the user's balance and logs it in balanceLog. */
    private static void changeBalance(Store store, JsonObject user, BigDecimal amount, JsonObject order, String title) {
        BigDecimal after = new BigDecimal(user.get("balance").getAsString()).add(amount);
        user.addProperty("balance", money(after));
        JsonObject log = new JsonObject();
        log.addProperty("id", store.nextId());
        log.add("userId", user.get("userId"));
        // type 1 lists it with the money coming in (a refund), 2 with the payments
        log.addProperty("type", amount.signum() > 0 ? 1 : 2);
        log.addProperty("title", title);
        log.addProperty("amount", (amount.signum() > 0 ? "+" : "") + money(amount));
        log.addProperty("balance", money(after));
        log.add("orderId", order.get("id"));
        log.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        store.table("balanceLog").add(log);
    }

    // ---- list and detail

    private static JsonObject list(Store store, Request r) {
        JsonObject user = r.user();
        int tab = r.intParam("tabs", 0);
        int page = Math.max(1, r.intParam("pageNo", 1));
        int size = Math.max(1, r.intParam("pageSize", 20));
        String keyword = r.p("keyword").trim();
        List<JsonObject> mine = new ArrayList<>();
        int[] counts = new int[STATUS_TEXT.length];
        for (JsonElement e : store.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsInt() != user.get("userId").getAsInt() || o.get("deleted").getAsBoolean()) continue;
            counts[o.get("status").getAsInt()]++;
            if (tab != 0 && o.get("status").getAsInt() != tab) continue;
            if (!keyword.isEmpty() && !o.toString().contains(keyword)) continue;
            mine.add(o);
        }
        // newest first
        mine.sort((a, b) -> b.get("orderDate").getAsString().compareTo(a.get("orderDate").getAsString()));
        JsonArray tabs = new JsonArray();
        for (int i = 0; i < STATUS_TEXT.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("tabText", i == 0 ? "全部" : STATUS_TEXT[i]);
            t.addProperty("tabVal", i);
            int all = 0;
            for (int c : counts) all += c;
            t.addProperty("count", i == 0 ? all : counts[i]);
            tabs.add(t);
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            JsonObject o = mine.get(i);
            JsonObject row = new JsonObject();
            row.add("id", o.get("id"));
            row.addProperty("textField", "订单号：");
            JsonObject status = new JsonObject();
            status.add("text", o.get("statusText"));
            status.addProperty("fontColor", o.get("status").getAsInt() == CANCELLED ? "#999999" : "#F21C1C");
            row.add("status", status);
            JsonArray products = new JsonArray();
            int count = 0;
            for (JsonElement e : o.getAsJsonArray("products")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = new JsonObject();
                p.addProperty("ppid", item.get("ppid").getAsInt());
                p.add("img", item.get("image"));
                p.add("name", item.get("name"));
                products.add(p);
                count += item.get("count").getAsInt();
            }
            row.add("products", products);
            row.addProperty("productCount", count);
            row.add("totalPrice", o.get("total"));
            row.add("buttons", buttons(o));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("tabs", tabs);
        data.add("orderData", rows);
        data.addProperty("currentPage", page);
        data.addProperty("totalPage", Math.max(1, (mine.size() + size - 1) / size));
        return data;
    }

    private static JsonArray buttons(JsonObject o) {
        JsonArray list = new JsonArray();
        switch (o.get("status").getAsInt()) {
            case AWAITING_SHIPMENT:
                list.add(button("cancel", "取消订单", "#999999", null));
                break;
            case SHIPPED:
                list.add(button("url", "查看物流", "#387DF7", "https://m.shop.example/member/order/delivery/logs/" + o.get("id").getAsInt()));
                break;
            default:
                list.add(button("delete", "删除订单", "#999999", null));
                list.add(button("repurchase", "再次购买", "#387DF7", null));
        }
        return list;
    }

    private static JsonObject button(String action, String text, String color, String url) {
        JsonObject b = new JsonObject();
        b.addProperty("action", action);
        b.addProperty("text", text);
        b.addProperty("fontColor", color);
        b.addProperty("url", url);
        b.addProperty("invoiceApply", false);
        JsonObject params = new JsonObject();
        params.addProperty("repairType", "");
        b.add("actionParams", params);
        return b;
    }

    private static JsonObject detail(Store store, JsonObject o) {
        int status = o.get("status").getAsInt();
        JsonObject data = new JsonObject();
        data.add("orderId", o.get("id"));
        data.addProperty("trend", status == SHIPPED ? "您的订单正在配送中，点击查看物流"
                : status == AWAITING_SHIPMENT ? "订单已支付，等待发货" : status == COMPLETED ? "订单已完成，感谢您的购买"
                : "订单已取消：" + text(o, "cancelReason"));
        JsonObject st = new JsonObject();
        st.addProperty("status", status);
        st.add("statusDes", o.get("statusText"));
        JsonArray labels = new JsonArray();
        labels.add(label("订单状态", o.get("statusText").getAsString()));
        labels.add(label("温馨提示", status == AWAITING_SHIPMENT ? "商品出库前可取消订单" : ""));
        st.add("labels", labels);
        data.add("status", st);
        JsonObject address = new JsonObject();
        if (o.get("distribution").getAsInt() == PICK_UP) {
            JsonObject s = store.find("stores", "id", o.get("storeId").getAsInt());
            JsonObject shop = new JsonObject();
            shop.add("consignee", o.get("consignee"));
            shop.add("phone", o.get("phone"));
            JsonObject area = new JsonObject();
            area.add("areaId", s.get("id"));
            area.add("areaName", s.get("name"));
            area.add("areaAddress", s.get("address"));
            area.add("areaPhone", s.get("phone"));
            shop.add("area", area);
            address.add("shop", shop);
        } else {
            JsonObject express = new JsonObject();
            express.add("consignee", o.get("consignee"));
            express.add("phone", o.get("phone"));
            express.add("address", o.get("address"));
            address.add("express", express);
        }
        data.add("address", address);
        JsonObject record = new JsonObject();
        record.add("orderDate", o.get("orderDate"));
        record.addProperty("deliveryTime", text(o, "appointTime"));
        record.addProperty("delivery", o.get("distribution").getAsInt() == PICK_UP ? "到店自提" : "快递配送");
        record.addProperty("payType", "余额支付");
        record.addProperty("remark", text(o, "remark"));
        data.add("orderRecord", record);
        JsonArray products = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("products")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("ppid", item.get("ppid").getAsInt());
            p.addProperty("basketId", 0);
            p.add("name", item.get("name"));
            p.add("image", item.get("image"));
            p.addProperty("priceText", "¥" + item.get("price").getAsString());
            p.add("count", item.get("count"));
            JsonArray mkc = new JsonArray();
            JsonObject m = new JsonObject();
            m.addProperty("status", status == AWAITING_SHIPMENT ? "待出库" : status == CANCELLED ? "已取消" : "已出库");
            m.add("expectTimeToShop", null);
            mkc.add(m);
            p.add("mkcInfo", mkc);
            products.add(p);
        }
        data.add("productList", products);
        JsonObject pay = new JsonObject();
        pay.add("totalPriceText", o.get("total"));
        pay.addProperty("discountPrice", "0");
        pay.addProperty("discountPriceText", "0.00");
        pay.add("paidText", o.get("total"));
        data.add("payInfo", pay);
        data.add("buttons", buttons(o));
        JsonArray reasons = new JsonArray();
        for (String[] c : CANCEL_REASONS) reasons.add(label2(c[0], c[1]));
        data.add("orderCancerReasons", reasons);
        return data;
    }

    // ---- logistics

    /**
     * DeliveryDetailData. A shipped order's row holds "logistics": tab (the map tab: status 1 own
     * courier / 3 carrier, texts, positions "lng,lat" in WGS-84, planWay, logisticsTraces), logs
     * ([{label, time[, company, logisticsNo]}], newest first), and for a carrier company,
     * logisticsNo, phone and carrierLogs (what webApi.aspx?act=wuliuLog answers).
     */
    private static JsonObject logistics(Store store, JsonObject o) {
        JsonObject l = o.has("logistics") ? o.getAsJsonObject("logistics") : new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("subIdLabel", "订单号：" + o.get("id").getAsInt());
        int count = 0;
        for (JsonElement e : o.getAsJsonArray("products")) count += e.getAsJsonObject().get("count").getAsInt();
        data.addProperty("subCountLabel", "共 " + count + " 件商品");
        JsonArray logs = new JsonArray();
        if (l.has("logs")) {
            for (JsonElement e : l.getAsJsonArray("logs")) {
                JsonObject src = e.getAsJsonObject();
                JsonObject log = new JsonObject();
                log.add("label", src.get("label"));
                log.add("time", src.get("time"));
                if (src.has("logisticsNo")) {
                    JsonObject link = new JsonObject();
                    link.add("company", src.get("company"));
                    link.add("logisticsNo", src.get("logisticsNo"));
                    log.add("logisticsDetailLink", link);
                }
                logs.add(log);
            }
        }
        JsonObject step = new JsonObject();
        step.addProperty("label", o.get("status").getAsInt() == SHIPPED ? "配送中" : o.get("statusText").getAsString());
        JsonObject placed = new JsonObject();
        placed.addProperty("label", o.get("status").getAsInt() == CANCELLED ? "订单已取消" : "订单已支付，等待出库");
        placed.add("time", o.get("orderDate"));
        logs.add(placed);
        step.add("logs", logs);
        JsonArray steps = new JsonArray();
        steps.add(step);
        data.add("orderLogistics", steps);
        if (l.has("company")) {
            JsonObject info = new JsonObject();
            info.add("company", l.get("company"));
            info.add("logisticsNo", l.get("logisticsNo"));
            info.add("phone", l.get("phone"));
            info.add("links", new JsonArray());
            data.add("logisticsInfo", info);
        } else {
            data.add("logisticsInfo", null);
        }
        JsonObject tab;
        if (l.has("tab")) {
            tab = l.getAsJsonObject("tab").deepCopy();
        } else {
            tab = new JsonObject();
            tab.addProperty("status", 4);
            tab.add("label", o.get("statusText"));
            tab.addProperty("subStatusLabel", "");
            tab.addProperty("estimatedArrivalTime", "");
        }
        data.add("logisticsTab", tab);
        return data;
    }

    // ---- helpers

    /** The logged-in user's order named by the orderId parameter (not deleted). */
    private static JsonObject own(Store store, Request r) {
        JsonObject user = r.user();
        JsonObject o = r.p("orderId").isEmpty() ? null : store.find("orders", "id", r.p("orderId").trim());
        if (o == null || o.get("userId").getAsInt() != user.get("userId").getAsInt() || o.get("deleted").getAsBoolean()) {
            throw new Fail(5001, "订单不存在");
        }
        return o;
    }

    private static void setStatus(JsonObject order, int status) {
        order.addProperty("status", status);
        order.addProperty("statusText", STATUS_TEXT[status]);
    }

    private static JsonObject label(String title, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("content", content);
        return o;
    }

    private static JsonObject label2(String label, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("label", label);
        o.addProperty("value", value);
        return o;
    }

    private static BigDecimal price(JsonObject product) {
        return new BigDecimal(product.get("price").getAsString());
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
