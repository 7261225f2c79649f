package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into the presenter's fields, with no null check; calling one
 * again overwrites the earlier value.
 */
public final class LoginByPhonePresenterMembersInjector implements d.b_2<LoginByPhonePresenter> {
  public static void injectAppManager(LoginByPhonePresenter instance, g_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(LoginByPhonePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(LoginByPhonePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(LoginByPhonePresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
