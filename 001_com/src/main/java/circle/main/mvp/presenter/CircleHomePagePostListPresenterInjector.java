package circle.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign CircleHomePagePostListPresenter fields directly, so those fields must
 * remain reachable from this package.
 */
public final class CircleHomePagePostListPresenterInjector implements d.b_2<CircleHomePagePostListPresenter> {
    /**
     * Stores the argument with no null check. A second call replaces the first value.
     */
    public static void injectErrorHandler(CircleHomePagePostListPresenter instance,
            RxErrorHandler errorHandler) {
            instance.errorHandler = errorHandler;
        }

    public static void injectApplication(CircleHomePagePostListPresenter instance,
            Application application) {
            instance.application = application;
        }

    public static void injectImageLoader(CircleHomePagePostListPresenter instance,
            com.jess.arms.b.c.b_2 imageLoader) {
            instance.imageLoader = imageLoader;
        }

    public static void injectAppManager(CircleHomePagePostListPresenter instance,
            g_2 appManager) {
            instance.appManager = appManager;
        }
}
