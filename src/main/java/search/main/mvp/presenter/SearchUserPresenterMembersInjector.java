/*
 * One static setter per shared framework field of SearchUserPresenter, each assigning its argument
 * directly. SearchUserPresenterFactory calls them after construction.
 */
package search.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchUserPresenterMembersInjector implements dagger.MembersInjector<SearchUserPresenter> {
  @Override
  public void injectMembers(SearchUserPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    /**
     * Each assigns the field in place, so the field must be visible within this package; a null
     * instance causes a NullPointerException.
     */
    public static void injectAppManager(SearchUserPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(SearchUserPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(SearchUserPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(SearchUserPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
