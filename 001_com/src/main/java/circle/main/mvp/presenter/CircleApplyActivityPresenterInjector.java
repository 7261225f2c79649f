package circle.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters assigning CircleApplyActivityPresenter fields directly, so the fields must be
 * visible to this package.
 */
public final class CircleApplyActivityPresenterInjector implements d.b_2<CircleApplyActivityPresenter> {
    /**
     * No null check is made. The given value replaces whatever the field held.
     */
    public static void injectErrorHandler(CircleApplyActivityPresenter instance, RxErrorHandler errorHandler) {
            instance.errorHandler = errorHandler;
        }

    public static void injectApplication(CircleApplyActivityPresenter instance, Application application) {
            instance.application = application;
        }

    public static void injectImageLoader(CircleApplyActivityPresenter instance, com.jess.arms.b.c.b_2 imageLoader) {
            instance.imageLoader = imageLoader;
        }

    public static void injectAppManager(CircleApplyActivityPresenter instance, g_2 appManager) {
            instance.appManager = appManager;
        }
}
