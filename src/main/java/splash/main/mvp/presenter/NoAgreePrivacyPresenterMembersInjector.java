/*
 * Holds static setters that write the error handler, Application, image loader and app manager
 * straight into a NoAgreePrivacyPresenter's fields. The factory calls all four right after
 * constructing the presenter.
 */
package splash.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoAgreePrivacyPresenterMembersInjector implements MembersInjector<NoAgreePrivacyPresenter> {
  @Override
  public void injectMembers(NoAgreePrivacyPresenter instance) {
  }

  /**
   * Stores the handler in the rxErrorHandler field, whose name differs from this method's name and
   * its parameter.
   */
  public static void injectErrorHandler(NoAgreePrivacyPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(NoAgreePrivacyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NoAgreePrivacyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NoAgreePrivacyPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
