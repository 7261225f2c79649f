package mvp.ljb.kt.presenter;

import mvp.ljb.kt.contract.BasePresenter;
import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * Base of the older screens' presenters: registered with its view, it makes its model (registerModel) and keeps
 * both until the view is destroyed; after that getMvpView and getModel give null.
 */
public abstract class BaseMvpPresenter<V extends IViewContract, M extends IModelContract> implements BasePresenter {

    private V mView;
    private M mModel;

    public abstract Class<? extends M> registerModel();

    @SuppressWarnings("unchecked")
    @Override
    public void register(IViewContract view) {
        mView = (V) view;
        try {
            mModel = registerModel().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't make the model " + registerModel(), e);
        }
    }

    public V getMvpView() {
        return mView;
    }

    public M getModel() {
        return mModel;
    }

    @Override
    public void onDestroy() {
        mView = null;
        mModel = null;
    }
}
