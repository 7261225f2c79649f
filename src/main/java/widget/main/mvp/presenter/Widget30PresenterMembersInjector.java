/*
 * Assigns the error handler, Application, ImageLoader and AppManager onto a Widget30Presenter by
 * direct field writes. The fields must therefore be reachable from this package.
 */
package widget.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class Widget30PresenterMembersInjector implements dagger.MembersInjector<Widget30Presenter> {
    @Override
    public void injectMembers(Widget30Presenter instance) {
        // The factory calls the static methods below after construction; this path is not used.
        throw new UnsupportedOperationException();
    }

    /**
     * Stateless; only the static methods do anything.
     */
    public Widget30PresenterMembersInjector() {}

    /**
     * Overwrites any earlier value, since it is a bare assignment.
     */
    public static void injectAppManager(Widget30Presenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(Widget30Presenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(Widget30Presenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * The parameter named cache ends up in the imageLoader field.
     */
    public static void injectCache(Widget30Presenter instance, com.jess.arms.http.imageloader.ImageLoader cache) {
        instance.imageLoader = cache;
    }
}
