package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class GuardianListPresenterMembersInjector implements MembersInjector<GuardianListPresenter> {
  @Override
  public void injectMembers(GuardianListPresenter instance) {
    // Always throws UnsupportedOperationException. Fields must be set through the static methods
    // below, as the factory's get() does.
    throw new UnsupportedOperationException();
  }

  /**
   * Injects {@code errorHandler} into the "errorHandler" field of {@code instance}.
   */
  public static void injectErrorHandler(GuardianListPresenter instance, RxErrorHandler errorHandler) {
    // This is a plain assignment with no null check. Calling it again replaces the previous value.
    instance.errorHandler = errorHandler;
  }

  /**
   * Injects {@code application} into the "application" field of {@code instance}.
   */
  public static void injectApplication(GuardianListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Injects {@code imageLoader} into the "imageLoader" field of {@code instance}.
   */
  public static void injectImageLoader(GuardianListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Injects {@code appManager} into the "appManager" field of {@code instance}.
   */
  public static void injectAppManager(GuardianListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
