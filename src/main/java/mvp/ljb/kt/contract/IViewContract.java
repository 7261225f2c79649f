package mvp.ljb.kt.contract;

/** A view of the older MVP screens: it can show a loading page and an error page over its content. */
public interface IViewContract {
    default void showLoadingPage() {
    }

    default void hideLoadingPage() {
    }

    default void showErrorPage(int resId, String msg) {
    }
}
