/*
 * Provides static setters for the four shared framework fields of SearchResultPostPresenter, one
 * field each. SearchResultPostPresenterFactory calls them after construction.
 */
package search.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchResultPostPresenterMembersInjector implements dagger.MembersInjector<SearchResultPostPresenter> {
  @Override
  public void injectMembers(SearchResultPostPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    /**
     * Each setter assigns a field of the instance directly, so the field must be package-visible;
     * a null instance throws a NullPointerException.
     */
    public static void injectAppManager(SearchResultPostPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SearchResultPostPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SearchResultPostPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(SearchResultPostPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
