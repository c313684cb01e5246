/*
 * Requests riding or driving routes between map points through a route-search engine and passes
 * each outcome to one OnGetRouteSearchListener. The constructor makes this object the engine's
 * callback, so asynchronous results arrive in onRouteSearched. That method dispatches by result
 * type to the drive or ride handler, and each handler passes on a non-empty path list or a fixed
 * failure message. The listener is read only when a result arrives, so results that come back
 * before it is set are dropped. The waypoint search splits the trip into two legs and sends the
 * second through its own engine, whose paths go to getDriveRouteSearchForPass.
 */
package com.ch999.product.view.logistics;

import android.content.Context;

import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.RoutePath;
import com.ch999.lib.map.core.interfaces.RouteSearch;
import com.ch999.lib.map.route.JiujiRouteSearch;

import java.util.List;

public class RouteSearchTask implements
        RouteSearch.OnRouteSearchListener {

    /**
     * Shared engine whose results all come back to onRouteSearched; it stays null if creating it
     * in the constructor throws.
     */
    private RouteSearch routeSearch;

    private OnGetRouteSearchListener listener;
    private Context context;

    public RouteSearchTask(Context context) {
        this.context = context;
        // A failure to build the engine is only printed, and the task is still constructed.
        try {
            routeSearch = new JiujiRouteSearch(context);
            routeSearch.setRouteSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setRouteSearchListener(OnGetRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * 开始搜索骑行路径规划方案
     */
    public void getRideRouteSearched(LatLng startPosition, LatLng endPosition) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPosition, endPosition);
        RouteSearch.RouteQuery query = new RouteSearch.RouteQuery(fromAndTo);
        routeSearch.calculateRideRouteAsyn(query);// 异步路径规划骑行模式查询
    }


    /**
     * 开始搜索路径规划方案
     */
    public void getDriveRouteSearched(LatLng startPosition, LatLng endPosition) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPosition, endPosition);
        RouteSearch.RouteQuery query = new RouteSearch.RouteQuery(fromAndTo);
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询

    }

    /**
     * 开始搜索路径规划方案
     */
    public void getDriveRouteSearched(LatLng startPosition, LatLng endPosition, List<LatLng> passPositions, LatLng LastPassPosition) {
        // First leg runs from start to LastPassPosition via passPositions on the shared engine, so
        // its result reaches getDriveRouteSearch or routeSearchFailed like a plain drive search.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPosition, LastPassPosition);
        RouteSearch.RouteQuery query = new RouteSearch.RouteQuery(fromAndTo, passPositions);
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询

        RouteSearch.FromAndTo fromAndTo1 = new RouteSearch.FromAndTo(LastPassPosition, endPosition);
        RouteSearch.RouteQuery query1 = new RouteSearch.RouteQuery(fromAndTo1);
        try {
            // A separate engine keeps the second leg's result out of onRouteSearched. Its callback
            // reports only successes with paths, so a failed second leg is silent, and nothing
            // here orders this result against the first leg's.
            RouteSearch routeSearch = new JiujiRouteSearch(context);
            routeSearch.setRouteSearchListener(routeResult -> {
                if (routeResult.isSuc() && routeResult.getPaths() != null && routeResult.getPaths().size() > 0) {
                    if (listener != null) {
                        listener.getDriveRouteSearchForPass(routeResult.getPaths());
                    }
                }
            });
            routeSearch.calculateDriveRouteAsyn(query1);// 异步路径规划驾车模式查询
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRouteSearched(RouteSearch.RouteResult result) {
        // Results of any other type are ignored.
        if (result.getType() == RouteSearch.TYPE.Driving)
            onDriveRouteSearched(result);
        else if (result.getType() == RouteSearch.TYPE.Ride)
            onRideRouteSearched(result);
    }

    public void onDriveRouteSearched(RouteSearch.RouteResult driveRouteResult) {
        // Success needs isSuc plus at least one path; anything else, such as an empty path list,
        // falls through to the failure message.
        if (driveRouteResult.isSuc() && driveRouteResult != null && driveRouteResult.getPaths() != null && driveRouteResult.getPaths().size() > 0) {
            if (listener != null) {
                listener.getDriveRouteSearch(driveRouteResult.getPaths());
                return;

            }
        }
        if (listener != null) {

            listener.routeSearchFailed("对不起，没有当前路线数据");
        }
    }

    /**
     * 骑行路线规划结果
     *
     * @param rideRouteResult
     */
    public void onRideRouteSearched(RouteSearch.RouteResult rideRouteResult) {
        if (rideRouteResult.isSuc() && rideRouteResult != null && rideRouteResult.getPaths() != null && rideRouteResult.getPaths().size() > 0) {
            if (listener != null) {
                listener.getRideRouteSearch(rideRouteResult.getPaths());
                return;
            }
        }
        if (listener != null) {

            listener.routeSearchFailed("对不起，没有当前路线数据");
        }
    }

    public interface OnGetRouteSearchListener {
        void routeSearchFailed(String error);

        void getRideRouteSearch(List<RoutePath> rideRouteResults);

        void getDriveRouteSearch(List<RoutePath> driveRouteResults);

        void getDriveRouteSearchForPass(List<RoutePath> driveRouteResults);

    }
}
