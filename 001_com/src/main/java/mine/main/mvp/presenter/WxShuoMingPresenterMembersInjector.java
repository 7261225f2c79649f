package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method writes one WxShuoMingPresenter field directly; the factory calls them only after
 * construction.
 */
public final class WxShuoMingPresenterMembersInjector implements d.b_2<WxShuoMingPresenter> {
  public static void injectAppManager(WxShuoMingPresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(WxShuoMingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(WxShuoMingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(WxShuoMingPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
