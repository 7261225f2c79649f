package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LongImgPresenterMembersInjector implements d.b_2<LongImgPresenter> {
  /**
   * These are direct field writes with no null checks. The target fields must stay visible to this
   * package for these to compile.
   */
  public static void injectRxErrorHandler(LongImgPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(LongImgPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LongImgPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LongImgPresenter instance, g_2 appManager) {
    instance.appManager = appManager;
  }
}
