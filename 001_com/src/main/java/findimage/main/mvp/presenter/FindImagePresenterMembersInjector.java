package findimage.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method assigns one FindImagePresenter field directly with no null check. injectImageLoader
 * fills appManager, and injectAppManager fills cacheManager.
 */
public final class FindImagePresenterMembersInjector implements d.b_2<FindImagePresenter> {
  public static void injectErrorHandler(FindImagePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(FindImagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FindImagePresenter instance, com.jess.arms.b.c.b_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectAppManager(FindImagePresenter instance, g_2 cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
