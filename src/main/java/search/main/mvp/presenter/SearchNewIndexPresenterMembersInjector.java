/*
 * Sets the four shared framework fields of a SearchNewIndexPresenter, one static method per field,
 * each assigning the given value directly. SearchNewIndexPresenterFactory calls them right after
 * construction.
 */
package search.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchNewIndexPresenterMembersInjector implements dagger.MembersInjector<SearchNewIndexPresenter> {
  @Override
  public void injectMembers(SearchNewIndexPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    /**
     * Each of these writes straight to a field of the instance, so that field must be visible from
     * this package, and a null instance throws a NullPointerException.
     */
    public static void injectAppManager(SearchNewIndexPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SearchNewIndexPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SearchNewIndexPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(SearchNewIndexPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
