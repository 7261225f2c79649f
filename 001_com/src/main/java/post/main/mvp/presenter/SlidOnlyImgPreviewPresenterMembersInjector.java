package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SlidOnlyImgPreviewPresenterMembersInjector implements
    dagger.MembersInjector<SlidOnlyImgPreviewPresenter> {
  /**
   * These are plain assignments with no validation: null is stored as is, and repeated calls
   * overwrite. The presenter fields must be visible within this package.
   */
  public static void injectRxErrorHandler(SlidOnlyImgPreviewPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SlidOnlyImgPreviewPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SlidOnlyImgPreviewPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SlidOnlyImgPreviewPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
