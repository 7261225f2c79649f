/*
 * Sets the four service fields of a PrivacySettingPresenter by direct assignment within this
 * package; PrivacySettingPresenterFactory.get() calls each setter exactly once, after
 * construction.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PrivacySettingPresenterMembersInjector implements dagger.MembersInjector<PrivacySettingPresenter> {
  /**
   * Using this through the MembersInjector interface always throws; only the static setters
   * inject.
   */
  @Override
  public void injectMembers(PrivacySettingPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(PrivacySettingPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // On this presenter the error handler goes into rxErrorHandler, unlike the errorHandler field
    // used by the sibling presenters.
    instance.rxErrorHandler = rxErrorHandler;
  }

  /**
   * Setters do no validation; null is stored as is, and a repeated call overwrites the earlier
   * value.
   */
  public static void injectApplication(PrivacySettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PrivacySettingPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PrivacySettingPresenter instance,
      com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
