/*
 * Sets the error handler, Application, ImageLoader and AppManager on a WidgetRecomPresenter by
 * writing its fields directly. This relies on those fields being accessible within this package.
 */
package widget.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class WidgetRecomPresenterMembersInjector implements dagger.MembersInjector<WidgetRecomPresenter> {
    @Override
    public void injectMembers(WidgetRecomPresenter instance) {
        // The factory calls the static methods below after construction; this path is not used.
        throw new UnsupportedOperationException();
    }

    /**
     * Carries no state; the static methods hold all the behaviour.
     */
    public WidgetRecomPresenterMembersInjector() {}

    /**
     * Replaces whatever value appManager held before, since it is a bare assignment.
     */
    public static void injectAppManager(WidgetRecomPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(WidgetRecomPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(WidgetRecomPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * The parameter is named cache, but its value is written to imageLoader.
     */
    public static void injectCache(WidgetRecomPresenter instance, com.jess.arms.http.imageloader.ImageLoader cache) {
        instance.imageLoader = cache;
    }
}
