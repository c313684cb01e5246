/**
 * Stand-in for the Tencent LBS search SDK (not served): the web service it calls cannot be had, so
 * this answers from the place table in Places (named places of Kunming and Chengdu) with real
 * matching - keyword in name, address or category; region by province, city or district name;
 * nearest place and distances for reverse geocoding and nearby search - and plans routes as straight
 * legs through the waypoints (no road network here), split into steps of about 2 km. No transit
 * lines are known, so transit plans come back with no routes. Answers reach the listener on the main
 * thread after the call returns, with status 0, or through onFailure with the service's status
 * codes (310 bad parameters, 347 no result).
 */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.Places.Place;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.BaseObject;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.BicyclingParam;
import com.tencent.lbssearch.object.param.CoordTypeEnum;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.RoutePlanningParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.param.TransitParam;
import com.tencent.lbssearch.object.param.WalkingParam;
import com.tencent.lbssearch.object.result.AdInfo;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.BicyclingResultObject;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.RoutePlanningObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.lbssearch.object.result.TransitResultObject;
import com.tencent.lbssearch.object.result.WalkingResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class TencentSearch {
    private static final int STATUS_BAD_PARAM = 310;
    private static final int STATUS_NO_RESULT = 347;
    /** A point farther than this from every known place is in no known city. */
    private static final double CITY_REACH = 100_000;
    private static final double POINT_SPACING = 50;
    private static final double STEP_LENGTH = 2000;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
        this.context = context;
    }

    // ---- reverse geocoding ----

    public void geo2address(Geo2AddressParam param, HttpResponseListener<Geo2AddressResultObject> listener) {
        if (param == null || param.getLocation() == null) {
            fail(listener, STATUS_BAD_PARAM, "location 参数错误");
            return;
        }
        LatLng point = param.getCoordType() == CoordTypeEnum.GPS ? Places.wgsToGcj(param.getLocation()) : param.getLocation();
        int radius = param.getPoiOptions() == null ? 1000 : Math.max(1, Math.min(5000, param.getPoiOptions().getRadius()));

        Place nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        List<Poi> pois = new ArrayList<>();
        // Only the fifteen places in Places.ALL are searched in this stub, so a point away from
        // them finds no POIs, whereas the web service answers from its full map data.
        for (Place p : Places.ALL) {
            double d = Places.distance(point, p.latLng);
            if (d < nearestDistance) {
                nearestDistance = d;
                nearest = p;
            }
            if (d <= radius) pois.add(poi(p, (float) d));
        }
        pois.sort(Comparator.comparingDouble(p -> p._distance));

        Geo2AddressResultObject answer = ok(new Geo2AddressResultObject());
        Geo2AddressResultObject.ReverseAddressResult result = new Geo2AddressResultObject.ReverseAddressResult();
        result.location = point;
        result.pois = pois;
        // A point more than 100 km from every listed place gets only the nation and an empty
        // address in this stub, unlike the web service, which names the province, city and
        // district of any point in China.
        if (nearest != null && nearestDistance <= CITY_REACH) {
            result.ad_info = adInfo(nearest);
            result.address = nearestDistance <= 1000 ? nearest.address : nearest.area();
        } else {
            result.ad_info = new AdInfo();
            result.ad_info.nation = "中国";
            result.address = "";
        }
        answer.result = result;
        succeed(listener, answer);
    }

    // ---- geocoding ----

    public void address2geo(Address2GeoParam param, HttpResponseListener<Address2GeoResultObject> listener) {
        String query = param == null || param.getAddress() == null ? "" : param.getAddress().trim();
        if (query.isEmpty()) {
            fail(listener, STATUS_BAD_PARAM, "address 参数错误");
            return;
        }
        List<Place> candidates = inRegion(Places.ALL, param.getRegion(), true);

        Place best = null;
        int bestScore = 0;
        for (Place p : candidates) {
            int score = p.name.equals(query) ? 100 : query.contains(p.name) ? 80 : p.name.contains(query) ? 60 : 0;
            if (score > bestScore) {
                bestScore = score;
                best = p;
            }
        }
        Address2GeoResultObject.Address2GeoResult result = new Address2GeoResultObject.Address2GeoResult();
        if (best != null) {
            result.title = best.name;
            result.latLng = best.latLng;
            result.ad_info = adInfo(best);
            result.reliability = bestScore >= 80 ? 10 : 8;
        } else {
            // an area (province, city, district or street): the middle of its known places
            List<Place> area = new ArrayList<>();
            for (Place p : candidates) {
                if (p.address.contains(query) || Places.inRegion(p, query)) {
                    area.add(p);
                }
            }
            if (area.isEmpty()) {
                fail(listener, STATUS_NO_RESULT, "查询无结果");
                return;
            }
            double lat = 0, lng = 0;
            for (Place p : area) {
                lat += p.latLng.latitude;
                lng += p.latLng.longitude;
            }
            result.title = query;
            result.latLng = new LatLng(lat / area.size(), lng / area.size());
            result.ad_info = sharedArea(area);
            result.reliability = 5;
        }
        Address2GeoResultObject answer = ok(new Address2GeoResultObject());
        answer.result = result;
        succeed(listener, answer);
    }

    // ---- input tips ----

    public void suggestion(SuggestionParam param, HttpResponseListener<SuggestionResultObject> listener) {
        String keyword = param == null || param.getKeyword() == null ? "" : param.getKeyword().trim();
        if (keyword.isEmpty()) {
            fail(listener, STATUS_BAD_PARAM, "keyword 参数错误");
            return;
        }
        List<Place> matched = new ArrayList<>();
        List<Place> outside = new ArrayList<>();
        for (Place p : byRelevance(keyword)) {
            if (Places.inRegion(p, param.getRegion())) matched.add(p);
            else if (!param.isRegionFix()) outside.add(p);
        }
        matched.addAll(outside);
        SuggestionResultObject answer = ok(new SuggestionResultObject());
        answer.count = matched.size();
        answer.data = new ArrayList<>();
        for (Place p : page(matched, param.getPageIndex(), param.getPageSize())) {
            SuggestionResultObject.SuggestionData d = new SuggestionResultObject.SuggestionData();
            d.id = p.id;
            d.title = p.name;
            d.address = p.address;
            d.province = p.province;
            d.city = p.city;
            d.district = p.district;
            d.adcode = p.adcode;
            d.category = p.category;
            d.latLng = p.latLng;
            answer.data.add(d);
        }
        succeed(listener, answer);
    }

    // ---- place search ----

    public void search(SearchParam param, HttpResponseListener<SearchResultObject> listener) {
        String keyword = param == null || param.getKeyword() == null ? "" : param.getKeyword().trim();
        if (keyword.isEmpty() || param.getBoundary() == null) {
            fail(listener, STATUS_BAD_PARAM, keyword.isEmpty() ? "keyword 参数错误" : "boundary 参数错误");
            return;
        }
        // Matching here is a plain substring test on name, then on address or category, against
        // the fifteen listed places only, so a keyword the table lacks gives a count of zero where
        // the web service would find real places.
        List<Place> found = byRelevance(keyword);
        List<Float> distances = new ArrayList<>();
        if (param.getBoundary() instanceof SearchParam.Nearby) {
            SearchParam.Nearby nearby = (SearchParam.Nearby) param.getBoundary();
            if (nearby.getCenter() == null) {
                fail(listener, STATUS_BAD_PARAM, "boundary 参数错误");
                return;
            }
            List<Place> within = new ArrayList<>();
            for (Place p : found) {
                if (Places.distance(nearby.getCenter(), p.latLng) <= nearby.getRadius()) within.add(p);
            }
            within.sort(Comparator.comparingDouble(p -> Places.distance(nearby.getCenter(), p.latLng)));
            found = within;
            for (Place p : found) distances.add((float) Places.distance(nearby.getCenter(), p.latLng));
        } else if (param.getBoundary() instanceof SearchParam.Region) {
            SearchParam.Region region = (SearchParam.Region) param.getBoundary();
            found = inRegion(found, region.getCity(), region.isAutoExtend());
        }
        SearchResultObject answer = ok(new SearchResultObject());
        answer.count = found.size();
        answer.data = new ArrayList<>();
        int pageSize = Math.min(20, param.getPageSize());
        int from = (Math.max(1, param.getPageIndex()) - 1) * Math.max(1, pageSize);
        List<Place> page = page(found, param.getPageIndex(), pageSize);
        for (int i = 0; i < page.size(); i++) {
            Place p = page.get(i);
            SearchResultObject.SearchResultData d = new SearchResultObject.SearchResultData();
            d.id = p.id;
            d.title = p.name;
            d.address = p.address;
            // Phone numbers are always empty in this stub, while the web service fills tel where
            // it knows one.
            d.tel = "";
            d.category = p.category;
            d.latLng = p.latLng;
            d.distance = distances.isEmpty() ? 0f : distances.get(from + i);
            d.ad_info = adInfo(p);
            answer.data.add(d);
        }
        succeed(listener, answer);
    }

    // ---- route planning ----

    public void getRoutePlan(DrivingParam param, HttpResponseListener<DrivingResultObject> listener) {
        plan(param, new DrivingResultObject(), "DRIVING", 8.3, listener);
    }

    public void getRoutePlan(WalkingParam param, HttpResponseListener<WalkingResultObject> listener) {
        plan(param, new WalkingResultObject(), "WALKING", 1.2, listener);
    }

    public void getRoutePlan(BicyclingParam param, HttpResponseListener<BicyclingResultObject> listener) {
        plan(param, new BicyclingResultObject(), "BICYCLING", 4.0, listener);
    }

    public void getRoutePlan(TransitParam param, HttpResponseListener<TransitResultObject> listener) {
        if (param == null || param.getFrom() == null || param.getTo() == null) {
            fail(listener, STATUS_BAD_PARAM, "from/to 参数错误");
            return;
        }
        // No transit lines exist in this stub, so every transit plan has zero routes, while the
        // web service returns bus and subway schemes between the two points.
        TransitResultObject answer = ok(new TransitResultObject());
        answer.result = new TransitResultObject.TransitResult();
        answer.result.routes = new ArrayList<>();
        succeed(listener, answer);
    }

    private <T extends RoutePlanningObject> void plan(RoutePlanningParam param, T answer, String mode, double metresPerSecond,
                                                      HttpResponseListener<T> listener) {
        if (param == null || param.getFrom() == null || param.getTo() == null) {
            fail(listener, STATUS_BAD_PARAM, "from/to 参数错误");
            return;
        }
        List<LatLng> stops = new ArrayList<>();
        stops.add(param.getFrom());
        stops.addAll(param.getWayPoints());
        stops.add(param.getTo());

        RoutePlanningObject.Route route = new RoutePlanningObject.Route();
        route.mode = mode;
        route.polyline = new ArrayList<>();
        route.steps = new ArrayList<>();
        route.polyline.add(stops.get(0));
        for (int leg = 0; leg + 1 < stops.size(); leg++) {
            LatLng a = stops.get(leg), b = stops.get(leg + 1);
            double length = Places.distance(a, b);
            // Each leg is a straight line cut into one point per 50 m, at most 400, instead of
            // following roads as the web service does; a 1 km leg gives 20 points.
            int points = (int) Math.max(1, Math.min(400, Math.ceil(length / POINT_SPACING)));
            // Steps are equal slices of about 2 km with one generic go-straight text, unlike the
            // service's turn-by-turn steps; a 5 km leg rounds 2.5 up to 3 steps of about 1667 m
            // each.
            int steps = (int) Math.max(1, Math.round(length / STEP_LENGTH));
            int legStart = route.polyline.size() - 1;
            for (int i = 1; i <= points; i++) {
                double f = (double) i / points;
                route.polyline.add(new LatLng(a.latitude + (b.latitude - a.latitude) * f, a.longitude + (b.longitude - a.longitude) * f));
            }
            for (int s = 0; s < steps; s++) {
                RoutePlanningObject.Step step = new RoutePlanningObject.Step();
                int first = legStart + (int) Math.round((double) points * s / steps);
                int last = legStart + (int) Math.round((double) points * (s + 1) / steps);
                step.polyline_idx = new int[]{first, last};
                step.distance = (float) (length / steps);
                step.instruction = String.format(Locale.CHINA, "沿当前方向前行%d米", Math.round(step.distance));
                route.steps.add(step);
            }
            route.distance += (float) length;
        }
        // Duration comes from a fixed speed per mode rather than from roads and traffic; driving
        // at 8.3 m/s over 10 km gives about 20.
        route.duration = (float) (route.distance / metresPerSecond / 60);
        answer.result = new RoutePlanningObject.RouteResult();
        answer.result.routes = new ArrayList<>();
        answer.result.routes.add(route);
        succeed(listener, answer);
    }

    // ---- helpers ----

    /** Places matching keyword: name matches first, then address or category matches. */
    private static List<Place> byRelevance(String keyword) {
        String k = keyword.toLowerCase(Locale.ROOT);
        List<Place> byName = new ArrayList<>(), byOther = new ArrayList<>();
        for (Place p : Places.ALL) {
            if (p.name.toLowerCase(Locale.ROOT).contains(k)) byName.add(p);
            else if (p.address.contains(keyword) || p.category.contains(keyword)) byOther.add(p);
        }
        byName.addAll(byOther);
        return byName;
    }

    /** The places in region; all of them when none is in region and widening is allowed. */
    private static List<Place> inRegion(List<Place> places, String region, boolean widen) {
        List<Place> in = new ArrayList<>();
        for (Place p : places) {
            if (Places.inRegion(p, region)) in.add(p);
        }
        return in.isEmpty() && widen ? places : in;
    }

    private static <P> List<P> page(List<P> all, int pageIndex, int pageSize) {
        int size = Math.max(1, pageSize);
        int from = (Math.max(1, pageIndex) - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static AdInfo adInfo(Place p) {
        AdInfo info = new AdInfo();
        info.nation = "中国";
        info.province = p.province;
        info.city = p.city;
        info.district = p.district;
        info.adcode = p.adcode;
        info.city_code = p.cityCode;
        return info;
    }

    /** The area all the places share (district, else city, else province). */
    private static AdInfo sharedArea(List<Place> places) {
        AdInfo info = adInfo(places.get(0));
        for (Place p : places) {
            if (!p.district.equals(info.district)) {
                info.district = null;
                info.adcode = info.city_code;
            }
            if (!p.city.equals(info.city)) {
                info.city = null;
                info.city_code = null;
                info.adcode = null;
            }
        }
        return info;
    }

    private static Poi poi(Place p, float distance) {
        Poi poi = new Poi();
        poi.id = p.id;
        poi.title = p.name;
        poi.address = p.address;
        poi.category = p.category;
        poi.latLng = p.latLng;
        poi._distance = distance;
        poi.ad_info = adInfo(p);
        return poi;
    }

    private static <T extends BaseObject> T ok(T answer) {
        answer.status = 0;
        answer.message = "query ok";
        return answer;
    }

    private <T> void succeed(HttpResponseListener<T> listener, T answer) {
        if (listener != null) main.post(() -> listener.onSuccess(0, answer));
    }

    private void fail(HttpResponseListener<?> listener, int status, String message) {
        if (listener != null) main.post(() -> listener.onFailure(status, message, new Exception(status + " " + message)));
    }
}
