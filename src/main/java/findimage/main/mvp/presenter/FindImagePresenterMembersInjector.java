/*
 * Sets the FindImagePresenter fields that FindImagePresenterFactory.get() fills after
 * construction. get() calls these static methods in the order error handler, application, image
 * loader, app manager. The injectMembers override has an empty body, so injecting through it sets
 * none of these fields.
 */
package findimage.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method assigns one FindImagePresenter field directly with no null check. injectImageLoader
 * fills appManager, and injectAppManager fills cacheManager.
 */
public final class FindImagePresenterMembersInjector implements dagger.MembersInjector<FindImagePresenter> {
  @Override
  public void injectMembers(FindImagePresenter instance) {
  }

  /**
   * Each call overwrites the field, so if it is called twice on one presenter the last handler
   * passed wins.
   */
  public static void injectErrorHandler(FindImagePresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(FindImagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FindImagePresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.appManager = appManager;
  }

  public static void injectAppManager(FindImagePresenter instance, AppManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}
