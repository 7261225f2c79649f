package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class UserCreativeCenterPresenterMembersInjector implements MembersInjector<UserCreativeCenterPresenter> {
  @Override
  public void injectMembers(UserCreativeCenterPresenter instance) {
    // Always throws. The four fields can only be set through the static inject methods below.
    throw new UnsupportedOperationException();
  }

  /**
   * Injects {@code errorHandler} into the "errorHandler" field of {@code instance}.
   */
  public static void injectErrorHandler(UserCreativeCenterPresenter instance, RxErrorHandler errorHandler) {
    // No null check is made, and the field must stay visible within this package for this
    // assignment to compile.
    instance.errorHandler = errorHandler;
  }

  /**
   * Injects {@code application} into the "application" field of {@code instance}.
   */
  public static void injectApplication(UserCreativeCenterPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Injects {@code imageLoader} into the "imageLoader" field of {@code instance}.
   */
  public static void injectImageLoader(UserCreativeCenterPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Injects {@code appManager} into the "appManager" field of {@code instance}.
   */
  public static void injectAppManager(UserCreativeCenterPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
