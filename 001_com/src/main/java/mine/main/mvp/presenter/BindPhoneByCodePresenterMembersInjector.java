package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field writes into BindPhoneByCodePresenter; the factory calls them only after the
 * constructor has run.
 */
public final class BindPhoneByCodePresenterMembersInjector implements d.b_2<BindPhoneByCodePresenter> {
  public static void injectAppManager(BindPhoneByCodePresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(BindPhoneByCodePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(BindPhoneByCodePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(BindPhoneByCodePresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
