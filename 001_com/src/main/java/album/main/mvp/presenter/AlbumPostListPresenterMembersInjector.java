package album.main.mvp.presenter;

import android.app.Application;

import d.b_2;

import com.jess.arms.integration.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters, one per field of the presenter; each overwrites the field with the value given,
 * null included, without checks.
 */
public final class AlbumPostListPresenterMembersInjector implements b_2<AlbumPostListPresenter> {
  public static void injectErrorHandler(AlbumPostListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AlbumPostListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Fully qualified because d.b_2 is imported under the same simple name in this file.
   */
  public static void injectImageLoader(AlbumPostListPresenter instance,
      com.jess.arms.b.c.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AlbumPostListPresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }
}
