package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SlidOnlyImgPreviewPresenterMembersInjector implements
    d.b_2<SlidOnlyImgPreviewPresenter> {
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
      b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SlidOnlyImgPreviewPresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }
}
