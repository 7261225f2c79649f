package com.pelletia.library.custom;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Repeating timers that each caller keeps: every tick hands over the timer's Disposable, which
 * the caller later passes to cancel. Ticks arrive on the main thread, counting from 0.
 */
public class RxTimerUtil2 {

    public interface IRxNext {
        void doNext(long number, Disposable disposable);
    }

    /** Every milliseconds, starting after the first period. */
    public static Disposable interval(long milliseconds, final IRxNext next) {
        final Disposable[] holder = new Disposable[1];
        holder[0] = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (next != null) {
                        next.doNext(number, holder[0]);
                    }
                });
        return holder[0];
    }

    public static void cancel(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
