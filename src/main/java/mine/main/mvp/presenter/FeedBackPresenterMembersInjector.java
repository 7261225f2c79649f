/*
 * Fills the four service fields of a FeedBackPresenter by direct assignment, so those fields must
 * be reachable from this package; FeedBackPresenterFactory.get() calls each setter once, right
 * after construction.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenterMembersInjector implements dagger.MembersInjector<FeedBackPresenter> {
  /**
   * Calling this through the MembersInjector interface always throws, so injection only happens
   * through the static setters.
   */
  @Override
  public void injectMembers(FeedBackPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(FeedBackPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedBackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FeedBackPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FeedBackPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
