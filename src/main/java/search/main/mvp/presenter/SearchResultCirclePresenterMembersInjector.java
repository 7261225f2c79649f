/*
 * Holds one static method per shared framework field of SearchResultCirclePresenter, each writing
 * its argument straight into that field. SearchResultCirclePresenterFactory calls them after
 * constructing the presenter.
 */
package search.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchResultCirclePresenterMembersInjector implements dagger.MembersInjector<SearchResultCirclePresenter> {
  @Override
  public void injectMembers(SearchResultCirclePresenter instance) {
    // Fields are set through the static inject methods below.
  }

    /**
     * Direct field writes: the target field must be accessible within this package, and a null
     * instance causes a NullPointerException.
     */
    public static void injectAppManager(SearchResultCirclePresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SearchResultCirclePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SearchResultCirclePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(SearchResultCirclePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
