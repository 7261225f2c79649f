/*
 * Holds static setters that put the error handler, Application, image loader and app manager
 * straight into a FragmentSplashPresenter's fields. The factory calls all four after the presenter
 * is constructed.
 */
package splash.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FragmentSplashPresenterMembersInjector implements MembersInjector<FragmentSplashPresenter> {
  @Override
  public void injectMembers(FragmentSplashPresenter instance) {
  }

  /**
   * Assigns to the rxErrorHandler field, whose name differs from this method's name and its
   * parameter.
   */
  public static void injectErrorHandler(FragmentSplashPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(FragmentSplashPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FragmentSplashPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(FragmentSplashPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
