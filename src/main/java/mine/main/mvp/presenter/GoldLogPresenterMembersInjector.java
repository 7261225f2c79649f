/*
 * Performs field injection for GoldLogPresenter by plain assignment, so its target fields must be
 * visible within this package; GoldLogPresenterFactory.get() calls all four setters once, after
 * construction.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoldLogPresenterMembersInjector implements dagger.MembersInjector<GoldLogPresenter> {
  /**
   * Every call throws, so this interface method cannot inject; use the static setters instead.
   */
  @Override
  public void injectMembers(GoldLogPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  /**
   * Values are not checked, so null is stored as given, and later calls replace earlier ones.
   */
  public static void injectErrorHandler(GoldLogPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GoldLogPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GoldLogPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GoldLogPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
