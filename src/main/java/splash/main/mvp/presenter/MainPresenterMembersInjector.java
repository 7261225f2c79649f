/*
 * Static setters that write the error handler, Application, image loader and app manager directly
 * into a MainPresenter's fields. The factory calls all four once construction is done.
 */
package splash.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  @Override
  public void injectMembers(MainPresenter instance) {
  }

  /**
   * Targets the rxErrorHandler field, whose name differs from this method's name and its
   * parameter.
   */
  public static void injectErrorHandler(MainPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
