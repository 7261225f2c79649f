/*
 * Sets the four dependencies of a Widget23Presenter that its constructor does not take, by writing
 * straight to its fields. This needs those fields to be visible from this package.
 */
package widget.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class Widget23PresenterMembersInjector implements dagger.MembersInjector<Widget23Presenter> {
    @Override
    public void injectMembers(Widget23Presenter instance) {
        // The factory calls the static methods below after construction; this path is not used.
        throw new UnsupportedOperationException();
    }

    /**
     * Holds no state; all the work is done in the static setters.
     */
    public Widget23PresenterMembersInjector() {}

    /**
     * A plain assignment, so calling it again replaces the earlier value.
     */
    public static void injectAppManager(Widget23Presenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(Widget23Presenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(Widget23Presenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Stores the ImageLoader argument, named cache here, in the imageLoader field.
     */
    public static void injectCache(Widget23Presenter instance, com.jess.arms.http.imageloader.ImageLoader cache) {
        instance.imageLoader = cache;
    }
}
