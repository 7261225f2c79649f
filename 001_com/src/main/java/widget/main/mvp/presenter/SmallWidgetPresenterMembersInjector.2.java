package widget.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each static setter assigns one presenter field and overwrites any earlier value.
 */
@SuppressWarnings("all")
public final class SmallWidgetPresenterMembersInjector implements dagger.MembersInjector<SmallWidgetPresenter> {
    public SmallWidgetPresenterMembersInjector() {}

    public static void injectAppManager(SmallWidgetPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SmallWidgetPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SmallWidgetPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * The cache argument is stored in the field named imageLoader.
     */
    public static void injectCache(SmallWidgetPresenter instance, com.jess.arms.http.imageloader.ImageLoader cache) {
        instance.imageLoader = cache;
    }
}
