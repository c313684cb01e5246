/*
 * Runs main-thread timers on RxJava: a one-shot delay, a repeated delay and a 59-second countdown,
 * each reporting through an RxAction. Every timer is added to one shared CompositeDisposable, so
 * cancel() stops all running timers at once. mDisposable additionally remembers only the latest
 * one-shot or repeated timer. The one-shot and countdown observers dispose themselves and remove
 * themselves from the composite when they finish or fail.
 */
package com.ch999.baselib.utils

import com.gardevex.mylib.Tools.Logs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit

object RxTimer {

    private val mCompositeDisposable = CompositeDisposable()
    private var mDisposable: Disposable? = null
    internal val TAG = RxTimer::class.java.name

    /**
     * milliseconds毫秒后执行next操作
     *
     * @param milliSeconds
     * @param rxAction
     * @return
     */
    fun timer(milliSeconds: Long, rxAction: RxAction?): Disposable? {
        // Observable.timer emits a single 0 after the delay, so action always receives 0 and
        // complete() follows right after. subscribeWith returns the observer itself, which makes
        // the cast below valid.
        mDisposable = Observable.timer(milliSeconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Long>() {
                override fun onNext(number: Long) {
                    // Skips the callback once cancel() or a dispose has already run.
                    if (isDisposed)
                        return
                    if (rxAction != null) {
                        rxAction!!.action(number)
                    }
                }

                override fun onError(e: Throwable) {
                    dispose()
                    mCompositeDisposable.delete(this)
                }

                override fun onComplete() {
                    dispose()
                    mCompositeDisposable.delete(this)
                    rxAction?.complete()
                }
            })

        mCompositeDisposable.add(mDisposable as DisposableObserver<Long>)
        return mDisposable
    }


    /**
     * @param tryNumber    重试次数
     * @param milliSeconds 每次时间间隔
     * @param rxAction
     * @return
     */
    fun tryTime(tryNumber: Long, milliSeconds: Long, rxAction: RxAction?): Disposable? {
        // Each repeat round waits milliSeconds and emits 0, so tryNumber = 3 with 500 ms calls
        // action three times about 500 ms apart. A tryNumber of 0 completes without emitting, and
        // a negative count makes repeat throw IllegalArgumentException.
        mDisposable = Observable.timer(milliSeconds, TimeUnit.MILLISECONDS)
            //需要重复次数
            .repeat(tryNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Long>() {
                var number = 0L
                override fun onNext(t: Long) {
                    if (isDisposed)
                        return
                    if (rxAction != null) {
                        rxAction!!.action(t)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    dispose()
                }

                override fun onComplete() {
                    number++
                    Logs.Error(TAG, "当前重试次数：${number} 次")
                    if (number == tryNumber) {
                        dispose()
                    }
                }
            })
        mCompositeDisposable.add(mDisposable as DisposableObserver<Long>)
        return mDisposable
    }

    fun timer(rxAction: RxAction?): Disposable {
        // interval starts at once and take(59) keeps ticks 0 to 58, so action receives 59, 58, ...
        // down to 1 over about 58 seconds, and complete() comes straight after the tick carrying
        // 1. Unlike the other two timers, this one is returned but not stored in mDisposable.
        val disable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(59)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Long>() {
                private var count = 59

                override fun onNext(number: Long) {
                    if (isDisposed)
                        return
                    rxAction?.action(count - number)
                }

                override fun onError(e: Throwable) {
                    dispose()
                    mCompositeDisposable.delete(this)
                }

                override fun onComplete() {
                    rxAction?.complete()
                    dispose()
                    mCompositeDisposable.delete(this)
                }
            })
        mCompositeDisposable.add(disable)
        return disable
    }

    fun cancel() {
        if (mCompositeDisposable.size() > 0) {
            mCompositeDisposable.clear()
        }
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
    }


    interface RxAction {
        fun action(number: Long)
        fun complete()
    }

}
