package talvilia.lib.base;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the older screens: requests are subscribed on the io thread and observed on the
 * main thread; detaching the screen disposes them.
 */
public class BaseViewModel {

    private CompositeDisposable mCompositeDisposable;

    /** The request subscribed last (a screen may cancel it). */
    protected Disposable mSubscription;

    public void detachView() {
        unSubscribe();
    }

    protected <D> void addSubscribe(Observable<D> observable, DisposableObserver<D> observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        mCompositeDisposable.add(mSubscription);
    }

    /** Cancels the request subscribed last; its answer is then never delivered. */
    public void cancelRequest() {
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
