/*
 * Draws one driving RoutePath as a single polyline in a color the caller gives. addToMap rebuilds
 * the shared PolylineOptions, then filterDriveStep works on an IO thread: it drops short steps,
 * thins the rest, and appends the start point, the sampled step points and the end point. On
 * completion, back on the main thread, the options go to the base class's addPolyLine.
 */
package com.ch999.product.widget;

import android.content.Context;

import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.PolylineOptions;
import com.ch999.lib.map.core.data.RoutePath;
import com.ch999.lib.map.core.data.RouteStep;
import com.ch999.lib.map.core.interfaces.IMapView;
import com.gardevex.mylib.Tools.Logs;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriveRouteOverlay extends RouteOverlay {

    private RoutePath drivePath;
    private PolylineOptions mPolylineOptions;


    public DriveRouteOverlay(Context context, IMapView amap, RoutePath drivePath,
                             LatLng start, LatLng end) {
        super(context);
        mAMap = amap;
        this.drivePath = drivePath;
        startPoint = start;
        endPoint = end;
    }

    /**
     * 添加驾车路线添加到地图上显示。
     */
    public void addToMap(String color) {
        initPolylineOptions(color);
        // Only failures while setting up the stream are caught here; errors from the worker go to
        // the subscriber instead.
        try {
            filterDriveStep();

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    private void filterDriveStep() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                List<RouteStep> steps = drivePath.getSteps();
                for (int i = 0; i < steps.size(); i++) {
                    RouteStep step = steps.get(i);
                    subscriber.onNext("点数：" + step.getPolyline().size() + " 距离：" + step.getDistance());
                    // Steps under 1000 in distance or with fewer than 11 points are removed in
                    // place, and i-- rechecks the element that shifts into slot i.
                    if (step.getDistance() < 1000 || step.getPolyline().size() < 11) {
                        steps.remove(i);
                        i--;
                    }
                }
                int size1 = steps.size();
                float line = 1;
                // Sampling keeps about 28 steps: with 56 left, line is 2, so indices 0, 2 and so
                // on up to 54 are drawn.
                if (size1 > 28) {
                    line = size1 / 28f;
                }

                mPolylineOptions.add(startPoint);
                for (float i = 0; i < size1; i = i + line) {
                    addDrivePolyLines(steps.get((int) i));
                }
                subscriber.onNext("一共：" + steps.size() + "个点");
                mPolylineOptions.add(endPoint);
                subscriber.onCompleted();
            }
        }).onBackpressureBuffer().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(s -> {
                    Logs.Debug(s);
                }, e -> {

                }, () -> {
                    // Drawing happens only on completion; an error inside the stream reaches the
                    // empty handler, and nothing is drawn.
                    showPolyline();
                });
    }


    /**
     * 对single路线规划的List<DriveStep>做处理。
     *
     * @param driveStep
     */
    private void addDrivePolyLines(RouteStep driveStep) {
        mPolylineOptions.addAll(driveStep.getPolyline());
    }


    private void initPolylineOptions(String color) {
        // A fresh options object on each call keeps points from an earlier addToMap out of the new
        // line.
        mPolylineOptions = null;
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.color(getDriveColor(color)).width(getRouteWidth());
    }


    /**
     * 显示折线
     */
    private void showPolyline() {
        addPolyLine(mPolylineOptions);
    }


}
