package mvp.ljb.kt.contract;

/** The presenter type the MVP activities take. */
public interface BasePresenter extends IPresenterContract {
}
