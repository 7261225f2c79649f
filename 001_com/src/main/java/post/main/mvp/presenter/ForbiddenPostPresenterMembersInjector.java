package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForbiddenPostPresenterMembersInjector implements
    d.b_2<ForbiddenPostPresenter> {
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

  public static void injectImageLoader(ForbiddenPostPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ForbiddenPostPresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }
}
