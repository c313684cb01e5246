/*
 * Adapts an RxJava 1 Subscriber of Gps to two abstract callbacks: each onNext goes to
 * onLocatedSucc, any error goes to onLocatedFail, and completion is ignored.
 */
package com.ch999.baselib.view.map;

import com.gardevex.mylib.utils.Gps;

import rx.Subscriber;

/**
 * 定位结果订阅者：定位成功回调 onLocatedSucc（WGS-84 坐标），失败回调 onLocatedFail
 */
public abstract class LocationSubscriber extends Subscriber<Gps> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onLocatedFail(e);
    }

    @Override
    public void onNext(Gps gps) {
        onLocatedSucc(gps);
    }

    public abstract void onLocatedSucc(Gps gps);

    public abstract void onLocatedFail(Throwable e);
}
