package mvp.ljb.kt.view;

import mvp.ljb.kt.contract.IPresenterContract;

/** A view names its presenter's class; the view makes the presenter with its no-argument constructor. */
public interface IBaseView<P extends IPresenterContract> {
    Class<? extends P> registerPresenter();
}
