package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign the presenter's fields directly, so those fields must stay reachable
 * from this package. Each call overwrites the previous value, null included.
 */
public final class FeedBackPresenterMembersInjector implements d.b_2<FeedBackPresenter> {
  public static void injectErrorHandler(FeedBackPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedBackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FeedBackPresenter instance, com.jess.arms.b.c.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FeedBackPresenter instance, com.jess.arms.integration.g_2 appManager) {
    instance.appManager = appManager;
  }
}
