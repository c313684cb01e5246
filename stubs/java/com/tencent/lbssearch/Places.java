/**
 * Part of the Tencent LBS search stand-in (not an SDK class): the small place table the stand-in
 * TencentSearch answers from - named places of Kunming and Chengdu with their address, GCJ-02
 * position, area and category - and the geometry it needs (distances, WGS-84 to GCJ-02).
 */
package com.tencent.lbssearch;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

final class Places {

    static final class Place {
        final String id, name, address, province, city, cityCode, district, adcode, category;
        final LatLng latLng;

        Place(String id, String name, String address, double lat, double lng, String province, String city,
              String cityCode, String district, String adcode, String category) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.latLng = new LatLng(lat, lng);
            this.province = province;
            this.city = city;
            this.cityCode = cityCode;
            this.district = district;
            this.adcode = adcode;
            this.category = category;
        }

        /** Province + city + district, the start of every address. */
        String area() {
            return province + city + district;
        }
    }

    private static final String YN = "云南省", KM = "昆明市", KM_CODE = "530100";
    private static final String SC = "四川省", CD = "成都市", CD_CODE = "510100";

    static final List<Place> ALL = Arrays.asList(
            new Place("km01", "南屏步行街", "云南省昆明市五华区南屏街", 25.040540, 102.710690, YN, KM, KM_CODE, "五华区", "530102", "购物:步行街"),
            new Place("km02", "翠湖公园", "云南省昆明市五华区翠湖南路67号", 25.047410, 102.703520, YN, KM, KM_CODE, "五华区", "530102", "旅游景点:公园"),
            new Place("km03", "云南大学(东陆校区)", "云南省昆明市五华区翠湖北路2号", 25.056640, 102.703120, YN, KM, KM_CODE, "五华区", "530102", "教育学校:大学"),
            new Place("km04", "金马碧鸡坊", "云南省昆明市西山区金碧路与三市街交叉口", 25.034290, 102.705070, YN, KM, KM_CODE, "西山区", "530112", "旅游景点:风景名胜"),
            new Place("km05", "恒隆广场", "云南省昆明市盘龙区东风东路23号", 25.041870, 102.721640, YN, KM, KM_CODE, "盘龙区", "530103", "购物:商场"),
            new Place("km06", "昆明站", "云南省昆明市官渡区北京路1号", 25.015860, 102.721840, YN, KM, KM_CODE, "官渡区", "530111", "交通设施:火车站"),
            new Place("km07", "云南省博物馆", "云南省昆明市官渡区广福路6393号", 24.985480, 102.756370, YN, KM, KM_CODE, "官渡区", "530111", "文化场馆:博物馆"),
            new Place("km08", "昆明长水国际机场", "云南省昆明市官渡区长水村", 25.101940, 102.929170, YN, KM, KM_CODE, "官渡区", "530111", "交通设施:飞机场"),
            new Place("km09", "海埂公园", "云南省昆明市西山区海埂路", 24.965400, 102.672200, YN, KM, KM_CODE, "西山区", "530112", "旅游景点:公园"),
            new Place("km10", "昆明市人民政府", "云南省昆明市呈贡区锦绣大街1号", 24.878740, 102.832910, YN, KM, KM_CODE, "呈贡区", "530114", "政府机构及社会团体:政府机关"),
            new Place("cd01", "天府广场", "四川省成都市青羊区人民南路一段86号", 30.657400, 104.065700, SC, CD, CD_CODE, "青羊区", "510105", "旅游景点:广场"),
            new Place("cd02", "春熙路", "四川省成都市锦江区春熙路", 30.656500, 104.081000, SC, CD, CD_CODE, "锦江区", "510104", "购物:步行街"),
            new Place("cd03", "宽窄巷子", "四川省成都市青羊区长顺上街127号", 30.663400, 104.055700, SC, CD, CD_CODE, "青羊区", "510105", "旅游景点:风景名胜"),
            new Place("cd04", "武侯祠博物馆", "四川省成都市武侯区武侯祠大街231号", 30.645900, 104.047800, SC, CD, CD_CODE, "武侯区", "510107", "文化场馆:博物馆"),
            new Place("cd05", "成都东站", "四川省成都市成华区邛崃山路333号", 30.629600, 104.141300, SC, CD, CD_CODE, "成华区", "510108", "交通设施:火车站")
    );

    private Places() {
    }

    /** True when region (a province, city or district name, with or without its suffix, or an address start) holds the place. */
    static boolean inRegion(Place p, String region) {
        if (region == null || region.trim().isEmpty()) return true;
        String r = region.trim();
        String n = bare(r);
        if (n.isEmpty()) return true;
        return n.equals(bare(p.city)) || n.equals(bare(p.district)) || n.equals(bare(p.province))
                || p.address.startsWith(r) || p.area().contains(r);
    }

    /** A name without its 省/市/区/县 suffix. */
    static String bare(String name) {
        if (name == null) return "";
        String s = name.trim();
        while (!s.isEmpty() && "省市区县".indexOf(s.charAt(s.length() - 1)) >= 0) s = s.substring(0, s.length() - 1);
        return s;
    }

    /** Great-circle distance in metres. */
    static double distance(LatLng a, LatLng b) {
        double r = 6371008.8;
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** WGS-84 to GCJ-02 (the published offset formula); points outside China are unchanged. */
    static LatLng wgsToGcj(LatLng p) {
        double lat = p.latitude, lng = p.longitude;
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) return p;
        double a = 6378245.0, ee = 0.00669342162296594323;
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new LatLng(lat + dLat, lng + dLng);
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
