package search.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method writes one field directly and keeps null as given. The fields must remain visible
 * within this package.
 */
public final class SearchUserPresenterMembersInjector implements d.b_2<SearchUserPresenter> {
    public static void injectAppManager(SearchUserPresenter instance, com.jess.arms.integration.g_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SearchUserPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SearchUserPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(SearchUserPresenter instance, com.jess.arms.b.c.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
