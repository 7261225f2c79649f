/*
 * Assigns the service fields of a GoldCentrePresenter directly; GoldCentrePresenterFactory calls
 * each setter once per presenter, after the constructor has returned.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoldCentrePresenterMembersInjector implements dagger.MembersInjector<GoldCentrePresenter> {
  /**
   * Unusable through the interface because it throws on every call, so only the static methods
   * below perform injection.
   */
  @Override
  public void injectMembers(GoldCentrePresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(GoldCentrePresenter instance,
      RxErrorHandler errorHandler) {
    // No null check is made; null clears the field, and a second call overwrites the earlier
    // value.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(GoldCentrePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(GoldCentrePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(GoldCentrePresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
