package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets presenter fields directly, with no null check. injectService sets commonLoader and
 * injectLifecycle sets activityHolder, and a repeated call overwrites the field.
 */
public final class TimerInfoPresenterMembersInjector implements d.b_2<TimerInfoPresenter> {

  public static void injectErrorHandler(TimerInfoPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(TimerInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectService(TimerInfoPresenter instance, b_2 commonLoader) {
    instance.commonLoader = commonLoader;
  }

  public static void injectLifecycle(TimerInfoPresenter instance,
      g_2 activityHolder) {
    instance.activityHolder = activityHolder;
  }
}
