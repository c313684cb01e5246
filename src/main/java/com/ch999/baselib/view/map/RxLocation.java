/*
 * Wraps JiujiMap.locate, a callback API, in an RxJava 1 Observable that starts a fresh request on
 * each subscription, with subscription moved to the Android main thread. A successful fix becomes
 * one Gps carrying the city name, followed by completion. A failed fix becomes an error with the
 * code and message, and an exception thrown while starting also becomes an error. Results that
 * arrive after unsubscribe are dropped.
 */
package com.ch999.baselib.view.map;

import android.content.Context;

import com.ch999.lib.map.JiujiMap;
import com.ch999.lib.map.core.data.LocationBean;
import com.gardevex.mylib.utils.Gps;

import kotlin.Unit;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 单次定位：经地图库的定位客户端定位一次，发出 WGS-84 坐标与城市名，定位失败时发出错误
 */
public class RxLocation {

    private static volatile RxLocation instance;

    private RxLocation() {
    }

    public static RxLocation get() {
        if (instance == null) {
            synchronized (RxLocation.class) {
                if (instance == null) {
                    instance = new RxLocation();
                }
            }
        }
        return instance;
    }

    public Observable<Gps> locate(Context context) {
        return Observable.create((Observable.OnSubscribe<Gps>) subscriber -> {
            try {
                JiujiMap.locate(context, bean -> {
                    if (!subscriber.isUnsubscribed()) {
                        deliver(bean, subscriber);
                    }
                    // The Kotlin callback type must return Unit.
                    return Unit.INSTANCE;
                });
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    private static void deliver(LocationBean bean, rx.Subscriber<? super Gps> subscriber) {
        if (bean.isSuc()) {
            Gps gps = new Gps(bean.getLatLng().getLat(), bean.getLatLng().getLng());
            gps.setCityName(bean.getCityName());
            subscriber.onNext(gps);
            subscriber.onCompleted();
        } else {
            subscriber.onError(new Exception("定位失败(" + bean.getErrorCode() + ")" + bean.getErrorMsg()));
        }
    }
}
