package mellaTor.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method writes one field directly, with no null check. Those fields must stay visible to
 * this package, and a repeated call replaces the earlier value.
 */
public final class PictureToTextPresenterMembersInjector
    implements d.b_2<PictureToTextPresenter> {
  public static void injectErrorHandler(
      PictureToTextPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PictureToTextPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PictureToTextPresenter instance, com.jess.arms.b.c.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      PictureToTextPresenter instance, g_2 appManager) {
    instance.appManager = appManager;
  }
}
