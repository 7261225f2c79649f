package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes presenter fields directly. Nulls are stored unchanged, and repeated calls overwrite
 * earlier values.
 */
public final class TimerDetailPresenterMembersInjector implements d.b_2<TimerDetailPresenter> {

  public static void injectErrorHandler(TimerDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TimerDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectService(TimerDetailPresenter instance, b_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectLifecycle(TimerDetailPresenter instance, g_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
