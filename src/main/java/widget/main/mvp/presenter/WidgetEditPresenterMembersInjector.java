/*
 * Writes the four post-construction dependencies straight into a WidgetEditPresenter's fields. The
 * error handler goes to rxErrorHandler, not errorHandler.
 */
package widget.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class WidgetEditPresenterMembersInjector implements dagger.MembersInjector<WidgetEditPresenter> {
    @Override
    public void injectMembers(WidgetEditPresenter instance) {
        // The factory calls the static methods below after construction; this path is not used.
        throw new UnsupportedOperationException();
    }

    /**
     * No state is kept; the static setters do everything.
     */
    public WidgetEditPresenterMembersInjector() {}

    /**
     * A plain assignment, so repeated calls replace the previous value.
     */
    public static void injectAppManager(WidgetEditPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(WidgetEditPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The target field is rxErrorHandler, unlike the sibling injectors, which write errorHandler.
     */
    public static void injectErrorHandler(WidgetEditPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    /**
     * The argument called cache is stored in imageLoader.
     */
    public static void injectCache(WidgetEditPresenter instance, com.jess.arms.http.imageloader.ImageLoader cache) {
        instance.imageLoader = cache;
    }
}
