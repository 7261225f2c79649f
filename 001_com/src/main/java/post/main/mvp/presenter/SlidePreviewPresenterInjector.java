package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger calls these static setters after construction to fill the presenter's fields, so those
 * fields cannot be private. Each setter only assigns and does no null check.
 */
public final class SlidePreviewPresenterInjector implements MembersInjector<SlidePreviewPresenter> {
  public static void injectApplication(SlidePreviewPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SlidePreviewPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SlidePreviewPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(SlidePreviewPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }
}
