package talvilia.lib.base;

/**
 * View model with a callback: the screen attaches its callback, which the requests report to,
 * and detaching drops it and disposes the requests.
 */
public class BaseViewModel2<T> extends BaseViewModel {

    public static final int TYPE_REFRESH = 0;
    public static final int TYPE_LOAD_MORE = 1;

    public int LOAD_DATA_TYPE = TYPE_REFRESH;

    public T mRxCallBack;

    public void attachView(T callBack) {
        mRxCallBack = callBack;
    }

    @Override
    public void detachView() {
        mRxCallBack = null;
        super.detachView();
    }

    public boolean refresh() {
        return LOAD_DATA_TYPE == TYPE_REFRESH;
    }
}
