package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchUserHomePagePresenterMembersInjector implements
    d.b_2<SearchUserHomePagePresenter> {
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

  public static void injectImageLoader(SearchUserHomePagePresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchUserHomePagePresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }
}
