package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class LoginActivityPresenterMembersInjector implements MembersInjector<LoginActivityPresenter> {
  @Override
  public void injectMembers(LoginActivityPresenter instance) {
    // Always throws UnsupportedOperationException. Set the fields through the static methods
    // below.
    throw new UnsupportedOperationException();
  }

  /**
   * Injects {@code errorHandler} into the "errorHandler" field of {@code instance}.
   */
  public static void injectErrorHandler(LoginActivityPresenter instance, RxErrorHandler errorHandler) {
    // This is a plain assignment without a null check. A later call replaces the value.
    instance.errorHandler = errorHandler;
  }

  /**
   * Injects {@code application} into the "application" field of {@code instance}.
   */
  public static void injectApplication(LoginActivityPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Injects {@code imageLoader} into the "imageLoader" field of {@code instance}.
   */
  public static void injectImageLoader(LoginActivityPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Injects {@code appManager} into the "appManager" field of {@code instance}.
   */
  public static void injectAppManager(LoginActivityPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
