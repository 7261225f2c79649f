/*
 * Static setters that write the four shared framework fields of SearchTopicPresenter, one field
 * per method. SearchTopicPresenterFactory calls them right after construction.
 */
package search.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchTopicPresenterMembersInjector implements dagger.MembersInjector<SearchTopicPresenter> {
  @Override
  public void injectMembers(SearchTopicPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    /**
     * Writing the field directly means it must be accessible from this package; a null instance
     * raises a NullPointerException.
     */
    public static void injectAppManager(SearchTopicPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SearchTopicPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SearchTopicPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(SearchTopicPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
