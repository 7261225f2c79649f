package search.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method writes one field directly, so those fields must stay reachable from this package.
 * Values are stored as given, null included.
 */
public final class SearchNewIndexPresenterMembersInjector implements d.b_2<SearchNewIndexPresenter> {
    public static void injectAppManager(SearchNewIndexPresenter instance, com.jess.arms.integration.g_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SearchNewIndexPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SearchNewIndexPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(SearchNewIndexPresenter instance, com.jess.arms.b.c.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
