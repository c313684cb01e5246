/*
 * Receiving-address endpoints of the local server (stand-in for the app's servers). Table
 * "addresses" (seed addresses.json; shared: the product detail's member/myAddress and the order
 * screens read it): {id, userId, name, phone, cityId (a district of the area tree), cityName (its
 * full name, 云南省昆明市五华区), streetName, address (the street address without the area),
 * roomNum, latitude, longitude (WGS-84 or null), isDefault}. At most one default per user.
 *
 * Endpoints (host m.shop.example, all for the logged-in user; userId parameters are not trusted):
 * - GET  /web/api/member/address/list/v1: the user's addresses, the default first (AddressData);
 * - POST /web/api/member/address/setDefault/v1 (id), /delete/v1 (id);
 * - GET  /web/api/member/address/detail/v1 (id): one address (AddressBean);
 * - POST /web/api/member/address/parse/v1 (content): name, phone and area read from a pasted text
 *   (AddressParseBean), abnormal when it names no known district;
 * - GET  /web/api/member/address/street/v1 (latitude, longitude WGS-84): the district there;
 * - POST /web/api/member/address/save/v1 (AddressSaveData; id 0 adds): checks and stores it.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import localserver.Areas.Area;
import localserver.LocalServer.Fail;
import localserver.LocalServer.Reply;
import localserver.LocalServer.Request;

final class Addresses {
    private static final String BASE = "/web/api/member/address/";
    /** A mainland mobile number, maybe with +86 and separators: 138 0000 0000, 138-0000-0000. */
    private static final Pattern PHONE = Pattern.compile("(?<!\\d)(?:\\+?86[-\\s]?)?(1[3-9]\\d)[-\\s]?(\\d{4})[-\\s]?(\\d{4})(?!\\d)");
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    /** Labels people copy along with the values (收货人：张三). */
    private static final Pattern LABELS = Pattern.compile("(收货人|收件人|联系人|姓名|手机号码|手机号|手机|联系电话|电话|所在地区|详细地址|收货地址|地址)\\s*[:：]");
    private static final Pattern SEPARATORS = Pattern.compile("[\\s,，;；、|]+");
    /** A room part ending an address: 3栋2单元501室. */
    private static final Pattern ROOM = Pattern.compile("^(.*?\\S)((?:[0-9A-Za-z]+(?:栋|幢|号楼|单元|层|楼|室|房|户)[-\\s]*)+)$");

    private Addresses() {
    }

    static void register(LocalServer server) {
        Store store = server.store();
        if (!store.data.has("addresses")) store.seed("addresses.json");
        server.route(BASE + "list/v1", r -> Reply.ok(list(store, userId(r))));
        server.route(BASE + "setDefault/v1", r -> {
            JsonObject row = own(store, r);
            setDefault(store, row);
            return Reply.okMsg(null, "设置成功");
        });
        server.route(BASE + "delete/v1", r -> {
            JsonObject row = own(store, r);
            store.table("addresses").remove(row);
            return Reply.okMsg(null, "删除成功");
        });
        server.route(BASE + "detail/v1", r -> Reply.ok(view(own(store, r))));
        server.route(BASE + "parse/v1", r -> {
            r.user();
            return Reply.ok(parse(store, r.p("content")));
        });
        server.route(BASE + "street/v1", r -> {
            r.user();
            return Reply.ok(street(store, r.p("latitude"), r.p("longitude")));
        });
        server.route(BASE + "save/v1", r -> save(store, r));
    }

    private static int userId(Request r) {
        return r.user().get("userId").getAsInt();
    }

    /** The user's addresses, the default first, then the newest. */
    static JsonArray list(Store store, int userId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.table("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("userId").getAsInt() == userId) rows.add(a);
        }
        rows.sort((a, b) -> a.get("isDefault").getAsBoolean() != b.get("isDefault").getAsBoolean()
                ? (a.get("isDefault").getAsBoolean() ? -1 : 1)
                : Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        JsonArray list = new JsonArray();
        for (JsonObject a : rows) list.add(view(a));
        return list;
    }

    /** An address as the app reads it (the row without its owner). */
    private static JsonObject view(JsonObject row) {
        JsonObject o = row.deepCopy();
        o.remove("userId");
        return o;
    }

    /** The logged-in user's address named by the id parameter. */
    private static JsonObject own(Store store, Request r) {
        int userId = userId(r);
        JsonObject row = store.find("addresses", "id", r.p("id").trim());
        if (row == null || row.get("userId").getAsInt() != userId) throw new Fail(5001, "收货地址不存在");
        return row;
    }

    private static void setDefault(Store store, JsonObject row) {
        for (JsonElement e : store.table("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("userId").getAsInt() == row.get("userId").getAsInt()) a.addProperty("isDefault", a == row);
        }
    }

    private static Object save(Store store, Request r) {
        int userId = userId(r);
        String name = r.p("name").trim();
        String phone = r.p("phone").trim();
        String address = r.p("address").trim();
        if (name.isEmpty()) throw new Fail(5001, "请输入收货人姓名");
        if (name.length() > 15) throw new Fail(5001, "收货人姓名应在1~15字以内");
        if (phone.isEmpty()) throw new Fail(5001, "请输入收货人手机号码");
        if (!MOBILE.matcher(phone).matches() && !phone.startsWith("+")) throw new Fail(5001, "手机号码格式不正确");
        Area area = Areas.find(store, r.intParam("cityId", 0));
        if (area == null || area.district == null) throw new Fail(5001, "请选择收货地址所在地区");
        String street = r.p("streetName").trim();
        address = withoutArea(address, area, street);
        if (address.isEmpty()) throw new Fail(5001, "请填写详细地址");

        JsonObject row;
        int id = r.intParam("id", 0);
        if (id > 0) {
            row = own(store, r);
        } else {
            row = new JsonObject();
            row.addProperty("id", store.nextId());
            row.addProperty("userId", userId);
            row.addProperty("isDefault", false);
            store.table("addresses").add(row);
        }
        row.addProperty("name", name);
        row.addProperty("phone", phone);
        row.addProperty("cityId", area.id());
        row.addProperty("cityName", area.fullName());
        row.addProperty("streetName", street);
        row.addProperty("address", address);
        row.addProperty("roomNum", r.p("roomNum").trim());
        // coordinates left out keep those the address had
        if (r.params.containsKey("latitude") || !row.has("latitude")) row.add("latitude", coordinate(r.p("latitude")));
        if (r.params.containsKey("longitude") || !row.has("longitude")) row.add("longitude", coordinate(r.p("longitude")));
        if ("1".equals(r.p("isDefault"))) setDefault(store, row);
        else row.addProperty("isDefault", false);
        JsonObject data = new JsonObject();
        data.add("id", row.get("id"));
        return Reply.okMsg(data, "保存成功");
    }

    private static JsonElement coordinate(String text) {
        try {
            return text.trim().isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(Double.parseDouble(text.trim()));
        } catch (NumberFormatException e) {
            throw new Fail(5001, "坐标格式错误");
        }
    }

    /**
     * The street address without the area the form shows before it (the edit screen sends the
     * area, street and address as one text): the full area name, or its city + district or
     * district part, then the street name, are taken off the front.
     */
    static String withoutArea(String address, Area area, String street) {
        String city = Area.name(area.city), district = Area.name(area.district);
        for (String prefix : new String[]{area.fullName(), Area.name(area.province) + city + district, city + district, district}) {
            if (!prefix.isEmpty() && address.startsWith(prefix)) {
                address = address.substring(prefix.length()).trim();
                break;
            }
        }
        if (!street.isEmpty() && address.startsWith(street)) address = address.substring(street.length()).trim();
        return address;
    }

    /**
     * Reads a pasted text such as "张三 13800000000 云南省昆明市五华区翠湖南路67号3栋501室": the mobile
     * number, the district named (with what follows it up to the next separator as the street
     * address, a trailing room part split off), and the first other word as the name. Without a
     * known district the result is abnormal (the place has to be picked on the map); a text with
     * neither a number nor a district gives empty fields.
     */
    static JsonObject parse(Store store, String content) {
        JsonObject bean = new JsonObject();
        String s = LABELS.matcher(content == null ? "" : content.replace('\u3000', ' ')).replaceAll(" ");
        String phone = "";
        Matcher pm = PHONE.matcher(s);
        if (pm.find()) {
            phone = pm.group(1) + pm.group(2) + pm.group(3);
            s = s.substring(0, pm.start()) + " " + s.substring(pm.end());
        }
        Areas.Match m = Areas.match(store, s);
        if (m == null && phone.isEmpty()) {
            for (String field : new String[]{"name", "phone", "cityName", "address", "roomNum"}) bean.addProperty(field, "");
            bean.addProperty("cityId", 0);
            bean.addProperty("abnormal", false);
            return bean;
        }

        String rest = s, address = "", roomNum = "";
        if (m != null) {
            int from = m.end;
            while (from < s.length() && Character.isWhitespace(s.charAt(from))) from++;
            Matcher sep = SEPARATORS.matcher(s);
            int to = sep.find(from) ? sep.start() : s.length();
            address = s.substring(from, to);
            rest = s.substring(0, m.start) + " " + s.substring(to);
            Matcher room = ROOM.matcher(address);
            if (room.matches()) {
                address = room.group(1);
                roomNum = room.group(2).trim();
            }
        }
        String name = "";
        List<String> others = new ArrayList<>();
        for (String word : SEPARATORS.split(rest.trim())) {
            if (word.isEmpty()) continue;
            if (name.isEmpty() && word.length() <= 15 && !word.matches(".*\\d.*")) name = word;
            else others.add(word);
        }
        bean.addProperty("name", name);
        bean.addProperty("phone", phone);
        if (m != null) {
            bean.addProperty("cityId", m.area.id());
            bean.addProperty("cityName", m.area.fullName());
            bean.addProperty("address", address);
            bean.addProperty("roomNum", roomNum);
            bean.addProperty("abnormal", false);
        } else {
            bean.addProperty("cityId", 0);
            bean.addProperty("cityName", "");
            bean.addProperty("address", String.join("", others));
            bean.addProperty("roomNum", "");
            bean.addProperty("abnormal", true);
        }
        return bean;
    }

    /** The district at a WGS-84 point ({cityId 0} when the point is empty or in no known area). */
    private static JsonObject street(Store store, String latitude, String longitude) {
        JsonObject o = new JsonObject();
        o.addProperty("cityId", 0);
        if (latitude.trim().isEmpty() || longitude.trim().isEmpty()) return o;
        double lat, lng;
        try {
            lat = Double.parseDouble(latitude.trim());
            lng = Double.parseDouble(longitude.trim());
        } catch (NumberFormatException e) {
            throw new Fail(5001, "坐标格式错误");
        }
        double[] gcj = Areas.wgsToGcj(lat, lng);
        Area area = Areas.at(store, gcj[0], gcj[1]);
        if (area != null) {
            o.addProperty("cityId", area.id());
            o.addProperty("cityName", area.fullName());
            o.addProperty("streetName", "");
        }
        return o;
    }
}
