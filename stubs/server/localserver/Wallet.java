/*
 * Wallet endpoints of the local server (stand-in for the app's servers): the recharge methods,
 * bank-transfer recharge requests with their voucher pictures, their detail, the balance, the
 * records of recharges and payments (balanceLog), the China UMS order of an online recharge and
 * the query of its result. Its seed wallet.json holds the recharge methods and past recharges.
 *
 * Tables: "recharges" (applyId, userId, payType 1 bank / 2 WeChat / 3 UMS, chargePrice, comment,
 * fids, states 0 waiting / 1 paid / 3 failed, intime, merOrderId for online ones) and the shared
 * "balanceLog" (id, userId, type 1 recharge / 2 payment, amount, time, title, billId), which the
 * order endpoints append to when an order is paid with the balance (see /work/notes-balance.txt).
 * Committing a recharge or ordering a UMS payment leaves users[].balance as it is: only a recharge
 * marked paid (states 1, as the seed's are) has been counted in it.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer.Fail;
import localserver.LocalServer.Reply;
import localserver.LocalServer.Request;

public final class Wallet {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Wallet() {
    }

    static void register(LocalServer server) {
        Store store = server.store();
        store.seed("wallet.json");

        // PaymentData: the recharge methods (PayData rows)
        server.route("/web/api/smallShopCharge/payment/v1", r -> {
            r.user();
            JsonObject data = new JsonObject();
            data.add("payment", store.table("rechargePayments").deepCopy());
            return Reply.ok(data);
        });
        // BalanceData
        server.route("/web/api/user/marketing/getBalance/v1", r -> {
            JsonObject data = new JsonObject();
            data.add("balance", r.user().get("balance"));
            return Reply.ok(data);
        });
        // RechargeRequestData {chargePrice, comment, fids} as a JSON body -> the new applyId (text)
        server.route("/web/api/smallShopCharge/request/v2", r -> commitBankRecharge(store, r));
        // RechargeDetailData of one of the user's recharges
        server.route("/web/api/smallShopCharge/findById/v1", r -> {
            JsonObject user = r.user();
            JsonObject row = store.find("recharges", "applyId", r.p("applyId"));
            if (row == null || row.get("userId").getAsInt() != user.get("userId").getAsInt()) {
                throw new Fail(5001, "充值记录不存在");
            }
            return Reply.ok(detail(store, row, user));
        });
        // PagingData<RechargeData>: the user's records of one type (1 recharges, 2 payments), newest
        // first, one RechargeData of the page with its cells grouped by month
        server.route("/web/api/member/marketing/balanceLog/v1", r -> balanceLog(store, r));
        // CSharpData<AliPayOrder>: a China UMS order for an online recharge (AliPayRequestData:
        // sub_id = the user id, price, t, payType). Not in the envelope: {stats 0, data} or
        // {stats n, msg}. The recharge waits, unpaid, until UMS reports it paid.
        server.route("/notifypay/chinaums/index.aspx", r -> umsOrder(store, r));
        // whether an online recharge (id = applyId or its UMS order number) has been paid
        server.route("/web/api/order/OrderCallback/v1", r -> {
            JsonObject user = r.user();
            JsonObject row = store.find("recharges", "applyId", r.p("id"));
            if (row == null) row = store.find("recharges", "merOrderId", r.p("id"));
            if (row == null || row.get("userId").getAsInt() != user.get("userId").getAsInt()) {
                throw new Fail(5001, "充值记录不存在");
            }
            if (row.get("states").getAsInt() != 1) throw new Fail(5002, "未支付");
            return Reply.okMsg(true, "充值成功");
        });
    }

    private static Object commitBankRecharge(Store store, Request r) {
        JsonObject user = r.user();
        BigDecimal price = amount(r.p("chargePrice"));
        JsonObject bank = store.find("rechargePayments", "id", "1");
        BigDecimal min = new BigDecimal(bank.get("minAmount").getAsString());
        if (price.compareTo(min) < 0) throw new Fail(5001, "最低充值金额为¥" + bank.get("minAmount").getAsString());
        if (r.p("comment").trim().isEmpty()) throw new Fail(5001, "请填写备注");
        JsonArray fids = new JsonArray();
        if (!r.p("fids").isEmpty()) {
            for (JsonElement e : JsonParser.parseString(r.p("fids")).getAsJsonArray()) {
                if (Upload.byFid(store, e.getAsString()) == null) throw new Fail(5001, "转账凭证无效，请重新上传");
                fids.add(e.getAsString());
            }
        }
        if (fids.size() == 0) throw new Fail(5001, "请上传转账凭证");
        JsonObject row = new JsonObject();
        int applyId = store.nextId();
        String now = LocalDateTime.now().format(TIME);
        row.addProperty("applyId", applyId);
        row.add("userId", user.get("userId"));
        row.addProperty("payType", 1);
        row.addProperty("chargePrice", price.toPlainString());
        row.addProperty("comment", r.p("comment").trim());
        row.add("fids", fids);
        row.add("bankName", bank.get("bankName"));
        row.add("bankNumber", bank.get("bankCardId"));
        row.addProperty("states", 0);
        row.addProperty("intime", now);
        store.table("recharges").add(row);
        JsonObject log = new JsonObject();
        log.addProperty("id", store.nextId());
        log.add("userId", user.get("userId"));
        log.addProperty("type", 1);
        log.addProperty("amount", price.toPlainString());
        log.addProperty("time", now);
        log.addProperty("title", "银行转账充值");
        log.addProperty("billId", String.valueOf(applyId));
        store.table("balanceLog").add(log);
        return Reply.okMsg(String.valueOf(applyId), "提交成功");
    }

    /** A positive amount of money with at most two decimals, scaled to two. */
    static BigDecimal amount(String text) {
        BigDecimal v;
        try {
            v = new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            throw new Fail(5001, "请输入正确的充值金额");
        }
        if (v.signum() <= 0 || v.scale() > 2) throw new Fail(5001, "请输入正确的充值金额");
        return v.setScale(2, RoundingMode.UNNECESSARY);
    }

    static String statesName(int states) {
        switch (states) {
            case 1: return "充值成功";
            case 3: return "充值失败";
            default: return "处理中";
        }
    }

    private static JsonObject detail(Store store, JsonObject row, JsonObject user) {
        JsonObject d = new JsonObject();
        d.add("applyId", row.get("applyId"));
        d.add("bankName", row.has("bankName") ? row.get("bankName") : null);
        d.add("bankNumber", row.has("bankNumber") ? row.get("bankNumber") : null);
        d.add("chargePrice", row.get("chargePrice"));
        d.add("comment", row.has("comment") ? row.get("comment") : null);
        d.add("curSaveMoney", user.get("balance"));
        JsonArray files = new JsonArray();
        if (row.has("fids")) {
            for (JsonElement fid : row.getAsJsonArray("fids")) {
                JsonObject up = Upload.byFid(store, fid.getAsString());
                if (up == null) continue;
                JsonObject f = new JsonObject();
                f.add("fid", up.get("fid"));
                f.add("fileName", up.get("fileName"));
                f.add("imgPath", up.get("fileUrl"));
                String name = up.get("fileName").getAsString();
                f.addProperty("suffix", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
                files.add(f);
            }
        }
        d.add("files", files);
        d.add("intime", row.get("intime"));
        int states = row.get("states").getAsInt();
        d.addProperty("states", states);
        d.addProperty("statesName", statesName(states));
        return d;
    }

    private static Object balanceLog(Store store, Request r) {
        int userId = r.user().get("userId").getAsInt();
        int type = r.intParam("type", 0);
        if (type != 1 && type != 2) throw new Fail(5001, "type无效");
        int current = Math.max(1, r.intParam("current", 1));
        int size = r.intParam("size", 10);
        if (size < 1) size = 10;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.table("balanceLog")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsInt() == userId && row.get("type").getAsInt() == type) rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> o.get("time").getAsString())
                .thenComparing(o -> o.get("id").getAsInt()).reversed());
        int total = rows.size();
        int pages = (total + size - 1) / size;
        Map<String, JsonArray> months = new LinkedHashMap<>();
        for (int i = (current - 1) * size; i < Math.min(total, current * size); i++) {
            JsonObject row = rows.get(i);
            String time = row.get("time").getAsString();
            String month = time.substring(0, 4) + "年" + Integer.parseInt(time.substring(5, 7)) + "月";
            months.computeIfAbsent(month, k -> new JsonArray()).add(cell(store, row, type));
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<String, JsonArray> m : months.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("month", m.getKey());
            item.add("cell", m.getValue());
            items.add(item);
        }
        JsonObject record = new JsonObject();
        record.addProperty("name", type == 1 ? "充值" : "支出");
        record.addProperty("type", type);
        record.add("items", items);
        JsonArray records = new JsonArray();
        if (items.size() > 0) records.add(record);
        JsonObject page = new JsonObject();
        page.addProperty("pages", pages);
        page.addProperty("current", current);
        page.addProperty("size", size);
        page.addProperty("total", total);
        page.add("records", records);
        return Reply.ok(page);
    }

    /** RechargeCell of a balanceLog row; a recharge shows the state of its request. */
    private static JsonObject cell(Store store, JsonObject row, int type) {
        JsonObject c = new JsonObject();
        // the app adds its own sign; payments may be logged signed
        String amount = row.get("amount").getAsString().replaceFirst("^[+-]", "");
        JsonElement bill = row.has("billId") ? row.get("billId") : row.get("orderId");
        c.addProperty("billId", bill == null || bill.isJsonNull() ? "" : bill.getAsString());
        c.addProperty("priceText", (type == 1 ? "+" : "-") + amount);
        String state = "";
        if (type == 1 && row.has("billId")) {
            JsonObject recharge = store.find("recharges", "applyId", row.get("billId").getAsString());
            state = recharge == null ? "" : statesName(recharge.get("states").getAsInt());
        }
        c.addProperty("state", state);
        c.add("time", row.get("time"));
        c.add("title", row.get("title"));
        c.addProperty("type", String.valueOf(type));
        c.addProperty("money", amount);
        return c;
    }

    private static Object umsOrder(Store store, Request r) {
        JsonObject user = r.userOrNull();
        if (user == null) return csharp(1000, "请先登录");
        if (!r.p("sub_id").equals(user.get("userId").getAsString())) return csharp(5001, "用户信息不符");
        BigDecimal price;
        try {
            price = amount(r.p("price"));
        } catch (Fail f) {
            return csharp(5001, f.getMessage());
        }
        JsonObject method = store.find("rechargePayments", "id", "3");
        if (price.compareTo(new BigDecimal(method.get("minAmount").getAsString())) < 0) {
            return csharp(5001, "最低充值金额为¥" + method.get("minAmount").getAsString());
        }
        int applyId = store.nextId();
        String merOrderId = "3194" + applyId;
        JsonObject row = new JsonObject();
        row.addProperty("applyId", applyId);
        row.add("userId", user.get("userId"));
        row.addProperty("payType", 3);
        row.addProperty("chargePrice", price.toPlainString());
        row.addProperty("merOrderId", merOrderId);
        row.addProperty("states", 0);
        row.addProperty("intime", LocalDateTime.now().format(TIME));
        store.table("recharges").add(row);

        JsonObject request = new JsonObject();
        request.addProperty("msgType", "trade.appPreOrder");
        request.addProperty("qrCode", "https://qr.chinaums.example/" + merOrderId);
        JsonObject order = new JsonObject();
        order.add("appPayRequest", request);
        order.addProperty("connectSys", "UNIONPAY");
        order.addProperty("delegatedFlag", "N");
        order.addProperty("errCode", "SUCCESS");
        order.addProperty("merName", "小店余额充值");
        order.addProperty("merOrderId", merOrderId);
        order.addProperty("mid", "898000000000001");
        order.addProperty("qrCode", "");
        order.addProperty("responseTimestamp", row.get("intime").getAsString());
        order.addProperty("seqId", Integer.toString(applyId, 16));
        order.addProperty("settleRefId", "");
        order.addProperty("srcReserve", "");
        order.addProperty("status", "NEW_ORDER");
        order.addProperty("targetMid", "");
        order.addProperty("targetStatus", "");
        order.addProperty("targetSys", "Alipay");
        order.addProperty("tid", "00000001");
        order.addProperty("totalAmount", price.movePointRight(2).intValueExact());
        JsonObject reply = new JsonObject();
        reply.addProperty("stats", 0);
        reply.add("data", order);
        return reply;
    }

    private static JsonObject csharp(int stats, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("stats", stats);
        o.addProperty("msg", msg);
        return o;
    }
}
