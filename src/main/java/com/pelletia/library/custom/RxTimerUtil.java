package com.pelletia.library.custom;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One app-wide repeating timer: interval starts it (ending the one before), cancel ends it. Ticks
 * arrive on the main thread, counting from 0.
 */
public class RxTimerUtil {
    private static Disposable mDisposable;

    public interface IRxNext {
        void doNext(long number);
    }

    /** Every milliseconds, starting after the first period. */
    public static void interval(long milliseconds, final IRxNext next) {
        cancel();
        mDisposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (next != null) {
                        next.doNext(number);
                    }
                });
    }

    /** Once, after milliseconds. */
    public static void timer(long milliseconds, final IRxNext next) {
        cancel();
        mDisposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (next != null) {
                        next.doNext(number);
                    }
                });
    }

    public static void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }
}
