package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class AvatarWidgetListPresenterMembersInjector implements MembersInjector<AvatarWidgetListPresenter> {
  @Override
  public void injectMembers(AvatarWidgetListPresenter instance) {
    // Always throws UnsupportedOperationException. The four fields are set only by the static
    // methods below.
    throw new UnsupportedOperationException();
  }

  /**
   * Injects {@code errorHandler} into the "errorHandler" field of {@code instance}.
   */
  public static void injectErrorHandler(AvatarWidgetListPresenter instance, RxErrorHandler errorHandler) {
    // This is a plain assignment, so calling it again replaces the previous value.
    instance.errorHandler = errorHandler;
  }

  /**
   * Injects {@code application} into the "application" field of {@code instance}.
   */
  public static void injectApplication(AvatarWidgetListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Injects {@code imageLoader} into the "imageLoader" field of {@code instance}.
   */
  public static void injectImageLoader(AvatarWidgetListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Injects {@code appManager} into the "appManager" field of {@code instance}.
   */
  public static void injectAppManager(AvatarWidgetListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
