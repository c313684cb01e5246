/*
 * Sends two GET requests through OkHttpUtils and reports each outcome to the LocationCityView
 * given at construction. A coordinate's region goes to onGetCitySuc or onGetCityFailed, and the
 * addresses around a map point go to onMapToPoi or onMapToError. Nothing is stored between calls,
 * so overlapping requests each report on their own, in the order they finish.
 */
package com.ch999.baselib.view.map;

import android.content.Context;

import com.ch999.baselib.data.MapPoiEntity;
import com.ch999.baselib.entity.LocationCity;
import com.ch999.baselib.request.ResultCallback;
import com.gardevex.baselib.http.OkHttpUtils;
import com.gardevex.mylib.utils.Gps;

import okhttp3.Call;

/**
 * 地图选点页面的城市与周边地址：按坐标向服务端查询所在地区，以及地图中心周边的地址
 */
public class LocationCityPresenter {

    //坐标所在地区（area 为用户当前地区，gpsArea 为坐标所在地区）
    public static final String LOCATION_CITY_URL = "https://m.store.example/web/api/area/gpsArea/v1";
    //坐标周边地址
    public static final String MAP_POI_URL = "https://m.store.example/web/api/area/mapPoi/v1";

    /**
     * Tags the address query and backs its callback; getLocationCity uses the context passed to it
     * instead.
     */
    private final Context context;
    private final LocationCityView view;

    public LocationCityPresenter(Context context, LocationCityView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 坐标所在城市，lat、lng 为 WGS-84
     */
    public void getLocationCity(Context ctx, String lat, String lng) {
        // lat and lng are sent exactly as given, with no checks.
        new OkHttpUtils().get().url(LOCATION_CITY_URL).param("lat", lat).param("lng", lng).tag(ctx).build()
                .execute(new ResultCallback<LocationCity>(ctx) {
                    @Override
                    public void onSucc(LocationCity data, String extra, String extraMsg, int id) {
                        view.onGetCitySuc(data);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the message reaches the view, and an exception's message may be
                        // null.
                        view.onGetCityFailed(e.getMessage());
                    }
                });
    }

    /**
     * 地图中心（GCJ-02）周边的地址
     */
    public void queryMapToPoiInfo(Gps gps) {
        // The point's getWgLat and getWgLon values go out as lat and lng.
        new OkHttpUtils().get().url(MAP_POI_URL).param("lat", gps.getWgLat()).param("lng", gps.getWgLon()).tag(context).build()
                .execute(new ResultCallback<MapPoiEntity>(context) {
                    @Override
                    public void onSucc(MapPoiEntity data, String extra, String extraMsg, int id) {
                        view.onMapToPoi(data);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onMapToError(e.getMessage());
                    }
                });
    }

    public interface LocationCityView {
        void onGetCitySuc(LocationCity data);

        void onGetCityFailed(String msg);

        void onMapToPoi(MapPoiEntity bean);

        void onMapToError(String message);
    }
}
