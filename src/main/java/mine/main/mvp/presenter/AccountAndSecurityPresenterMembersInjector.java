package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class AccountAndSecurityPresenterMembersInjector implements MembersInjector<AccountAndSecurityPresenter> {
  @Override
  public void injectMembers(AccountAndSecurityPresenter instance) {
    // Always throws. Callers must use the static methods, which the factory calls in a fixed order
    // after construction.
    throw new UnsupportedOperationException();
  }

  /**
   * Injects {@code errorHandler} into the "errorHandler" field of {@code instance}.
   */
  public static void injectErrorHandler(AccountAndSecurityPresenter instance, RxErrorHandler errorHandler) {
    // A plain assignment, so a second call overwrites the earlier value and nothing checks for
    // null.
    instance.errorHandler = errorHandler;
  }

  /**
   * Injects {@code application} into the "application" field of {@code instance}.
   */
  public static void injectApplication(AccountAndSecurityPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Injects {@code imageLoader} into the "imageLoader" field of {@code instance}.
   */
  public static void injectImageLoader(AccountAndSecurityPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Injects {@code appManager} into the "appManager" field of {@code instance}.
   */
  public static void injectAppManager(AccountAndSecurityPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
