package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct assignments into BindingPhonePresenter fields, with no null check; a repeated call
 * replaces the earlier value.
 */
public final class BindingPhonePresenterMembersInjector implements d.b_2<BindingPhonePresenter> {
  public static void injectAppManager(BindingPhonePresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(BindingPhonePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(BindingPhonePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(BindingPhonePresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
