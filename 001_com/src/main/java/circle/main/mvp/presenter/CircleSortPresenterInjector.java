package circle.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign CircleSortPresenter fields directly, so those fields must stay
 * visible within this package.
 */
public final class CircleSortPresenterInjector implements d.b_2<CircleSortPresenter> {
    /**
     * Stores the value without checking it. Null is accepted, and a later call overwrites it.
     */
    public static void injectErrorHandler(CircleSortPresenter instance, RxErrorHandler errorHandler) {
            instance.errorHandler = errorHandler;
        }

    public static void injectApplication(CircleSortPresenter instance, Application application) {
            instance.application = application;
        }

    public static void injectImageLoader(CircleSortPresenter instance, com.jess.arms.b.c.b_2 imageLoader) {
            instance.imageLoader = imageLoader;
        }

    public static void injectAppManager(CircleSortPresenter instance, g_2 appManager) {
            instance.appManager = appManager;
        }
}
