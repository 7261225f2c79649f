package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostExposurePresenterMembersInjector implements
    d.b_2<PostExposurePresenter> {
  /**
   * Assigns the field as given, null included, and calling again replaces the value. The field
   * must not be private in PostExposurePresenter.
   */
  public static void injectRxErrorHandler(PostExposurePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(PostExposurePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PostExposurePresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PostExposurePresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }
}
