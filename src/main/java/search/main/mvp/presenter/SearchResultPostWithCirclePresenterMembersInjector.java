/*
 * Collects one static setter per shared framework field of SearchResultPostWithCirclePresenter,
 * each copying its argument straight into that field. SearchResultPostWithCirclePresenterFactory
 * invokes them once the presenter is constructed.
 */
package search.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchResultPostWithCirclePresenterMembersInjector implements dagger.MembersInjector<SearchResultPostWithCirclePresenter> {
  @Override
  public void injectMembers(SearchResultPostWithCirclePresenter instance) {
    // Fields are set through the static inject methods below.
  }

    /**
     * These write fields directly, which needs the fields visible in this package; a null instance
     * leads to a NullPointerException.
     */
    public static void injectAppManager(SearchResultPostWithCirclePresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SearchResultPostWithCirclePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SearchResultPostWithCirclePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(SearchResultPostWithCirclePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
