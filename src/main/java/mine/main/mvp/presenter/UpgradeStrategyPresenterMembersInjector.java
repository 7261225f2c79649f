/*
 * Injects the four service fields of an UpgradeStrategyPresenter by assigning them directly, so
 * those fields must be accessible from this package; UpgradeStrategyPresenterFactory.get() invokes
 * each setter once after construction.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpgradeStrategyPresenterMembersInjector implements dagger.MembersInjector<UpgradeStrategyPresenter> {
  /**
   * Every call throws, so the static setters below are the only working injection path.
   */
  @Override
  public void injectMembers(UpgradeStrategyPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(UpgradeStrategyPresenter instance,
      RxErrorHandler errorHandler) {
    // Nothing is validated; null is stored as given, and repeated calls overwrite the field.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(UpgradeStrategyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UpgradeStrategyPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UpgradeStrategyPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
