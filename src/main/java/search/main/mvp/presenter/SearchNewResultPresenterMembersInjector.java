/*
 * Assigns the four shared framework fields of a SearchNewResultPresenter through one static setter
 * each. SearchNewResultPresenterFactory calls these setters after the constructor has run.
 */
package search.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchNewResultPresenterMembersInjector implements dagger.MembersInjector<SearchNewResultPresenter> {
  @Override
  public void injectMembers(SearchNewResultPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    /**
     * Each setter assigns the field directly, which requires the field to be reachable from this
     * package; passing a null instance throws a NullPointerException.
     */
    public static void injectAppManager(SearchNewResultPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SearchNewResultPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SearchNewResultPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(SearchNewResultPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
