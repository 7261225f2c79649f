package talvilia.lib.rxjava;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of one request: _onStart when subscribed, _onSuccess for each value, _onError with a
 * readable message when the request fails.
 */
public abstract class RxSubscriber<T> extends DisposableObserver<T> {

    @Override
    protected void onStart() {
        super.onStart();
        _onStart();
    }

    @Override
    public void onNext(T t) {
        _onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        String message;
        if (e instanceof ServerException) {
            message = e.getMessage();
        } else if (e instanceof java.io.IOException) {
            message = "网络异常，请检查网络";
        } else {
            message = e.getMessage() == null ? e.toString() : e.getMessage();
        }
        _onError(message);
    }

    @Override
    public void onComplete() {
    }

    /** Called when the request starts; does nothing unless overridden. */
    protected void _onStart() {
    }

    protected abstract void _onSuccess(T t);

    protected abstract void _onError(String message);
}
