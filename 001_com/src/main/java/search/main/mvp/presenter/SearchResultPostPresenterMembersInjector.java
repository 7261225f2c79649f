package search.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method assigns one field directly and keeps null as passed. The fields must remain
 * reachable from this package.
 */
public final class SearchResultPostPresenterMembersInjector implements d.b_2<SearchResultPostPresenter> {
    public static void injectAppManager(SearchResultPostPresenter instance, com.jess.arms.integration.g_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SearchResultPostPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SearchResultPostPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(SearchResultPostPresenter instance, com.jess.arms.b.c.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
