package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for the four fields the factory fills after construction. Each writes the field
 * directly, so the SkinPresenter fields must stay visible to this package.
 */
@SuppressWarnings("unchecked")
public final class SkinPresenter_MembersInjector implements d.b_2<SkinPresenter> {

  public static void  injectErrorHandler(SkinPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SkinPresenter instance, Application application) {
        instance.application = application;
  }

  public static void injectImageLoader(SkinPresenter instance, com.jess.arms.b.c.b_2 imageLoader) {
        instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SkinPresenter instance, com.jess.arms.integration.g_2 appManager) {
        instance.appManager = appManager;
  }

}
