package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForbiddenPostPresenterMembersInjector implements
    dagger.MembersInjector<ForbiddenPostPresenter> {
  /**
   * Each method writes a presenter field directly, without null checks. The field therefore cannot
   * be private, and a later call replaces the earlier value.
   */
  public static void injectRxErrorHandler(ForbiddenPostPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(ForbiddenPostPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ForbiddenPostPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ForbiddenPostPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
