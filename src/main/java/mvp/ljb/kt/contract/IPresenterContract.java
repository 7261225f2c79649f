package mvp.ljb.kt.contract;

/** A presenter of the older MVP screens: bound to its view once, then told the view's lifecycle. */
public interface IPresenterContract {
    void register(IViewContract view);

    default void onCreate() {
    }

    default void onStart() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }
}
