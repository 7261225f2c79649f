package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostExposurePresenterMembersInjector implements
    dagger.MembersInjector<PostExposurePresenter> {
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

  public static void injectImageLoader(PostExposurePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PostExposurePresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
