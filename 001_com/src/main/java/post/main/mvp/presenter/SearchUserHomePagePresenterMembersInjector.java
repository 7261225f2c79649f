package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchUserHomePagePresenterMembersInjector implements
    dagger.MembersInjector<SearchUserHomePagePresenter> {
  /**
   * Writes the field directly with no null check, replacing any earlier value. The presenter field
   * must be accessible from this package.
   */
  public static void injectRxErrorHandler(SearchUserHomePagePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SearchUserHomePagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchUserHomePagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchUserHomePagePresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
