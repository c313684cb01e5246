/*
 * Area endpoints of the local server (stand-in for the app's servers) and the area rules other
 * parts use. Seed areas.json: "areas", the province > city > district tree (ids are the area codes,
 * e.g. 530000 云南省 > 530100 昆明市 > 530102 五华区; districts carry their centre in GCJ-02), shared
 * by the address, product detail and order screens; and "places", named places with their GCJ-02
 * position and district, the server's own POI table for the map pick screen.
 *
 * Endpoints (host m.store.example):
 * - GET /web/api/area/allAreaTree/v1 (optimize): the whole tree as ProvinceData reads it;
 * - GET /web/api/area/gpsArea/v1 (lat, lng WGS-84): LocationCity {area, gpsArea}; gpsArea is the
 *   district at the point, area the logged-in user's default address district (else gpsArea);
 * - GET /web/api/area/mapPoi/v1 (lat, lng GCJ-02): MapPoiEntity, the places around the point.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import localserver.LocalServer.Fail;
import localserver.LocalServer.Reply;
import localserver.LocalServer.Request;

final class Areas {
    /** A point farther than this from every district centre is in no known area. */
    private static final double AREA_REACH = 60_000;
    /** A point this close to a place is in the place's district. */
    private static final double PLACE_REACH = 1_500;
    /** mapPoi lists the places this close to the point. */
    private static final double POI_RADIUS = 3_000;

    private Areas() {
    }

    static void register(LocalServer server) {
        Store store = server.store();
        if (!store.data.has("areas")) store.seed("areas.json");
        server.route("/web/api/area/allAreaTree/v1", r -> Reply.ok(store.table("areas")));
        server.route("/web/api/area/gpsArea/v1", r -> gpsArea(store, r));
        server.route("/web/api/area/mapPoi/v1", r -> mapPoi(store, r));
    }

    /** A district with its city and province (district null for a city or province alone). */
    static final class Area {
        final JsonObject province, city, district;

        Area(JsonObject province, JsonObject city, JsonObject district) {
            this.province = province;
            this.city = city;
            this.district = district;
        }

        int id() {
            return (district != null ? district : city != null ? city : province).get("id").getAsInt();
        }

        static String name(JsonObject o) {
            return o == null ? "" : o.get("name").getAsString();
        }

        /** Province + city + district, the city left out where it repeats the province (北京市东城区). */
        String fullName() {
            String p = name(province), c = name(city);
            return p + (c.equals(p) ? "" : c) + name(district);
        }

        /** LocationCity.AreaBean. */
        JsonObject bean() {
            JsonObject o = new JsonObject();
            o.addProperty("provinceId", province.get("id").getAsInt());
            o.addProperty("provinceName", name(province));
            o.addProperty("cityId", city == null ? 0 : city.get("id").getAsInt());
            o.addProperty("cityName", name(city));
            o.addProperty("countyId", district == null ? 0 : district.get("id").getAsInt());
            o.addProperty("countyName", name(district));
            return o;
        }
    }

    private static List<JsonObject> children(JsonObject node) {
        List<JsonObject> list = new ArrayList<>();
        if (node.has("children")) {
            for (JsonElement e : node.getAsJsonArray("children")) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** Every district of the tree with its city and province. */
    static List<Area> districts(Store store) {
        List<Area> all = new ArrayList<>();
        for (JsonElement pe : store.table("areas")) {
            JsonObject p = pe.getAsJsonObject();
            for (JsonObject c : children(p)) {
                for (JsonObject d : children(c)) all.add(new Area(p, c, d));
            }
        }
        return all;
    }

    /** The area (district, city or province) with this id, or null. */
    static Area find(Store store, int id) {
        for (JsonElement pe : store.table("areas")) {
            JsonObject p = pe.getAsJsonObject();
            if (p.get("id").getAsInt() == id) return new Area(p, null, null);
            for (JsonObject c : children(p)) {
                if (c.get("id").getAsInt() == id) return new Area(p, c, null);
                for (JsonObject d : children(c)) {
                    if (d.get("id").getAsInt() == id) return new Area(p, c, d);
                }
            }
        }
        return null;
    }

    /** The district at a GCJ-02 point: that of a place right there, else the nearest centre in reach; or null. */
    static Area at(Store store, double lat, double lng) {
        JsonObject place = null;
        double best = PLACE_REACH;
        for (JsonElement e : store.table("places")) {
            JsonObject p = e.getAsJsonObject();
            double d = distance(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (d <= best) {
                best = d;
                place = p;
            }
        }
        if (place != null) return find(store, place.get("countyId").getAsInt());
        Area nearest = null;
        best = AREA_REACH;
        for (Area a : districts(store)) {
            double d = distance(lat, lng, a.district.get("lat").getAsDouble(), a.district.get("lng").getAsDouble());
            if (d <= best) {
                best = d;
                nearest = a;
            }
        }
        return nearest;
    }

    /** Where an area's name shows in a text: [start, end) and how many of its levels were named. */
    static final class Match {
        final Area area;
        final int start, end, levels;

        Match(Area area, int start, int end, int levels) {
            this.area = area;
            this.start = start;
            this.end = end;
            this.levels = levels;
        }
    }

    /**
     * The district a text names, with the city and province written before it ("云南省昆明市五华区",
     * "昆明五华区", "五华区"; spaces between them allowed). A short name (五华, without 区) counts only
     * after its city or province. Most levels named wins, then the earliest. Null when none.
     */
    static Match match(Store store, String text) {
        Match best = null;
        for (Area a : districts(store)) {
            for (String name : names(a.district)) {
                boolean shortName = !name.equals(Area.name(a.district));
                for (int at = text.indexOf(name); at >= 0; at = text.indexOf(name, at + 1)) {
                    int start = at, levels = 1;
                    int city = endsWithAny(text, start, names(a.city));
                    if (city >= 0) {
                        start = city;
                        levels++;
                    }
                    int province = endsWithAny(text, start, names(a.province));
                    if (province >= 0 && province < start) {
                        start = province;
                        levels++;
                    }
                    if (shortName && levels == 1) continue;
                    Match m = new Match(a, start, at + name.length(), levels);
                    if (best == null || m.levels > best.levels || (m.levels == best.levels && m.start < best.start)) best = m;
                }
            }
        }
        return best;
    }

    /** The start of one of the names where it ends at (spaces before at skipped), or -1. */
    private static int endsWithAny(String text, int at, List<String> names) {
        int end = at;
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) end--;
        for (String n : names) {
            if (end >= n.length() && text.startsWith(n, end - n.length())) return end - n.length();
        }
        return -1;
    }

    /** An area's name and, when it is two characters or more, its name without 省/市/区/县. */
    private static List<String> names(JsonObject node) {
        List<String> list = new ArrayList<>();
        String name = Area.name(node);
        list.add(name);
        String bare = name;
        while (!bare.isEmpty() && "省市区县".indexOf(bare.charAt(bare.length() - 1)) >= 0) bare = bare.substring(0, bare.length() - 1);
        if (bare.length() >= 2 && !bare.equals(name)) list.add(bare);
        return list;
    }

    private static Object gpsArea(Store store, Request r) {
        double[] gcj = wgsToGcj(coordinate(r, "lat"), coordinate(r, "lng"));
        Area here = at(store, gcj[0], gcj[1]);
        JsonObject data = new JsonObject();
        data.add("gpsArea", here == null ? null : here.bean());
        Area home = null;
        JsonObject user = r.userOrNull();
        if (user != null) {
            for (JsonElement e : store.table("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("userId").getAsInt() == user.get("userId").getAsInt() && a.get("isDefault").getAsBoolean()) {
                    home = find(store, a.get("cityId").getAsInt());
                }
            }
        }
        data.add("area", home != null ? home.bean() : here == null ? null : here.bean());
        return Reply.ok(data);
    }

    private static Object mapPoi(Store store, Request r) {
        double lat = coordinate(r, "lat"), lng = coordinate(r, "lng");
        Area here = at(store, lat, lng);
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : store.table("places")) {
            JsonObject p = e.getAsJsonObject();
            if (distance(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble()) <= POI_RADIUS) near.add(p);
        }
        near.sort(Comparator.comparingDouble(p -> distance(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble())));
        JsonArray list = new JsonArray();
        for (JsonObject p : near) {
            Area a = find(store, p.get("countyId").getAsInt());
            JsonObject o = new JsonObject();
            o.add("name", p.get("name"));
            o.add("address", p.get("address"));
            o.addProperty("lat", p.get("lat").getAsString());
            o.addProperty("lng", p.get("lng").getAsString());
            o.addProperty("cityId", String.valueOf(a.id()));
            o.addProperty("province", Area.name(a.province));
            o.addProperty("city", Area.name(a.city));
            o.addProperty("district", Area.name(a.district));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("cityName", here == null ? "" : Area.name(here.city));
        data.addProperty("cityId", here == null ? "" : String.valueOf(here.id()));
        data.add("addressVOList", list);
        return Reply.ok(data);
    }

    private static double coordinate(Request r, String name) {
        try {
            return Double.parseDouble(r.p(name).trim());
        } catch (NumberFormatException e) {
            throw new Fail(5001, "坐标格式错误");
        }
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** WGS-84 to GCJ-02 (the published offset formula); points outside China are unchanged. */
    static double[] wgsToGcj(double lat, double lng) {
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) return new double[]{lat, lng};
        double a = 6378245.0, ee = 0.00669342162296594323;
        double x = lng - 105.0, y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - ee * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lng + dLng};
    }
}
