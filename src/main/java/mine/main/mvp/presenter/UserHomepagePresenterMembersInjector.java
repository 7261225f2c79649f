package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class UserHomepagePresenterMembersInjector implements MembersInjector<UserHomepagePresenter> {
  @Override
  public void injectMembers(UserHomepagePresenter instance) {
    // Always throws. The factory sets the fields through the static methods instead.
    throw new UnsupportedOperationException();
  }

  /**
   * Injects {@code errorHandler} into the "errorHandler" field of {@code instance}.
   */
  public static void injectErrorHandler(UserHomepagePresenter instance, RxErrorHandler errorHandler) {
    // No null check is made, and the field must remain visible within this package for this line
    // to compile.
    instance.errorHandler = errorHandler;
  }

  /**
   * Injects {@code application} into the "application" field of {@code instance}.
   */
  public static void injectApplication(UserHomepagePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Injects {@code imageLoader} into the "imageLoader" field of {@code instance}.
   */
  public static void injectImageLoader(UserHomepagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Injects {@code appManager} into the "appManager" field of {@code instance}.
   */
  public static void injectAppManager(UserHomepagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
